package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Base Measure</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.BaseMeasure#getMeasureMapping <em>Measure Mapping</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getBaseMeasure()
 * @model extendedMetaData="name='baseMeasure_._type' kind='elementOnly'"
 * @generated
 */
public interface BaseMeasure extends Measure {
	/**
	 * Returns the value of the '<em><b>Measure Mapping</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Measure Mapping</em>' containment reference.
	 * @see #setMeasureMapping(ColumnMapping)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getBaseMeasure_MeasureMapping()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='measureMapping' namespace='##targetNamespace'"
	 * @generated
	 */
	ColumnMapping getMeasureMapping();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasure#getMeasureMapping
	 * <em>Measure Mapping</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Measure Mapping</em>' containment reference.
	 * @see #getMeasureMapping()
	 * @generated
	 */
	void setMeasureMapping(ColumnMapping value);

} // BaseMeasure
