/*
 * Builds resource manager input for a system, taking its connections from a
 * MultiDBConnectionProvider created on the same system URI. The static factory only calls the
 * constructor and returns the result as the interface type.
 */
package com.sap.ndb.studio.modeler.base.modelerhelper.internal;

import com.sap.ndb.studio.sdk.resource.base.core.AbstractResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;

import java.net.URI;
import java.util.Locale;

public class ModelerResourceManagerInput extends AbstractResourceManagerInput {
	
	public ModelerResourceManagerInput(URI systemURI, Locale locale, String client) {		
		super(new MultiDBConnectionProvider(systemURI), systemURI, locale, client);	
	}

	public static IResourceManagerInput getResourceManagerInput(URI sysURI, Locale locale, String client) {
		return new ModelerResourceManagerInput(sysURI, locale, client);
	}	

}
