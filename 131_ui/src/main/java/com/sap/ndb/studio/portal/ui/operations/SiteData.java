/*
 * Holds the site definition as JSON text plus a dirty flag. setSiteJSON marks it dirty and
 * clearDirty resets it. getSiteJSONElement parses the text again on every call and throws if it is
 * not a JSON object.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SiteData {

	private String siteJSON;
	private boolean isDirty;

	public SiteData(String siteJSON) {
		this.siteJSON = siteJSON;
		this.isDirty = false;
	}

	public String getSiteJSON() {
		return siteJSON;
	}

	public boolean isDirty() {
		return isDirty;
	}

	public void clearDirty() {
		isDirty = false;
	}

	public void setSiteJSON(String siteJSON) {
		this.siteJSON = siteJSON;
		this.isDirty = true;
	}

	public JsonObject getSiteJSONElement() {
		JsonParser jsonParser = new JsonParser();

		JsonElement jsonElement = jsonParser.parse(siteJSON);
		return jsonElement.getAsJsonObject();

	}

}
