/*
 * Accepts a relation node when its source name begins with the configured prefix; the comparison
 * is case-sensitive, unlike the exact-name strategy.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

/**
 * An empty prefix matches every name, because String.startsWith returns true for an empty
 * argument.
 */
public class SeparateNodeStartsWithStrategy extends ISeparateStrategy<RelationNode> {

	private final String nodeName;

	public SeparateNodeStartsWithStrategy(String nodeName) {
		this.nodeName = nodeName;
	}
	
	@Override
	public boolean isSeparatable(RelationNode target) {
		return target.getSource().getName().startsWith(nodeName);
	}

}
