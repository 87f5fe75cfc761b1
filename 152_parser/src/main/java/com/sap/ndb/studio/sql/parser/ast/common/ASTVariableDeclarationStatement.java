/*
 * AST node for one declared variable or procedure parameter: the name token, its DataType, a
 * ParameterDirection, an optional default expression text and a key flag. isValid reports a
 * missing name with a synthetic error token, and reports a missing type by flagging the name token
 * itself.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTElementBase;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTVariableDeclarationStatement extends ASTElementBase 
	implements IASTStatement {

	private ParameterDirection direction = null;
	private boolean isKey = false;
	
	private String procDefaultParam = null;
	
	public String getProcDefaultParam() {
		return procDefaultParam;
	}

	/**
	 * Stores only the token's m_lexem string, so later reads return text rather than the token.
	 */
	public void setProcDefaultParam(Token proc_param_default_expression) {
		procDefaultParam  = proc_param_default_expression.m_lexem;
	}

	public void setProcDefaultParam(String proc_param_default_expression) {
		procDefaultParam  = proc_param_default_expression;
	}

	public ASTVariableDeclarationStatement(final Token var, final DataType t,
			final ParameterDirection dir) {
		super(var);
		setType(t);			//set the type
		direction = dir;
		setIsTokenSet(true);
	}
	
	/**
	 * Same as the three-argument form, with the direction fixed to ParameterDirection.IN.
	 */
	public ASTVariableDeclarationStatement(final Token var, final DataType t) {
		super(var);
		setType(t);			//set the type
		direction = ParameterDirection.IN; 	//Default is IN
		setIsTokenSet(true);
	}	
	
	@Override
	protected void initAll() {
		
	}

	public void setDirection(ParameterDirection direction) {
		this.direction = direction;
	}

	public ParameterDirection getDirection() {
		return direction;
	}

	@Override
	public List<Token> isValid(Map<Token, String> errorMessages) {
		 List<Token> errors = new ArrayList<Token>();
		 // With no start token there is nothing to mark, so a newly built token in the incomplete
		 // category, with an erroneous state, is returned as the only error.
		 if(getStartToken() == null){
			 // Declare statement incomplete
			 Token token = new Token((short)0,"", Category.CAT_INCOMPLETE, 1, -1, -1, false, ErrorState.Erroneous, (short) 0);
			 errors = new ArrayList<Token>();
			 errors.add(token);
			 return errors;
		 }
		 // The name token's error state is changed in place, so the error stays on that token
		 // object and anyone holding it sees it.
		 if(getType()==null){
			 // Declare statement contains an invalid data type
			 getStartToken().m_err_state = ErrorState.Erroneous;
			 errors.add(getStartToken());
		 }
		return errors;
	}

	@Override
	public List<String> getCodeCompletion(int line, int column) {
		//TODO Needs Implementation
		return null;
	}
	
	public boolean isKey(){
		return isKey;
	}
	
	/**
	 * One-way switch: nothing here sets isKey back to false.
	 */
	public void setIsKey(){
		isKey = true;
	}
	
	
}
