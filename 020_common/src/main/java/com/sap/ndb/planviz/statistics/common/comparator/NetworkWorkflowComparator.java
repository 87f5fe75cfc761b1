/*
 * Orders workflow transactions by ascending data amount, so a sort with it puts the smallest
 * transfers first.
 */
package com.sap.ndb.planviz.statistics.common.comparator;

import com.sap.ndb.planviz.statistics.common.module.workflow.WorkflowTransaction;

import java.util.Comparator;

public class NetworkWorkflowComparator implements Comparator<WorkflowTransaction> {
	@Override
	public int compare(final WorkflowTransaction o1, final WorkflowTransaction o2) {
		final long lVal = o1.getDataAmount();
		final long rVal = o2.getDataAmount();
		// Compares instead of subtracting, so large amounts cannot overflow the int result.
		if (lVal > rVal) {
			return 1;
		} else if (lVal < rVal) {
			return -1;
		}
		return 0;
	}
}
