/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * A function call: <code>name(parameters)</code>.
 */
public interface IFuncExpression extends IExpression {

	/**
	 * @return the function name token
	 */
	Token getName();

	void setName(Token name);
}
