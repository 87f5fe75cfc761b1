/*
 * Accepts an Alias only when its member has no variable name and no member name and the filter's
 * type name is null or "*"; every TableAlias is rejected.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.TableAlias;

public class TypeAliasFilter extends AbstractAliasFilter {
	private String typeName;

	public TypeAliasFilter(String typeName) {
		this.typeName = typeName;
	}

	@Override
	public boolean accept(String localeCode, Alias alias) {
		// A null alias or a null member throws NullPointerException here.
		Member member = alias.getMember();
		String memberName = member.getMembername();

		if (member.getVarname() == null && memberName == null && ((this.typeName != null && "*".equals(this.typeName)) || this.typeName == null)) {
			return true;
		}

		return false;
	}

	@Override
	public boolean accept(String localeCode, TableAlias alias) {
		return false;
	}
}
