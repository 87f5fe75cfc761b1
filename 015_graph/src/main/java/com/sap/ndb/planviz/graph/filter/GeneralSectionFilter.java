/*
 * Decides whether the general section is shown. It accepts every non-null object except a
 * GeneralOperator whose operator source carries an adaptable.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.model.operator.GeneralOperator;

import org.eclipse.jface.viewers.IFilter;

/**
 * This class is used for general section filter
 *
 */
public class GeneralSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		if (toTest == null) {
			return false;
		}
		if (toTest instanceof GeneralOperator) {
			GeneralOperator operator = (GeneralOperator) toTest;
			// For such an operator, a non-null adaptable hides this section.
			if (operator.getOperatorSource().getAdaptable() != null) {
				return false;
			}
		}
		return true;
	}
}
