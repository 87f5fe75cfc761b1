/*
 * Offers metadata search as a service: for a given system it returns the search object that the
 * shared MetadataSearchFactory instance creates.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.service;

import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearchFactoryService;
import com.sap.ndb.studio.service.common.metadata.search.api.MetadataSearchFactory;

/**
 * Concrete Extension class for importing the Metadata Search Task as a Service 
 * 
 */
public class MetadataSearchServiceProvider  implements IMetadataSearchFactoryService{
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.sap.ndb.studio.service.common.interfaces.metadata.search.
		 * IMetadataSearchFactoryService#searchService(com.sap.ndb.studio.service.
		 * common.interfaces.ISystem)
		 */
	public IMetadataSearch searchService(ISystem system) throws ServiceCommonException {
		// Fetches the factory instance on every call rather than caching it, and lets any
		// ServiceCommonException from creation reach the caller unchanged.
		return MetadataSearchFactory.getInstance().createMetadataSearch(system);
	}
}
