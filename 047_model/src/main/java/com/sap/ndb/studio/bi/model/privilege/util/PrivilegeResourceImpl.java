package com.sap.ndb.studio.bi.model.privilege.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Plain XML resource. All format options come from PrivilegeResourceFactoryImpl.
 */
public class PrivilegeResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 */
	public PrivilegeResourceImpl(URI uri) {
		super(uri);
	}

}
