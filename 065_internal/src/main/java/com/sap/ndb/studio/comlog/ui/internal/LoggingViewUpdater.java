package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.ComlogPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.JFacePreferences;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * Class encapsulating the code for updating the elements in the
 * <code>LoggingView</code> viewer.
 */
public class LoggingViewUpdater {

	/**
	 * Preference listener which notifies the view of a changed duration
	 * threshold
	 */
	private final class DurationPreferenceListener implements
			IPropertyChangeListener {
		/**
		 * This class is non-static so it can update the outer durationThreshold and refresh the
		 * outer viewer.
		 */
		public void propertyChange(PropertyChangeEvent event) {
			if ("LogView.durationThreshold" //$NON-NLS-1$
					.equals(event.getProperty())) {
				// The new value is cast to Integer, so the preference must be stored as an int.
				// The threshold is set before the refresh so that the refresh already sees the new
				// value.
				durationThreshold = (Integer) event.getNewValue();
				updateViewer(viewer);
			}
		}
	}

	/**
	 * Listener for changes of the theme's error text colors. The viewer is
	 * refreshed (and that calls the label provider), so that error log
	 * entries are shown with the new foreground and background colors.
	 */
	private static final class ThemeChangedListener implements
			IPropertyChangeListener {

		/**
		 * Viewer to which the theme changed listener refers.
		 */
		private final LoggingView.LoggingViewer viewer;

		/**
		 * Creates theme changed listener for a viewer.
		 *
		 * @param viewer
		 *            to notify about the theme change
		 */
		public ThemeChangedListener(LoggingView.LoggingViewer viewer) {
			this.viewer = viewer;
		}

		/**
		 * Refreshes the viewer.
		 */
		public void propertyChange(PropertyChangeEvent event) {

			String property = event.getProperty();
			// Only the two error text color keys trigger a refresh. Other theme changes are
			// ignored.
			if (("com.sap.ndb.studio.comlog.ui.log.errorTextColorBackground" //$NON-NLS-1$
					.equals(property))
					|| ("com.sap.ndb.studio.comlog.ui.log.errorTextColorForeground" //$NON-NLS-1$
							.equals(property))) {
				updateViewer(viewer);
			}
		}
	}

	/**
	 * Updates the input and tells the viewer to refresh.
	 *
	 * @param viewer
	 *            the viewer to update
	 */
	private static void updateViewer(LoggingView.LoggingViewer viewer) {
		// Every update reads the whole log again and takes a snapshot array of it.
		final Object[] entries = ComlogPlugin.getDefault()
				.getCommunicationLog()
				.getLogEntries().toArray();
		viewer.update(entries, null);
	}

	/**
	 * The viewer to be updated.
	 */
	private final LoggingView.LoggingViewer viewer;

	/**
	 * Current duration threshold.
	 */
	private int durationThreshold = 3000;

	/**
	 * Listener for theme changes.
	 */
	private IPropertyChangeListener themeChangeListener;

	/**
	 * Listener for duration preference changes.
	 */
	private IPropertyChangeListener durationPrefListener;

	/**
	 * Constructor.
	 *
	 * @param viewer
	 *            the viewer, for which elements should be updated by this
	 *            class.
	 */
	LoggingViewUpdater(LoggingView.LoggingViewer viewer) {
		this.viewer = viewer;

        // The theme listener is registered only when a JFace store exists. dispose() checks
        // themeChangeListener, so it removes only a listener that was actually added.
        final IPreferenceStore jFaceStore = JFacePreferences.getPreferenceStore();
        if (jFaceStore != null) {
            themeChangeListener = new ThemeChangedListener(viewer);
            jFaceStore.addPropertyChangeListener(themeChangeListener);
        }

        // Without an activator, no listener is registered and the threshold stays at 3000.
        Activator activator = Activator.getDefault();
        if (activator != null) {
        	durationPrefListener = new DurationPreferenceListener();
        	activator.getPreferenceStore().addPropertyChangeListener(durationPrefListener);
        }
	}

	/**
	 * Removes the registered listeners.
	 */
	void dispose() {
		if (themeChangeListener != null) {
            final IPreferenceStore jFaceStore = JFacePreferences.getPreferenceStore();
            jFaceStore.removePropertyChangeListener(themeChangeListener);
            themeChangeListener = null;
		}

        final Activator activator = Activator.getDefault();
        // Removal needs both the listener and a current activator. Otherwise the field is left
        // set.
        if ((durationPrefListener != null) && (activator != null)) {
            final IPreferenceStore store = activator.getPreferenceStore();
            store.removePropertyChangeListener(durationPrefListener);
            durationPrefListener = null;
        }
	}

	/**
	 * @return the current duration threshold.
	 */
	int getDurationThreshold() {
		// This holds 3000 until the first change event, because the stored preference is not read
		// during construction.
		return durationThreshold;
	}

}
