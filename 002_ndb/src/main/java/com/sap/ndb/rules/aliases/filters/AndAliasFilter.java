package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.TableAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Aliases must pass each of the following tests in order to be considered
 * acceptable.
 * </p>
 * <ol>
 * <li>Alias is visible</li>
 * <li>Alias fails the not filter list</li>
 * <li>Alias passes the and list</li>
 * </ol>
 * @see #setAcceptVisible(boolean)
 * @see #addFilter(AliasFilter)
 * @see #addNotFilter(AliasFilter)
 */
public class AndAliasFilter extends AbstractAliasFilter {
	/**
	 * Filters an alias must all pass. fNotFilterList holds filters it must all fail. The add
	 * methods keep nulls out of both lists.
	 */
	private List fFilterList;
	private List fNotFilterList;
	/**
	 * Defaults to true, so invisible aliases fail unless setAcceptVisible(false) is called.
	 */
	private boolean fVisibleOnly = true;

	public AndAliasFilter() {
		super();
		this.fFilterList = new ArrayList(4);
		this.fNotFilterList = new ArrayList(4);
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
		// The not-list runs before the and-list, so the first not-filter that accepts returns
		// false at once. With both lists empty, any visible alias passes.
		int i = 0;
		for (i = 0; i < fNotFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fNotFilterList.get(i);
			if ((aFilter.accept(localeCode, aSet, alias))) {
				return false;
			}
		}

		for (i = 0; i < fFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fFilterList.get(i);
			if (!(aFilter.accept(localeCode, aSet, alias))) {
				return false;
			}
		}
		return true;
	}

	public boolean accept(String localeCode,AliasSet aSet, TableAlias alias) {

		// The TableAlias path has no visibility check and runs the and-list before the not-list.
		// Both loops stop at the first failure because retVal is in the loop condition.
		if (alias == null) {
			throw new IllegalArgumentException("TableAlias can not be null");
		}

		boolean retVal = true;
		for (int i = 0; retVal && i < fFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fFilterList.get(i);
			retVal = retVal && aFilter.accept(localeCode, aSet, alias);
		}

		for (int i = 0; retVal && i < fNotFilterList.size(); i++) {
			AliasFilter aFilter = (AliasFilter) fNotFilterList.get(i);
			retVal = retVal && !aFilter.accept(localeCode, aSet, alias);
		}
		// Empty lists accept every non-null table alias.
		if (fFilterList.size() == 0 && fNotFilterList.size() == 0) {
			return true;
		}
		return retVal;
	}

	public boolean accept(String localeCode,TableAlias alias) {
		return this.accept(localeCode, null, alias);
	}

	/**
	 * Add the AliasFilter to the AndFilter list. Adds the filter to the end of
	 * the list.
	 * 
	 * @param aliasFilter
	 *            The object to be added to the AliasFilter list.
	 */
	public void addFilter(AliasFilter aliasFilter) {
		if (aliasFilter == null) {
			throw new IllegalArgumentException("filter can not be null");
		}
		fFilterList.add(aliasFilter);
	}

	/**
	 * Adds a filter that an alias must not pass.
	 * 
	 * @param filter
	 * @exception java.lang.IllegalArgumentException if filter is null
	 */
	public void addNotFilter(AliasFilter filter) {
		if (filter == null) {
			throw new IllegalArgumentException("filter can not be null");
		}
		fNotFilterList.add(filter);
	}

	/**
	 * Removes the filter from both the and list and the not list.
	 */
	public void removeFilter(AliasFilter aliasFilter) {
		if (aliasFilter == null) {
			throw new IllegalArgumentException("filter can not be null");
		}
		// List.remove drops only the first occurrence, so a filter added twice stays in the list
		// once.
		fFilterList.remove(aliasFilter);
		fNotFilterList.remove(aliasFilter);
	}

	/**
	 * Clear record of all filters.
	 */
	public void reset() {
		// Only the lists are cleared: the visibility setting is kept, and child filters are not
		// reset.
		fFilterList.clear();
		fNotFilterList.clear();
	}

	/**
	 * Set whether {@link Alias} with visible=false will be returned.
	 * 
	 * @param passVisible
	 *            If true then we will only pass visible Alias object. If false,
	 *            invisible Alias objects may pass as well.
	 * @see #isAcceptVisible
	 */
	public void setAcceptVisible(boolean passVisible) {
		fVisibleOnly = passVisible;
	}

	/**
	 * Get whether {@link Alias} with visible=false will be returned.
	 * 
	 * @return If true then we will only pass visible Alias object. If false,
	 *         invisible Alias objects may pass as well.
	 * @see #setAcceptVisible
	 */
	public boolean isAcceptVisible() {
		return fVisibleOnly;
	}
}
