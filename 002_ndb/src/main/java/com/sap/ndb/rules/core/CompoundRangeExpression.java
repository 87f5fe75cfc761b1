/*
 * Range expression that combines child range expressions with one RangeOperator; the child list
 * sits in a feature map, so simple and compound ranges can nest.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface CompoundRangeExpression extends RangeExpression {
	FeatureMap getRangeexpressionGroup();

	EList<RangeExpression> getRangeexpression();

	RangeOperator getOperator();

	void setOperator(RangeOperator value);

	void unsetOperator();

	boolean isSetOperator();

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
