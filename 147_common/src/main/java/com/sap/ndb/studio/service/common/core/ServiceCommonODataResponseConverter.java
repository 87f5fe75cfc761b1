/*
 * Turns an OData-style JSON response string into a list of rows, each a map from member name to
 * value. convert looks at the shape of the top-level object and the matching handler builds the
 * list. The shapes it accepts are a plain object, a d member that is null or primitive, or a d
 * member holding either one entity or a results member that is a primitive, object or array.
 * Objects go through parseJsonObject, which recurses into nested values. Unrecognised shapes and
 * any exception along the way end as a ServiceCommonException.
 */
package com.sap.ndb.studio.service.common.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IStatus;

@SuppressWarnings("restriction")
public class ServiceCommonODataResponseConverter {

	/**
	 * Member names read from the response; an object that holds __metadata is taken as one entity.
	 */
	private static final String D = "d";
	private static final String RESULTS = "results";
	private static final String METADATA = "__metadata";
	/**
	 * Key of the single row built for a null or primitive payload; a null payload stores the NULL
	 * text, not a Java null.
	 */
	private static final String RESULT = "Result";
	private static final String NULL = "null";

	/**
	 * Converts the @param String resultAsString to List<Map<String, Object>>.
	 * The conversion is done from the OData JSON format to List<Map<String, Object>> @link List<Map<String, Object>>
	 */
	public List<Map<String, Object>> convert(String resultAsString) throws ServiceCommonException {

		JsonParser parser = null;
		try {
			// An empty string gives an empty list; a null string, or a top-level array or
			// primitive, throws inside the try and is wrapped by the catch below.
			if (resultAsString.isEmpty()) {
				return new LinkedList<Map<String, Object>>();
			}

			parser = new JsonParser();
			JsonObject fromServer = parser.parse(resultAsString).getAsJsonObject();

			if (!fromServer.has(D)) {
				return handleSingleObject(fromServer);
			} else {
				JsonElement dValue = fromServer.get(D);
				if (dValue.isJsonNull()) {
					return handleNullResult();
				} else if (dValue.isJsonPrimitive()) {
					return handlePrimitiveResult(dValue.getAsJsonPrimitive());
				} else {
					JsonObject dValueAsObject = dValue.getAsJsonObject();
					if (dValueAsObject.has(METADATA)) {
						return handleSingleObject(dValueAsObject);
					} else {
						// If d has no results member this is null, so the next call throws and
						// surfaces as the wrapped conversion error.
						JsonElement results = dValueAsObject.get(RESULTS);
						if (results.isJsonPrimitive()) {
							JsonPrimitive resultsAsPrimitive = results.getAsJsonPrimitive();
							return handlePrimitiveResult(resultsAsPrimitive);
						} else if (results.isJsonObject()) {
							JsonObject resultsAsObject = results.getAsJsonObject();
							if (resultsAsObject.has(METADATA)) {
								return handleSingleObject(resultsAsObject);
							} else {
								// Primitive members are skipped; the first object member becomes
								// the only row, the first null member gives an empty list, and
								// with neither the method reaches the final throw.
								for (Entry<String, JsonElement> member : resultsAsObject.entrySet()) {
									if (member.getValue().isJsonObject()) {
										return handleSingleObject(member.getValue().getAsJsonObject());
									} else if (member.getValue().isJsonNull()) {
										return new LinkedList<Map<String, Object>>();
									} else {
										continue;
									}
								}
							}
						} else if (results.isJsonArray()) {
							JsonArray resultsAsArray = results.getAsJsonArray();
							if (resultsAsArray.size() == 0) {
								return new ArrayList<Map<String, Object>>();
							} else {
								JsonElement currElement = resultsAsArray.get(0);
								// Only the first element is checked: if it is not an object, or
								// results is JSON null, the final throw follows; a later
								// non-object element throws in handleMultipleObjectsInArray.
								if (currElement.isJsonObject()) {
									return handleMultipleObjectsInArray(resultsAsArray);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG, e));
		}
		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_CONVERT_FAILED_XMSG));
	}

	private List<Map<String, Object>> handleMultipleObjectsInArray(JsonArray resultsAsArray) {
		List<Map<String, Object>> res = new LinkedList<Map<String, Object>>();
		for (JsonElement element : resultsAsArray) {
			JsonObject currElementAsObject = element.getAsJsonObject();
			res.add(parseJsonObject(new HashMap<String, Object>(), currElementAsObject));
		}
		return res;
	}

	private List<Map<String, Object>> handleSingleObject(JsonObject jsonObject) {
		List<Map<String, Object>> res = new LinkedList<Map<String, Object>>();
		res.add(parseJsonObject(new HashMap<String, Object>(), jsonObject));
		return res;
	}

	private List<Map<String, Object>> handlePrimitiveResult(JsonPrimitive jsonPrimitive) {
		List<Map<String, Object>> res = new LinkedList<Map<String, Object>>();
		HashMap<String, Object> resultObject = new LinkedHashMap<String, Object>();
		resultObject.put(RESULT, convertJsonElementToPrimitiveObject(jsonPrimitive));
		res.add(resultObject);
		return res;
	}

	private List<Map<String, Object>> handleNullResult() {
		List<Map<String, Object>> res = new LinkedList<Map<String, Object>>();
		HashMap<String, Object> resultObject = new LinkedHashMap<String, Object>();
		resultObject.put(RESULT, NULL);
		res.add(resultObject);
		return res;
	}

	/**
	 * Recursively fills element: primitives are converted, JSON null becomes a null value, arrays
	 * become lists of maps (so an array of primitives throws), and objects become nested maps,
	 * with no member order kept.
	 */
	private Map<String, Object> parseJsonObject(Map<String, Object> element, JsonObject object) {

		for (Entry<String, JsonElement> entry : object.entrySet()) {
			if (entry.getValue().isJsonPrimitive()) {
				element.put(entry.getKey(), convertJsonElementToPrimitiveObject(entry.getValue().getAsJsonPrimitive()));
			} else if (entry.getValue().isJsonNull()) {
				element.put(entry.getKey(), null);
			} else if (entry.getValue().isJsonArray()) {
				element.put(entry.getKey(), handleMultipleObjectsInArray(entry.getValue().getAsJsonArray()));
			} else {
				element.put(entry.getKey(), parseJsonObject(new HashMap<String, Object>(), entry.getValue().getAsJsonObject()));
			}
		}

		return element;
	}

	private Object convertJsonElementToPrimitiveObject(JsonPrimitive jsonPrimitive) {

		if (jsonPrimitive.isString()) {
			return jsonPrimitive.getAsString();
		} else if (jsonPrimitive.isBoolean()) {
			return jsonPrimitive.getAsBoolean();
		} else if (jsonPrimitive.isNumber()) {
			return inspectPrimitiveNumber(jsonPrimitive.getAsString());
		}

		return null;
	}

	/**
	 * The default-locale NumberFormat returns a Long when the text fits one, else a Double, so 42
	 * gives Long 42 and 1.5 gives a Double in a locale using a dot for decimals; text unparseable
	 * at its start stays a String.
	 */
	private Object inspectPrimitiveNumber(String primitiveAsString) {

		NumberFormat numberFormat = NumberFormat.getInstance();

		try {
			return numberFormat.parse(primitiveAsString);
		} catch (ParseException e) {
			return primitiveAsString;
		}
	}
}
