/*
 * Fact holding child facts, whose list is kept in the factGroup feature map so any Fact subtype
 * fits.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface OrFact extends Fact {
	FeatureMap getFactGroup();

	EList<Fact> getFact();

	void doRecursive(RecursiveOperation operator);
}
