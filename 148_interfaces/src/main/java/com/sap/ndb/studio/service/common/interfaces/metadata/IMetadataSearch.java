package com.sap.ndb.studio.service.common.interfaces.metadata;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * Metadata search service.
 */
public interface IMetadataSearch {

	/**
	 * Set max results number to find out
	 * @param maxResultsNumber
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configMaxResultsNumber(int maxResultsNumber) throws ServiceCommonException;

	/**
	 * Set whether should search full name or short name
	 * @param fullNameSearchRequired
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configFullNameSearchRequired(boolean fullNameSearchRequired) throws ServiceCommonException;

	/**
	 * Set whether or not to search the synonym pointed object
	 * @param synonymSearchRequired
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configSynonymSearchRequired(boolean synonymSearchRequired) throws ServiceCommonException;

	/**
	 * Set whether or not to do the search case insensitive
	 * @param caseInsensitiveSearchRequired
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configCaseInsensitiveSearchRequired(boolean caseInsensitiveSearchRequired) throws ServiceCommonException;

	/**
	 * Set workspace name if any
	 * @param workspaceName
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configWorkspaceName(String workspaceName) throws ServiceCommonException;

	/**
	 * Set metadata string search mode
	 * @param stringSearchMode
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configMetadataStringSearchMode(String stringSearchMode) throws ServiceCommonException;

	/**
	 * Set metadata sort mode
	 * @param sortMode
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configMetadataSortMode(String sortMode) throws ServiceCommonException;

	/**
	 * Set metadata sort modes order
	 * @param sortModes
	 * @return
	 * @throws ServiceCommonException
	 */
	public IMetadataSearch configMetadataSortMode(List<String> sortModes) throws ServiceCommonException;

	/**
	 * Get metadata suggestion
	 * @param namespace
	 * @param localName
	 * @param type
	 * @param mode
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataSuggestion getMetadataSuggestion(String namespace, String localName, String type, String mode) throws ServiceCommonException;

	/**
	 * Get Metadata suggestion
	 * @param namespace
	 * @param localName
	 * @param types
	 * @param mode
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataSuggestion getMetadataSuggestion(String namespace, String localName, List<String> types, String mode) throws ServiceCommonException;

	/**
	 * Get Metadata suggestion
	 * @param namespace
	 * @param localName
	 * @param types
	 * @param modes
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataSuggestion getMetadataSuggestion(String namespace, String localName, List<String> types, List<String> modes) throws ServiceCommonException;

	/**
	 * Get Metadata suggestion
	 * @param namespace
	 * @param scope
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataSuggestion getMetadataSuggestion(String namespace, List<MetadataScope> scope) throws ServiceCommonException;

	/**
	 * Get Metadata existence
	 * @param namespace
	 * @param localName
	 * @param type
	 * @param mode
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataExistence checkMetadataExistence(String namespace, String localName, String type, String mode) throws ServiceCommonException;

	/**
	 * Get Metadata existence
	 * @param namespace
	 * @param localName
	 * @param types
	 * @param mode
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataExistence checkMetadataExistence(String namespace, String localName, List<String> types, String mode) throws ServiceCommonException;

	/**
	 * Get Metadata existence
	 * @param namespace
	 * @param localName
	 * @param types
	 * @param modes
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataExistence checkMetadataExistence(String namespace, String localName, List<String> types, List<String> modes) throws ServiceCommonException;

	/**
	 * Get Metadata existence
	 * @param namespace
	 * @param scope
	 * @return
	 * @throws ServiceCommonException
	 */
	public MetadataExistence checkMetadataExistence(String namespace, List<MetadataScope> scope) throws ServiceCommonException;
}
