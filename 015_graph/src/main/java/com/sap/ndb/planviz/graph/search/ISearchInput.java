package com.sap.ndb.planviz.graph.search;

import com.google.common.base.Predicate;
import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Interface definition for search input
 *
 */
public interface ISearchInput {
	
	/**
	 * Get Predicate
	 * @return Predicate
	 */
	Predicate<IOperator>getPredicate();
	
	/**
	 * Get Search Text
	 * @return Search Text 
	 */
	String getText();
}
