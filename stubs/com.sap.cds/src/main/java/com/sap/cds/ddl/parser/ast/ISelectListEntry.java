/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * An entry of a select list: an expression with an optional alias.
 */
public interface ISelectListEntry extends ISourceRange, IAnnotated {

	/**
	 * @return the expression
	 */
	IExpression getExpression();

	/**
	 * @return the alias, or null
	 */
	String getAlias();

	/**
	 * @return the alias token, or null
	 */
	Token getAliasToken();

	/**
	 * @return the name the entry is visible under: the alias, else the path of a path expression, else the expression as written
	 */
	String getPublicName();
}
