/*
 * Accepts a relation node when its source name equals the configured name, ignoring letter case,
 * so "Join" and "JOIN" both match.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class SeparateNodeStrategy extends ISeparateStrategy<RelationNode> {

	private final String nodeName;

	public SeparateNodeStrategy(String nodeName) {
		this.nodeName = nodeName;
	}
	
	@Override
	public boolean isSeparatable(RelationNode target) {
		return target.getSource().getName().equalsIgnoreCase(nodeName);
	}

}
