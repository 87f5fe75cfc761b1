/*
 * Top folder of the navigator tree, created with no resource type. Packages are added and removed
 * through the inherited child list, and the folder owns one lazily created filter bound to this
 * root.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.INavigatorFilter;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class AnalyticalObjectsRootFolder extends AnalyticalObjectsFolder implements IAnalyticalObjectsRootFolder
{
	private INavigatorFilter	filter	= null;

	
	public AnalyticalObjectsRootFolder(IAnalyticalObjectsResource parent, String objectName, String displayName,
			URI uri, Map<Object, List<Object>> options)
	{
		super(parent, objectName, displayName, uri, options, null);
	}

	public void refresh() throws Exception
	{
		super.refresh();
	}

	@Override
	protected void fetchLocalAnalyticalObjects(IAnalyticalObjectsResource parent, IProgressMonitor monitor) 
	{
		
		
	}

	@Override
	protected IAnalyticalObjectsResource loadOneItem(List<IRepositoryFile> repositoryFileList) throws Exception {
		
		return null;
	}

	public void addPackage(IPackage packageObject)
	{
		addChild(packageObject);		
	}

	public void removePackage(IPackage packageObject) 
	{
		// Removes the first equal element straight from the shared child vector.
		this.children.remove(packageObject);		
	}
	public INavigatorFilter getFilter() 
	{
		// Created on first request and then reused, so every caller shares one filter state for
		// this root.
		if (filter == null) 
		{
			filter = new NavigatorFilter(this);
		}
		return filter;
	}
	
}
