/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IStatementContainer;

import org.eclipse.emf.common.util.EList;

/**
 * A statement that contains statements.
 */
public abstract class StatementContainerImpl extends DdlStatementImpl implements IStatementContainer {

	private final EList<IDdlStatement> statements = list();

	public EList<IDdlStatement> getStatements() {
		return statements;
	}

	/**
	 * @return true if the object is a statement that contains statements (context, access policy)
	 */
	public static boolean isStatementContainerInstance(Object object) {
		return object instanceof IStatementContainer;
	}
}
