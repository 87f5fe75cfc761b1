/*
 * AST node for a table, view or procedure reference. It holds a schema node and the DBObjectType
 * the name resolves to; setTable and setSchema both mark the node as carrying a token.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTExpression;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTTableNameExpression extends ASTElementBase implements IASTExpression {
	private ASTSchemaNameExpression schema; 
	private DBObjectType objectType;

	public ASTTableNameExpression() {
		super();
	}

	public ASTTableNameExpression(Token token) {
		super(token);
	}

	public void setTable(Token s) {
		super.setStartToken(s);
		super.setIsTokenSet(true);
	}
	
	public void setObjectType(DBObjectType type) {
		objectType = type;
	}
	public DBObjectType getObjectType() {
		return objectType;
	}
	
	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		List<Token> errors = new ArrayList<Token>();
		
		return errors;
	}

	/**
	 * The argument must be an ASTSchemaNameExpression, or the cast throws. This node is flagged as
	 * token-bearing even when only the schema part was parsed.
	 */
	public void setSchema(final IASTExpression e) {
		super.setIsTokenSet(true);
		schema = (ASTSchemaNameExpression) e;
	}
	
	/**
	 * Returns "" when the schema node has no token, so an unqualified name yields an empty schema.
	 * The schema must be non-null, as set by initAll or setSchema.
	 */
	public String getSchemaName() {
		if (schema.isTokenSet())
			return schema.getName();
		else 
			return "";
	}
	public ASTSchemaNameExpression getSchema() {
		return schema;
	}
	
	@Override
	public List<String> getCodeCompletion(int line, int column) {
		//TODO Code Completion Handling
		List<String> completions = new ArrayList<String>();
		return completions;
	}

	@Override
	protected void initAll() {
		schema = new ASTSchemaNameExpression();
	}
}
