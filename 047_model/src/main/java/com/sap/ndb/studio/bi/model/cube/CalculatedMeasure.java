package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Calculated Measure</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable <em>Aggregatable</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation <em>Calculate Before
 * Aggregation</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getCalculatedMeasureType <em>Calculated Measure
 * Type</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype <em>Column Store
 * Datatype</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype <em>Datatype</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage <em>Expression
 * Language</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getFormula <em>Formula</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength <em>Length</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale <em>Scale</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure()
 * @model extendedMetaData="name='calculatedMeasure_._type' kind='elementOnly'"
 * @generated
 */
public interface CalculatedMeasure extends Measure, ICalculated {
	/**
	 * Returns the value of the '<em><b>Formula</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Formula</em>' attribute.
	 * @see #setFormula(String)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_Formula()
	 * @model required="true"
	 *        extendedMetaData="kind='element' name='formula' namespace='##targetNamespace'"
	 * @generated
	 */
	@Override
	String getFormula();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getFormula
	 * <em>Formula</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Formula</em>' attribute.
	 * @see #getFormula()
	 * @generated
	 */
	@Override
	void setFormula(String value);

	/**
	 * Returns the value of the '<em><b>Aggregatable</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregatable</em>' attribute.
	 * @see #isSetAggregatable()
	 * @see #unsetAggregatable()
	 * @see #setAggregatable(boolean)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_Aggregatable()
	 * @model unsettable="true" dataType="org.eclipse.emf.ecore.xml.type.Boolean"
	 *        extendedMetaData="kind='attribute' name='Aggregatable'"
	 * @generated
	 */
	boolean isAggregatable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable
	 * <em>Aggregatable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Aggregatable</em>' attribute.
	 * @see #isSetAggregatable()
	 * @see #unsetAggregatable()
	 * @see #isAggregatable()
	 * @generated
	 */
	void setAggregatable(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable
	 * <em>Aggregatable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetAggregatable()
	 * @see #isAggregatable()
	 * @see #setAggregatable(boolean)
	 * @generated
	 */
	void unsetAggregatable();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isAggregatable
	 * <em>Aggregatable</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Aggregatable</em>' attribute is set.
	 * @see #unsetAggregatable()
	 * @see #isAggregatable()
	 * @see #setAggregatable(boolean)
	 * @generated
	 */
	boolean isSetAggregatable();

	/**
	 * Returns the value of the '<em><b>Calculate Before Aggregation</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Calculate Before Aggregation</em>' attribute.
	 * @see #isSetCalculateBeforeAggregation()
	 * @see #unsetCalculateBeforeAggregation()
	 * @see #setCalculateBeforeAggregation(boolean)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_CalculateBeforeAggregation()
	 * @model unsettable="true" transient="true" volatile="true" dataType
	 *        ="org.eclipse.emf.ecore.xml.type.Boolean" extendedMetaData=
	 *        "kind='attribute' name='CalculateBeforeAggregation'"
	 * @generated
	 */
	boolean isCalculateBeforeAggregation();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation
	 * <em>Calculate Before Aggregation</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Calculate Before Aggregation</em>' attribute.
	 * @see #isSetCalculateBeforeAggregation()
	 * @see #unsetCalculateBeforeAggregation()
	 * @see #isCalculateBeforeAggregation()
	 * @generated
	 */
	void setCalculateBeforeAggregation(boolean value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation
	 * <em>Calculate Before Aggregation</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetCalculateBeforeAggregation()
	 * @see #isCalculateBeforeAggregation()
	 * @see #setCalculateBeforeAggregation(boolean)
	 * @generated
	 */
	void unsetCalculateBeforeAggregation();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#isCalculateBeforeAggregation <em>Calculate Before
	 * Aggregation</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Calculate Before Aggregation</em>' attribute is set.
	 * @see #unsetCalculateBeforeAggregation()
	 * @see #isCalculateBeforeAggregation()
	 * @see #setCalculateBeforeAggregation(boolean)
	 * @generated
	 */
	boolean isSetCalculateBeforeAggregation();

	/**
	 * Returns the value of the '<em><b>Calculated Measure Type</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Calculated Measure Type</em>' attribute.
	 * @see #setCalculatedMeasureType(CalculatedMeasureType)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_CalculatedMeasureType()
	 * @model dataType="com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType" required="true"
	 *        extendedMetaData="kind='attribute' name='CalculatedMeasureType'"
	 * @generated
	 */
	CalculatedMeasureType getCalculatedMeasureType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getCalculatedMeasureType
	 * <em>Calculated Measure Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Calculated Measure Type</em>' attribute.
	 * @see #getCalculatedMeasureType()
	 * @generated
	 */
	void setCalculatedMeasureType(CalculatedMeasureType value);

	/**
	 * Returns the value of the '<em><b>Column Store Datatype</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative}. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the value of the '<em>Column Store Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative
	 * @see #isSetColumnStoreDatatype()
	 * @see #unsetColumnStoreDatatype()
	 * @see #setColumnStoreDatatype(PrimitiveTypeNative)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_ColumnStoreDatatype()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.datafoundation.ColumnStoreDataType"
	 *        extendedMetaData="kind='attribute' name='ColumnStoreDatatype'"
	 * @generated
	 */
	@Override
	PrimitiveTypeNative getColumnStoreDatatype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype
	 * <em>Column Store Datatype</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Column Store Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative
	 * @see #isSetColumnStoreDatatype()
	 * @see #unsetColumnStoreDatatype()
	 * @see #getColumnStoreDatatype()
	 * @generated
	 */
	@Override
	void setColumnStoreDatatype(PrimitiveTypeNative value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype <em>Column Store Datatype</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetColumnStoreDatatype()
	 * @see #getColumnStoreDatatype()
	 * @see #setColumnStoreDatatype(PrimitiveTypeNative)
	 * @generated
	 */
	void unsetColumnStoreDatatype();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getColumnStoreDatatype <em>Column Store Datatype</em>}
	 * ' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Column Store Datatype</em>' attribute is set.
	 * @see #unsetColumnStoreDatatype()
	 * @see #getColumnStoreDatatype()
	 * @see #setColumnStoreDatatype(PrimitiveTypeNative)
	 * @generated
	 */
	boolean isSetColumnStoreDatatype();

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #isSetDatatype()
	 * @see #unsetDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_Datatype()
	 * @model unsettable="true" dataType="com.sap.ndb.studio.bi.model.datafoundation.DataType"
	 *        extendedMetaData="kind='attribute' name='Datatype'"
	 * @generated
	 */
	@Override
	PrimitiveTypeSQL getDatatype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype <em>Datatype</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Datatype</em>' attribute.
	 * @see com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL
	 * @see #isSetDatatype()
	 * @see #unsetDatatype()
	 * @see #getDatatype()
	 * @generated
	 */
	@Override
	void setDatatype(PrimitiveTypeSQL value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype <em>Datatype</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetDatatype()
	 * @see #getDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 * @generated
	 */
	void unsetDatatype();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getDatatype
	 * <em>Datatype</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Datatype</em>' attribute is set.
	 * @see #unsetDatatype()
	 * @see #getDatatype()
	 * @see #setDatatype(PrimitiveTypeSQL)
	 * @generated
	 */
	@Override
	boolean isSetDatatype();

	/**
	 * Returns the value of the '<em><b>Expression Language</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.ndb.studio.model.data.type.ExpressionLanguage}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Expression Language</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.type.ExpressionLanguage
	 * @see #isSetExpressionLanguage()
	 * @see #unsetExpressionLanguage()
	 * @see #setExpressionLanguage(ExpressionLanguage)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_ExpressionLanguage()
	 * @model unsettable="true" required="true" dataType
	 *        ="com.sap.ndb.studio.bi.model.datafoundation.ExpressionLanguageIdentifier"
	 * @generated
	 */
	ExpressionLanguage getExpressionLanguage();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage <em>Expression Language</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Expression Language</em>' attribute.
	 * @see com.sap.ndb.studio.model.data.type.ExpressionLanguage
	 * @see #isSetExpressionLanguage()
	 * @see #unsetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 * @generated
	 */
	void setExpressionLanguage(ExpressionLanguage value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage <em>Expression Language</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 * @see #setExpressionLanguage(ExpressionLanguage)
	 * @generated
	 */
	void unsetExpressionLanguage();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getExpressionLanguage <em>Expression Language</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Expression Language</em>' attribute is set.
	 * @see #unsetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 * @see #setExpressionLanguage(ExpressionLanguage)
	 * @generated
	 */
	boolean isSetExpressionLanguage();

	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Length</em>' attribute.
	 * @see #isSetLength()
	 * @see #unsetLength()
	 * @see #setLength(short)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_Length()
	 * @model unsettable="true" dataType="org.eclipse.emf.ecore.xml.type.Short"
	 *        extendedMetaData="kind='attribute' name='Length'"
	 * @generated
	 */
	@Override
	short getLength();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength <em>Length</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Length</em>' attribute.
	 * @see #isSetLength()
	 * @see #unsetLength()
	 * @see #getLength()
	 * @generated
	 */
	@Override
	void setLength(short value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength <em>Length</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetLength()
	 * @see #getLength()
	 * @see #setLength(short)
	 * @generated
	 */
	void unsetLength();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getLength
	 * <em>Length</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Length</em>' attribute is set.
	 * @see #unsetLength()
	 * @see #getLength()
	 * @see #setLength(short)
	 * @generated
	 */
	boolean isSetLength();

	/**
	 * Returns the value of the '<em><b>Scale</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Scale</em>' attribute.
	 * @see #isSetScale()
	 * @see #unsetScale()
	 * @see #setScale(short)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasure_Scale()
	 * @model unsettable="true" dataType="org.eclipse.emf.ecore.xml.type.Short"
	 *        extendedMetaData="kind='attribute' name='Scale'"
	 * @generated
	 */
	@Override
	short getScale();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale <em>Scale</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Scale</em>' attribute.
	 * @see #isSetScale()
	 * @see #unsetScale()
	 * @see #getScale()
	 * @generated
	 */
	@Override
	void setScale(short value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale <em>Scale</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetScale()
	 * @see #getScale()
	 * @see #setScale(short)
	 * @generated
	 */
	void unsetScale();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure#getScale
	 * <em>Scale</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Scale</em>' attribute is set.
	 * @see #unsetScale()
	 * @see #getScale()
	 * @see #setScale(short)
	 * @generated
	 */
	boolean isSetScale();

} // CalculatedMeasure
