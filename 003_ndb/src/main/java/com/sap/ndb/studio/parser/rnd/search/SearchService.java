/*
 * Forwards search configuration and searches to a metadata search obtained from the workbench's
 * IMetadataSearchFactoryService for the system in the given parameters. getSearchService creates
 * this delegate on first use and caches it in metadataSearch. If the factory or parameters are
 * missing, the factory returns null, or the factory fails, a NullSearchService is cached instead,
 * so later calls throw the not-supported exception rather than retry. Each config method passes
 * failures to handleServiceExceptionWithThrow, which logs and rethrows; search logs the request
 * and the partial-result flag.
 */
package com.sap.ndb.studio.parser.rnd.search;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceParameters;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearchFactoryService;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;

import java.util.List;

import org.eclipse.ui.PlatformUI;

public class SearchService extends AbstractSearchSearvice
{
	protected SearchServiceParameters searchServiceParameters = null;
	/**
	 * Cached delegate; null only until the first getSearchService call, after which it holds the
	 * real search or a NullSearchService.
	 */
	protected IMetadataSearch metadataSearch = null;

	public SearchService( SearchServiceParameters searchServiceParameters )
	{
		this.searchServiceParameters = searchServiceParameters;
	}

	protected IMetadataSearch getSearchService() throws ServiceCommonException
	{
		IMetadataSearchFactoryService metadataSearchFactoryService = null;
		// The factory is consulted only while nothing is cached, so once set, the delegate, real
		// or null, is reused by every later call unless the field is reset.
		if ( this.metadataSearch == null )
		{
			metadataSearchFactoryService =  (IMetadataSearchFactoryService) PlatformUI
						.getWorkbench().getService(IMetadataSearchFactoryService.class);
			if ( ( metadataSearchFactoryService != null ) && ( this.searchServiceParameters != null ) )
			{
				try
				{
					metadataSearch = metadataSearchFactoryService.searchService( this.searchServiceParameters.getSystem() );
				}
				catch ( ServiceCommonException exception )
				{
					// Caching the null service before rethrowing means the next call gets the
					// not-supported exception instead of asking the factory again.
					this.metadataSearch = new NullSearchService();
					handleServiceExceptionWithThrow(exception, "Calling Metadata Search service failed.");
				}				
			}
			else
			{
				ParserPlugin.getLogger().debug("getSearchService getService failed");
			}
		}
		// Also covers the factory returning null, so the method never returns null.
		if ( this.metadataSearch == null )
		{
			ParserPlugin.getLogger().debug("getSearchService failed");
			this.metadataSearch = new NullSearchService();
		}
		return this.metadataSearch;
	}
	
	public IMetadataSearch configMaxResultsNumber( int maxResultsNumber ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configMaxResultsNumber( maxResultsNumber );
		}
		catch ( ServiceCommonException exception )
		{	
			// The exception is logged and rethrown, so the return below is reached only when the
			// delegate call succeeded; the same holds for each config method that follows.
			handleServiceExceptionWithThrow(exception, "Calling configMaxResultsNumber failed.");
		}
		return result;
	}

	public IMetadataSearch configFullNameSearch( boolean isFullNameSearch ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configFullNameSearch( isFullNameSearch );
		}
		catch ( ServiceCommonException exception )
		{	
			handleServiceExceptionWithThrow(exception, "Calling configFullNameSearch failed.");
		}
		return result;
	}

	public IMetadataSearch configSynonymSearch( boolean isSynonymSearch ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configSynonymSearch( isSynonymSearch );
		}
		catch ( ServiceCommonException exception )
		{	
			handleServiceExceptionWithThrow(exception, "Calling configSynonymSearch failed.");
		}
		return result;
	}

	public IMetadataSearch configCaseInsensitiveSearch( boolean isCaseInsensitiveSearch ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configCaseInsensitiveSearch( isCaseInsensitiveSearch );
		}
		catch ( ServiceCommonException exception )
		{	
			handleServiceExceptionWithThrow(exception, "Calling configCaseInsensitiveSearch failed.");
		}
		return result;
	}

	public IMetadataSearch configMetadataStringSearchMode( String metadataStringSearchMode ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configMetadataStringSearchMode( metadataStringSearchMode );
		}
		catch ( ServiceCommonException exception )
		{	
			handleServiceExceptionWithThrow(exception, "Calling configMetadataStringSearchMode failed.");
		}
		return result;
	}

	public IMetadataSearch configMetadataSort( String metadataSort ) throws ServiceCommonException
	{
		// Not forwarded: this overload always throws the not-supported exception, while the list
		// overload below is delegated.
		handleMethodNotSupported();
		return null;
	}

	public IMetadataSearch configMetadataSort( List<String> metadataSortList ) throws ServiceCommonException
	{
		IMetadataSearch result = null;
		try
		{
			result = getSearchService().configMetadataSort( metadataSortList );
		}
		catch ( ServiceCommonException exception )
		{	
			handleServiceExceptionWithThrow(exception, "Calling configMetadataSort failed.");
		}
		return result;
	}

	public MetadataSearchResult search( String metadataNamePart, List<MetadataContext> metadataContext ) throws ServiceCommonException
	{
		MetadataSearchResult result = null;
		// Reads the schema of the first context only for logging, so the list must be non-empty;
		// an empty list throws IndexOutOfBoundsException before any request is sent.
		ParserPlugin.getLogger().debug(new StringBuilder("Sending Request: metadataNamePart<").append(metadataNamePart).append("> MetadataContextSchema<").append(metadataContext.get(0).getSchema()).append(">").toString());
		// Unlike the config methods, exceptions from the delegate are not logged here and
		// propagate directly to the caller.
		result = getSearchService().search( metadataNamePart , metadataContext );
		if ( result != null)
		{
			ParserPlugin.getLogger().debug(new StringBuilder("Got response: isPartialResult<").append( result.isPartialResult()).append(">").toString());
		}
		return result;
	}
	
	
	/**
	 * Logs the message together with the exception's own message, then rethrows the same exception
	 * object unchanged.
	 */
	public void handleServiceExceptionWithThrow(ServiceCommonException exception, String message) throws ServiceCommonException
	{
		handleServiceException(exception, message);
		throw exception;
	}
	
	
	public void handleServiceException(ServiceCommonException exception, String message)
	{
		// String.valueOf turns a null message into the text null instead of failing, and the
		// exception is attached for its stack trace.
		ParserPlugin.getLogger().debug(new StringBuilder(String.valueOf(message)).append(" ").append(exception.getMessage()).toString(), exception );
	}

}
