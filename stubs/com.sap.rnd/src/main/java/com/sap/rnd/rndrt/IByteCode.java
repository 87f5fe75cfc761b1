/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. The grammar byte code read from a *.pad resource.
 */
package com.sap.rnd.rndrt;

/**
 * Compiled grammar (byte code) of a parser, with its token table.
 */
public interface IByteCode extends ITokenIndexResolver {

	/**
	 * @return the name of the token with the given number as written in the grammar, or null if
	 *         there is none
	 */
	String getTokenNameUS(short tokenNumber);

	/**
	 * @return true if the text is a prefix of the name of the given token
	 */
	boolean isPrefixOfToken(String text, short tokenNumber, boolean caseInsensitive);
}
