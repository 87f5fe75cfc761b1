/*
 * Contract for any source that hands out its rules as an untyped array.
 */
package com.sap.ndb.studio.bi.integrity.rules.content;

public interface RuleAccess {
	
     public Object[] getRules();

}
