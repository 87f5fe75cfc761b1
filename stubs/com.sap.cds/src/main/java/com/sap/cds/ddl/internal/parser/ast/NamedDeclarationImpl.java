/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.rnd.rndrt.Token;

/**
 * A declaration with a name token or a name path.
 */
public abstract class NamedDeclarationImpl extends SourceRangeImpl implements INamedDeclaration {

	private Token nameToken;
	private final Ref<IPathDeclaration> namePath = ref();

	public Token getNameToken() {
		return nameToken;
	}

	public void setNameToken(Token nameToken) {
		this.nameToken = nameToken;
	}

	public IPathDeclaration getNamePath() {
		return namePath.get();
	}

	public void setNamePath(IPathDeclaration namePath) {
		this.namePath.set(namePath);
	}

	public String getName() {
		if (nameToken != null) {
			return nameToken.m_lexem;
		}
		IPathDeclaration path = getNamePath();
		if (path != null) {
			return path.getPathString(false);
		}
		return null;
	}
}
