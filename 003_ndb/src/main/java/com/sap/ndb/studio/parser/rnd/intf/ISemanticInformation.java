package com.sap.ndb.studio.parser.rnd.intf;

import com.sap.rnd.rndrt.Token;

/**
 * access to the semantic info
 * Idea behind it - late binding of semantic information after parser has parsed the SQL.
 * This interface allows deferred calculation and retrieval of semantic information
 * 
 */
public interface ISemanticInformation {

	
	/**
	 * get an error message for input token
	 * @param token input token (usually obtained from unparsed sequence)
	 * @return error message
	 */
	String getErrorMessage(Token token);

	

	/**
	 * get an warning message for input token
	 * @param token input token (usually obtained from unparsed sequence)
	 * @return warning message
	 */
	String getWarningMessage(Token token);
}
