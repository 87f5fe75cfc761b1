/*
 * Holds what an operator's timeline row needs and builds its TimelineCompoundFigure only on the
 * first getFigure call. Building the figure sets white as the background restored on deselection,
 * sets the foreground from the operator source, and adds the figure to the canvas root layer on
 * the UI thread. The isFigureCreated flag is separate from the figure and changes only through its
 * setter.
 */
package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;

import java.sql.Timestamp;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class TimelineNode {

	private final IFigure rootLayer;
	private final IOperator operator;
	private TimelineCompoundFigure figure;
	private final Color color;
	private boolean isFigureCreated;
	private final Timestamp shiftedStartTime;
	private final boolean isDrawBorder;

	public TimelineNode(MainFigureCanvas canvas, IOperator operator, Color color, Timestamp shiftedStartTime,
			boolean isDrawBorder) {
		this.rootLayer = canvas.getRootLayer();
		this.operator = operator;
		this.color = color;
		this.shiftedStartTime = shiftedStartTime;
		this.isDrawBorder = isDrawBorder;
	}

	/**
	 * Reports whether the figure exists without building it, unlike getFigure.
	 */
	public boolean hasFigure() {
		if (figure != null) {
			return true;
		}

		return false;
	}

	/**
	 * The first call builds the figure and adds it to the root layer.
	 */
	public TimelineCompoundFigure getFigure() {
		if (figure == null) {
			initFigure();
		}

		return figure;
	}

	private void initFigure() {
		figure = new TimelineCompoundFigure(operator, this.color, this.shiftedStartTime, this.isDrawBorder);
		figure.setLocation(new Point(0, 0));

		OperatorSource source = operator.getOperatorSource();

		ContainerOperator container = operator.getContainer();
		while (container != null && !container.isRootContainer()) {
			container = container.getContainer();
		}

		figure.setOriginalBackgroundColor(ColorUtil.WHITE);
		figure.setForegroundColor(ColorUtil.getForegroundColor(source));

		// UI thread에서 figure를 layer에 추가하도록.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				rootLayer.add(figure);
			}
		});

	}

	public boolean isFigureCreated() {
		return isFigureCreated;
	}

	public void setFigureCreated(boolean isFigureCreated) {
		this.isFigureCreated = isFigureCreated;
	}

}
