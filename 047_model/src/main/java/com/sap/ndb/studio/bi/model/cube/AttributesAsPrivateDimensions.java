package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attributes As Private Dimensions</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.AttributesAsPrivateDimensions#getAttribute <em>Attribute</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getAttributesAsPrivateDimensions()
 * @model extendedMetaData="name='attributesAsPrivateDimensions_._type' kind='elementOnly'"
 * @generated
 */
public interface AttributesAsPrivateDimensions extends EObject {
	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.Attribute}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getAttributesAsPrivateDimensions_Attribute()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='attribute' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<Attribute> getAttribute();

} // AttributesAsPrivateDimensions
