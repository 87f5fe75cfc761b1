package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Condition Stub Layout</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getCell <em>Cell</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getStubId <em>Stub Id</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStubLayout()
 * @model extendedMetaData="name='condition.stub.layout' kind='elementOnly'"
 * @generated
 */
public interface ConditionStubLayout extends StubLayout {
	/**
	 * Returns the value of the '<em><b>Cell</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.Cell}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cell</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cell</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStubLayout_Cell()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='cell' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<Cell> getCell();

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
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStubLayout_StubId()
	 * @model annotation="http://www.eclipse.org/emf/2002/Ecore/OCL/Pivot targetType='None'"
	 * @generated
	 */
	EObject getStubId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getStubId <em>Stub Id</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Stub Id</em>' reference.
	 * @see #getStubId()
	 * @generated
	 */
	void setStubId(EObject value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The default value is <code>"expand"</code>.
	 * The literals are from the enumeration {@link com.sap.ndb.rules.decision.table.StubLayoutType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.sap.ndb.rules.decision.table.StubLayoutType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #setType(StubLayoutType)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStubLayout_Type()
	 * @model default="expand" unsettable="true"
	 *        extendedMetaData="kind='attribute' name='type' namespace='##targetNamespace'"
	 * @generated
	 */
	StubLayoutType getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.sap.ndb.rules.decision.table.StubLayoutType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 * @generated
	 */
	void setType(StubLayoutType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(StubLayoutType)
	 * @generated
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout#getType <em>Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(StubLayoutType)
	 * @generated
	 */
	boolean isSetType();
	
	void doRecursive(RecursiveOperation operation);

} // ConditionStubLayout
