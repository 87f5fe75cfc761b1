/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;

import org.eclipse.emf.common.util.EList;

/**
 * <code>group by expressions</code>
 */
public class GroupByImpl extends SourceRangeImpl implements IGroupBy {

	private final EList<IExpression> expressions = list();

	public EList<IExpression> getExpressions() {
		return expressions;
	}
}
