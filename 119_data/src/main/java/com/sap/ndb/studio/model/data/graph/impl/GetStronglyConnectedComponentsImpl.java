/*
 * Gives the strongly-connected-components graph operation an EMF object with no attributes of its
 * own; it only reports its metaclass from GraphPackage, and GraphFactoryImpl creates its
 * instances.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GetStronglyConnectedComponentsImpl extends EObjectImpl implements GetStronglyConnectedComponents {
	protected GetStronglyConnectedComponentsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.GET_STRONGLY_CONNECTED_COMPONENTS;
	}

}
