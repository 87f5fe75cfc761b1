/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.rnd.rndrt.Token;

/**
 * An entry of an order by clause.
 */
public class OrderByEntryImpl extends SourceRangeImpl implements IOrderByEntry {

	private final Ref<IExpression> expression = ref();
	private Token orderSequenceToken;
	private Token nullsToken;
	private Token nullsFirstLastToken;

	public IExpression getExpression() {
		return expression.get();
	}

	public void setExpression(IExpression expression) {
		this.expression.set(expression);
	}

	public Token getOrderSequenceToken() {
		return orderSequenceToken;
	}

	public void setOrderSequenceToken(Token orderSequenceToken) {
		this.orderSequenceToken = orderSequenceToken;
	}

	public Token getNullsToken() {
		return nullsToken;
	}

	public void setNullsToken(Token nullsToken) {
		this.nullsToken = nullsToken;
	}

	public Token getNullsFirstLastToken() {
		return nullsFirstLastToken;
	}

	public void setNullsFirstLastToken(Token nullsFirstLastToken) {
		this.nullsFirstLastToken = nullsFirstLastToken;
	}
}
