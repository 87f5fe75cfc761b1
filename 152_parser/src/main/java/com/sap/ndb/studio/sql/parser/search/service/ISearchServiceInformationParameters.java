package com.sap.ndb.studio.sql.parser.search.service;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;

import java.util.List;

/**
 * Builds the SearchServiceInformation for a metadata search. Implementations decide how quotes,
 * the schema and case sensitivity are applied.
 */
public interface ISearchServiceInformationParameters {
	/**
	 * Builds the search information for a name part without a schema and
	 * without explicit artifact types.
	 * 
	 * @param metadataNamePart
	 */
	SearchServiceInformation setSearchServiceInformationParameters(String metadataNamePart);

	/**
	 * Builds the search information for a name part, an optional schema and
	 * optional artifact types.
	 * 
	 * @param metadataNamePart
	 * @param schemaName
	 * @param artifactTypes
	 */
	SearchServiceInformation setSearchServiceInformationParameters(String metadataNamePart, String schemaName, List<String> artifactTypes);
}
