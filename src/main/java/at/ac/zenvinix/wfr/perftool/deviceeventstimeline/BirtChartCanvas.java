/*
 * Draws a BIRT chart into an off-screen image, copies it onto this SWT canvas, and shades a
 * translucent band while the user drags the mouse horizontally. Mouse down, move and up events
 * update the drag coordinates and call chartRefresh, which ends in redraw and so in paintControl.
 * On mouse up, the drag points, the generated chart state and the client area go to the
 * controller. Resizing or setChart sets regenerateFlag, so the next paint rebuilds the image and
 * bounds from the current client area, freeing the old image; disposing the canvas frees the last.
 */
package at.ac.zenvinix.wfr.perftool.deviceeventstimeline;

import org.eclipse.birt.chart.device.ICallBackNotifier;
import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.event.WrappedStructureSource;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.factory.Generator;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.attribute.Bounds;
import org.eclipse.birt.chart.model.attribute.CallBackValue;
import org.eclipse.birt.chart.model.attribute.impl.BoundsImpl;
import org.eclipse.birt.chart.util.PluginSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolTip;

public class BirtChartCanvas extends Canvas implements Listener,
		ICallBackNotifier, PaintListener {
	private IDeviceRenderer render = null;
	private GeneratedChartState state;
	private Image image = null;
	private GC gcImage = null;
	private Bounds bo = null;
	private Chart chart = null;

	private boolean regenerateFlag = true;

	private BirtChartCanvasController controller;

	public BirtChartCanvas(BirtChartCanvasController controller, Chart chart,
			Composite parent, int style) {
		super(parent, style);
		this.controller = controller;

		try {

			PluginSettings ps = PluginSettings.instance();
			render = ps.getDevice("dv.SWT");
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.chart = chart;

		this.addPaintListener(this);

		this.addListener(SWT.MouseDown, this);
		this.addListener(SWT.MouseUp, this);
		this.addListener(SWT.MouseMove, this);
		this.addListener(SWT.Paint, this);
		this.addListener(SWT.Resize, this);
		this.addListener(SWT.Dispose, this);

	}

	@Override
	public void paintControl(PaintEvent e) {

		if (chart != null) {
			// The image, GC and bounds are rebuilt only when flagged (at construction, after
			// setChart, after a resize), so ordinary redraws reuse one image.
			if (regenerateFlag) {

				Composite co = (Composite) e.getSource();
				rect = co.getClientArea();

				disposeImage();
				image = new Image(Display.getCurrent(), rect);
				gcImage = new GC(image);
				render.setProperty(IDeviceRenderer.GRAPHICS_CONTEXT, gcImage);
				render.setProperty(IDeviceRenderer.UPDATE_NOTIFIER, this);

				bo = BoundsImpl.create(0, 0, rect.width, rect.height);
				// Converts pixels to points with the factor 72/dpi: at 96 dpi, a client area 960
				// pixels wide becomes 720 points.
				bo.scale(72d / render.getDisplayServer().getDpiResolution());

				regenerateFlag = false;
			}

			Generator gr = Generator.instance();

			try {
				// The chart is rebuilt and rendered on every paint, so state always matches the
				// latest bounds; zoomRequested and getRunTimeModel read this state.
				state = gr.build(render.getDisplayServer(), chart, bo, null,
						null, null);

				gr.render(render, state);

				GC gc = e.gc;
				gc.drawImage(image, rect.x, rect.y);

				// shade the horizontal range currently being dragged
				if (this.isDrag) {
					gc.setBackground(Display.getDefault().getSystemColor(
							SWT.COLOR_BLACK));
					gc.setAlpha(128);
					// Min and max let drags in either direction work: a press at x=300 and a
					// current x of 120 give a band at x=120, 180 wide and the full client height.
					int minX = Math.min(mouseDownX, mouseUpX);
					int minY = 0;
					int maxX = Math.max(mouseDownX, mouseUpX);
					int maxY = rect.height;
					int width = maxX - minX;
					int height = maxY - minY;

					gc.fillRectangle(minX, minY, width, height);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public void setChart(Chart chart) {
		this.chart = chart;
		regenerateFlag = true;
	}

	public void chartRefresh() {
		if (isDisposed())
			return;

		Generator gr = Generator.instance();

		try {
			// Refreshes the last built state; redraw then triggers paintControl, which builds the
			// chart again and copies the image to the screen.
			gr.refresh(state);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.redraw();
	}

	/**
	 * Client area captured at the last regeneration; it is used for the overlay height, for image
	 * placement and in the zoom request.
	 */
	Rectangle rect;

	private boolean isDrag = false;
	private int mouseDownX = 0;
	private int mouseDownY = 0;
	private int mouseUpX = 0;
	private int mouseUpY = 0;

	@Override
	public void handleEvent(Event event) {
		switch (event.type) {
		case SWT.MouseDown:
			mouseDownX = event.x;
			mouseDownY = event.y;
			// The end point starts equal to the press point, so the band is zero width until the
			// mouse moves.
			mouseUpX = event.x;
			mouseUpY = event.y;
			isDrag = true;
			chartRefresh();
			break;
		case SWT.MouseUp:
			if (isDrag) {
				mouseUpX = event.x;
				mouseUpY = event.y;
				isDrag = false;
				// Coordinates are canvas pixels and are passed along with the chart state and
				// client area; the returned int is ignored.
				controller.zoomRequested(state, rect, mouseDownX, mouseDownY,
						mouseUpX, mouseUpY);
				chartRefresh();
			}
			break;
		case SWT.MouseMove:
			if (isDrag) {
				mouseUpX = event.x;
				mouseUpY = event.y;
				chartRefresh();
			}

			break;
		case SWT.Resize:
			// chartRefresh ends in redraw, so the flagged paint rebuilds the image at the new
			// size.
			regenerateFlag = true;
			regenerateChart();
			break;
		case SWT.Dispose:
			disposeImage();
			break;
		default:
			break;
		}

	}

	private void disposeImage() {
		if (gcImage != null)
			gcImage.dispose();
		if (image != null)
			image.dispose();
	}

	@Override
	public void regenerateChart() {
		chartRefresh();
	}

	@Override
	public void repaintChart() {
		chartRefresh();
	}

	@Override
	public Object peerInstance() {
		return this;
	}

	@Override
	public Chart getDesignTimeModel() {
		return chart;
	}

	@Override
	public Chart getRunTimeModel() {
		return state.getChartModel();
	}

	private boolean tooltipIsShown = false;
	private ToolTip toolTip = null;
	CallBackValue toolTipValue = null;

	@Override
	public void callback(Object event, Object source, CallBackValue value) {
		if (event instanceof MouseEvent) {
			MouseEvent mevent = (MouseEvent) event;

			if (source instanceof WrappedStructureSource) {

				// The first callback with an identifier shows a balloon at the cursor. A later
				// callback carrying a different value object only hides and disposes it, so the
				// following callback shows the new one. The values are compared by identity.
				if (value.getIdentifier() != null) {
					if (tooltipIsShown == false) {
						toolTipValue = value;

						toolTip = new ToolTip(getShell(), SWT.BALLOON);
						toolTip.setMessage(toolTipValue.getIdentifier());

						Point loc = Display.getCurrent().getCursorLocation();
						toolTip.setLocation(loc);
						toolTip.setVisible(true);
						tooltipIsShown = true;

					} else if (value != toolTipValue) {
						toolTip.setVisible(false);
						toolTip.dispose();
						tooltipIsShown = false;
						toolTip = null;
						toolTipValue = null;
					}
				}
			}

		}
		// Every callback refreshes the chart, whatever its event type.
		chartRefresh();
	}

}
