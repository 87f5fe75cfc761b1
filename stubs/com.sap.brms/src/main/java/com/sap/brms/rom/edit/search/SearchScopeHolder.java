/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.search): what to search for. */
package com.sap.brms.rom.edit.search;

import com.sap.brms.rom.edit.constant.BRMSearchScope;
import com.sap.ndb.rules.alias.BaseAlias;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The scopes of a search and the aliases it looks for.
 */
public class SearchScopeHolder {

	private List<BRMSearchScope> scopes = Collections.emptyList();
	private List<BaseAlias> aliases = Collections.emptyList();

	/**
	 * @param scopes the scopes of the search
	 */
	public void setSearchScopes(BRMSearchScope[] scopes) {
		this.scopes = scopes != null ? new ArrayList<BRMSearchScope>(Arrays.asList(scopes)) : Collections.<BRMSearchScope> emptyList();
	}

	/**
	 * @param aliases the aliases to look for
	 */
	public void setListOfAliasObjects(List<BaseAlias> aliases) {
		this.aliases = aliases != null ? new ArrayList<BaseAlias>(aliases) : Collections.<BaseAlias> emptyList();
	}

	boolean has(BRMSearchScope scope) {
		return scopes.contains(scope);
	}

	List<BaseAlias> aliases() {
		return aliases;
	}
}
