/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a token as syntax
 * colouring hands it to a presentation factory.
 */
package com.sap.rnd.ui.syntaxcoloring;

import com.sap.rnd.rndrt.Token;

/**
 * A parsed token that is being coloured.
 */
public interface ISyntaxHighlightToken {

	/**
	 * @return the parser's token, with its category and error state
	 */
	Token getToken();
}
