package com.sap.ndb.studio.sql.model.accesscontrol.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class AccesscontrolResourceImpl extends XMLResourceImpl {
	
	/**
	 * Creates an instance of the resource.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public AccesscontrolResourceImpl(URI uri) {
		super(uri);
	}

}
