package com.sap.ndb.studio.rules.model.decisiontablemodel;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Root Decision Table Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getDecisionTableModel <em>Decision Table Model</em>}</li>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getVariables <em>Variables</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel()
 * @model extendedMetaData="name='' kind='mixed'"
 * @generated
 */
public interface RootDecisionTableModel extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Mixed</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel_Mixed()
	 * @model unique="false" dataType="org.eclipse.emf.ecore.EFeatureMapEntry" many="true"
	 *        extendedMetaData="kind='elementWildcard' name=':mixed'"
	 * @generated
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>XMLNS Prefix Map</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel_XMLNSPrefixMap()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry" keyType="java.lang.String"
	 *        valueType="java.lang.String" transient="true"
	 *        extendedMetaData="kind='attribute' name='xmlns:prefix'"
	 * @generated
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>XSI Schema Location</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel_XSISchemaLocation()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry" keyType="java.lang.String"
	 *        valueType="java.lang.String" transient="true"
	 *        extendedMetaData="kind='attribute' name='xsi:schemaLocation'"
	 * @generated
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Decision Table Model</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Decision Table Model</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Decision Table Model</em>' containment reference.
	 * @see #setDecisionTableModel(DecisionTableModel)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel_DecisionTableModel()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='DecisionTableModel' namespace='##targetNamespace'"
	 * @generated
	 */
	DecisionTableModel getDecisionTableModel();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getDecisionTableModel <em>Decision Table Model</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Decision Table Model</em>' containment reference.
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	void setDecisionTableModel(DecisionTableModel value);

	/**
	 * Returns the value of the '<em><b>Variables</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variables</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Variables</em>' containment reference.
	 * @see #setVariables(Variables)
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getRootDecisionTableModel_Variables()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='Variables' namespace='##targetNamespace'"
	 * @generated
	 */
	Variables getVariables();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getVariables <em>Variables</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Variables</em>' containment reference.
	 * @see #getVariables()
	 * @generated
	 */
	void setVariables(Variables value);

} // RootDecisionTableModel
