/*
 * Lets OperatorSelectionListener callbacks be registered with an object and removed from it again.
 */
package com.sap.ndb.planviz.model.listener;

public interface OperatorSelectionProvider {
	public void addOperatorSelectionListener(OperatorSelectionListener listener);
	public void deleteOperatorSelectionListener(OperatorSelectionListener listener);
}
