/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

/**
 * An element: its type (name path, <code>type of</code> path, anonymous structure or enumeration), its modifiers and its default.
 */
public abstract class ElementDeclarationImpl extends DdlStatementImpl implements IElementDeclaration {

	private final Ref<IPathExpression> typeIdPath = ref();
	private final Ref<IPathExpression> typeOfPath = ref();
	private final Ref<IAnonymousTypeDeclaration> anonymousType = ref();
	private final Ref<IEnumerationDeclaration> enumerationDeclaration = ref();
	private final Ref<IExpression> defaultExpression = ref();
	private Token keyToken;
	private Token elementToken;
	private Token nullableToken;
	private Token notToken;
	private Token arrayToken;
	private Token arrayOfToken;
	private Token lengthToken;
	private Token decimalsToken;
	private Token defaultToken;

	public IPathExpression getTypeIdPath() {
		return typeIdPath.get();
	}

	public void setTypeIdPath(IPathExpression typeIdPath) {
		this.typeIdPath.set(typeIdPath);
	}

	public IPathExpression getTypeOfPath() {
		return typeOfPath.get();
	}

	public void setTypeOfPath(IPathExpression typeOfPath) {
		this.typeOfPath.set(typeOfPath);
	}

	public IAnonymousTypeDeclaration getAnonymousType() {
		return anonymousType.get();
	}

	public void setAnonymousType(IAnonymousTypeDeclaration anonymousType) {
		this.anonymousType.set(anonymousType);
	}

	public IEnumerationDeclaration getEnumerationDeclaration() {
		return enumerationDeclaration.get();
	}

	public void setEnumerationDeclaration(IEnumerationDeclaration enumerationDeclaration) {
		this.enumerationDeclaration.set(enumerationDeclaration);
	}

	public IExpression getDefault() {
		return defaultExpression.get();
	}

	public void setDefault(IExpression defaultExpression) {
		this.defaultExpression.set(defaultExpression);
	}

	public Token getKeyToken() {
		return keyToken;
	}

	public void setKeyToken(Token keyToken) {
		this.keyToken = keyToken;
	}

	public Token getElementToken() {
		return elementToken;
	}

	public void setElementToken(Token elementToken) {
		this.elementToken = elementToken;
	}

	public Token getNullableToken() {
		return nullableToken;
	}

	public void setNullableToken(Token nullableToken) {
		this.nullableToken = nullableToken;
	}

	public Token getNotToken() {
		return notToken;
	}

	public void setNotToken(Token notToken) {
		this.notToken = notToken;
	}

	public Token getArrayToken() {
		return arrayToken;
	}

	public void setArrayToken(Token arrayToken) {
		this.arrayToken = arrayToken;
	}

	public Token getArrayOfToken() {
		return arrayOfToken;
	}

	public void setArrayOfToken(Token arrayOfToken) {
		this.arrayOfToken = arrayOfToken;
	}

	public Token getLengthToken() {
		return lengthToken;
	}

	public void setLengthToken(Token lengthToken) {
		this.lengthToken = lengthToken;
	}

	public Token getDecimalsToken() {
		return decimalsToken;
	}

	public void setDecimalsToken(Token decimalsToken) {
		this.decimalsToken = decimalsToken;
	}

	public Token getDefaultToken() {
		return defaultToken;
	}

	public void setDefaultToken(Token defaultToken) {
		this.defaultToken = defaultToken;
	}

	/**
	 * The type name as written, with length and decimals: "String(10)", "Decimal(15, 2)", "ctx.T".
	 */
	public String getTypeId() {
		IPathExpression path = getTypeIdPath();
		if (path == null) {
			return null;
		}
		String typeId = path.getPathString(true);
		if (lengthToken != null) {
			typeId += "(" + lengthToken.m_lexem; //$NON-NLS-1$
			if (decimalsToken != null) {
				typeId += ", " + decimalsToken.m_lexem; //$NON-NLS-1$
			}
			typeId += ")"; //$NON-NLS-1$
		}
		return typeId;
	}

	public boolean isArrayType() {
		return arrayToken != null || arrayOfToken != null;
	}
}
