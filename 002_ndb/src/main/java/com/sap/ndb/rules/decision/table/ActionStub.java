package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.utils.ActionValueKey;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Action Stub</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionStub#getAbstractaction <em>Abstractaction</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionStub#getAv <em>Av</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.ActionStub#getActionstubtype <em>Actionstubtype</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStub()
 * @model extendedMetaData="name='action.stub' kind='elementOnly'"
 * @generated
 */
public interface ActionStub extends Stub {
	/**
	 * Returns the value of the '<em><b>Abstractaction</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Abstractaction</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #setAbstractaction(AbstractAction)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStub_Abstractaction()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='abstractaction' namespace='##targetNamespace' group='abstractaction:group'"
	 * @generated
	 */
	FeatureMap getAbstractactionGroup();

	AbstractAction getAbstractaction();
	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ActionStub#getAbstractaction <em>Abstractaction</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Abstractaction</em>' containment reference.
	 * @see #getAbstractaction()
	 * @generated
	 */
	void setAbstractaction(AbstractAction value);

	/**
	 * Returns the value of the '<em><b>Av</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.decision.table.ActionValue}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Av</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Av</em>' containment reference list.
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStub_Av()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='av' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<ActionValue> getAv();

	/**
	 * Returns the value of the '<em><b>Actionstubtype</b></em>' attribute.
	 * The default value is <code>"object"</code>.
	 * The literals are from the enumeration {@link com.sap.ndb.rules.decision.table.StubType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Actionstubtype</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.rules.decision.table.StubType
	 * @see #isSetActionstubtype()
	 * @see #unsetActionstubtype()
	 * @see #setActionstubtype(StubType)
	 * @see com.sap.ndb.rules.decision.table.TablePackage#getActionStub_Actionstubtype()
	 * @model default="object" unsettable="true"
	 *        extendedMetaData="kind='attribute' name='actionstubtype' namespace='##targetNamespace'"
	 * @generated
	 */
	StubType getActionstubtype();

	/**
	 * Sets the value of the '{@link com.sap.ndb.rules.decision.table.ActionStub#getActionstubtype <em>Actionstubtype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Actionstubtype</em>' attribute.
	 * @see com.sap.ndb.rules.decision.table.StubType
	 * @see #isSetActionstubtype()
	 * @see #unsetActionstubtype()
	 * @see #getActionstubtype()
	 * @generated
	 */
	void setActionstubtype(StubType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.rules.decision.table.ActionStub#getActionstubtype <em>Actionstubtype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetActionstubtype()
	 * @see #getActionstubtype()
	 * @see #setActionstubtype(StubType)
	 * @generated
	 */
	void unsetActionstubtype();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.rules.decision.table.ActionStub#getActionstubtype <em>Actionstubtype</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Actionstubtype</em>' attribute is set.
	 * @see #unsetActionstubtype()
	 * @see #getActionstubtype()
	 * @see #setActionstubtype(StubType)
	 * @generated
	 */
	boolean isSetActionstubtype();

	/**
	 * Gets a readable string representation for this object.
	 *
	 */
	String toReadableString();
	
	/**
	 * Traverse this {@link ActionStub} and process it in {@link RecursiveOperation operation}.
	 * @param operation process logic as {@link RecursiveOperation operation}.
	 */
	void doRecursive(RecursiveOperation operation);
	
	void removeActionValue(ActionValueKey actionValueKey);
	
	ActionValue getActionValue(ActionValueKey actionValueKey);

} // ActionStub
