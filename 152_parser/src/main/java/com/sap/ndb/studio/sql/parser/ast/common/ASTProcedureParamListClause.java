/*
 * Clause node that collects a procedure's parameter declarations in order and turns them into
 * variable definitions on request. Single declarations go through addVariableDeclaration, which
 * also widens the clause's token span. A bulk merge through addDeclaredParameters copies another
 * clause's list without touching the start or end tokens. getDeclaredParameters wraps each stored
 * declaration in a new VariableDefinition.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTClauseBase;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASTProcedureParamListClause extends ASTClauseBase {

	private List<ASTVariableDeclarationStatement> declaredParameters;

	/**
	 * Sends each of the other clause's declarations through addVariableDeclaration, so the span is
	 * updated per item.
	 */
	public void addDeclaredParametersOneByOne(ASTProcedureParamListClause params) {
		
		ASTVariableDeclarationStatement value = null;
		
		final Iterator<ASTVariableDeclarationStatement> itr = params.declaredParameters.iterator();
		
		while(itr.hasNext()){

			value = itr.next();
			
			addVariableDeclaration(value);
		}
	}
	
	
	public void addDeclaredParameters(ASTProcedureParamListClause params) {	
		
		// Creates the list if it is absent, so a merge into an empty clause still works.
		if(declaredParameters == null)
			declaredParameters = new ArrayList<ASTVariableDeclarationStatement>();
		
		declaredParameters.addAll(params.declaredParameters);
		
		setIsTokenSet(true);
	}
	
	public List<VariableDefinition> getDeclaredParameters() {
		
		List<VariableDefinition> declarations = new ArrayList<VariableDefinition>();
		
		for(int i=0;i<declaredParameters.size();i++)
			declarations.add(new VariableDefinition(declaredParameters.get(i)));
		
		return declarations;
	}

	public void addVariableDeclaration(ASTVariableDeclarationStatement var) {
		
		if(var != null){
			declaredParameters.add(var);
			setIsTokenSet(true);
			// The first declaration added fixes the start token, and each later one moves the end
			// token to its own start token. For example, after adding a, b and c the span runs
			// from a's start to c's start.
			if(getStartToken() == null)
				setStartToken(var.getStartToken());
			setEndToken(var.getStartToken());
		}
	}

	public void addVariableDeclarationFromList(ASTVariableDeclarationStatementList statementList) {

		final Iterator<ASTVariableDeclarationStatement> statementItr = statementList.getDeclaredParameters().iterator();
		while(statementItr.hasNext())
			addVariableDeclaration(statementItr.next());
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

		declaredParameters = new ArrayList<ASTVariableDeclarationStatement>();
	}

}
