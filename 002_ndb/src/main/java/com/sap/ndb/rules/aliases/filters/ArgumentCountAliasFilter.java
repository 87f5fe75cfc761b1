package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

/**
 * Filters out only alias objects whose method have argumentcount as specified by the caller.
 */
public class ArgumentCountAliasFilter extends AbstractAliasFilter{
	private int fNumberOfArguments;

	/**
	 * Tests for alias objects whose method signature has zero arguments
	 */
	public ArgumentCountAliasFilter() {
		this(0);
	}

	/**
	 * 
	 * @param argumentCount - the number of arguments taken by this method
	 */
	public ArgumentCountAliasFilter(int argumentCount) {
		fNumberOfArguments = argumentCount;
	}

	public boolean accept(String localeCode,Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		 // Counts the parameters of the alias's member. With the default count of 0, only
		 // parameterless members pass.
		 if (alias.getMember().getMethodParam().size() == fNumberOfArguments)
			 return true;
		 return false;
	}
	
	/**
	 * Table aliases have no parameter list here, so they pass only when zero arguments are
	 * requested.
	 */
	public boolean accept(String localeCode,TableAlias alias) {
		// Expecting this method to accept only if zero argument check is called
		if (fNumberOfArguments == 0) 
			return true;
		return false;
	}

}
