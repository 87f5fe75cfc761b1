package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.ui.UIPlugin;
import com.sap.ndb.studio.ui.preferences.ExtendedViewerAppearancePreferences;

import java.text.MessageFormat;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Preferences of one {@link IExtendedViewer}, kept in the preference store of the UI plug-in under
 * the viewer's id:
 * <ul>
 * <li>the columns: one entry "ID,width,sort" per column in display order, e.g. "NAME,120,A" (an
 * empty width marks a hidden column, the sort is A, D or -), see
 * {@link ExtendedViewerColumns#getColumnPreferences()};</li>
 * <li>the appearance (grid lines, alternating row colors): the viewer's own values if it has
 * specific settings, else those of all extended viewers ({@link ExtendedViewerAppearancePreferences}).</li>
 * </ul>
 */
public class ExtendedViewerPreferences {

	private static final String PREFIX = "EXTVIEWER"; //$NON-NLS-1$
	private static final String SEPARATOR = "|"; //$NON-NLS-1$
	private static final String SEPARATOR_REGEX = "\\|"; //$NON-NLS-1$

	private static final String TAG_COLUMN_PREFS = "COLUMN_PREFS"; //$NON-NLS-1$
	private static final String DEFAULT_COLUMN_PREFS = ""; //$NON-NLS-1$

	private static final String TAG_SPECIFIC_SETTINGS = "SPECIFIC_SETTINGS"; //$NON-NLS-1$
	private static final boolean DEFAULT_SPECIFIC_SETTINGS = false;

	private static final String TAG_GRID_LINES = "GRID_LINES"; //$NON-NLS-1$
	private static final boolean DEFAULT_GRID_LINES = true;

	private static final String TAG_ALTERNATING_COLOR = "ALTERNATING_COLOR"; //$NON-NLS-1$
	private static final boolean DEFAULT_ALTERNATING_COLOR = false;

	private IExtendedViewer viewer;
	private String id;
	private IPreferenceStore store;
	private ExtendedViewerAppearancePreferences appearancePreferences;

	private String[] columnPreferences;
	private boolean specificSettings;
	private boolean gridLines;
	private boolean alternatingColor;

	/**
	 * Loads the preferences of the viewer and shows its grid lines accordingly. The columns of the
	 * viewer need not exist yet.
	 * 
	 * @param viewer the viewer
	 * @param id the id of the viewer under which its preferences are kept
	 */
	public ExtendedViewerPreferences(IExtendedViewer viewer, String id) {
		this(viewer, id, UIPlugin.getDefault().getPreferenceStore());
	}

	/**
	 * @param viewer the viewer
	 * @param id the id of the viewer under which its preferences are kept
	 * @param store the preference store to keep the preferences in
	 */
	public ExtendedViewerPreferences(IExtendedViewer viewer, String id, IPreferenceStore store) {
		this.viewer = viewer;
		this.id = id;
		this.store = store;
		this.appearancePreferences = new ExtendedViewerAppearancePreferences(store);
		setDefaults();
		load();
		applyAppearance();
	}

	/**
	 * @return the id of the viewer
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the column entries "ID,width,sort" in display order; empty if none are stored
	 */
	public String[] getColumnPreferences() {
		return columnPreferences;
	}

	/**
	 * @param columnPreferences the column entries "ID,width,sort" in display order
	 */
	public void setColumnPreferences(String[] columnPreferences) {
		this.columnPreferences = columnPreferences == null ? new String[0] : columnPreferences;
	}

	/**
	 * @return <code>true</code> if the viewer uses its own appearance settings
	 */
	public boolean isSpecificSettings() {
		return specificSettings;
	}

	/**
	 * @param specificSettings <code>true</code> if the viewer uses its own appearance settings
	 */
	public void setSpecificSettings(boolean specificSettings) {
		this.specificSettings = specificSettings;
	}

	/**
	 * @return <code>true</code> if the viewer shows grid lines (its own setting or the common one)
	 */
	public boolean isGridLines() {
		return specificSettings ? gridLines : appearancePreferences.isGridLines();
	}

	/**
	 * @param gridLines the viewer's own grid lines setting
	 */
	public void setGridLines(boolean gridLines) {
		this.gridLines = gridLines;
	}

	/**
	 * @return <code>true</code> if the viewer colors every other row (its own setting or the common
	 *         one)
	 */
	public boolean isAlternatingColor() {
		return specificSettings ? alternatingColor : appearancePreferences.isAlternatingColor();
	}

	/**
	 * @param alternatingColor the viewer's own alternating color setting
	 */
	public void setAlternatingColor(boolean alternatingColor) {
		this.alternatingColor = alternatingColor;
	}

	/**
	 * @return the appearance settings common to all extended viewers
	 */
	public ExtendedViewerAppearancePreferences getAppearancePreferences() {
		return appearancePreferences;
	}

	/**
	 * Reads the preferences from the store.
	 */
	public void load() {
		String value = store.getString(getKey(TAG_COLUMN_PREFS));
		if (value != null && value.length() > 0) {
			columnPreferences = value.split(SEPARATOR_REGEX);
		} else {
			columnPreferences = new String[0];
		}
		specificSettings = store.getBoolean(getKey(TAG_SPECIFIC_SETTINGS));
		gridLines = store.getBoolean(getKey(TAG_GRID_LINES));
		alternatingColor = store.getBoolean(getKey(TAG_ALTERNATING_COLOR));
	}

	/**
	 * Takes the current column layout and sorting from the viewer, writes all preferences to the
	 * store and shows the grid lines accordingly.
	 */
	public void save() {
		ExtendedViewerColumns columns = viewer.getColumns();
		if (columns != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
			columnPreferences = columns.getColumnPreferences();
		}
		StringBuffer value = new StringBuffer();
		for (String columnPreference : columnPreferences) {
			if (value.length() > 0) {
				value.append(SEPARATOR);
			}
			value.append(columnPreference);
		}
		store.setValue(getKey(TAG_COLUMN_PREFS), value.toString());
		store.setValue(getKey(TAG_SPECIFIC_SETTINGS), specificSettings);
		store.setValue(getKey(TAG_GRID_LINES), gridLines);
		store.setValue(getKey(TAG_ALTERNATING_COLOR), alternatingColor);
		applyAppearance();
	}

	/**
	 * Removes the viewer's preferences from the store: it gets the default column layout and the
	 * common appearance.
	 */
	public void reset() {
		store.setToDefault(getKey(TAG_COLUMN_PREFS));
		store.setToDefault(getKey(TAG_SPECIFIC_SETTINGS));
		store.setToDefault(getKey(TAG_GRID_LINES));
		store.setToDefault(getKey(TAG_ALTERNATING_COLOR));
		load();
		applyAppearance();
	}

	/**
	 * Shows or hides the grid lines of the viewer's control according to the preferences.
	 */
	public void applyAppearance() {
		if (viewer.getControl() != null && !viewer.getControl().isDisposed()) {
			viewer.setLinesVisible(isGridLines());
		}
	}

	private void setDefaults() {
		store.setDefault(getKey(TAG_COLUMN_PREFS), DEFAULT_COLUMN_PREFS);
		store.setDefault(getKey(TAG_SPECIFIC_SETTINGS), DEFAULT_SPECIFIC_SETTINGS);
		store.setDefault(getKey(TAG_GRID_LINES), DEFAULT_GRID_LINES);
		store.setDefault(getKey(TAG_ALTERNATING_COLOR), DEFAULT_ALTERNATING_COLOR);
		columnPreferences = new String[0];
	}

	/**
	 * @return the store key of a preference, e.g. "EXTVIEWER:com.sap.viewer:GRID_LINES"
	 */
	private String getKey(String name) {
		return MessageFormat.format("{0}:{1}:{2}", PREFIX, id, name); //$NON-NLS-1$
	}
}
