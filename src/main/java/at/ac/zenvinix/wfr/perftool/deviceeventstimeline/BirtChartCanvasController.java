/*
 * Receives a finished drag from the canvas: the chart state, the client area, and the pixel start
 * and end points.
 */
package at.ac.zenvinix.wfr.perftool.deviceeventstimeline;

import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.swt.graphics.Rectangle;

public interface BirtChartCanvasController {

	public int zoomRequested(GeneratedChartState state, Rectangle rect,
			int mouseDownX, int mouseDownY, int mouseUpX, int mouseUpY);
}
