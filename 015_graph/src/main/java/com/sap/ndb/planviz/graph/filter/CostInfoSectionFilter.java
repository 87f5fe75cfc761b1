/*
 * Decides whether the cost information section should be shown for a selected object. It accepts
 * only an operator whose source has at least one cost information entry.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

import org.eclipse.jface.viewers.IFilter;

/**
 * This class is used for cost info section filter
 *
 */
public class CostInfoSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		if (toTest instanceof IOperator) {
			IOperator operator = IOperator.class.cast(toTest);
			OperatorSource os = operator.getOperatorSource();
			if (os != null) {
				InformationObj[] costInfoArr = os.getCostInformationArr();
				if (costInfoArr == null || costInfoArr.length < 1) {
					return false;
				} else {
					return true;
				}
			}
		}
		// Reached for any non-operator input, including null, and for an operator without a
		// source.
		return false;
	}
}
