/*
 * Supplies IMetadataSearch objects, keyed either by a system or by system properties. The
 * properties overload resolves a system through SystemProviderTemporaryInternal and delegates to
 * the system overload. The system overload asks the MetadataSearchFactory singleton to create the
 * search, and exceptions from either step propagate.
 */
package com.sap.ndb.studio.service.common.metadata.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearchFactoryService;
import com.sap.ndb.studio.service.common.metadata.api.MetadataSearchFactory;

public class MetadataSearchServiceProvider implements IMetadataSearchFactoryService {

	public IMetadataSearch getMetadataSearchService(ISAPSystemProperties sapSystemProperties)
			throws ServiceCommonException {
		// The properties are converted to an ISystem first, so both overloads end in the same
		// factory call.
		return getMetadataSearchService(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));
	}

	public IMetadataSearch getMetadataSearchService(ISystem system) throws ServiceCommonException {
		return MetadataSearchFactory.getInstance().createMetadataSearch(system);
	}
}
