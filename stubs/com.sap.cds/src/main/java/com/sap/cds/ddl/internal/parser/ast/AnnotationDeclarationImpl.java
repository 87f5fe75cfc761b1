/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;

/**
 * <code>annotation Name : Type;</code>
 */
public class AnnotationDeclarationImpl extends ElementDeclarationImpl implements IAnnotationDeclaration {

	private ICompilationUnit compilationUnit;

	public ICompilationUnit getCompilationUnit() {
		return compilationUnit;
	}

	public void setCompilationUnit(ICompilationUnit compilationUnit) {
		this.compilationUnit = compilationUnit;
	}
}
