package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.services.impl.ServerProcessImpl;
import com.sap.ndb.studio.admin.model.system.SAPControl;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SAP Control</b></em>'.
 * <p>
 * The SAP control web service process of an instance.
 * </p>
 */
public class SAPControlImpl extends ServerProcessImpl implements SAPControl {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SAPControlImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.SAP_CONTROL;
	}

} // SAPControlImpl
