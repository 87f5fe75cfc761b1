package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;

/**
 * Default implementation of {@link AliasFilter}.<br>
 * <i>public boolean accept(String, BaseAlias);</i> and
 * <i>public boolean accept(String, AliasSet, BaseAlias);</i> dispatch to the
 * {@link Alias} or {@link TableAlias} specific methods.<br>
 * By default the <i>AliasSet</i> variants ignore the set and call
 * <i>accept(String, Alias)</i> or <i>accept(String, TableAlias)</i>.
 */
public abstract class AbstractAliasFilter implements AliasFilter{

	/**
	 * There is no state by default, so reset does nothing; filters that hold lists override it.
	 */
	public void reset() {
	}

	public boolean accept(String localeCode,AliasSet aSet, Alias alias) {
		return this.accept(localeCode, alias);
	}

	public boolean accept(String localeCode,AliasSet aSet, TableAlias alias) {
		return this.accept(localeCode, alias);
	}

	public abstract boolean accept(String localeCode,Alias alias);

	public abstract boolean accept(String localeCode,TableAlias alias);
	

	
	/**
	 * Dispatches on the runtime type. A null alias, or any other BaseAlias subtype, is rejected
	 * with false rather than an exception.
	 */
	public boolean accept(String localeCode,BaseAlias alias) {
		if(alias instanceof Alias) {
			return accept(localeCode,(Alias)alias);
		} else if(alias instanceof TableAlias) {
			return accept(localeCode,(TableAlias)alias);
		}
		return false;
	}

	/**
	 * Same dispatch, routed through the AliasSet variants so subclasses that override them see the
	 * set.
	 */
	public boolean accept(String localeCode,AliasSet aSet, BaseAlias alias) {
		if(alias instanceof Alias) {
			return accept(localeCode,aSet,(Alias)alias);
		} else if(alias instanceof TableAlias) {
			return accept(localeCode,aSet,(TableAlias)alias);
		}
		return false;
	}
}
