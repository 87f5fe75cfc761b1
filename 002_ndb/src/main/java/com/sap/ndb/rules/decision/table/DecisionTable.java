package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Decision Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getConditionstub <em>Conditionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getActionstub <em>Actionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getTablelayout <em>Tablelayout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getComments <em>Comments</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#isExclusive <em>Exclusive</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getGuid <em>Guid</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.DecisionTable#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable()
 * @model extendedMetaData="name='decision.table' kind='elementOnly'"
 * @generated
 */
public interface DecisionTable extends EObject {
	/**
	 * Returns the value of the '<em><b>Conditionstub</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ConditionStub}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conditionstub</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conditionstub</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Conditionstub()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='conditionstub' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ConditionStub> getConditionstub();

	/**
	 * Returns the value of the '<em><b>Actionstub</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ActionStub}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Actionstub</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Actionstub</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Actionstub()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='actionstub' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ActionStub> getActionstub();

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
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Tablelayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='tablelayout' namespace='##targetNamespace'"
	 * @generated
	 */
	TableLayout getTablelayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#getTablelayout <em>Tablelayout</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablelayout</em>' containment reference.
	 * @see #getTablelayout()
	 * @generated
	 */
	void setTablelayout(TableLayout value);

	/**
	 * Returns the value of the '<em><b>Comments</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Comments</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Comments</em>' attribute.
	 * @see #setComments(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Comments()
	 * @model extendedMetaData="kind='attribute' name='comments' namespace='##targetNamespace'"
	 * @generated
	 */
	String getComments();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#getComments <em>Comments</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Comments</em>' attribute.
	 * @see #getComments()
	 * @generated
	 */
	void setComments(String value);

	/**
	 * Returns the value of the '<em><b>Exclusive</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Exclusive</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Exclusive</em>' attribute.
	 * @see #isSetExclusive()
	 * @see #unsetExclusive()
	 * @see #setExclusive(boolean)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Exclusive()
	 * @model default="false" unsettable="true"
	 *        extendedMetaData="kind='attribute' name='exclusive' namespace='##targetNamespace'"
	 * @generated
	 */
	boolean isExclusive();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#isExclusive <em>Exclusive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Exclusive</em>' attribute.
	 * @see #isSetExclusive()
	 * @see #unsetExclusive()
	 * @see #isExclusive()
	 * @generated
	 */
	void setExclusive(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#isExclusive <em>Exclusive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExclusive()
	 * @see #isExclusive()
	 * @see #setExclusive(boolean)
	 * @generated
	 */
	void unsetExclusive();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#isExclusive <em>Exclusive</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Exclusive</em>' attribute is set.
	 * @see #unsetExclusive()
	 * @see #isExclusive()
	 * @see #setExclusive(boolean)
	 * @generated
	 */
	boolean isSetExclusive();

	/**
	 * Returns the value of the '<em><b>Guid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Guid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Guid</em>' attribute.
	 * @see #setGuid(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Guid()
	 * @model required="true"
	 *        extendedMetaData="kind='attribute' name='guid' namespace='##targetNamespace'"
	 * @generated
	 */
	String getGuid();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#getGuid <em>Guid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Guid</em>' attribute.
	 * @see #getGuid()
	 * @generated
	 */
	void setGuid(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getDecisionTable_Name()
	 * @model required="true"
	 *        extendedMetaData="kind='attribute' name='name' namespace='##targetNamespace'"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.DecisionTable#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);
	
	void doRecursive(RecursiveOperation operation);

} // DecisionTable
