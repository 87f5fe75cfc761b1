package com.sap.ndb.studio.model.data.filter;

import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding <em>Including</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.ValueFilter#getOperator <em>Operator</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilter()
 * @model abstract="true"
 * @generated
 */
public interface ValueFilter extends IWithDisplayName {
	/**
	 * Returns the value of the '<em><b>Including</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Including</em>' attribute.
	 * @see #isSetIncluding()
	 * @see #unsetIncluding()
	 * @see #setIncluding(boolean)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilter_Including()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isIncluding();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding <em>Including</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Including</em>' attribute.
	 * @see #isSetIncluding()
	 * @see #unsetIncluding()
	 * @see #isIncluding()
	 * @generated
	 */
	void setIncluding(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding <em>Including</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetIncluding()
	 * @see #isIncluding()
	 * @see #setIncluding(boolean)
	 * @generated
	 */
	void unsetIncluding();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#isIncluding <em>Including</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Including</em>' attribute is set.
	 * @see #unsetIncluding()
	 * @see #isIncluding()
	 * @see #setIncluding(boolean)
	 * @generated
	 */
	boolean isSetIncluding();

	/**
	 * Returns the value of the '<em><b>Operator</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.model.data.filter.ValueFilterOperator}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operator</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @see #setOperator(ValueFilterOperator)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilter_Operator()
	 * @model
	 * @generated
	 */
	ValueFilterOperator getOperator();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.ValueFilter#getOperator <em>Operator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operator</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.filter.ValueFilterOperator
	 * @see #getOperator()
	 * @generated
	 */
	void setOperator(ValueFilterOperator value);

} // ValueFilter
