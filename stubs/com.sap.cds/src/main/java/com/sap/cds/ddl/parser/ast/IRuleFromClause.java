/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

/**
 * The data source part of a rule.
 */
public interface IRuleFromClause extends ISourceRange {

	/**
	 * @return the data source, or null
	 */
	IDataSource getDataSource();

	void setDataSource(IDataSource dataSource);
}
