/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAbstractAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;

import org.eclipse.emf.common.util.EList;

/**
 * <code>[values]</code>
 */
public class AnnotationArrayValueImpl extends SourceRangeImpl implements IAnnotationArrayValue {

	private final EList<IAbstractAnnotationValue> values = list();

	public EList<IAbstractAnnotationValue> getValues() {
		return values;
	}
}
