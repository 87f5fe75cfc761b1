/*
 * Statement node that tracks the first and last line of a block and a flag for whether its start
 * line may hold variable declarations; initAll derives the lines from the tokens, and
 * updateEndToken moves the end line with a new end token.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ASTBlockScope extends ASTStatementBase {

	private int blockStartLine;
	private int blockEndLine;

	private boolean blockStartLineCanContainVariableDecleration;

	public boolean isBlockStartLineCanContainVariableDecleration() {
		return blockStartLineCanContainVariableDecleration;
	}

	public void setBlockStartLineCanContainVariableDecleration(
			boolean blockStartLineCanContainVariableDecleration) {
		this.blockStartLineCanContainVariableDecleration = blockStartLineCanContainVariableDecleration;
	}

	public ASTBlockScope(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTBlockScope(Token sToken) {
		super(sToken, sToken); // token must not be null
		this.blockStartLine = 1;
		this.blockEndLine = -1;
	}

	/**
	 * Runs during the super constructor; since these fields have no initializers, the values
	 * written here are kept. An end line of -1 means there is no end token.
	 */
	@Override
	protected void initAll() {
		Token sToken = getStartToken();
		this.blockStartLine = sToken.m_line;

		Token eToken = getEndToken();

		if(eToken == null) {
			this.blockEndLine = -1;
		} else {
			this.blockEndLine = eToken.m_line;
		}

		blockStartLineCanContainVariableDecleration = false;
	}

	@Override
	public Vector<String> getCodeCompletion(int line, int column) {
		return null;
	}

	public int getBlockStartLine() {
		return blockStartLine;
	}

	public void setBlockStartLine(int blockStartLine) {
		this.blockStartLine = blockStartLine;
	}

	public int getBlockEndLine() {
		return blockEndLine;
	}

	public void setBlockEndLine(int blockEndLine) {
		this.blockEndLine = blockEndLine;
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	/**
	 * setEndToken ignores null, so a null argument rereads the old end token's line.
	 */
	public void updateEndToken(Token eToken) {
		setEndToken(eToken);
		setBlockEndLine(getEndToken().m_line);
	}


}
