package com.sap.ndb.studio.model.data.filter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>List Value Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.ListValueFilter#getOperands <em>Operands</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getListValueFilter()
 * @model
 * @generated
 */
public interface ListValueFilter extends ValueFilter {
	/**
	 * Returns the value of the '<em><b>Operands</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operands</em>' containment reference list.
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getListValueFilter_Operands()
	 * @model containment="true"
	 * @generated
	 */
	EList<ValueFilterOperand> getOperands();

} // ListValueFilter
