package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

/**
 * Filters Table Aliases by their column type
 */
public class TableAliasArgumentFilter extends AbstractAliasFilter {
	private String argType = null;
	

	/**
	 * Accepts every Table Alias
	 */
	public TableAliasArgumentFilter() {
		
	}
	
	/**
	 * Accepts Table Aliases whose column type matches the passed in <i>argType</i>
	 * @param argType - the column type that this table alias should have
	 */
	public TableAliasArgumentFilter(String argType) {
		this.argType = argType;
	}
	
	/**
	 * Plain aliases never pass.
	 */
	public boolean accept(String localeCode,Alias alias) {
		return false;
	}

	public boolean accept(String localeCode,TableAlias alias) {
		// With no argType, every table alias passes. Otherwise the column type must match exactly.
		if(this.argType!=null && !this.argType.equals(alias.getColumntype())) return false;
		return true;
	}

}
