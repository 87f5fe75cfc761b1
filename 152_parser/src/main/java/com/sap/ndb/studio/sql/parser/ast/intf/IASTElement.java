package com.sap.ndb.studio.sql.parser.ast.intf;

import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

/**
 * Super class of all syntax tree nodes. Provides access to the type of the
 * node.
 * 
 * Convenience methods for validation and completion are provided. All methods
 * may be called, even if the type information could not be resolved.
 * 
 * 
 */
public interface IASTElement {
	/**
	 * Set the type of this element. Could be <code>null</code>, if type can not
	 * be determined.
	 * 
	 * @param type
	 */
	public void setType(DataType type);

	/**
	 * Returns the type given to setType; may be null when it could not be determined, so callers
	 * must check.
	 */
	public DataType getType();

	/**
	 * Validate this expression (performs syntactical checks). If the node
	 * itself or one of it's subnodes is invalid, it is added to the errorTokens
	 * list.
	 * 
	 * @param errorMessages
	 * 
	 * @return tokens at which this or child nodes are invalid
	 */
	public List<Token> isValid(Map<Token, String> errorMessages);

	/**
	 * get code completion proposals at position <code>pos</code>
	 * 
	 * @param pos
	 *            position for which completion is requested.
	 * 
	 * @return code completion proposals.
	 */
	public List<String> getCodeCompletion(int startOffset, int pos);
	/**
	 * @return true if the node has at least one token in subtree
	 */
	public boolean hasToken();
	
	public void setStartToken(Token startToken);
	public Token getStartToken();

	public Token getEndToken();
	public void setEndToken(Token endToken);
	
	/**
	 * Sets start and end token in one call.
	 */
	public void setStarEnd(Token startToken, Token endToken);

	/**
	 * The flag is separate from the start and end token fields and changes only through
	 * setIsTokenSet.
	 */
	public boolean isTokenSet();

	public void setIsTokenSet(boolean b);
}
