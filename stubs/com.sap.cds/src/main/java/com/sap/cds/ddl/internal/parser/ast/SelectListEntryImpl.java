/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IAbstractAnnotation;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.EList;

/**
 * An entry of a select list.
 */
public class SelectListEntryImpl extends SourceRangeImpl implements ISelectListEntry {

	private final EList<IAbstractAnnotation> annotationList = list();
	private final Ref<IExpression> expression = ref();
	private Token aliasToken;

	public EList<IAbstractAnnotation> getAnnotationList() {
		return annotationList;
	}

	public IExpression getExpression() {
		return expression.get();
	}

	public void setExpression(IExpression expression) {
		this.expression.set(expression);
	}

	public Token getAliasToken() {
		return aliasToken;
	}

	public void setAliasToken(Token aliasToken) {
		this.aliasToken = aliasToken;
	}

	public String getAlias() {
		return aliasToken == null ? null : aliasToken.m_lexem;
	}

	public String getPublicName() {
		if (aliasToken != null) {
			return aliasToken.m_lexem;
		}
		IExpression expression = getExpression();
		if (expression instanceof IPathExpression) {
			return ((IPathExpression) expression).getPathString(false);
		}
		if (expression instanceof ExpressionImpl) {
			return ((ExpressionImpl) expression).getText();
		}
		return ""; //$NON-NLS-1$
	}
}
