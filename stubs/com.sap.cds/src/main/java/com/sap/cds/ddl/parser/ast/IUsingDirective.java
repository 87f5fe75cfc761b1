/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * <code>using ns::Ctx.Artifact [as Alias];</code>
 */
public interface IUsingDirective extends IDdlStatement {

	/**
	 * @return the alias token, or null
	 */
	Token getAlias();

	/**
	 * @return the used name with its namespace, e.g. "ns::Ctx.Artifact"
	 */
	String getNameWithNamespaceDelimeter();

	/**
	 * @return the used name up to and including the path entry at the offset, e.g. "ns::Ctx" for an offset on "Ctx"; null if no entry covers the offset
	 */
	String getPartOfNameWithNamespaceDelimeter(int offset);
}
