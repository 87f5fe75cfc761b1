package com.sap.ndb.studio.sql.model.expressions;

import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * eINSTANCE is created by ExpressionsFactoryImpl.init() the first time this interface is used.
 */
public interface ExpressionsFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ExpressionsFactory eINSTANCE = ExpressionsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Query Expression</em>'.
	 */
	QueryExpression createQueryExpression();

	/**
	 * Returns the package supported by this factory.
	 */
	ExpressionsPackage getExpressionsPackage();

} // ExpressionsFactory
