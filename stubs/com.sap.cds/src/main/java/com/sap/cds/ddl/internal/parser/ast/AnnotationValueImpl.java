/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

/**
 * A single annotation value: a token, or a path (a reference to a constant).
 */
public class AnnotationValueImpl extends SourceRangeImpl implements IAnnotationValue {

	private Token valueToken;
	private final Ref<IPathExpression> path = ref();

	public void setValueToken(Token valueToken) {
		this.valueToken = valueToken;
	}

	public IPathExpression getPath() {
		return path.get();
	}

	public void setPath(IPathExpression path) {
		this.path.set(path);
	}

	/**
	 * @return the value token; for a path value the token of its last entry
	 */
	public Token getValueToken() {
		if (valueToken != null) {
			return valueToken;
		}
		IPathExpression path = getPath();
		if (path != null && !path.getEntries().isEmpty()) {
			return path.getEntries().get(path.getEntries().size() - 1).getNameToken();
		}
		return null;
	}
}
