package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.TableAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * Aliases must pass any one of the specified filters to be accepted by this filter. 
 * An Alias will be accepted if and only if the Alias has the <i> visible </i> property
 * set to true and that it passes any one of the filters.  
 */
public class OrAliasFilter extends AbstractAliasFilter {
	private List fFilterList;

	/**
	 * When true, invisible aliases fail before any filter runs. Change it with
	 * setcheckVisibleOnly.
	 */
	private boolean fVisibleOnly = true;

	public OrAliasFilter() {
		super();
		this.fFilterList = new ArrayList(4);
	}

	public void addFilter(AliasFilter aliasFilter) {
		if (aliasFilter == null) {
			throw new IllegalArgumentException("filter can not be null");
		}
		fFilterList.add(aliasFilter);
	}

	public void removeFilter(AliasFilter aliasFilter) {
		if (aliasFilter == null) {
			throw new IllegalArgumentException("filter can not be null");
		}
		fFilterList.remove(aliasFilter);
	}


	/**
	 * Clear record of all filters.
	 */
	public void reset() {
		// Clears only the list; the visibility setting is kept.
		fFilterList.clear();
	}

	public boolean accept(String localeCode,Alias alias) {
		return this.accept(localeCode, null, alias);
	}

	public boolean accept(String localeCode,AliasSet aSet, Alias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}

		if (fVisibleOnly && !alias.isVisible()) {
			return false;
		}
		// Stops at the first filter that accepts. With an empty list nothing passes, unlike
		// AndAliasFilter, where empty lists accept.
		for (int i = 0; i < fFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fFilterList.get(i);
			if ((aFilter.accept(localeCode, aSet, alias))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Set whether {@link Alias} objects that are not visible should be allowed
	 * to always fail. Set it to false if you want the FilterList alone to decide
	 * whethere these Alias objects would fail.
	 * 
	 * @param visibleOnly
	 *            If true then we will only pass visible Alias object. If false,
	 *            invisible Alias objects may pass as well.
	 */	
	public void setcheckVisibleOnly(boolean visibleOnly){
		this.fVisibleOnly = visibleOnly;
	}

	/**
	 * Always false and not delegated, so table aliases reach the filter list only through the
	 * AliasSet entry point.
	 */
	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

	public boolean accept(String localeCode,AliasSet aSet, TableAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}

		if (fVisibleOnly && !alias.isVisible()) {
			return false;
		}
		// Stays false, so an empty list or no match rejects the table alias.
		boolean isValid = false;
		for (int i = 0; i < fFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fFilterList.get(i);
			if ((aFilter.accept(localeCode, aSet, alias))) {
				return true;
			}
		}
		return isValid;
	}

}
