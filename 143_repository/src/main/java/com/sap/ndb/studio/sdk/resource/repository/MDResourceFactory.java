package com.sap.ndb.studio.sdk.resource.repository;

import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class MDResourceFactory implements Resource.Factory {


	/**
	 * This is shared by all instances. Once it is set, every createResource call is routed to the
	 * registered factory.
	 */
	private static MDResourceFactory resFactory = null;

	/**
	 * Sets the resource factory
	 * 
	 * @param factory
	 *            - The factory
	 */
	public static void setResourceFactory(MDResourceFactory factory) {
		resFactory = factory;
	}
	
	/**
	 * Gets the resource factory
	 * 
	 * @return the factory
	 */
	public static MDResourceFactory getResourceFactory() {
		return resFactory;
	}
	
	
	/**
	 * Creates a resource for a given MDResourceType and URI.
	 * 
	 * @param uri
	 *            - The URI
	 * @param type
	 *            - The resource type
	 * @return The created resource
	 */
	public Resource createResource(URI uri, MDResourceType type) {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug",new Object[]{uri,type.getType()});  //$NON-NLS-1$
		
		Resource res = null;
		
		// The registered factory receives only the URI, so the type argument is not passed on.
		if (getResourceFactory() != null) {
			res = getResourceFactory().createResource(uri);
		} else {
			try {
				res = new MDResource(uri, type);
			} catch (InvalidURIException e) {
				// An invalid URI or input yields null instead of an exception, so callers must
				// check the result.
				return null;
			} catch (InvalidInputException e) {
				return null;
			}
		}
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$

		return res;
	}

	/**
	 * Creates a resource of the main MDResourceType for a given URI.
	 * 
	 * @param uri
	 *            - The URI
	 * @return The created resource
	 */
	public Resource createResource(URI uri) {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().trace("/debug",uri.toString());  //$NON-NLS-1$
		// Resources created through the generic EMF factory interface always use the main resource
		// type.
		return createResource(uri,MDResourceType.getMainType());
	}


}
