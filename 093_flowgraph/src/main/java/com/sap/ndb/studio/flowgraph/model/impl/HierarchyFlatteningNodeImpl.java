/*
 * Model object for a hierarchy flattening node, a data quality node with no attributes of its own;
 * its state lives in DataQualityNodeImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Hierarchy Flattening Node</b></em>'.
 */
public class HierarchyFlatteningNodeImpl extends DataQualityNodeImpl implements HierarchyFlatteningNode {
	protected HierarchyFlatteningNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the flattening metaclass so EMF reflection sees this subtype.
		return FlowgraphPackage.Literals.HIERARCHY_FLATTENING_NODE;
	}

} //HierarchyFlatteningNodeImpl
