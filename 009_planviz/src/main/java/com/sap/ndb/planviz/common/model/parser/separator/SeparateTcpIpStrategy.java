/*
 * Accepts a relation node only when its source operator type is NETWORK_DATA_TRANSFER.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class SeparateTcpIpStrategy extends ISeparateStrategy<RelationNode> {

	@Override
	public boolean isSeparatable(RelationNode lhs) {
		return lhs.getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER);		
	}
}
