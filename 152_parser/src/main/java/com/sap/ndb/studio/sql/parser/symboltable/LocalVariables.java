/*
 * Stores one procedure's local names: usage tokens and declaration definitions, both keyed by a
 * normalized name in which unquoted names are lowercased and quoted ones are kept verbatim. A
 * repeated declaration is appended to the name's list, so single lookups see the first definition
 * while the duplicate checks scan the whole list. Select-into targets receive a synthetic implicit
 * definition and count as declared. Block-aware queries use ASTBlockScope line ranges, and
 * getDuplicateDeclare refills the shared blockVariableDecleration field for each name through
 * matchVariablesToBlocks and removeDeclerationsFromOuterScope, so calls on one instance must not
 * overlap.
 */
package com.sap.ndb.studio.sql.parser.symboltable;

import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The following class is a model Node for storing scanner tokens representing local variables (table / scalar /rowtype).
 *  
 */
public class LocalVariables implements IProcedureLocalObjectsROAccess
{
	// all usages of local variables are stored it this map
	private final HashMap<String, List<Token>> usages = new HashMap<String, List<Token>>();
	// this list is used to exclude all implicit usages defined in select assignment command: 
	// select.. into <local variable> where <local variable> will have neither 
	// a declaration nor the usage for strict design check.
	private final List<String> legalImplicitUsages;
	// all declarations of local variables are stored it this map
	private final HashMap<String, List<VariableDefinition>> declarations = new HashMap<String, List<VariableDefinition>>();
	/**
	 * Scratch map from block key to the LOCAL definitions of the name that getDuplicateDeclare is
	 * checking; it is reassigned to a descending-key view at each call and cleared after each
	 * name.
	 */
	private Map<Integer, ArrayList<VariableDefinition>> blockVariableDecleration;
	
	public int testCallStmt;

	/**
	 * Returns the live declarations map itself, so changes a caller makes to it alter this store.
	 */
	public HashMap<String, List<VariableDefinition>> getDeclarations()
	{
		return declarations;
	}

	/**
	 * Create an instance of the local variable store
	 */
	public LocalVariables()
	{
		legalImplicitUsages = new ArrayList<String>();
	}

	/**
	 * Add a usage of a local variable to the list
	 * 
	 * @param variableUsage
	 */
	public void addUsage(Token variableUsage)
	{
		if (variableUsage == null)
		{
			return;
		}

		// Keying by the normalized name makes MyVar and myvar share one entry, while a quoted name
		// stays a separate key.
		String formattedName = getFormattedVariableName(variableUsage.m_lexem);

		if (usages.containsKey(formattedName))
		{
			usages.get(formattedName).add(variableUsage);
		}
		else
		{
			// The first usage of a name starts its list; later usages are appended in call order.
			List<Token> newUsage = new ArrayList<Token>();
			newUsage.add(variableUsage);
			usages.put(formattedName, newUsage);
		}
	}

	/**
	 * Records a select-into target as a usage and, on its first occurrence, marks it implicit and
	 * stores a synthetic definition built from the usage token. The put replaces any list already
	 * held for the name, a LOCAL declaration included, unless its first stored definition is an
	 * IN, OUT or INOUT parameter; later calls for the same name only add the usage.
	 */
	public void addSelectAssignUsage(Token variableUsage)
	{
		addUsage(variableUsage);
		String formattedName = getFormattedVariableName(variableUsage.m_lexem);
		if (!legalImplicitUsages.contains(formattedName))
		{
			legalImplicitUsages.add(formattedName);
			DataType dt = new DataType("ABAPITAB", true);
			List<VariableDefinition> newVariableDefinition = new ArrayList<VariableDefinition>();
			newVariableDefinition.add(new VariableDefinition(dt, variableUsage));
			if (!isContainsAsProcedureParameter(formattedName))
					declarations.put(formattedName, newVariableDefinition);
		}

	}
	
	/**
	 * True when the name's first stored definition has direction IN, OUT or INOUT; LOCAL, RETURN,
	 * a null direction or an unknown name give false. Only the first definition is checked, so a
	 * parameter stored after a local of the same name is not seen.
	 */
	private boolean isContainsAsProcedureParameter(String variableName) 
	{
		VariableDefinition existingVariable = getDeclaration(variableName);
		if (existingVariable != null && (ParameterDirection.OUT
				.equals(existingVariable.getDirection())
				|| ParameterDirection.IN.equals(existingVariable.getDirection()) 
				|| ParameterDirection.INOUT.equals(existingVariable.getDirection()))){
			return true;
		}
		return false;
	}
	
	/**
	 * Get all usages of a specific local variable
	 * 
	 * @param name
	 * @return list with the variable usages, null if none were added, an empty list for a null or empty name.
	 */
	public List<Token> getUsages(String name)
	{
		if (name == null || name.isEmpty())
			return new ArrayList<Token>();
		String formattedName = getFormattedVariableName(name);
		return usages.get(formattedName);
	}

	/**
	 * Get the declaration of a specific local variable
	 * 
	 * @param name
	 * @return variable's declaration
	 */
	public VariableDefinition getDeclaration(String name)
	{
		String formattedName = getFormattedVariableName(name);
		// Only the first definition of a name is returned; later duplicates are reachable only
		// through getDeclarations. A null or empty name is rejected here because
		// getFormattedVariableName passes such values through unchanged.
		if (formattedName != null && !formattedName.isEmpty() && declarations.get(formattedName) != null)
			return declarations.get(formattedName).get(0);

		return null;
	}

	/**
	 * Check whether a variable was declared
	 * 
	 * @param name
	 * @return true if this variable is declared (or an implicit variable)
	 */
	public boolean isDeclared(String name)
	{
		if (name == null || name.isEmpty())
			return false;
		String formattedName = getFormattedVariableName(name);
		// Implicit select-into targets count as declared even though no declaration statement was
		// seen for them.
		if (legalImplicitUsages.contains(formattedName))
		{
			return true;
		}
		return declarations.containsKey(formattedName);
	}

	/**
	 * Set the actual declaration of a the local variable
	 * 
	 * @param param
	 */
	public void setDeclaration(ASTVariableDeclarationStatement param)
	{
		if (param == null)
		{
			return;
		}

		String formattedName = getFormattedVariableName(param.getName());
		// A known name gets this definition appended, which is how duplicate declarations
		// accumulate for getDuplicateParameters and getDuplicateDeclare; formatting the already
		// formatted name again leaves it unchanged.
		if (isDeclared(formattedName))
		{
			declarations.get(formattedName).add(new VariableDefinition(param));
		}
		else
		{
			List<VariableDefinition> newVariableDefinition = new ArrayList<VariableDefinition>();
			newVariableDefinition.add(new VariableDefinition(param));
			if (!isContainsAsProcedureParameter(formattedName))
				declarations.put(formattedName, newVariableDefinition);
		}
	}

	/**
	 * format the variable name (quoted names are kept as they are, others are changed to lower case)
	 * 
	 * @param name
	 * @return
	 */
	private String getFormattedVariableName(String name)
	{
		// Example: MyVar becomes myvar, while "MyVar" keeps its quotes and case; null and empty
		// input are returned as given.
		if (StringUtil.isNullOrEmpty(name))
		{
			return name;
		}

		// non regular variable name
		if (name.charAt(0) == '"')
		{
			return name;
		}
		return name.toLowerCase();
	}

	/**
	 * Counts distinct declared names, not definitions, so two declarations of x count once.
	 */
	public int getDeclarationSize()
	{
		return declarations.size();
	}

	/**
	 * Counts distinct used names, not usage tokens.
	 */
	public int getUsageSize()
	{
		return usages.size();
	}

	/**
	 * Iterates the live key set in HashMap order, which is unspecified; removing through this
	 * iterator drops that name's usages from the store.
	 */
	public Iterator<String> getUsedVariableNames()
	{
		return usages.keySet().iterator();
	}

	/**
	 * Retunr all the duplicate parameters names.
	 * 
	 * @param parameterDirection
	 * @return list of duplicate parameter definition.
	 */
	public List<VariableDefinition> getDuplicateParameters(ParameterDirection parameterDirection)
	{
		// For every name with more than one definition, non-LOCAL definitions are counted in list
		// order and each one after the first is reported. Example: definitions IN, LOCAL, OUT for
		// one name give counts 1, skip, 2, so only the OUT definition is returned. Passing LOCAL
		// as the argument always yields an empty list.
		List<VariableDefinition> returnDuplicateParameterDefinition = new ArrayList<VariableDefinition>();
		Iterator<String> variable = declarations.keySet().iterator();
		while (variable.hasNext())
		{
			List<VariableDefinition> variablesDefinition = declarations.get(variable.next());
			int count = 0;
			// The size condition skips names with a single definition, since these cannot be
			// duplicates.
			for (int i = 0; i < variablesDefinition.size()
					&& variablesDefinition.size() > 1; i++)
			{
				VariableDefinition variableDefinition = variablesDefinition.get(i);
				if (parameterDirection != ParameterDirection.LOCAL &&
					variableDefinition.getDirection() != ParameterDirection.LOCAL)
				{
					if (++count > 1)
						returnDuplicateParameterDefinition.add(variableDefinition);
				}
			}
		}
		return returnDuplicateParameterDefinition;
	}

	/**
	 * Get the duplicated variable declared per scope.
	 * 
	 * @param parameterDirection
	 * @param aSTBlockScopes
	 * @return list of duplicated variables definition.
	 */
	public List<VariableDefinition> getDuplicateDeclare(ParameterDirection parameterDirection,
														ArrayList<ASTBlockScope> aSTBlockScopes)
	{
		// For each name, its LOCAL definitions are bucketed by enclosing block, each bucket drops
		// definitions already held by a bucket earlier in descending key order, and the second
		// remaining definition of every bucket with more than one is reported. A third duplicate
		// in the same block is not reported separately, and any argument other than LOCAL buckets
		// nothing and returns an empty list.
		List<VariableDefinition> returnDuplicateVariableDefinition = new ArrayList<VariableDefinition>();
		Iterator<String> variable = declarations.keySet().iterator();
		// descendingMap makes iteration run from the highest block key down, which
		// removeDeclerationsFromOuterScope relies on; clear on this view empties the backing
		// TreeMap.
		blockVariableDecleration = new TreeMap<Integer, ArrayList<VariableDefinition>>().descendingMap();
		while (variable.hasNext())
		{
			matchVariablesToBlocks(parameterDirection, aSTBlockScopes, variable.next());
			removeDeclerationsFromOuterScope();
			for (Map.Entry<Integer, ArrayList<VariableDefinition>> blockEntry : blockVariableDecleration.entrySet())
			{
				ArrayList<VariableDefinition> finalVariablesDefinitionInBlock = blockEntry.getValue();
				if (finalVariablesDefinitionInBlock.size() > 1)
					returnDuplicateVariableDefinition.add(finalVariablesDefinitionInBlock.get(1));
			}
			// Clearing between names keeps one name's buckets from mixing with the next name's.
			blockVariableDecleration.clear();
		}
		return returnDuplicateVariableDefinition;
	}

	/**
	 * Retrieves the all variables that declared in the block.
	 * 
	 * @param aSTBlockScopes
	 * @param lineNumber
	 * @return list of variables definition.
	 */
	public List<VariableDefinition> getVariablesInBlock(ArrayList<ASTBlockScope> aSTBlockScopes, int lineNumber)
	{
		// With at most one block scope, lines are ignored and every non-table definition of every
		// name is returned. This branch also takes an empty list, which matters because findBlock
		// needs a non-empty one.
		if (aSTBlockScopes.size() <= 1)
		{
			HashMap<String, List<VariableDefinition>> localVariables = getDeclarations();
			List<VariableDefinition> allLocalVariables = new ArrayList<VariableDefinition>();
			for (List<VariableDefinition> localVariable : localVariables.values())
			{
				if (localVariable != null && !localVariable.isEmpty())
					allLocalVariables.addAll(localVariable);
			}
			Iterator<VariableDefinition> variableDefinitionItr = allLocalVariables.iterator();
			while (variableDefinitionItr.hasNext())
			{
				VariableDefinition var = variableDefinitionItr.next();
				if (isTable(var))
					variableDefinitionItr.remove();
			}
			return allLocalVariables;
		}

		// Otherwise the block containing lineNumber and the blocks strictly enclosing it decide
		// which definitions are visible.
		ASTBlockScope currentBlock = findBlock(aSTBlockScopes, lineNumber);
		ArrayList<ASTBlockScope> outerWrapingBlocks = getOuterWrapingBlocks(aSTBlockScopes, currentBlock);
		List<VariableDefinition> variablesDefinitionInBlock = new ArrayList<VariableDefinition>();

		Iterator<String> variable = declarations.keySet().iterator();
		while (variable.hasNext())
		{
			List<VariableDefinition> variablesDefinitionList = declarations.get(variable.next());
			for (int i = 0; i < variablesDefinitionList.size(); i++)
			{
				VariableDefinition variableDefinition = variablesDefinitionList.get(i);
				if (!isTable(variableDefinition))
				{
					// Definitions on lines after lineNumber are never included.
					if (variableDefinition.getToken().m_line <= lineNumber)
					{
						// A definition between the current block's start and lineNumber whose own
						// block starts where the current block starts belongs to the current block
						// and is taken once.
						if (variableDefinition.getToken().getLineNumber() >= currentBlock.getBlockStartLine() && variableDefinition.getToken().getLineNumber() <= lineNumber)
						{
							ASTBlockScope currentVariableDefinitionBlock = findBlock(aSTBlockScopes,
																					 variableDefinition.getToken()
																					                   .getLineNumber());
							if (currentVariableDefinitionBlock.getBlockStartLine() == currentBlock.getBlockStartLine())
							{
								variablesDefinitionInBlock.add(variableDefinition);
								continue;
							}
						}
						// Other definitions are added once for each enclosing block that starts on
						// the same line as the definition's block, and again if their direction is
						// IN, INOUT or OUT, so parameters are included wherever they precede
						// lineNumber.
						ASTBlockScope varBlock = findBlock(	aSTBlockScopes,
															variableDefinition.getToken()
																			  .getLineNumber());
						Iterator<ASTBlockScope> outerBlockItr = outerWrapingBlocks.iterator();
						while (outerBlockItr.hasNext())
						{
							ASTBlockScope blockScope = outerBlockItr.next();
							if (varBlock.getBlockStartLine() == blockScope.getBlockStartLine())
								variablesDefinitionInBlock.add(variableDefinition);
						}
						if (variableDefinition.getDirection().equals(ParameterDirection.IN) || variableDefinition
								.																 getDirection()
								                                                               .equals(ParameterDirection.INOUT) || variableDefinition
								                                                                                                                       .getDirection()
								                                                                                                                       .equals(ParameterDirection.OUT))
							variablesDefinitionInBlock.add(variableDefinition);
					}
				}
			}
		}
		return variablesDefinitionInBlock;
	}

	/**
	 * Retunrs the outer scopes containing that block.
	 * 
	 * @param aSTBlockScopes
	 * @param currentBlock
	 * @return list of wraping scopes
	 */
	private ArrayList<ASTBlockScope> getOuterWrapingBlocks(ArrayList<ASTBlockScope> aSTBlockScopes,
														   ASTBlockScope currentBlock)
	{
		// A block is kept when it starts strictly before the current block and its end is either
		// -1 or later than both the current start and current end. Example: for current block
		// 5-10, block 3-20 is kept, block 3-10 is dropped because it ends where the current one
		// ends, and the current block itself is dropped because its start is not earlier.
		ArrayList<ASTBlockScope> outerBlockList = new ArrayList<ASTBlockScope>();
		Iterator<ASTBlockScope> outerBlockItr = aSTBlockScopes.iterator();
		while (outerBlockItr.hasNext())
		{
			ASTBlockScope blockScope = outerBlockItr.next();
			if (!(blockScope.getBlockEndLine() != -1 && blockScope.getBlockEndLine() <= currentBlock
					.			   getBlockStartLine()) && !(blockScope.getBlockStartLine() >= currentBlock
					                                                                        .	getBlockStartLine()) && !(blockScope.getBlockEndLine() <= currentBlock
					                                                                                                                               .getBlockEndLine() && blockScope
					                                                                                                                                                               .getBlockEndLine() != -1))
				outerBlockList.add(blockScope);
		}
		return outerBlockList;
	}

	/**
	 * Find the block in that certain line.
	 * 
	 * @param aSTBlockScopes
	 * @param lineNumber
	 * @return ASTBlockScope which is retrieved
	 */
	private ASTBlockScope findBlock(ArrayList<ASTBlockScope> aSTBlockScopes, int lineNumber)
	{
		// Requires a non-empty list, since next() is called unchecked; the first element is the
		// starting candidate and the final candidate is returned even if it does not cover
		// lineNumber.
		Iterator<ASTBlockScope> scopeItr = aSTBlockScopes.iterator();
		ASTBlockScope currentBlockScopeElement = scopeItr.next();

		ASTBlockScope NextBlockScopeElement = currentBlockScopeElement;

		while (scopeItr.hasNext())
		{

			NextBlockScopeElement = scopeItr.next();
			// delta is 1 when a block's start line may itself hold declarations, otherwise 0. The
			// candidate is swapped for the next block whenever it starts at least delta lines
			// after lineNumber.
			int delta = (currentBlockScopeElement.isBlockStartLineCanContainVariableDecleration()) ? 1 : 0;
			if (currentBlockScopeElement.getBlockStartLine() - lineNumber >= delta)
			{
				currentBlockScopeElement = NextBlockScopeElement;
				continue;
			}

			delta = (NextBlockScopeElement.isBlockStartLineCanContainVariableDecleration()) ? 1 : 0;
			if (NextBlockScopeElement.getBlockStartLine() - lineNumber <= delta)
			{
				if ((lineNumber <= NextBlockScopeElement.getBlockEndLine()))
				{
					if (lineNumber - NextBlockScopeElement.getBlockStartLine() < lineNumber - currentBlockScopeElement.getBlockStartLine())
					{
						currentBlockScopeElement = NextBlockScopeElement;
					}
				}
			}
		}

		return currentBlockScopeElement;
	}

	private void removeDeclerationsFromOuterScope()
	{
		for (Map.Entry<Integer, ArrayList<VariableDefinition>> blockEntry : blockVariableDecleration.entrySet())
		{
			// Iterates a copy so that removals from the live bucket below do not shift the index
			// k.
			ArrayList<VariableDefinition> variablesDefinitionInBlock = new ArrayList<VariableDefinition>(blockEntry
					.																					getValue());
			if (variablesDefinitionInBlock.size() <= 1)
				continue;
			for (int k = 0; k < variablesDefinitionInBlock.size(); k++)
			{
				VariableDefinition var = variablesDefinitionInBlock.get(k);
				for (Map.Entry<Integer, ArrayList<VariableDefinition>> blockEntryVector : blockVariableDecleration
						.																	entrySet())
				{
					// Stops on reaching the bucket itself, so only buckets earlier in the
					// descending order are compared.
					if (blockEntryVector.getKey().equals(blockEntry.getKey()))
						break;
					ArrayList<VariableDefinition> currentVariablesDefinitionInBlock = blockEntryVector.getValue();
					if (currentVariablesDefinitionInBlock.contains(var))
						blockEntry.getValue().remove(var);
				}
			}
		}
	}

	/**
	 * Adds each LOCAL definition of a name that has more than one definition to the bucket of
	 * every block whose line range contains it, so nested blocks all receive it; nothing is added
	 * unless parameterDirection is LOCAL.
	 */
	private void matchVariablesToBlocks(ParameterDirection parameterDirection,
										ArrayList<ASTBlockScope> aSTBlockScopes, String variable)
	{
		List<VariableDefinition> variablesDefinition = declarations.get(variable);
		for (int i = 0; i < variablesDefinition.size() && variablesDefinition.size() > 1; i++)
		{
			VariableDefinition variableDefinition = variablesDefinition.get(i);
			Iterator<ASTBlockScope> scopeItr = aSTBlockScopes.iterator();
			while (scopeItr.hasNext())
			{
				ASTBlockScope blockScopeElement = scopeItr.next();
				int startLine = blockScopeElement.getBlockStartLine();
				int endLine = blockScopeElement.getBlockEndLine();
				if (variableDefinition.getToken().m_line >= startLine && variableDefinition.getToken().m_line <= endLine)
					if (parameterDirection == ParameterDirection.LOCAL &&
						variableDefinition.getDirection() == ParameterDirection.LOCAL)
					{
						int blockKey = generateBlockKey(blockScopeElement);
						setVariableBlockDeclaration(blockKey, variableDefinition);
					}
			}
		}
	}

	private void setVariableBlockDeclaration(int blockKey, VariableDefinition variableDefinition)
	{
		if (blockVariableDecleration.get(blockKey) != null)
			blockVariableDecleration.get(blockKey).add(variableDefinition);
		else
		{
			ArrayList<VariableDefinition> newVariableDefinition = new ArrayList<VariableDefinition>();
			newVariableDefinition.add(variableDefinition);
			blockVariableDecleration.put(blockKey, newVariableDefinition);
		}
	}

	/**
	 * Concatenates the decimal start and end lines and parses the result, so block 5-10 gives 510
	 * and block 3-20 gives 320. The digits must fit in an int or Integer.parseInt throws
	 * NumberFormatException, and the descending order in getDuplicateDeclare follows this number.
	 */
	private int generateBlockKey(ASTBlockScope blockScopeElement)
	{
		return Integer.parseInt(new StringBuilder(Integer.toString(blockScopeElement.getBlockStartLine()))
				.append(Integer.toString(blockScopeElement.getBlockEndLine())).toString());
	}

	/**
	 * Retruns the all parameters (neither local nor return) that have a default value.
	 * 
	 * @return list of variable definition
	 */
	public List<VariableDefinition> getUsageOfDefault()
	{
		// Scans every definition, duplicates included, so a parameter declared twice with a
		// default value is reported twice; a null direction also passes the direction test.
		List<VariableDefinition> erroneousParameterDefinitionList = new ArrayList<VariableDefinition>();

		Iterator<String> inParameterIterator = declarations.keySet().iterator();
		while (inParameterIterator.hasNext())
		{
			List<VariableDefinition> parameterDefinitionList = declarations.get(inParameterIterator.next());

			for (int i = 0; i < parameterDefinitionList.size(); i++)
			{
				VariableDefinition variableDefinition = parameterDefinitionList.get(i);
				if (variableDefinition.getDirection() != ParameterDirection.LOCAL && variableDefinition
						.																	  getDirection() != ParameterDirection.RETURN && variableDefinition
								                                                                                                                                       .hasDefaultValue())
					erroneousParameterDefinitionList.add(variableDefinition);
			}
		}
		return erroneousParameterDefinitionList;
	}

	/**
	 * Returns the implicit tables declared up to the given line together with the table parameters, without duplicates.
	 * 
	 * @param lineNumber
	 * @return list of variable definitions
	 */
	public List<VariableDefinition> getAllTablesDeclaredBeforeLine(int lineNumber)
	{
		List<VariableDefinition> tablesDefinitionList = new ArrayList<VariableDefinition>();
		VariableDefinition var;

		// Each implicit select-into name contributes its first stored definition, the synthetic
		// one unless a parameter already held the name, when it lies at or before lineNumber and
		// counts as a table.
		for (String name : legalImplicitUsages)
		{
			String formattedName = getFormattedVariableName(name);
			var = declarations.get(formattedName).get(0);

			if (isTable(var))
			{
				if (var.getToken().m_line <= lineNumber)
				{
					tablesDefinitionList.add(var);
				}
			}
		}

		// Table parameters are added regardless of their line.
		tablesDefinitionList.addAll(addLocalTablesFromProcedureParameters());

		// removeDuplicateItems builds the set and clears this list before addAll runs, so the list
		// is refilled with one copy of each element in first-seen order. Example: [A, B] plus
		// parameters [B, C] gives [A, B, B, C], then [A, B, C].
		tablesDefinitionList.addAll(removeDuplicateItems(tablesDefinitionList));
		return tablesDefinitionList;
	}

	/**
	 * identify the local table parameter which is of table type
	 * 
	 * @param variableDefinition
	 * @return true if it is table type
	 */
	private boolean isLocalTableInProcedureParameters(VariableDefinition variableDefinition)
	{
		// Only IN and OUT count here; INOUT, LOCAL and RETURN definitions are not treated as table
		// parameters even with a UDT or table type.
		if ((variableDefinition.getType().isUdt() || variableDefinition.getType().isTable()) && (ParameterDirection.IN == variableDefinition
				.																											  getDirection() || ParameterDirection.OUT == variableDefinition
						                                                                                                                                                                       .getDirection()))
			return true;

		return false;

	}

	/**
	 * The name must be declared: for an unknown name getDeclaration returns null and this throws
	 * NullPointerException.
	 */
	public DataType getlocalVariableDataType(String variableName)
	{
		return getDeclaration(variableName).getType();
	}

	/**
	 * Collects every UDT- or table-typed IN or OUT definition of every name, skipping one already
	 * collected as judged by VariableDefinition.equals.
	 */
	private List<VariableDefinition> addLocalTablesFromProcedureParameters()
	{
		List<VariableDefinition> tablesDefinitionList = new ArrayList<VariableDefinition>();

		Iterator<String> variable = declarations.keySet().iterator();
		while (variable.hasNext())
		{
			List<VariableDefinition> variablesDefinition = declarations.get(variable.next());

			for (int i = 0; i < variablesDefinition.size(); i++)
			{
				VariableDefinition variableDefinition = variablesDefinition.get(i);
				if (isLocalTableInProcedureParameters(variableDefinition) && !(tablesDefinitionList
						.																	 contains(variableDefinition)))
					tablesDefinitionList.add(variableDefinition);
			}
		}
		return tablesDefinitionList;
	}

	/**
	 * True for any table-typed definition, and for a UDT- or table-typed IN or OUT parameter.
	 */
	public boolean isTable(VariableDefinition var)
	{
		if (var.getType().isTable() || isLocalTableInProcedureParameters(var))
			return true;

		return false;
	}

	/**
	 * Generate the unique list, Remove the dups from the given list.
	 * 
	 * @param tablesDefinitionList
	 * @return element once
	 */
	private Set<VariableDefinition> removeDuplicateItems(List<VariableDefinition> tablesDefinitionList)
	{
		// LinkedHashSet keeps first-occurrence order, with equality from VariableDefinition.equals
		// and hashCode; the set is filled before the list is cleared, so the elements survive in
		// the returned set.
		Set<VariableDefinition> removeDuplicateTableDefinitions = new LinkedHashSet<VariableDefinition>(tablesDefinitionList);
		if (tablesDefinitionList != null)
			tablesDefinitionList.clear();
		return removeDuplicateTableDefinitions;
	}

	/**
	 * Get all the array type input parameters from this block scope
	 * 
	 * @return
	 */
	public List<VariableDefinition> getArrayTypeInputParams()
	{
		// Keeps every definition whose direction is neither LOCAL nor RETURN, OUT and INOUT
		// included, and whose full type string equals ARRAY exactly.
		List<VariableDefinition> arrayTypeParameterDefinitionList = new ArrayList<VariableDefinition>();

		Iterator<String> inParameterIterator = declarations.keySet().iterator();
		while (inParameterIterator.hasNext())
		{
			List<VariableDefinition> parameterDefinitionList = declarations.get(inParameterIterator.next());

			for (int i = 0; i < parameterDefinitionList.size(); i++)
			{
				VariableDefinition variableDefinition = parameterDefinitionList.get(i);
				if (variableDefinition.getDirection() != ParameterDirection.LOCAL && variableDefinition.getDirection() != ParameterDirection.RETURN)
				{
					if (variableDefinition.getType().getFullType().equals("ARRAY"))
						arrayTypeParameterDefinitionList.add(variableDefinition);
				}
			}
		}
		return arrayTypeParameterDefinitionList;
	}
}
