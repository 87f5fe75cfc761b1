/*
 * Accepts an alias only when its parameter at the configured index is declared as exactly
 * java.util.Date. Table aliases are always rejected.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.TableAlias;

/**
 * Passes only aliases whose argument at <code>argIndex</code> is a java.util.Date
 */
public class DateArgumentAliasFilter extends AbstractAliasFilter {

	private int argIndex;

	public DateArgumentAliasFilter(int argIndex) {
		this.argIndex = argIndex;
	}

	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		boolean retVal = false;
		Member cmPair = alias.getMember();
		// A negative index, or one past the last parameter, rejects instead of throwing; e.g.
		// index 2 on a two-parameter method returns false. The match is by exact type name, so a
		// subclass name does not pass.
		if (argIndex >= 0 && argIndex < cmPair.getMethodParam().size()) {
			MethodParam param = (MethodParam) cmPair.getMethodParam().get(argIndex);
			String argType = param.getType();
			retVal = "java.util.Date".equals(argType);
			return retVal;
		} else {
			return false;
		}
	}
	
	

	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
