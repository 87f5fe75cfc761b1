package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface represents a procedure based filter.
 */
public interface ProcedureFilter extends EObject {
	
	/**
	 * Returns the operator of the filter.
	 * 
	 * @return the operator
	 */
	public ValueFilterOperator getOperator();

	/**
	 * Sets the operator of the filter.
	 * 
	 * @param operator
	 *          the operator to set
	 */
	public void setOperator(ValueFilterOperator operator);

	/**
	 * Unsets the operator value.
	 */
	public void unsetOperator();

	/**
	 * Returns <code>true</code> if the operator is set, otherwise <code>false</code>.
	 * 
	 * @return <code>true</code> if the operator is set, otherwise <code>false</code>
	 */
	public boolean isSetOperator();
	
	/**
	 * Returns the procedure name of the filter.
	 * 
	 * @return the procedure name of the filter
	 */
	public String getProcedureName();

	/**
	 * Sets the procedure name of the filter.
	 * 
	 * @param procedureName
	 *          the procedure name to be set
	 */
	public void setProcedureName(String procedureName);
}
