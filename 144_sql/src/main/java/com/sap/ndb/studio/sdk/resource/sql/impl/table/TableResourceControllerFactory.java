/*
 * Builds table resource controllers. Each method forwards its arguments unchanged to the matching
 * TableResourceController constructor, which in turn only calls its superclass constructor. There
 * is no support for derived controllers: createDerived always throws.
 */
package com.sap.ndb.studio.sdk.resource.sql.impl.table;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * Factory for the IResourceController objects for tables.
 */
public class TableResourceControllerFactory implements IResourceControllerFactory
{
	/**
	 * Creates a controller without loading from the database. Data must be supplied before
	 * activate() is called.
	 */
	public IResourceController create(URI mainObjectURI, IResourceManager resourceManager)	throws ResourceException
	{
		return new TableResourceController(mainObjectURI, resourceManager);
	}

	/**
	 * Loads the table resource in the given state at the given historyVersion.
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager)
								throws ResourceException
	{
		return new TableResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Loads the table resource in the given state without naming a history version.
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion,
										IResourceManager resourceManager) throws ResourceException
	{
		return new TableResourceController(mainObjectURI, resourceVersion, resourceManager);
	}
	
	public IResourceController createDerived(URI mainObjectURI, 
											 ResourceVersion resourceVersion, 
											 IResourceManager resourceManager, 
											 URI baseObjectURI) 
								throws ResourceException
	{
		// The URIs, version and manager are all ignored. The UnsupportedOperationException travels
		// as the cause of a ResourceException.
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	public IResourceController createDependent(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) 
								throws ResourceException
	{
		// The main resource must already be locked for edit by the current user.
		return new TableResourceController(dependentObjectURI, resourceVersion, mainResource);
	}

	public IResourceController createCopy(IResourceController source, URI targetObjectURI) 
				throws ResourceException, UnsupportedOperationException
	{
		// The target URI must be non-null and different from the source's URI.
		return new TableResourceController(source, targetObjectURI);
	}
}
