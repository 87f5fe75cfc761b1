/*
 * Keeps a catalog folder's name filter, its active flag and the show-all-schemas flag in the
 * plugin preference store, reading them back in the constructor and writing them in
 * saveProperties. Preference keys combine the top catalog folder's system id, the parent folder's
 * name and the folder's simple class name, so folders of the same class under different parents
 * keep separate values. setFilter keeps the current filter as element 0 of a list, which is saved
 * as one bracketed, comma-joined string under its own key and split again on load.
 */
package com.sap.ndb.studio.catalog.properties;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.UserDefinedTables;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

public class CatalogFolderFilter {
	private static final String FILTER_DEFAULT = "";
	public static final String CATALOG_PREFS = "CATALOG_PREFS";
	public static final String CATALOG_PREFS_ALL = "CATALOG_PREFS_ALL";
	private static final String FILTER = "FILTER";
	private static final String ALL_SCHEMAS = "ALL_SCHEMAS";
	private static final String INACTIVE = "INACTIVE";
	private boolean showAllSchemas = false;
	private String m_txtFilter = FILTER_DEFAULT;
	private boolean isWholeWord = false;
	private boolean inActive = false;
	private ICatalogFolder m_folder;

	// Uppercase
	private static String TAG_FILTER_UPPERCASE = "FILTER_UPPERCASE";
	private boolean m_filterUpperCase;
	private static final boolean DEFAULT_FILTER_UPPERCASE = true;

	private List<String> listOfFilters = new ArrayList<String>();

	public CatalogFolderFilter(ICatalogFolder folder) {
		m_folder = folder;
		setDefaults();
		loadProperties();
	}

	private void setDefaults() {
		// Registers defaults before loadProperties reads, so keys that were never saved come back
		// as these defaults.
		String pathPreFix = buildPathPrefix();
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();
		prefStore.setDefault(pathPreFix + TAG_FILTER_UPPERCASE, DEFAULT_FILTER_UPPERCASE);
		String tmpName = m_folder.getClass().getSimpleName();
		prefStore.setDefault(pathPreFix + tmpName, FILTER_DEFAULT);
	}

	/**
	 * With system id "ABC" and parent "S1" this returns "ABC_CATALOG_PREFS_S1_", and with no top
	 * catalog folder it returns "".
	 */
	private String buildPathPrefix() {
		String pathPreFix = "";
		ICatalogFolder catalogFolder = m_folder.getTopCatalogFolder();
		if (catalogFolder != null) {
			pathPreFix = catalogFolder.getSAPSystem().getId() + "_" + CATALOG_PREFS;
			if (m_folder.getParent() != null) {
				// A UserDefinedTables folder sits one level deeper, so its grandparent's name goes
				// into the key instead.
				if (m_folder instanceof UserDefinedTables) {
					pathPreFix = pathPreFix + "_" + m_folder.getParent().getParent().getName() + "_";
				} else {
					pathPreFix = pathPreFix + "_" + m_folder.getParent().getName() + "_";
				}
			}
		}
		return pathPreFix;
	}

	private void loadProperties() {
		String pathPreFix = buildPathPrefix();
		String pathPreFixAll = buildPathPrefixForFilters();
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();
		String tmpName = m_folder.getClass().getSimpleName();
		m_txtFilter = prefStore.getString(pathPreFix + FILTER + "_" + tmpName);
		// The class is compared exactly, so the schema flag is read only for Catalog itself and
		// not for its subclasses.
		if (m_folder.getClass() == Catalog.class) {
			showAllSchemas = prefStore.getBoolean(pathPreFix + ALL_SCHEMAS + "_" + tmpName);
		}
		// An absent key reads as an empty string, which fails the length check and leaves inActive
		// false.
		if (prefStore.getString(pathPreFix + INACTIVE + "_" + tmpName).length() > 2)
			inActive = prefStore.getBoolean(pathPreFix + INACTIVE + "_" + tmpName);

		String possibleFilter = prefStore.getString(pathPreFixAll);
		// Only a value wrapped in brackets, as List.toString writes it, replaces the list;
		// anything else keeps what the list already holds.
		if (possibleFilter != null && possibleFilter.startsWith("[") && possibleFilter.endsWith("]")) {
			listOfFilters.clear();
			String[] filters = possibleFilter.substring(1, possibleFilter.length() - 1).split(",");
			for (int i = 0; i < filters.length; i++) {
				listOfFilters.add(filters[i]);
			}
		}
	}

	/**
	 * Returns the live list, so callers that change it change what saveProperties writes.
	 */
	public List<String> getListOfFilters() {
		return listOfFilters;
	}

	public void saveProperties() {
		String pathPreFix = buildPathPrefix();
		String pathePreFixAll = buildPathPrefixForFilters();
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();
		// Stores a true flag under the bare prefix, alongside the individual values.
		prefStore.setValue(pathPreFix, true);
		String tmpName = m_folder.getClass().getSimpleName();
		// A null filter skips saving both the filter text and the filter list.
		if (m_txtFilter != null) {
			prefStore.setValue(pathPreFix + FILTER + "_" + tmpName, m_txtFilter);
			prefStore.setValue(pathePreFixAll, listOfFilters.toString());
		}
		prefStore.setValue(pathPreFix + INACTIVE + "_" + tmpName, inActive);
		if (m_folder.getClass() == Catalog.class) {
			prefStore.setValue(pathPreFix + ALL_SCHEMAS + "_" + tmpName, showAllSchemas);
		}
	}

	public String getFilter() {
		return m_txtFilter;
	}

	/**
	 * Null or "" changes only m_txtFilter and leaves the list alone. If the list is empty, the raw
	 * text is added. Otherwise element 0 is replaced: "abc" becomes "*abc*" when whole-word is off
	 * and stays "abc" when it is on.
	 */
	public void setFilter(String filter) {
		m_txtFilter = filter;
		if (m_txtFilter != null && !m_txtFilter.equals("")) {
			if (!isWholeWord) {
				if (listOfFilters.isEmpty())
					listOfFilters.add(m_txtFilter);
				else
					listOfFilters.set(0, formatFilter(m_txtFilter));
			} else {
				if (listOfFilters.isEmpty())
					listOfFilters.add(m_txtFilter);
				else
					listOfFilters.set(0, m_txtFilter);
			}
		}
	}

	public void setWholeWord(boolean isWholeWord) {
		this.isWholeWord = isWholeWord;
	}

	public void setShowAllSchemas(boolean showAllSchemas) {
		this.showAllSchemas = showAllSchemas;
	}

	public boolean isShowAllSchemas() {
		return showAllSchemas;
	}

	public boolean getIsWholeWord() {
		return isWholeWord;
	}

	public String getFilterDefault() {
		return FILTER_DEFAULT;
	}

	public boolean getFilterUpperCase() {
		return m_filterUpperCase;
	}

	public void setFilterUpperCase(boolean upperCase) {
		m_filterUpperCase = upperCase;
	}

	/**
	 * Unlike buildPathPrefix, this key also carries the top folder's name. It ends with the
	 * folder's class name unless the folder is exactly Catalog.
	 */
	private String buildPathPrefixForFilters() {
		String pathPreFix = "";
		ICatalogFolder catalogFolder = m_folder.getTopCatalogFolder();
		if (catalogFolder != null) {
			pathPreFix = catalogFolder.getSAPSystem().getId() + "_" + CATALOG_PREFS_ALL + "_"
					+ catalogFolder.getName();
			if (m_folder.getParent() != null) {
				if (m_folder instanceof UserDefinedTables) {
					pathPreFix = pathPreFix + "_" + m_folder.getParent().getParent().getName() + "_";
				} else {
					pathPreFix = pathPreFix + "_" + m_folder.getParent().getName() + "_";
				}
			}
		}
		if (m_folder.getClass() != Catalog.class) {
			pathPreFix = pathPreFix + m_folder.getClass().getSimpleName();
		}
		return pathPreFix;
	}

	/**
	 * An empty string is returned unchanged, with no wildcards added.
	 */
	private String formatFilter(String filterItem) {
		String tmpFilter = filterItem;
		if (!filterItem.equals("")) {
			tmpFilter = "*" + filterItem + "*";
		}
		return tmpFilter;
	}

	public ICatalogFolder getCatalogFolder() {
		return m_folder;
	}

	/**
	 * The flag is stored inverted, so a folder with no saved value counts as active.
	 */
	public boolean isActive() {
		return !inActive;
	}

	public void setActive(boolean active) {
		this.inActive = !active;
	}
}
