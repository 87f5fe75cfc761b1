/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a vocabulary of aliases and definitions. */
package com.sap.brms.rom.edit;

import com.sap.ndb.rules.alias.AliasSet;

/**
 * A vocabulary: the alias set of a decision table and its definitions (variables and
 * calculated attributes).
 */
public interface VocabularyEntry {

	/**
	 * @return the alias set
	 * @throws RuleEditorException if there is none
	 */
	AliasSet getAliasSet() throws RuleEditorException;

	/**
	 * @return the definitions
	 * @throws RuleEditorException if they cannot be read
	 */
	DefinitionEntry[] getDefinitions() throws RuleEditorException;

	/**
	 * Adds a definition.
	 *
	 * @param name its name
	 * @return the new definition
	 * @throws RuleEditorException if the name is empty or taken
	 */
	DefinitionEntry addDefinition(String name) throws RuleEditorException;

	/**
	 * Adds the alias that lets rules refer to the definition.
	 *
	 * @param definition the definition
	 * @throws RuleEditorException if the definition is not of this vocabulary
	 */
	void addDefinitionAliases(DefinitionEntry definition) throws RuleEditorException;

	/**
	 * Deletes a definition and its aliases.
	 *
	 * @param definition the definition
	 * @throws RuleEditorException if the definition is not of this vocabulary
	 */
	void deleteDefinition(DefinitionEntry definition) throws RuleEditorException;

	/**
	 * Detaches a definition from the model that holds it.
	 *
	 * @param definition the definition
	 * @throws RuleEditorException if the definition is not of this vocabulary
	 */
	void removeChildFromParent(DefinitionEntry definition) throws RuleEditorException;

	/**
	 * @param name the name of a data type
	 * @return the data type, or null
	 * @throws RuleEditorException if the data types cannot be read
	 */
	DataTypeEntry getDataType(String name) throws RuleEditorException;

	/**
	 * Adds a data type.
	 *
	 * @param name its name
	 * @param baseType its base type
	 * @return the new data type
	 * @throws RuleEditorException if the name is empty or taken
	 */
	DataTypeEntry addDataType(String name, String baseType) throws RuleEditorException;

	/**
	 * Removes a data type.
	 *
	 * @param dataType the data type
	 * @throws RuleEditorException if the data type is not of this vocabulary
	 */
	void removeDataType(DataTypeEntry dataType) throws RuleEditorException;

	/**
	 * Commits the vocabulary.
	 *
	 * @throws RuleEditorException if the vocabulary is not valid
	 */
	void save() throws RuleEditorException;
}
