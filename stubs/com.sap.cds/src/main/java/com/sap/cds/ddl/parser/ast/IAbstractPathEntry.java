/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

/**
 * An entry of a path expression.
 */
public interface IAbstractPathEntry extends ISourceRange {
}
