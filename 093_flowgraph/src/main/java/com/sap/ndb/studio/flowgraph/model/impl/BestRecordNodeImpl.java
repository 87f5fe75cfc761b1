package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.BestRecordNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Best Record Node</b></em>'.
 */
public class BestRecordNodeImpl extends DataQualityNodeImpl implements BestRecordNode {
	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected BestRecordNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.BEST_RECORD_NODE;
	}
} //BestRecordNodeImpl
