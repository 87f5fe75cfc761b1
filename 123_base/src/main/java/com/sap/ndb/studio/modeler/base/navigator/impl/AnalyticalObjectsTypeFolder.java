/*
 * Folder grouping resources of one type under a parent. Refresh and repository lookup are
 * forwarded to the parent, and resources are added and removed through the inherited child vector.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;
import java.util.List;
import java.util.Map;

public class AnalyticalObjectsTypeFolder extends AnalyticalObjectsFolder implements IAnalyticalObjectsTypeFolder 
{
	public AnalyticalObjectsTypeFolder(IAnalyticalObjectsResource parent, String name, String displayName, URI uri, Map<Object, List<Object>> options,
			ResourceType type) 
	{
		super(parent, name, displayName, uri, options, type);
	}

	public void refresh()throws Exception 
	{
		// Needs a non-null parent, or a NullPointerException is thrown; getRepository has the same
		// rule.
		this.getParent().refresh();
		
	}
	
	public IRepository getRepository() 
	{
		return this.getParent().getRepository();
	}

	public void addResource(IAnalyticalObjectsResource resource)
	{
		this.addChild(resource);		
	}

	public void removeResource(IAnalyticalObjectsResource resource) 
	{
		// Vector.removeElement drops only the first equal element and ignores a resource that is
		// absent.
		this.children.removeElement(resource);			
	}

	@Override
	protected AnalyticalObjectsResource loadOneItem(List<IRepositoryFile> repositoryFileList) throws Exception 
	{
		return null;
	}
}
