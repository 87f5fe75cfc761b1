/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.rnd.rndrt.Token;

/**
 * An aggregate function call.
 */
public class StdFuncExpressionImpl extends FuncExpressionImpl implements IStdFuncExpression {

	private Token allToken;
	private Token distinctToken;

	public Token getAllToken() {
		return allToken;
	}

	public void setAllToken(Token allToken) {
		this.allToken = allToken;
	}

	public Token getDistinctToken() {
		return distinctToken;
	}

	public void setDistinctToken(Token distinctToken) {
		this.distinctToken = distinctToken;
	}
}
