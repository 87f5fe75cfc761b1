package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;

/**
 * <p>
 * The interface used by the fa\u00E7ade functions while retriving Aliases/TableAlias Objects
 * </p>
 */ 
public interface AliasFilter {

	/**
	 * Invoking this method should clear the state of this filter
	 */
	public void reset();

	/**
	 * Tests the alias for this filter. <i>localeCode</i> is used when comparing alias names 
	 * @param localeCode Locale code used when comparing alias names 
	 * @param alias Alias to test
	 * @return true if alias is consistent with filter
	 */
	public boolean accept(String localeCode,BaseAlias alias);
	
	/**
	 * Tests the alias for this filter. <i>localeCode</i> is used when comparing alias names 
	 * @param localeCode Locale code used when comparing alias names 
	 * @param aSet AliasSet object used while testing. Note: aSet can be null non-the-less.
	 * @param alias Alias to test
	 * @return true if alias is consistent with filter
	 */
	public boolean accept(String localeCode,AliasSet aSet, BaseAlias alias);

}
