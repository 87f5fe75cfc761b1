package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.dimension.LocalDimension;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Local Dimensions</b></em>'. <!-- end-user-doc
 * -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.LocalDimensions#getLocalDimension <em>Local Dimension</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getLocalDimensions()
 * @model extendedMetaData="name='localDimensions_._type' kind='elementOnly'"
 * @generated
 */
public interface LocalDimensions extends EObject {
	/**
	 * Returns the value of the '<em><b>Local Dimension</b></em>' containment reference list. The list contents are of
	 * type {@link com.sap.ndb.studio.bi.model.dimension.LocalDimension}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Local Dimension</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getLocalDimensions_LocalDimension()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='localDimension' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<LocalDimension> getLocalDimension();

} // LocalDimensions
