package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * Positions are given two ways: a 0-based absolute index plus a length into the flat string, and a
 * 1-based line with a 0-based column. ExpressionParserUtil.getAbsoluteCharPos maps the second form
 * to the first.
 */
public interface IdentifierDescriptor {

	/**
	 * Gets the function identifier or field name
	 * @return
	 * the identifier text
	 */
	public String getText();

	/**
	 * Gets the absolute character index in the original flat string 
	 * at the position first character of the item
	 * @return
	 * 0-based index in flat string
	 */
	public int getStartIdx();

	/**
	 * Gets the absolute length in characters of the function call or field name including parentheses
	 * @return
	 * the character length
	 */
	public int getLength();

	/**
	 * Gets the 1-based line number corresponding to the identifier
	 * @return
	 * the 1-based line number
	 */
	public int getLine();

	/**
	 * Gets the 0-based character index (within the line) at the position first character of the item
	 * @return
	 * 0-based index in line
	 */
	public int getCharPosInLine();

}
