package com.sap.ndb.studio.parser.rnd.common;

import java.util.regex.Pattern;

/**
 * Static helpers in which a literal double quote is written as two double quotes.
 */
public class ParserUtilities {
	
	
	/**
	 * Note: This function is deprecated.  Parser is no longer responsible for that such as case sensitivity and removing quotes <br>
	 * This function handles the following cases:<br>
	 * 1. The input is wrapped with quotes ("abc"). The quotes in this case are removed from the output and the case is kept.<br>
	 * For example: if the input is "ab"""cd" the output is ab"cd<br>
	 * 2. The input is not wrapped with quotes, then the quotes are removed and the convertToUpper value will determine its shape.<br>
	 * 
	 * @param input  - the value that needs to deal with the double quotes cases
	 * @param convertToUpper - indicate if the output should be converted to upper case or not when the input is not wrapped with quotes.  <br>
	 * get 'true' value in case that the output should be converted to upper and 'false' in other cases.
	 * @return the value after the changes (removing quotes or converting to upper case)  
	 * @deprecated the parser is no longer responsible for case sensitivity and removing quotes
	 */
	@Deprecated
	public static String unEscapeDoubleQuotes(String input, boolean convertToUpper) {
		
		// Input must not be null. A value that starts with a quote but does not end with one is
		// returned unchanged and is not upper cased.
		String out = input;
		// the input has no quotes at all
		if (input.indexOf('\"') == -1) {
			// return the input after the conversion
			if (convertToUpper) {
				return input.toUpperCase();
			} else {
				return input;
			}
		}
		
		int firstDoubleQuotes = input.indexOf('\"');
		// the input is wrapped with quotes (start with quotes)
		if (firstDoubleQuotes == 0) { // wraps with quotes
			int lastDoubleQuotes = input.lastIndexOf('\"');
			// the input should end with a double quote as well
			if (lastDoubleQuotes == (input.length()-1)) {
				// Only the inner text is stripped, and its case is kept: "ab"""cd" gives ab"cd.
				out = stripQuotedString(input.substring(firstDoubleQuotes+1, lastDoubleQuotes));
			}
		} else { // not wrapped with quotes
			// remove the quotes
			out = stripQuotedString(input);
			// convert to uppercase
			if (convertToUpper) {
				out = out.toUpperCase();
			}
		}
		return out;
	}
	
	/**
	 * escape double-quotes by adding another double-quotes
	 * and wrap the result inside double quotes
	 */
	public static String escapeDoubleQuotes(String input) {
		
		String out = input;
		
		// Every quote is doubled before wrapping, so abc"d becomes "abc""d". An empty input gives
		// "".
		if (input.indexOf('\"') != -1) {
			out = unstripQuotedString(input);
		}
		// wrap inside double quotes
		out = "\"" + out + "\"";
		return out;
	}
	
	/**
	 * A helper function that removes double quotes according the following rule:<br>
	 * 	a double quote that is followed by another double quote is removed, <br>
	 * so every sequence of double quotes is written a single time. <br>
	 * via the example: if the input is abc"""cd""ef it will become abc"cd"ef <br>
	 * @param subString - the input string to the function 
	 * @return -  the output after the rule discussed.  
	 */
	private static String stripQuotedString(String subString) {

		String out = new String();
		  for (int i = 0; i < subString.length(); i++) {
		        char c = subString.charAt(i);
		       
		        // Only the last quote of a run is kept, so any run of two or more quotes, odd or
		        // even, collapses to one: """ and """" both become ".
		        if (c == '\"' && i + 1 < subString.length() && subString.charAt(i + 1) == '\"') {
					// handle the double-double quote case: skip this one, the last quote of the sequence is written
		        	continue;
			}
		        out += c;
		}
		return out;    
	}
	
	/**
	 * escape subString by adding another double-quotes
	 * 
	 * e.g. escape abc"cde to abc""cde
	 * 
	 * @param subString input string
	 * @return escaped string
	 */
	private static String unstripQuotedString(String subString) {

		String out = new String();
		  for (int i = 0; i < subString.length(); i++) {
		        char c = subString.charAt(i);
		       
		        // Each quote gets a second one appended, so a run of n quotes becomes 2n.
		        out +=  c;
		        if (c == '\"'){
		        	out += '\"';
			}
		}
		return out;    
	}

	/**
	 * checks whether the input string contains characters other than letters, digits and underscore
	 */
	public static boolean isSpecialCharacters(String input) {
		boolean hasSpecialChar = false;
	    // Matches any single character outside ASCII letters, digits and underscore. Non-ASCII
	    // letters count as special, and an empty string gives false.
	    Pattern p = Pattern.compile("[^a-zA-Z0-9_]");
	    hasSpecialChar = p.matcher(input).find();
	    return hasSpecialChar;
	}
	
	

///////////////////// Reduce ALL quotes in String functions ///////////////////////////////// 



/**
 * reduce all quotes in a string and change every set of 2 quote-chars to one
 * @param input string to reduce
 * @return reduced string
 */

public static String handleReduceQuotes(String input){
	
	/** variable declarations, initialization for all loops within this function */
	if (input == null){
		return null;
	}
	int position = 0;
	int quotesCounter = 0;		// counts number of quotes, starting from position
	StringBuffer output = new StringBuffer();
	int calculatedNumOfQuotes = 0;		// number of quotes to append to output string
	/** walk through the positions of the input str */
	for (position=0 ; position < input.length() ; position++){
		// Length of the quote run starting here; it is 0 when the current character is not a
		// quote.
		quotesCounter = calcNumOfSequentialQuotes(input, position);
		/** handle positions in input str that are quotes */
		if (quotesCounter > 0){
			/** handle start of string that has quotes */
			if (position == 0){
				// A leading odd run loses one quote before halving, so "abc gives abc, ""abc gives
				// "abc and """abc gives "abc.
				calculatedNumOfQuotes = calcBeginNumOfQuotes(input, quotesCounter);
				// Replacing output here works because nothing has been appended at position 0.
				output = buildQuoteString(calculatedNumOfQuotes);
			}
			/** handle any quotes that are not at the begining of input str */
			else {
				calculatedNumOfQuotes = calcMiddleOrEndNumOfQuotes(input, quotesCounter);
				output.append( buildQuoteString(calculatedNumOfQuotes));
				// An odd run that is neither at the start nor at the end stops the scan and
				// returns the text built so far, e.g. a"b gives a.
				if (! isValidNumOfQuotesInMiddle(position, quotesCounter, input.length()))
					return output.toString();
				}
			// Jumps past the run. The character after it, if any, is appended below, and the loop
			// increment then steps past that character.
			position += quotesCounter;		// position is end of quotes section
			}
		/** this is not a quote position */
		if (canAppend(position , input.length()))
			output.append(input.charAt(position));
	} /** end of for loop */
	return output.toString();
}


/** validates number of quotes in the middle of input str */
private static boolean isValidNumOfQuotesInMiddle(int position, int quotesCounter, int length) {
	// A run is accepted at the start, when it reaches the end of the input, or when its length is
	// even.
	int positionAfterQuotes = position + quotesCounter;
	if (position <= 0){
		return true;
	}
	if (positionAfterQuotes >= length){
		return true;
	}
	if (isEvenNum(quotesCounter)){
		return true;
	}
	return false;
}


/** calculates how many quotes are need to be appended to output string if current position is in the middle or end of string */
private static int calcMiddleOrEndNumOfQuotes(String input, int counter) {
	int numOfQuotes = 0;
	/** if number of quotes is even */
	if (isEvenNum(counter)){
		// Even runs are halved, and odd runs drop one quote and are then halved: 4 quotes give 2,
		// 3 give 1, and a single closing quote gives none.
		numOfQuotes = calcReduceEvenQuotes(counter);
	}
	/** if number of quotes is odd */
	else 
		numOfQuotes = calcReduceOddQuotes(counter);		
	return numOfQuotes;
}

/** determines if a number is even or odd */
public static boolean isEvenNum(int counter) {
	if (counter % 2 == 0){
		return true;
	}
		return false;
}


/** appends a string of quotes */
public static StringBuffer buildQuoteString (int numOfQuotes) {
	StringBuffer output = new StringBuffer();
	for (int i = 0 ; i < numOfQuotes ; i++){
		output.append("\"");
	}
	return output;
}


/** calculate the number of sequential quotes out of a given position */
public static int calcNumOfSequentialQuotes(String input, int position) {
	int counter = 0;
	while (true){
		// Returns 0 when position is past the end or not on a quote.
		if (position >= input.length())
			break;
		if (input.charAt(position) != '\"')
			break;
		counter ++;
		position ++;	
		
	}
	return counter;
}

	
	
/** calculate number of quotes that are needed to be appended to output string */
private static int calcBeginNumOfQuotes(String input, int counter) {
	// The initial 1 is overwritten on every path.
	int numOfQuotes = 1;
	/** if number of quotes is even */
	if (isEvenNum(counter)){
		// Input made only of quotes removes an enclosing pair before halving.
		if ( counter == input.length()){
			/** all chars are quotes */
			numOfQuotes = calcEvenOnlyQuotes(counter);
			}
		else 
			numOfQuotes = calcReduceEvenQuotes(counter);
		}
	/** if number of quotes is odd */
	else 
		numOfQuotes = calcReduceOddQuotes(counter);
	return numOfQuotes;
}



private static int calcReduceOddQuotes(int counter) {
	
	int result = (counter -1) / 2;
	return result;
}


/**
 * 2 quotes give 1; otherwise the result is (counter - 2) / 2, so 4 give 1 and 6 give 2.
 */
private static int calcEvenOnlyQuotes(int counter) {
	int numOfQuotes = 1;
	if ( counter == 2){
		return numOfQuotes;
	}
	else 
		numOfQuotes = (counter - 2) / 2;
	return numOfQuotes;
}



private static int calcReduceEvenQuotes(int counter) {
	
	return counter / 2;
}

/**
 * After a quote run the position may equal the length, and then nothing is appended.
 */
private static boolean canAppend(int position, int length) {
	if (position < 0)
		return false;
	else if (position >= length)
		return false;
	return true;
}


	


}
