package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.variable.impl.VariableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage
 * @generated
 */
public interface VariableFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	VariableFactory eINSTANCE = VariableFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Constant Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Constant Variable Mapping</em>'.
	 * @generated
	 */
	ConstantVariableMapping createConstantVariableMapping();

	/**
	 * Returns a new object of class '<em>Derivation Rule</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Derivation Rule</em>'.
	 * @generated
	 */
	DerivationRule createDerivationRule();

	/**
	 * Returns a new object of class '<em>Local Variable</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Local Variable</em>'.
	 * @generated
	 */
	LocalVariable createLocalVariable();

	/**
	 * Returns a new object of class '<em>Local Variables</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Local Variables</em>'.
	 * @generated
	 */
	LocalVariables createLocalVariables();

	/**
	 * Returns a new object of class '<em>Selection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Selection</em>'.
	 * @generated
	 */
	Selection createSelection();

	/**
	 * Returns a new object of class '<em>Value Domain</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Value Domain</em>'.
	 * @generated
	 */
	ValueDomain createValueDomain();

	/**
	 * Returns a new object of class '<em>Value List Entry</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Value List Entry</em>'.
	 * @generated
	 */
	ValueListEntry createValueListEntry();

	/**
	 * Returns a new object of class '<em>Variable Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable Mapping</em>'.
	 * @generated
	 */
	VariableMapping createVariableMapping();

	/**
	 * Returns a new object of class '<em>Variable Mappings</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable Mappings</em>'.
	 * @generated
	 */
	VariableMappings createVariableMappings();

	/**
	 * Returns a new object of class '<em>Variable Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable Properties</em>'.
	 * @generated
	 */
	VariableProperties createVariableProperties();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	VariablePackage getVariablePackage();

} // VariableFactory
