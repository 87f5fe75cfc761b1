/*
 * Accepts an alias when PrimitiveUtil.canBeTreatedAsNumeric approves its return type, which is
 * read from Alias.getReturnType rather than from the member. Table aliases are always rejected,
 * and a null alias throws.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * Numeric defined according to rules in {@link PrimitiveUtil#canBeTreatedAsNumeric(String)}
 */
public class NumericReturnTypeAliasFilter extends AbstractAliasFilter {
	
	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		String retType = alias.getReturnType();
		return PrimitiveUtil.canBeTreatedAsNumeric(retType);
	}

	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
