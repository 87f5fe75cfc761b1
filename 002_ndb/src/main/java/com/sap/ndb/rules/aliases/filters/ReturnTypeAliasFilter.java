/*
 * Accepts an alias whose member return type can be assigned to the configured type, using
 * PrimitiveUtil or, when an AliasSet is supplied, the set's own assignability as an alternative.
 * Table aliases match only by exact column type. The single-argument constructor turns strict
 * checking off.
 */
package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * Pass only alias objects having Return type which matches the specified Return Type
 */
public class ReturnTypeAliasFilter extends AbstractAliasFilter{
	private String fReturnType;
	private boolean strictTypeChecking;
	
	public ReturnTypeAliasFilter(String returnType) {
		this(returnType,false);
	}

	public ReturnTypeAliasFilter(String returnType,boolean strictTypeChecking) {
		this.fReturnType = returnType;
		this.strictTypeChecking = strictTypeChecking;
	}
	
	public boolean accept(String localeCode,Alias alias) {
		return this.accept(localeCode, null, alias);
	}

	public boolean accept(String localeCode,AliasSet aSet, Alias alias) {

		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		Member member = alias.getMember();
		String retType = member.getReturntype();
		// The true argument tests against primitives only, so wrapper and object types count as
		// non-primitive and reach the shortcut below.
		boolean isPrimitive = PrimitiveUtil.canBeTreatedAsPrimitive(this.fReturnType, true);
		if(!isPrimitive || this.fReturnType.equals("java.lang.String")) {
			String memberName = member.getMembername();
			// the null member is accepted for non-primitive and String return types
			if("onull".equals(memberName)){
				return true;
			}
		} 
		
		boolean isAssignable = PrimitiveUtil.isPrimitiveAssignable(this.fReturnType,retType, this.strictTypeChecking);
		// With a set, passing either check is enough; without one, only the PrimitiveUtil result
		// decides.
		if(aSet != null){
			if(!(isAssignable || aSet.canBeAssigned(this.fReturnType,retType))) return false;
			return true;
		}
		return isAssignable;

	}
	
	public boolean accept(String localeCode,TableAlias alias) {
		return accept(localeCode, null, alias);
	}

	public boolean accept(String localeCode,AliasSet aSet, TableAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		// Strict checking and the set play no part for table aliases.
		String tableAliasType = alias.getColumntype();
		return this.fReturnType.equals(tableAliasType);
	}

}
