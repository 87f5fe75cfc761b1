/*
 * Holds a database response as its raw JSON text plus any attachments, and maps the parsed JSON
 * onto response objects. getDeserialized must run first, because it parses the text into respArray
 * and the attribute accessors read the first parsed entry as a map. Before that call respArray is
 * empty, so those accessors catch the failed lookup and return null. Response objects are filled
 * in place through their set method, and the same instance that was passed in is returned.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONExpressionParser;
import com.sap.ndb.studio.sdk.base.json.JSONParser;
import com.sap.ndb.studio.sdk.base.json.JSONParsingException;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Response {
	private ArrayList respArray = null;
	private String strJSON;
	private String strAttachment = "";
	private byte[] binAttachment = null;
	/**
	 * Only the constructor that takes an attachment list sets this field. Both attachment getters
	 * read its first element.
	 */
	private List<IRepositoryTextAndBinaryContent> attachments;

	public Response() {
		respArray = new ArrayList();
	}

	public Response(String response) throws JSONParsingException {
		this();
		strJSON = response;
	}

	public Response(byte[] response) throws JSONParsingException {
		this();
	}

	public Response(String stringJSON, List<IRepositoryTextAndBinaryContent> attachmentList) {
		this();
		strJSON = stringJSON;
		attachments = attachmentList;
	}

	public String toString() {
		return this.strJSON;
	}

	public String getStringAttachment() {
		if(attachments.size() > 0 && attachments.get(0).getTextData()!= null) {
			return attachments.get(0).getTextData();
		} else {
			return "";
		}
	}

	public String setStringAttachment(String str) {
		this.strAttachment = str;
		return str;
	}

	public byte[] getBinaryAttachment() {

		if (attachments.size() > 0 && attachments.get(0).getBinaryData() != null) {
			return attachments.get(0).getBinaryData();
		} else {
			return null;
		}
	}

	public void setBinAttachment(byte[] binAttachment) {
		this.binAttachment = binAttachment;
	}

	public List<IRepositoryTextAndBinaryContent> getAttachments() {
		return attachments;
	}

	/**
	 * Fills respObject from the named attribute only when that attribute is a nested map. A
	 * missing attribute, a list value or an exception from set gives null.
	 */
	public IResponseObject getAttributeValue(String attrName,
			IResponseObject respObject) {
		IResponseObject retObject = null;
		Object atrVal;
		try {
			atrVal = ((Map) respArray.get(0)).get(attrName);
			if (atrVal instanceof Map) {
				respObject.set((Map<String, Object>) atrVal);
				retObject = respObject;
			}
		} catch (Exception e) {
			// missing or invalid attribute yields null
		}
		return retObject;
	}

	public Object getAttributeValue(String attrName) {
		Object retObject = null;
		try {
			retObject = ((Map) respArray.get(0)).get(attrName);
		} catch (Exception e) {
			// missing or invalid response yields null
		}
		return retObject;
	}

	public Set<Map.Entry<String, Object>> getAttributeValues() {
		Set<Map.Entry<String, Object>> entrySet = null;
		try {
			entrySet = ((Map) respArray.get(0)).entrySet();
		} catch (Exception e) {
			// missing or invalid response yields null
		}
		return entrySet;
	}

	/**
	 * For a list attribute, the first element fills the given object and each later element fills
	 * a new instance made from its class's no-argument constructor. The array has the list's size
	 * and that runtime type, so three maps give three objects, the first being respObject. If an
	 * element fails, the remaining slots stay null, and null is returned when the first one fails.
	 */
	public <T extends IResponseObject> T[] getAttributeValues(String attrName,
			T respObject) {
		T[] arrRespObject = null;
		int idx = 0;
		ArrayList arrListAtrVal;
		Object atrVal;
		try {
			atrVal = ((Map) respArray.get(0)).get(attrName);
			if (atrVal instanceof ArrayList) {
				arrListAtrVal = (ArrayList) atrVal;
				for (Object object : arrListAtrVal) {
					if (idx > 0) {
						respObject = (T) respObject.getClass()
								.newInstance();
					}
					respObject.set((Map<String, Object>) object);
					if (arrRespObject == null) {
						arrRespObject = (T[]) Array
								.newInstance(respObject.getClass(), arrListAtrVal.size());
					}
					arrRespObject[idx++] = respObject;
				}
			}
		} catch (Exception e) {
			// return what has been collected so far
		}
		return arrRespObject;
	}

	/**
	 * Applies every parsed map to the same object, so the last map that set accepts decides the
	 * content. Entries rejected with InvalidResponseObjectException are skipped, and null is
	 * returned if none is accepted.
	 */
	public <T extends IResponseObject> T get(T respObject) {
		T retObject = null;
		for (Object obj : respArray) {
			try {
				if (obj instanceof Map) {
					respObject.set((Map<String, Object>) obj);
					retObject = respObject;
				}
			} catch (InvalidResponseObjectException e) {
				// skip entries that do not match the response object
			}
		}
		return retObject;
	}

	/**
	 * Replaces respArray with the result of parsing the stored JSON text.
	 */
	public void getDeserialized() throws JSONParsingException {
		JSONParser jParser = null;
		try {
			jParser = new JSONExpressionParser(strJSON);
			respArray = jParser.getParsed();
		} catch (JSONParsingException e) {
			throw e;
		}
	}

}
