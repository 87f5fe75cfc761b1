package com.sap.ndb.planviz.model.chart;

/**
 * Interface to be implemented by operators that can impose operator selection.
 */
public interface IOperatorSelectable {

	/**
	 * Id used to pick the matching operator when this item is selected.
	 */
	String getOperatorId();

}
