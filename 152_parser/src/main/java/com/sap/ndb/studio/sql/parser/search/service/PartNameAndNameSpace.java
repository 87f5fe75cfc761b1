/*
 * Builds search information without extending the shared base class. It maps artifact names to
 * metadata types with its own copy of the mapping, which accepts COLUMN_STORE and ROW_STORE for
 * tables. It then inspects the quoting of the name's last part to decide case-sensitivity. The
 * namespace is passed through as given, marked schema-case-sensitive and not fully qualified, and
 * SCHEMA is never added to the searched types.
 */
package com.sap.ndb.studio.sql.parser.search.service;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.common.ParserUtilities;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataProperty;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class PartNameAndNameSpace implements ISearchServiceInformationParameters{

	/**
	 * Case-sensitivity is true only when the text after the final quoted qualifier itself begins
	 * with a quote.
	 */
	public SearchServiceInformation setSearchServiceInformationParameters(String metadataNamePart, String nameSpace, List<String> artifactTypes) {
		boolean isCaseSenstive = false;
		List<MetadataType> metadataTypes = new ArrayList<MetadataType>();
		// A null or empty list falls back to the five default types.
		if(artifactTypes!=null && !artifactTypes.isEmpty()){		
			for(String artifactType : artifactTypes){			
				MetadataType metadataType = new MetadataType();
				// Both function kinds become FUNCTION, and the original name is kept as a property
				// key.
				if(artifactType.equalsIgnoreCase("SCALAR_FUNCTION") || artifactType.equalsIgnoreCase("TABLE_FUNCTION")){
					metadataType.setMainType("FUNCTION");
					List<MetadataProperty> metadataProperties = new ArrayList<MetadataProperty>();  
					MetadataProperty metadataProperty = new MetadataProperty(); 
					metadataProperty.setKey(artifactType);
					metadataProperties.add(metadataProperty);
					metadataType.setPropertyType(metadataProperties );
				}else if(artifactType.equalsIgnoreCase("COLUMN_STORE")){
					metadataType.setMainType("TABLE");
					metadataType.setSubType("COLUMN");
				} else if(artifactType.equalsIgnoreCase("ROW_STORE")){
					metadataType.setMainType("TABLE");
					metadataType.setSubType("ROW");
				} else if(artifactType.equalsIgnoreCase("ANALYTICVIEW")){
					metadataType.setMainType("VIEW");
					metadataType.setSubType("OLAP");
				} else if(artifactType.equalsIgnoreCase("ATTRIBUTEVIEW")){
					metadataType.setMainType("VIEW");
					metadataType.setSubType("JOIN");
				} else if(artifactType.equalsIgnoreCase("CALCULATIONVIEW")){
					metadataType.setMainType("VIEW");
					metadataType.setSubType("CALC"); 
				} else{
					// Unmatched names become the main type verbatim.
					metadataType.setMainType(artifactType);
				}
				metadataTypes.add(metadataType );
			}
		} else {
			metadataTypes = setMetadataTypes();
		}
		
		// The .* is greedy, so a match runs from the first quote to the last quote that is
		// followed by a dot. partName is the text after that match. For example, "S"."T" yields
		// partName "T" and the name is case-sensitive. "S".T yields T, which is not
		// case-sensitive. A plain T never matches, so partName stays null.
		Pattern pattern = Pattern.compile("\".*\"\\.");
		Matcher matcher = pattern.matcher(metadataNamePart);
		String partName = null;
		while (matcher.find()){
			partName = metadataNamePart.substring(matcher.end());
		}
				
		if(metadataNamePart!= null && metadataNamePart.contains("\"") && partName != null && partName.startsWith("\"")){
			isCaseSenstive = true;
		}
					
		// The whole input has its quotes reduced, not only the part that follows the qualifier.
		final String formattedPartName = ParserUtilities.handleReduceQuotes(metadataNamePart);
		
		// Schema case-sensitivity is always true here and full qualification always false,
		// whatever namespace is given.
		return new SearchServiceInformation(formattedPartName, nameSpace, metadataTypes, isCaseSenstive, true, false);
	}

	@Override
	public SearchServiceInformation setSearchServiceInformationParameters(String searchString) {
		return setSearchServiceInformationParameters(searchString, null, null);
	}

	/**
	 * Same default set as the base class: TABLE, VIEW, FUNCTION, PROCEDURE and SEQUENCE.
	 */
	private List<MetadataType> setMetadataTypes() {
			List<MetadataType> metadataTypes = new ArrayList<MetadataType>();
			MetadataType metadataType = new MetadataType();
			metadataType.setMainType("TABLE");
			metadataTypes.add(metadataType);
			metadataType = new MetadataType();
			metadataType.setMainType("VIEW");
			metadataTypes.add(metadataType);
			metadataType = new MetadataType();
			metadataType.setMainType("FUNCTION");
			metadataTypes.add(metadataType);
			metadataType = new MetadataType();
			metadataType.setMainType("PROCEDURE");
			metadataTypes.add(metadataType);
			metadataType = new MetadataType();
			metadataType.setMainType("SEQUENCE");
			metadataTypes.add(metadataType);
			return metadataTypes;
	}
}
