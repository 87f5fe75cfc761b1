/*
 * Model object for a hierarchical node; it declares no attributes and inherits every feature and
 * its handling from TransformNodeImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.HierarchicalNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Hierarchical Node</b></em>'.
 */
public class HierarchicalNodeImpl extends TransformNodeImpl implements HierarchicalNode {
	protected HierarchicalNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass that reflective lookups on this object use.
		return FlowgraphPackage.Literals.HIERARCHICAL_NODE;
	}

} //HierarchicalNodeImpl
