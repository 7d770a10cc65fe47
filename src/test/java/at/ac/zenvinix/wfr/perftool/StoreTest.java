/*
 * Builds one workflow with two rounds of instances and of every event type, saves it through a
 * Teneo HibernateResource on the perfdb store and unloads it. A second resource then loads the
 * store and finds the workflow by its random uuid. The assertions check names, the parent links,
 * list sizes, event order and the device event's executed-instance reference after the round trip.
 */
package at.ac.zenvinix.wfr.perftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import at.ac.zenvinix.wfr.perftool.presentation.PerftoolEditor;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.teneo.hibernate.resource.HibernateResource;
import org.junit.Test;

/** J3: a whole workflow stored through Teneo on the perfdb store reads back in a fresh resource. */
public class StoreTest {
	static final PerftoolFactory F = PerftoolFactory.eINSTANCE;

	@Test
	public void storedWorkflowReadsBackWhole() throws Exception {
		// Called before any HibernateResource is made on RESOURCE_URI; its result is not used.
		PerftoolEditor.getDataStore();
		// A fresh uuid lets the loop below pick this workflow out of any others already in the
		// store.
		String uuid = UUID.randomUUID().toString();
		Workflow wf = F.createWorkflow();
		wf.setUuid(uuid);
		wf.setName("stored");
		Activity top = F.createActivity();
		top.setName("top");
		top.setType("Sequence");
		// parentWorkflow is set on each activity and instance besides its containment, and is read
		// back below for the child.
		top.setParentWorkflow(wf);
		wf.setToplevelActivity(top);
		Activity child = F.createActivity();
		child.setName("child");
		child.setType("Task");
		child.setParentWorkflow(wf);
		top.getChildren().add(child);
		// Two rounds, so each list checked after the reload should hold exactly two elements.
		for (int i = 0; i < 2; i++) {
			ActivityInstance inst = F.createActivityInstance();
			inst.setInstid(10 + i);
			inst.setParentWorkflow(wf);
			child.getInstances().add(inst);
			ActivityInstanceStatusEvent is = F.createActivityInstanceStatusEvent();
			is.setNewStatus("Running");
			is.setOldStatus("ReadyForExecution");
			inst.getStatusEvents().add(is);
			ActivityStatusEvent as = F.createActivityStatusEvent();
			as.setNewStatus("Started");
			as.setOldStatus("Created");
			child.getStatusEvents().add(as);
			WorkflowStatusEvent ws = F.createWorkflowStatusEvent();
			ws.setNewStatus("Running");
			ws.setOldStatus("Created");
			ws.setTimestamp(i);
			wf.getStatusEvents().add(ws);
			DeviceInstanceStatusEvent ds = F.createDeviceInstanceStatusEvent();
			ds.setDeviceType("GPU");
			ds.setNewStatus("ExecutingTask");
			ds.setOldStatus("Idle");
			// A cross reference, not containment: after the reload it must still lead to the child
			// activity through getBaseActivity.
			ds.setExecutedInstance(inst);
			wf.getDeviceEvents().add(ds);
			ComponentStatusEvent cs = F.createComponentStatusEvent();
			cs.setComponentType("Enactment");
			cs.setNewStatus("Busy");
			cs.setOldStatus("Idle");
			wf.getComponentEvents().add(cs);
		}
		HibernateResource out = new HibernateResource(PerftoolEditor.RESOURCE_URI);
		out.getContents().add(wf);
		out.save(null);
		// Unloading drops the saved objects, so the read below has to come from the store.
		out.unload();

		HibernateResource in = new HibernateResource(PerftoolEditor.RESOURCE_URI);
		in.load(null);
		Workflow back = null;
		for (EObject o : in.getContents())
			if (o instanceof Workflow && uuid.equals(((Workflow) o).getUuid()))
				back = (Workflow) o;
		assertNotNull(back);
		// The oid is expected to be filled in on save, so a positive value shows that the workflow
		// came from the store.
		assertTrue(back.getOid() > 0);
		assertEquals("top", back.getToplevelActivity().getName());
		Activity c = back.getToplevelActivity().getChildren().get(0);
		assertEquals("child", c.getName());
		assertSame(back, c.getParentWorkflow());
		assertEquals(2, c.getInstances().size());
		assertEquals(2, c.getStatusEvents().size());
		// Relies on the lists keeping their insertion order through the store, taking the first
		// instance and its first event.
		assertEquals("Running", c.getInstances().get(0).getStatusEvents().get(0).getNewStatus());
		assertEquals(2, back.getStatusEvents().size());
		assertEquals(2, back.getComponentEvents().size());
		assertEquals(2, back.getDeviceEvents().size());
		assertSame(c, back.getDeviceEvents().get(0).getExecutedInstance().getBaseActivity());
		in.unload();
	}
}
