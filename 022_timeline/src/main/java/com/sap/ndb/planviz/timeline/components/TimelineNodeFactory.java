/*
 * Makes TimelineNodes that all share one canvas. setCanvas must be called before create, because
 * each TimelineNode reads the canvas root layer in its constructor.
 */
package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;

import java.sql.Timestamp;

import org.eclipse.swt.graphics.Color;

public class TimelineNodeFactory {

	private MainFigureCanvas figureCanvas;

	public static TimelineNodeFactory newInstance() {
		return new TimelineNodeFactory();
	}

	/**
	 * Instances come only from newInstance.
	 */
	private TimelineNodeFactory() {
	}

	public void setCanvas(MainFigureCanvas figureCanvas) {
		this.figureCanvas = figureCanvas;
	}

	public TimelineNode create(IOperator operator, Color color, Timestamp shiftedStartTime, boolean isDrawBorder) {
		return new TimelineNode(this.figureCanvas, operator, color, shiftedStartTime, isDrawBorder);
	}
}
