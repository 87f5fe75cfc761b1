package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.MatchNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Match Node</b></em>'.
 */
public class MatchNodeImpl extends DataQualityNodeImpl implements MatchNode {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected MatchNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.MATCH_NODE;
	}
} //MatchNodeImpl
