/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.rnd.rndrt.Token;

/**
 * A symbol and its literal.
 */
public class EnumerationValueImpl extends SourceRangeImpl implements IEnumerationValue {

	private Token symbol;
	private final Ref<ILiteralExpression> literal = ref();

	public Token getSymbol() {
		return symbol;
	}

	public void setSymbol(Token symbol) {
		this.symbol = symbol;
	}

	public ILiteralExpression getLiteral() {
		return literal.get();
	}

	public void setLiteral(ILiteralExpression literal) {
		this.literal.set(literal);
	}
}
