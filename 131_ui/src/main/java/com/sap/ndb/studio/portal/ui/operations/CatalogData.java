package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/*
 * An object that holds the catalog data in JSON format
 */
public class CatalogData {	
	
	// Catalog data in JSON format
	private String catalogJSON;

	/**
	 * An empty string means there are no spec XMLs to create. Otherwise it holds a JSON array of
	 * objects, each with string members "specXML" and "HTML".
	 */
	private String specXMLJson;
	private boolean isDirty;
	
	/*
	 * Constructor
	 */
	public CatalogData(String catalogJSON) {
		this.catalogJSON = catalogJSON;
		
		isDirty = false;
		specXMLJson = "";
	}
	

	public String getCatalogJSON() {
		return catalogJSON;
	}
	
	
	/**
	 * catalogJSON must parse to a JSON object. The method returns null when the object has no
	 * "type" member.
	 */
	public String getCatalogType() {
		
		JsonParser jsonParser = new JsonParser();
		JsonElement jsonElement = jsonParser.parse(catalogJSON);
		
		JsonElement typeElement = jsonElement.getAsJsonObject().get("type");		
		if(typeElement != null) {			
			return typeElement.getAsString();
		}
		
		return null;
	}
	
	
	public boolean isDirty() {
		return isDirty;
	}
	
	public void clearDirty() {
		isDirty = false;
	}
	
	public void setCatalogJSON(String catalogJSON) {
		this.catalogJSON = catalogJSON;
		
		isDirty = true;
	}


	public String getSpecXMLJson() {
		return specXMLJson;
	}


	// Does not mark the data as dirty
	public void setSpecXMLJson(String listOfFiles) {
		this.specXMLJson = listOfFiles;
	}
}
