/*
 * Holds one process-wide map from resource type to the factory that creates its resource
 * controllers. The single instance is created lazily on the first getInstance call. The map is
 * handed out directly, so entries put into it are seen by every later caller.
 */
package com.sap.ndb.studio.sdk.resource.base.core.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.util.HashMap;
import java.util.Map;

public class ResourceManagerRegistryImpl implements IResourceManager.Registry {

	private static ResourceManagerRegistryImpl INSTANCE = null;

	private ResourceManagerRegistryImpl(){
		
	}
	public static ResourceManagerRegistryImpl getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManagerRegistryImpl();
		}
		return INSTANCE;
	}
	
	private Map<ResourceType, IResourceControllerFactory> resourceFactoryMap = 
		new HashMap<ResourceType, IResourceControllerFactory>();

	@Override
	public Map<ResourceType, IResourceControllerFactory> getResourceTypeToResourceFactoryMap() {
		return resourceFactoryMap;
	}
}
