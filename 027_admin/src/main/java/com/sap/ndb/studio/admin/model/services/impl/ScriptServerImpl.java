package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.ScriptServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Script Server</b></em>'.
 * <p>
 * A script server service.
 * </p>
 */
public class ScriptServerImpl extends SlaveIndexServerImpl implements ScriptServer {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ScriptServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.SCRIPT_SERVER;
	}

} // ScriptServerImpl
