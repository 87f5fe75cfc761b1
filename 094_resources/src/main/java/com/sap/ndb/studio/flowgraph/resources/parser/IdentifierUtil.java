package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.resources.parser.impl.SQLExpPartitionImpl;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.Tree;

/**
 * Provides utility methods which are applicable for both the scripting and object 
 * expression models
 */
public class IdentifierUtil {

  /**
   * Determines if the specified string token begins and ends with double quote character.
   * @param token
   * the string token - may be null
   * @return
   * true if token begins and ends with double quote
   */
  public static boolean isQuoted(String token) {
    if ( token == null ) return false;
    token = token.trim();
    // Length must exceed 2, so "\"a\"" is quoted but a bare pair of double quotes is not.
    return (token.length() > 2
        && token.charAt(0) == '"'
        && token.charAt(token.length()-1) == '"');
  }
  
  
  /**
   * Ensures that if the specified token begins and ends with double quote 
   * character, these are removed.  
   * @param token
   * the string token - may be null
   * @return
   * The given string with leading and trailing quotes removed if present
   */
  public static String unQuote(String token) {
    if ( token == null ) return "";
    token = token.trim();
    if ( isQuoted(token) ) {
      token = token.substring(1, token.length()-1);
    }
    return token;
  }
  
  /**
   * Determines if specified string needs to be quoted due to 
   * containing invalid identifier characters or being a keyword
   * @param identifier
   * the string to check
   * @return
   * true if it should be quoted, else false
   */
  public static boolean needsQuotes(String identifier) {
    // Whitespace around the identifier is ignored. An empty or all-blank string needs quotes.
    identifier = identifier.trim();
    if ( identifier.isEmpty() ) {
      return true;
    }
    // A string that already starts and ends with a double quote needs no more. Unlike isQuoted,
    // this also accepts a bare pair of quotes.
    if ( identifier.charAt(0) == '"' ) {
      int lastCharIndex = identifier.length() - 1;
      if ( lastCharIndex > 0 && identifier.charAt(lastCharIndex) == '"' ) {
        return false;
      }
    }
    // The first character and keyword checks run before the per-character scan. Either one alone
    // forces quotes.
    if (  ! SQLUtil.isValidIdentifierFirstChar(identifier.charAt(0)) || SQLUtil.isKeyword(identifier) ) {
      return true;
    }
    for ( int i = 0; i < identifier.length(); i++ ) {
      if (  ! SQLUtil.isValidIdentifierChar(identifier.charAt(i)) ) {
        return true;
      }
    }
    return false;
  }


  /**
   * Adds the given qualified identifier as a single entry to the given list.
   * @param qualifiedIdentifier
   * the qualified identifier
   * @param identifierList
   * the list which receives the identifier
   * @return
   * always true
   * @throws IllegalArgumentException
   * if qualifiedIdentifier is null or identifierList is null
   */
  public static boolean splitQualifiedIdentifier(String qualifiedIdentifier, List<String> identifierList) {
    if ( qualifiedIdentifier == null || identifierList == null ) {
      throw new IllegalArgumentException();
    }
    // The string is not split; the list receives it as one entry.
    identifierList.add(qualifiedIdentifier);
    return true;
  }
  
 
  /**
   * Finds the column descriptors in the AST.
   * @param statement
   * the flat expression string from which quoted field name and
   * host variables originate
   * @param ast
   * the parser AST
   * @param descriptorList
   * the list which receives column and host variable builders
   */
  public static void findIdentifierDescriptors( String statement, Tree ast, List<IdentifierDescriptor> descriptorList) {
    findIdentifierDescriptors(statement, ast, descriptorList, false, false);
  }
  
  /**
   * Finds the column & host variable descriptors in the AST.
   * @param statement
   * the flat SQL script from which quoted field name and
   * host variables originate
   * @param ast
   * the parser AST
   * @param descriptorList
   * the list which receives column and host variable builders
   * @param ignorePropertyNames
   * if true, nodes of token type 6 and their subtrees are skipped
   * @param includeVariables
   * if true, variable nodes are added as descriptors
   * @throws IllegalArgumentException
   * if ast is a CommonTree and descriptorList is null
   */
  public static void findIdentifierDescriptors(
          String statement, 
          Tree ast, 
          List<IdentifierDescriptor> descriptorList,
          boolean ignorePropertyNames,
          boolean includeVariables) {
    // Positions are read from CommonTree tokens, so any other Tree type and its subtree are
    // skipped. A null list is only rejected once a CommonTree is reached.
    if ( ast == null || ! (ast instanceof CommonTree) ) {
      return;
    }
    if ( descriptorList == null ) {
      throw new IllegalArgumentException();
    }
    int tokenType = ast.getType();
    // Returning here skips the whole subtree of a type 6 node, not just the node.
    if ( tokenType == 6 && ignorePropertyNames ) {
      return;
    }
    Token tk = ((CommonTree) ast).getToken();
    if ( tokenType == 135 || tokenType == 139 ) {
      // single identifier token
      CommonToken ctk = (CommonToken) tk;
      SQLExpressionPartition idDesc = SQLExpPartitionImpl.createIdentiferPartition(ctk.getStartIndex(),
          ctk.getStopIndex(), ctk.getText());
      descriptorList.add(idDesc);
    }
    else if ( tokenType == 16 ) {
      // identifier reference: spans from the first to the last segment
      CommonToken firstToken = (CommonToken) ((CommonTree) ast.getChild(0)).getToken();
      CommonToken lastToken = (CommonToken) ((CommonTree) ast.getChild(ast.getChildCount() - 1)).getToken();
      // The span runs from the first segment's start to the last segment's stop index. That index
      // is inclusive, hence stop + 1 below.
      int start = firstToken.getStartIndex();
      int stop = lastToken.getStopIndex();
      // Text is cut from statement so the separators between segments are kept. For "a.b", start 0
      // and stop 2 give substring(0, 3) = "a.b". statement must be the string the token indices
      // refer to.
      String id = statement.substring(start, stop + 1);
      SQLExpressionPartition idDesc = SQLExpPartitionImpl.createIdentiferPartition(start, stop + 1, id);
      descriptorList.add(idDesc);
    }
    else if ( includeVariables && (tokenType == 8 || tokenType == 132) ) {
      // With assertions enabled, a type 8 node or a node with children stops here. Without them,
      // both are treated as a single token.
      assert tokenType == 132;
      assert ast.getChildCount() == 0;
      CommonToken ctk = (CommonToken) tk;
      SQLExpressionPartition varDesc = SQLExpPartitionImpl.createIdentiferPartition(ctk.getStartIndex(),
          ctk.getStopIndex() + 1, ctk.getText());
      descriptorList.add(varDesc);
    }
    else {
      // function calls (token type 13) skip their first child, the function name
      int numChildren = ast.getChildCount();
      int firstChildIdx = tokenType == 13 ? 1 : 0;
      // Nodes without children end the recursion here.
      for ( int i = firstChildIdx; i < numChildren; i++ ) {
        Tree child = ast.getChild(i);
        findIdentifierDescriptors(statement, child, descriptorList, ignorePropertyNames, includeVariables);
      }
    }
  }
  
  /**
   * Collects no identifier strings; the list is left unchanged.
   * @param statement
   * the flat SQL script
   * @param identifierList
   * the list which would receive identifier names
   * @return
   * always true
   */
  public static boolean getQuotedIdentifierStrings(String statement, List<String> identifierList) {

    return true;

  }
  
  /**
   * Gets the separate segments of the given identifier and joins
   * them with periods.
   * @param identifier
   * the identifier to be quoted
   * @return
   * the joined segments, or the given identifier if the segments
   * could not be obtained
   */
  public static String quoteAllSegments(String identifier) {
    List<String> quotedIdentifiers = new ArrayList<String>();
    // The returned flag only decides whether the original string is returned unchanged.
    boolean segmentsFound = getQuotedIdentifierStrings(identifier, quotedIdentifiers);
    if ( ! segmentsFound  ) {
      return identifier;
    }
    StringBuilder sb = new StringBuilder();
    for ( String s : quotedIdentifiers ) {
      // The dot goes only between entries, never before the first.
      if ( sb.length() > 0 ) {
        sb.append(".");
      }
      sb.append(s);
    }
    return sb.toString();
    
  }
  
  /**
   * Gets text value of subtree representing identifier and if 
   * it is an identifier reference, quotes are put around each
   * segment whose token type is not 135.
   * @param ndIdentifier
   * the node corresponding to an identifier reference or 
   * an identifier
   * @return
   * the identifier text, or null if the node is not an identifier
   */
  public static String getIdentiferAddQuotes(Tree ndIdentifier) {
    String value = null;
    int tokenType = ndIdentifier.getType();
    if ( tokenType == 16 ) {
      StringBuffer sb = new StringBuffer();
      for ( int i = 0; i < ndIdentifier.getChildCount(); i++ ) {
        if ( i > 0 ) {
          sb.append('.');
        }
        Tree ndChild = ndIdentifier.getChild(i);
        // Type 135 segments keep their text; others are wrapped in double quotes. For children a
        // (135) and b (other), the result is a."b".
        String segment = (ndChild.getType() == 135) 
          ? ndChild.getText() 
          : "\"" + ndChild.getText() + "\"";
        sb.append(segment);
      }
      value = sb.toString();
    }
    else if ( tokenType == 132
                || tokenType == 135
                || tokenType == 139) {
      // A single identifier node is returned as is, with no quotes added.
      value = ndIdentifier.getText();
    }
    // Null is returned for any other token type.
    return value;
  }

}
