package com.sap.ndb.rules.decision.table;

import com.sap.ndb.rules.decision.table.impl.TableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.rules.decision.table.TablePackage
 * @generated
 */
public interface TableFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TableFactory eINSTANCE = TableFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Action Stub</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Action Stub</em>'.
	 * @generated
	 */
	ActionStub createActionStub();

	/**
	 * Returns a new object of class '<em>Action Stub Layout</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Action Stub Layout</em>'.
	 * @generated
	 */
	ActionStubLayout createActionStubLayout();

	/**
	 * Returns a new object of class '<em>Action Value</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Action Value</em>'.
	 * @generated
	 */
	ActionValue createActionValue();

	/**
	 * Returns a new object of class '<em>Cell</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Cell</em>'.
	 * @generated
	 */
	Cell createCell();

	/**
	 * Returns a new object of class '<em>Condition Stub</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition Stub</em>'.
	 * @generated
	 */
	ConditionStub createConditionStub();

	/**
	 * Returns a new object of class '<em>Condition Stub Layout</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition Stub Layout</em>'.
	 * @generated
	 */
	ConditionStubLayout createConditionStubLayout();

	/**
	 * Returns a new object of class '<em>Condition Value</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Condition Value</em>'.
	 * @generated
	 */
	ConditionValue createConditionValue();

	/**
	 * Returns a new object of class '<em>Decision Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Decision Table</em>'.
	 * @generated
	 */
	DecisionTable createDecisionTable();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Stub</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Stub</em>'.
	 * @generated
	 */
	Stub createStub();

	/**
	 * Returns a new object of class '<em>Stub Layout</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Stub Layout</em>'.
	 * @generated
	 */
	StubLayout createStubLayout();

	/**
	 * Returns a new object of class '<em>Table Layout</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Layout</em>'.
	 * @generated
	 */
	TableLayout createTableLayout();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	TablePackage getTablePackage();

} //TableFactory
