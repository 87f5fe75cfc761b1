/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. Maps token names to token numbers.
 */
package com.sap.rnd.rndrt;

/**
 * Looks up the number of a token of the grammar by its name (a keyword, an operator or a special
 * name such as "#ID#" or "#EOF#").
 */
public interface ITokenIndexResolver {

	/**
	 * @return the token number, or -1 if the grammar has no token of that name
	 */
	short getTokenIndex(String tokenName);
}
