package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * This Filter will pass only those aliases whose argument in the 
 * indexed by <code>fArgumentIndex</code>  is a primitive type
 */
public class PrimitiveArgumentAliasFilter extends AbstractAliasFilter {
	private int fArgumentIndex;

	/**
	 * Tests for PrimitiveArguments at <i>argumentIndex</i>
	 */
	public PrimitiveArgumentAliasFilter(int argumentIndex) {
		fArgumentIndex = argumentIndex;
	}

	public boolean accept(String localeCode,Alias alias) {

		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		boolean retVal = false;

		Member cmPair = alias.getMember();
		// An out-of-range or negative index leaves retVal false instead of throwing.
		if (fArgumentIndex >= 0 && fArgumentIndex < cmPair.getMethodParam().size()) {
			MethodParam paramAtIndex = (MethodParam) cmPair.getMethodParam().get(fArgumentIndex);
			String paramType = paramAtIndex.getType();
			// Uses the one-argument form, so no wrapper option applies to parameters.
			retVal = PrimitiveUtil.canBeTreatedAsPrimitive(paramType);
		}

		return retVal;
	}

	/**
	 * Table aliases never pass.
	 */
	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
