package com.sap.ndb.studio.sapcontrol.util;

/**
 * Base64 as the host agent sends binary content in its SOAP responses.
 */
public final class Base64 {

	private Base64() {
	}

	/**
	 * Decodes base64 text; line breaks in it are skipped.
	 * 
	 * @param text the base64 text
	 * @return the decoded bytes
	 */
	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
