/*
 * Leaf navigator node that uses its name as display name, shares its parent's options map, reports
 * the image key "continue" and treats refresh as a no-op.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import java.net.URI;

public class Continue extends AnalyticalObjectsResource
{

	public Continue(IAnalyticalObjectsResource parent, String name, URI uri) 
	{
		super(parent, name, name, uri, null, null);
		// The parent must be an AnalyticalObjectsResource, or this cast throws.
		this.options = ((AnalyticalObjectsResource) parent).options;
	}

	
	public String getImageName() 
	{
		return "continue";
	}

	public void refresh() throws Exception 
	{	
	}
	
}
