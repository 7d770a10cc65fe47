/*
 * Drives the generated perftool model in memory, with no store behind it. Each test sets one end
 * of a paired reference or containment and checks that the other end follows, covering moves
 * between containers, unsets and a rejected cycle. It also runs the factory over every classifier
 * of the package and reaches features reflectively by id or literal.
 */
package at.ac.zenvinix.wfr.perftool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.junit.Test;

/** J2: a workflow built and linked through the factory, the paired references and reflective access. */
public class ModelTest {
	static final PerftoolFactory F = PerftoolFactory.eINSTANCE;

	@Test
	public void recordsWorkflowWithBothEndsInStep() {
		Workflow wf = F.createWorkflow();
		Activity top = F.createActivity(), child = F.createActivity();
		// Setting the toplevel activity makes the workflow its container, as asserted below.
		wf.setToplevelActivity(top);
		// Only the child's end is set here; top.getChildren() is expected to list it through the
		// opposite end.
		child.setParent(top);
		ActivityInstance inst = F.createActivityInstance();
		// Setting the instance's base activity is expected to add the instance to
		// child.getInstances().
		inst.setBaseActivity(child);
		WorkflowStatusEvent ws = F.createWorkflowStatusEvent();
		ws.setParentWorkflow(wf);
		ActivityStatusEvent as = F.createActivityStatusEvent();
		// Here the list end is filled instead, and the event's single-valued parentActivity
		// follows.
		child.getStatusEvents().add(as);
		ActivityInstanceStatusEvent is = F.createActivityInstanceStatusEvent();
		is.setParentInstance(inst);
		DeviceInstanceStatusEvent ds = F.createDeviceInstanceStatusEvent();
		ds.setParentWorkflow(wf);
		ds.setExecutedInstance(inst);
		ComponentStatusEvent cs = F.createComponentStatusEvent();
		wf.getComponentEvents().add(cs);

		assertSame(wf, top.eContainer());
		assertEquals(Arrays.asList(child), top.getChildren());
		assertEquals(Arrays.asList(inst), child.getInstances());
		assertEquals(Arrays.asList(ws), wf.getStatusEvents());
		assertSame(child, as.getParentActivity());
		assertEquals(Arrays.asList(is), inst.getStatusEvents());
		assertEquals(Arrays.asList(ds), wf.getDeviceEvents());
		assertSame(wf, cs.getWorkflow());
	}

	@Test
	public void movingAndUnsettingAContainerKeepsOwnersInStep() {
		Workflow a = F.createWorkflow(), b = F.createWorkflow();
		ComponentStatusEvent e = F.createComponentStatusEvent();
		e.setWorkflow(a);
		// Adding e to b's list moves it out of a, since a contained object has one container at a
		// time.
		b.getComponentEvents().add(e);
		assertTrue(a.getComponentEvents().isEmpty());
		assertSame(b, e.getWorkflow());
		// Unsetting the container feature removes e from b's list and leaves it with no container.
		e.eUnset(PerftoolPackage.Literals.COMPONENT_STATUS_EVENT__WORKFLOW);
		assertTrue(b.getComponentEvents().isEmpty());
		assertNull(e.eContainer());

		Activity parent = F.createActivity(), other = F.createActivity(), child = F.createActivity();
		a.setToplevelActivity(child);
		// Adding child to parent's children clears the workflow's toplevel slot, as the following
		// assertion shows.
		parent.getChildren().add(child);
		assertNull(a.getToplevelActivity());
		child.setParent(other);
		assertTrue(parent.getChildren().isEmpty());
		assertEquals(Arrays.asList(child), other.getChildren());
		try {
			// other now sits under child, so this would make a containment cycle; the test expects
			// an IllegalArgumentException.
			other.setParent(child);
			fail("recursive containment");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void factoryCreatesEachClassAndRejectsForeignOnes() {
		for (Object o : PerftoolPackage.eINSTANCE.getEClassifiers()) {
			// The cast means this loop passes only while every classifier of the package is an
			// EClass that the factory can instantiate.
			EClass c = (EClass) o;
			assertSame(c, F.create(c).eClass());
		}
		try {
			// A class from the Ecore package, which this factory does not own; the message must
			// name it.
			F.create(EcorePackage.Literals.EREFERENCE);
			fail("foreign class");
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().contains("EReference"));
		}
	}

	@Test
	public void reflectiveAccessByFeatureId() {
		ActivityInstance inst = F.createActivityInstance();
		DeviceInstanceStatusEvent e = F.createDeviceInstanceStatusEvent();
		e.eSet(e.eClass().getEStructuralFeature(PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE), "GPU");
		e.eSet(e.eClass().getEStructuralFeature(PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE), inst);
		assertEquals("GPU", e.getDeviceType());
		assertSame(inst, e.getExecutedInstance());

		Activity act = F.createActivity();
		// Setting the many-valued reference with a list fills it, and the instance's baseActivity
		// end follows.
		act.eSet(PerftoolPackage.Literals.ACTIVITY__INSTANCES, Arrays.asList(inst));
		assertSame(act, inst.eGet(PerftoolPackage.Literals.ACTIVITY_INSTANCE__BASE_ACTIVITY));
		// The value is boxed as a Long to match the type of iterationID.
		inst.eSet(PerftoolPackage.Literals.ACTIVITY_INSTANCE__ITERATION_ID, 3L);
		assertEquals(3L, inst.getIterationID());
		assertTrue(inst.eIsSet(PerftoolPackage.Literals.ACTIVITY_INSTANCE__ITERATION_ID));
		// After eUnset the attribute is back to its default, so eIsSet reports false.
		inst.eUnset(PerftoolPackage.Literals.ACTIVITY_INSTANCE__ITERATION_ID);
		assertFalse(inst.eIsSet(PerftoolPackage.Literals.ACTIVITY_INSTANCE__ITERATION_ID));
		// Unsetting the single end also removes the instance from act's list.
		inst.eUnset(PerftoolPackage.Literals.ACTIVITY_INSTANCE__BASE_ACTIVITY);
		assertTrue(act.getInstances().isEmpty());
	}
}
