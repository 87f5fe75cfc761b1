/*
 * Runs a metadata name search against one system, holding the options set through chainable config
 * methods and choosing between two request paths on each call. Each search overload first asks the
 * system's service version whether it supports ENHANCED_METADATA_SERVICE_DU_VERSION. If so,
 * MetadataSearchBuilderFactory supplies a director that is given this object and the query; the
 * director builds an HTTP request with a fresh builder, and the system's executor runs it through
 * a response processor. Otherwise the query is converted to a list of MetadataScope values and
 * handed to a separate metadata search service configured with these options, and its suggestion
 * is mapped back to a MetadataSearchResult. Both paths use the option fields as they are at search
 * time, so configure before calling search.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataSuggestion;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;
import com.sap.ndb.studio.service.common.metadata.api.MetadataSearchFactory;
import com.sap.ndb.studio.service.common.metadata.api.impl.MetadataSearchVersionMapper;
import com.sap.ndb.studio.service.common.version.api.ServiceVersionFactory;

import org.eclipse.core.runtime.IStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are mutable and keep their options between calls, so one configured object can run
 * several searches with the same settings.
 */
public class MetadataSearch implements IMetadataSearch
{
	// The target system to work with
	private final ISystem system;

	// Metadata Search Parameters
	protected boolean isFullNameSearch;

	protected boolean isSynonymSearch;

	protected boolean isCaseInsensitiveSearch;

	/**
	 * Not among the options SearchByScope forwards to the scope-based service.
	 */
	protected boolean isUriExclude;

	protected String metadataStringSearchMode;

	/**
	 * Stays 0 unless configMaxResultsNumber is called; MetadataSearchFactory sets it to 100.
	 */
	protected int maxResultsNumber;

	/**
	 * Starts empty and is not filled by MetadataSearchFactory, so it stays empty until
	 * configMetadataSort is called; the sort defaults in IMeatadataSearchConstants are not applied
	 * here.
	 */
	protected List<String> metadataSort = new ArrayList<String>();

	/**
	 * Every option keeps its Java default (false, null, 0) until configured, so create instances
	 * through MetadataSearchFactory or set each option before searching.
	 */
	public MetadataSearch(ISystem system)
	{
		this.system = system;
	}

	/**
	 * Each config method stores its value and returns this so calls chain; only
	 * configMaxResultsNumber validates its input.
	 */
	public IMetadataSearch configFullNameSearch(boolean isFullNameSearch) throws ServiceCommonException
	{
		this.isFullNameSearch = isFullNameSearch;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IMetadataSearch configSynonymSearch(boolean isSynonymSearch) throws ServiceCommonException
	{
		this.isSynonymSearch = isSynonymSearch;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IMetadataSearch configCaseInsensitiveSearch(boolean isCaseInsensitiveSearch) throws ServiceCommonException
	{
		this.isCaseInsensitiveSearch = isCaseInsensitiveSearch;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IMetadataSearch configUriExcludeSearch(boolean isUriExclude) throws ServiceCommonException
	{
		this.isUriExclude = isUriExclude;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IMetadataSearch configMetadataStringSearchMode(String metadataStringSearchMode) throws ServiceCommonException
	{
		this.metadataStringSearchMode = metadataStringSearchMode;
		return this;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list change the sort, and the
	 * String overload will clear that same list.
	 */
	public IMetadataSearch configMetadataSort(List<String> metadataSort) throws ServiceCommonException
	{
		this.metadataSort = metadataSort;
		return this;
	}

	public IMetadataSearch configMetadataSort(String metadataSort) throws ServiceCommonException
	{
		// Replaces all entries with one value, e.g. [A, B] becomes [C]; this mutates the held list
		// in place, so it throws if that list is unmodifiable or null.
		this.metadataSort.clear();
		this.metadataSort.add(metadataSort);
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IMetadataSearch configMaxResultsNumber(int maxResultsNumber) throws ServiceCommonException
	{
		// Bounds are inclusive: 1 and 500 pass, while 0 or 501 throw and leave the previous limit
		// in place.
		if (maxResultsNumber < IMeatadataSearchConstants.MIN_MAX_RESULTS_NUMBER
				|| maxResultsNumber > IMeatadataSearchConstants.MAX_MAX_RESULTS_NUMBER)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		this.maxResultsNumber = maxResultsNumber;
		return this;
	}

	public MetadataSearchResult search(String metadataNamePart, List<MetadataContext> metadataContext)
			throws ServiceCommonException
	{
		// A new service version object is created for the system on every call.
		IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
		try
		{
			// When the enhanced version is supported, the request-based path takes the
			// MetadataContext values; otherwise the context is translated to MetadataScope values
			// for the scope-based service.
			if (serviceVersion.isServiceVersionSupported(IMeatadataSearchConstants.ENHANCED_METADATA_SERVICE_DU_VERSION))
			{
				IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
						.getMetadataSearchDirector(this, metadataNamePart, metadataContext);
		
				return SearchByContext(metadataNamePart, director);
			}
			else
			{
				List<MetadataScope> metadataScopeList = MetadataSearchVersionMapper.getInstance()
						.convertMetadataContextToScope(metadataContext);
				
				// The scope path skips preValidation, so a null name part is not rejected here.
				return SearchByScope(metadataNamePart, metadataScopeList);
			}
		}
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e)
		{
			// A version format exception from anything in the try block is rewrapped as an ERROR
			// status holding only its localized message, so callers see just
			// ServiceCommonException.
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage()));
		}
	}

	/**
	 * Same flow with schema, namespace, one mode and one type passed separately; the scope
	 * conversion receives no namespace.
	 */
	public MetadataSearchResult search(String metadataNamePart, String metadataSchema, String metadataNamespace,
			MetadataMode metadataMode, MetadataType metadataType) throws ServiceCommonException
	{
		IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
		try
		{
			if (serviceVersion.isServiceVersionSupported(IMeatadataSearchConstants.ENHANCED_METADATA_SERVICE_DU_VERSION))
			{
				IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
						.getMetadataSearchDirector(this, metadataNamePart, metadataSchema, metadataNamespace,
								metadataMode, metadataType);
		
				return SearchByContext(metadataNamePart, director);
			}
			else
			{
				List<MetadataScope> metadataScopeList = MetadataSearchVersionMapper.getInstance()
						.convertMetadataContextToScope(metadataNamePart, metadataSchema, metadataMode, metadataType);
				
				return SearchByScope(metadataNamePart, metadataScopeList);
			}
		}
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage()));
		}
	}

	/**
	 * Variant taking several modes; the director factory method it calls is marked deprecated.
	 */
	public MetadataSearchResult search(String metadataNamePart, String metadataSchema, String metadataNamespace,
			List<MetadataMode> metadataMode, MetadataType metadataType) throws ServiceCommonException
	{
		IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
		try
		{
			if (serviceVersion.isServiceVersionSupported(IMeatadataSearchConstants.ENHANCED_METADATA_SERVICE_DU_VERSION))
			{
				IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
						.getMetadataSearchDirector(this, metadataNamePart, metadataSchema, metadataNamespace,
								metadataMode, metadataType);
		
				return SearchByContext(metadataNamePart, director);
			}
			else
			{
				List<MetadataScope> metadataScopeList = MetadataSearchVersionMapper.getInstance()
						.convertMetadataContextToScope(metadataNamePart, metadataSchema, metadataMode, metadataType);
				
				return SearchByScope(metadataNamePart, metadataScopeList);
			}
		}
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage()));
		}
	}

	/**
	 * Variant taking lists of modes and types; it too uses a deprecated director factory method.
	 */
	public MetadataSearchResult search(String metadataNamePart, String metadataSchema, String metadataNamespace,
			List<MetadataMode> metadataMode, List<MetadataType> metadataType) throws ServiceCommonException
	{
		IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
		try
		{
			if (serviceVersion.isServiceVersionSupported(IMeatadataSearchConstants.ENHANCED_METADATA_SERVICE_DU_VERSION))
			{
				IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
						.getMetadataSearchDirector(this, metadataNamePart, metadataSchema, metadataNamespace,
								metadataMode, metadataType);
		
				return SearchByContext(metadataNamePart, director);
			}
			else
			{
				List<MetadataScope> metadataScopeList = MetadataSearchVersionMapper.getInstance()
						.convertMetadataContextToScope(metadataNamePart, metadataSchema, metadataMode, metadataType);
				
				return SearchByScope(metadataNamePart, metadataScopeList);
			}
		}
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage()));
		}
	}

	/**
	 * Single-context variant; both the director and the converter receive the one context rather
	 * than a list.
	 */
	public MetadataSearchResult search(String metadataNamePart, MetadataContext metadataContext)
			throws ServiceCommonException
	{
		IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
		try
		{
			if (serviceVersion.isServiceVersionSupported(IMeatadataSearchConstants.ENHANCED_METADATA_SERVICE_DU_VERSION))
			{
				IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
						.getMetadataSearchDirector(this, metadataNamePart, metadataContext);
		
				return SearchByContext(metadataNamePart, director);
			}
			else
			{
			
				List<MetadataScope> metadataScopeList = MetadataSearchVersionMapper.getInstance()
						.convertMetadataContextToScope(metadataContext);
				
				return SearchByScope(metadataNamePart, metadataScopeList);
			}
		}
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage()));
		}
	}

	/**
	 * Rejects a null name part before any request is built and turns a null result into an
	 * exception, so a returned result is never null.
	 */
	private MetadataSearchResult SearchByContext(String metadataNamePart, IServiceCommonRequestDirector director)
			throws ServiceCommonException
	{
		// Pre-check
		preValidation(metadataNamePart);

		// Get request builder
		IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataSearchBuilder();

		// Run the search
		MetadataSearchResult metadataSearchResult = createMetadataSearch(director, builder);

		// Post-check
		return postValidation(metadataSearchResult);
	}

	/**
	 * Configures a new scope-based service with six of this object's options, all but
	 * isUriExclude, then maps its suggestion to a result without the null checks that
	 * SearchByContext applies.
	 */
	private MetadataSearchResult SearchByScope(String metadataNamePart, List<MetadataScope> metadataScopeList)
			throws ServiceCommonException
	{
		// Service Start Here
		com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch metadataSearchService = MetadataSearchFactory
				.getInstance().createMetadataSearch(system)
				.configCaseInsensitiveSearchRequired(isCaseInsensitiveSearch)
				.configFullNameSearchRequired(isFullNameSearch).configMaxResultsNumber(maxResultsNumber)
				.configMetadataSortMode(metadataSort).configMetadataStringSearchMode(metadataStringSearchMode)
				.configSynonymSearchRequired(isSynonymSearch);

		// Get metadataSuggestion
		MetadataSuggestion metadataSuggestion = metadataSearchService.getMetadataSuggestion(metadataNamePart,
				metadataScopeList);

		return MetadataSearchVersionMapper.getInstance().convertMetadataSuggestionToResult(metadataSuggestion);
	}

	/**
	 * The same processor instance is passed to execute and then read, so the result is whatever
	 * that processor kept from the response; a fresh builder and processor are made for each
	 * search.
	 */
	private MetadataSearchResult createMetadataSearch(IServiceCommonRequestDirector director,
			IServiceCommonRequestBuilder builder) throws ServiceCommonException
	{
		MetadataSearchResult metadataSearchResult = null;

		// Get Service Request
		IServiceCommonRequest httpRequest = director.build(builder);

		// Get ResponseProcessor
		IServiceCommonResponseProcessor responseProcessor = MetadataSearchBuilderFactory.getInstance()
				.getSearchResponseProcessor();

		// Get Client
		IServiceCommonRequestExecutor requestExecutor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(
				system);
		requestExecutor.execute(httpRequest, responseProcessor);

		// Get Result
		metadataSearchResult = (MetadataSearchResult) responseProcessor.getResponseObject();

		// May be null; postValidation in SearchByContext rejects that case.
		return metadataSearchResult;
	}

	private void preValidation(String metadataNamePart) throws ServiceCommonException
	{

		// Only null is rejected; an empty name part passes through to the request.
		if (null == metadataNamePart)
		{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.INVALID_INPUT_PARAMS_XMSG));
		}
	}

	private MetadataSearchResult postValidation(MetadataSearchResult metadataSearchResult) throws ServiceCommonException
	{
		// A null result, e.g. when the processor kept no response object, becomes an ERROR with
		// HTTP_PROCESS_FAILED_XMSG.
		if (null != metadataSearchResult)
			return metadataSearchResult;

		// else
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
				Messages.HTTP_PROCESS_FAILED_XMSG));
	}
}
