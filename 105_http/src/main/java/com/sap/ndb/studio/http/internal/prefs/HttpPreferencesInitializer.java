/*
 * Seeds the default scope of the HTTP preference node with the four SSL flags from the
 * HttpPreferences constants; the getters find these values when the user has set nothing. The
 * keystore path and the passwords get no default here.
 */
package com.sap.ndb.studio.http.internal.prefs;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class HttpPreferencesInitializer extends AbstractPreferenceInitializer {

    public void initializeDefaultPreferences() {

        IEclipsePreferences node = DefaultScope.INSTANCE.getNode(HttpPreferences.PREF_ID);

        // These go to the default scope only, so values the user sets in the instance scope still
        // take precedence.
        node.putBoolean(HttpPreferences.PREF_SSL_DISABLE_HOSTNAME_VERIFICATION, HttpPreferences.DEFAULT_SSL_DISABLE_HOSTNAME_VERIFICATION);
        node.putBoolean(HttpPreferences.PREF_SSL_JRE_STORE, HttpPreferences.DEFAULT_SSL_JRE_STORE);
        node.putBoolean(HttpPreferences.PREF_SSL_PLATFORM_STORE, HttpPreferences.DEFAULT_SSL_PLATFORM_STORE);
        node.putBoolean(HttpPreferences.PREF_SSL_USER_STORE, HttpPreferences.DEFAULT_SSL_USER_STORE);

    }

}
