/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the factory of AST nodes.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExtractFunctionExpression;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.INestedFlattenedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ITrimFunctionExpression;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;

/**
 * Creates the AST node implementations.
 */
public class AstFactoryImpl implements IAstFactory {

	public ICompilationUnit createCompilationUnit() {
		return new CompilationUnitImpl();
	}

	public INamespaceDeclaration createNamespaceDeclaration() {
		return new NamespaceDeclarationImpl();
	}

	public IContextDeclaration createContextDeclaration() {
		return new ContextDeclarationImpl();
	}

	public ITypeDeclaration createTypeDeclaration() {
		return new TypeDeclarationImpl();
	}

	public IAttributeDeclaration createAttributeDeclaration() {
		return new AttributeDeclarationImpl();
	}

	public IAnnotationDeclaration createAnnotationDeclaration() {
		return new AnnotationDeclarationImpl();
	}

	public IEnumerationDeclaration createEnumerationDeclaration() {
		return new EnumerationDeclarationImpl();
	}

	public IEnumerationValue createEnumerationValue() {
		return new EnumerationValueImpl();
	}

	public ISelectList createSelectList() {
		return new SelectListImpl();
	}

	public INestedSelectListPathEntry createNestedSelectListPathEntry() {
		return new NestedSelectListPathEntryImpl();
	}

	public INestedFlattenedSelectListPathEntry createNestedFlattenedSelectListPathEntry() {
		return new NestedFlattenedSelectListPathEntryImpl();
	}

	public IInExpression createInExpression() {
		return new InExpressionImpl();
	}

	public ITrimFunctionExpression createTrimFunctionExpression() {
		return new TrimFunctionExpressionImpl();
	}

	public IExtractFunctionExpression createExtractFunctionExpression() {
		return new ExtractFunctionExpressionImpl();
	}
}
