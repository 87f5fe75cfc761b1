/*
 * Supplies EMF resources by URI: each createResource call returns a new TraceResourceImpl bound to
 * the given URI, never a cached one.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class TraceResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		Resource result = new TraceResourceImpl(uri);
		return result;
	}

}
