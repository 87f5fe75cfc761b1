/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.rnd.rndrt.Token;

/**
 * A named parameter.
 */
public class FuncParamImpl extends SourceRangeImpl implements IFuncParam {

	private Token name;
	private final Ref<IExpression> expression = ref();

	public Token getName() {
		return name;
	}

	public void setName(Token name) {
		this.name = name;
	}

	public IExpression getExpression() {
		return expression.get();
	}

	public void setExpression(IExpression expression) {
		this.expression.set(expression);
	}
}
