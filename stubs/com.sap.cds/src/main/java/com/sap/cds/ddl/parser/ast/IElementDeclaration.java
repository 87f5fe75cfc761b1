/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the abstract syntax tree (AST) of a
 * CDS DDL source. AST nodes are EMF objects: each node is contained in its parent, so the tree is
 * walked with eContainer(), eContents() and eAllContents(); what a parser action sets is returned.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.rnd.rndrt.Token;

/**
 * An element of an entity, structured type or annotation: <code>[key] name : Type [not null] [default value];</code>
 */
public interface IElementDeclaration extends IDdlStatement {

	/**
	 * @return the structure written in place of a type name, or null
	 */
	IAnonymousTypeDeclaration getAnonymousType();

	/**
	 * @return the default value, or null
	 */
	IExpression getDefault();

	/**
	 * @return the enumeration of the element's values, or null
	 */
	IEnumerationDeclaration getEnumerationDeclaration();

	void setEnumerationDeclaration(IEnumerationDeclaration enumerationDeclaration);

	/**
	 * @return the type name as written (e.g. "String(10)"), or null if the element has no named type
	 */
	String getTypeId();

	/**
	 * @return the path of the type name, or null
	 */
	IPathExpression getTypeIdPath();

	void setTypeIdPath(IPathExpression typeIdPath);

	/**
	 * @return the path after <code>type of</code>, or null
	 */
	IPathExpression getTypeOfPath();

	void setTypeOfPath(IPathExpression typeOfPath);

	/**
	 * @return true if the element is declared <code>array of</code>
	 */
	boolean isArrayType();

	void setArrayToken(Token arrayToken);

	void setArrayOfToken(Token arrayOfToken);

	void setElementToken(Token elementToken);

	void setKeyToken(Token keyToken);

	void setNotToken(Token notToken);

	void setNullableToken(Token nullableToken);
}
