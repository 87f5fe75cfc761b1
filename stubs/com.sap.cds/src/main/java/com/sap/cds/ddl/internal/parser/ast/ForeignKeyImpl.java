/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

/**
 * A foreign key: a path to an element of the target and an optional alias.
 */
public class ForeignKeyImpl extends SourceRangeImpl implements IForeignKey {

	private final Ref<IPathExpression> keyPath = ref();
	private Token aliasToken;

	public IPathExpression getKeyPath() {
		return keyPath.get();
	}

	public void setKeyPath(IPathExpression keyPath) {
		this.keyPath.set(keyPath);
	}

	public Token getAliasToken() {
		return aliasToken;
	}

	public void setAliasToken(Token aliasToken) {
		this.aliasToken = aliasToken;
	}
}
