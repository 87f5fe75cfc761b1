/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves. The entry points an editor uses on a parser.
 */
package com.sap.rnd.rndrt;

import java.util.List;

/**
 * A parser as the editors see it: scanning, parsing and keyword completion of a source text with
 * the grammar a resolver supplies.
 */
public interface IRndParser {

	/**
	 * Parses the source.
	 *
	 * @return the tokens of the source, carrying the error states the parse left on them
	 */
	List<Token> parseSource(IPadFileResolver resolver, String source);

	/**
	 * Scans the source without parsing it.
	 *
	 * @return the tokens of the source
	 */
	List<Token> tokenize(IPadFileResolver resolver, String source);

	/**
	 * @return the words that can follow at the given position of the source
	 */
	List<String> getCompletions(IPadFileResolver resolver, String source, int line, int column);
}
