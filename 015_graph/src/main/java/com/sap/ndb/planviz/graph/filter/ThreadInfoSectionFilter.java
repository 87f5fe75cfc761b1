/*
 * Decides whether the thread information section is shown. It accepts only an operator whose
 * source has at least one thread information entry. Non-operators, null input and operators
 * without a source are rejected.
 */
package com.sap.ndb.planviz.graph.filter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

import org.eclipse.jface.viewers.IFilter;

public class ThreadInfoSectionFilter implements IFilter {

	@Override
	public boolean select(Object toTest) {
		if (toTest instanceof IOperator) {
			IOperator operator = IOperator.class.cast(toTest);
			OperatorSource os = operator.getOperatorSource();
			if (os != null) {
				InformationObj[] threadInfoArr = os.getThreadInformationArr();
				if (threadInfoArr == null || threadInfoArr.length < 1) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

}
