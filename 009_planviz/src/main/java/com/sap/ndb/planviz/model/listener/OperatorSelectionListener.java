/*
 * Callback given the event source and the operator now selected.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface OperatorSelectionListener {
  public void operatorSelectionChanged(Object source, IOperator operator);
}
