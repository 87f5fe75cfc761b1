package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.List;

import org.antlr.runtime.tree.Tree;

/**
 * Provides methods for creation and interpretation of
 * result from SQL expression parsing.
 */
public class ExpressionParserUtil {

	/**
	 * Parser creation without a context is not available.
	 * @return
	 * always null
	 */
	public static ExpressionParser createExpressionParser() {
		return null;
	}
	
	/**
	 * Parser creation with a context is not available.
	 * @param ctx
	 * the parser context
	 * @return
	 * always null
	 */
	public static ExpressionParser createExpressionParser(ExpressionParserContext ctx) {
		return null;
	}
	
	/**
	 * Context creation from a LocalContext is not available.
	 * @param localContext
	 * @return
	 * always null
	 */
	public static ExpressionParserContext createExpressionParserContext(LocalContext localContext) {
		return null;
	}
	
	/**
	 * Appends to the specified list all the function calls found in 
	 * the specified Tree.
	 * @param t
	 * the AST 
	 * @param callTrees
	 * the list which is to receive the Tree instances for each 
	 * function call
	 */
	public static void findFunctionCalls(Tree t, List<Tree> callTrees) {
		// A null tree adds nothing, and callTrees is only touched once a type 13 node is found.
		if ( t == null ) return;
		int tokenType = t.getType();
		// token type 13 marks a function call node
		if ( tokenType == 13 ) {
			// Matching nodes are added in pre-order, so an outer call comes before calls nested in
			// its arguments. Its children are still searched.
			callTrees.add(t);
		}
		int numChildren = t.getChildCount();
		for ( int i = 0; i < numChildren; i++ ) {
			Tree child = t.getChild(i);
			findFunctionCalls(child, callTrees);
		}
	}
	
	/**
	 * Calculates the character index of the specified character position.
	 * @param expression
	 * the expression
	 * @param line
	 * the 1-based line number in expression
	 * @param lineRelativeIdx
	 * the 0-based offset on the given line
	 * @return
	 * the 0-based absolute position in expression string
	 */
	public static int getAbsoluteCharPos(String expression, int line, int lineRelativeIdx) {
		// line is 1-based and lineRelativeIdx is 0-based, so a line of 0 or a negative offset is
		// rejected rather than clamped.
		if (expression == null || lineRelativeIdx < 0 || line < 1) {
			throw new IllegalArgumentException();
		}
		int p = 0;
		// characters up to current line
		while (line > 1 && p < expression.length()) {
			if (expression.charAt(p) == '\n') {
				--line;
			}
			++p;
		}
		// character on current line
		p += lineRelativeIdx;
		// A result equal to the length is allowed, pointing just past the last character.
		if (p <= expression.length()) {
			return p;
		}
		// -1 means the offset runs past the end of the expression.
		return -1;
	}
	
	/**
	 * Determines if the specified string token begins and ends with single quote character.
	 * @param token
	 * the string token - may be null
	 * @return
	 * true if token begins and ends with single quote
	 */
	public static boolean isSingleQuoted(String token) {
		if ( token == null ) return false;
		token = token.trim();
		// Length must exceed 2, so "'a'" is quoted but "''" and "'" are not.
		return (token.length() > 2 
				&& token.charAt(0) == '\'' 
				&& token.charAt(token.length()-1) == '\'');
	}
	
	/**
	 * Ensures that if the specified token begins and ends with single quote 
	 * character, these are removed.  
	 * @param token
	 * the string token - may be null
	 * @return
	 * The given string with leading and trailing quotes removed if present
	 */
	public static String unSingleQuote(String token) {
		if ( token == null ) return "";
		// Surrounding whitespace is dropped even when no quotes are removed. Null yields an empty
		// string, not null.
		token = token.trim();
		if ( isSingleQuoted(token) ) {
			token = token.substring(1, token.length()-1);
		}
		return token;
	}
	
	
	/**
	 * Determines if the given newly parsed identifier matches the identifier
	 * of an originally instantiated variable node.
	 * @param currentIdentifier
	 * the identifier just entered by user
	 * @param originalIdentifier
	 * the old identifier found in original node 
	 * @return
	 * true if the referenced nodes match
	 * @throws IllegalArgumentException
	 * if currentIdentifier is null or originalIdentifier is null
	 */
	public static boolean matchesQualifiedIdentifiers(QualifiedIdentifier currentIdentifier, QualifiedIdentifier originalIdentifier) {
		if ( currentIdentifier == null ) {
			throw new IllegalArgumentException();
		}
		if ( originalIdentifier == null ) {
			throw new IllegalArgumentException();
		}
		List<String> segments = currentIdentifier.getIdentifierParts();
		int numSegments = segments.size();
		// A single segment is compared by its unquoted name ignoring case, whatever the original's
		// segment count.
		if ( numSegments == 1 ) {
			// the new identifier has just one segment and it may or 
			// may not be quoted. The non-quoted names are compared 
			// ignoring case.
			String id1 = currentIdentifier.getNonQuotedFieldName();
			String id2 = originalIdentifier.getNonQuotedFieldName();
			return id1.equalsIgnoreCase(id2);
		}
		// if new identifier has more than one segment then no special 
		// consideration needed - assume fully qualified name
		else if ( numSegments > 1 ) {
			return currentIdentifier.isEquivalent(originalIdentifier);
		}
		// A current identifier with no segments never matches.
		return false;
	}
	
	/**
	 * Determines if the data type is numeric
	 * @param dataType
	 * the data type to be evaluated
	 * @return
	 * true if the specified data type is numeric
	 * @throws IllegalArgumentException
	 * if dataType is null
	 */
	public static boolean isNumericDatatype(SQLDataType dataType) {
		if ( dataType == null ) {
			throw new IllegalArgumentException();
		}
		switch (dataType) {
		case TINYINT:
		case SMALLINT:
		case INT:
		case BIGINT:
		case SMALLDECIMAL:
		case DECIMAL:
		case REAL:
		case DOUBLE:
		case FLOAT:
			return true;
			
		default:
			break;
		}
		return false;
	}
	
	/**
	 * Converts parser data type to flow graph data type
	 * @param dataType
	 * the parser data type
	 * @return
	 * the equivalent flow graph data type, VARCHAR if the name is empty
	 */
	public static com.sap.ndb.studio.flowgraph.model.SQLDataType getDataType(SQLDataType dataType) {
		// VARCHAR is used when the name is null or empty. Otherwise the result is whatever
		// getByName returns for that name.
		com.sap.ndb.studio.flowgraph.model.SQLDataType flowDataType = com.sap.ndb.studio.flowgraph.model.SQLDataType.VARCHAR;
		String name = dataType.getName();
		if ( name != null && ! name.isEmpty()) {
			flowDataType = com.sap.ndb.studio.flowgraph.model.SQLDataType.getByName(name);
		}
		return flowDataType;
	}
	
	/**
	 * Converts flow graph data type to parser data type  
	 * @param dataType
	 * the flow graph data type
	 * @return
	 * the equivalent parser data type, UNKNOWN if the name is empty
	 */
	public static SQLDataType getDataType(com.sap.ndb.studio.flowgraph.model.SQLDataType dataType) {
		// UNKNOWN is used when the name is null or empty, mirroring the opposite conversion above.
		SQLDataType parserDataType = SQLDataType.UNKNOWN;
		String name = dataType.getName();
		if ( name != null && ! name.isEmpty()) {
			parserDataType = SQLDataType.getByName(name);
		}
		return parserDataType;
	}
}
