package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.TransformNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Transform Node</b></em>'.
 */
public class TransformNodeImpl extends MappingNodeImpl implements TransformNode {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected TransformNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.TRANSFORM_NODE;
	}
} //TransformNodeImpl
