package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Document Root</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This diagram shows the XML file structure for the use
 * with JAXB annotations. This is achieved by generating persistence classes
 * with the XMLResourceFactoryImpl
 * and adding a root container, to get the XML tags in the top-level tag. <!-- end-model-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot()
 * @model
 * @generated
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list. The list
	 * contents are of type
	 * {@link org.eclipse.emf.common.util.FeatureMap.Entry}. <!-- begin-user-doc
	 * --> <!-- end-user-doc --> <!-- begin-model-doc --> This holds mixed
	 * content elements. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot_Mixed()
	 * @model unique="false" dataType="org.eclipse.emf.ecore.EFeatureMapEntry"
	 *        many="true"
	 *        extendedMetaData="kind='elementWildcard' name=':mixed'"
	 * @generated
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map. The
	 * key is of type
	 * {@link java.lang.String},
	 * and the value is of type
	 * {@link java.lang.String}, <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> This
	 * holds prefix/namespace URI pairs. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot_XMLNSPrefixMap()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 *        transient="true"
	 *        extendedMetaData="kind='attribute' name='xmlns:prefix'"
	 * @generated
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map. The
	 * key is of type
	 * {@link java.lang.String},
	 * and the value is of type
	 * {@link java.lang.String}, <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> This
	 * holds namespace URI/schema location pairs. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot_XSISchemaLocation()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 *        transient="true"
	 *        extendedMetaData="kind='attribute' name='xsi:schemaLocation'"
	 * @generated
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Simple Type</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> This allows simple types (data type definitions) to occur as documents to be used with JAXB annotations.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Simple Type</em>' containment reference.
	 * @see #setSimpleType(SimpleType)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot_SimpleType()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='simpleType' namespace='##targetNamespace'"
	 * @generated
	 */
	SimpleType getSimpleType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.DocumentRoot#getSimpleType <em>Simple Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Simple Type</em>' containment reference.
	 * @see #getSimpleType()
	 * @generated
	 */
	void setSimpleType(SimpleType value);

	/**
	 * Returns the value of the '<em><b>Structure Type</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> This allows structured types (data type definitions) to occur as documents to be used with JAXB annotations.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Structure Type</em>' containment reference.
	 * @see #setStructureType(StructureType)
	 * @see com.sap.ndb.studio.model.data.type.TypesPackage#getDocumentRoot_StructureType()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='structureType' namespace='##targetNamespace'"
	 * @generated
	 */
	StructureType getStructureType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.DocumentRoot#getStructureType <em>Structure Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Structure Type</em>' containment reference.
	 * @see #getStructureType()
	 * @generated
	 */
	void setStructureType(StructureType value);

} // DocumentRoot
