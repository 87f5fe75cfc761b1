/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * <code>cast(expr as Type(length, decimals))</code>
 */
public interface ICastExpression extends IExpression {

	/**
	 * @return the expression cast
	 */
	IExpression getExpression();

	void setTypeName(Token typeName);

	void setLengthExpression(IExpression lengthExpression);

	void setDecimalsExpression(IExpression decimalsExpression);
}
