/*
 * Accepts an alias whose member return type is exactly java.lang.String, the name that
 * "".getClass().getName() yields. Table aliases are always rejected.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

public class StringReturnTypeAliasFilter extends AbstractAliasFilter{
	
	
	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		return alias.getMember().getReturntype().equals("".getClass().getName());
	}
	
	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
