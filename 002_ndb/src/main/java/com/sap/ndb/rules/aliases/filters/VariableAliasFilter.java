/*
 * Accepts aliases that name a variable: an Alias passes when its member has a variable name, and a
 * TableAlias passes when it has a column name.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

public class VariableAliasFilter extends AbstractAliasFilter {
	public VariableAliasFilter() {
	}

	@Override
	public boolean accept(String localeCode, Alias alias) {
		// A null alias is refused with IllegalArgumentException rather than simply rejected.
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}

		if (alias.getMember().getVarname() != null) {
			return true;
		}

		return false;
	}

	@Override
	public boolean accept(String localeCode, TableAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}

		if (alias.getColumnName() != null) {
			return true;
		}

		return false;
	}
}
