/*
 * Tests the perftool editor as the workbench stand-in hosts it, on a perfdb emptied and filled
 * before each test (fill, shared with the view test): tree, selection, Properties page, and a child
 * created from the context menu, rejected while its statuses are empty, then saved and read back.
 */
package at.ac.zenvinix.wfr.perftool.presentation;

import static at.ac.zenvinix.wfr.perftool.PerftoolPackage.Literals.*;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;

import at.ac.zenvinix.wfr.perftool.*;
import java.util.*;
import java.util.List;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.teneo.hibernate.resource.HibernateResource;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.hibernate.Session;
import org.junit.*;
import standin.workbench.WorkbenchStandIn;

public class PerftoolEditorTest {
	static final PerftoolFactory F = PerftoolFactory.eINSTANCE;
	WorkbenchStandIn wb;
	PerftoolEditor ed;

	/** Stores workflows wf0.. with activities top and act, an instance of act, two events per list. */
	public static void fill(int n) throws Exception {
		// Empties every table first: a raw session from the editor's data store deletes all rows
		// from the table named after each classifier of the package, lowercased, so each test
		// starts with exactly the workflows fill stores.
		Session s = PerftoolEditor.getDataStore().getSessionFactory().openSession();
		// Foreign key checks are off during the deletes so the tables can be emptied in package
		// order, whatever rows reference others; they are switched back on before the session
		// closes.
		s.createSQLQuery("SET FOREIGN_KEY_CHECKS=0").executeUpdate();
		for (EClassifier c : PerftoolPackage.eINSTANCE.getEClassifiers())
			s.createSQLQuery("delete from " + c.getName().toLowerCase()).executeUpdate();
		s.createSQLQuery("SET FOREIGN_KEY_CHECKS=1").executeUpdate();
		s.close();
		// The resource at the editor's own URI is loaded, now empty, so the new workflows are
		// saved into the store the editor reads later.
		HibernateResource r = new HibernateResource(PerftoolEditor.RESOURCE_URI);
		r.load(null);
		for (int i = 0; i < n; i++) {
			Workflow w = F.createWorkflow();
			w.setName("wf" + i);
			w.setUuid("uuid" + i);
			// Both activities get the same type and parent workflow; only top becomes the toplevel
			// activity, with act as its only child.
			Activity top = F.createActivity(), act = F.createActivity();
			for (Activity a : Arrays.asList(top, act)) {
				a.setName(a == top ? "top" : "act");
				a.setType("Task");
				a.setParentWorkflow(w);
				events(a, ACTIVITY__STATUS_EVENTS);
			}
			w.setToplevelActivity(top);
			top.getChildren().add(act);
			// The instance belongs to act and to the same workflow, so instance() reaches it as
			// the first instance of the toplevel activity's first child.
			ActivityInstance in = F.createActivityInstance();
			in.setParentWorkflow(w);
			act.getInstances().add(in);
			events(in, ACTIVITY_INSTANCE__STATUS_EVENTS);
			events(w, WORKFLOW__STATUS_EVENTS);
			// Device and component events get explicit state pairs and a type; the casts hold
			// because events returns the owner's list of the reference's event class.
			events(w, WORKFLOW__DEVICE_EVENTS, "ExecutingTask", "FinishedTask").forEach(e -> ((DeviceInstanceStatusEvent) e).setDeviceType("GPU"));
			events(w, WORKFLOW__COMPONENT_EVENTS, "Busy", "Idle").forEach(e -> ((ComponentStatusEvent) e).setComponentType("Enactment"));
			r.getContents().add(w);
		}
		// Unloading after the save drops the objects, so the editor opened afterwards reads them
		// back from the database.
		r.save(null);
		r.unload();
	}

	@SuppressWarnings("unchecked")
	static List<EObject> events(EObject owner, EReference ref, String... states) {
		EClass c = ref.getEReferenceType();
		List<EObject> list = (List<EObject>) owner.eGet(ref);
		for (int i = 0; i < 2; i++) {
			EObject e = F.create(c);
			e.eSet(c.getEStructuralFeature("oldStatus"), "Created");
			e.eSet(c.getEStructuralFeature("newStatus"), states.length > 0 ? states[i] : i == 0 ? "Running" : "Finished");
			// Gives 1000000000 for the first event and 2000000000 for the second; the L keeps the
			// product a long.
			e.eSet(c.getEStructuralFeature("timestamp"), 1000000000L * (i + 1));
			list.add(e);
		}
		return list;
	}

	/**
	 * Finds the workflow by name among the resource's contents (get throws if there is none), then
	 * returns the first instance of its toplevel activity's first child.
	 */
	static ActivityInstance instance(HibernateResource r, String name) {
		Workflow w = (Workflow) r.getContents().stream().filter(o -> name.equals(((Workflow) o).getName())).findFirst().get();
		return w.getToplevelActivity().getChildren().get(0).getInstances().get(0);
	}

	@Before
	public void open() throws Exception {
		// Two workflows, so a test can check that a change under wf0 leaves wf1 as stored.
		fill(2);
		// Building WorkbenchStandIn creates the editor, the view and the Properties page; the
		// editor is kept for the tests.
		ed = (wb = new WorkbenchStandIn(Display.getDefault())).editor;
	}

	@After
	public void close() {
		wb.close();
	}

	@Test
	public void treeShowsWorkflowsActivitiesAndInstances() {
		// expandAll creates the items of every level, so the walk below reaches the instances.
		ed.getViewer().expandAll();
		ActivityInstance in = instance(ed.getHibernateResource(), "wf0");
		List<Object> shown = new ArrayList<>();
		for (TreeItem item : ed.getViewer().getTree().getItems())
			collect(item, shown);
		// collect maps workflows to their names; activities and the instance are compared as the
		// items' data objects.
		assertTrue(shown.containsAll(Arrays.asList("wf0", "wf1", in.getParentWorkflow().getToplevelActivity(), in.getBaseActivity(), in)));
	}

	static void collect(TreeItem item, List<Object> out) {
		// Depth-first walk over the items, adding each workflow's name or each other item's data.
		out.add(item.getData() instanceof Workflow ? ((Workflow) item.getData()).getName() : item.getData());
		for (TreeItem child : item.getItems())
			collect(child, out);
	}

	@Test
	public void selectionReachesListenersAndProperties() {
		List<ISelection> got = new ArrayList<>();
		// Records every selection the editor publishes; the first must be the instance set on the
		// viewer.
		ed.addSelectionChangedListener(e -> got.add(e.getSelection()));
		ActivityInstance in = instance(ed.getHibernateResource(), "wf1");
		ed.getViewer().setSelection(new StructuredSelection(in));
		assertSame(in, ((IStructuredSelection) got.get(0)).getFirstElement());
		IItemPropertySource src = (IItemPropertySource) ed.getAdapterFactory().adapt(in, IItemPropertySource.class);
		// Expected names come from the item provider of the editor's adapter factory, sorted so
		// that only the set of names is compared with the Properties page's rows.
		List<String> names = src.getPropertyDescriptors(in).stream().map(d -> d.getDisplayName(in)).sorted().collect(toList());
		// More than two names keeps the comparison from passing on two empty lists.
		assertTrue(names.size() > 2);
		assertEquals(names, Arrays.stream(((Tree) wb.properties.getControl()).getItems()).map(TreeItem::getText).sorted().collect(toList()));
	}

	@Test
	public void newChildMakesDirtyAndIsSaved() {
		ActivityInstance in = instance(ed.getHibernateResource(), "wf0");
		List<Integer> fired = new ArrayList<>();
		ed.addPropertyListener((p, id) -> fired.add(id));
		ed.setSelection(new StructuredSelection(in));
		Menu menu = ed.getViewer().getTree().getMenu();
		// Show lets the context menu fill itself for the current selection; its first item is then
		// taken to create the child.
		menu.notifyListeners(SWT.Show, new Event());
		menu.getItem(0).notifyListeners(SWT.Selection, new Event());
		assertTrue(ed.isDirty() && fired.contains(PerftoolEditor.PROP_DIRTY));
		// The new event's required states are set as the Properties page would, by commands.
		EObject e = in.getStatusEvents().stream().filter(x -> x.getNewStatus() == null).findFirst().get();
		// It shows in the tree under its instance, where the Properties page can reach it.
		assertTrue(Arrays.asList(((ITreeContentProvider) ed.getViewer().getContentProvider()).getChildren(in)).contains(e));
		// Saved without its required statuses it is rejected; the editor stays dirty and usable.
		assertThrows(RuntimeException.class, () -> ed.doSave(null));
		assertTrue(ed.isDirty());
		// The failed save leaves wf1's instance with the two events fill gave it.
		assertEquals(2, instance(ed.getHibernateResource(), "wf1").getStatusEvents().size());
		EditingDomain d = ed.getEditingDomain();
		for (String f : new String[] { "oldStatus", "newStatus" })
			d.getCommandStack().execute(SetCommand.create(d, e, e.eClass().getEStructuralFeature(f), "Checked"));
		ed.doSave(null);
		assertFalse(ed.isDirty());
		// A separate resource reads the database again, so the check sees what was stored rather
		// than the editor's objects.
		HibernateResource fresh = new HibernateResource(PerftoolEditor.RESOURCE_URI);
		fresh.load(null);
		assertTrue(instance(fresh, "wf0").getStatusEvents().stream().anyMatch(x -> "Checked".equals(x.getNewStatus())));
		fresh.unload();
	}
}
