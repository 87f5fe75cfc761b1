package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Name Server</b></em>'.
 * <p>
 * A name server service.
 * </p>
 */
public class NameServerImpl extends DatabaseServerProcessImpl implements NameServer {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected NameServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.NAME_SERVER;
	}

} // NameServerImpl
