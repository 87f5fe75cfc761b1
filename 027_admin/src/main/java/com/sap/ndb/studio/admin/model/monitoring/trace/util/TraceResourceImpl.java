/*
 * EMF resource with XML serialization; its constructor only passes the URI to XMLResourceImpl.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class TraceResourceImpl extends XMLResourceImpl {

	public TraceResourceImpl(URI uri) {
		super(uri);
	}

}
