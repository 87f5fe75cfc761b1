package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.connectiontest;

import java.nio.charset.StandardCharsets;

/**
 * Base64 encoding of the "user:password" bytes sent in HTTP basic authentication headers.
 */
public final class Base64 {

	private Base64() {
		// static helper only
	}

	/**
	 * @param data
	 *            the bytes to encode
	 * @return the standard Base64 text of the bytes, with padding and without line breaks
	 */
	public static String encode(byte[] data) {
		return new String(java.util.Base64.getEncoder().encode(data), StandardCharsets.US_ASCII);
	}
}
