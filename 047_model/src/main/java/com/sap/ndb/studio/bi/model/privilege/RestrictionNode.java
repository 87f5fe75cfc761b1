package com.sap.ndb.studio.bi.model.privilege;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds a list of filters joined by a single operator. The operator can be unset, so
 * isSetLogicalOperator tells an explicit value apart from the unset state.
 */
public interface RestrictionNode extends EObject  {

	/**
	 * Returns the filters.
	 * 
	 * @return the filters
	 */
	public EList<Filter> getFilter();
	
	/**
	 * Returns the filter combination operator.
	 * 
	 * @return the combinationOperator
	 */
	public LogicalOperator getLogicalOperator();

	/**
	 * Sets the filter combination operator.
	 * 
	 * @param combinationOperator
	 *          the combinationOperator to set
	 */
	public void setLogicalOperator(LogicalOperator combinationOperator);

	/**
	 * Unsets filter combination operator.
	 */
	public void unsetLogicalOperator();

	/**
	 * Returns <code>true</code> if combination operator is set, otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> if combination operator is set, otherwise <code>false</code>
	 */
	public boolean isSetLogicalOperator();
	
}
