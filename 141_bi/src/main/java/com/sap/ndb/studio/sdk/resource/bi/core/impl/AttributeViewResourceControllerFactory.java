/*
 * Creates attribute view resource controllers for the resource framework, with one method per
 * creation request. Each method only forwards its arguments to the matching
 * AttributeViewResourceController constructor and returns the new controller. The choice between a
 * plain and a derived attribute view is made here by which method the caller invokes.
 */
package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

public class AttributeViewResourceControllerFactory implements
		IResourceControllerFactory {

	public IResourceController create(URI mainObjectURI,
			IResourceManager resourceManager) throws ResourceException {
		return new AttributeViewResourceController(mainObjectURI, resourceManager);
	}

	public IResourceController create(URI mainObjectURI,
			ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager)
			throws ResourceException {
		return new AttributeViewResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}
	
	public IResourceController create(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager)
			throws ResourceException {
		return new AttributeViewResourceController(mainObjectURI, resourceVersion, resourceManager);
	}

	/**
	 * Always passes true as the derived flag, so on new-resource initialization the controller
	 * builds a derived dimension whose base is read from baseObjectURI.
	 */
	public IResourceController createDerived(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager,
			URI baseObjectURI) throws ResourceException {
		return new AttributeViewResourceController(mainObjectURI,
				resourceVersion, resourceManager, true, baseObjectURI);
	}

	/**
	 * The dependent controller is tied to an existing main resource controller instead of a
	 * resource manager.
	 */
	@Override
	public IResourceController createDependent(URI dependentObjectURI,
			ResourceVersion resourceVersion, IResourceController mainResource)
			throws ResourceException {
		return new AttributeViewResourceController(dependentObjectURI,
				resourceVersion, mainResource);
	}

	public IResourceController createCopy(IResourceController source,
			URI targetObjectURI) throws ResourceException,
			UnsupportedOperationException {
		// Rejects other controller types, so the copy constructor only receives attribute view
		// sources and carries over their derived flag.
		if (!(source instanceof AttributeViewResourceController)) {
			throw new UnsupportedOperationException();
		}
		return new AttributeViewResourceController(source, targetObjectURI);
	}
}
