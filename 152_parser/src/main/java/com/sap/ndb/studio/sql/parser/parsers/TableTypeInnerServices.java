/*
 * Wraps a parser and reads its AST list once, at construction. Each top-level user-defined type
 * statement becomes a TableType, and the resulting list is stored in a property map under the
 * TableType class name. getproperties returns that map, and the remaining interface methods return
 * fixed values (false or null) without consulting the tree.
 */
package com.sap.ndb.studio.sql.parser.parsers;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.common.IParserInnerServices;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.TableType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableTypeInnerServices implements IParserInnerServices{
	
	private SQLParserBase parser;
	private List<IASTElement> ASTRoot;
	private HashMap<String, Object> properties;
	
	public TableTypeInnerServices(SQLParserBase parser){
		this.parser= parser;
		// setProperties reads ASTRoot, so this assignment has to come before it.
		this.ASTRoot= this.parser.getASTTree();
		setProperties();
	}
	
	private void setProperties(){
		properties = new HashMap<>();
		ArrayList<TableType> declaredTypes = new ArrayList<>();
		// With a null tree the empty list is still stored, so callers always find the key present.
		if(ASTRoot!=null) {
			for (int i = 0; i < ASTRoot.size(); i++) {
				IASTElement element = ASTRoot.get(i);
				// Only top-level elements are inspected; nested statements are not searched.
				if (element instanceof ASTCreateUserDefinedTypeStatement) {
					declaredTypes.add(new TableType((ASTCreateUserDefinedTypeStatement) element));
				}
			}
		}
		// The key is the fully qualified class name, which callers must use to look the list up.
		properties.put(TableType.class.getName(), declaredTypes);
	}

	public Map<String, Object> getproperties() {
		return properties;
	}

	public void checkSemantic() {
		
	}

	public boolean isTokensWitoutInformation() {
		return false;
	}

	public List<VariableDefinition> getAllTablesDeclaredBeforeLine(int lineMumber) {
		return null;
	}

	public List<VariableDefinition> getLocalVariablesInScope(int lineNumber) {
		return null;
	}

}
