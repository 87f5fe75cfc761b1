/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;

/**
 * Holds a condition.
 */
public class ExpressionContainerImpl extends SourceRangeImpl implements IExpressionContainer {

	private final Ref<IExpression> expression = ref();

	public IExpression getExpression() {
		return expression.get();
	}

	public void setExpression(IExpression expression) {
		this.expression.set(expression);
	}
}
