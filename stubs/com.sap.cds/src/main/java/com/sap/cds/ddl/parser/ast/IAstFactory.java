/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the factory of AST nodes.
 */
package com.sap.cds.ddl.parser.ast;

import com.sap.cds.ddl.internal.parser.ast.AstFactoryImpl;

/**
 * Creates AST nodes. Each new node is empty and has no container.
 */
public interface IAstFactory {

	/** The factory. */
	IAstFactory eINSTANCE = new AstFactoryImpl();

	ICompilationUnit createCompilationUnit();

	INamespaceDeclaration createNamespaceDeclaration();

	IContextDeclaration createContextDeclaration();

	ITypeDeclaration createTypeDeclaration();

	IAttributeDeclaration createAttributeDeclaration();

	IAnnotationDeclaration createAnnotationDeclaration();

	IEnumerationDeclaration createEnumerationDeclaration();

	IEnumerationValue createEnumerationValue();

	ISelectList createSelectList();

	INestedSelectListPathEntry createNestedSelectListPathEntry();

	INestedFlattenedSelectListPathEntry createNestedFlattenedSelectListPathEntry();

	IInExpression createInExpression();

	ITrimFunctionExpression createTrimFunctionExpression();

	IExtractFunctionExpression createExtractFunctionExpression();
}
