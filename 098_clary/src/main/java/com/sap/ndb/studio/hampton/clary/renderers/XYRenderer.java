/*
 * Maps data coordinates in a Viewport to pixels on a GC whose y axis is flipped, and draws axes,
 * grids, ticks, labels and shaded rectangles with that mapping. The constructor installs a
 * transform so that device y equals clip height minus y, which puts y=0 at the bottom.
 * pointToPixel then places XS at margin.left and YS at margin.bottom, scaled by pixels per data
 * unit taken from getWidth and getHeight. The drawString override temporarily replaces the flip
 * with a plain translation so glyphs aren't upside down, then reinstalls it. An axisPosition of 2
 * pins axes, ticks and labels to the viewport's start edge; any other value uses data value 0.
 */
package com.sap.ndb.studio.hampton.clary.renderers;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Viewport;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Transform;

public class XYRenderer extends Renderer {
	/***********************************************************************************************
	 * Constructor
	 ***********************************************************************************************/
	public XYRenderer(GC gc) {
		super(gc);
		
		// flip the y axis so that the origin is at the bottom left
		Transform transform = new Transform(this.gc.getDevice());
		transform.setElements(1,0,0,-1,0,0);
		// The flip followed by a translation of -h sends (x, y) to device (x, h - y). With h=300,
		// y=0 maps to 300 and y=300 maps to 0.
		transform.translate(0, -1 * (this.gc.getClipping().height < 0 ? this.gc.getClipping().height * -1 : this.gc.getClipping().height));
		this.gc.setTransform(transform);
		// The Transform holds a native resource, so it is released once it has been applied to the
		// GC.
		transform.dispose();
	}

	/***********************************************************************************************
	 * drawAxes
	 ***********************************************************************************************/
	public void drawAxes(int axisType, int axisPosition, Viewport viewport){
		drawXAxis(axisType, axisPosition, viewport);
		drawYAxis(axisType, axisPosition, viewport);
	}

	/***********************************************************************************************
	 * drawGrid
	 ***********************************************************************************************/
	public void drawGrid(double[] xMarks, double[] yMarks, int gridType, Viewport viewport){
		// Each mark yields one light-grey line across the whole viewport, with gridType passed
		// through as the SWT line style.
		for(int i=0; i<xMarks.length; i++){
			this.drawVerticalGridLine(xMarks[i], gridType, viewport);
		}
		
		for(int i=0; i<yMarks.length; i++){
			this.drawHorizontalGridLine(yMarks[i], gridType, viewport);
		}
	}
	
	public void drawGrid(int gridType, int numberOfTicks, Viewport viewport){
		double xDist = viewport.getXE() - viewport.getXS();
		double yDist = viewport.getYE() - viewport.getYS();
		
		// Dividing by numberOfTicks+1 places numberOfTicks lines between the edges. For range
		// 0..10 with 4 ticks, the step is 2 and lines fall at 0, 2, 4, 6, 8 and 10.
		double xStep = xDist / (numberOfTicks + 1);
		double yStep = yDist / (numberOfTicks + 1);
		
		for(double x = viewport.getXS(); x <= viewport.getXE(); x+=xStep){
			drawVerticalGridLine(x, gridType, viewport);
		}
		for(double y = viewport.getYS(); y <= viewport.getYE(); y+=yStep){
			drawHorizontalGridLine(y, gridType, viewport);
		}
	}
	
	public void drawHorizontalGridLine(double y, int gridType, Viewport viewport){
		// A gridType of -1 disables the line; any other value is used as the line style.
		if(gridType != -1){
			Point p1 = pointToPixel(viewport.getXS(), y, viewport);
			Point p2 = pointToPixel(viewport.getXE(), y, viewport);
			drawLine(p1, p2, GraphicsHelper.COLOR_LIGHTGREY, gridType);
		}
	}
	
	public void drawVerticalGridLine(double x, int gridType, Viewport viewport){
		if(gridType != -1){
			Point p1 = pointToPixel(x, viewport.getYS(), viewport);
			Point p2 = pointToPixel(x, viewport.getYE(), viewport);
			drawLine(p1, p2, GraphicsHelper.COLOR_LIGHTGREY, gridType);
		}
	}
	
	/***********************************************************************************************
	 * drawXAxis
	 ***********************************************************************************************/
	protected void drawXAxis(int axisType, int axisPosition, Viewport viewport){
		double y = 0;
		
		// Code 2 pins the axis to the bottom edge YS. Otherwise it runs through data y=0, which
		// may lie outside the plot.
		if(axisPosition == 2){
			y = viewport.getYS();
		}
		
		Point start = pointToPixel(viewport.getXS(), y, viewport);
		Point end = pointToPixel(viewport.getXE(), y, viewport);

		drawLine(start, end, GraphicsHelper.COLOR_BLACK, SWT.LINE_SOLID);
		
		// Type 1 adds a 7-pixel cap (±3) across the axis at its XE end.
		if(axisType == 1){
			start = new Point(end.getX(), end.getY()-3);
			end = new Point(end.getX(), end.getY()+3);
			drawLine(start, end, GraphicsHelper.COLOR_BLACK, SWT.LINE_SOLID);
		}
	}

	/***********************************************************************************************
	 * drawYAxis
	 ***********************************************************************************************/
	protected void drawYAxis(int axisType, int axisPosition, Viewport viewport){
		double x = 0;
		
		// Code 2 pins the axis to the left edge XS. Otherwise it runs through data x=0.
		if(axisPosition == 2){
			x = viewport.getXS();
		}
		
		Point start = pointToPixel(x, viewport.getYS(), viewport);
		Point end = pointToPixel(x, viewport.getYE(), viewport);

		drawLine(start, end, GraphicsHelper.COLOR_BLACK, SWT.LINE_SOLID);
		
		// Type 1 caps the YE end with a horizontal 7-pixel bar.
		if(axisType == 1){
			start = new Point(end.getX()-3, end.getY());
			end = new Point(end.getX()+3, end.getY());
			drawLine(start, end, GraphicsHelper.COLOR_BLACK, SWT.LINE_SOLID);
		}
	}

	/***********************************************************************************************
	 * drawXAxisTick / drawYAxisTick
	 ***********************************************************************************************/
	public void drawXAxisTick(double x, int axisTickWidth, int axisTickHeight, int axisPosition, Viewport viewport){
		int width = axisTickWidth;
		int height = axisTickHeight;
		double y = 0;
		
		if(axisPosition == 2){
			y = viewport.getYS();
		}
		
		Point tick = pointToPixel(x, y, viewport);
		// Centres the rectangle on the axis point using integer halves, so a 6-pixel height
		// extends 3 pixels on each side.
		tick = new Point(tick.getX() - width/2, tick.getY() - height/2);
		fillRectangle(tick, width, height, GraphicsHelper.COLOR_BLACK);
	}
	
	public void drawYAxisTick(double y, int axisTickWidth, int axisTickHeight, int axisPosition, Viewport viewport){
		int width = axisTickWidth;
		int height = axisTickHeight;
		double x = 0;
		
		if(axisPosition == 2){
			x = viewport.getXS();
		}
		
		Point tick = pointToPixel(x, y, viewport);
		// Width and height are swapped so the same tick settings give a horizontal mark on the
		// vertical axis. For example, a 1x6 tick becomes 6 wide and 1 tall.
		tick = new Point(tick.getX() - height/2, tick.getY() - width/2);
		fillRectangle(tick, height, width, GraphicsHelper.COLOR_BLACK);
	}
	
	/***********************************************************************************************
	 * drawXAxisTicks
	 ***********************************************************************************************/
	public void drawXAxisTicks(int numberOfTicks, int axisTickWidth, int axisTickHeight, int axisPosition, Viewport viewport){
		int ticks = numberOfTicks;
		// Divides the range by ticks+2, starts one step in and stops before XE. For XS=0, XE=12
		// and 4 ticks, the step is 2 and ticks fall at 2, 4, 6, 8 and 10.
		double stepSize = viewport.getXDistance() / (ticks+2);

		double current = viewport.getXS() + stepSize;
		while(current < viewport.getXE()){
			// No tick is drawn at exact data value 0, where the y axis runs unless axisPosition is
			// 2.
			if(current != 0){
				drawXAxisTick(current, axisTickWidth, axisTickHeight, axisPosition, viewport);
			}
			current += stepSize;
		}
	}
	
	public void drawYAxisTicks(int numberOfTicks, int axisTickWidth, int axisTickHeight, int axisPosition, Viewport viewport){
		int ticks = numberOfTicks;
		double stepSize = viewport.getYDistance() / (ticks+2);

		double current = viewport.getYS() + stepSize;
		while(current < viewport.getYE()){
			// Skips data value 0, where the x axis runs unless axisPosition is 2.
			if(current != 0){
				drawYAxisTick(current, axisTickWidth, axisTickHeight, axisPosition, viewport);
			}
			current += stepSize;
		}
	}
	
	/***********************************************************************************************
	 * pixelToPoint
	 ***********************************************************************************************/
	public Point pixelToPoint(int x, int y, Viewport viewport){
		Point origin = getPixelOriginPoint(viewport);

		double px = (x - origin.getX()) / getXStretchFactor(viewport);
		// Here y counts from the top, as in unflipped device coordinates, so it is first turned
		// bottom-up with h - y. With h=300, y=50 becomes 250 before the origin and scale are
		// removed.
		double py = ((this.gc.getClipping().height < 0 ? this.gc.getClipping().height * -1 : this.gc.getClipping().height) - y - origin.getY()) / getYStretchFactor(viewport);
		return new Point(px, py);
	}

	/***********************************************************************************************
	 * pointToPixel
	 ***********************************************************************************************/
	public Point pointToPixel(double x, double y, Viewport viewport){
		Point origin = getPixelOriginPoint(viewport);

		// Equals margin.left + (x - XS) * factor. For x 0..100 over a 380-pixel width with a left
		// margin of 10, x=50 gives 10 + 190 = 200.
		double px = origin.getX() + x * getXStretchFactor(viewport);
		double py = origin.getY() + y * getYStretchFactor(viewport);
		
		return new Point(px, py);
	}
	
	/***********************************************************************************************
	 * getPixelatedX
	 ***********************************************************************************************/
	protected double getPixelatedX(double x, Viewport viewport){
		// Same mapping as pointToPixel, applied to a single coordinate.
		double px = getPixelOriginPoint(viewport).getX();
		px += getXStretchFactor(viewport) * x;
		return px;
	}
	
	/***********************************************************************************************
	 * getPixelatedY
	 ***********************************************************************************************/
	protected double getPixelatedY(double y, Viewport viewport){
		double py = getPixelOriginPoint(viewport).getY();
		py += getYStretchFactor(viewport) * y;
		return py;
	}
	
	/***********************************************************************************************
	 * pointToPixel
	 ***********************************************************************************************/
	public Point pointToPixel(Point p, Viewport viewport){
		return pointToPixel(p.getX(), p.getY(), viewport);
	}

	/***********************************************************************************************
	 * getPixelOriginPoint
	 ***********************************************************************************************/
	protected Point getPixelOriginPoint(Viewport viewport){
		// Gives the pixel position of data (0, 0). Shifting by -XS*factor makes XS land exactly on
		// the margin, and the result can fall outside the plot when 0 isn't in the range.
		double x = (-viewport.getXS() * getXStretchFactor(viewport)) + margin.getLeft(); 
		double y = (-viewport.getYS() * getYStretchFactor(viewport)) + margin.getBottom();

		return new Point(x, y);
	}

	/***********************************************************************************************
	 * drawXAxisLabel
	 ***********************************************************************************************/
	public void drawXAxisLabel(String text, double x, Color color, Font font, int axisPosition, Viewport viewport) {
		double y = 0;
		
		if(axisPosition == 2){
			y = viewport.getYS();
		}
		
		Point point = pointToPixel(x, y, viewport);
		// SWT.BOTTOM matches no case in the alignment shift, so the text's top sits on the axis
		// and the label hangs below it, centred on x.
		drawString(point, text, color, font, SWT.CENTER, SWT.BOTTOM);
	}
	
	/***********************************************************************************************
	 * drawYAxisLabel
	 ***********************************************************************************************/
	public void drawYAxisLabel(String text, double y, Color color, Font font, int axisPosition, Viewport viewport) {
		double x = 0;
		
		if(axisPosition == 2){
			x = viewport.getXS();
		}
		
		Point point = pointToPixel(x, y, viewport);
		// Shifted 3 pixels left and right-aligned to that point (SWT.LEFT ends the text there),
		// centred vertically on the value.
		drawString(new Point(point.getX()-3, point.getY()), text, color, font, SWT.LEFT, SWT.CENTER);
	}
	
	/***********************************************************************************************
	 * drawXAxisUnit
	 ***********************************************************************************************/
	public void drawXAxisUnit(String unit, Color color, Font font, int axisPosition, Viewport viewport) {
		double y = 0;
		
		if(axisPosition == 2){
			y = viewport.getYS();
		}
		
		// Anchored at a data x equal to half the viewport's x distance, 10 pixels below the axis,
		// with the unit in brackets, e.g. "[ms]".
		Point point = pointToPixel(viewport.getXDistance()/2, y, viewport);
		drawString(new Point(point.getX(), point.getY() - 10), ("[" + unit + "]"), color, font, SWT.CENTER, SWT.BOTTOM);
	}
	
	/***********************************************************************************************
	 * fillRectangle
	 ***********************************************************************************************/
	public void fillRectangle(Point p1, Point p2, Color color, int alpha, Viewport viewport){
		// Alpha is saved here and restored at the end so that later draws aren't affected.
		int temp = gc.getAlpha();
		gc.setAlpha(alpha);
		Point start = pointToPixel(p1, viewport);
		Point end = pointToPixel(p2, viewport);
		
		// Sizes are the pixel distance from p1 to p2, rounded up so that 12.2 becomes 13. The
		// rectangle grows from p1 toward p2 in bottom-up coordinates.
		double width = Math.ceil(end.getX() - start.getX());
		double height = Math.ceil(end.getY() - start.getY());
		super.fillRectangle(start, (int)width, (int)height, color);
		gc.setAlpha(temp);
	}
	
	/***********************************************************************************************
	 * drawString
	 ***********************************************************************************************/
	@Override
	public void drawString(Point p, String string, Color color, Font font, int hAlignment, int vAlignment){
		// draw text unflipped at the point, then restore the flipped transform
		Transform transform = new Transform(this.gc.getDevice());
		transform.setElements(1,0,0,1,0,0);
		int height = this.gc.getClipping().height < 0 ? this.gc.getClipping().height * -1 : this.gc.getClipping().height;
		// A plain translation to the anchor's device position (x, h - y) makes text draw upright
		// with (0, 0) at the anchor. With h=300, y=50 puts it at device y 250.
		transform.translate((float)p.getX(), (float)(height - p.getY()));
		this.gc.setTransform(transform);
		// Renderer's alignment version then calls the non-overridden four-argument drawString, so
		// this doesn't recurse. Alignment offsets apply relative to (0, 0).
		super.drawString(new Point(0,0), string, color, font, hAlignment, vAlignment);
		transform.setElements(1,0,0,-1,0,0);
		// Reinstalls the same flip the constructor set, so later drawing maps y bottom-up again.
		transform.translate(0, -1 * (gc.getClipping().height < 0 ? gc.getClipping().height * -1 : gc.getClipping().height));
		this.gc.setTransform(transform);
		transform.dispose();
	}

	/***********************************************************************************************
	 * getXStretchFactor
	 ***********************************************************************************************/
	protected double getXStretchFactor(Viewport viewport) {
		// Gives pixels per data unit along x. For example, 380 pixels over a distance of 100 gives
		// 3.8.
		return (getWidth()) / viewport.getXDistance();
	}

	/***********************************************************************************************
	 * getYStretchFactor
	 ***********************************************************************************************/
	protected double getYStretchFactor(Viewport viewport) {
		// Same for y, using getHeight, which works from the magnitude of the clip height.
		return (getHeight()) / viewport.getYDistance();
	}
}
