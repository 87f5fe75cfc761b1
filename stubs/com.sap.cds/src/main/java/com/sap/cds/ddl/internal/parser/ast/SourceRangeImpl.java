/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the base of the AST nodes that cover
 * a range of the source. The range is given by token indices; the offsets follow from the tokens.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.rnd.rndrt.Token;

import java.util.List;

/**
 * A node with a source range. Offsets are character offsets in the source: the start offset is the
 * offset of the first character, the end offset the offset after the last character. -1 stands
 * for an unknown start or a missing end.
 */
public abstract class SourceRangeImpl extends AstNodeImpl implements ISourceRange {

	private int startOffset = -1;
	private int endOffset = -1;
	private int startTokenIndex = -1;
	private int endTokenIndex = -1;

	public int getStartOffset() {
		return startOffset;
	}

	public void setStartOffset(int startOffset) {
		this.startOffset = startOffset;
	}

	public int getEndOffset() {
		return endOffset;
	}

	public void setEndOffset(int endOffset) {
		this.endOffset = endOffset;
	}

	public int getStartTokenIndex() {
		return startTokenIndex;
	}

	/**
	 * @return the index of the node's last token in the token list, or -1
	 */
	public int getEndTokenIndex() {
		return endTokenIndex;
	}

	/**
	 * Sets the first token and the start offset that follows from it.
	 *
	 * @param tokens
	 *            the token list the index refers to
	 * @param index
	 *            the token index, or -1 for an unknown start
	 */
	public void setStartToken(List<Token> tokens, int index) {
		this.startTokenIndex = index;
		Token token = tokenAt(tokens, index);
		this.startOffset = token == null ? -1 : token.m_offset;
	}

	/**
	 * Sets the last token and the end offset that follows from it (the offset after the token).
	 *
	 * @param tokens
	 *            the token list the index refers to
	 * @param index
	 *            the token index, or -1 for a missing end
	 */
	public void setEndToken(List<Token> tokens, int index) {
		this.endTokenIndex = index;
		Token token = tokenAt(tokens, index);
		this.endOffset = token == null ? -1 : token.m_offset + token.getLength();
	}

	private static Token tokenAt(List<Token> tokens, int index) {
		if (tokens == null || index < 0 || index >= tokens.size()) {
			return null;
		}
		return tokens.get(index);
	}
}
