/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * An expression made of an operator and operands: <code>a and b</code>, <code>not a</code>, <code>a = b</code>, <code>a between b and c</code>, <code>a like b escape c</code>, <code>a is [not] null</code>, <code>a || b</code>, <code>a + b</code>.
 */
public class ExpressionImpl extends SourceRangeImpl implements IExpression {

	private final EList<IExpression> operands = list();

	public EList<IExpression> getOperands() {
		return operands;
	}

	private String operator;
	private Token operatorToken;

	/**
	 * @return the operator as written, e.g. "and", "=", "is not null"
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * Sets the operator; the token, if known, is the one it was written with.
	 */
	public void setOperator(String operator, Token operatorToken) {
		this.operator = operator;
		this.operatorToken = operatorToken;
	}

	public Token getOperatorToken() {
		return operatorToken;
	}

	/**
	 * @return the expression as text, operands and operator in source order
	 */
	public String getText() {
		List<IExpression> operands = getOperands();
		String op = operator == null ? "" : operator; //$NON-NLS-1$
		if (operands.size() == 1) {
			return op.length() == 0 ? text(operands.get(0)) : op + " " + text(operands.get(0)); //$NON-NLS-1$
		}
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < operands.size(); i++) {
			if (i > 0) {
				result.append(' ').append(op).append(' ');
			}
			result.append(text(operands.get(i)));
		}
		return result.toString();
	}

	/**
	 * @return the text of any expression node
	 */
	static String text(IExpression expression) {
		if (expression == null) {
			return ""; //$NON-NLS-1$
		}
		if (expression instanceof IPathExpression) {
			return ((IPathExpression) expression).getPathString(true);
		}
		if (expression instanceof ILiteralExpression) {
			String token = ((ILiteralExpression) expression).getToken();
			return token == null ? "" : token; //$NON-NLS-1$
		}
		if (expression instanceof ExpressionImpl) {
			return ((ExpressionImpl) expression).getText();
		}
		if (expression instanceof FuncExpressionImpl) {
			FuncExpressionImpl func = (FuncExpressionImpl) expression;
			StringBuilder result = new StringBuilder(func.getName() == null ? "" : func.getName().m_lexem); //$NON-NLS-1$
			result.append('(');
			for (int i = 0; i < func.getParameters().size(); i++) {
				if (i > 0) {
					result.append(", "); //$NON-NLS-1$
				}
				result.append(text(func.getParameters().get(i)));
			}
			return result.append(')').toString();
		}
		return ""; //$NON-NLS-1$
	}
}
