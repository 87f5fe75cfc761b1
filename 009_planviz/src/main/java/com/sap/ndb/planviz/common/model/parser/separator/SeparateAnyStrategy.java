/*
 * Strategy that accepts every relation node, so a separator using it inlines every node that meets
 * its own structural checks.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class SeparateAnyStrategy extends ISeparateStrategy<RelationNode> {

	@Override
	public boolean isSeparatable(RelationNode target) {
		return true;
	}

}
