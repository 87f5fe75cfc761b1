package com.sap.ndb.studio.debugger.common.websocket.util;

/**
 * Base64 encoding (RFC 4648, with padding), e.g. for the Basic authorization header of the
 * WebSocket handshake.
 */
public final class Base64 {

	private Base64() {
	}

	/**
	 * @param source
	 *            the bytes to encode
	 * @return their Base64 text, e.g. "dTpw" for the bytes of "u:p"
	 */
	public static String encodeBytes(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}
}
