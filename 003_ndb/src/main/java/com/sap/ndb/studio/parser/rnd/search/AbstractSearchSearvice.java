/*
 * Supplies an ISearchService whose every configuration and search method raises a
 * ServiceCommonException carrying an error status with the plugin id and the not-supported
 * message. Subclasses override only the calls they can serve and inherit the rejection for the
 * rest. NullSearchService overrides nothing, so any call on it fails this way.
 */
package com.sap.ndb.studio.parser.rnd.search;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.ISearchService;
import com.sap.ndb.studio.parser.rnd.i18n.Resources;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class AbstractSearchSearvice implements ISearchService
{
	/**
	 * Builds an ERROR status tagged with the plugin id and the localized not-supported message,
	 * then throws it wrapped in ServiceCommonException. It never returns normally, so the
	 * statements after each call to it are not reached. It is public so subclasses such as
	 * SearchService can reject single overloads the same way.
	 */
	public void handleMethodNotSupported() throws ServiceCommonException
	{
		IStatus status = new Status ( IStatus.ERROR, ParserPlugin.getPluginID(), Resources.METHOD_IS_NOT_SUPPORTED_XMSG );
		throw new ServiceCommonException( status );
	}

	@Override
	public IMetadataSearch configFullNameSearch( boolean isFullNameSearch ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		// Unreachable because the call above always throws; it only satisfies the declared return
		// type, and each method below follows the same pattern.
		return null;
	}

	@Override
	public IMetadataSearch configSynonymSearch( boolean isSynonymSearch ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	@Override
	public IMetadataSearch configCaseInsensitiveSearch( boolean isCaseInsensitiveSearch ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	public IMetadataSearch configUriExcludeSearch( boolean isUriExclude ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	@Override
	public IMetadataSearch configMetadataStringSearchMode( String metadataStringSearchMode ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	/**
	 * The single-string sort variant is rejected here and again in SearchService, which delegates
	 * only the list variant.
	 */
	public IMetadataSearch configMetadataSort( String metadataSort ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	@Override
	public IMetadataSearch configMetadataSort( List<String> metadataSort ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	@Override
	public IMetadataSearch configMaxResultsNumber( int maxResultsNumber ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	public MetadataSearchResult search( String metadataNamePart, String metadataSchema, String metadataNamespace, MetadataMode metadataMode, MetadataType metadataType ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	public MetadataSearchResult search( String metadataNamePart, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode, MetadataType metadataType ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	public MetadataSearchResult search( String metadataNamePart, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode, List<MetadataType> metadataType ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	/**
	 * All five search overloads reject by default; SearchService overrides only the one taking a
	 * list of contexts.
	 */
	public MetadataSearchResult search( String metadataNamePart, MetadataContext metadataContext ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

	@Override
	public MetadataSearchResult search( String metadataNamePart, List<MetadataContext> metadataContext ) throws ServiceCommonException
	{
		handleMethodNotSupported();
		return null;
	}

}
