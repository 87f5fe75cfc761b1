package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * A factory to create a search implementation.
 */
public interface IMetadataSearchFactoryService {

	/**
	 * create the IMetadataSearch-service on the given ISystem
	 * 
	 * @param mySystem the ISystem on which to do the search
	 * @return the search service
	 * @throws ServiceCommonException if the service could not be provided
	 */
	public IMetadataSearch searchService(final ISystem mySystem) throws ServiceCommonException;

}
