package com.sap.ndb.studio.parser.rnd.utils;

/**
 * The region of the document that a code completion proposal replaces, as worked out by
 * {@link StringUtil#calculateScannerOffset(java.util.List, int, boolean)} from the scanner tokens.
 */
public class CodeCompletionCalculationInformation {

	private final int replacementOffset;
	private final int replacementLength;

	public CodeCompletionCalculationInformation(int replacementOffset, int replacementLength) {
		this.replacementOffset = replacementOffset;
		this.replacementLength = replacementLength;
	}

	/**
	 * @return the document offset where the replacement starts
	 */
	public int getReplacementOffset() {
		return replacementOffset;
	}

	/**
	 * @return the number of characters replaced from the replacement offset on
	 */
	public int getReplacementLength() {
		return replacementLength;
	}
}
