package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.UdcNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Udc Node</b></em>'.
 */
public class UdcNodeImpl extends TransformNodeImpl implements UdcNode {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected UdcNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.UDC_NODE;
	}
} //UdcNodeImpl
