package com.sap.ndb.studio.unicode;

/**
 * Appends code points to string buffers.
 */
public final class Utf16StringBuffer {

	private Utf16StringBuffer() {
	}

	/**
	 * Appends a code point, as one or two UTF-16 code units.
	 * 
	 * @param buffer the buffer to append to
	 * @param codePoint the code point
	 * @return the buffer
	 */
	public static StringBuffer append(StringBuffer buffer, int codePoint) {
		return buffer.appendCodePoint(codePoint);
	}
}
