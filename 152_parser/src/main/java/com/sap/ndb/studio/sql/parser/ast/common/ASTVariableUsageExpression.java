/*
 * Expression node for a reference to a variable, carrying only the token at the place of use. The
 * no-argument constructor leaves the token unset; validation and code completion return null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTExpression;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTVariableUsageExpression extends ASTElementBase  
		implements IASTExpression {
	
	public ASTVariableUsageExpression() {
	}
	
	public ASTVariableUsageExpression(final Token token) {
		super(token);
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

	@Override
	protected void initAll() {
		
	}

}
