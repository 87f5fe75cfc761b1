/*
 * Declares only query methods over a procedure's local objects: the usages and declaration of a
 * name, a declared check, and declaration and usage counts.
 */
package com.sap.ndb.studio.sql.parser.symboltable;

import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.List;

public interface IProcedureLocalObjectsROAccess
{
    public List<Token> getUsages(String name);
	public VariableDefinition getDeclaration(String name);
	public boolean isDeclared(String variable);
	public int getDeclarationSize();
	public int getUsageSize();
}
