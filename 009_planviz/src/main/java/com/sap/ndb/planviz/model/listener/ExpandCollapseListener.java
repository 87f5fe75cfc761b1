/*
 * Callback given an operator and a flag telling whether to collapse it or expand it.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface ExpandCollapseListener {

  public void expandOrCollapse(IOperator op, boolean collapse);

}
