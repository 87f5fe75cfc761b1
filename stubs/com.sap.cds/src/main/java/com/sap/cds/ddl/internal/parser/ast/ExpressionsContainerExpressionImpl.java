/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;

import org.eclipse.emf.common.util.EList;

/**
 * A parenthesised list of expressions.
 */
public class ExpressionsContainerExpressionImpl extends SourceRangeImpl implements IExpressionsContainerExpression {

	private final EList<IExpression> expressions = list();

	public EList<IExpression> getExpressions() {
		return expressions;
	}
}
