/*
 * Abstract base for expression model objects that only reports EXPRESSION as its static EClass,
 * leaving features and behavior to concrete subclasses.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Expression</b></em>'.
 */
public abstract class ExpressionImpl extends EObjectImpl implements Expression {
	protected ExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.EXPRESSION;
	}

} // ExpressionImpl
