package com.sap.ndb.studio.sql.parser.symboltable;

import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.Hashtable;

/**
 * The following class is the store of local variables (table/scalar) symbols. This object is used to keep a mapping between the (procedure name)
 * and its local variables. Each procedure name should have a single LocalVariables object that holds this procedure's local variable.
 *  
 */
public class SymbolTable
{
	// procedure name to LocalVariables map (symbol table)
	private Hashtable<String, LocalVariables> proceduresSymbols = new Hashtable<String, LocalVariables>();

	/**
	 * If there isn't <code>LocalVariables</code> for the <code>procedureName</code>, creates one.
	 * 
	 * @param procedureName
	 * @return
	 */
	private LocalVariables getLocalVariables(String procedureName)
	{
		// Null or empty names yield null, so addSymbolDeclaration and addSymbolUsage silently
		// ignore them.
		if (procedureName == null)
		{
			return null;
		}
		if (procedureName.isEmpty())
		{
			return null;
		}
		if (proceduresSymbols.containsKey(procedureName))
		{
			return proceduresSymbols.get(procedureName);
		}
		// Creates the store on first use, so each procedure name gets exactly one LocalVariables.
		LocalVariables lv = new LocalVariables();
		proceduresSymbols.put(procedureName, lv);
		return lv;
	}

	/**
	 * Assign the list of local variables for a specific procedure name if it has none yet.
	 * 
	 * @param procedureName
	 * @param vars
	 */
	public void setLocalVariables(String procedureName, LocalVariables vars)
	{
		// An existing entry is never replaced; vars is stored only for a name not yet present.
		if (!proceduresSymbols.containsKey(procedureName))
		{
			proceduresSymbols.put(procedureName, vars);
		}
		else
		{
			LocalVariables existingVars = proceduresSymbols.get(procedureName);
			if (existingVars == null)
			{
				existingVars = vars;
			}
		}
	}

	/**
	 * Add local variable declaration to a procedure.
	 * 
	 * @param procedureName
	 * @param declaraion
	 */
	public void addSymbolDeclaration(String procedureName, ASTVariableDeclarationStatement declaraion)
	{
		LocalVariables lv = getLocalVariables(procedureName);
		if (lv != null)
		{
			lv.setDeclaration(declaraion);
		}
	}

	/**
	 * Add Local variable usage to a procedure.
	 * 
	 * @param procedureName
	 * @param usage
	 */
	public void addSymbolUsage(String procedureName, Token usage)
	{
		LocalVariables lv = getLocalVariables(procedureName);
		if (lv != null)
		{
			lv.addUsage(usage);
		}
	}

	/**
	 * Checks if a variable is declared.
	 * 
	 * @param procedureName
	 * @param variable
	 * @return true/false
	 */
	public boolean isDeclared(String procedureName, String variable)
	{
		// Never creates an entry. A null procedure name throws, because Hashtable rejects null
		// keys.
		if (!proceduresSymbols.containsKey(procedureName))
		{
			return false;
		}
		LocalVariables lv = proceduresSymbols.get(procedureName);
		return lv.isDeclared(variable);
	}

	/**
	 * Get the variable's declaration.
	 * 
	 * @param procedureName
	 * @param variable
	 * @return VariableDefinition object or null (it should only return a not null value if a variable is declared).
	 */
	public VariableDefinition getDeclaration(String procedureName, String variable)
	{
		// Goes through isDeclared, so an unknown procedure or name returns null. An implicit name
		// resolves to its ABAPITAB definition or to the matching parameter's definition.
		if (!isDeclared(procedureName, variable))
		{
			return null;
		}
		LocalVariables lv = proceduresSymbols.get(procedureName);
		return lv.getDeclaration(variable);
	}

	public int getSize()
	{
		return proceduresSymbols.size();
	}

	public int getDeclarationSizePerProcedure(String procedureName)
	{
		// An unknown procedure reports 0 without creating an entry.
		if(proceduresSymbols.containsKey(procedureName))
		{
			LocalVariables varHolder = proceduresSymbols.get(procedureName);
			return varHolder.getDeclarationSize();
		}
		return 0;
	}

	public int getUsageSizePerProcedure(String procedureName)
	{
		if(proceduresSymbols.containsKey(procedureName))
		{
			LocalVariables varHolder = proceduresSymbols.get(procedureName);
			return varHolder.getUsageSize();
		}
		return 0;
	}
}
