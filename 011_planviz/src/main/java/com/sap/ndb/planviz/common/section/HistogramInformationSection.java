/*
 * Fills the information tabs from the operator source's histogram information array, one tab per
 * element.
 */
package com.sap.ndb.planviz.common.section;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

public class HistogramInformationSection extends AbstractInformationSection {

	protected InformationObj[] getInformationObjArr(IOperator operator) {
		return operator.getOperatorSource().getHistogramInformationArr();
	}

}
