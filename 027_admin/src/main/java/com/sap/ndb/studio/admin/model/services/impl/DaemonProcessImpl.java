package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Daemon Process</b></em>'.
 * <p>
 * The daemon process of a host.
 * </p>
 */
public class DaemonProcessImpl extends ServerProcessImpl implements DaemonProcess {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DaemonProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.DAEMON_PROCESS;
	}

} // DaemonProcessImpl
