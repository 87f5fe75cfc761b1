/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IInExpression;

import org.eclipse.emf.common.util.EList;

/**
 * <code>left in (values)</code>
 */
public class InExpressionImpl extends SourceRangeImpl implements IInExpression {

	private final Ref<IExpression> left = ref();
	private final EList<IExpression> ins = list();

	public IExpression getLeft() {
		return left.get();
	}

	public void setLeft(IExpression left) {
		this.left.set(left);
	}

	public EList<IExpression> getIns() {
		return ins;
	}
}
