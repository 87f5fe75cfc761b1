package com.sap.ndb.studio.service.common.interfaces.metadata;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * Metadata Search Factory, provides {@link IMetadataSearch} instances.
 *
 */
public interface IMetadataSearchFactoryService {

	/**
	 * Get {@link IMetadataSearch} service instance for the given connection properties
	 * @param connectionProps
	 * @return
	 * @throws ServiceCommonException
	 */
	public abstract IMetadataSearch getMetadataSearchService(ISAPSystemProperties connectionProps) throws ServiceCommonException;
	
	/**
	 * Get {@link IMetadataSearch} service instance for the given system
	 * @param system
	 * @return
	 * @throws ServiceCommonException
	 */
	public abstract IMetadataSearch getMetadataSearchService(ISystem system) throws ServiceCommonException;	
}
