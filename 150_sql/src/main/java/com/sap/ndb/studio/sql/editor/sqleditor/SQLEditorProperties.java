/*
 * Connects the SQL editor's session settings to the Eclipse Properties view. The constructor
 * builds a descriptor array of five entries, or six when the system's usage type is PRODUCTION.
 * getPropertyValue reads each setting from the editor and turns it into a combo index through
 * getComboSelection. setPropertyValue does the reverse, turning the chosen index back into an item
 * string. Connection settings are applied by reopening the connection through changeConnection,
 * and the other settings go through editor setters. getPropertyDescriptors, getPropertyValue,
 * isPropertySet and setPropertyValue return empty results or do nothing while the editor has no
 * connection.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.SQLException;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Defines the properties of a SQL editor.
 * 
 */
public class SQLEditorProperties implements IPropertySource {
	
	/**
	 * These ids double as descriptor ids and as the keys every dispatch compares with equals, so
	 * each must stay distinct.
	 */
	private static final String SQLEDITOR_SERVER = "Server"; //$NON-NLS-1$
	public static final String SQLEDITOR_AUTO_COMMIT = "Auto Commit"; //$NON-NLS-1$
	public static final String SQLEDITOR_ISOLEVEL = "Isolation Level"; //$NON-NLS-1$

	private static final String SQLEDITOR_SINGLE_FETCH = "Single Fetch for Result"; //$NON-NLS-1$
	private static final String SQLEDITOR_DISTRIBUTION = "Distribution"; //$NON-NLS-1$
	private static final String SQLEDITOR_PRODUCTION = "Production"; //$NON-NLS-1$
	
	public static final String CATEGORY_SESSION = "Session"; //$NON-NLS-1$
	private static final String CATEGORY_SYSTEM = "System"; //$NON-NLS-1$
	private static final String CATEGORY_EDITOR = "SQL Editor"; //$NON-NLS-1$
	
	// Single fetch
	private static String SINGLE_FETCH_ON = "On"; //$NON-NLS-1$
	private static String SINGLE_FETCH_OFF = "Off"; //$NON-NLS-1$
	/**
	 * Order matters: the view stores a combo index, and index 0 means On and index 1 means Off
	 * here.
	 */
	private static String[] fetch_items = { SINGLE_FETCH_ON, SINGLE_FETCH_OFF };
	
	// Distribution
	private static String DISTRIBUTION_ON = "On"; //$NON-NLS-1$
	private static String DISTRIBUTION_OFF = "Off"; //$NON-NLS-1$
	
	// Production System
	private static String[] product_items = { Resources.Production_Message_On_XTND, Resources.Production_Message_Off_XTND };
	/**
	 * dist_items holds the same "On"/"Off" strings as fetch_items, so index 0 is On in both.
	 */
	private static String[] dist_items = { DISTRIBUTION_ON, DISTRIBUTION_OFF };
	private SQLEditorFormEditor m_editor;
	
	/**
	 * Internal values handed to changeConnection and matched against the editor's current mode.
	 * They must stay index-aligned with readable_auto_commit_items, which only supplies the labels
	 * shown.
	 */
	private static String[] auto_commit_items = { "ON", "OFF" }; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Must stay index-aligned with readable_iso_level_items; the combo index picks the label from
	 * one array and the value from the other.
	 */
	private static String[] iso_level_items = { "TRANSACTION_READ_COMMITTED", "TRANSACTION_REPEATABLE_READ", "TRANSACTION_SERIALIZABLE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static String[] readable_auto_commit_items = { "On", "Off" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static String[] readable_iso_level_items = { "Read Committed", "Repeatable Read", "Serializable" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private IPropertyDescriptor[] m_props;

	/**
	 * The constructor always overwrites this, possibly with null.
	 */
	private String usage_type = ""; //$NON-NLS-1$

	/**
	 * True while setPropertyValue is applying a change; any call arriving meanwhile is dropped.
	 */
	private boolean m_busy = false;
	
	/**
	 * Define the properties of a SQL editor.
	 * 
	 * @param editor
	 *            The editor owning the properties.
	 * @param system
	 *            The system whose usage type decides whether the production property is shown.
	 */
	public SQLEditorProperties(SQLEditorFormEditor editor, ISAPSystem system) {
		m_editor = editor;
		m_busy = false;

		// Null when there is no system or it has no usage type, which leaves the production entry
		// out.
		usage_type = system != null && system.getData(ISAPProperties.PROPERTY.USAGETYPE) != null ? system.getData(ISAPProperties.PROPERTY.USAGETYPE).toString() : null;

		// The fixed positions 0 to 4 are relied on by the setCategory calls below.
		m_props = new IPropertyDescriptor[] { new PropertyDescriptor(SQLEDITOR_SERVER, Resources.Server_XTND),
				new ComboBoxPropertyDescriptor(SQLEDITOR_AUTO_COMMIT, Resources.Auto_Commit_Property_XTND, readable_auto_commit_items),
				new ComboBoxPropertyDescriptor(SQLEDITOR_ISOLEVEL, Resources.IsoLevel_Property_XTND, readable_iso_level_items),
				new ComboBoxPropertyDescriptor(SQLEDITOR_SINGLE_FETCH, Resources.Single_Fetch_XTND, fetch_items),
				new ComboBoxPropertyDescriptor(SQLEDITOR_DISTRIBUTION, Resources.Distribution_XTND, dist_items) };
		
		// A production system gets a rebuilt array with the warning-message combo appended at
		// index 5.
		if (usage_type != null && usage_type.equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
			m_props = new IPropertyDescriptor[] { new PropertyDescriptor(SQLEDITOR_SERVER, Resources.Server_XTND),
					new ComboBoxPropertyDescriptor(SQLEDITOR_AUTO_COMMIT, Resources.Auto_Commit_Property_XTND, readable_auto_commit_items),
					new ComboBoxPropertyDescriptor(SQLEDITOR_ISOLEVEL, Resources.IsoLevel_Property_XTND, readable_iso_level_items),
					new ComboBoxPropertyDescriptor(SQLEDITOR_SINGLE_FETCH, Resources.Single_Fetch_XTND, fetch_items),
					new ComboBoxPropertyDescriptor(SQLEDITOR_DISTRIBUTION, Resources.Distribution_XTND, dist_items),
					new ComboBoxPropertyDescriptor(SQLEDITOR_PRODUCTION, Resources.Production_Message_XTND, product_items) };
		}

		((PropertyDescriptor) m_props[0]).setCategory(CATEGORY_SYSTEM);
		((PropertyDescriptor) m_props[0]).setDescription(Resources.SQLEditorProperties_1_YDES);
		((PropertyDescriptor) m_props[1]).setCategory(CATEGORY_SESSION);
		((PropertyDescriptor) m_props[1]).setDescription(Resources.SQLEditorProperties_3_YDES);
		((PropertyDescriptor) m_props[2]).setCategory(CATEGORY_SESSION);
		((PropertyDescriptor) m_props[2]).setDescription(Resources.SQLEditorProperties_4_YDES);
		((PropertyDescriptor) m_props[3]).setCategory(CATEGORY_SESSION);
		((PropertyDescriptor) m_props[3]).setDescription(Resources.SQLEditorProperties_6_YDES);
		((PropertyDescriptor) m_props[4]).setCategory(CATEGORY_SESSION);
		((PropertyDescriptor) m_props[4]).setDescription(Resources.SQLEditorProperties_6_YDES);
		// Index 5 exists only in the production array, so the same test is repeated to avoid
		// indexing past the end.
		if (usage_type != null && usage_type.equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name()))
			((PropertyDescriptor) m_props[5]).setCategory(CATEGORY_EDITOR);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		// The source itself is the editable value; it holds no separate value object.
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// An empty array hides every row until a connection exists.
		if (m_editor == null || m_editor.getConnection() == null)
			return new IPropertyDescriptor[0];
		else
			return m_props;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {
		Object ret = null;

		if (m_editor == null || m_editor.getConnection() == null)
			return ret;

		try {
			if (id.equals(SQLEDITOR_SERVER)) {
				// Server is a plain read-only descriptor, so it returns the host text directly
				// rather than a combo index.
				ret = m_editor.getLogicalConnectionHosts();
			} else if (id.equals(SQLEDITOR_AUTO_COMMIT)) {
				ret = getComboSelection(id, m_editor.getAutoCommitMode());
			} else if (id.equals(SQLEDITOR_ISOLEVEL)) {
				ret = getComboSelection(id, m_editor.getTransactionIsolation());
			} else if (id.equals(SQLEDITOR_SINGLE_FETCH)) {
				// The boolean becomes a label before lookup, so true gives "On", which maps to
				// index 0.
				ret = getComboSelection(id, m_editor.getSingleFetchForResult() ? SINGLE_FETCH_ON : SINGLE_FETCH_OFF);
			} else if (id.equals(SQLEDITOR_DISTRIBUTION)) {
				ret = getComboSelection(id, m_editor.getDistribution() ? DISTRIBUTION_ON : DISTRIBUTION_OFF);
			} else if (id.equals(SQLEDITOR_PRODUCTION)) {
				ret = getComboSelection(id, m_editor.getProductionSystemWarningMessage() ? Resources.Production_Message_On_XTND : Resources.Production_Message_Off_XTND);
			}
		} catch (SQLException ex) {
			// On SQLException the failure is logged and null is returned, leaving the cell empty.
			SQLStudioUIPlugin.error("getPropertyValue", ex); //$NON-NLS-1$
		}
		return ret;
	}

	/**
	 * Maps an item string to its index in the array chosen by id. It returns null for a null value
	 * or an unknown id.
	 */
	private Integer getComboSelection(Object id, String value) {
		String[] items = null;

		if (value == null)
			return null;
		
		if (id.equals(SQLEDITOR_AUTO_COMMIT))
			items = auto_commit_items;
		else if (id.equals(SQLEDITOR_ISOLEVEL))
			items = iso_level_items;
		else if (id.equals(SQLEDITOR_SINGLE_FETCH))
			items = fetch_items;
		else if (id.equals(SQLEDITOR_DISTRIBUTION))
			items = dist_items;
		else if (id.equals(SQLEDITOR_PRODUCTION))
			items = product_items;
		else
			return null;

		// The scan runs backwards from the last item. Example: "TRANSACTION_SERIALIZABLE" matches
		// at once with i = 2. An unlisted value like "TRANSACTION_NONE" stops at i = 0, so it
		// shows as the first item.
		int i = items.length - 1;

		// i is -1 only for an empty array, which none of the item arrays is.
		if (i > -1) {
			// Falls back to index 0 when the value is not found
			while (!value.equals(items[i]) && i > 0) {
				i--;
			}

			return new Integer(i);
		} else {
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		boolean ret = false;

		if (m_editor == null || m_editor.getConnection() == null)
			return ret;

		// Only auto-commit and isolation level report as set. The other settings, including those
		// resetPropertyValue handles, always report unset.
		if (id.equals(SQLEDITOR_AUTO_COMMIT) || id.equals(SQLEDITOR_ISOLEVEL))
			ret = true;

		return ret;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
		// Reset goes through setPropertyValue with an index. Auto-commit and isolation take the
		// preference values, single fetch resets to Off (index 1) and distribution resets to On
		// (index 0). Server and production are not reset.
		if (id.equals(SQLEDITOR_AUTO_COMMIT))
			setPropertyValue(id, getComboSelection(id, SQLStudioUIPlugin.getPreferences().getAutoCommitMode()));
		else if (id.equals(SQLEDITOR_ISOLEVEL))
			setPropertyValue(id, getComboSelection(id, SQLStudioUIPlugin.getPreferences().getIsolationLevelMode()));
		else if (id.equals(SQLEDITOR_SINGLE_FETCH))
			setPropertyValue(id, getComboSelection(id, SINGLE_FETCH_OFF));
		else if (id.equals(SQLEDITOR_DISTRIBUTION))
			setPropertyValue(id, getComboSelection(id, DISTRIBUTION_ON));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) {
		if (m_editor == null || m_editor.getConnection() == null)
			return;

		// Busy flag guards against re-entrant calls.
		if (m_busy)
			return;
		// The flag is raised before any editor call so that anything the change triggers cannot
		// start a second change.
		m_busy = true;

		// The view passes back the combo index, which selects the internal item string below.
		Integer tmpValue = (Integer) value;

		Object tmpID = id;

		try {
			if (tmpID.equals(SQLEDITOR_AUTO_COMMIT)) {
				// Only auto-commit changes. The current isolation is converted from its JDBC
				// constant through JDBCPlugin, and distribution is passed through unchanged.
				m_editor.changeConnection(auto_commit_items[tmpValue.intValue()], JDBCPlugin.getTransactionIsolation(m_editor.getConnection().getTransactionIsolation()), m_editor.getDistribution());
			} else if (tmpID.equals(SQLEDITOR_ISOLEVEL)) {
				// Keeps the live auto-commit flag, converted to its mode string, and swaps only
				// the isolation level.
				m_editor.changeConnection(JDBCPlugin.getAutoCommitMode(m_editor.getConnection().getAutoCommit()), iso_level_items[tmpValue.intValue()], m_editor.getDistribution());
			} else if (tmpID.equals(SQLEDITOR_SINGLE_FETCH)) {
				// Single fetch is an editor flag, so no reconnect is needed.
				m_editor.setSingleFetchForResult(fetch_items[tmpValue.intValue()].equals(SINGLE_FETCH_ON));
			} else if (tmpID.equals(SQLEDITOR_DISTRIBUTION)) {
				// Reconnects with the current auto-commit and isolation. Distribution is true for
				// index 0, because that entry equals SINGLE_FETCH_ON's "On".
				m_editor.changeConnection(JDBCPlugin.getAutoCommitMode(m_editor.getConnection().getAutoCommit()), JDBCPlugin.getTransactionIsolation(m_editor.getConnection()
						.getTransactionIsolation()), dist_items[tmpValue.intValue()].equals(SINGLE_FETCH_ON));
			} else if (tmpID.equals(SQLEDITOR_PRODUCTION)) {
				// The message stays on unless the chosen entry is the Off label.
				boolean messageIsOn = true;
				if (product_items[tmpValue.intValue()].equals(Resources.Production_Message_Off_XTND))
					messageIsOn = false;
				m_editor.setProductionSystemWarningMessage(messageIsOn);
			}
			// The header is refreshed after any handled change so it reflects the new settings.
			m_editor.setHeaderInfo();
		} catch (Exception ex) {
			SQLStudioUIPlugin.error("setPropertyValue", ex); //$NON-NLS-1$
		}

		// Reached after success and after a caught exception alike, so a failed change does not
		// leave the flag stuck.
		m_busy = false;
	}
}
