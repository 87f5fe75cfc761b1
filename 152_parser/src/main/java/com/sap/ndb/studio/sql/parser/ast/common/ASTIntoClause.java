/*
 * Clause node for an INTO list of column name tokens, which it can report to a symbol table as
 * variable usages.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTClauseBase;
import com.sap.ndb.studio.sql.parser.symboltable.LocalVariables;
import com.sap.rnd.rndrt.Token;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASTIntoClause extends ASTClauseBase {

	/**
	 * Package-private and null until setColumnNameList runs, because initAll does not create it.
	 */
	List<Token> columnNameList;

	public ASTIntoClause(Token sToken, Token eToken) {
		super(sToken, eToken);
	}

	public ASTIntoClause() {
		super();
	}

	public ASTIntoClause(Token sToken) {
		super(sToken);
	}
	
	public List<Token> getColumnNameList() {
		return columnNameList;
	}

	public void setColumnNameList(List<Token> columnNameList) {
		this.columnNameList = columnNameList;
		// Marks the clause as holding tokens as soon as any list is attached, even an empty one.
		setIsTokenSet(true);
	}
	

	public void registerVariableUsages(LocalVariables symbolTable) {
		// With no list attached nothing is registered. Otherwise each token is added as one usage
		// in list order, so a name that appears twice is recorded twice.
		if(columnNameList != null){
			
			final Iterator<Token> iterator = columnNameList.iterator();		
			
			
			Token usage = null;
			while(iterator.hasNext()){		
				
				usage = iterator.next();
				symbolTable.addUsage(usage);
			}
		}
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
