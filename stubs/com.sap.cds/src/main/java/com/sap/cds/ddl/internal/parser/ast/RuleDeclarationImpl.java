/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;

/**
 * A rule of a role.
 */
public class RuleDeclarationImpl extends DdlStatementImpl implements IRuleDeclaration {

	private final Ref<IRuleFromClause> from = ref();
	private final Ref<IExpressionContainer> where = ref();

	public IRuleFromClause getFrom() {
		return from.get();
	}

	public void setFrom(IRuleFromClause from) {
		this.from.set(from);
	}

	public IExpressionContainer getWhere() {
		return where.get();
	}

	public void setWhere(IExpressionContainer where) {
		this.where.set(where);
	}
}
