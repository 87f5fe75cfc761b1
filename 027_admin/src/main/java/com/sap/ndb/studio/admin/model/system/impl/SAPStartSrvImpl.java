package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.services.impl.ServerProcessImpl;
import com.sap.ndb.studio.admin.model.system.SAPStartSrv;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SAP Start Srv</b></em>'.
 * <p>
 * The SAP start service (sapstartsrv) process of an instance.
 * </p>
 */
public class SAPStartSrvImpl extends ServerProcessImpl implements SAPStartSrv {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SAPStartSrvImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.SAP_START_SRV;
	}

} // SAPStartSrvImpl
