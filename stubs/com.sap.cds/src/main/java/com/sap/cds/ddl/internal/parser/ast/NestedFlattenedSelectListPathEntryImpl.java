/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.INestedFlattenedSelectListPathEntry;
import com.sap.rnd.rndrt.Token;

/**
 * A nested list flattened into the outer list.
 */
public class NestedFlattenedSelectListPathEntryImpl extends NestedSelectListPathEntryImpl implements INestedFlattenedSelectListPathEntry {

	private Token flattenKeyword;

	public Token getFlattenKeyword() {
		return flattenKeyword;
	}

	public void setFlattenKeyword(Token flattenKeyword) {
		this.flattenKeyword = flattenKeyword;
	}
}
