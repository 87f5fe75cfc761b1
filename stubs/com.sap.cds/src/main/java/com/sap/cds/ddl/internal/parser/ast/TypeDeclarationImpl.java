/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ITypeDeclaration;

/**
 * <code>type Name : Type;</code> or <code>type Name { elements };</code> A type with a type name or an enumeration keeps it in its single element, which has no name.
 */
public class TypeDeclarationImpl extends ComponentDeclarationImpl implements ITypeDeclaration {
}
