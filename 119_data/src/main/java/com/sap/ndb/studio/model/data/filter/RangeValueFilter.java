package com.sap.ndb.studio.model.data.filter;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Range Value Filter</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getHighValue <em>High Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getLowValue <em>Low Value</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getRangeValueFilter()
 * @model
 * @generated
 */
public interface RangeValueFilter extends ValueFilter {
	/**
	 * Returns the value of the '<em><b>High Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>High Value</em>' attribute.
	 * @see #setHighValue(String)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getRangeValueFilter_HighValue()
	 * @model
	 * @generated
	 */
	String getHighValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getHighValue <em>High Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>High Value</em>' attribute.
	 * @see #getHighValue()
	 * @generated
	 */
	void setHighValue(String value);

	/**
	 * Returns the value of the '<em><b>Low Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Low Value</em>' attribute.
	 * @see #setLowValue(String)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getRangeValueFilter_LowValue()
	 * @model
	 * @generated
	 */
	String getLowValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.RangeValueFilter#getLowValue <em>Low Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Low Value</em>' attribute.
	 * @see #getLowValue()
	 * @generated
	 */
	void setLowValue(String value);

} // RangeValueFilter
