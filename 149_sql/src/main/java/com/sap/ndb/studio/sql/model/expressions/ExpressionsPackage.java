package com.sap.ndb.studio.sql.model.expressions;

import com.sap.ndb.studio.sql.model.expressions.impl.ExpressionsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * EMF metadata for the expressions model. eINSTANCE runs ExpressionsPackageImpl.init() when the
 * interface is first used.
 */
public interface ExpressionsPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "expressions";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelExpressions.ecore";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Expressions";

	/**
	 * The singleton instance of the package.
	 */
	ExpressionsPackage eINSTANCE = ExpressionsPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.expressions.impl.QueryExpressionImpl <em>Query Expression</em>}' class.
	 */
	int QUERY_EXPRESSION = 0;

	/**
	 * The number of structural features of the '<em>Query Expression</em>' class.
	 */
	int QUERY_EXPRESSION_FEATURE_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.expressions.QueryExpression <em>Query Expression</em>}'.
	 */
	EClass getQueryExpression();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	ExpressionsFactory getExpressionsFactory();

	/**
	 * Each literal is read through eINSTANCE, so touching Literals initializes the whole package
	 * first.
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.expressions.impl.QueryExpressionImpl <em>Query Expression</em>}' class.
		 */
		EClass QUERY_EXPRESSION = eINSTANCE.getQueryExpression();

	}

} // ExpressionsPackage
