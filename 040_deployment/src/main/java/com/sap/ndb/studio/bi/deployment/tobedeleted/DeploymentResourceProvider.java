/*
 * Supplies deployment resources and object URIs, where only URI building does any work: it reads
 * the system name from an EMF resource, turns it into a system URI and joins the relative path
 * onto that to get an object URI. unloadAndRemoveActiveResource does nothing and
 * getActiveDimension always returns null.
 */
package com.sap.ndb.studio.bi.deployment.tobedeleted;

import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IDeploymentResourceProvider;

import java.net.URI;

import org.eclipse.emf.ecore.resource.Resource;

/*****************************************************************************************
 * Provides resources and object URIs for deployment
 * 
 *****************************************************************************************
 */
public class DeploymentResourceProvider implements IDeploymentResourceProvider {

	/**
	 * Default constructor 
	 * 
	 */
	public DeploymentResourceProvider() {
	}

	@Override
	public void unloadAndRemoveActiveResource(Resource resource) {

	}

	@Override
	public Dimension getActiveDimension(URI dimensionURI) {
		return null;
	}

   @Override
   public URI getURI(Resource resource, String relativeURIString) {
      
      String systemName = EmfURIToolkit.getSystemName(resource);
      URI dimensionURI = null;
      try {
         dimensionURI = URIToolKit.getObjectURI(URIToolKit.getURIFromSystemName(systemName), relativeURIString);
      }
      catch (InvalidInputException e) {
         // On invalid input the stack trace is printed and dimensionURI stays null, so callers get
         // null instead of an exception.
         e.printStackTrace();
      }
      
      return dimensionURI;
   }
}
