/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import org.eclipse.emf.common.util.EList;

/**
 * <code>define view Name as select ...;</code>
 */
public interface IViewDefinition extends IDdlStatement, ISelectContainer {

	/**
	 * @return every select of the view: the single select, or the selects of the set from left to right
	 */
	EList<IViewSelect> getSelects();
}
