/*
 * AST leaf for the schema part of a qualified object name. The schema token is stored as the
 * node's start token. Validation and code completion return empty lists, not null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTExpression;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTSchemaNameExpression extends ASTElementBase implements IASTExpression {

	public ASTSchemaNameExpression(final Token token) {
		super(token);
	}
	
	public ASTSchemaNameExpression() {
		super();
	}
	
	/**
	 * Stores the schema token as the start token and sets the token flag, which getSchemaName in
	 * the table-name node checks before reading the name.
	 */
	public void setSchema(final Token t) {
		super.setStartToken(t);
		super.setIsTokenSet(true);
	}

	@Override
	protected void initAll() {
		 
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		List<Token> errors = new ArrayList<Token>();
		return errors;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		//TODO Code Completion Handling required
		List<String> completions = new ArrayList<String>(5);
		return completions;
	}

}
