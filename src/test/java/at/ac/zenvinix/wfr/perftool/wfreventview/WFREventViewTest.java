/*
 * Tests the WFR event view beside the editor in the workbench stand-in: selecting a workflow, an
 * activity or an instance in the editor lists its events by their labels; an event lists nothing.
 */
package at.ac.zenvinix.wfr.perftool.wfreventview;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;

import at.ac.zenvinix.wfr.perftool.*;
import at.ac.zenvinix.wfr.perftool.presentation.PerftoolEditorTest;
import java.util.*;
import java.util.List;
import java.util.stream.Stream;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.widgets.*;
import org.junit.*;
import standin.workbench.WorkbenchStandIn;

public class WFREventViewTest {
	WorkbenchStandIn wb;

	@Before
	public void open() throws Exception {
		// One workflow suffices, since the view is checked only against its events.
		PerftoolEditorTest.fill(1);
		wb = new WorkbenchStandIn(Display.getDefault());
	}

	@After
	public void close() {
		wb.close();
	}

	List<String> shownFor(Object selected) {
		wb.editor.setSelection(new StructuredSelection(selected));
		// Checks that the editor took the selection before the view's table is read; the rows are
		// sorted so their order does not matter.
		assertSame(selected, ((IStructuredSelection) wb.editor.getSelection()).getFirstElement());
		return Arrays.stream(wb.view.getViewer().getTable().getItems()).map(TableItem::getText).sorted().collect(toList());
	}

	List<String> labels(List<?>... lists) {
		// Builds the expected texts with a label provider on the editor's adapter factory, merging
		// the given lists and sorting.
		AdapterFactoryLabelProvider lp = new AdapterFactoryLabelProvider(wb.editor.getAdapterFactory());
		return Stream.of(lists).flatMap(List::stream).map(lp::getText).sorted().collect(toList());
	}

	@Test
	public void listsTheEventsOfTheSelection() {
		Workflow w = (Workflow) wb.editor.getHibernateResource().getContents().get(0);
		Activity a = w.getToplevelActivity();
		ActivityInstance in = a.getChildren().get(0).getInstances().get(0);
		// Six labels: two from each of the workflow's three event lists, as fill stores them.
		assertEquals(6, labels(w.getStatusEvents(), w.getDeviceEvents(), w.getComponentEvents()).size());
		assertEquals(labels(w.getStatusEvents(), w.getDeviceEvents(), w.getComponentEvents()), shownFor(w));
		assertEquals(labels(a.getStatusEvents()), shownFor(a));
		assertEquals(labels(in.getStatusEvents()), shownFor(in));
		// An event has no event lists of its own, so selecting it leaves the table empty.
		assertEquals(Collections.emptyList(), shownFor(w.getStatusEvents().get(0)));
	}
}
