/*
 * Expression node for an owner name, optionally qualified by a schema node. The owner token is
 * stored as the node's start token, and both setters mark the node as holding tokens. Validation
 * returns a new empty error list and completion a new empty proposal list, never null.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTExpression;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTOwnerNameExpression extends ASTElementBase implements IASTExpression {

	private ASTSchemaNameExpression schema;

	public ASTOwnerNameExpression() {
	}

	public ASTOwnerNameExpression(Token token) {
		super(token);
	}

	public void setOwner(Token token) {

		setStartToken(token);
		setIsTokenSet(true);
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {

		List<Token> errors = new ArrayList<Token>();
		
		return errors;
		
	}

	
	public void setSchema(IASTExpression schema) {

		// The cast throws ClassCastException when given a non-null expression of any other type.
		this.schema = (ASTSchemaNameExpression)schema;
		setIsTokenSet(true);
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {

		List<String> completions = new ArrayList<String>();
		return completions;
		
	}

	@Override
	protected void initAll() {
		
		schema = new ASTSchemaNameExpression();
	}

	public ASTSchemaNameExpression getSchema() {
		return schema;
	}

}
