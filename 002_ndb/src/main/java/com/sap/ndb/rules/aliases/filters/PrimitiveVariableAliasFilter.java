/*
 * Narrows the VariableAliasFilter result: an alias or table alias passes only if the parent filter
 * accepts it and PrimitiveUtil.canBeTreatedAsPrimitive approves its return type.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * This Filter will pass only those aliases which are bindable to a variable and 
 * have a Return Type of Primitive
 */
public class PrimitiveVariableAliasFilter extends VariableAliasFilter {

	public PrimitiveVariableAliasFilter() {
		super();
	}

	public boolean accept(String localeCode,Alias alias) {
		if(alias==null) {
			throw new IllegalArgumentException("Alias Cannot be Null");
		}
		// The parent check runs before the type check, so it is evaluated for every non-null
		// alias, even one the type test would reject.
		boolean retVal = super.accept(localeCode,alias);
		String aliasType = alias.getMember().getReturntype();
		if(retVal && PrimitiveUtil.canBeTreatedAsPrimitive(aliasType)) {
		   return true;
		} else {
			return false;
		}
		
	}

	public boolean accept(String localeCode,TableAlias alias) {
		if(alias==null) {
			throw new IllegalArgumentException("Alias Cannot be Null");
		}
		boolean retVal = super.accept(localeCode,alias);
		// Table aliases are typed here by getReturnType, not by their column type.
		String aliasType = alias.getReturnType();
		if(retVal && PrimitiveUtil.canBeTreatedAsPrimitive(aliasType)) {
		   return true;
		} else {
			return false;
		}
	}
}
