package com.sap.ndb.studio.service.common.metadata.search.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.metadata.search.api.impl.IMeatadataSearchConstants;
import com.sap.ndb.studio.service.common.metadata.search.api.impl.MetadataSearch;

/**
 * Singleton factory. The shared instance can be swapped through setInstance, so callers should
 * always go through getInstance().
 */
public class MetadataSearchFactory 
{
	// The unique instance of the factory
	private static MetadataSearchFactory _INSTANCE = new MetadataSearchFactory();

	// Construction should be called from getInstance() only, to enable mocking
	// its instance to provide to the production code later on injected mock.
	protected MetadataSearchFactory()
	{
		
	}

	/**
	 *  Get A unique instance of MetadataSearchFactory
	 */
	public static MetadataSearchFactory getInstance()
	{
		return _INSTANCE;
	}

	/**
	 * Set the unique instance of the factory. Only the testing code is expected
	 * to call this method, to enable mocking the factory when testing the 
	 * using production code.
	 * @param instance
	 * a mocked factory to use from now on as the unique instance
	 */
	protected static void setInstance(MetadataSearchFactory instance)
	{
		_INSTANCE = instance;
	}

	/**
	 * Create An Metadata Search API 
	 * 
	 * @param system
	 *            The System which the service will be preformed on.
	 * @return The created Metadata Search object
	 */
	public IMetadataSearch createMetadataSearch(ISystem system) throws ServiceCommonException
	{
		// configMaxResultsNumber throws for values outside
		// MIN_MAX_RESULTS_NUMBER..MAX_MAX_RESULTS_NUMBER, so DEFAULT_MAX_RESULTS_NUMBER (100) must
		// stay within 1..500 or every creation fails. Sort options are not set here, so the search
		// starts with an empty sort list.
		MetadataSearch metadataSearch = new MetadataSearch(system);
		return metadataSearch
				.configFullNameSearch(IMeatadataSearchConstants.DEFAULT_IS_FULL_NAME_SEARCH)
				.configSynonymSearch(IMeatadataSearchConstants.DEFAULT_IS_SYNONYM_SEARCH)
				.configCaseInsensitiveSearch(IMeatadataSearchConstants.DEFAULT_IS_CASE_INSENSITIVE_SEARCH)
				.configUriExcludeSearch(IMeatadataSearchConstants.DEFAULT_IS_URI_EXCLUDE_SEARCH)
				.configMetadataStringSearchMode(IMeatadataSearchConstants.DEFAULT_METADATA_STRING_SEARCH_MODE)
				.configMaxResultsNumber(IMeatadataSearchConstants.DEFAULT_MAX_RESULTS_NUMBER);
	}

	/**
	 * Create An Metadata Search API 
	 * 
	 * @param sapSystem
	 *            The System which the service will be preformed on.
	 * @return The created Metadata Search object
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch createMetadataSearch(ISAPSystem sapSystem) throws ServiceCommonException
	{
		// Converts the ISAPSystem to an ISystem, then applies the same defaults as the overload
		// above.
		return createMetadataSearch(SystemFactory.getInstance().getSystem(sapSystem));
	}
}
