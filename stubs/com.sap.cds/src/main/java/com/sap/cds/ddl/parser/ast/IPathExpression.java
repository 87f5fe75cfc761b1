/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * A path used as an expression, whose entries can also be nested select lists.
 */
public interface IPathExpression extends IExpression, IPathDeclaration {

	/**
	 * @return every entry, in source order; {@link #getEntries()} gives the plain name entries among them
	 */
	EList<IAbstractPathEntry> getPathEntries();
}
