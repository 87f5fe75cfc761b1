/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;

import org.eclipse.emf.common.util.EList;

/**
 * <code>enum { values }</code>
 */
public class EnumerationDeclarationImpl extends SourceRangeImpl implements IEnumerationDeclaration {

	private final EList<IEnumerationValue> values = list();

	public EList<IEnumerationValue> getValues() {
		return values;
	}
}
