/*
 * Abstract EMF base with no state of its own; it only reports the Operation metaclass from
 * GraphPackage, and the factory cannot instantiate it.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.Operation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class OperationImpl extends EObjectImpl implements Operation {
	protected OperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.OPERATION;
	}

}
