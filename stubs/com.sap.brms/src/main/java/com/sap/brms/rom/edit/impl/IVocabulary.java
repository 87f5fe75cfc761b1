/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl): the vocabulary of a decision table. */
package com.sap.brms.rom.edit.impl;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.ndb.rules.alias.AliasSet;

import java.util.List;

/**
 * The vocabulary a decision table is written in: one or more vocabulary entries, the first of
 * which holds the alias set.
 */
public interface IVocabulary {

	/**
	 * @return the alias set of the first entry, or null
	 */
	AliasSet getAliasset();

	/**
	 * @return the entries
	 */
	VocabularyEntry[] getVocabulatyEntries();

	/**
	 * @param name the name of a data type
	 * @return the data type of any entry, or null
	 * @throws RuleEditorException if the data types cannot be read
	 */
	DataTypeEntry getDataType(String name) throws RuleEditorException;

	/**
	 * @return the data types of all entries
	 * @throws RuleEditorException if the data types cannot be read
	 */
	DataTypeEntry[] getDataTypeEntries() throws RuleEditorException;

	/**
	 * @return the aliases of all entries
	 */
	List<IAliasHolder> getAliases();

	/**
	 * Removes aliases from the alias sets that hold them.
	 *
	 * @param aliases the aliases
	 * @return true if every alias was removed
	 */
	boolean removeAliases(List<IAliasHolder> aliases);
}
