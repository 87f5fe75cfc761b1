package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.dimension.Dimension;

import java.net.URI;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Resource access used by executors built without a main object resource controller.
 */
public interface IDeploymentResourceProvider {
	
	public Dimension getActiveDimension(URI hierarchyRelativeURI);
	
	public void unloadAndRemoveActiveResource(Resource resource);
	
	/**
	 * Convenience method that allows to use relative ids without the need to generate the complex uri interface.
	 * @param resource
	 * @param relativeObjectId base hierarchy id: getId()
	 * @return absolute resolved URI
	 */
	public URI getURI(Resource resource, String relativeObjectId);

}
