/*
 * Answers the canShow property for adaptable receivers. It returns true for ISAPSystem or
 * ISAPInstance objects, or when the receiver adapts to ISAPSystem.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Property tester for objects that are ISAPSystem or ISAPInstance objects
 * or adapt to ISAPSystem.
 * 
 * 
 */
public class SAPSystemTester extends PropertyTester {

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object,
	 *        java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// A receiver that is not IAdaptable gets false, even if it is an ISAPSystem, and so does
		// any other property name.
		if (receiver instanceof IAdaptable && property.equals("canShow")) {
	        if (receiver instanceof ISAPSystem) {
	            return true;
	        }
            if (receiver instanceof ISAPInstance) {
                return true;
            }
			if (receiver instanceof IAdaptable) {
                // The adapter lookup is the fallback when the receiver's own type matches neither
                // interface.
                Object adaptedReceiver = ((IAdaptable) receiver).getAdapter(ISAPSystem.class);
				if (adaptedReceiver instanceof ISAPSystem) {
					return true;
				}
			}
		}
		return false;
	}

}
