/*
 * Callback that receives a query string when an intermediate result table is clicked.
 */
package com.sap.ndb.planviz.graph.action;

public interface IntermediateResultTableClickListener {

	public void tableClicked(String query);
	
}
