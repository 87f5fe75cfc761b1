/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * <code>name : association to Target { keys } | on condition;</code>
 */
public interface IAssociationDeclaration extends IElementDeclaration {

	/**
	 * @return the foreign keys, in source order
	 */
	EList<IForeignKey> getKeys();

	/**
	 * @return the ON condition, or null
	 */
	IExpression getOnExpression();

	void setOnExpression(IExpression onExpression);

	/**
	 * @return the path of the target, or null
	 */
	IPathExpression getTargetEntityPath();

	void setTargetEntityPath(IPathExpression targetEntityPath);

	/**
	 * @return the target as written, e.g. "Ctx.Target"; null without target
	 */
	String getTargetEntityName();

	/**
	 * @return the target as a data source (name, no alias), or null without target
	 */
	IDataSource getTargetDataSource();
}
