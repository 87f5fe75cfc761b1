package com.sap.ndb.studio.debugger.common.crossfire;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A packet of the Crossfire debug protocol: a JSON object with its type ("request", "response" or
 * "event"), its sequence number and the id of the debug context it belongs to.
 */
public abstract class CFPacket {

	public static final String TYPE = "type"; //$NON-NLS-1$
	public static final String SEQ = "seq"; //$NON-NLS-1$
	public static final String CONTEXT_ID = "contextId"; //$NON-NLS-1$
	public static final String BODY = "body"; //$NON-NLS-1$

	/**
	 * Sequence numbers of the packets this side sends, from 1 on.
	 */
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	private final Map<String, Object> json;

	/**
	 * A new packet to send, with the next sequence number.
	 */
	protected CFPacket(String type, String contextId) {
		json = new LinkedHashMap<String, Object>();
		json.put(SEQ, Integer.valueOf(SEQUENCE.incrementAndGet()));
		json.put(TYPE, type);
		if (contextId != null) {
			json.put(CONTEXT_ID, contextId);
		}
	}

	/**
	 * A received packet, read from its decoded JSON object.
	 */
	protected CFPacket(Map<String, Object> json) {
		this.json = json;
	}

	/**
	 * @param json
	 *            a decoded packet
	 * @return its type, or null when it has none
	 */
	public static String getType(Map<String, Object> json) {
		Object type = json == null ? null : json.get(TYPE);
		return type instanceof String ? (String) type : null;
	}

	public String getType() {
		return getType(json);
	}

	public int getSequence() {
		return intValue(json.get(SEQ));
	}

	/**
	 * @return the context id, read as "contextId" or "context_id"
	 */
	public String getContextId() {
		Object id = json.containsKey(CONTEXT_ID) ? json.get(CONTEXT_ID) : json.get("context_id"); //$NON-NLS-1$
		return id == null ? null : id.toString();
	}

	/**
	 * @return the body object, or null when the packet has none
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getBody() {
		Object body = json.get(BODY);
		return body instanceof Map<?, ?> ? (Map<String, Object>) body : null;
	}

	/**
	 * @return the live JSON object of this packet
	 */
	public Map<String, Object> toJSON() {
		return json;
	}

	@Override
	public String toString() {
		return JSON.serialize(json);
	}

	/**
	 * @return the number's int value, or -1 when it is not a number
	 */
	protected static int intValue(Object number) {
		return number instanceof Number ? ((Number) number).intValue() : -1;
	}
}
