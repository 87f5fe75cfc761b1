/*
 * Keeps the catalog settings in memory and mirrors them to the plugin's Eclipse preference store
 * under "CATALOG_"-prefixed keys. The constructor first registers defaults, then reads the stored
 * values. The setters change only the fields, and savePreferences writes every field back to the
 * store. getTablesCompletion also replaces an unset zero value with its default.
 */
package com.sap.ndb.studio.catalog.preferences;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;

public class CatalogPreferences
{
	private static final String CATALOG = "CATALOG";
	/**
	 * Whether to load all catalog objects or only up to the limit set.
	 */
	private static final String TAG_LOAD_COMPLETE = "LOAD_COMPLETE";

	private boolean m_loadCompleteCatalogObjects;

	private static final boolean DEFAULT_LOAD_COMPLETE = false;

	/**
	 * The maximum number of catalog objects to be loaded when load complete is not selected.
	 */
	private static final String TAG_LOAD_NUMBER = "LOAD_NUMBER";

	private int m_loadNumberCatalogObjects;

	private static int DEFAULT_LOAD_NUMBER = 1000;

	/**
	 * Possible default actions for tables
	 */
	public static final int DEFAULT_TABLE_ACTION_NONE = -1;
	public static final int DEFAULT_TABLE_ACTION_DEFINITON = 0;
	public static final int DEFAULT_TABLE_ACTION_CONTENT = 1;

	/**
	 * Tables completion value.
	 */
	private static String TAG_TABLES_COMPLETION = "TABLES_COMPLETION";

	private int m_tables_Completion;

	private static int DEFAULT_TABLES_COMPLETION = 500;

	/**
	 * The default action for tables.
	 */
	private static final String TAG_DEFAULT_TABLE_ACTION = "DEFAULT_TABLE_ACTION";

	private int m_defaultTableAction;

	private static int DEFAULT_TABLE_ACTION = DEFAULT_TABLE_ACTION_DEFINITON;

	/**
	 * Whether to show the comment before the name
	 */
	private static final String TAG_SHOW_COMMENT_FIRST = "SHOW_COMMENT_FIRST";

	private boolean m_showCommentFirst;

	private static final boolean DEFAULT_SHOW_COMMENT_FIRST = false;

	/**
	 * Constructor of the class.
	 */
	public CatalogPreferences()
	{
		// Defaults must be registered first so that loadPreferences reads them back for keys that
		// were never stored.
		setDefaultValues();
		loadPreferences();
	}

	/**
	 * Loads the preferences from persistent store.
	 */
	private void loadPreferences()
	{
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();

		// IPreferenceStore getters return the registered default when no value is stored. The
		// show-comment key has no registered default, so it falls back to the store's own false.
		m_loadCompleteCatalogObjects = prefStore.getBoolean("CATALOG_LOAD_COMPLETE");

		m_loadNumberCatalogObjects = prefStore.getInt("CATALOG_LOAD_NUMBER");

		m_defaultTableAction = prefStore.getInt("CATALOG_DEFAULT_TABLE_ACTION");

		// This key is "CATALOG_" plus the tag, the same key used by the save and default methods.
		m_tables_Completion = prefStore.getInt("CATALOG_" + TAG_TABLES_COMPLETION);

		m_showCommentFirst = prefStore.getBoolean("CATALOG_SHOW_COMMENT_FIRST");
	}

	/**
	 * Stores the preferences in persistent store.
	 */
	public void savePreferences()
	{
		// All five values are written, including the two that the preference page does not edit.
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();

		prefStore.setValue("CATALOG_LOAD_COMPLETE", m_loadCompleteCatalogObjects);

		prefStore.setValue("CATALOG_LOAD_NUMBER", m_loadNumberCatalogObjects);

		prefStore.setValue("CATALOG_DEFAULT_TABLE_ACTION", m_defaultTableAction);

		prefStore.setValue("CATALOG_" + TAG_TABLES_COMPLETION, m_tables_Completion);

		prefStore.setValue("CATALOG_SHOW_COMMENT_FIRST", m_showCommentFirst);
	}

	/**
	 * Sets the default values
	 */
	public final void setDefaultValues()
	{
		// This registers store defaults and resets the fields, but it leaves any stored values
		// unchanged. A later savePreferences call is what overwrites them.
		IPreferenceStore prefStore = CatalogUIPlugin.getDefault().getPreferenceStore();

		prefStore.setDefault("CATALOG_LOAD_COMPLETE", DEFAULT_LOAD_COMPLETE);

		prefStore.setDefault("CATALOG_LOAD_NUMBER", DEFAULT_LOAD_NUMBER);

		prefStore.setDefault("CATALOG_DEFAULT_TABLE_ACTION", DEFAULT_TABLE_ACTION);

		prefStore.setDefault("CATALOG_" + TAG_TABLES_COMPLETION, DEFAULT_TABLES_COMPLETION);

		setLoadCompleteCatalogObjects(DEFAULT_LOAD_COMPLETE);

		setLoadNumberCatalogObjects(DEFAULT_LOAD_NUMBER);

		setDefaultTableAction(DEFAULT_TABLE_ACTION);

		setTablesCompletion(DEFAULT_TABLES_COMPLETION);

		setShowCommentFirst(DEFAULT_SHOW_COMMENT_FIRST);
	}

	public void setShowCommentFirst(boolean showComment)
	{
		m_showCommentFirst = showComment;
	}

	public boolean getShowCommentFirst()
	{
		return m_showCommentFirst;
	}

	public boolean getLoadCompleteCatalogObjects()
	{
		return m_loadCompleteCatalogObjects;
	}

	public void setLoadCompleteCatalogObjects(boolean complete)
	{
		m_loadCompleteCatalogObjects = complete;
	}

	public int getLoadNumberCatalogObjects()
	{
		return m_loadNumberCatalogObjects;
	}

	public void setLoadNumberCatalogObjects(int number)
	{
		m_loadNumberCatalogObjects = number;
	}

	public int getDefaultTableAction()
	{
		return m_defaultTableAction;
	}

	public void setDefaultTableAction(int action)
	{
		m_defaultTableAction = action;
	}

	public int getTablesCompletion()
	{
		// 0 means unset; fall back to the default
    	if(m_tables_Completion == 0)
    	{
    		// For example, a stored or loaded 0 becomes 500 in memory. That value reaches the
    		// store only at the next savePreferences.
    		setTablesCompletion(DEFAULT_TABLES_COMPLETION);
    	}
		return m_tables_Completion;
	}

	public void setTablesCompletion(int completion)
	{
		m_tables_Completion = completion;
	}
}
