package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.ui.UIPlugin;

import java.util.ArrayList;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Base class for management of column related preferences
 */
public class BaseColumnPreferences {
	
	// Internal constants
	private static final String PREFIX = "VIEWER_";						//$NON-NLS-1$

	private static final String TAG_COLUMN_PREFS = "COLUMN_PREFS";		//$NON-NLS-1$
	private static final String DEFAULT_COLUMN_PREFS = "";				//$NON-NLS-1$

	private static final String SORT_ORDER_CHAR_ASCENDING = "A";		//$NON-NLS-1$
	private static final String SORT_ORDER_CHAR_DESCENDING = "D";		//$NON-NLS-1$
	private static final String SORT_ORDER_CHAR_NONE = "-";				//$NON-NLS-1$
	
	private IPreferenceStore store;
	private String id;
	
	// Internal
	private BaseColumn[] columns;

	/**
	 * Constructor
	 * @param store
	 * @param id it  is recommended to use a packages qualified key 
	 */
	public BaseColumnPreferences(IPreferenceStore store, String id) {		
		// setDefaults runs before load, and both start from an empty column array, so columns is
		// never null even when nothing is stored or load gives up.
		this.store = store;
		this.id =id;
		this.columns = new BaseColumn[0];
		setDefaults();
		load();
	}
	
	/**
	 * @return the columns
	 */
	public BaseColumn[] getColumns() {
		return columns;
	}
	/**
	 * @param columns the columns to set
	 */
	public void setColumns(BaseColumn[] columns) {
		this.columns = columns;
	}

	/**
	 * Load user settings for columns (best effort).
	 */
	public void load() {
	
		ArrayList<BaseColumn> list = new ArrayList<BaseColumn>();
		
		// The key is PREFIX + "_" + id + "_" + TAG. Since PREFIX already ends in "_", id "x" gives
		// "VIEWER__x_COLUMN_PREFS". save writes the same key.
		String value = store.getString(PREFIX + "_" + id + "_" + TAG_COLUMN_PREFS);  //$NON-NLS-1$ //$NON-NLS-2$
		// An unset or empty value leaves the column list empty.
		if (value != null && value.length() > 0) {
			// Split column descriptions into columns
			String[] s = value.split("\\|");  //$NON-NLS-1$
			for (String description : s) {
				BaseColumn column = getColumn(description);
				// One bad description throws away the whole stored list, never just that column,
				// so columns ends up empty.
				if (column == null) { // Bad description (don't comply to last column definition used): use default columns 
					this.columns = new BaseColumn[0];
					return;
				}
				list.add(getColumn(description));
			}			
		}		
		this.columns = list.toArray(new BaseColumn[list.size()]);
	}
	
	/**
	 * Save user settings for columns (best effort).
	 */
	public void save() {
		// The stored format is column descriptions joined by "|", each
		// "name,width,sortChar,sortIndex", e.g. "NAME,120,A,1|SIZE,0,-,0". load and getColumn
		// split on these same characters, so a name containing "|" or "," does not read back as
		// written.
		final StringBuffer s = new StringBuffer();
		for (BaseColumn column : this.columns) {
			// Add column description to string buffer
			if (s.length() > 0) {
				s.append("|");   //$NON-NLS-1$
			}
			s.append(getDescription(column));				
		}		
		store.setValue(PREFIX + "_" + id + "_" + TAG_COLUMN_PREFS, s.toString());  //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void setDefaults() {
		IPreferenceStore store = UIPlugin.getDefault().getPreferenceStore();	

		store.setDefault(PREFIX + "_" + id + "_" + TAG_COLUMN_PREFS, DEFAULT_COLUMN_PREFS);  //$NON-NLS-1$ //$NON-NLS-2$

		this.columns = new BaseColumn[0];
	}	

	/**
	 * Returns null unless the description has at least four comma-separated fields. A non-numeric
	 * width becomes 8 and a non-numeric sort index becomes 0; both are logged. Any sort character
	 * other than "A" or "D" (either case), including "-", gives NONE.
	 */
	private BaseColumn getColumn(String description) {
		String[] s = description.split(","); // Sub-divide column description into separate values   //$NON-NLS-1$
		if (s.length > 0) {
			String id = s[0];	
			if (s.length > 1) {
				int width = 8;
				try {
					// Use try-catch for best effort
					width = Integer.parseInt(s[1]);
				}
				catch (NumberFormatException e) {
					UIPlugin.getLogger().log(e.getMessage(), e);
				}
				if (s.length > 2) {
					BaseColumn.SORT_ORDER sortOrder = BaseColumn.SORT_ORDER.NONE;
					if (s[2].equalsIgnoreCase(SORT_ORDER_CHAR_ASCENDING))  {
						sortOrder = BaseColumn.SORT_ORDER.ASCENDING;
					}	
					else if (s[2].equalsIgnoreCase(SORT_ORDER_CHAR_DESCENDING)) {
						sortOrder = BaseColumn.SORT_ORDER.DESCENDING;
					}
					if (s.length > 3) {
						int sortIndex = 0;						
						try {
							// Use try-catch for best effort
							sortIndex = Integer.parseInt(s[3]);
						}
						catch (NumberFormatException e) {
							UIPlugin.getLogger().log(e.getMessage(), e);
						}
						// The stored name fills both of the first two arguments, and a width of 0
						// sets the fifth argument.
						return new BaseColumn(id, id, width, false, width == 0, sortOrder, sortIndex);
					}
				}
			}
		}
		return null;
	}	
	
	private String getDescription(BaseColumn column) {
		StringBuffer s = new StringBuffer();
		s.append(column.getName());
		s.append(",");   //$NON-NLS-1$
		s.append(Integer.toString(column.getWidth()));
		s.append(",");   //$NON-NLS-1$
		// An unlisted sort order writes an empty sort field. It still has four fields, so it reads
		// back as NONE.
		switch (column.getSortOrder()) {
		case NONE: 
			s.append(SORT_ORDER_CHAR_NONE); 
			break;
		case ASCENDING: 
			s.append(SORT_ORDER_CHAR_ASCENDING); 
			break;
		case DESCENDING: 
			s.append(SORT_ORDER_CHAR_DESCENDING); 
			break;
		default:
			break;
		}
		s.append(",");   //$NON-NLS-1$
		s.append(column.getSortIndex());									
		return s.toString();		
	}
}
