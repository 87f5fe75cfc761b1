/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): one value of a value list. */
package com.sap.brms.rom.edit;

import com.sap.ndb.rules.alias.BaseAlias;

/**
 * One value of a data type's value list and the alias that names it.
 */
public interface EnumeratedDataEntry {

	/**
	 * @return the alias that names the value
	 */
	BaseAlias getAlias();

	/**
	 * @return the value
	 */
	String getValue();

	/**
	 * @return true if the value is a constant (a static value alias)
	 */
	boolean isStatic();
}
