package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.List;

/**
 * Singleton factory that can be swapped through setInstance for tests. Each get* call returns a
 * new object, so nothing is shared between searches.
 */
public class MetadataSearchBuilderFactory
{
	// The unique instance of the factory
	private static MetadataSearchBuilderFactory _INSTANCE = new MetadataSearchBuilderFactory();

	// Construction should be called from getInstance() only, to enable mocking
	// its instance to provide to the production code later on injected mock.
	protected MetadataSearchBuilderFactory()
	{
		
	}

	/**
	 *  Get a unique instance of MetadataSearchBuilderFactory
	 */
	public static MetadataSearchBuilderFactory getInstance()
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
	protected static void setInstance(MetadataSearchBuilderFactory instance)
	{
		_INSTANCE = instance;
	}

	/**
	 * Create MetadataSearchDirector
	 * 
	 * @return MetadataSearchDirector
	 */
	public IServiceCommonRequestDirector getMetadataSearchDirector(MetadataSearch metadataSearch,
			String metadataPartName, String metadataSchema, String metadataNamespace, MetadataMode metadataMode,
			MetadataType metadataType)
	{
		// The director receives the MetadataSearch itself, so the configured options come from
		// that object rather than from extra parameters.
		IServiceCommonRequestDirector director = new MetadataSearchRequestDirector(metadataSearch, metadataPartName,
				metadataSchema, metadataNamespace, metadataMode, metadataType);
		return director;
	}

	/**
	 * Although deprecated, this overload is still called by MetadataSearch.search with a list of
	 * modes and a single type.
	 */
	@Deprecated
	public IServiceCommonRequestDirector getMetadataSearchDirector(MetadataSearch metadataSearch,
			String metadataPartName, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode,
			MetadataType metadataType)
	{
		IServiceCommonRequestDirector director = new MetadataSearchRequestDirector(metadataSearch, metadataPartName,
				metadataSchema, metadataNamespace, metadataMode, metadataType);
		return director;
	}

	/**
	 * Still called by MetadataSearch.search with lists of both modes and types.
	 */
	@Deprecated
	public IServiceCommonRequestDirector getMetadataSearchDirector(MetadataSearch metadataSearch,
			String metadataPartName, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode,
			List<MetadataType> metadataType)
	{
		IServiceCommonRequestDirector director = new MetadataSearchRequestDirector(metadataSearch, metadataPartName,
				metadataSchema, metadataNamespace, metadataMode, metadataType);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataSearchDirector(MetadataSearch metadataSearch,
			String metadataNamePart, List<MetadataContext> metadataContextList)
	{
		IServiceCommonRequestDirector director = new MetadataSearchRequestDirector(metadataSearch, metadataNamePart,
				metadataContextList);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataSearchDirector(MetadataSearch metadataSearch,
			String metadataNamePart, MetadataContext metadataContext)
	{
		IServiceCommonRequestDirector director = new MetadataSearchRequestDirector(metadataSearch, metadataNamePart,
				metadataContext);
		return director;
	}

	/**
	 * Create MetadataSearchRequestBuilder
	 * 
	 * @return MetadataSearchRequestBuilder
	 */
	public IServiceCommonRequestBuilder getMetadataSearchBuilder()
	{
		// A new builder per search, because the builder keeps the request parameters in its own
		// descriptor.
		return new MetadataSearchRequestBuilder();
	}

	/**
	 * Create MetadataSearchResponseProcessor
	 * 
	 * @return MetadataSearchResponseProcessor
	 */
	public MetadataSearchResponseProcessor getSearchResponseProcessor()
	{
		// A new processor per search, because the result is read back from it after execution.
		return new MetadataSearchResponseProcessor();
	}
}
