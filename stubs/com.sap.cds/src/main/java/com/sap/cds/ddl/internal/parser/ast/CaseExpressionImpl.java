/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IExpression;

import org.eclipse.emf.common.util.EList;

/**
 * A case expression: simple (<code>case operand when value then result ... end</code>) or searched (<code>case when condition then result ... end</code>), with an optional else.
 */
public class CaseExpressionImpl extends SourceRangeImpl implements IExpression {

	private final Ref<IExpression> operand = ref();
	private final EList<ICaseWhenExpression> whens = list();
	private final Ref<IExpression> elseExpression = ref();

	public IExpression getOperand() {
		return operand.get();
	}

	public void setOperand(IExpression operand) {
		this.operand.set(operand);
	}

	public EList<ICaseWhenExpression> getWhens() {
		return whens;
	}

	public IExpression getElseExpression() {
		return elseExpression.get();
	}

	public void setElseExpression(IExpression elseExpression) {
		this.elseExpression.set(elseExpression);
	}
}
