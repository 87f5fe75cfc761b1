/*
 * Extends the text with a language, which is written to and read from the lang key alongside the
 * four inherited keys.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryTextWithLanguage;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

public class TextWithLanguage extends Text implements IRepositoryTextWithLanguage {

	private String langu;

	public TextWithLanguage() {
	}

	public String getLanguage() {
		return langu;
	}

	public void setLanguage(String language) {
		langu = language;
	}

	public JSONDataStructure getJSONObject() {
		JSONObject jObj = (JSONObject) super.getJSONObject();
		jObj.put("lang", getLanguage());
		return jObj;
	}

	/**
	 * A missing lang key throws before anything is set. The language is stored before the
	 * inherited checks run, so it stays changed even when the parent set then throws.
	 */
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		if (elements.containsKey("lang")) {
			setLanguage(RepositoryUtility.getString(elements.get("lang")));
			super.set(elements);
		} else {
			throw new InvalidResponseObjectException(
					"Response does not contain all attributes");
		}
	}
}
