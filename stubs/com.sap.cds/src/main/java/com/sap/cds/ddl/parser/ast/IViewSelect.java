/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * <code>select from Source { list } where ... group by ... having ...</code>
 */
public interface IViewSelect extends ISelect {

	/**
	 * @return the data source, or null
	 */
	IDataSource getFrom();

	void setFrom(IDataSource from);

	/**
	 * @return the select list, or null
	 */
	ISelectList getSelectList();

	/**
	 * @return the associations defined in the select (mixin), in source order
	 */
	EList<IAssociationDeclaration> getAssociations();

	void setWhere(IExpressionContainer where);

	void setGroupBy(IGroupBy groupBy);

	void setHaving(IExpressionContainer having);
}
