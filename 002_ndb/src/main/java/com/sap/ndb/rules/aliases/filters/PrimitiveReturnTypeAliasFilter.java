package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * Passes only aliases whose return type (or column type for table aliases)
 * can be treated as primitive according to {@link PrimitiveUtil}
 */
public class PrimitiveReturnTypeAliasFilter extends AbstractAliasFilter {
	/**
	 * False accepts wrapper classes as well as primitives; true tests only primitives.
	 */
	private boolean ignoreWrapper;

	/**
	 * Accept primitives and primitive wrapper classes
	 */
	public PrimitiveReturnTypeAliasFilter() {
		this(false);
	}

	/**
	 * @param ignoreWrapper Only test against primitives.
	 */
	public PrimitiveReturnTypeAliasFilter(boolean ignoreWrapper) {
		this.ignoreWrapper = ignoreWrapper;
	}

	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		String retType = alias.getReturnType();
		return PrimitiveUtil.canBeTreatedAsPrimitive(retType, this.ignoreWrapper);
	}

	/**
	 * Table aliases are tested by column type, and ignoreWrapper is not applied to them.
	 */
	public boolean accept(String localeCode,TableAlias alias) {
		String type = alias.getColumntype();
		boolean isPrimitive = PrimitiveUtil.canBeTreatedAsPrimitive(type);
		return isPrimitive;
	}

}
