/*
 * Leaf range expression that pairs one unsettable ConditionComparator with a list of simple
 * expressions; it has no child ranges.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;

public interface SimpleRangeExpression extends RangeExpression {
	EList<SimpleExp> getSimpleexp();

	ConditionComparator getComparator();

	void setComparator(ConditionComparator value);

	void unsetComparator();

	boolean isSetComparator();

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
