/*
 * Base of all syntax-tree nodes: it keeps a start token, an optional end token, a data type and a
 * flag for whether tokens were given. Each constructor stores its tokens and then calls initAll,
 * so subclasses can read the tokens there.
 */
package com.sap.ndb.studio.sql.parser.ast.base.impl;

import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public abstract class ASTElementBase implements IASTElement {

	private Token startToken = null;

	private Token endToken = null;

	private DataType type = null;

	private boolean isTokenSet = false;

	public ASTElementBase() {
		initAll();
	}

	public ASTElementBase(Token token) {
		this.startToken = token;
		this.isTokenSet = true;
		initAll();
	}

	public ASTElementBase(Token sToken, Token eToken) {
		this.startToken = sToken;
		this.endToken = eToken;

		this.isTokenSet = true;
		initAll();
	}

	/**
	 * Called from the constructor before subclass field initializers run, so a value a subclass
	 * writes here is lost if that field also has an initializer.
	 */
	protected abstract void initAll();

	public void setType(DataType type) {
		this.type = type;
	}

	public void setStartToken(Token token) {
		this.startToken = token;
		this.isTokenSet = true;
	}

	public DataType getType() {
		return type;
	}

	public Token getStartToken() {
		return this.startToken;
	}

	/**
	 * Looks at the start token only, unlike isTokenSet, which reports whether a token was ever
	 * assigned, even a null one.
	 */
	public boolean hasToken() {
		if(this.startToken == null) {
			return false;
		} else {
			return true;
		}
	}

	public String getName() {
		if(startToken != null) {
			return startToken.m_lexem;
		}
		return "";
	}

	public Token getEndToken() {
		return endToken;
	}

	/**
	 * A null argument is ignored, so the end token can only be cleared through setStarEnd.
	 */
	public void setEndToken(Token t) {
		if (t != null) {
			this.endToken = t;
		}

	}

	public void setStarEnd(Token sToken, Token eToken) {
		this.startToken = sToken;
		this.endToken = eToken;
		this.isTokenSet = true;
	}

	public abstract List<Token> isValid(Map<Token, String> errorMessages);

	public abstract List<String> getCodeCompletion(int line, int column);

	public boolean isTokenSet() {
		return isTokenSet;
	}

	public void setIsTokenSet(boolean isTokenSet) {
		this.isTokenSet = isTokenSet;
	}

}
