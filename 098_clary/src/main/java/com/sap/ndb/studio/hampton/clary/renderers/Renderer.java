/*
 * Wraps an SWT GC with drawing helpers that take double coordinates or Points, truncate them to
 * ints, and set colour and line style on each call. Subclasses share the GC and a margin. getWidth
 * and getHeight derive the drawable area from the GC's current clip minus that margin, so they
 * change whenever the clip or the margin changes. The alignment variant of drawString shifts the
 * anchor by the measured text extent and then delegates to the plain variant.
 */
package com.sap.ndb.studio.hampton.clary.renderers;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Margin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Transform;

public class Renderer {

	protected GC gc;
	/**
	 * Read by getWidth and getHeight on every call, so setMargin changes all later size and
	 * coordinate results.
	 */
	protected Margin margin;

	public Renderer(GC gc){
		this.gc = gc;
		// Advanced mode is what SWT needs for transforms and antialiasing, and subclasses install
		// a transform on this GC.
		gc.setAdvanced(true);
		gc.setTextAntialias(SWT.ON);
		gc.setAntialias(SWT.ON);
		margin = GraphicsHelper.DEFAULT_MARGIN;
	}

	protected void drawLine(double x1, double y1, double x2, double y2, Color color, int style) {
		setColor(color);
		gc.setLineStyle(style);
		gc.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
		// Reset so that a dashed style doesn't carry over into later draws that don't set one.
		gc.setLineStyle(SWT.LINE_SOLID);
	}
	
	public void setMargin(Margin margin){
		this.margin = margin;
	}

	protected void drawLine(Point p1, Point p2, Color color, int style){
		drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), color, style);
	}

	protected void fillRectangle(Point p1, int width, int height, Color color) {
		setColor(color);
		gc.fillRectangle((int)p1.getX(), (int)p1.getY(), width, height);
	}

	protected void fillRectangle(double x, double y, int width, int height, Color color) {
		fillRectangle(new Point(x, y), width, height, color);
	}

	protected void fillOval(Point p, int width, int height, Color color){
		setColor(color);
		gc.fillOval((int)p.getX(), (int)p.getY(), width, height);
	}

	protected void drawPolyline(int[] points, Color color, int style){
		setColor(color);
		gc.setLineStyle(style);
		gc.drawPolyline(points);
		gc.setLineStyle(SWT.LINE_SOLID);
	}

	protected void drawString(Point p, String string, Color color, Font font){
		setColor(color);
		gc.setFont(font);
		// The true flag draws the text transparently, leaving the background behind the glyphs
		// untouched.
		gc.drawString(string, (int)p.getX(), (int)p.getY(), true);
	}

	protected void drawString(Point p, String string, Color color){
		drawString(p, string, color, GraphicsHelper.DEFAULT_FONT);
	}

	protected void drawString(Point p, String string, Color color, Font font, int hAlignment, int vAlignment){
		int x = (int)p.getX();
		int y = (int)p.getY();

		// SWT.LEFT places the text to the left of the point, so it ends at x
		switch(hAlignment){
		case SWT.LEFT:
			x = x - gc.stringExtent(string).x;
			break;
		// Example: a 40-pixel-wide string centred at x=100 starts at 80. Any other value, such as
		// SWT.RIGHT, leaves x unchanged, so the text starts at x.
		case SWT.CENTER:
			x = x - (gc.stringExtent(string).x / 2);
			break;
		}

		// SWT.TOP places the text above the point, so it ends at y
		switch(vAlignment){
		case SWT.TOP:
			y = y - gc.stringExtent(string).y; 
			break;
		case SWT.CENTER:
			y = y - (gc.stringExtent(string).y / 2);
			break;
		}

		drawString(new Point(x, y), string, color, font);
	}

	/**
	 * In XYRenderer this call dispatches to the overriding six-argument version, which handles the
	 * flipped y axis.
	 */
	protected void drawString(Point p, String string, Color color, int hAlignment, int vAlignment){
		drawString(p, string, color, GraphicsHelper.DEFAULT_FONT, hAlignment, vAlignment);
	}

	protected int getWidth(){
		// Example: a 400-pixel clip width with left and right margins of 10 gives 380.
		return this.gc.getClipping().width - margin.getLeft() - margin.getRight();
	}
	
	protected int getHeight(){
		// The clip height is used as a magnitude, so a negative reported height still gives a
		// positive area.
		return (gc.getClipping().height < 0 ? gc.getClipping().height * -1 : gc.getClipping().height)
				- margin.getBottom() - margin.getTop();
	}

	/**
	 * Both colours are set because draw calls paint with the foreground and fill calls paint with
	 * the background.
	 */
	protected void setColor(Color color) {
		gc.setForeground(color);
		gc.setBackground(color);
	}

	protected void getTransform(Transform transform) {
		gc.getTransform(transform);
	}

	protected void setTransform(Transform transform) {
		gc.setTransform(transform);
	}

	protected Device getDevice(){
		return gc.getDevice();
	}
}
