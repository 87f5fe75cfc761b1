/*
 * Rejects every alias and every table alias; the data type name given to the constructor does not
 * affect either result.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.TableAlias;

public class EnumeratedDataTypeAsParamTypeFilter extends AbstractAliasFilter {

	String dataTypeName ;

	public EnumeratedDataTypeAsParamTypeFilter(String dataTypeName) {
		super();
		this.dataTypeName = dataTypeName;
	}

	public boolean accept(String localeCode,Alias alias) {
		return false;
	}
	
	

	public boolean accept(String localeCode,TableAlias alias) {
		return false;
	}

}
