/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.EList;

/**
 * An annotation or a component of a record value: a name path and a value.
 */
public interface IAbstractAnnotation extends ISourceRange {

	/**
	 * @return the tokens of the name, e.g. Catalog, index for <code>Catalog.index</code>
	 */
	EList<Token> getNameTokenPath();

	/**
	 * @return the value, or null if none is written
	 */
	IAbstractAnnotationValue getValue();
}
