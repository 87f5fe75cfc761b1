/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.rnd.rndrt.Token;

/**
 * <code>new Type(parameters)</code>
 */
public class ConstructorFuncExpressionImpl extends FuncExpressionImpl implements IConstructorFuncExpression {

	private Token newKeyword;

	public Token getNewKeyword() {
		return newKeyword;
	}

	public void setNewKeyword(Token newKeyword) {
		this.newKeyword = newKeyword;
	}
}
