/*
 * Single comparison: an Lvalue and an Rvalue joined by a ConditionComparator; the comparator can
 * be unset, so isSetComparator tells an explicit choice from the default.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

public interface SimpleFact extends Fact {
	Lvalue getLvalue();

	void setLvalue(Lvalue value);

	Rvalue getRvalue();

	void setRvalue(Rvalue value);

	ConditionComparator getComparator();

	void setComparator(ConditionComparator value);

	void unsetComparator();

	boolean isSetComparator();

	String toReadableString();

	void doRecursive(RecursiveOperation operator);
}
