/*
 * Repository text with an id, type, maximum length and content that travels in both directions.
 * getJSONObject writes it under text_id, text_type, max_length and content, and set reads the same
 * four keys back from a parsed response map. toJSONString wraps JSON errors in
 * JSONSerializationException.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

/**
 * Text class implementing IRepositoryText.
 * text has textId, textType, maximum length and content
 */
public class Text implements IRepositoryText, IRequestObject, IResponseObject, IRepositoryConstants {

	private String id, type;
	private int maxLen;
	private String cont;

	public Text() {
	}

	public Text(String id, String type, int maxLength, String content) {
		this.id = id;
		this.type = type;
		this.maxLen = maxLength;
		this.cont = content;
	}

	public String getTextId() {
		return id;
	}

	public void setTextId(String textId) {
		this.id = textId;
	}

	public String getTextType() {
		return type;
	}

	public void setTextType(String textType) {
		this.type = textType;
	}

	public int getMaxLength() {
		return maxLen;
	}

	public void setMaxLength(int maxLength) {
		this.maxLen = maxLength;
	}

	public String getContent() {
		return cont;
	}

	public void setContent(String content) {
		this.cont = content;
	}

	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		try {
			strJSON = getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	public JSONDataStructure getJSONObject() {
		JSONObject jObj = new JSONObject();

		jObj.put("text_id", getTextId());
		jObj.put("text_type", getTextType());
		jObj.put("max_length", getMaxLength());
		jObj.put("content", getContent());

		return jObj;
	}

	/**
	 * All four keys must be present; otherwise nothing changes and InvalidResponseObjectException
	 * is thrown. Values go through RepositoryUtility, so each must be a String or null. max_length
	 * must hold digits, so "80" becomes 80, while a non-numeric value throws NumberFormatException
	 * after content has already been set.
	 */
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {

		if (elements.containsKey("text_id") && elements.containsKey("text_type") && elements.containsKey("max_length") && elements.containsKey("content")) {
			setContent(RepositoryUtility.getString(elements.get("content")));
			setMaxLength(RepositoryUtility.getInteger(elements.get("max_length")));
			setTextId(RepositoryUtility.getString(elements.get("text_id")));
			setTextType(RepositoryUtility.getString(elements.get("text_type")));
		} else
			throw new InvalidResponseObjectException(
					"Response does not contain all attributes");
	}
}
