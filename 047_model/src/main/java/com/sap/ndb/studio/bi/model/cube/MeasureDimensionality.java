package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Measure Dimensionality</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getAttribute <em>Attribute</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType <em>Exception
 * Aggregation Type</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureDimensionality()
 * @model extendedMetaData="name='measureDimensionality_._type' kind='elementOnly'"
 * @generated
 */
public interface MeasureDimensionality extends EObject {
	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference}. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureDimensionality_Attribute()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='attribute' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<QualifiedAttributeReference> getAttribute();

	/**
	 * Returns the value of the '<em><b>Exception Aggregation Type</b></em>' attribute. The literals are from the
	 * enumeration {@link com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType}. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Exception Aggregation Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 * @see #isSetExceptionAggregationType()
	 * @see #unsetExceptionAggregationType()
	 * @see #setExceptionAggregationType(ExceptionAggregationType)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureDimensionality_ExceptionAggregationType()
	 * @model unsettable="true" required="true" dataType
	 *        ="org.eclipse.emf.ecore.xml.type.String" extendedMetaData=
	 *        "kind='attribute' name='ExceptionAggregationType'"
	 * @generated
	 */
	ExceptionAggregationType getExceptionAggregationType();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType <em>Exception
	 * Aggregation Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Exception Aggregation Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType
	 * @see #isSetExceptionAggregationType()
	 * @see #unsetExceptionAggregationType()
	 * @see #getExceptionAggregationType()
	 * @generated
	 */
	void setExceptionAggregationType(ExceptionAggregationType value);

	/**
	 * Unsets the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType <em>Exception
	 * Aggregation Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetExceptionAggregationType()
	 * @see #getExceptionAggregationType()
	 * @see #setExceptionAggregationType(ExceptionAggregationType)
	 * @generated
	 */
	void unsetExceptionAggregationType();

	/**
	 * Returns whether the value of the '
	 * {@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality#getExceptionAggregationType <em>Exception
	 * Aggregation Type</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Exception Aggregation Type</em>' attribute is set.
	 * @see #unsetExceptionAggregationType()
	 * @see #getExceptionAggregationType()
	 * @see #setExceptionAggregationType(ExceptionAggregationType)
	 * @generated
	 */
	boolean isSetExceptionAggregationType();

} // MeasureDimensionality
