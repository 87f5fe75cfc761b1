/*
 * Services a SQL parser exposes: editor properties, semantic checking, and the variables and
 * tables visible at a given editor line.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.sql.parser.types.VariableDefinition;

import java.util.List;
import java.util.Map;

public interface IParserInnerServices
{

	Map<String, Object> getproperties();

	void checkSemantic();

	boolean isTokensWitoutInformation();

	List<VariableDefinition> getLocalVariablesInScope(int editorLine);

	List<VariableDefinition> getAllTablesDeclaredBeforeLine(int line);
	
	
}
