package com.sap.ndb.studio.bi.model.conversion;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Unit Conversion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getSourceUnit <em>Source Unit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getTargetUnit <em>Target Unit</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getUnitConversion()
 * @model
 * @generated
 */
public interface UnitConversion extends Conversion {
	/**
	 * Returns the value of the '<em><b>Source Unit</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Source Unit</em>' reference.
	 * @see #setSourceUnit(Parameterization)
	 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getUnitConversion_SourceUnit()
	 * @generated
	 */
	Parameterization getSourceUnit();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getSourceUnit <em>Source Unit</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Source Unit</em>' reference.
	 * @see #getSourceUnit()
	 * @generated
	 */
	void setSourceUnit(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Target Unit</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Unit</em>' reference.
	 * @see #setTargetUnit(Parameterization)
	 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getUnitConversion_TargetUnit()
	 * @generated
	 */
	Parameterization getTargetUnit();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.conversion.UnitConversion#getTargetUnit <em>Target Unit</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Unit</em>' reference.
	 * @see #getTargetUnit()
	 * @generated
	 */
	void setTargetUnit(Parameterization value);

} // UnitConversion
