/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;

import org.eclipse.emf.common.util.EList;

/**
 * A declaration with elements.
 */
public abstract class ComponentDeclarationImpl extends DdlStatementImpl implements IComponentDeclaration {

	private final EList<IElementDeclaration> elements = list();

	public EList<IElementDeclaration> getElements() {
		return elements;
	}
}
