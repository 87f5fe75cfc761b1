/*
 * Writes the default JSLint option values into the default preference scope of the node
 * "com.sap.ndb.studio.xse.editor". Nine boolean options are switched on, and the indent, maximum
 * error count and predefined globals get fixed values, each stored under the key that
 * Option.getLowerName() returns.
 */
package com.sap.ndb.studio.xse.editor.lint.preferences;

import com.googlecode.jslint4java.Option;

import java.util.EnumSet;
import java.util.Set;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Initialize default JSLint preferences
 */
public class XSJSLintPreferencesInitializer extends AbstractPreferenceInitializer {

    private final Set<Option> defaultEnable = EnumSet.of(Option.WHITE, Option.BITWISE, Option.ES5,
            Option.CONTINUE, Option.NEWCAP, Option.PLUSPLUS, Option.REGEXP, Option.SLOPPY,
            Option.VARS);

    private static final int DEFAULT_INDENT = 4;

    private static final int DEFAULT_MAXERR = 50;

    private static final String DEFAULT_PREDEF = "$, ctypes, xsruntime";

    @Override
    public final void initializeDefaultPreferences() {

        IEclipsePreferences preferenceStore = new DefaultScope().getNode("com.sap.ndb.studio.xse.editor");

        // Only the options in defaultEnable get a default of true; no default is written here for
        // any other boolean option.
        for (Option o : defaultEnable) {
            preferenceStore.putBoolean(o.getLowerName(), true);
        }

        preferenceStore.putInt(Option.INDENT.getLowerName(), DEFAULT_INDENT);
        preferenceStore.putInt(Option.MAXERR.getLowerName(), DEFAULT_MAXERR);
        // The predefined globals are stored as one comma-separated string, not as a list.
        preferenceStore.put(Option.PREDEF.getLowerName(), DEFAULT_PREDEF);
    }
}
