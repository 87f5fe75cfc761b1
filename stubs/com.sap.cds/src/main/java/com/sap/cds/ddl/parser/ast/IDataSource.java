/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * A data source of a select: a path with an optional alias.
 */
public interface IDataSource extends ISourceRange {

	/**
	 * @return the name as written, e.g. "Ctx.Entity"
	 */
	String getName();

	/**
	 * @return the alias, or null
	 */
	String getAlias();

	void setAliasToken(Token aliasToken);
}
