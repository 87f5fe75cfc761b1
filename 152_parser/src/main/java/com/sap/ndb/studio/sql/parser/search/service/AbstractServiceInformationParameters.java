/*
 * Builds the SearchServiceInformation for a metadata search from a name, an optional schema and
 * optional artifact type names. Subclasses supply only the case-sensitivity flag. The schema's
 * presence decides the qualification flag, the schema case-sensitivity and whether SCHEMA is added
 * to the searched types. Artifact names are mapped to main and sub types, falling back to a fixed
 * default set. Names and schema are passed through quote reduction first.
 */
package com.sap.ndb.studio.sql.parser.search.service;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.common.ParserUtilities;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataProperty;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractServiceInformationParameters implements ISearchServiceInformationParameters{

	/**
	 * Supplies the object-name case-sensitivity flag, which is the only thing that differs between
	 * the concrete subclasses.
	 */
	abstract boolean getIsCasesensitive();

	public SearchServiceInformation setSearchServiceInformationParameters(String searchString) {
		return setSearchServiceInformationParameters(searchString, null, null);
	}

	public SearchServiceInformation setSearchServiceInformationParameters(String searchString, String schema, List<String> artifactTypes) {

		// Whether the schema counts as present is decided by StringUtil.isNullOrEmpty, so a null
		// or empty schema is treated the same way.
		boolean hasSchema = !StringUtil.isNullOrEmpty(schema);
		// Without a schema the search is marked fully qualified; with a schema it is not.
		boolean isFullQualifiedName = !hasSchema;
		boolean isCaseSensitive = getIsCasesensitive();
		boolean isSchemaCaseSensitive = hasSchema;

		// Without a schema the schema flag follows the object flag, and with a schema it is always
		// true. For example, schema "SYS" on a case-insensitive subclass still gives true, while
		// no schema on a case-sensitive subclass gives true as well.
		if (hasSchema == false && isCaseSensitive == true)
		{
			isSchemaCaseSensitive = true;
		}
		
		// SCHEMA is added to the searched types only when no schema was given.
		List<MetadataType> finalMetadataTypes = getFinalMetadataTypes(artifactTypes, !hasSchema);
		
		String formattedSchema = handleReduceQuotes(schema);
		String formattedMetadataNamePart = handleReduceQuotes(searchString);
		
		return new SearchServiceInformation(formattedMetadataNamePart,
				formattedSchema, finalMetadataTypes, getIsCasesensitive(), isSchemaCaseSensitive, isFullQualifiedName);
	}
	
	/**
	 * Both helpers return a freshly built list, so appending SCHEMA here does not change shared
	 * state. A null or empty artifactTypes selects the five default types.
	 */
	protected List<MetadataType> getFinalMetadataTypes(List<String> artifactTypes , boolean includeSchema) {
		List<MetadataType> metadataTypes;
		if(artifactTypes != null && !artifactTypes.isEmpty()){
			metadataTypes = getExplicitMetadataTypes(artifactTypes);
		}else{
			metadataTypes = getImplicitMetadataTypes();
		}
		
		if (includeSchema)
		{
			final MetadataType metadataType = new MetadataType();
			metadataType.setMainType("SCHEMA");
			metadataTypes.add(metadataType);
		}
		return metadataTypes;
	}

	private List<MetadataType> getExplicitMetadataTypes(List<String> artifactTypes) {
		List<MetadataType> metadataTypes = new ArrayList<>();
		if (artifactTypes != null) {
			for (String artifactType : artifactTypes) {
				MetadataType metadataType = new MetadataType();
				// The two function kinds both map to main type FUNCTION, and the original name is
				// kept as a property key so the two can be told apart. For example,
				// "scalar_function" gives main type FUNCTION with the key "scalar_function".
				if (artifactType.equalsIgnoreCase("SCALAR_FUNCTION") || artifactType.equalsIgnoreCase("TABLE_FUNCTION")) {
					metadataType.setMainType("FUNCTION");
					List<MetadataProperty> metadataProperties = new ArrayList<>();  
					MetadataProperty metadataProperty = new MetadataProperty(); 
					metadataProperty.setKey(artifactType);
					metadataProperties.add(metadataProperty);
					metadataType.setPropertyType(metadataProperties );
				}else if(artifactType.equalsIgnoreCase("COLUMN_TABLE")) { 
					metadataType.setMainType("TABLE");
					metadataType.setSubType("COLUMN");
				} else if(artifactType.equalsIgnoreCase("ROW_TABLE")) {
					metadataType.setMainType("TABLE");
					metadataType.setSubType("ROW");
				} else if(artifactType.equalsIgnoreCase("ANALYTICVIEW")) {
					metadataType.setMainType("VIEW");
					metadataType.setSubType("OLAP");
				} else if(artifactType.equalsIgnoreCase("ATTRIBUTEVIEW")) {
					metadataType.setMainType("VIEW");
					metadataType.setSubType("JOIN");
				} else if(artifactType.equalsIgnoreCase("CALCULATIONVIEW")) {
					metadataType.setMainType("VIEW");
					metadataType.setSubType("CALC"); 
				} else {		
					metadataType.setMainType(artifactType);
				}
				metadataTypes.add(metadataType);
			}
		}
		return metadataTypes;
	}

	/**
	 * Default search scope: TABLE, VIEW, FUNCTION, PROCEDURE and SEQUENCE, with no sub types.
	 */
	private List<MetadataType> getImplicitMetadataTypes() {
		List<MetadataType> metadataTypes = new ArrayList<>();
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
	
	protected String handleReduceQuotes(String string)
	{
		// A null input stays null and a single space becomes the empty string. Anything else is
		// delegated to ParserUtilities.
		if (string == null) return null;
		if (" ".equals(string)) return "";
		String formattedString = ParserUtilities.handleReduceQuotes(string);
		return formattedString;
	}
}
