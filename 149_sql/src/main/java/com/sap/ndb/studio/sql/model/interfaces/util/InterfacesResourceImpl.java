/*
 * Plain XML resource for a URI; the constructor only passes the URI on to its parent.
 */
package com.sap.ndb.studio.sql.model.interfaces.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class InterfacesResourceImpl extends XMLResourceImpl {

	public InterfacesResourceImpl(URI uri) {
		super(uri);
	}
}
