package com.sap.ndb.rules.decision.table;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getActionstub <em>Actionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getActionstubLayout <em>Actionstub Layout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getAv <em>Av</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getCell <em>Cell</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getConditionstub <em>Conditionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getConditionstubLayout <em>Conditionstub Layout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getCv <em>Cv</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getDecisiontable <em>Decisiontable</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DocumentRoot#getTablelayout <em>Tablelayout</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot()
 * @model extendedMetaData="name='' kind='mixed'"
 * @generated
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Mixed</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mixed</em>' attribute list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Mixed()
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
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XMLNS Prefix Map</em>' map.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_XMLNSPrefixMap()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>" transient="true"
	 *        extendedMetaData="kind='attribute' name='xmlns:prefix'"
	 * @generated
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>XSI Schema Location</em>' map.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_XSISchemaLocation()
	 * @model mapType="org.eclipse.emf.ecore.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>" transient="true"
	 *        extendedMetaData="kind='attribute' name='xsi:schemaLocation'"
	 * @generated
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Actionstub</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Actionstub</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Actionstub</em>' containment reference.
	 * @see #setActionstub(ActionStub)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Actionstub()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='actionstub' namespace='##targetNamespace'"
	 * @generated
	 */
	ActionStub getActionstub();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getActionstub <em>Actionstub</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Actionstub</em>' containment reference.
	 * @see #getActionstub()
	 * @generated
	 */
	void setActionstub(ActionStub value);

	/**
	 * Returns the value of the '<em><b>Actionstub Layout</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Actionstub Layout</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Actionstub Layout</em>' containment reference.
	 * @see #setActionstubLayout(ActionStubLayout)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_ActionstubLayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='actionstub.layout' namespace='##targetNamespace'"
	 * @generated
	 */
	ActionStubLayout getActionstubLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getActionstubLayout <em>Actionstub Layout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Actionstub Layout</em>' containment reference.
	 * @see #getActionstubLayout()
	 * @generated
	 */
	void setActionstubLayout(ActionStubLayout value);

	/**
	 * Returns the value of the '<em><b>Av</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Av</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Av</em>' containment reference.
	 * @see #setAv(ActionValue)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Av()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='av' namespace='##targetNamespace'"
	 * @generated
	 */
	ActionValue getAv();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getAv <em>Av</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Av</em>' containment reference.
	 * @see #getAv()
	 * @generated
	 */
	void setAv(ActionValue value);

	/**
	 * Returns the value of the '<em><b>Cell</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cell</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cell</em>' containment reference.
	 * @see #setCell(Cell)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Cell()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='cell' namespace='##targetNamespace'"
	 * @generated
	 */
	Cell getCell();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getCell <em>Cell</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cell</em>' containment reference.
	 * @see #getCell()
	 * @generated
	 */
	void setCell(Cell value);

	/**
	 * Returns the value of the '<em><b>Conditionstub</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conditionstub</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conditionstub</em>' containment reference.
	 * @see #setConditionstub(ConditionStub)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Conditionstub()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='conditionstub' namespace='##targetNamespace'"
	 * @generated
	 */
	ConditionStub getConditionstub();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getConditionstub <em>Conditionstub</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Conditionstub</em>' containment reference.
	 * @see #getConditionstub()
	 * @generated
	 */
	void setConditionstub(ConditionStub value);

	/**
	 * Returns the value of the '<em><b>Conditionstub Layout</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conditionstub Layout</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conditionstub Layout</em>' containment reference.
	 * @see #setConditionstubLayout(ConditionStubLayout)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_ConditionstubLayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='conditionstub.layout' namespace='##targetNamespace'"
	 * @generated
	 */
	ConditionStubLayout getConditionstubLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getConditionstubLayout <em>Conditionstub Layout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Conditionstub Layout</em>' containment reference.
	 * @see #getConditionstubLayout()
	 * @generated
	 */
	void setConditionstubLayout(ConditionStubLayout value);

	/**
	 * Returns the value of the '<em><b>Cv</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cv</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cv</em>' containment reference.
	 * @see #setCv(ConditionValue)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Cv()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='cv' namespace='##targetNamespace'"
	 * @generated
	 */
	ConditionValue getCv();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getCv <em>Cv</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cv</em>' containment reference.
	 * @see #getCv()
	 * @generated
	 */
	void setCv(ConditionValue value);

	/**
	 * Returns the value of the '<em><b>Decisiontable</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Decisiontable</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Decisiontable</em>' containment reference.
	 * @see #setDecisiontable(DecisionTable)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Decisiontable()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='decisiontable' namespace='##targetNamespace'"
	 * @generated
	 */
	DecisionTable getDecisiontable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getDecisiontable <em>Decisiontable</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Decisiontable</em>' containment reference.
	 * @see #getDecisiontable()
	 * @generated
	 */
	void setDecisiontable(DecisionTable value);

	/**
	 * Returns the value of the '<em><b>Tablelayout</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Tablelayout</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablelayout</em>' containment reference.
	 * @see #setTablelayout(TableLayout)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDocumentRoot_Tablelayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='tablelayout' namespace='##targetNamespace'"
	 * @generated
	 */
	TableLayout getTablelayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DocumentRoot#getTablelayout <em>Tablelayout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablelayout</em>' containment reference.
	 * @see #getTablelayout()
	 * @generated
	 */
	void setTablelayout(TableLayout value);

} // DocumentRoot
