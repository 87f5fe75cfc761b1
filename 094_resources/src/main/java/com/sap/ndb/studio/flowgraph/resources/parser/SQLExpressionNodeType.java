/*
 * Node kinds for the expression syntax tree, with a static table that translates the parser's
 * integer token types into these kinds. The table is filled once when the enum class initializes,
 * and afterwards fromParserTokenType only reads it, falling back to NULL for any unmapped token.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.HashMap;
import java.util.Map;

public enum SQLExpressionNodeType
{
	NULL,
	PLUS,
	MINUS,
	ASTERISK,
	POWER,
	SLASH,
	BACKSLASH,
	CONCAT,
	FLOAT_LITERAL,
	IDENTIFIER,
	INT_LITERAL,
	STRINGLITERAL,
	VARIABLE,
	AND,
	OR,
	NOT, 
	IS,
	EQUAL,
	GT,
	GTE,
	LT,
	LTE,
	NOTEQUAL;

	/**
	 * Several tokens can share a kind: both 30 and 29 map to NOTEQUAL. No token maps to NULL or
	 * CONCAT, so the lookup yields NULL only as its fallback and never yields CONCAT.
	 */
	private static Map<Integer, SQLExpressionNodeType> fromParserTokenTypeMap;

	static
	{
		fromParserTokenTypeMap = new HashMap<Integer, SQLExpressionNodeType>();

		// map abstract syntax node types to parser token types
		fromParserTokenTypeMap.put(36, PLUS); 				// 36: PLUS
		fromParserTokenTypeMap.put(35, MINUS); 				// 35: MINUS
		fromParserTokenTypeMap.put(32, ASTERISK); 			// 32: ASTERISK
		fromParserTokenTypeMap.put(31, POWER); 				// 31: POWER
		fromParserTokenTypeMap.put(33, SLASH); 				// 33: SLASH
		fromParserTokenTypeMap.put(34, BACKSLASH); 			// 34: BACKSLASH
		fromParserTokenTypeMap.put(141, FLOAT_LITERAL);		// 141: FLOAT_LITERAL
		fromParserTokenTypeMap.put(16, IDENTIFIER); 		// 16: IDENT
		fromParserTokenTypeMap.put(140, INT_LITERAL); 		// 140: INT_LITERAL
		fromParserTokenTypeMap.put(134, STRINGLITERAL); 	// 134: STRINGLITERAL
		fromParserTokenTypeMap.put(8, VARIABLE); 			// 8: DASHES_AND_VARIABLE_BIND
		fromParserTokenTypeMap.put(52, AND); 				// 52: AND
		fromParserTokenTypeMap.put(54, OR); 				// 54: OR
		fromParserTokenTypeMap.put(55, NOT); 				// 55: NOT
		fromParserTokenTypeMap.put(58, IS); 				// 58: IS
		fromParserTokenTypeMap.put(28, EQUAL); 				// 28: EQUALS
		fromParserTokenTypeMap.put(30, NOTEQUAL); 			// 30: NOTEQUAL
		fromParserTokenTypeMap.put(25, GT); 				// 25: GT
		fromParserTokenTypeMap.put(27, GTE); 				// 27: GTE
		fromParserTokenTypeMap.put(24, LT); 				// 24: LT
		fromParserTokenTypeMap.put(26, LTE); 				// 26: LTE
		fromParserTokenTypeMap.put(29, NOTEQUAL); 			// 29: EXCLAMATION_EQUAL
	}

	public static SQLExpressionNodeType fromParserTokenType(int parserTokenType)
	{
		// Starting at NULL means an unmapped token such as 999 returns NULL, while a mapped one
		// such as 36 is replaced with PLUS.
		SQLExpressionNodeType ret = NULL;
		if (fromParserTokenTypeMap.containsKey(parserTokenType))
		{
			ret = fromParserTokenTypeMap.get(parserTokenType);
		}

		return ret;
	}

}
