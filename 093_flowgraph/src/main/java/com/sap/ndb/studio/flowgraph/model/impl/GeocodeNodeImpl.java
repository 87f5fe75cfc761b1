/*
 * Model object for a geocode node; it adds no attributes, so all its state and reflective access
 * come from DataQualityNodeImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Geocode Node</b></em>'.
 */
public class GeocodeNodeImpl extends DataQualityNodeImpl implements GeocodeNode {
	protected GeocodeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the geocode metaclass as this object's type.
		return FlowgraphPackage.Literals.GEOCODE_NODE;
	}

} //GeocodeNodeImpl
