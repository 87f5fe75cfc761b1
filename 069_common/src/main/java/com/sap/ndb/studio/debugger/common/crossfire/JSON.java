package com.sap.ndb.studio.debugger.common.crossfire;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

/**
 * Reads and writes the JSON text of Crossfire packets. Objects are read as maps, arrays as lists,
 * whole numbers as Long and other numbers as Double.
 */
public final class JSON {

	private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
			.disableHtmlEscaping().create();

	private JSON() {
	}

	/**
	 * @param text
	 *            JSON text
	 * @return a Map, List, String, Number, Boolean, or null for the JSON null
	 */
	public static Object read(String text) {
		return GSON.fromJson(text, Object.class);
	}

	/**
	 * @param value
	 *            maps, lists, strings, numbers and booleans
	 * @return its JSON text; entries of a map whose value is null are left out
	 */
	public static String serialize(Object value) {
		return GSON.toJson(value);
	}

	/**
	 * The packet as the text of one WebSocket message: its JSON object alone.
	 */
	public static String serializeForWS(CFPacket packet) {
		return serialize(packet.toJSON());
	}
}
