/*
 * Implements the QueryExpression model object on EMF's EObjectImpl, binding it to its metadata
 * through the package's Literals so that reflection reports the QUERY_EXPRESSION class.
 */
package com.sap.ndb.studio.sql.model.expressions.impl;

import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.QueryExpression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class QueryExpressionImpl extends EObjectImpl implements QueryExpression {
	protected EClass eStaticClass() {
		return ExpressionsPackage.Literals.QUERY_EXPRESSION;
	}

	public String getExpression() {
		throw new UnsupportedOperationException();
	}

	public void setExpression(String expression) {
		throw new UnsupportedOperationException();
	}

} //QueryExpressionImpl
