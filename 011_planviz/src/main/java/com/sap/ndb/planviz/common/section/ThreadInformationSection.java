/*
 * Fills the information tabs from the operator source's thread information array, one tab per
 * element.
 */
package com.sap.ndb.planviz.common.section;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.InformationObj;

public class ThreadInformationSection extends AbstractInformationSection {

	@Override
	protected InformationObj[] getInformationObjArr(IOperator operator) {
		return operator.getOperatorSource().getThreadInformationArr();
	}

}
