/*
 * Computes the chart layout data for the workflow view. The vertical axis runs from the earliest
 * start to the latest end across all transactions and all jobs of every group, in refined time,
 * and no horizontal axis is set. The real width is 120 pixels per group, and getRealArea reports
 * it in place of the inherited width.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.base.AxisInfo;
import com.sap.ndb.planviz.statistics.common.base.Margin;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.util.TimeUtil;

import org.eclipse.draw2d.geometry.Dimension;

public class WorkflowUpdateInformation extends UpdateInformation {

	private final int realWidth;

	public WorkflowUpdateInformation(final WorkflowData data, final int scrollBarSize) {
		// Null data or no transactions gives no axes and width 0, even when groups hold jobs.
		if (data == null || data.getTransactions().length == 0) {
			setAxisInfo(null, null);

			realWidth = 0;
		} else {
			// Example: 5 groups give a width of 600 pixels.
			realWidth = data.getGroups().length * 120;

			double minY = Double.MAX_VALUE;
			double maxY = Double.MIN_VALUE;

			for (final WorkflowTransaction transaction : data.getTransactions()) {
				minY = Math.min(minY, TimeUtil.getRefinedTime(transaction.getExecutionTime().getFirst()));
				maxY = Math.max(maxY, TimeUtil.getRefinedTime(transaction.getExecutionTime().getSecond()));
			}
			// Jobs are scanned too, so the axis also covers job spans lying outside every
			// transaction.
			for (final WorkflowGroup group : data.getWorkflowGroups()) {
				for (final WorkflowJob job : group.getJobs()) {
					minY = Math.min(minY, TimeUtil.getRefinedTime(job.getExecutionTime().getFirst()));
					maxY = Math.max(maxY, TimeUtil.getRefinedTime(job.getExecutionTime().getSecond()));
				}
			}

			final Margin margin = new Margin(10, 10, 0, 0);

			// Only the Y axis is set; the X axis stays null.
			setAxisInfo(null, new AxisInfo(minY, maxY, StatisticsConstants.Type.Y, margin, scrollBarSize));
		}
	}

	@Override
	public Dimension getRealArea() {
		// Keeps the inherited height and replaces only the width with the group-based width.
		final Dimension realSize = super.getRealArea();
		realSize.width = realWidth;
		return realSize;
	}

}
