package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Action Stub Layout</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionStubLayout#getStubId <em>Stub Id</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStubLayout()
 * @model extendedMetaData="name='action.stub.layout' kind='elementOnly'"
 * @generated
 */
public interface ActionStubLayout extends StubLayout {
	/**
	 * Returns the value of the '<em><b>Stub Id</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Stub Id</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Stub Id</em>' reference.
	 * @see #setStubId(EObject)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStubLayout_StubId()
	 * @model annotation="http://www.eclipse.org/emf/2002/Ecore/OCL/Pivot targetType='None'"
	 * @generated
	 */
	EObject getStubId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ActionStubLayout#getStubId <em>Stub Id</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Stub Id</em>' reference.
	 * @see #getStubId()
	 * @generated
	 */
	void setStubId(EObject value);
	
	void doRecursive(RecursiveOperation operation);

} // ActionStubLayout
