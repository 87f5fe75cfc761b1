package com.sap.ndb.studio.sql.model.ude;

import com.sap.ndb.studio.sql.model.ude.impl.UdeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the
 * model.
 *
 * @see com.sap.ndb.studio.sql.model.ude.UdePackage
 */
public interface UdeFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	UdeFactory eINSTANCE = UdeFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Function</em>'.
	 *
	 * @return a new object of class '<em>Function</em>'.
	 */
	Function createFunction();

	/**
	 * Returns a new object of class '<em>Function Parameter</em>'.
	 *
	 * @return a new object of class '<em>Function Parameter</em>'.
	 */
	FunctionParameter createFunctionParameter();

	/**
	 * Returns a new object of class '<em>Procedure</em>'.
	 *
	 * @return a new object of class '<em>Procedure</em>'.
	 */
	Procedure createProcedure();

	/**
	 * Returns a new object of class '<em>Procedure Parameter</em>'.
	 *
	 * @return a new object of class '<em>Procedure Parameter</em>'.
	 */
	ProcedureParameter createProcedureParameter();

	/**
	 * Returns a new object of class '<em>UDE Parameter</em>'.
	 *
	 * @return a new object of class '<em>UDE Parameter</em>'.
	 */
	UDEParameter createUDEParameter();

	/**
	 * Returns a new object of class '<em>Trigger</em>'.
	 *
	 * @return a new object of class '<em>Trigger</em>'.
	 */
	Trigger createTrigger();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	UdePackage getUdePackage();

} // UdeFactory
