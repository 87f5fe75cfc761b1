/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.search): searches decision tables. */
package com.sap.brms.rom.edit.search;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;

/**
 * Finds where aliases are used in a decision table.
 */
public interface IBRMEntitySearchProvider {

	/**
	 * @param scope the aliases to look for and where
	 * @param searchText a name to look for as well (matched exactly or by containment as the
	 *            scope says), or null
	 * @param table the decision table
	 * @param nested true to look inside function arguments too
	 * @return the places found
	 * @throws RuleEditorException if the table can not be searched
	 */
	IEntryLocationInformation[] getSearchInformation(SearchScopeHolder scope, String searchText, DecisionTableEntry table,
			boolean nested) throws RuleEditorException;
}
