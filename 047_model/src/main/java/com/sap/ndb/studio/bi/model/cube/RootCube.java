package com.sap.ndb.studio.bi.model.cube;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Root Cube</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RootCube#getMixed <em>Mixed</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RootCube#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RootCube#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.RootCube#getCube <em>Cube</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRootCube()
 * @model extendedMetaData="name='' kind='mixed'"
 * @generated
 */
public interface RootCube extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list. The list contents are of type
	 * {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRootCube_Mixed()
	 * @model unique="false" dataType="org.eclipse.emf.ecore.EFeatureMapEntry" many="true"
	 *        extendedMetaData="kind='elementWildcard' name=':mixed'"
	 * @generated
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map. The key is of type {@link java.lang.String}, and
	 * the value is of type {@link java.lang.String}, <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRootCube_XMLNSPrefixMap()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 *        transient="true" extendedMetaData=
	 *        "kind='attribute' name='xmlns:prefix'"
	 * @generated
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map. The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String}, <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRootCube_XSISchemaLocation()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 *        transient="true" extendedMetaData=
	 *        "kind='attribute' name='xsi:schemaLocation'"
	 * @generated
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Cube</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return the value of the '<em>Cube</em>' containment reference.
	 * @see #setCube(Cube)
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getRootCube_Cube()
	 * @model containment="true" required="true" transient="true" derived="true"
	 *        extendedMetaData="kind='element' name='cube' namespace='##targetNamespace'"
	 * @generated
	 */
	Cube getCube();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.cube.RootCube#getCube <em>Cube</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Cube</em>' containment reference.
	 * @see #getCube()
	 * @generated
	 */
	void setCube(Cube value);

} // RootCube
