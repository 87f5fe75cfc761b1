package com.sap.ndb.studio.rules.model.decisiontablemodel;

import com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage
 * @generated
 */
public interface DecisiontablemodelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DecisiontablemodelFactory eINSTANCE = DecisiontablemodelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Decision Table Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Decision Table Model</em>'.
	 * @generated
	 */
	DecisionTableModel createDecisionTableModel();

	/**
	 * Returns a new object of class '<em>Root Decision Table Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Root Decision Table Model</em>'.
	 * @generated
	 */
	RootDecisionTableModel createRootDecisionTableModel();

	/**
	 * Returns a new object of class '<em>Variables</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variables</em>'.
	 * @generated
	 */
	Variables createVariables();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DecisiontablemodelPackage getDecisiontablemodelPackage();

} //DecisiontablemodelFactory
