/*
 * Keeps only aliases and table aliases whose isVisible() returns true. The locale code is ignored,
 * and both accept methods throw IllegalArgumentException on a null alias.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

/**
 * Retains only TableAlias and Alias objects which are visible.
 */
public class ActiveAliasFilter extends AbstractAliasFilter {


	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		return alias.isVisible();
	}

	public boolean accept(String localeCode,TableAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		return alias.isVisible();
	}

}
