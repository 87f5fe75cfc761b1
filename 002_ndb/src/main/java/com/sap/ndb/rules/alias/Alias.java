/*
 * Alias is a base alias tied to a Member that reports argument data types.
 */
package com.sap.ndb.rules.alias;

public interface Alias extends BaseAlias {

	Member getMember();
	
	void setMember(Member value);
	
	String getDataTypeAssignedToArgument(int argument);
}
