/*
 * Groups several variables that share one DataType and ParameterDirection, building one
 * ASTVariableDeclarationStatement per name token. The list node carries no tokens or type of its
 * own: its token and type accessors are stubs, and callers reach positions and types through
 * getDeclaredParameters.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASTVariableDeclarationStatementList extends ASTElementBase 
	implements IASTStatement {
	
	private List<ASTVariableDeclarationStatement> declaredParameters;

	/**
	 * declaredParameters must already exist before the loop, because addVariableDeclaration
	 * appends to it. An empty tokenList yields an empty list. Example: tokens a and b with type t
	 * give two entries, each holding the same t and dir objects.
	 */
	public ASTVariableDeclarationStatementList(final List<Token> tokenList, final DataType t,
			final ParameterDirection dir) {
		//construct an ASTVariableDeclarationStatement object per token and add it to the list
		ASTVariableDeclarationStatement var = null;
		Iterator<Token> tokenItr = tokenList.iterator();
		while(tokenItr.hasNext()){
			var = new ASTVariableDeclarationStatement(tokenItr.next(), t, dir);
			addVariableDeclaration(var);
		}
		//set the token flag
		super.setIsTokenSet(true);
	}
	
	/**
	 * Builds a new list on each call, so callers can change it without affecting this node, but
	 * the element nodes are shared.
	 */
	public List<ASTVariableDeclarationStatement> getDeclaredParameters(){
		List<ASTVariableDeclarationStatement> declarations = new ArrayList<ASTVariableDeclarationStatement>();
		for(int i = 0; i<declaredParameters.size();i++){
			declarations.add(i, declaredParameters.get(i));
		}
		return declarations;
	}
	
	/**
	 * Null entries are skipped, and the token flag is set again for each entry that is added.
	 */
	private void addVariableDeclaration(final ASTVariableDeclarationStatement var){
		if(var !=null){
			declaredParameters.add(var);
			super.setIsTokenSet(true);
		}
	}
	@Override
	protected void initAll() {
		declaredParameters = new ArrayList<ASTVariableDeclarationStatement>();
	}

	@Override
	public void setType(DataType t) {
	}

	@Override
	public DataType getType() {
		return null;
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
	public boolean hasToken() {
		return false;
	}

	@Override
	public void setStartToken(Token t) {
		
	}

	@Override
	public Token getStartToken() {
		return null;
	}

	@Override
	public Token getEndToken() {
		return null;
	}

	@Override
	public void setEndToken(Token t) {
		
	}

	@Override
	public void setStarEnd(Token start, Token end) {
	}

	/**
	 * Returns false whatever setIsTokenSet recorded, like the other token accessors above.
	 */
	@Override
	public boolean isTokenSet() {
		return false;
	}
}
