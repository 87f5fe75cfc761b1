package com.sap.ndb.studio.common;

/**
 * Some static helper functions that enable SQL injection protection
 */
public class SQLInjectionUtil {

	/**
	* Checks if a part of a SQL statement is a correct quoted parameter.
	* @param parameter The parameter
	* @return Retruns true if the parameter is correct.
	*   Returns false in the following cases:
	*		- A quote is found within the parameter.
	*/
    public static boolean isAcceptableQuotedParameter(String parameter)
    {
    	int curr_char;
    	int first_char, last_char;
    	
    	// find the first significant character that is not a space
  		first_char = 0;
  		// Only ' ' is trimmed, not tabs or other whitespace. An empty or all-space string is
  		// rejected.
  		last_char = parameter.length()-1;
  		if (last_char < first_char) return false;	/* string is empty */
  		while ((first_char <= last_char) && parameter.substring(first_char,first_char+1).equals(" "))
  			++first_char;
  		while ((first_char < last_char) && parameter.substring(last_char,last_char+1).equals(" "))
  			--last_char;
  		if (last_char < first_char) return false;
  		
   		// read the parameter character by character
  		curr_char = first_char;
  		while (curr_char <= last_char)
  		{
  			// the inverted " would fail
  			if (parameter.substring(curr_char,curr_char+1).equals("\""))
  			{
  				// A '"' as the last significant character is rejected, e.g. ab".
  				if (curr_char >= last_char)
  					return false; /* last significant character is a quote (i.e. the closing quote is missing) */
  				// Two adjacent quotes are rejected, e.g. a""b. A single quote is accepted, e.g.
  				// a"b.
  				if (parameter.substring(curr_char+1,curr_char+2).equals("\""))
  					return false; /* inverted " */
  				// Skips the character after an accepted quote, so it is not checked again.
  				curr_char = curr_char+1;
  			}
  			curr_char = curr_char+1;
  		}
  		
  		return true;
    }
	
	/**
	* Checks if a part of a SQL statement is a correct parameter.
	* @param parameter The parameter
	* @return Retruns true if the parameter is correct.
	*   Returns false in the following cases:
	*		- Comments are found outside of quotes.
	*/
    public static boolean isAcceptableParameter(String parameter)
    {
    	int curr_char;
    	int first_char, last_char;
    	boolean inQuotes;
    	
    	// find the first significant character that is not a space
  		first_char = 0;
  		// Same trimming as isAcceptableQuotedParameter: only ' ' is trimmed, and an empty result
  		// is false.
  		last_char = parameter.length()-1;
  		if (last_char < first_char) return false;	/* string is empty */
  		while ((first_char <= last_char) && parameter.substring(first_char,first_char+1).equals(" "))
  			++first_char;
  		while ((first_char < last_char) && parameter.substring(last_char,last_char+1).equals(" "))
  			--last_char;
  		if (last_char < first_char) return false;
  		
   		// read the parameter character by character
  		inQuotes = true;
  		curr_char = first_char;
  		while (curr_char <= last_char)
  		{
  		    if (parameter.substring(curr_char,curr_char+1).equals("\""))
  		    {
  		    	inQuotes = !inQuotes;
  		    }
  		    else if (inQuotes == true)
  		    {
  		    	// check if double minus
  				if (parameter.substring(curr_char,curr_char+1).equals("-") && (curr_char < last_char) &&
  						parameter.substring(curr_char+1,curr_char+2).equals("-"))
  						return false;
  				
  				// check if /* comment
  				if (parameter.substring(curr_char,curr_char+1).equals("/") && (curr_char < last_char) &&
  						parameter.substring(curr_char+1,curr_char+2).equals("*"))
  						return false;
  		    }
  			curr_char = curr_char+1;
  		}
  		
  		// True only for an even count of quotes. a"--"b passes, while a--b and a"b fail.
  		return inQuotes;
    }
    
	
}
