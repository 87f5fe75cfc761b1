/*
 * Statement node for dropping a procedure. Validation and code completion both pass straight to
 * one child table-name expression. initAll creates that child and tags it with the Procedure
 * object type. The node reports that it always has a token and that it has no data type.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropProcedureStatement extends ASTElementBase implements IASTStatement {

	/**
	 * Child name node created in initAll; isValid and getCodeCompletion forward to it unchanged.
	 */
	private ASTTableNameExpression procedure;

	public ASTDropProcedureStatement() {
	}

	public ASTDropProcedureStatement(Token token) {
		super(token);
	}

	public void setTable(ASTTableNameExpression table) {

	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return procedure.isValid(errorMessages);
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return procedure.getCodeCompletion(line, column);
	}

	@Override
	public DataType getType() {
		return null;
	}

	@Override
	public boolean hasToken() {
		return true;
	}

	@Override
	protected void initAll() {
		procedure = new ASTTableNameExpression();
		procedure.setObjectType(DBObjectType.Procedure);
	}
}
