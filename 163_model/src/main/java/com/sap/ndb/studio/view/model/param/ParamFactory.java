package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.view.model.param.impl.ParamFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the parameter part of the view model. It provides a create method for each
 * non-abstract class of the model.
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage
 */
public interface ParamFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	ParamFactory eINSTANCE = ParamFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Constant Parameter Mapping</em>'.
	 *
	 * @return a new object of class '<em>Constant Parameter Mapping</em>'.
	 */
	ConstantParameterMapping createConstantParameterMapping();

	/**
	 * Returns a new object of class '<em>Derivation Rule</em>'.
	 *
	 * @return a new object of class '<em>Derivation Rule</em>'.
	 */
	DerivationRule createDerivationRule();

	/**
	 * Returns a new object of class '<em>Derived Parameter</em>'.
	 *
	 * @return a new object of class '<em>Derived Parameter</em>'.
	 */
	DerivedParameter createDerivedParameter();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 *
	 * @return a new object of class '<em>Parameter</em>'.
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>Parameter Mapping</em>'.
	 *
	 * @return a new object of class '<em>Parameter Mapping</em>'.
	 */
	ParameterMapping createParameterMapping();

	/**
	 * Returns a new object of class '<em>Variable</em>'.
	 *
	 * @return a new object of class '<em>Variable</em>'.
	 */
	Variable createVariable();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	ParamPackage getParamPackage();

} // ParamFactory
