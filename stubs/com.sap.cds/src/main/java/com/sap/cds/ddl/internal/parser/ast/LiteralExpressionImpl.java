/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.rnd.rndrt.Token;

/**
 * A literal.
 */
public class LiteralExpressionImpl extends SourceRangeImpl implements ILiteralExpression {

	private Token tokenToken;

	public Token getTokenToken() {
		return tokenToken;
	}

	public void setTokenToken(Token tokenToken) {
		this.tokenToken = tokenToken;
	}

	public String getToken() {
		return tokenToken == null ? null : tokenToken.m_lexem;
	}
}
