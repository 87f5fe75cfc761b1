/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;

import org.eclipse.emf.common.util.EList;

/**
 * <code>{ components }</code>
 */
public class AnnotationRecordValueImpl extends SourceRangeImpl implements IAnnotationRecordValue {

	private final EList<IAnnotationNameValuePair> components = list();

	public EList<IAnnotationNameValuePair> getComponents() {
		return components;
	}
}
