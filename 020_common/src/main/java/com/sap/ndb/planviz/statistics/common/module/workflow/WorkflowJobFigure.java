/*
 * Draws one aggregated workflow job as an opaque rectangle with a black border, and can overlay a
 * green child rectangle marking the time span of one of its jobs. The constructor turns each job's
 * start and end times into pixel offsets relative to the aggregate's start, using the caller's
 * minValue and pixelPerValue scale, and keeps one highlight figure per job. setBounds hands the
 * same rectangle to every highlight figure, which applies its own offset. highlight and
 * unhighlight add and remove these as children, so at most one is shown at a time.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.statistics.common.base.ISelectable;
import com.sap.ndb.planviz.statistics.common.listeners.IMouseEnterable;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.TimeUtil;

import java.util.Map;

import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class WorkflowJobFigure extends RectangleFigure implements ISelectable, IMouseEnterable {

	private final WorkflowArea workflowArea;

	private final WorkflowAggregatedJob aggregatedJob;

	private final Map<WorkflowJob, WorkflowJobHighlightFigure> hightlightMap = Maps.newHashMap();

	public WorkflowJobFigure(
			final WorkflowArea workflowArea, final WorkflowAggregatedJob aggregatedJob,
			final double minValue, final double pixelPerValue) {
		this.workflowArea = workflowArea;
		this.aggregatedJob = aggregatedJob;

		// Pixel row of the aggregate's start on the same scale as the job rows; subtracting it
		// below makes offsets relative to this figure's top. Example: minValue 100, start 130 and
		// pixelPerValue 2 give yBegin 60.
		final int yBegin = (int) ((TimeUtil.getRefinedTime(aggregatedJob.getExecutionTime().getFirst()) - minValue) * pixelPerValue);
		for (final WorkflowJob job : aggregatedJob.getJobs()) {
			final int yStart = (int) ((TimeUtil.getRefinedTime(job.getExecutionTime().getFirst()) - minValue) * pixelPerValue);
			// The +1 gives a job whose start and end fall on the same pixel a height of 1 instead
			// of 0.
			final int yEnd = (int) ((TimeUtil.getRefinedTime(job.getExecutionTime().getSecond()) - minValue) * pixelPerValue) + 1;
			final int height = yEnd - yStart;
			// Example with the numbers above: a job starting at 140 gives yStart 80, so its
			// highlight sits 20 pixels below this figure's top.
			final WorkflowJobHighlightFigure figure = new WorkflowJobHighlightFigure(yStart - yBegin, height);
			hightlightMap.put(job, figure);
		}

		setBorder(new LineBorder(ColorSchemeFactory.getDefaultColorScheme().getColor("black")));
		setOpaque(true);
	}

	@Override
	public void setBounds(final Rectangle rect) {
		super.setBounds(rect);

		// Every highlight figure gets the full rectangle, including ones not currently added, so
		// each stays aligned when this figure moves.
		for (final WorkflowJobHighlightFigure figure : hightlightMap.values()) {
			figure.setBounds(rect);
		}
	}

	@Override
	public void enter() {
		// Pops up the label for this figure and resets the root layer's cursor to the arrow.
		workflowArea.showLabelPopup(this);
		workflowArea.getRootLayer().setCursor(Cursors.ARROW);
	}

	public WorkflowAggregatedJob getAggregatedJob() {
		return aggregatedJob;
	}

	public void highlight(final WorkflowJob job) {
		// Clearing first keeps only one job highlighted at a time.
		unhighlight();
		add(hightlightMap.get(job));
	}

	public void unhighlight() {
		// removeAll drops every child of this figure, not only highlight figures.
		removeAll();
	}

}
