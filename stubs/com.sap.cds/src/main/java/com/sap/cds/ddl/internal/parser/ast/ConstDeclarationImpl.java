/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IExpression;

/**
 * <code>const Name : Type = value;</code> The type is held by the single element, the value here.
 */
public class ConstDeclarationImpl extends ComponentDeclarationImpl implements IConstDeclaration {

	private final Ref<IExpression> value = ref();

	public IExpression getValue() {
		return value.get();
	}

	public void setValue(IExpression value) {
		this.value.set(value);
	}
}
