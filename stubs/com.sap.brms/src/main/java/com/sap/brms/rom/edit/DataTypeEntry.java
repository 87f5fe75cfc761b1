/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a data type of the vocabulary. */
package com.sap.brms.rom.edit;

import com.sap.ndb.studio.model.base.Descriptions;

/**
 * A data type of the vocabulary: a base type restricted to a list of values.
 */
public interface DataTypeEntry {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return the base type
	 */
	String getBaseType();

	/**
	 * @return the values of the list
	 */
	EnumeratedDataEntry[] getEnumeratedDatas();

	/**
	 * @param aliasName the alias name of a value
	 * @return the value named so, or null
	 */
	EnumeratedDataEntry getEnumeratedDataWithAliasName(String aliasName);

	/**
	 * Adds a value to the value list of the data type.
	 *
	 * @param value the value
	 * @param descriptions the descriptions of the value; the default description is the alias
	 *            name shown for it (the value itself when there is none)
	 * @return the new value
	 */
	EnumeratedDataEntry addEnumeratedData(String value, Descriptions descriptions);

	/**
	 * Commits the data type to its vocabulary.
	 *
	 * @throws RuleEditorException if the data type is not valid
	 */
	void save() throws RuleEditorException;
}
