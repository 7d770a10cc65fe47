/*
 * Stands in for BIRT's SWT device renderer ("dv.SWT", org.eclipse.birt.chart.device.swt.SwtRendererImpl),
 * which no Maven registry serves. It covers only what BirtChartCanvas and BIRT's Generator use:
 * drawing is delegated to BIRT's Swing renderer on an off-screen BufferedImage, which after()
 * copies onto the SWT GC set as GRAPHICS_CONTEXT; the display server is BIRT's Swing display
 * server, so the canvas's points-to-pixels factor matches the one Generator.render applies.
 * Hot spots with CALL_BACK actions are kept in pixel coordinates; mouse moves over the SWT control
 * named by the UPDATE_NOTIFIER call the notifier back: the ONMOUSEOVER value on every move inside
 * a hot spot (BIRT's Swing handler does the same), the ONMOUSEOUT value once when the pointer
 * leaves it.
 */
package org.eclipse.birt.chart.device.swt;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.birt.chart.device.ICallBackNotifier;
import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.device.swing.ShapedAction;
import org.eclipse.birt.chart.device.swing.SwingRendererImpl;
import org.eclipse.birt.chart.event.InteractionEvent;
import org.eclipse.birt.chart.event.StructureSource;
import org.eclipse.birt.chart.event.WrappedStructureSource;
import org.eclipse.birt.chart.exception.ChartException;
import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.CallBackValue;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.data.Action;
import org.eclipse.birt.chart.model.data.Trigger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class SwtRendererImpl extends SwingRendererImpl implements Listener {

	/** A hot spot of the last render: its pixel shape and its call-back values. */
	private static final class HotSpot {
		Shape shape;
		StructureSource source;
		CallBackValue over, out;
	}

	private GC gc;
	private BufferedImage image;
	private Graphics2D g2d;
	private ICallBackNotifier notifier;
	private Control control;
	private final List<HotSpot> hotSpots = new ArrayList<HotSpot>();
	/** The hot spot under the pointer, possibly from an earlier render. */
	private HotSpot current;

	@Override
	public void setProperty(String key, Object value) {
		if (IDeviceRenderer.GRAPHICS_CONTEXT.equals(key) && value instanceof GC) {
			gc = (GC) value;
			return;
		}
		if (IDeviceRenderer.UPDATE_NOTIFIER.equals(key)) {
			notifier = value instanceof ICallBackNotifier ? (ICallBackNotifier) value : null;
			Object peer = notifier == null ? null : notifier.peerInstance();
			Control c = peer instanceof Control ? (Control) peer : null;
			if (c != control) { // listen once per control, however often this is set
				unhook();
				control = c;
				if (c != null) {
					c.addListener(SWT.MouseMove, this);
					c.addListener(SWT.MouseExit, this);
				}
			}
		}
		super.setProperty(key, value);
	}

	@Override
	public void before() throws ChartException {
		super.before();
		hotSpots.clear();
		if (gc == null || gc.isDisposed())
			return;
		Rectangle r = gc.getClipping();
		int w = Math.max(1, r.x + r.width), h = Math.max(1, r.y + r.height);
		if (image == null || image.getWidth() != w || image.getHeight() != h)
			image = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
		g2d = image.createGraphics();
		RGB bg = gc.getBackground().getRGB();
		g2d.setColor(new java.awt.Color(bg.red, bg.green, bg.blue));
		g2d.fillRect(0, 0, w, h);
		super.setProperty(IDeviceRenderer.GRAPHICS_CONTEXT, g2d);
	}

	@Override
	public void after() throws ChartException {
		super.after();
		if (g2d == null)
			return;
		g2d.dispose();
		g2d = null;
		if (gc == null || gc.isDisposed())
			return;
		// TYPE_3BYTE_BGR rows are 3*w bytes (B,G,R), which a 24-bit direct ImageData with red in
		// the low byte and a one-byte scanline pad reads unchanged.
		byte[] bgr = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
		ImageData data = new ImageData(image.getWidth(), image.getHeight(), 24,
				new PaletteData(0xFF, 0xFF00, 0xFF0000), 1, bgr);
		Image swt = new Image(gc.getDevice(), data);
		try {
			gc.drawImage(swt, 0, 0);
		} finally {
			swt.dispose();
		}
	}

	@Override
	public void enableInteraction(InteractionEvent ie) throws ChartException {
		Trigger[] triggers = ie.getTriggers();
		if (triggers == null)
			return;
		HotSpot hs = new HotSpot();
		StructureSource src = ie.getStructureSource();
		StructureSource parent = src instanceof WrappedStructureSource
				? ((WrappedStructureSource) src).getParent() : null;
		Series series = parent != null && parent.getSource() instanceof Series
				? (Series) parent.getSource() : null;
		for (Trigger t : triggers) {
			CallBackValue v = callBackValue(t);
			if (v == null)
				continue;
			// BIRT hands over copies of the series' actions, new on every render; the series'
			// own value is delivered instead, so a caller sees the same object on each repaint.
			if (series != null)
				for (Trigger st : series.getTriggers()) {
					CallBackValue sv = callBackValue(st);
					if (sv != null && st.getCondition() == t.getCondition()
							&& Objects.equals(sv.getIdentifier(), v.getIdentifier()))
						v = sv;
				}
			if (t.getCondition() == TriggerCondition.ONMOUSEOVER_LITERAL)
				hs.over = v;
			else if (t.getCondition() == TriggerCondition.ONMOUSEOUT_LITERAL)
				hs.out = v;
		}
		if (hs.over == null && hs.out == null || g2d == null)
			return;
		// The Swing renderer turns the hot spot's primitive (polygon, rectangle, oval, arc, area)
		// into a Shape in the pixel coordinates it draws with, clipped like the drawing.
		ShapedAction sa = getShapedAction(ie);
		if (sa == null)
			return;
		hs.shape = sa.getShape();
		hs.source = src;
		hotSpots.add(hs);
	}

	private static CallBackValue callBackValue(Trigger t) {
		Action a = t.getAction();
		return a != null && a.getType() == ActionType.CALL_BACK_LITERAL
				&& a.getValue() instanceof CallBackValue ? (CallBackValue) a.getValue() : null;
	}

	@Override
	public void handleEvent(Event e) {
		HotSpot hit = null;
		if (e.type == SWT.MouseMove)
			for (int i = hotSpots.size() - 1; i >= 0 && hit == null; i--) // last drawn is on top
				if (hotSpots.get(i).shape.contains(e.x, e.y))
					hit = hotSpots.get(i);
		HotSpot left = current;
		// A repaint replaces the hot spots; one with the same call-back values is the same bar.
		if (left != null && (hit == null || !same(hit.over, left.over) || !same(hit.out, left.out))) {
			current = null;
			fire(e, left, left.out);
		}
		current = hit;
		if (hit != null)
			fire(e, hit, hit.over);
	}

	private static boolean same(CallBackValue a, CallBackValue b) {
		return a == b || a != null && b != null && Objects.equals(a.getIdentifier(), b.getIdentifier());
	}

	private void fire(Event e, HotSpot hs, CallBackValue value) {
		if (value == null || notifier == null)
			return;
		Object src = hs.source instanceof WrappedStructureSource ? hs.source
				: new WrappedStructureSource(hs.source);
		notifier.callback(new MouseEvent(e), src, value);
	}

	private void unhook() {
		if (control != null && !control.isDisposed()) {
			control.removeListener(SWT.MouseMove, this);
			control.removeListener(SWT.MouseExit, this);
		}
		control = null;
		current = null;
	}

	@Override
	public void dispose() {
		unhook();
		hotSpots.clear();
		image = null;
		super.dispose();
	}
}
