/*
 * Describes one declared variable or parameter: its name, DataType, direction, key flag and
 * default value. It is built either from a variable declaration AST node or, for a local variable,
 * from a type and a token. The name and the source position both come from the token. A missing
 * type is reported as a new UNKNOWN DataType.
 */
package com.sap.ndb.studio.sql.parser.types;

import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.Token;

public class VariableDefinition {
	private String name;
	private DataType type;
	private String defaultValue;
	private ParameterDirection direction;
	private Token token;
	private boolean isKey, hasDefaultValue;

	public VariableDefinition(ASTVariableDeclarationStatement param) {
		if (param != null) {
			direction = param.getDirection();
			type = param.getType();
			token = param.getStartToken();
			// The name is null when the declaration has no start token.
			name = token != null ? token.m_lexem : null;
			isKey = param.isKey();
			// A default counts only when the text is both non-null and non-empty.
			this.hasDefaultValue = setHasDefaultValue(param
					.getProcDefaultParam());
			this.defaultValue = param.getProcDefaultParam();
		}
	}
	
	public VariableDefinition(DataType dataType, Token token){
		direction = ParameterDirection.LOCAL;
		type = dataType;
		this.token = token;
		// The token must not be null here, because its lexeme is read directly.
		name = token.m_lexem;
		isKey = false;
		hasDefaultValue = false;
		defaultValue =  null;
	}
	
	private boolean setHasDefaultValue(String procDefaultParam) {
		if (procDefaultParam != null && !procDefaultParam.isEmpty())
			return true;
		return false;
	}

	public boolean hasDefaultValue() {
		return this.hasDefaultValue;
	}

	public ParameterDirection getDirection() {
		return direction;
	}

	public String getName() {
		// Reads the token again rather than the stored name field.
		return token != null ? token.m_lexem : null;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

	public DataType getType() {
		// A missing type yields a new DataType object on every call, so two results are never the
		// same instance.
		return (type == null ? new DataType(DataType.TYPE_UNKNOWN) : type);
	}

	public Position getLocation() {
		// Without a token the position falls back to (-1,-1).
		return token != null ? new Position(token, false) : new Position(-1,-1);
	}
	
	public Token getToken() {
		return token;
	}

	public boolean getIsKey() {
		return isKey;
	}
}
