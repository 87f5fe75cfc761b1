package com.sap.ndb.planviz.plantrace.algorithm;

import java.util.Base64;

/**
 * Decodes the Base64 text in which the server sends a plan trace archive. Line breaks and other
 * characters outside the Base64 alphabet, as MIME-style encoders insert them, are skipped.
 */
public class MyBase64 {

	private MyBase64() {
	}

	/**
	 * @param encoded Base64 text, possibly broken into lines
	 * @return the decoded bytes
	 * @throws IllegalArgumentException when the text is not valid Base64
	 */
	public static byte[] decode(String encoded) {
		return Base64.getMimeDecoder().decode(encoded);
	}
}
