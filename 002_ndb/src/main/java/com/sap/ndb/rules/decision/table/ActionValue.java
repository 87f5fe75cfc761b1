package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.utils.ActionValueKey;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Action Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionValue#getSimpleexp <em>Simpleexp</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionValue#getCeIdRefs <em>Ce Id Refs</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionValue#getAction <em>Action</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionValue#getId <em>Id</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionValue()
 * @model extendedMetaData="name='action.value' kind='elementOnly'"
 * @generated
 */
public interface ActionValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Simpleexp</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.core.SimpleExp}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Simpleexp</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Simpleexp</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionValue_Simpleexp()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='simpleexp' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<SimpleExp> getSimpleexp();

	/**
	 * Returns the value of the '<em><b>Action</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.core.Action}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Action</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Action</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionValue_Action()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='action' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<Action> getAction();

	/**
	 * Returns the value of the '<em><b>Ce Id Refs</b></em>' reference list.
	 * The list contents are of type {@link org.eclipse.emf.ecore.EObject}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ce Id Refs</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ce Id Refs</em>' reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionValue_CeIdRefs()
	 * @model annotation="http://www.eclipse.org/emf/2002/Ecore/OCL/Pivot targetType=''"
	 *        extendedMetaData="kind='attribute' name='ce-id-refs' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<EObject> getCeIdRefs();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionValue_Id()
	 * @model required="true"
	 *        extendedMetaData="kind='attribute' name='id' namespace='##targetNamespace'"
	 * @generated
	 */
	String getId();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ActionValue#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	void doRecursive(RecursiveOperation operation);
	
	ActionValueKey getActionValueKey(ActionValueKey resuableActionValueKeyInstance);
	
	/**
	 * Gets a readable string representation for this object.
	 *
	 */
	String toReadableString();

} // ActionValue
