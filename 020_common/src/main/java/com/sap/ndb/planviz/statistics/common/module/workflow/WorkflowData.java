/*
 * Holds the groups and transactions of one workflow chart and returns the arrays exactly as they
 * were passed in.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.model.chart.IStatisticsData;
import com.sap.ndb.planviz.model.chart.IStatisticsGroup;

public class WorkflowData implements IStatisticsData {
  private final WorkflowGroup[] groups;
  private final WorkflowTransaction[] transactions;

  public WorkflowData(WorkflowGroup[] groups, WorkflowTransaction[] transactions) {
    this.groups = groups;
    this.transactions = transactions;
  }

  /**
   * Returns the same WorkflowGroup array, typed as the interface array.
   */
  @Override
  public IStatisticsGroup[] getGroups() {
    return getWorkflowGroups();
  }

  public WorkflowGroup[] getWorkflowGroups() {
    return groups;
  }

  public WorkflowTransaction[] getTransactions() {
    return transactions;
  }
}
