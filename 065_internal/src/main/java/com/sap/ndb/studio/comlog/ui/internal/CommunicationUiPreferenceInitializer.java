package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public final class CommunicationUiPreferenceInitializer
		extends AbstractPreferenceInitializer {

	/** 
	 * The default threshold for the request duration 
	 * starting from which a request is regarded as expensive.
	 */
	public static final int PREF_DEFAULT_DURATION_THRESHOLD = 3000;
	/** The default preference for filtering background requests. */
	public static final boolean PREF_DEFAULT_FILTER_BACKGROUND_REQUESTS = true;
	/** The default preference for showing reminder when the log 
	 * is active on startup. */
	public static final boolean PREF_DEFAULT_SHOW_REMINDER = true;
	/** 
	 * The key of the preference for the threshold duration for 
	 * highlighting expensive requests.
	 */
	public static final String PREF_KEY_DURATION_THRESHOLD = "LogView.durationThreshold";
	/** The key of the preference for filtering background requests. */
	public static final String PREF_KEY_FILTER_BACKGROUND_REQUESTS = ".log.filterBackgroundRequests";
	/** The key of the preference for enabling the communication log. */
	public static final String PREF_KEY_ENABLED = "Log.enabled";
	/** The key of the preference for showing the reminder when the log is active 
	 * on startup. */
	public static final String PREF_KEY_SHOW_REMINDER = "Log.showReminder";
	/** The key of the foreground color for rendering error text. */
	public static final String COLOR_ERROR_TEXT_FOREGROUND = "com.sap.ndb.studio.comlog.ui.log.errorTextColorForeground";
	/** The key of the background color for rendering error text. */
	public static final String COLOR_ERROR_TEXT_BACKGROUND = "com.sap.ndb.studio.comlog.ui.log.errorTextColorBackground";

	/** {@inheritDoc} */
	@Override
	public void initializeDefaultPreferences() {

		// Requires a started plug-in, since getDefault returns null otherwise and this line would
		// fail.
		final IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		// These are defaults only. A value the user has stored takes precedence.
		store.setDefault(PREF_KEY_DURATION_THRESHOLD, 
				PREF_DEFAULT_DURATION_THRESHOLD);
		store.setDefault(PREF_KEY_FILTER_BACKGROUND_REQUESTS,
				PREF_DEFAULT_FILTER_BACKGROUND_REQUESTS);
		// Logging starts disabled, so the startup reminder, which also requires logging to be
		// enabled, stays hidden until the user turns logging on.
		store.setDefault(PREF_KEY_ENABLED, false);
		store.setDefault(PREF_KEY_SHOW_REMINDER, PREF_DEFAULT_SHOW_REMINDER);

	}

}
