package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Condition Stub</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStub#getLvalue <em>Lvalue</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStub#getCv <em>Cv</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStub#getConditionstubtype <em>Conditionstubtype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ConditionStub#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStub()
 * @model extendedMetaData="name='condition.stub' kind='elementOnly'"
 * @generated
 */
public interface ConditionStub extends Stub {
	/**
	 * Returns the value of the '<em><b>Lvalue</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Lvalue</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Lvalue</em>' containment reference.
	 * @see #setLvalue(Lvalue)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStub_Lvalue()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='lvalue' namespace='##targetNamespace'"
	 * @generated
	 */
	Lvalue getLvalue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStub#getLvalue <em>Lvalue</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lvalue</em>' containment reference.
	 * @see #getLvalue()
	 * @generated
	 */
	void setLvalue(Lvalue value);

	/**
	 * Returns the value of the '<em><b>Cv</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ConditionValue}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cv</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cv</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStub_Cv()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='cv' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ConditionValue> getCv();

	/**
	 * Returns the value of the '<em><b>Conditionstubtype</b></em>' attribute.
	 * The default value is <code>"object"</code>.
	 * The literals are from the enumeration {@link com.sap.ndb.rules.decision.table.StubType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conditionstubtype</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.rules.decision.table.StubType
	 * @see #isSetConditionstubtype()
	 * @see #unsetConditionstubtype()
	 * @see #setConditionstubtype(StubType)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStub_Conditionstubtype()
	 * @model default="object" unsettable="true"
	 *        extendedMetaData="kind='attribute' name='conditionstubtype' namespace='##targetNamespace'"
	 * @generated
	 */
	StubType getConditionstubtype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStub#getConditionstubtype <em>Conditionstubtype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Conditionstubtype</em>' attribute.
	 * @see com.sap.ndb.rules.decision.table.StubType
	 * @see #isSetConditionstubtype()
	 * @see #unsetConditionstubtype()
	 * @see #getConditionstubtype()
	 * @generated
	 */
	void setConditionstubtype(StubType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStub#getConditionstubtype <em>Conditionstubtype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetConditionstubtype()
	 * @see #getConditionstubtype()
	 * @see #setConditionstubtype(StubType)
	 * @generated
	 */
	void unsetConditionstubtype();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.decision.table.ConditionStub#getConditionstubtype <em>Conditionstubtype</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Conditionstubtype</em>' attribute is set.
	 * @see #unsetConditionstubtype()
	 * @see #getConditionstubtype()
	 * @see #setConditionstubtype(StubType)
	 * @generated
	 */
	boolean isSetConditionstubtype();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getConditionStub_Type()
	 * @model required="true"
	 *        extendedMetaData="kind='attribute' name='type' namespace='##targetNamespace'"
	 * @generated
	 */
	String getType();
	
	void setType(String type);

	/**
	 * Gets a readable string representation for this object.
	 *
	 */
	String toReadableString();
	
	void doRecursive(RecursiveOperation operation);

} // ConditionStub
