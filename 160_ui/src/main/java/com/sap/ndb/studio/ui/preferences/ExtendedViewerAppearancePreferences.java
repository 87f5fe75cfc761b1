package com.sap.ndb.studio.ui.preferences;

import com.sap.ndb.studio.ui.UIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The appearance of all extended viewers (grid lines, alternating row colors) that have no viewer
 * specific settings. The values live in the preference store of the UI plug-in, so every instance
 * reads the same values.
 * 
 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerPreferences
 */
public class ExtendedViewerAppearancePreferences {

	/**
	 * Preference key of the grid lines setting.
	 */
	public static final String GRID_LINES = "EXTENDED_VIEWER_GRID_LINES"; //$NON-NLS-1$

	/**
	 * Preference key of the alternating color setting.
	 */
	public static final String ALTERNATING_COLOR = "EXTENDED_VIEWER_ALTERNATING_COLOR"; //$NON-NLS-1$

	private static final boolean DEFAULT_GRID_LINES = true;
	private static final boolean DEFAULT_ALTERNATING_COLOR = false;

	private IPreferenceStore store;

	/**
	 * Uses the preference store of the UI plug-in.
	 */
	public ExtendedViewerAppearancePreferences() {
		this(UIPlugin.getDefault().getPreferenceStore());
	}

	/**
	 * @param store the preference store holding the values
	 */
	public ExtendedViewerAppearancePreferences(IPreferenceStore store) {
		this.store = store;
		store.setDefault(GRID_LINES, DEFAULT_GRID_LINES);
		store.setDefault(ALTERNATING_COLOR, DEFAULT_ALTERNATING_COLOR);
	}

	/**
	 * @return <code>true</code> if extended viewers show grid lines
	 */
	public boolean isGridLines() {
		return store.getBoolean(GRID_LINES);
	}

	/**
	 * @param gridLines <code>true</code> if extended viewers should show grid lines
	 */
	public void setGridLines(boolean gridLines) {
		store.setValue(GRID_LINES, gridLines);
	}

	/**
	 * @return <code>true</code> if extended viewers color every other row
	 */
	public boolean isAlternatingColor() {
		return store.getBoolean(ALTERNATING_COLOR);
	}

	/**
	 * @param alternatingColor <code>true</code> if extended viewers should color every other row
	 */
	public void setAlternatingColor(boolean alternatingColor) {
		store.setValue(ALTERNATING_COLOR, alternatingColor);
	}

	/**
	 * Sets the default values.
	 */
	public void setDefaults() {
		store.setToDefault(GRID_LINES);
		store.setToDefault(ALTERNATING_COLOR);
	}

	/**
	 * @return the preference store holding the values
	 */
	public IPreferenceStore getPreferenceStore() {
		return store;
	}
}
