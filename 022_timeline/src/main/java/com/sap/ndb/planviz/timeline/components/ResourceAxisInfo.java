package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.base.AxisInfo;
import com.sap.ndb.planviz.statistics.common.base.Margin;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;

/**
 * Tick scale is read from the controller on every call, so preference changes take effect without
 * rebuilding. Zooming is a no-op, and zoomIn and zoomOut report false.
 */
public class ResourceAxisInfo extends AxisInfo {
	private FigureCanvasController controller;

	public ResourceAxisInfo(double startTime, double endTime,
			FigureCanvasController controller) {
		super(startTime, endTime, StatisticsConstants.Type.X, new Margin(0, 0, 0, 0), 0);
		this.controller = controller;
	}

	/**
	 * Time per tick.
	 * 
	 * @return Returns time per tick as a double value
	 */
	public double getValuePerTick() {
		return controller.getTimePerTick();
	}

	/**
	 * Pixel per tick.
	 * 
	 * @return Returns pixels per tick as an integer value
	 */
	public int getPixelPerTick() {
		return controller.getPixelPerTick();
	}

	@Override
	public void zoomFit() {
    }

	@Override
	public boolean zoomIn() {
    	return false;
    }

	@Override
	public boolean zoomOut() {
    	return false;
    }
}
