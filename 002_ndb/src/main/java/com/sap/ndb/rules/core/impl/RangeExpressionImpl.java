/*
 * Abstract base for range expression model objects; it adds no features and only reports
 * RANGE_EXPRESSION as its static EClass for EMF reflection.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.RangeExpression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Range Expression</b></em>'.
 */
public abstract class RangeExpressionImpl extends EObjectImpl implements
		RangeExpression {
	protected RangeExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.RANGE_EXPRESSION;
	}

} // RangeExpressionImpl
