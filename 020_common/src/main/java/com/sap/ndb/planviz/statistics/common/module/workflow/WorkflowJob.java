/*
 * Wraps one operator as a selectable job, capturing its start and end execution times once at
 * construction; its id comes from the operator source.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.sql.Timestamp;

public class WorkflowJob implements IOperatorSelectable {
  private final Dual<Timestamp> executionTime;

  private final IOperator operator;

  public WorkflowJob(IOperator operator) {
    this.operator = operator;
    // Either timestamp may be null; WorkflowJobComparator places null starts last.
    executionTime = new Dual<Timestamp>(operator.getOperatorSource().getStartExecutionTime(),
        operator.getOperatorSource().getEndExecutionTime());
  }

  public Dual<Timestamp> getExecutionTime() {
    return executionTime;
  }

  public IOperator getOperator() {
    return operator;
  }

  @Override
  public String getOperatorId() {
    return operator.getOperatorSource().getId();
  }

  @Override
  public String toString() {
    return operator.toString();
  }
}
