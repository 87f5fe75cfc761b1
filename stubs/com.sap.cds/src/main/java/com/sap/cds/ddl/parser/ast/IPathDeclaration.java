/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * A name path: <code>a.b.c</code>, with <code>::</code> after a namespace.
 */
public interface IPathDeclaration extends ISourceRange {

	/**
	 * @return the entries, in source order
	 */
	EList<IPathEntry> getEntries();

	/**
	 * @param withNamespaceDelimiter
	 *            true to write "::" after the namespace entries, false to join all entries with "."
	 * @return the path as text
	 */
	String getPathString(boolean withNamespaceDelimiter);
}
