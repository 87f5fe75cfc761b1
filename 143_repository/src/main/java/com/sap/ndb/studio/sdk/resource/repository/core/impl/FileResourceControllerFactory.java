/*
 * Creates FileResourceController instances for a resource manager: each create variant maps
 * one-to-one onto a FileResourceController constructor, choosing a plain, versioned, history,
 * derived or dependent controller, while copying is refused.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * Factory to create a new instance of a resource controller
  */
public class FileResourceControllerFactory implements  IResourceControllerFactory {
	
	@Override
	public IResourceController create(final URI mainObjectURI, final IResourceManager resourceManager) throws ResourceException {
		// The constructor takes the manager first and the URI second, the reverse of this method's
		// parameters.
		return new FileResourceController(resourceManager, mainObjectURI);
	}

	public IResourceController create(final URI mainObjectURI, final ResourceVersion resourceVersion, final int historyVersion, final IResourceManager resourceManager) throws ResourceException {
		// Same as the versioned create, with historyVersion handed on to the controller as well.
		return new FileResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	@Override
	public IResourceController create(final URI mainObjectURI, final ResourceVersion resourceVersion, final IResourceManager resourceManager) throws ResourceException {
		return new FileResourceController(mainObjectURI, resourceVersion, resourceManager);
	}

	@Override
	public IResourceController createDerived(final URI mainObjectURI, final ResourceVersion resourceVersion, final IResourceManager resourceManager, final URI baseObjectURI) throws ResourceException {
		// The true flag marks the controller as derived from the object at baseObjectURI.
		return new FileResourceController(mainObjectURI, resourceVersion, resourceManager, true, baseObjectURI);
	}

	@Override
	public IResourceController createDependent(final URI dependentObjectURI, final ResourceVersion resourceVersion, final IResourceController mainResource) throws ResourceException {
		// The dependent controller is tied to the given main controller instead of a resource
		// manager.
		return new FileResourceController(dependentObjectURI, resourceVersion, mainResource);
	}

	@Override
	public IResourceController createCopy(IResourceController source, URI targetObjectURI) throws ResourceException, UnsupportedOperationException {
		// Always throws, as FileResourceController also refuses to create copies.
		throw new UnsupportedOperationException();
	}	

}
