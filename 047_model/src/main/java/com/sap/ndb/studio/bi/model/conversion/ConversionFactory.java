package com.sap.ndb.studio.bi.model.conversion;

import com.sap.ndb.studio.bi.model.conversion.impl.ConversionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage
 * @generated
 */
public interface ConversionFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ConversionFactory eINSTANCE = ConversionFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Currency Conversion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Currency Conversion</em>'.
	 * @generated
	 */
	CurrencyConversion createCurrencyConversion();

	/**
	 * Returns a new object of class '<em>Parameterization</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Parameterization</em>'.
	 * @generated
	 */
	Parameterization createParameterization();

	/**
	 * Returns a new object of class '<em>Unit Conversion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Unit Conversion</em>'.
	 * @generated
	 */
	UnitConversion createUnitConversion();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ConversionPackage getConversionPackage();

} //ConversionFactory
