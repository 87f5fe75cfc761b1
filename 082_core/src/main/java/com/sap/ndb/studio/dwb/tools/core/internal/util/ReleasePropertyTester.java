/*
 * Eclipse expression property tester that checks whether feature names passed as arguments are
 * switched on through the command-line new-feature option. A static flag forces every test to
 * return true. Feature lookup, logging and the option check are protected, so subclasses can
 * replace them.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.util;

import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;

import org.eclipse.core.expressions.PropertyTester;

public class ReleasePropertyTester extends PropertyTester  {
    public static final String RELEASE_FEATURES = "releaseFeatures";
    /**
     * Static, so setting it affects every tester instance in the process.
     */
    private static boolean overrideFeatureCheck = false;
    
    public ReleasePropertyTester() {
    }

    public boolean test(Object receiver, String property, Object[] args,
            Object expectedValue) {
        
        if (overrideFeatureCheck) {
            return true;
        }
        
        boolean expectedBoolean;

        // Defaults to true when no expected value is given; a non-String expected value is
        // ignored.
        expectedBoolean = true;

        if (expectedValue != null && expectedValue instanceof String)
            expectedBoolean = Boolean.valueOf((String)expectedValue);

        // Any other property, or no enabled feature, falls through to the negated result.
        if (property.equals(RELEASE_FEATURES)) {
            for (Object arg : args) {
                if (arg instanceof String) {
                    // Unknown names are logged and skipped, and non-String arguments are skipped
                    // silently. The first enabled feature decides the result.
                    CMD_LINE_ARG_SHOW_NEW_FEATURE feature = getFeatureEnum((String)arg);
                    if (feature != null && isOptionShowNewFeature(feature)) {
                        return expectedBoolean;
                    }
                }
            }
        }

        // For example, with expected value "false", a disabled feature gives true and an enabled
        // one gives false.
        return !expectedBoolean;
    }

    protected CMD_LINE_ARG_SHOW_NEW_FEATURE getFeatureEnum(final String property) {
        for(CMD_LINE_ARG_SHOW_NEW_FEATURE feature : CMD_LINE_ARG_SHOW_NEW_FEATURE.values()) {
            // Matches the enum's toString exactly, including case.
            if(feature.toString().equals(property)) {
                return feature;
            }
        }
        logUnknown(String.format("Feature definition %s not found", property));
        return null;
    }

    protected void logUnknown(String message) {
        Activator.getLogger().log(message);
    }

    protected boolean isOptionShowNewFeature(
            CMD_LINE_ARG_SHOW_NEW_FEATURE features) {
        return CommandLineArguments.getInstance().isOptionShowNewFeature(features);
    }

    public static void setOverrideFeatureCheck(boolean overrideFeatureCheck) {
        ReleasePropertyTester.overrideFeatureCheck = overrideFeatureCheck;
    }

}
