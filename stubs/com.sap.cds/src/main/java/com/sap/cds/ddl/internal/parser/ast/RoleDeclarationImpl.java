/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IRoleComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;

import org.eclipse.emf.common.util.EList;

/**
 * <code>role Name { components };</code>
 */
public class RoleDeclarationImpl extends DdlStatementImpl implements IRoleDeclaration {

	private final EList<IRoleComponentDeclaration> entries = list();

	public EList<IRoleComponentDeclaration> getEntries() {
		return entries;
	}
}
