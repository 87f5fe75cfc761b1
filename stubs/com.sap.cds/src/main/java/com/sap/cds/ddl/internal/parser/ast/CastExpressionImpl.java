/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.rnd.rndrt.Token;

/**
 * <code>cast(expr as Type(length, decimals))</code>
 */
public class CastExpressionImpl extends SourceRangeImpl implements ICastExpression {

	private final Ref<IExpression> expression = ref();
	private Token typeName;
	private final Ref<IExpression> lengthExpression = ref();
	private final Ref<IExpression> decimalsExpression = ref();

	public IExpression getExpression() {
		return expression.get();
	}

	public void setExpression(IExpression expression) {
		this.expression.set(expression);
	}

	public Token getTypeName() {
		return typeName;
	}

	public void setTypeName(Token typeName) {
		this.typeName = typeName;
	}

	public IExpression getLengthExpression() {
		return lengthExpression.get();
	}

	public void setLengthExpression(IExpression lengthExpression) {
		this.lengthExpression.set(lengthExpression);
	}

	public IExpression getDecimalsExpression() {
		return decimalsExpression.get();
	}

	public void setDecimalsExpression(IExpression decimalsExpression) {
		this.decimalsExpression.set(decimalsExpression);
	}
}
