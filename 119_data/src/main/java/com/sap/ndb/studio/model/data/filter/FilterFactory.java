package com.sap.ndb.studio.model.data.filter;

import com.sap.ndb.studio.model.data.filter.impl.FilterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage
 * @generated
 */
public interface FilterFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	FilterFactory eINSTANCE = FilterFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Default Range</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Default Range</em>'.
	 * @generated
	 */
	DefaultRange createDefaultRange();

	/**
	 * Returns a new object of class '<em>List Value Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>List Value Filter</em>'.
	 * @generated
	 */
	ListValueFilter createListValueFilter();

	/**
	 * Returns a new object of class '<em>Range Value Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Range Value Filter</em>'.
	 * @generated
	 */
	RangeValueFilter createRangeValueFilter();

	/**
	 * Returns a new object of class '<em>Single Value Filter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Single Value Filter</em>'.
	 * @generated
	 */
	SingleValueFilter createSingleValueFilter();

	/**
	 * Returns a new object of class '<em>Value Filter Operand</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Value Filter Operand</em>'.
	 * @generated
	 */
	ValueFilterOperand createValueFilterOperand();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	FilterPackage getFilterPackage();

} //FilterFactory
