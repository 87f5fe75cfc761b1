/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The root of the AST of one source: its statements and its tokens.
 */
public interface ICompilationUnit extends EObject {

	/**
	 * @return the top-level statements, in source order
	 */
	EList<IDdlStatement> getStatements();

	/**
	 * @return the tokens the source was scanned into
	 */
	List<Token> getTokenList();
}
