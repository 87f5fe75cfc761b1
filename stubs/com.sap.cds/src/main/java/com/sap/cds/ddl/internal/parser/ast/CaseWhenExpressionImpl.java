/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IExpression;

/**
 * One branch of a case expression.
 */
public class CaseWhenExpressionImpl extends SourceRangeImpl implements ICaseWhenExpression {

	private final Ref<IExpression> condition = ref();
	private final Ref<IExpression> result = ref();

	public IExpression getCondition() {
		return condition.get();
	}

	public void setCondition(IExpression condition) {
		this.condition.set(condition);
	}

	public IExpression getResult() {
		return result.get();
	}

	public void setResult(IExpression result) {
		this.result.set(result);
	}
}
