package com.sap.ndb.studio.bi.model.cube;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Calculated Measures</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasures#getMeasure <em>Measure</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasures()
 * @model extendedMetaData="name='calculatedMeasures_._type' kind='elementOnly'"
 * @generated
 */
public interface CalculatedMeasures extends EObject {
	/**
	 * Returns the value of the '<em><b>Measure</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Measure</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getCalculatedMeasures_Measure()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='measure' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<CalculatedMeasure> getMeasure();

} // CalculatedMeasures
