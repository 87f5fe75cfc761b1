/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.rnd.rndrt.Token;

/**
 * Two queries joined by a set operator.
 */
public class ViewSelectSetImpl extends SourceRangeImpl implements IViewSelectSet {

	private final Ref<ISelect> left = ref();
	private final Ref<ISelect> right = ref();
	private final Ref<IOrderBy> orderBy = ref();
	private Token operator;
	private Token allToken;
	private Token distinctToken;

	public ISelect getLeft() {
		return left.get();
	}

	public void setLeft(ISelect left) {
		this.left.set(left);
	}

	public ISelect getRight() {
		return right.get();
	}

	public void setRight(ISelect right) {
		this.right.set(right);
	}

	public IOrderBy getOrderBy() {
		return orderBy.get();
	}

	public void setOrderBy(IOrderBy orderBy) {
		this.orderBy.set(orderBy);
	}

	public Token getOperator() {
		return operator;
	}

	public void setOperator(Token operator) {
		this.operator = operator;
	}

	public Token getAllToken() {
		return allToken;
	}

	public void setAllToken(Token allToken) {
		this.allToken = allToken;
	}

	public Token getDistinctToken() {
		return distinctToken;
	}

	public void setDistinctToken(Token distinctToken) {
		this.distinctToken = distinctToken;
	}
}
