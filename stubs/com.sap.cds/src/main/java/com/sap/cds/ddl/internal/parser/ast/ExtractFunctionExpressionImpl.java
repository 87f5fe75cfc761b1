/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.rnd.rndrt.Token;

/**
 * <code>extract(unit from expr)</code>; the expression is the parameter.
 */
public class ExtractFunctionExpressionImpl extends FuncExpressionImpl implements IExtractFunctionExpression {

	private Token unit;
	private Token fromKeyword;

	public Token getUnit() {
		return unit;
	}

	public void setUnit(Token unit) {
		this.unit = unit;
	}

	public Token getFromKeyword() {
		return fromKeyword;
	}

	public void setFromKeyword(Token fromKeyword) {
		this.fromKeyword = fromKeyword;
	}
}
