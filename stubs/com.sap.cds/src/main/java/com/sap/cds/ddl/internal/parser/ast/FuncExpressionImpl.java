/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.EList;

/**
 * A function call.
 */
public class FuncExpressionImpl extends SourceRangeImpl implements IFuncExpression {

	private Token name;
	private final EList<IExpression> parameters = list();

	public Token getName() {
		return name;
	}

	public void setName(Token name) {
		this.name = name;
	}

	public EList<IExpression> getParameters() {
		return parameters;
	}
}
