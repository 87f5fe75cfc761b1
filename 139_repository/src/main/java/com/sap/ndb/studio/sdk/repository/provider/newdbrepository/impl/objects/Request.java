package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONArray;
import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Request is a transport container for a database request. It is used to pass
 * the request parameters by the transport layer to the database. Parameters
 * which can be passed as String type use the put method with a String value.
 * Parameters which can be passed as JSONArray use the put method with an
 * array value. The transport layer accesses the values by calling the
 * getRequestAsJSON method to transform the data in JSON format in order to be
 * sent to the database.
 */
public class Request implements IRequestObject {

	/**
	 * This is a Hashtable, so null names and values throw here. The two HashMaps accept them.
	 */
	private Map<String, IRequestObject> params = null;
	private Map<String, String> strParams = null;
	private Map<String, JSONDataStructure> jdsParams = null;

	private String reqAsJSONStr = null;
	private String strAttachment = null;
	private byte[] binAttachment = null;

	private byte[] reqAsByteArr = null;

	public Request() {
		params = new Hashtable<String, IRequestObject>();
		strParams = new HashMap<String, String>();
		jdsParams = new HashMap<String, JSONDataStructure>();
	}

	public void put(String paramName, IRequestObject paramValue) {
		params.put(paramName, paramValue);
	}

	public IRequestObject getParam(String paramName) {
		return params.get(paramName);
	}

	public void put(String paramName, String paramValue) {
		strParams.put(paramName, paramValue);
	}

	public String getStrParam(String paramName) {
		return strParams.get(paramName);
	}

	/**
	 * Values are added from the last index down, so the JSON array holds them in reverse: {1, 2,
	 * 3} becomes [3, 2, 1]. A null array throws.
	 */
	public void put(String paramName, int[] paramValues) {
		JSONArray jArr = new JSONArray();
		for (int i = paramValues.length - 1; i >= 0; i--)
			jArr.put(paramValues[i]);
		jdsParams.put(paramName, jArr);
	}

	public void put(String paramName, String[] paramValues) {
		JSONArray jArr = new JSONArray();
		for (int i = paramValues.length - 1; i >= 0; i--)
			jArr.put(paramValues[i]);
		jdsParams.put(paramName, jArr);
	}

	public void putStringAttachment(String attachment) {
		strAttachment = attachment;
	}

	/**
	 * The array is stored as given, not copied. The getter hands out a copy.
	 */
	public void putBinaryAttachment(byte[] attachment) {
		binAttachment = attachment;
	}

	public byte[] getBinaryAttachment() {
		byte[] binData = null;
		if (binAttachment != null)
			binData = (byte[]) binAttachment.clone();
		return binData;
	}

	public String getStringAttachment() {
		return strAttachment;
	}

	public String toJSONString() throws JSONSerializationException {
		getRequestAsJSON();
		return reqAsJSONStr;
	}

	/**
	 * Stores the text in reqAsJSONStr instead of returning it. toJSONString reads that field right
	 * after the call.
	 */
	public void getRequestAsJSON() throws JSONSerializationException {
		try {
			reqAsJSONStr = getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
	}

	/**
	 * Builds a new object on every call. String, array and object parameters are added in that
	 * order. A name used in more than one map is therefore put more than once.
	 */
	public JSONDataStructure getJSONObject() {
		JSONDataStructure jds = null;
		JSONObject jObj = new JSONObject();
		// put all string param
		for (Map.Entry<String, String> strParam : strParams.entrySet())
			jObj.put(strParam.getKey(), strParam.getValue());
		// put all additional param
		for (Map.Entry<String, JSONDataStructure> jdsParam : jdsParams
				.entrySet()) {
			// Only JSONObject and JSONArray values are written. Any other kind is dropped without
			// notice.
			if (jdsParam.getValue() instanceof JSONObject)
				jObj.put(jdsParam.getKey(), (JSONObject) jdsParam.getValue());
			else if (jdsParam.getValue() instanceof JSONArray)
				jObj.put(jdsParam.getKey(), (JSONArray) jdsParam.getValue());
		}
		for (Map.Entry<String, IRequestObject> param : params.entrySet()) {
			// A parameter whose JSON form is null or of another kind is left out.
			jds = param.getValue().getJSONObject();
			if (jds instanceof JSONObject)
				jObj.put(param.getKey(), (JSONObject) jds);
			else if (jds instanceof JSONArray)
				jObj.put(param.getKey(), (JSONArray) jds);
		}
		return jObj;
	}

	public byte[] toByteArray() throws UnsupportedEncodingException,
			JSONSerializationException {
		getRequestAsJSON();
		return null;
	}

	public String toString() {
		String s = "String Params: " + strParams.toString() + "'\r";
		s += "Params: " + params.toString() + "'\r";
		s += "jdsParams: " + jdsParams.toString();
		return s;
	}
}
