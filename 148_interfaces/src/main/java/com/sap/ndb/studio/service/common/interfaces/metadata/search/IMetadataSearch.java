package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * A service to search metadata within the accessed system. Instances are created by
 * {@link IMetadataSearchFactoryService#searchService(com.sap.ndb.studio.service.common.interfaces.ISystem)}.
 */
public interface IMetadataSearch {

	/**
	 * Configure full name search.
	 * 
	 * @param fullNameSearch {@code true} to enable full name search, {@code false} to disable full name search
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configFullNameSearch(final boolean fullNameSearch) throws ServiceCommonException;

	/**
	 * Configure synonym search.
	 * 
	 * @param synonymSearch {@code true} to enable synonym search, {@code false} to disable synonym search
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configSynonymSearch(final boolean synonymSearch) throws ServiceCommonException;

	/**
	 * Configure case insensitive search.
	 * 
	 * @param caseInsensitiveSearch {@code true} to enable case insensitive search, {@code false} to disable case insensitive
	 *        search
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configCaseInsensitiveSearch(final boolean caseInsensitiveSearch) throws ServiceCommonException;

	/**
	 * Configure URI exclude search.
	 * 
	 * @param uriExcludeSearch {@code true} to enable URI exclude search, {@code false} to disable URI exclude search
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configUriExcludeSearch(final boolean uriExcludeSearch) throws ServiceCommonException;

	/**
	 * Configure string search mode.
	 * 
	 * @param searchMode a search mode string from {@link MetadataStringSearchModeConstants}
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configMetadataStringSearchMode(final String searchMode) throws ServiceCommonException;

	/**
	 * Configure the sort of the metadata search result.
	 * 
	 * @param sort a sort string from {@link MetadataSortConstants}
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configMetadataSort(final String sort) throws ServiceCommonException;

	/**
	 * Configure the sort of the metadata search result.
	 * 
	 * @param sorts a list of sort strings from {@link MetadataSortConstants}
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configMetadataSort(final List<String> sorts) throws ServiceCommonException;

	/**
	 * Configure the maximum number of search results.
	 * 
	 * @param maxResultsNumber the maximum number of results
	 * @return this instance, allows chaining of configuration methods and search execution
	 * @throws ServiceCommonException if the configuration failed due to internal errors
	 */
	public IMetadataSearch configMaxResultsNumber(final int maxResultsNumber) throws ServiceCommonException;

	/**
	 * Search metadata by schema, namespace, object name, {@link MetadataMode}, and {@link MetadataType}. The search is configured according to the
	 * settings made with the configure- methods.
	 * <p>
	 * Several scenarios:
	 * 
	 * <ul>
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; all objects of a catalog
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in catalog A
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; objects of all matching catalogs
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in matching catalog
	 * </ul>
	 * 
	 * @param schema the query mask for the schema name
	 * @param namespace the query mask for the namespace
	 * @param objectName the query mask for the object name
	 * @param mainMode the mode of the object (e.g. DT - design time or RT - runtime)
	 * @param mainType the object type to search for
	 * @return the results of the search as {@link MetadataSearchResult}
	 * @throws ServiceCommonException if the search failed due to internal errors
	 */
	public MetadataSearchResult search(String schema, String namespace, String objectName, MetadataMode mainMode,
			MetadataType mainType) throws ServiceCommonException;

	/**
	 * Search metadata by schema, namespace, object name, {@link MetadataMode}s, and {@link MetadataType}. The search is configured according to the
	 * settings made with the configure- methods.
	 * <p>
	 * Several scenarios:
	 * 
	 * <ul>
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; all objects of a catalog
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in catalog A
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; objects of all matching catalogs
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in matching catalog
	 * </ul>
	 * 
	 * @param schema the query mask for the schema name
	 * @param namespace the query mask for the namespace
	 * @param objectName the query mask for the object name
	 * @param mainModes the modes of the object (e.g. DT - design time or RT - runtime)
	 * @param mainType the object type to search for
	 * @return the results of the search as {@link MetadataSearchResult}
	 * @throws ServiceCommonException if the search failed due to internal errors
	 */
	@Deprecated
	public MetadataSearchResult search(String schema, String namespace, String objectName, List<MetadataMode> mainModes,
			MetadataType mainType) throws ServiceCommonException;

	/**
	 * Search metadata by schema, namespace, object name, {@link MetadataMode}s, and {@link MetadataType}s. The search is configured according to the
	 * settings made with the configure- methods.
	 * <p>
	 * Several scenarios:
	 * 
	 * <ul>
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; all objects of a catalog
	 * <li><code>schema: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in catalog A
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: *</code>&nbsp;&rarr; objects of all matching catalogs
	 * <li><code>schema: A*, &nbsp;&nbsp;&nbsp; objectName: A*</code>&nbsp;&rarr; objects starting with A in matching catalog
	 * </ul>
	 * 
	 * @param schema the query mask for the schema name
	 * @param namespace the query mask for the namespace
	 * @param objectName the query mask for the object name
	 * @param mainModes the modes of the object (e.g. DT - design time or RT - runtime)
	 * @param mainTypes the object types to search for
	 * @return the results of the search as {@link MetadataSearchResult}
	 * @throws ServiceCommonException if the search failed due to internal errors
	 */
	@Deprecated
	public MetadataSearchResult search(String schema, String namespace, String objectName, List<MetadataMode> mainModes,
			List<MetadataType> mainTypes) throws ServiceCommonException;

	/**
	 * Search metadata by URI and {@link MetadataContext}. The search is configured according to the settings made with the configure- methods.
	 * <p>
	 * 
	 * <code>uri: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; context: All objects of a URI</code>&nbsp;&rarr; all objects of a URI<br>
	 * <code>uri: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; context: DT^TABLE</code>&nbsp;&rarr; all tables in design time mode for the given URI<br>
	 * <code>uri: A*, &nbsp;&nbsp;&nbsp; context: RT^PROCEDURE</code>&nbsp;&rarr; &nbsp;&nbsp;&nbsp;all procedures in runtime mode for all matching URIs<br>
	 * 
	 * @param uri the query mask for the URI
	 * @param context the context (mode and type) of the objects to search for
	 * @return the results of the search as {@link MetadataSearchResult}
	 * @throws ServiceCommonException if the search failed due to internal errors
	 */
	public MetadataSearchResult search(String uri, MetadataContext context) throws ServiceCommonException;

	/**
	 * Search metadata by URI and a list of {@link MetadataContext}s. The search is configured according to the settings made with the configure-
	 * methods.
	 * <p>
	 * 
	 * <code>uri: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; context: All objects of a URI</code>&nbsp;&rarr; all objects of a URI<br>
	 * <code>uri: A, &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; context: DT^TABLE</code>&nbsp;&rarr; all tables in design time mode for the given URI<br>
	 * <code>uri: A*, &nbsp;&nbsp;&nbsp; context: RT^PROCEDURE</code>&nbsp;&rarr; &nbsp;&nbsp;&nbsp;all procedures in runtime mode for all matching URIs<br>
	 * 
	 * @param uri the query mask for the URI
	 * @param context the contexts (mode and type) of the objects to search for
	 * @return the results of the search as {@link MetadataSearchResult}
	 * @throws ServiceCommonException if the search failed due to internal errors
	 */
	public MetadataSearchResult search(String uri, List<MetadataContext> context) throws ServiceCommonException;
}
