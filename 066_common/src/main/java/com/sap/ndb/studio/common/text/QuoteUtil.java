package com.sap.ndb.studio.common.text;

/**
 * Puts quotes around a text and takes them off again, in the manner of SQL: a quote character
 * inside the text is doubled, so that <code>a"b</code> quoted with <code>"</code> gives
 * <code>"a""b"</code>. Used for identifiers (<code>"SCHEMA"."OBJECT"</code>), string literals
 * (<code>'value'</code>) and names shown in messages.
 */
public final class QuoteUtil {

	/** The double quote, the default quote character. */
	public static final String DOUBLE_QUOTE = "\""; //$NON-NLS-1$

	/** The single quote. */
	public static final String SINGLE_QUOTE = "'"; //$NON-NLS-1$

	private QuoteUtil() {
	}

	/**
	 * Quotes a text with double quotes.
	 * @param text the text; <code>null</code> is taken as the empty text
	 * @return the quoted text
	 */
	public static String quote(String text) {
		return quote(text, DOUBLE_QUOTE);
	}

	/**
	 * Quotes a text with the given quote; each quote inside the text is doubled.
	 * @param text the text; <code>null</code> is taken as the empty text
	 * @param quote the quote character(s), e.g. <code>"</code> or <code>'</code>
	 * @return the quoted text
	 */
	public static String quote(String text, String quote) {
		String value = text == null ? "" : text; //$NON-NLS-1$
		if (quote == null || quote.length() == 0) {
			return value;
		}
		return quote + value.replace(quote, quote + quote) + quote;
	}

	/**
	 * Takes off the quotes (double or single) that enclose a text and turns each doubled quote
	 * inside it back into one. A text that is not enclosed in a pair of the same quotes is
	 * returned as it is (trimmed).
	 * @param text the text, may be <code>null</code>
	 * @return the unquoted text, or <code>null</code> for <code>null</code>
	 */
	public static String unquote(String text) {
		if (text == null) {
			return null;
		}
		String value = text.trim();
		for (String quote : new String[] { DOUBLE_QUOTE, SINGLE_QUOTE }) {
			if (value.length() >= 2 && value.startsWith(quote) && value.endsWith(quote)) {
				return value.substring(1, value.length() - 1).replace(quote + quote, quote);
			}
		}
		return value;
	}
}
