/*
 * Builds search information with a case-sensitive object name. The name is split at each dot that
 * is followed by a quote, and each part has its quotes reduced separately.
 */
package com.sap.ndb.studio.sql.parser.search.service;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.List;

public class CasesensitiveObjectName extends AbstractServiceInformationParameters{

	@Override
	boolean getIsCasesensitive() {
		return true;
	}
	
	@Override
	public SearchServiceInformation setSearchServiceInformationParameters(String searchString, String schema, List<String> artifactTypes) {
		// Any non-null schema counts as present, even an empty one, unlike the check in the base
		// class.
		final boolean hasSchema = (schema != null);
		final boolean isFullQualified = (hasSchema == false);
		
		final List<MetadataType> finalMetadataTypes = getFinalMetadataTypes(artifactTypes, !hasSchema);
		
		// For example, "A"."B" splits into "A" and B", and each piece is reduced and then rejoined
		// with a dot. If a piece reduces to empty, the next piece replaces it instead of being
		// appended after a dot.
		String[] splittedPartName = searchString.split("\\.\"");
		String formattedPartName = "";
		for(int i = 0; i<splittedPartName.length;i++){
			if(formattedPartName.isEmpty()){
				formattedPartName = handleReduceQuotes(splittedPartName[i]);
			}else{
				formattedPartName += "." + handleReduceQuotes(splittedPartName[i]);
			}
		}
		
		// The schema is passed unformatted, and schema case-sensitivity is always false.
		return new SearchServiceInformation(formattedPartName,
				schema, finalMetadataTypes, getIsCasesensitive(), false, isFullQualified);
	}

}
