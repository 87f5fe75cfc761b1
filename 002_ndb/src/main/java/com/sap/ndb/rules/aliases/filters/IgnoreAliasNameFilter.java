/*
 * Accepts every alias or table alias except one whose name for the given locale equals the
 * configured name. The comparison is case-sensitive, so "Total" passes a filter built with
 * "total".
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

public class IgnoreAliasNameFilter extends AbstractAliasFilter{
	private String fAliasName;

	public IgnoreAliasNameFilter(String aliasName) {
		super();
		this.fAliasName = aliasName;
	}

	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		return !alias.getAliasName(localeCode).equals(this.fAliasName);
	}


	public boolean accept(String localeCode,TableAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		return !alias.getAliasName(localeCode).equals(this.fAliasName);
	}

}
