/*
 * Holds one procedure parameter's token, data type and direction, each replaceable through a
 * setter.
 */
package com.sap.ndb.studio.sql.parser.symboltable;

import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

public class ProcedureParameter
{
	private DataType type = null;
	private ParameterDirection direction = null;
	private Token token = null;

	public ProcedureParameter(Token token, DataType type, ParameterDirection direction)
	{
		this.token = token;
		this.type = type;
		this.direction = direction;
	}
	/**
	 * Leaves type and direction null until setType and setDirection are called.
	 */
	public ProcedureParameter(Token token)
	{
		this.token = token;
	}

	public void setDirection(ParameterDirection direction)
	{
		this.direction = direction;
	}

	public ParameterDirection getDirection()
	{
		return direction;
	}

	public void setType(DataType type)
	{
		this.type = type;
	}

	public DataType getType()
	{
		return type;
	}
	
	/**
	 * Reads the token's lexeme, so a token must be set first or this throws NullPointerException.
	 */
	public String getName(){
		return token.m_lexem;
	}

	public void setToken(Token location)
	{
		token = location;
	}

	public Token getToken()
	{
		return token;
	}
}
