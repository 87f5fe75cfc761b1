/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.rnd.rndrt.Token;

/**
 * <code>trim(position string from expr)</code>; the expression trimmed is the parameter.
 */
public class TrimFunctionExpressionImpl extends FuncExpressionImpl implements ITrimFunctionExpression {

	private Token trimPosition;
	private final Ref<IExpression> removeString = ref();
	private Token fromKeyword;

	public Token getTrimPosition() {
		return trimPosition;
	}

	public void setTrimPosition(Token trimPosition) {
		this.trimPosition = trimPosition;
	}

	public IExpression getRemoveString() {
		return removeString.get();
	}

	public void setRemoveString(IExpression removeString) {
		this.removeString.set(removeString);
	}

	public Token getFromKeyword() {
		return fromKeyword;
	}

	public void setFromKeyword(Token fromKeyword) {
		this.fromKeyword = fromKeyword;
	}
}
