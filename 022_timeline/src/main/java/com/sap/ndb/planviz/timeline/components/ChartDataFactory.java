/*
 * Supplies chart data for the current plan and computes the drawable area of a scrolled composite.
 */
package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

public class ChartDataFactory {
	private ActivePlan activePlan;

	/**
	 * Only a TraceActivePlan yields chart data; any other plan, or no plan set, gives null.
	 */
	public ChartData createChartData() {
		if (activePlan instanceof TraceActivePlan) {
			return ((TraceActivePlan)activePlan).getChartData();
		} else {
			return null;
		}
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
	}

	/**
	 * Subtracts the vertical bar's width and the horizontal bar's height, so the composite needs
	 * both bars; e.g. 800x600 with 17-pixel bars gives 783x583.
	 */
	public static Dimension getDimension(Composite mainComposite) {
		final int x = mainComposite.getSize().x - mainComposite.getVerticalBar().getSize().x;
		final int y = mainComposite.getSize().y - mainComposite.getHorizontalBar().getSize().y;
		return new Dimension(new Point(x, y));
	}
}
