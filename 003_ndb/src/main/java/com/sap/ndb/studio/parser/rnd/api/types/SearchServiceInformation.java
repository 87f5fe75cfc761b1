/*
 * Describes one metadata search from the completion side: the name fragment, optional schema,
 * metadata types, and case and quoting flags. Quoting flags start true, and updateQuotes only ever
 * clears them, for whichever of object name and schema is case-insensitive. The full constructor
 * copies the types list through StringUtil and applies updateQuotes. The no-arg constructor does
 * neither, so all flags stay true and the list stays null.
 */
package com.sap.ndb.studio.parser.rnd.api.types;

import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.List;

public class SearchServiceInformation {

	private String metadataNamePart;
	private List<MetadataType> metadataTypes; 
	private boolean isCaseSensitive=true;
	/**
	 * Set only by the full constructor and read only by updateQuotes.
	 */
	private boolean isSchemaCaseSensitive=true;
	private String schema;
	/**
	 * Defaults to true; the empty completion result sets it false.
	 */
	private boolean isSearchServiceRelevant = true;
	private boolean isFullQualifiedName =true;
	private boolean isQuotedObjectName = true;
	private boolean isQuotedSchema =true;
	
	
	public SearchServiceInformation(String metadataNamePart,
			String schema, List<MetadataType> metadataTypes,			
			boolean isCaseSensitive, boolean isSchemaCaseSensitive
			,boolean isFullQualifiedName) {
		this.metadataNamePart = metadataNamePart;
		this.metadataTypes = StringUtil.cloneMetadataTypes(metadataTypes);
		this.isCaseSensitive = isCaseSensitive;
		this.schema = schema;
		this.isSchemaCaseSensitive =isSchemaCaseSensitive;
		this.isFullQualifiedName = isFullQualifiedName;
		// Must run after both case flags are assigned, since it reads them.
		updateQuotes();
	}
	

	public SearchServiceInformation() {
	}


	public String getMetadataNamePart() {
		return metadataNamePart;
	}

	public void setMetadataNamePart(String metadataNamePart) {
		this.metadataNamePart = metadataNamePart;
	}

	public List<MetadataType> getMetadataTypes() {
		return metadataTypes;
	}

	public void setMetadataTypes(List<MetadataType> metadataTypes) {
		this.metadataTypes = metadataTypes;
	}

	public boolean isCaseSensitive() {
		return isCaseSensitive;
	}

	/**
	 * Leaves isQuotedObjectName untouched; call updateQuotes afterwards if quoting should follow
	 * the new value.
	 */
	public void setCaseSensitive(boolean isCaseSensitive) {
		this.isCaseSensitive = isCaseSensitive;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public boolean isQuotedObjectName() {
		return isQuotedObjectName;
	}

	public void setIsQuotedObjectName(boolean isQuatedObjectName) {
		this.isQuotedObjectName = isQuatedObjectName;
	}

	public boolean isSearchServiceRelevant() {
		return isSearchServiceRelevant;
	}

	public void setSearchServiceRelvant(boolean isSearchServiceRelevant) {
		this.isSearchServiceRelevant = isSearchServiceRelevant;
	}

	public boolean isFullQualifiedName() {
		return isFullQualifiedName;
	}


	public void setIsFullQualifiedName(boolean isfullQualifiedName) {
		this.isFullQualifiedName = isfullQualifiedName;
	}


	public boolean isQuotedSchema() {
		return isQuotedSchema;
	}


	public void setQuotedSchema(boolean isQuatedSchema) {
		this.isQuotedSchema = isQuatedSchema;
	}


	/**
	 * Example: with isCaseSensitive false and isSchemaCaseSensitive true, isQuotedObjectName
	 * becomes false and isQuotedSchema stays true. A flag that is already false stays false,
	 * because nothing here sets a flag back to true.
	 */
	public void updateQuotes() {
		if (!isCaseSensitive) {
			isQuotedObjectName = false;
		}
		if (!isSchemaCaseSensitive) {
			isQuotedSchema = false;
		}
	}

}
