/*
 * Evaluates properties of ServicesValue service landscape entries for declarative expressions.
 * test dispatches on the property name to one helper each for service name, port, active state and
 * database type. A receiver of another type, a null expected value or an unknown property gives
 * false.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.landscape.services.ServicesValue;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Property tester for service landscape entries.
 * 
 * 
 */
public class ServicesTypeTester extends PropertyTester {
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (receiver instanceof ServicesValue && expectedValue != null) {
            ServicesValue serviceValue = (ServicesValue) receiver;
            if ("servicename".equals(property)) {
                return hasServiceName(expectedValue, serviceValue);
            } else if ("portGreaterEquals".equals(property)) {
                return isPortGreaterEquals(expectedValue, serviceValue);
            } else if ("hasActiveState".equals(property)) {
                return hasActiveState(expectedValue, serviceValue);
            } else if ("isUserDB".equals(property)) {
                return isUserDB(serviceValue);
            }
        }
        return false;
    }

    private boolean hasServiceName(Object expectedValue, ServicesValue serviceValue) {
        // The comparison is exact and case-sensitive, unlike the name property in
        // ServicesValueTester.
        return expectedValue.equals((serviceValue).getService());
    }

    private boolean isUserDB(ServicesValue serviceValue) {
        // The database type comes from the ISAPSystem the entry adapts to; without such an adapter
        // the result is false.
        Object adaptedReceiver = ((IAdaptable) serviceValue).getAdapter(ISAPSystem.class);
        if (adaptedReceiver instanceof ISAPSystem) {
            if (((ISAPSystem) adaptedReceiver).getDatabaseType() != SAPSystemObject.DATABASE_TYPE.USER_DB) {
                return true;
            } else {
                return false;
            }
        }
        return false;

    }

    private boolean isPortGreaterEquals(Object expectedValue, ServicesValue serviceValue) {

        try {
            if (!(expectedValue instanceof Integer)) {
                return false;
            }
            // Only the last two digits of the port are compared. For example, port 30015 gives 15,
            // so an expected value of 3 matches and 20 does not.
            if (serviceValue.getPort() % 100 >= ((Integer) expectedValue).intValue()) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
            return false;
        }
    }

    private boolean hasActiveState(Object expectedValue, ServicesValue serviceValue) {

        try {
            if (!(expectedValue instanceof String)) {
                return false;
            }
            // valueOf needs the exact enum constant name. An unknown string throws
            // IllegalArgumentException, which is logged and turned into false.
            ServicesValue.ACTIVE expectedState = ServicesValue.ACTIVE.valueOf((String) expectedValue);
            ServicesValue.ACTIVE currentState = serviceValue.getActive();
            return currentState.equals(expectedState);
        } catch (IllegalArgumentException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
            return false;
        }
    }
}
