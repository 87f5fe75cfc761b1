/*
 * Draws a data series as a polyline or as separate markers in XYRenderer's flipped coordinates.
 * drawMultiLine maps each point to pixels, builds an interleaved x,y int array whose shape depends
 * on the interpolation code, and draws it clipped to the plot area. A series with fewer than two
 * points falls back to drawMultiPoints, which draws a filled square or oval per point.
 */
package com.sap.ndb.studio.hampton.clary.renderers;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.common.datastructures.PointDataset;
import com.sap.ndb.studio.hampton.clary.common.utils.Spline;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Viewport;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public class XYChartRenderer extends XYRenderer {

	public XYChartRenderer(GC gc) {
		super(gc);
	}

	/***********************************************************************************************
	 * drawMultiLine
	 ***********************************************************************************************/
	public void drawMultiLine(List<Point> points, Color color, int lineStyle, int interpolation, Viewport viewport){
		if(points.size() > 1){
			int width = this.gc.getClipping().width;
			int height = this.gc.getClipping().height < 0 ? this.gc.getClipping().height * -1 : this.gc.getClipping().height;

			// Factors and origin are read before the clip is narrowed below, because getWidth and
			// getHeight come from the current clip and would shrink once it covers only the plot
			// area.
			double xf = getXStretchFactor(viewport);
			double yf = getYStretchFactor(viewport);
			
			Point origin = getPixelOriginPoint(viewport);

			// The extra pixel keeps the far edges inside the clip, since XE and YE map to
			// margin.left+getWidth() and margin.bottom+getHeight().
			this.gc.setClipping(margin.getLeft(), margin.getBottom(), getWidth()+1, getHeight()+1);

			int[] result;

			switch(interpolation){
			case 2:
				// Each point takes two ints, plus a corner vertex (x_i, y_{i+1}) between
				// neighbours, giving 2n + 2(n-1) = 4n-2 ints. For 3 points that is 10 ints, and
				// each step moves vertically first, then horizontally.
				result = new int[points.size() * 4 - 2];
				for(int i=0; i<points.size(); i++){
					result[i*4] = (int)((points.get(i).getX() * xf) + origin.getX());
					result[i*4+1] = (int)((points.get(i).getY() * yf) + origin.getY());

					if(i<points.size()-1){
						result[i*4+2] = (int)((points.get(i).getX() * xf) + origin.getX());
						result[i*4+3] = (int)((points.get(i+1).getY() * yf) + origin.getY());
					}
				}
				break;
			case 3:
				// Same size, but the corner is (x_{i+1}, y_i), so each step moves horizontally
				// first, then vertically.
				result = new int[points.size() * 4 - 2];
				for(int i=0; i<points.size(); i++){
					result[i*4] = (int)((points.get(i).getX() * xf) + origin.getX());
					result[i*4+1] = (int)((points.get(i).getY() * yf) + origin.getY());

					if(i<points.size()-1){
						result[i*4+2] = (int)((points.get(i+1).getX() * xf) + origin.getX());
						result[i*4+3] = (int)((points.get(i).getY() * yf) + origin.getY());
					}
				}
				break;
			case 4:
				PointDataset tempDataset = new PointDataset();
				for(int i=0; i<points.size(); i++){
					tempDataset.add(new Point((int)((points.get(i).getX() * xf) + origin.getX()), (int)((points.get(i).getY() * yf) + origin.getY())));
				}

				// monotone cubic spline sampled at every pixel column
				Spline spline = Spline.createMonotoneCubicSpline(tempDataset.asList());				
				// Uses the full clip width captured before clipping, so columns from margin.left
				// to margin.left + widthInPixel - 1 are sampled.
				int widthInPixel = width - margin.getLeft() - margin.getRight();
				result = new int[widthInPixel * 2];
				for(int i=0; i<widthInPixel; i++){
					result[i*2] = i + margin.getLeft();
					result[i*2+1] = (int)spline.interpolate(result[i*2]);
				}
				break;
			default: // no interpolation, straight segments
				result = new int[points.size() * 2];
				for(int i=0; i<points.size(); i++){
					result[i*2] = (int)((points.get(i).getX() * xf) + origin.getX());
					result[i*2+1] = (int)((points.get(i).getY() * yf) + origin.getY());
				}
				break;
			}

			drawPolyline(result, color, lineStyle);

			// Restores the full clip so that later getWidth, getHeight and drawing calls see the
			// whole area again.
			this.gc.setClipping(0, 0, width, height);
		} else {
			// With zero or one point, draws square markers of radius 3, which are 7x7 pixels.
			drawMultiPoints(points, color, 1, 3, viewport);
		}
	}

	public void drawMultiPoints(List<Point> points, Color color, int pointStyle, int pointRadius, Viewport viewport){
		switch(pointStyle){
		case 1:
		{
			for(int i=0; i<points.size(); i++){
				Point temp = pointToPixel(points.get(i), viewport);
				// Draws a square of side 2r+1 centred on the pixel. For r=3 it spans from 3 pixels
				// left of the centre to 3 pixels right.
				fillRectangle(temp.getX() - pointRadius, temp.getY() - pointRadius, pointRadius * 2 + 1, pointRadius * 2 + 1, color);
			}
		}
		break;
		case 2:
		{
			for(int i=0; i<points.size(); i++){
				Point temp = pointToPixel(points.get(i), viewport);
				double r = pointRadius;
				double x = temp.getX() - r; 
				// The box starts r pixels before the centre in x but floor(r/2) in y. For r=3 that
				// gives offsets of 3 and 1 and a 7x7 size.
				double y = temp.getY() - Math.floor(r/2);

				fillOval(new Point(x,y) , (int)r * 2 + 1, (int)r * 2 + 1, color);
			}
		}
		break;
		default: break;
		}
	}
}
