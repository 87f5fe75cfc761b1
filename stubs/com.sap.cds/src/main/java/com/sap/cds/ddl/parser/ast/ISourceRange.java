/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.ecore.EObject;

/**
 * A node that covers a range of the source: its first and last token and their offsets. An offset of -1 means the node has no such end (for example a statement that is not closed).
 */
public interface ISourceRange extends EObject {

	/**
	 * @return the offset of the node's first character, or -1
	 */
	int getStartOffset();

	/**
	 * @return the offset of the node's last character, or -1 if the node has no end
	 */
	int getEndOffset();

	/**
	 * @return the index of the node's first token in the token list, or -1
	 */
	int getStartTokenIndex();
}
