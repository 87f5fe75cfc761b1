package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;

import org.eclipse.emf.common.util.EList;

/**
 * Interface for a measure.
 */
public interface Measure extends LogicalColumn {

	/**
	 * Returns the currency conversion for this measure.
	 * 
	 * @return currency conversion
	 */
	public abstract CurrencyConversion getCurrencyConversion();

	/**
	 * Sets the currency conversion for this measure.
	 * 
	 * @param value
	 *            currency conversion to be set
	 */
	public abstract void setCurrencyConversion(CurrencyConversion value);

	/**
	 * Returns the unit conversion for this measure.
	 * 
	 * @return the unit conversion
	 */
	public abstract UnitConversion getUnitConversion();

	/**
	 * Sets the unit conversion for this measure.
	 * 
	 * @param value
	 *            the unit conversion to be set
	 */
	public abstract void setUnitConversion(UnitConversion value);

	/**
	 * Gets the exception aggregation for this measure.
	 * 
	 * @return exception aggregation
	 */
	public abstract EList<MeasureDimensionality> getExceptionAggregation();

	/**
	 * Returns the value of the '<em><b>Aggregation Type</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.bi.model.cube.AggregationType}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregation Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.AggregationType
	 * @see #isSetAggregationType()
	 * @see #unsetAggregationType()
	 * @see #setAggregationType(AggregationType)
	 */
	public abstract AggregationType getAggregationType();

	/**
	 * Sets the aggregation type for this measure.
	 * 
	 * @param value
	 *            aggregation type to be set
	 */
	public abstract void setAggregationType(AggregationType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getAggregationType
	 * <em>Aggregation Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetAggregationType()
	 * @see #getAggregationType()
	 * @see #setAggregationType(AggregationType)
	 */
	public abstract void unsetAggregationType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getAggregationType
	 * <em>Aggregation Type</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Aggregation Type</em>' attribute is set.
	 * @see #unsetAggregationType()
	 * @see #getAggregationType()
	 * @see #setAggregationType(AggregationType)
	 */
	public abstract boolean isSetAggregationType();

	/**
	 * Returns the value of the '<em><b>Display Folder</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the value of the '<em>Display Folder</em>' attribute.
	 * @see #setDisplayFolder(String)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasure_DisplayFolder()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
	 *        extendedMetaData="kind='attribute' name='DisplayFolder'"
	 * @generated
	 */
	String getDisplayFolder();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getDisplayFolder <em>Display Folder</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Display Folder</em>' attribute.
	 * @see #getDisplayFolder()
	 * @generated
	 */
	void setDisplayFolder(String value);

	/**
	 * Returns the value of the '<em><b>Engine Aggregation</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.bi.model.cube.AggregationType}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Engine Aggregation</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.AggregationType
	 * @see #isSetEngineAggregation()
	 * @see #unsetEngineAggregation()
	 * @see #setEngineAggregation(AggregationType)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasure_EngineAggregation()
	 * @model unsettable="true" required="true" dataType=
	 *        "org.eclipse.emf.ecore.xml.type.String" extendedMetaData=
	 *        "name='AggregationType' kind='attribute'"
	 * @generated
	 */
	AggregationType getEngineAggregation();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getEngineAggregation
	 * <em>Engine Aggregation</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Engine Aggregation</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.AggregationType
	 * @see #isSetEngineAggregation()
	 * @see #unsetEngineAggregation()
	 * @see #getEngineAggregation()
	 * @generated
	 */
	void setEngineAggregation(AggregationType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getEngineAggregation
	 * <em>Engine Aggregation</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetEngineAggregation()
	 * @see #getEngineAggregation()
	 * @see #setEngineAggregation(AggregationType)
	 * @generated
	 */
	void unsetEngineAggregation();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getEngineAggregation
	 * <em>Engine Aggregation</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Engine Aggregation</em>' attribute is set.
	 * @see #unsetEngineAggregation()
	 * @see #getEngineAggregation()
	 * @see #setEngineAggregation(AggregationType)
	 * @generated
	 */
	boolean isSetEngineAggregation();

	/**
	 * Returns the value of the '<em><b>Measure Type</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.bi.model.cube.MeasureType}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Measure Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureType
	 * @see #isSetMeasureType()
	 * @see #unsetMeasureType()
	 * @see #setMeasureType(MeasureType)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasure_MeasureType()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.cube.MeasureType"
	 *        extendedMetaData="kind='attribute' name='MeasureType'"
	 * @generated
	 */
	MeasureType getMeasureType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getMeasureType <em>Measure Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Measure Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureType
	 * @see #isSetMeasureType()
	 * @see #unsetMeasureType()
	 * @see #getMeasureType()
	 * @generated
	 */
	void setMeasureType(MeasureType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getMeasureType <em>Measure Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetMeasureType()
	 * @see #getMeasureType()
	 * @see #setMeasureType(MeasureType)
	 * @generated
	 */
	void unsetMeasureType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.Measure#getMeasureType
	 * <em>Measure Type</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Measure Type</em>' attribute is set.
	 * @see #unsetMeasureType()
	 * @see #getMeasureType()
	 * @see #setMeasureType(MeasureType)
	 * @generated
	 */
	boolean isSetMeasureType();

} // Measure
