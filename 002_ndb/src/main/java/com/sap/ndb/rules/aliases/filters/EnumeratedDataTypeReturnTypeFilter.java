/*
 * Accepts an alias whose member datatype equals the configured name exactly, provided the member
 * has a non-blank member name or variable name. Table aliases are always rejected.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.TableAlias;

public class EnumeratedDataTypeReturnTypeFilter extends AbstractAliasFilter {

	String dataTypeName ;

	public EnumeratedDataTypeReturnTypeFilter(String dataTypeName) {
		super();
		this.dataTypeName = dataTypeName;
	}

	public boolean accept(String localeCode,Alias alias) {
		Member member = alias.getMember();
		String memberName = member.getMembername();
		String varName = member.getVarname();
		// Both names must be blank to reject here; e.g. member name "  " and variable name null
		// give false before the datatype is read.
		if(isEmpty(memberName) && isEmpty(varName)){				
			return false;
		}
		String dataTypeNameMapped = member.getDatatype();
		if(dataTypeNameMapped != null && dataTypeNameMapped.equals(this.dataTypeName)){
			return true;
		}
		return false;
	}
	
	private boolean isEmpty(String s){
		if(s==null || "".equals(s.trim())) return true;
		return false;
	}

	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
