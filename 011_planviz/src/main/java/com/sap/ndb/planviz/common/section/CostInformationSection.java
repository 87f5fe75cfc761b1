/*
 * Fills the information tabs from the operator source's cost information array, one tab per
 * element.
 */
package com.sap.ndb.planviz.common.section;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

public class CostInformationSection extends AbstractInformationSection {

	protected InformationObj[] getInformationObjArr(IOperator operator) {
		return operator.getOperatorSource().getCostInformationArr();
	}

}
