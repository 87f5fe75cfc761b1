/*
 * Matches a ServicesValue receiver's service name against the expected value, ignoring case, for
 * the name property.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.landscape.services.ServicesValue;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Property tester for the service name of service landscape entries.
 * 
 * 
 */
public class ServicesValueTester extends PropertyTester {
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (receiver instanceof ServicesValue) {
            ServicesValue servicesValue = (ServicesValue) receiver;
            // A null expected value never matches, because equalsIgnoreCase returns false for
            // null.
            if (property.equals("name") && servicesValue.getService().equalsIgnoreCase((String) expectedValue)) {
                return true;
            }
        }
        return false;
    }
}
