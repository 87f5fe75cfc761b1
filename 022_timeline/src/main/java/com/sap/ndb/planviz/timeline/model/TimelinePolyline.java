/*
 * Draws one resource KPI series as a Draw2d polyline. Its tooltip shows the real value at or
 * around the mouse position, read from a map keyed by point-array index. The mouse listener stores
 * the last x seen and getToolTip reads it, so the tooltip follows the most recent mouse move over
 * the line.
 */
package com.sap.ndb.planviz.timeline.model;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.PointList;

public class TimelinePolyline extends Polyline {

	private int x;

	private String kpiName;

	private String service;

	private String unit;

	private Map<Integer, Double> realValueMap;

	public TimelinePolyline(final String kpiName, String service, String unit, Map<Integer, Double> realValueMap) {
		// Strips a leading "resource" in any case and the spaces after it before formatHeader
		// runs, e.g. "Resource Memory" becomes "Memory"; other names pass through unchanged.
		String toCompare = "resource".toLowerCase();
		if (kpiName.toLowerCase().startsWith(toCompare)) {
			this.kpiName = kpiName.substring(toCompare.length()).trim();
		} else {
			this.kpiName = kpiName;
		}
		this.kpiName = PerfAnalysisUtil.formatHeader(this.kpiName);
		this.service = service;
		this.unit = unit;
		this.realValueMap = realValueMap;

		this.addMouseMotionListener(new MouseMotionListener() {
			@Override
			public void mouseMoved(MouseEvent me) {
				// Only the x position is kept, and only on move; hover, enter, exit and drag leave
				// it as it was, so a tooltip before any move uses the default 0.
				x = me.x;
			}

			@Override
			public void mouseHover(MouseEvent me) {
				//do nothing
			}

			@Override
			public void mouseEntered(MouseEvent me) {
				//do nothing
			}

			@Override
			public void mouseExited(MouseEvent me) {
				//do nothing
			}

			@Override
			public void mouseDragged(MouseEvent me) {
				//do nothing
			}
		});
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		// Timeline lines are drawn antialiased; Draw2d 3.2 sets antialiasing on the Graphics.
		graphics.setAntialias(1);
		super.outlineShape(graphics);
	}

	@Override
	public IFigure getToolTip() {
		PointList pointList = getPoints();
		if (pointList != null) {
			int[] pointArray = pointList.toIntArray();
			if (pointArray != null) {
				// Points come flattened as x,y pairs, so only even indices hold x values and i + 1
				// is the matching y index used as the realValueMap key. Example: points
				// [10,50,20,40] with mouse x 15 skip i 0, then at i 2 show the values for keys 1
				// and 3. An x left of the first point or right of the last yields no tooltip.
				for (int i = 0; i < pointArray.length; i++) {
					if (i == 0 || i % 2 == 0) {
						if (pointArray[i] == x) {
							return new Label(getValue(i + 1) + " (" + kpiName + ")" + "\n" + service);
						} else if (pointArray[i] > x && i >= 2) {
							return new Label(
									getValue(i - 1) + " -> " + getValue(i + 1) + " (" + kpiName + ")" + "\n" + service);
						}
					}
				}
			}
		}
		return null;
	}

	private String getValue(int index) {
		String value = null;
		// KPIs whose name ends in "count" use DECIMAL_FORMAT_1, all others DECIMAL_FORMAT_2; the
		// unit is appended only when it is not blank.
		if (kpiName.toLowerCase().endsWith("count")) {
			value = CommonConstants.DECIMAL_FORMAT_1.format(realValueMap.get(index));
		} else {
			value = CommonConstants.DECIMAL_FORMAT_2.format(realValueMap.get(index));
		}
		if (!StringUtils.isNullOrEmptyAfterTrim(unit)) {
			value += " " + unit;
		}
		return value;
	}

}
