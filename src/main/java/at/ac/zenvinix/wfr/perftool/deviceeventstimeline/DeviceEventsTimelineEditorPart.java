/*
 * An editor page that shows, for the workflow selected in the main editor's tree, a Gantt timeline
 * of device status events and of the enactment component's busy phases. A selection change
 * triggers createChart, which opens a Hibernate session and reads the workflow's time span from
 * its WorkflowStatusEvents. It then reads the device and enactment events in that span and builds
 * a transposed BIRT chart with one lane per device instance plus a last "Enactment Thread" lane.
 * The chart goes to the BirtChartCanvas, which calls back into zoomRequested; that method narrows
 * or resets the time axis range kept in mainAxisCurrentMin and mainAxisCurrentMax. Timestamps are
 * treated as nanoseconds: they are divided by 1000000 to give milliseconds since workflow start,
 * and by 1000000000 to give seconds in tooltips.
 */
package at.ac.zenvinix.wfr.perftool.deviceeventstimeline;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.Workflow;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;
import at.ac.zenvinix.wfr.perftool.presentation.PerftoolEditor;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.eclipse.birt.chart.computation.PlotComputation;
import org.eclipse.birt.chart.extension.datafeed.GanttEntry;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.Anchor;
import org.eclipse.birt.chart.model.attribute.AxisType;
import org.eclipse.birt.chart.model.attribute.Bounds;
import org.eclipse.birt.chart.model.attribute.ChartDimension;
import org.eclipse.birt.chart.model.attribute.IntersectionType;
import org.eclipse.birt.chart.model.attribute.LegendItemType;
import org.eclipse.birt.chart.model.attribute.LineAttributes;
import org.eclipse.birt.chart.model.attribute.LineStyle;
import org.eclipse.birt.chart.model.attribute.TickStyle;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.attribute.impl.CallBackValueImpl;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.GanttDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.TextDataSet;
import org.eclipse.birt.chart.model.data.impl.ActionImpl;
import org.eclipse.birt.chart.model.data.impl.DateTimeDataElementImpl;
import org.eclipse.birt.chart.model.data.impl.GanttDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.SeriesDefinitionImpl;
import org.eclipse.birt.chart.model.data.impl.TextDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.TriggerImpl;
import org.eclipse.birt.chart.model.impl.ChartWithAxesImpl;
import org.eclipse.birt.chart.model.layout.Legend;
import org.eclipse.birt.chart.model.type.GanttSeries;
import org.eclipse.birt.chart.model.type.impl.GanttSeriesImpl;
import org.eclipse.birt.chart.util.CDateTime;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.resource.HibernateResource;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.hibernate.Query;
import org.hibernate.Session;

public class DeviceEventsTimelineEditorPart 
	extends EditorPart
	implements ISelectionChangedListener, BirtChartCanvasController
{
	
	public static final String ID = "at.ac.zenvinix.wfr.perftool.perftooleditor.DeviceEventsTimelineEditorPart";
	
	/**
	 * The main editor supplies both the tree selections this page listens to and the Hibernate
	 * resource its queries run against.
	 */
	private PerftoolEditor mainEditor;
	private HibernateResource hResource;
	/**
	 * Compared by identity in selectionChanged, so the chart is rebuilt only when a different
	 * Workflow object is selected.
	 */
	private Workflow selectedWorkflow = null;
	
    private BirtChartCanvas canvas;
    /**
     * The date-time axis of the most recent chart; it stays null until a chart has been built, and
     * zoomRequested does nothing while it is null.
     */
    private Axis mainAxis = null;
    /**
     * The visible axis range in milliseconds since wfstarttime; createChart and zoomRequested both
     * read and write these values.
     */
    private long mainAxisCurrentMin = 0;
    private long mainAxisCurrentMax = 0;
    
	/**
	 * Registers as a listener before any canvas exists, so createPartControl must run before the
	 * first selection change reaches selectionChanged, which calls canvas.setChart.
	 */
	public DeviceEventsTimelineEditorPart(PerftoolEditor mainEditor) {
		this.mainEditor = mainEditor;
		this.mainEditor.addSelectionChangedListener(this);
		hResource = mainEditor.getHibernateResource();
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);		
		setInput(input);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		// The canvas gets this part as its controller, which routes the user's zoom gestures back
		// to zoomRequested.
		canvas = new BirtChartCanvas(this,null,parent,SWT.NONE);
	}

	@Override
	public void setFocus() {
	}	
	
	/**
	 * Set by createChart from the first and last WorkflowStatusEvent; they stay -1 until then and
	 * keep the previous workflow's values if a new one has no events.
	 */
	long wfstarttime = -1;
	long wfendtime = -1;
	
	/**
	 * Returns null when no workflow is selected or it has no WorkflowStatusEvents; otherwise it
	 * returns a chart whose lanes come from HashMap iteration order, so lanes have no sorted
	 * order.
	 */
	public Chart createChart () {
		int totalDeviceInstanceCount = 0;
		// Collects one device instance's events in the order the query returned them, which is
		// ascending timestamp.
		class DeviceInstanceEntry {
			public long deviceID;
			public Vector<DeviceInstanceStatusEvent> events = new Vector<DeviceInstanceStatusEvent>();
		}
		// Keyed first by device type, then by device ID, so the same ID under two types gives two
		// separate lanes.
		HashMap<String,HashMap<Long,DeviceInstanceEntry>> deviceMap = new HashMap<String,HashMap<Long,DeviceInstanceEntry>>();
		List<?> componentEvents = null;
		// load DeviceInstanceStatusEvent list
		if (selectedWorkflow != null) {
			HbDataStore hds = hResource.getEMFDataStore();
			// All three queries in this method run on this one session, in a transaction of its own
			// so each chart reads the database as it is now; the transaction is rolled back and the
			// session closed on the way out, so no pooled connection keeps an old snapshot.
			Session session = hds.getSessionFactory().openSession();
			session.beginTransaction();
			try {
			Query query = session.createQuery("from WorkflowStatusEvent where parentWorkflow = :wf order by timestamp");
			query.setParameter("wf",selectedWorkflow);
			List<?> rs = query.list();
			if (rs.size() > 0) {
				wfstarttime = ((WorkflowStatusEvent)rs.get(0)).getTimestamp();
				wfendtime = ((WorkflowStatusEvent)rs.get(rs.size()-1)).getTimestamp();
				// Device events with no parent workflow are included as well, limited to the
				// workflow's first-to-last timestamp window.
				query = session.createQuery("from DeviceInstanceStatusEvent where (parentWorkflow = :wf or parentWorkflow is null) and timestamp >= :st and timestamp <= :et order by timestamp");
				query.setParameter("wf",selectedWorkflow);
				query.setParameter("st",wfstarttime);
				query.setParameter("et",wfendtime);
				rs= query.list();
				for (int t=0;t<rs.size();t++) {
					DeviceInstanceStatusEvent e = (DeviceInstanceStatusEvent)rs.get(t);
					String type = e.getDeviceType();
					HashMap<Long,DeviceInstanceEntry> dm = deviceMap.get(type);
					// totalDeviceInstanceCount grows once per new (type, ID) pair; for example,
					// events GPU/1, GPU/2, GPU/1 give a count of 2.
					if (dm == null) {
						dm = new HashMap<Long,DeviceInstanceEntry>();
						DeviceInstanceEntry de = new DeviceInstanceEntry();
						de.deviceID = e.getDeviceID();
						de.events.add(e);
						dm.put(de.deviceID,de);
						deviceMap.put(type,dm);
						totalDeviceInstanceCount++;
					} else {
						DeviceInstanceEntry de = dm.get(e.getDeviceID());
						if (de == null) {
							de = new DeviceInstanceEntry();
							de.deviceID = e.getDeviceID();
							dm.put(de.deviceID, de);
							totalDeviceInstanceCount++;
						}
						de.events.add(e);
					}
					
				}
				// Load Component Events (Enactment)
				query = session.createQuery("from ComponentStatusEvent where workflow = :wf and componentType = :type order by timestamp");
				query.setParameter("wf",selectedWorkflow);
				query.setParameter("type", "Enactment");
				// Ordered by timestamp, as the pairing loop below needs.
				componentEvents = query.list();
				
				ChartWithAxes chart = ChartWithAxesImpl.create( );
				final String sType = "Gantt Chart"; //$NON-NLS-1$
		        final String sSubType = "Standard Gantt Chart"; //$NON-NLS-1$
		        // TITLE
		        chart.setDimension( ChartDimension.TWO_DIMENSIONAL_LITERAL );
		        chart.setType( sType );
		        chart.setSubType(sSubType);
		        chart.getBlock( ).setBackground( ColorDefinitionImpl.WHITE( ) );
		        chart.getPlot( ).setBackground( ColorDefinitionImpl.GREY( ) );
		        // Transposing puts the category (lane) axis vertically and the time axis
		        // horizontally, which is why zoomRequested works on mouse X coordinates.
		        chart.setTransposed( true );
		        chart.getTitle( ).getLabel( ).getCaption( ).setValue( "Device Events" );
		        
		        // LEGEND
		        Legend lg = chart.getLegend( );
		        LineAttributes lia = lg.getOutline( );
		        lg.getText( ).getFont( ).setSize( 16 );
		        lia.setStyle( LineStyle.SOLID_LITERAL );
		        lg.getInsets( ).set( 10, 5, 0, 0 );
		        lg.getOutline( ).setVisible( true );
		        lg.setAnchor( Anchor.NORTH_LITERAL );
		        lg.setItemType( LegendItemType.CATEGORIES_LITERAL );
		        // The legend is styled but hidden, so none of the settings above show.
		        lg.setVisible( false );
		        
		        
		        // X-AXIS
		        Axis xAxisPrimary = chart.getPrimaryBaseAxes( )[0];
		        xAxisPrimary.setType( AxisType.TEXT_LITERAL );
		        xAxisPrimary.getMajorGrid( ).setTickStyle( TickStyle.BELOW_LITERAL );
		        xAxisPrimary.getOrigin( ).setType( IntersectionType.MIN_LITERAL );
		        
		        // Y-AXIS
		        Axis yAxisPrimary = chart.getPrimaryOrthogonalAxis( xAxisPrimary );
		        yAxisPrimary.setType( AxisType.DATE_TIME_LITERAL);
		        yAxisPrimary.getMajorGrid( ).setTickStyle( TickStyle.LEFT_LITERAL );
		        mainAxisCurrentMin = 0;
		        // For example, a workflow from 5,000,000,000 to 12,500,000,000 ns gives an axis
		        // from 0 to 7500 ms.
		        mainAxisCurrentMax = (wfendtime-wfstarttime)/1000000;
		        yAxisPrimary.getScale().setMin(DateTimeDataElementImpl.create(mainAxisCurrentMin));
		        yAxisPrimary.getScale().setMax(DateTimeDataElementImpl.create(mainAxisCurrentMax));
		        mainAxis = yAxisPrimary;
		        // Create dataset with lane names
		        String deviceStringArray[] = new String[totalDeviceInstanceCount + 1];
		        int i = 0;
		        // Lane names take the form type[id], e.g. "Disk[3]".
		        for (String s : deviceMap.keySet()) {
		        	for (Long l : deviceMap.get(s).keySet()) {
		        		deviceStringArray[i] = s + "[" + l + "]";
		        		i++;
		        	}
		        }
		        deviceStringArray[totalDeviceInstanceCount] = "Enactment Thread";
		        
		        final TextDataSet categoryValues = TextDataSetImpl.create(deviceStringArray);
		        
		        Series seCategory = SeriesImpl.create( );
		        seCategory.setDataSet( categoryValues );
		        
		        SeriesDefinition sdX = SeriesDefinitionImpl.create( );
		        xAxisPrimary.getSeriesDefinitions( ).add( sdX );
		        sdX.getSeries( ).add( seCategory );
		        sdX.getSeriesPalette( ).shift( 0 );
		        
		        SeriesDefinition sdY1 = SeriesDefinitionImpl.create( );
		        yAxisPrimary.getSeriesDefinitions( ).add( sdY1 );
		       
		        // load all devices
		        i = 0;
		        // Walks the same unchanged maps in the same order as the naming loop, so index i
		        // matches deviceStringArray[i] and each bar lands in its device's lane.
		        for (String s : deviceMap.keySet()) {
		        	HashMap<Long,DeviceInstanceEntry> dm = deviceMap.get(s);
		        	for (Long l : deviceMap.get(s).keySet()) {
		        		DeviceInstanceEntry de = dm.get(l);
		        		DeviceInstanceStatusEvent lastEvent = null;
				        for (DeviceInstanceStatusEvent e : de.events) {
				        	// Each FinishedTask is paired with the event just before it for the
				        	// same device, which must be ExecutingTask, or an Error is thrown. If
				        	// FinishedTask is the device's first event in the window, its task
				        	// started before the workflow, so the bar starts at wfstarttime.
				        	if  (e.getNewStatus().equalsIgnoreCase("FinishedTask")) {
				        		if (lastEvent != null && !lastEvent.getNewStatus().equalsIgnoreCase("ExecutingTask"))
				        			throw new Error("ERROR");
				      
				        		// Each bar is a separate Gantt series with one entry per lane;
				        		// only lane i gets dates and every other entry holds null dates.
				        		GanttEntry ges[] = new GanttEntry[totalDeviceInstanceCount+1];
				        		for (int t = 0; t < totalDeviceInstanceCount+1; t++) {
				        			if (t == i) {
				        		        long lastTimeStamp = lastEvent != null ? lastEvent.getTimestamp() : wfstarttime;
				        		        // For example, ExecutingTask at wfstarttime+2,000,000,000
				        		        // ns and FinishedTask at wfstarttime+3,500,000,000 ns give
				        		        // a bar from 2000 to 3500 ms.
				        		        long startms = (lastTimeStamp - wfstarttime) / 1000000;
				        		        long endms = (e.getTimestamp() - wfstarttime) / 1000000;
						        		ges[t] = new GanttEntry( new CDateTime(startms), new CDateTime(endms), "");
				        			} else {
						        		ges[t] = new GanttEntry((CDateTime)null,(CDateTime)null,"");
				        			}
				        		}
				        		
								final GanttDataSet gds = GanttDataSetImpl.create( ges );
				        		GanttSeries gs = (GanttSeries)GanttSeriesImpl.create( );
				        		gs.setDataSet(gds);
				        		gs.getLabel().setVisible(false);
				        		// was passiert wenn hier auf einem schon besetzten kanal zugeschlagen wird?
				        		sdY1.getSeries( ).add(gs);
				        		
				        		// A tooltip is added only when the finishing event names the
				        		// activity instance it executed.
				        		ActivityInstance ei = e.getExecutedInstance();
				        		// add mouseover event
				        		if (ei != null) {
				        			long startTime = -1, stopTime = -1, readyTime = -1;
				        			// If a status repeats, the last matching event in the list
				        			// sets that time.
				        			for (ActivityInstanceStatusEvent se : ei.getStatusEvents()) {
				        				if (se.getNewStatus().equalsIgnoreCase("Running")) {
				        					startTime = se.getTimestamp();
				        				} else if (se.getNewStatus().equalsIgnoreCase("Finished")) {
				        					stopTime = se.getTimestamp();
				        				} else if (se.getNewStatus().equalsIgnoreCase("ReadyForExecution")) {
				        					readyTime = se.getTimestamp();
				        				}
				        			}
				        			String text = ei.getBaseActivity().getName() + " (InstanceID " + ei.getInstid() + ", ImplementationID " + e.getExecutedImplID();
				        			// Wait time runs from ReadyForExecution to Running, in
				        			// seconds; for example, ready at 1,000,000,000 ns and running
				        			// at 1,500,000,000 ns gives "Waittime 0.5 s".
				        			if (readyTime >= 0 && startTime >= readyTime)
				        				text += ", Waittime " + (((double)(startTime - readyTime))/1000000000L) + " s";
				        			// Run time runs from Running to Finished; it is left out
				        			// unless both events exist, as the wait time is.
				        			if (startTime >= 0 && stopTime >= startTime)
				        				text += ", Runtime " + (((double)(stopTime - startTime))/1000000000L) + " s";
				        			text += ")";
									gs.getTriggers( )							
											.add( TriggerImpl.create( TriggerCondition.ONMOUSEOVER_LITERAL,
													ActionImpl.create( ActionType.CALL_BACK_LITERAL,
													CallBackValueImpl.create( text ) ) ) );
									// Pairs the mouse-over callback with a null-valued callback on
									// mouse-out, so the canvas is also called back when the
									// pointer leaves the bar.
									gs.getTriggers( )							
									.add( TriggerImpl.create( TriggerCondition.ONMOUSEOUT_LITERAL,
											ActionImpl.create( ActionType.CALL_BACK_LITERAL,
											CallBackValueImpl.create( null ) ) ) );
				        		}
				        	}
						    lastEvent = e;
				        }
		        		// Advances once per device instance, just as in the naming loop, even for
		        		// devices that produced no bars.
		        		i++;
		        	}
		        }
		        // load enactment events
		        ComponentStatusEvent lastEvent = null;
		        for (Object o : componentEvents) {
		        	ComponentStatusEvent e = (ComponentStatusEvent)o;
		        	if (e.getNewStatus().equalsIgnoreCase("Idle") ||
		        		e.getNewStatus().equalsIgnoreCase("Finished")) {
		        		if (lastEvent == null)
		        			throw new Error("Error");

		        		// Only the last, enactment slot gets dates; the loop fills every device
		        		// lane with an empty entry.
		        		GanttEntry ges[] = new GanttEntry[totalDeviceInstanceCount+1];
		        		for (int t = 0; t < totalDeviceInstanceCount; t++) {
		        			ges[t] = new GanttEntry((CDateTime)null,(CDateTime)null,"");
		        		}
		        		
		        		long lastTimeStamp = lastEvent.getTimestamp();
		                long startms = (lastTimeStamp - wfstarttime) / 1000000;
		                long endms = (e.getTimestamp() - wfstarttime) / 1000000;
		        		ges[totalDeviceInstanceCount] = new GanttEntry( new CDateTime(startms), new CDateTime(endms), "");
		        		
						final GanttDataSet gds = GanttDataSetImpl.create( ges );
		        		GanttSeries gs = (GanttSeries)GanttSeriesImpl.create( );
		        		gs.setDataSet(gds);
		        		gs.getLabel().setVisible(false);
		        		// was passiert wenn hier auf einem schon besetzten kanal zugeschlagen wird?
		        		sdY1.getSeries( ).add(gs);
		        		
		        	} else {
		        		lastEvent = e;
		        	}
		        }
		        
		        return chart;
			}		
			} finally {
				session.getTransaction().rollback();
				session.close();
			}
		}
		// Reached when there is no workflow or no workflow status events; the canvas then gets a
		// null chart.
		return null;
	}
	
	@Override
	public boolean isDirty() {
		// The page only displays data, so it never reports unsaved changes and both save methods
		// do nothing.
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {	
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Only tree selections are handled, and only their first element counts; an Activity or
		// ActivityInstance is resolved to its parent workflow.
		if (event.getSelection() instanceof TreeSelection) {
			TreeSelection sel = (TreeSelection)event.getSelection();
			Object o = sel.getFirstElement();
			Workflow wf = null;
			// Workflow
			if (o instanceof Workflow) {
				wf = (Workflow)o;
			// Activity
			} else if (o instanceof Activity) {
				wf = ((Activity)o).getParentWorkflow();
			// ActivityInstance
			} else if (o instanceof ActivityInstance) {
				wf = ((ActivityInstance)o).getParentWorkflow();
			}
			if (wf != null)	{ 
				// Selecting another node of the same workflow, or the same one again, skips the
				// database reload.
				if (wf != selectedWorkflow) {
					selectedWorkflow = wf;
					canvas.setChart(createChart());
				}
			}
		}
		
	}

	@Override
	public int zoomRequested(GeneratedChartState state, Rectangle rec,
			int mouseDownX, int mouseDownY, int mouseUpX, int mouseUpY) {
		if (mainAxis != null) {
			// determine type of zoom
			if (mouseDownX > mouseUpX) {
				// wants to unzoom completely
				mainAxisCurrentMin = 0;
				mainAxisCurrentMax = (wfendtime-wfstarttime)/1000000;
		        mainAxis.getScale().setMin(DateTimeDataElementImpl.create(mainAxisCurrentMin));
		        mainAxis.getScale().setMax(DateTimeDataElementImpl.create(mainAxisCurrentMax));
			} else {
		        // The plot bounds come from the last generated chart state, so they reflect the
		        // layout the user dragged over; BIRT computes them in pixels, like the mouse
		        // coordinates.
		        PlotComputation comp = state.getComputations( );
		        Bounds pbo = comp.getPlotBounds();
		        // the plot area width can be smaller than the image width because of the ChartBlock title location (e.g. top, left, right)
		        // the mouse coordinates relate to the image, not onto the actual plot area
		        // set them to the valid area
		        if (mouseDownX > pbo.getLeft() && mouseDownX <= (pbo.getLeft() + pbo.getWidth()))
		        	mouseDownX -= pbo.getLeft();
		        else if (mouseDownX <= pbo.getLeft())
		        	mouseDownX = 0;
		        else
		        	mouseDownX = (int)pbo.getWidth();
		        if (mouseUpX > pbo.getLeft() && mouseUpX <= (pbo.getWidth() + pbo.getLeft()))
		        	mouseUpX -= pbo.getLeft();
		        else if (mouseUpX <= pbo.getLeft())
		        	mouseUpX = 0;
		        else
		        	mouseUpX = (int)pbo.getWidth();
		        // the scale ranges are node defined relative to the scope of the plot area width only, derive corresponding node values from current value range
		        if (mouseDownX < mouseUpX)
		        {
		        	// Maps plot-relative pixels linearly onto the current range, dividing by the
		        	// plot width; for example, range 0..8000 ms, a plot 400 pixels wide, and a drag
		        	// from 100 to 200 give 2000..4000 ms.
		        	long tmpMin = mainAxisCurrentMin + (long)(((double)(mainAxisCurrentMax-mainAxisCurrentMin))*mouseDownX/pbo.getWidth());
		        	long tmpMax = mainAxisCurrentMin + (long)(((double)(mainAxisCurrentMax-mainAxisCurrentMin))*mouseUpX/pbo.getWidth());
		        	// A drag so narrow that both ends truncate to the same millisecond is ignored,
		        	// so the axis range never collapses to zero width.
		        	if (tmpMin < tmpMax) {
		        		mainAxisCurrentMin = tmpMin;
		        		mainAxisCurrentMax = tmpMax; 
		        		mainAxis.getScale().setMin(DateTimeDataElementImpl.create(mainAxisCurrentMin));
		        		mainAxis.getScale().setMax(DateTimeDataElementImpl.create(mainAxisCurrentMax));
		        	}
		        }
			}
		}
		// Every path returns 0, whether the range was reset, narrowed or left unchanged.
		return 0;
	}	
}
