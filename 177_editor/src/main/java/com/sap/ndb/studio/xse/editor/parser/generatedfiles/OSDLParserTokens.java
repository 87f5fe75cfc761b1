/*
 * Integer token numbers for the OSDL scanner and parser. OSDLScanner skips NUM_COMMENT1 and
 * NUM_COMMENT2 as it reads tokens, and passes NUM_COLON to the code-completion inserter. Constants
 * without public are visible only inside this package.
 */
package com.sap.ndb.studio.xse.editor.parser.generatedfiles;

/**
 * 
 * OSDL tokens constants
 *
 *
 */
public class OSDLParserTokens {
    static final int NUM_DOT = 6;
    static final int NUM_COMMA = 7;
    public static final int NUM_COLON = 8;
    static final int NUM_SEMICOLON = 9;
    static final int NUM_LPAREN = 10;
    static final int NUM_RPAREN = 11;
    static final int NUM_LCURLY = 12;
    static final int NUM_RCURLY = 13;
    // tokens that needs specific highlighting
    public static final int NUM_CATOBJECT = 14;
    public static final int NUM_REPOBJECT = 15;
    // multiplicity tokens
    static final int MULTIPLICITY_ONE = 16;
    static final int MULTIPLICITY_MANY = 17;
    static final int MULTIPLICITY_ZERO_OR_ONE = 18;
    static final int MULTIPLICITY_ONE_OR_MORE = 19;

    public static final int NUM_QUOTED_ID = 20;
    public static final int NUM_ID = 21;
    /**
     * These two are declared short, unlike the rest, and OSDLScanner checks each token's m_num
     * against them to skip comments.
     */
    public static final short NUM_COMMENT1 = 5;
    public static final short NUM_COMMENT2 = 4;
}
