/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAbstractAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A name path and a value.
 */
public class AnnotationNameValuePairImpl extends SourceRangeImpl implements IAnnotationNameValuePair {

	private final Ref<IAbstractAnnotationValue> value = ref();

	public IAbstractAnnotationValue getValue() {
		return value.get();
	}

	public void setValue(IAbstractAnnotationValue value) {
		this.value.set(value);
	}

	private final EList<Token> nameTokenPath = new BasicEList<Token>();

	public EList<Token> getNameTokenPath() {
		return nameTokenPath;
	}
}
