/*
 * Enumerates the four delimiters a delimited file can be split on, each pairing a label shown to
 * the user with the single character passed to the CSV reader.
 */
package com.sap.ndb.studio.bi.filedataupload.enums;

/**
 * The Enum CSVDelimiter.
 */
public enum CSVDelimiter {
	
	COMMA("COMMA","Comma","Comma (,)",','),
	SEMICOLON("SEMI_COLON","SemiColon","Semi Colon (;)",';'),
	COLON("COLON","Colon","Colon (:)",':'),

	TAB("TAB","Tab","Tab (\\t)", ((char) '\t'));
	
	private String displayName;
	/**
	 * Passed unchanged as the separator when the CSV reader is built.
	 */
	private char delimiterCharector;
	
	/**
	 * Gets the display name.
	 *
	 * @return the display name
	 */
	public String getDisplayName(){
		return displayName;
	}
	
	/**
	 * 
	 * @return delimiterCharector
	 */
	public char getDelimiterCharector() {
		return delimiterCharector;
	}
	
	CSVDelimiter(String name, String type,String displayName,char delimiterCharector) {
		this.displayName = displayName;
		this.delimiterCharector = delimiterCharector;
	}
}
