package com.sap.ndb.rules.aliases.filters;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.utils.PrimitiveUtil;

/**
 * Generally used to perform type checking. This Filter will pass only those
 * Aliases which have a parameter at index <code>fArgumentIndex</code> to take the 
 * preset type given by the field <code>argType</code> 
 */
public class ArgumentTypeAliasFilter extends AbstractAliasFilter {
	private String argType;
	private int fArgumentIndex;
	private boolean strictTypeChecking = true; // default is to us strict checking
	/**
	 * Optional. When null, only the primitive assignability rule decides.
	 */
	private AliasSet aSet;
	
	

	/**
	 * Tests for Aliases whose argument at <i>argumentIndex </i> can take
	 * <i>argumentType </i>
	 */
	public ArgumentTypeAliasFilter(String argumentType, int argumentIndex) {
		this.argType = argumentType;
		this.fArgumentIndex = argumentIndex;
	}

	public ArgumentTypeAliasFilter(String argumentType,int argumentIndex,boolean strictTypeChecking,AliasSet aSet) {
		this.argType = argumentType;
		this.fArgumentIndex = argumentIndex;
		this.strictTypeChecking = strictTypeChecking;
		this.aSet = aSet;
	}
	

	public boolean accept(String localeCode,Alias alias) {

		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}

		Member cmPair = alias.getMember();
		
		int paramCount = cmPair.getMethodParam().size();
		// An index outside the parameter list, including a negative one, rejects the alias instead
		// of throwing.
		if (fArgumentIndex >= 0 && fArgumentIndex < paramCount) {
			MethodParam param = (MethodParam) cmPair.getMethodParam().get(fArgumentIndex);
			String argumentType = param.getType();
			// The set's check is consulted only when a set was given and the parameter type is
			// known. Either check passing accepts the alias. The set check takes the parameter
			// type first.
			boolean retVal = PrimitiveUtil.isPrimitiveAssignable(this.argType,argumentType, strictTypeChecking);
			if(this.aSet==null || argumentType==null) return retVal;
			boolean returnValue = aSet.canBeAssigned(argumentType,this.argType);
			if(retVal || returnValue) {
			   return true;
			}else {
				return false;
			}
			
		} else {
			return false;
		}
	}

	/**
	 * Every table alias is rejected.
	 */
	public boolean accept(String localeCode,TableAlias alias) {
		// Derived Classes should Override this stub
		return false;
	}

	public boolean accept(String localeCode,BaseAlias alias) {
		if(alias instanceof Alias) {
			return accept(localeCode,(Alias)alias);
		} else if(alias instanceof TableAlias) {
			return accept(localeCode,(TableAlias)alias);
		}
		return false;
	}

	
	/**
	 * The aSet argument is not consulted; only the set given to the constructor is used. A null
	 * alias returns false here, whereas accept(String, Alias) throws.
	 */
	public boolean accept(String localeCode,AliasSet aSet,Alias alias) {
		if(alias instanceof Alias) {
			return accept(localeCode,alias);
		} else if(alias instanceof TableAlias) {
			return accept(localeCode,aSet,(TableAlias)alias);
		}
		return false;
	}

}
