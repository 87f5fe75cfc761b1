package com.sap.ndb.studio.sql.model.expressions;

import org.eclipse.emf.ecore.EObject;

public interface QueryExpression extends EObject {

	/**
	 * returns the expression string
	 * 
	 * @return String
	 */
	String getExpression();

	/**
	 * sets the expression string
	 * 
	 * @param expression
	 */
	void setExpression(String expression);
} // QueryExpression
