/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * A declaration with a name, given as a single identifier token or as a path (<code>a.b.c</code>).
 */
public interface INamedDeclaration extends ISourceRange {

	/**
	 * @return the name: the identifier, or the path joined with "."; null if the declaration has none
	 */
	String getName();

	/**
	 * @return the identifier token of the name, or null
	 */
	Token getNameToken();

	void setNameToken(Token nameToken);

	/**
	 * @return the name path, or null if the name is a single token
	 */
	IPathDeclaration getNamePath();

	void setNamePath(IPathDeclaration namePath);
}
