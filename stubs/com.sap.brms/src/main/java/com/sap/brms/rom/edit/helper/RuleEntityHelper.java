/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.helper): access to the services of the rule editor. */
package com.sap.brms.rom.edit.helper;

import com.sap.brms.rom.edit.search.EntitySearchProvider;
import com.sap.brms.rom.edit.search.IBRMEntitySearchProvider;

/**
 * Hands out the services of the rule editor API.
 */
public final class RuleEntityHelper {

	private static final IBRMEntitySearchProvider SEARCH_PROVIDER = new EntitySearchProvider();

	private RuleEntityHelper() {
	}

	/**
	 * @return the provider that searches decision tables for aliases
	 */
	public static IBRMEntitySearchProvider getSearchProvider() {
		return SEARCH_PROVIDER;
	}
}
