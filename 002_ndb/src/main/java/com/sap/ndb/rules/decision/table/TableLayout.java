package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table Layout</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.TableLayout#getConditionstubLayout <em>Conditionstub Layout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.TableLayout#getActionstubLayout <em>Actionstub Layout</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getTableLayout()
 * @model extendedMetaData="name='table.layout' kind='elementOnly'"
 * @generated
 */
public interface TableLayout extends EObject {
	/**
	 * Returns the value of the '<em><b>Conditionstub Layout</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ConditionStubLayout}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conditionstub Layout</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conditionstub Layout</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getTableLayout_ConditionstubLayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='conditionstub.layout' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ConditionStubLayout> getConditionstubLayout();

	/**
	 * Returns the value of the '<em><b>Actionstub Layout</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ActionStubLayout}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Actionstub Layout</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Actionstub Layout</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getTableLayout_ActionstubLayout()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='actionstub.layout' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ActionStubLayout> getActionstubLayout();
	
	/**
	 * Traverse this {@link TableLayout} and process it in {@link RecursiveOperation operation}.
	 * @param operation process logic as {@link RecursiveOperation operation}.
	 */
	void doRecursive(RecursiveOperation operation);

} // TableLayout
