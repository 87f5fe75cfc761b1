/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAbstractAnnotation;
import com.sap.cds.ddl.parser.ast.IDdlStatement;

import org.eclipse.emf.common.util.EList;

/**
 * A statement; it carries the annotations written before it.
 */
public abstract class DdlStatementImpl extends NamedDeclarationImpl implements IDdlStatement {

	private final EList<IAbstractAnnotation> annotationList = list();

	public EList<IAbstractAnnotation> getAnnotationList() {
		return annotationList;
	}
}
