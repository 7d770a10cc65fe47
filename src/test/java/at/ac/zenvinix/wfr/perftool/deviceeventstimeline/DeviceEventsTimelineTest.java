/*
 * Tests the device-events timeline on a page of its own beside the editor: the chart's lanes and
 * bars for a selected workflow, zooming by drags over the painted canvas, and bar tooltips.
 */
package at.ac.zenvinix.wfr.perftool.deviceeventstimeline;

import static at.ac.zenvinix.wfr.perftool.PerftoolPackage.Literals.*;
import static org.junit.Assert.*;

import at.ac.zenvinix.wfr.perftool.*;
import at.ac.zenvinix.wfr.perftool.presentation.*;
import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;
import java.util.List;
import org.eclipse.birt.chart.computation.withaxes.*;
import org.eclipse.birt.chart.extension.datafeed.GanttEntry;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.component.*;
import org.eclipse.birt.chart.model.data.DateTimeDataElement;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.teneo.hibernate.resource.HibernateResource;
import org.eclipse.emf.teneo.resource.StoreResource;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.*;
import org.hibernate.stat.Statistics;
import org.junit.*;
import standin.workbench.WorkbenchStandIn;

public class DeviceEventsTimelineTest {
	static final PerftoolFactory F = PerftoolFactory.eINSTANCE;
	WorkbenchStandIn wb;
	Shell shell;
	DeviceEventsTimelineEditorPart part;
	double[] axisPx; // pixel ends of the time axis in the chart state of the last drag

	/** Sets the features named in kv of o. */
	static <T extends EObject> T set(T o, Object... kv) {
		for (int i = 0; i < kv.length; i += 2)
			o.eSet(o.eClass().getEStructuralFeature((String) kv[i]), kv[i + 1]);
		return o;
	}

	/** Adds to list an event of class c in state status at 5 s + sec. */
	@SuppressWarnings("unchecked")
	static <T extends EObject> T ev(List<T> list, EClass c, String status, double sec) {
		T e = set((T) F.create(c), "oldStatus", "Created", "newStatus", status, "timestamp", 5_000_000_000L + (long) (sec * 1e9));
		list.add(e);
		return e;
	}

	static void dev(Workflow w, String type, long id, int from, int to, ActivityInstance in) {
		for (int s : new int[] { from, to })
			set(ev(w.getDeviceEvents(), DEVICE_INSTANCE_STATUS_EVENT, s == from ? "ExecutingTask" : "FinishedTask", s),
					"deviceType", type, "deviceID", id, "executedImplID", id + 40, "executedInstance", s == to ? in : null);
	}

	@Before
	public void open() throws Exception {
		PerftoolEditorTest.fill(0);
		Workflow w = set(F.createWorkflow(), "name", "wf", "uuid", "wf"), empty = set(F.createWorkflow(), "name", "empty", "uuid", "empty");
		Activity a = set(F.createActivity(), "name", "act", "type", "Task", "parentWorkflow", w);
		w.setToplevelActivity(a);
		for (String states : new String[] { "ReadyForExecution Running Finished", "Running" }) { // instances 11, 12
			ActivityInstance in = set(F.createActivityInstance(), "instid", 11L + a.getInstances().size(), "parentWorkflow", w);
			a.getInstances().add(in);
			for (String s : states.split(" "))
				ev(in.getStatusEvents(), ACTIVITY_INSTANCE_STATUS_EVENT, s, 0.5 * in.getStatusEvents().size() + 0.5);
		}
		ev(w.getStatusEvents(), WORKFLOW_STATUS_EVENT, "Running", 0);
		ev(w.getStatusEvents(), WORKFLOW_STATUS_EVENT, "Finished", 10);
		dev(w, "GPU", 1, 1, 3, a.getInstances().get(0));
		dev(w, "CPU", 7, 4, 6, null);
		dev(w, "GPU", 2, 2, 5, a.getInstances().get(1));
		dev(w, "CPU", 8, -1, 2, null); // started before the workflow: its bar begins at 0
		dev(empty, "GPU", 1, 1, 3, null);
		for (String c : "Enactment Busy 6,Enactment Busy 1,Other Busy 3,Enactment Finished 9,Enactment Idle 2".split(",")) { // out of time order
			String[] f = c.split(" ");
			set(ev(w.getComponentEvents(), COMPONENT_STATUS_EVENT, f[1], Integer.parseInt(f[2])), "componentType", f[0]);
		}
		HibernateResource r = new HibernateResource(PerftoolEditor.RESOURCE_URI);
		r.getContents().addAll(Arrays.asList(w, empty));
		r.save(Collections.singletonMap(StoreResource.SKIP_VALIDATION_ON_SAVE, true));
		r.unload();
		wb = new WorkbenchStandIn(Display.getDefault());
		shell = new Shell(wb.shell.getDisplay());
		shell.setLayout(new FillLayout());
		part = new DeviceEventsTimelineEditorPart(wb.editor) {
			@Override
			public int zoomRequested(GeneratedChartState s, Rectangle rec, int dx, int dy, int ux, int uy) {
				AutoScale sc = ((PlotWithAxes) s.getComputations()).getAxes().getPrimaryOrthogonal().getScale();
				axisPx = new double[] { sc.getStart(), sc.getEnd() };
				return super.zoomRequested(s, rec, dx, dy, ux, uy);
			}
		};
		part.createPartControl(shell);
		shell.setSize(900, 400);
		shell.open();
	}

	@After
	public void close() {
		shell.dispose();
		wb.close();
	}

	Workflow wf(String name) {
		return (Workflow) wb.editor.getHibernateResource().getContents().stream().filter(o -> name.equals(((Workflow) o).getName())).findFirst().get();
	}

	/** Sends a tree selection of o to the part, as the editor does; lets the canvas paint. */
	BirtChartCanvas select(Object o) {
		part.selectionChanged(new SelectionChangedEvent(wb.editor, new TreeSelection(new TreePath(new Object[] { o }))));
		BirtChartCanvas c = (BirtChartCanvas) shell.getChildren()[0];
		c.redraw();
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && (c.rect == null || c.getDisplay().readAndDispatch());)
			c.getDisplay().readAndDispatch();
		return c;
	}

	static void mouse(Control c, int type, int x, int y) {
		Event e = new Event();
		e.x = x;
		e.y = y;
		c.notifyListeners(type, e);
	}

	static void drag(Control c, int from, int to) {
		for (int type : new int[] { SWT.MouseDown, SWT.MouseMove, SWT.MouseUp })
			mouse(c, type, type == SWT.MouseDown ? from : to, 50);
	}

	static long[] range(BirtChartCanvas c) {
		ChartWithAxes ch = (ChartWithAxes) c.getDesignTimeModel();
		Axis t = ch.getPrimaryOrthogonalAxis(ch.getPrimaryBaseAxes()[0]);
		return new long[] { ((DateTimeDataElement) t.getScale().getMin()).getValue(), ((DateTimeDataElement) t.getScale().getMax()).getValue() };
	}

	/** Paints c, gets the axis ends by a no-op drag, returns the x pixels at fractions f of the axis. */
	int[] at(BirtChartCanvas c, double... f) {
		c.redraw();
		while (c.getDisplay().readAndDispatch())
			;
		drag(c, 1, 1);
		return Arrays.stream(f).mapToInt(x -> (int) Math.round(axisPx[0] + x * (axisPx[1] - axisPx[0]))).toArray();
	}

	@Test
	public void lanesAndBars() throws Exception {
		Workflow w = wf("wf");
		Statistics st = wb.editor.getHibernateResource().getEMFDataStore().getSessionFactory().getStatistics();
		st.setStatisticsEnabled(true);
		long open = st.getSessionOpenCount() - st.getSessionCloseCount();
		BirtChartCanvas c = select(w);
		ChartWithAxes chart = (ChartWithAxes) part.createChart();
		assertEquals(open, st.getSessionOpenCount() - st.getSessionCloseCount()); // the chart's session is closed
		Axis base = chart.getPrimaryBaseAxes()[0];
		Map<String, Map<Long, String>> devices = new HashMap<>(); // keyed as the part keys its lanes
		for (String d : "GPU[1] 1000-3000,CPU[7] 4000-6000,GPU[2] 2000-5000,CPU[8] 0-2000".split(","))
			devices.computeIfAbsent(d.substring(0, 3), k -> new HashMap<>()).put(Long.valueOf(d.substring(4, 5)), d);
		List<String> lanes = new ArrayList<>(), bars = new ArrayList<>(), got = new ArrayList<>();
		devices.values().forEach(ids -> bars.addAll(ids.values()));
		bars.forEach(b -> lanes.add(b.substring(0, 6)));
		lanes.add("Enactment Thread");
		bars.addAll(Arrays.asList("Enactment Thread 1000-2000", "Enactment Thread 6000-9000"));
		String[] shown = (String[]) base.getSeriesDefinitions().get(0).getSeries().get(0).getDataSet().getValues();
		assertEquals(lanes, Arrays.asList(shown));
		for (Series s : chart.getPrimaryOrthogonalAxis(base).getSeriesDefinitions().get(0).getSeries()) {
			GanttEntry[] es = (GanttEntry[]) s.getDataSet().getValues();
			for (int i = 0; i < es.length; i++) // one dated entry per bar, in its lane
				if (es[i].getStart() != null)
					got.add(shown[i] + " " + es[i].getStart().getTimeInMillis() + "-" + es[i].getEnd().getTimeInMillis());
		}
		assertEquals(bars, got);
		assertArrayEquals(new long[] { 0, 10000 }, range(c));
		Object shownChart = c.getDesignTimeModel();
		select(w.getToplevelActivity());
		select(w.getToplevelActivity().getInstances().get(0));
		assertSame(shownChart, c.getDesignTimeModel());
		assertNull(select(wf("empty")).getDesignTimeModel());
		assertNull(part.createChart());
		Properties p = PerftoolEditor.getDataStore().getDataStoreProperties(); // stores a device event pair after the first chart, on a connection of its own
		try (Connection db = DriverManager.getConnection(p.getProperty("hibernate.connection.url"), p.getProperty("hibernate.connection.username"), p.getProperty("hibernate.connection.password"));
				PreparedStatement in = db.prepareStatement("insert into deviceinstancestatusevent (dtype, e_version, devicetype, deviceid, newstatus, oldstatus, timestamp, executedimplid,"
						+ " deviceslotcount, deviceinstancestatusevent_parentworkflow_oid) select ?, 0, ?, ?, ?, ?, ?, ?, 0, oid from workflow where name = ?")) {
			for (String[] e : new String[][] { { "ExecutingTask", "11000000000" }, { "FinishedTask", "13000000000" } }) {
				Object[] row = { "DeviceInstanceStatusEvent", "GPU", 3L, e[0], "Created", Long.valueOf(e[1]), 43L, "wf" };
				for (int k = 0; k < row.length; k++)
					in.setObject(k + 1, row[k]);
				in.executeUpdate();
			}
		}
		chart = (ChartWithAxes) select(w).getDesignTimeModel();
		shown = (String[]) chart.getPrimaryBaseAxes()[0].getSeriesDefinitions().get(0).getSeries().get(0).getDataSet().getValues();
		assertTrue(Arrays.asList(shown).contains("GPU[3]")); // the chart reads what the database holds now
	}

	@Test
	public void dragsZoomAndReset() throws Exception {
		BirtChartCanvas c = select(wf("wf"));
		for (double[] f : new double[][] { { 0.25, 0.5 }, { 0.1, 0.9 }, { 0.8, 0.2 } }) {
			long[] r = range(c);
			int[] x = at(c, f);
			double msPerPx = (r[1] - r[0]) / (axisPx[1] - axisPx[0]);
			drag(c, x[0], x[1]);
			for (int i = 0; i < 2 && f[0] < f[1]; i++) // the new ends are the times under the drag's ends, within 2 pixels
				assertEquals(r[0] + (x[i] - axisPx[0]) * msPerPx, range(c)[i], 2 * msPerPx);
		}
		assertArrayEquals(new long[] { 0, 10000 }, range(c)); // a right-to-left drag resets
		Field image = BirtChartCanvas.class.getDeclaredField("image");
		image.setAccessible(true);
		Image old = (Image) image.get(c);
		shell.setSize(800, 400);
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && c.rect.width > 800;)
			c.getDisplay().readAndDispatch(); // until the paint after the resize
		assertTrue(old.isDisposed()); // a resize frees the old image, closing the canvas the current one
		shell.dispose();
		assertTrue(((Image) image.get(c)).isDisposed());
	}

	@Test
	public void tooltipsNameTheExecutedInstance() {
		BirtChartCanvas c = select(wf("wf"));
		int x = at(c, 0.25)[0]; // 2500 ms: in the bars of GPU[1] and GPU[2] only
		Set<String> tips = new TreeSet<>();
		for (int y = 0; y < c.rect.height; y += 3)
			for (int twice = 0; twice < 2; twice++) { // moving onto another bar first hides the old tip
				mouse(c, SWT.MouseMove, x, y);
				if (c.toolTipValue != null)
					tips.add(c.toolTipValue.getIdentifier());
			}
		assertEquals(new TreeSet<>(Arrays.asList("act (InstanceID 11, ImplementationID 41, Waittime 0.5 s, Runtime 0.5 s)",
				"act (InstanceID 12, ImplementationID 42)")), tips);
	}
}
