package com.sap.ndb.studio.bi.model.cube;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Restricted Measures</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasures#getMeasure <em>Measure</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasures()
 * @model extendedMetaData="name='restrictedMeasures_._type' kind='elementOnly'"
 * @generated
 */
public interface RestrictedMeasures extends EObject {
	/**
	 * Returns the value of the '<em><b>Measure</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Measure</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRestrictedMeasures_Measure()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='measure' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<RestrictedMeasure> getMeasure();

} // RestrictedMeasures
