/*
 * Statement node for INSERT that holds the target table name, a list of column name tokens, a
 * nested SELECT node and a nested CALL node. Each constructor calls initAll, so all four children
 * start as fresh, empty, non-null objects. The getters return those same objects, and callers fill
 * them in place because there are no setters.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTInsertStatement extends ASTStatementBase {

	private ASTTableNameExpression intoTable;
	private List<Token> columnNames;
	private ASTSelectStatement selectStatement;
	private ASTCallStatement callStatement;

	public ASTInsertStatement(Token sToken, Token eToken) {
		super(sToken, eToken);
		initAll();
	}

	public ASTInsertStatement() {
		initAll();
	}

	public ASTInsertStatement(Token sToken) {
		super(sToken);
		initAll();
	}

	@Override
	protected void initAll() {
		intoTable = new ASTTableNameExpression();
		// Starts empty; callers add column tokens to the list returned by getColumnNames.
		columnNames = new ArrayList<Token>();
		selectStatement = new ASTSelectStatement();
		callStatement = new ASTCallStatement();
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		return null;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		return null;
	}

	public ASTCallStatement getCallStatement() {
		return callStatement;
	}

	public ASTSelectStatement getSelectStatement() {
		return selectStatement;
	}

	public ASTTableNameExpression getIntoTable() {
		return intoTable;
	}

	public List<Token> getColumnNames() {
		return columnNames;
	}
}
