/*
 * Builds procedure resource controllers. Each factory method hands its arguments unchanged to the
 * matching ProcedureResourceController constructor, and each of those constructors only calls its
 * superclass constructor. Derived controllers are not offered: createDerived always throws.
 */
package com.sap.ndb.studio.sdk.resource.sql.impl.procedure;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * Factory for the IResourceController objects for procedures.
 */
public class ProcedureResourceControllerFactory implements IResourceControllerFactory
{
	/**
	 * Creates a controller without loading contents. Data must therefore be supplied before
	 * activate() is called.
	 */
	public IResourceController create(URI mainObjectURI, IResourceManager resourceManager)	throws ResourceException
	{
		return new ProcedureResourceController(mainObjectURI, resourceManager);
	}

	/**
	 * Loads the resource in the given state at the given historyVersion.
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager)
								throws ResourceException
	{
		return new ProcedureResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Loads the resource in the given state, like the overload above, but without a history
	 * version.
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion,
										IResourceManager resourceManager) throws ResourceException
	{
		return new ProcedureResourceController(mainObjectURI, resourceVersion, resourceManager);
	}
	
	public IResourceController createDerived(URI mainObjectURI, 
											 ResourceVersion resourceVersion, 
											 IResourceManager resourceManager, 
											 URI baseObjectURI) 
								throws ResourceException
	{
		// All arguments are ignored. The unsupported operation is wrapped in a ResourceException,
		// so callers only need to handle the declared checked exception.
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	/**
	 * The main resource must already be locked for edit by the current user.
	 */
	public IResourceController createDependent(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) 
								throws ResourceException
	{
		return new ProcedureResourceController(dependentObjectURI, resourceVersion, mainResource);
	}

	/**
	 * targetObjectURI must be non-null and must differ from the source's URI. The model object is
	 * copied from the source.
	 */
	public IResourceController createCopy(IResourceController source, URI targetObjectURI) 
				throws ResourceException, UnsupportedOperationException
	{
		return new ProcedureResourceController(source, targetObjectURI);
	}
}
