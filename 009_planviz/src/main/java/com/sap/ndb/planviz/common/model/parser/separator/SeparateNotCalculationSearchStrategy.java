/*
 * Accepts every relation node except those whose source name is exactly "Calculation Search"; the
 * match is case-sensitive.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class SeparateNotCalculationSearchStrategy extends ISeparateStrategy<RelationNode> {

	@Override
	public boolean isSeparatable(RelationNode target) {
		return !target.getSource().getName().equals("Calculation Search");
	}

}
