/*
 * Statement node for dropping a table. Validation and code completion are both delegated to one
 * child table-name expression, which initAll creates and tags with the Table object type. The node
 * reports that it always has a token and returns no data type.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTDropTableStatement extends ASTElementBase implements IASTStatement {

	/**
	 * Child name node built in initAll that receives the isValid and getCodeCompletion calls; the
	 * setter leaves it as is.
	 */
	private ASTTableNameExpression table;

	public ASTDropTableStatement() {
	}

	public ASTDropTableStatement(Token token) {
		super(token);
	}

	public void setTable(ASTTableNameExpression table) {

	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return table.isValid(errorMessages);
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return table.getCodeCompletion(line, column);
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
		table = new ASTTableNameExpression();
		table.setObjectType(DBObjectType.Table);
	}
}
