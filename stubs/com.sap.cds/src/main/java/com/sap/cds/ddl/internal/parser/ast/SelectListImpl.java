/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;

import org.eclipse.emf.common.util.EList;

/**
 * The list of a select.
 */
public class SelectListImpl extends SourceRangeImpl implements ISelectList {

	private final EList<ISelectListEntry> entries = list();

	public EList<ISelectListEntry> getEntries() {
		return entries;
	}
}
