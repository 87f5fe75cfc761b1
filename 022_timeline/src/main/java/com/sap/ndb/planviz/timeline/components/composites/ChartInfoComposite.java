/*
 * Builds a legend row for the chart groups of a trace plan: one column per group with a colour
 * strip and a check button labelled with the formatted group name. The row is disposed and rebuilt
 * whenever setTraceActivePlan receives a different plan instance, and nothing is built when the
 * plan is null or has no chart data.
 */
package com.sap.ndb.planviz.timeline.components.composites;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ChartInfoComposite extends Composite {

	private TraceActivePlan traceActivePlan;
	private Composite mainComposite;

	public ChartInfoComposite(Composite parent, int style) {
		super(parent, style);

		// No vertical margin and spacing
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;

		setLayout(layout);
	}

	private void createComposite() {

		// Disposes the earlier row first, so repeated rebuilds do not stack rows.
		if (this.mainComposite != null) {
			this.mainComposite.dispose();
		}

		if (this.traceActivePlan == null || this.traceActivePlan.hasChartData() == false) {
			return;
		}

		ChartLineGroup[] chartGroups = this.traceActivePlan.getChartData().getChartGroups();

		mainComposite = new Composite(this, SWT.NONE);
		// Uses groups + 1 equal-width columns; with 3 groups there are 4 columns, and the first
		// holds the blank label.
		mainComposite.setLayout(new GridLayout(chartGroups.length + 1, true));
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// First column under the check-box
		Label label = new Label(mainComposite, SWT.NONE);
		label.setText(""); //$NON-NLS-1$

		for (int i = 0; i < chartGroups.length; i++) {
			Composite composite = new Composite(mainComposite, SWT.NONE);
			composite.setLayout(new GridLayout(2, false));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			// The strip colour depends only on the group index i, so group order decides the
			// colours.
			createColorStrip(composite, label, ColorUtil.getBackgroundColorForLocation(i));

			Button button = new Button(composite, SWT.CHECK);
			button.setText(PerfAnalysisUtil.formatHeader(chartGroups[i].getName()));
		}
	}

	private void createColorStrip(Composite parent, Label columnHeaderLabel, Color color) {

		GridData layoutData = new GridData();
		// Sizes the strip to the blank label's preferred height and 5 pixels wide.
		layoutData.heightHint = columnHeaderLabel.computeSize(-1, -1).y;
		layoutData.widthHint = 5;

		Label label = new Label(parent, SWT.VERTICAL);
		label.setLayoutData(layoutData);
		label.setBackground(color);
	}

	public void setTraceActivePlan(TraceActivePlan traceActivePlan) {

		// Compares by identity, so the same instance does not rebuild, while a change to null
		// disposes the row and leaves it empty.
		if (this.traceActivePlan == traceActivePlan) {
			return;
		}

		this.traceActivePlan = traceActivePlan;

		createComposite();
	}
}
