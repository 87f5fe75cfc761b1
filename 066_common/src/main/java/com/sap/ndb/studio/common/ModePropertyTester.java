/*
 * Lets Eclipse expressions test the "mode" property against the current CommonPlugin mode by enum
 * constant name.
 */
package com.sap.ndb.studio.common;

import org.eclipse.core.expressions.PropertyTester;

public class ModePropertyTester extends PropertyTester {

	private static final String PROP_MODE = "mode";
	
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		//check if the passed tester property is "mode"
		if (property.equals(PROP_MODE) && expectedValue instanceof String) {
			CommonPlugin.MODE mode = null;
			try {
				// An unknown name is logged and leaves mode null, which is then compared with
				// getMode().
				mode = CommonPlugin.MODE.valueOf((String)expectedValue);
			}
			catch (IllegalArgumentException ex) {
				CommonPlugin.getLogger().log(ex.getMessage(), ex);
			}
			if (CommonPlugin.getMode() == mode) {
				return true;
			}
			
			return false;
		}
		return false;
	}
	
}
