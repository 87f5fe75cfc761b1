/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * <code>left in (values)</code>
 */
public interface IInExpression extends IExpression {

	/**
	 * @return the value tested
	 */
	IExpression getLeft();

	void setLeft(IExpression left);

	/**
	 * @return the values, in source order
	 */
	EList<IExpression> getIns();
}
