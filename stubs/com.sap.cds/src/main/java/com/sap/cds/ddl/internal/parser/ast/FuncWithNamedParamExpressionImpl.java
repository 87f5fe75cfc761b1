/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.rnd.rndrt.Token;

import org.eclipse.emf.common.util.EList;

/**
 * A function call with named parameters.
 */
public class FuncWithNamedParamExpressionImpl extends SourceRangeImpl implements IFuncWithNamedParamExpression {

	private Token name;
	private final EList<IFuncParam> parameters = list();

	public Token getName() {
		return name;
	}

	public void setName(Token name) {
		this.name = name;
	}

	public EList<IFuncParam> getParameters() {
		return parameters;
	}
}
