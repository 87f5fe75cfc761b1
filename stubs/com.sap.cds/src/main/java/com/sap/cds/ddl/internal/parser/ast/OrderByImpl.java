/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;

import org.eclipse.emf.common.util.EList;

/**
 * <code>order by entries</code>
 */
public class OrderByImpl extends SourceRangeImpl implements IOrderBy {

	private final EList<IOrderByEntry> entries = list();

	public EList<IOrderByEntry> getEntries() {
		return entries;
	}
}
