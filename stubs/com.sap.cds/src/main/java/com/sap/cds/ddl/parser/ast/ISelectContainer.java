/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.ecore.EObject;

/**
 * A node that holds a query: a single select or a set of selects (union, intersect ...).
 */
public interface ISelectContainer extends EObject {

	/**
	 * @return the single select, or null
	 */
	IViewSelect getSelect();

	void setSelect(IViewSelect select);

	/**
	 * @return the select set, or null
	 */
	IViewSelectSet getSelectSet();

	void setSelectSet(IViewSelectSet selectSet);
}
