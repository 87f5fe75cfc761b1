package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Index Server</b></em>'.
 * <p>
 * An index server service.
 * </p>
 */
public abstract class IndexServerImpl extends DatabaseServerProcessImpl implements IndexServer {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected IndexServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.INDEX_SERVER;
	}

} // IndexServerImpl
