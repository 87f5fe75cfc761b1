/*
 * Property source that shows table counts for a tables folder. The descriptor set depends on the
 * folder's filter: one count when the filter is null, empty or "%", and a second, filter-labelled
 * count otherwise. loadProperties fetches the values over a JDBC connection once.
 * resetPropertyValue clears the loaded flag and rebuilds the descriptors so the next load fetches
 * again.
 */
package com.sap.ndb.studio.catalog.properties;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.JdbcExtended;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class TablesFolderProperties implements IPropertySource {

	private static final String TABLES_COUNT = "Tables Count";
	private static final String TABLES_COUNT_WITH_FILTER = "Tables Count With Filter";

	private IPropertyDescriptor[] m_props = null;
	private boolean m_loaded = false;
	private ITables m_parent;

	private String m_tablesCount;
	private String m_tablesCountFilter;

	public TablesFolderProperties(final ITables parent) {
		m_parent = parent;
		buildProperties();
	}

	private void buildProperties() {
		// "%" is treated the same as having no filter.
		if (m_parent.getFilter() == null || m_parent.getFilter().length() <= 0 || m_parent.getFilter().equals("%")) {
			m_props = new IPropertyDescriptor[1];
			m_props[0] = new PropertyDescriptor(TABLES_COUNT, Resources.Tables_Count_XTND);
		} else {
			m_props = new IPropertyDescriptor[2];
			m_props[0] = new PropertyDescriptor(TABLES_COUNT, Resources.Tables_Count_XTND);
			m_props[1] = new PropertyDescriptor(TABLES_COUNT_WITH_FILTER,
					NLS.bind(Resources.Tables_Count_With_Filter_XTND, m_parent.getFilter()));
		}
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return m_props;
	}

	/**
	 * Returns "" for unknown ids and for the filtered id once the filter has been cleared.
	 */
	public Object getPropertyValue(final Object id) {
		if (id.equals(TABLES_COUNT)) {
			return m_tablesCount;
		} else if (m_parent.getFilter() != null && m_parent.getFilter().length() > 0
				&& !m_parent.getFilter().equals("%")) {
			if (id.equals(TABLES_COUNT_WITH_FILTER)) {
				return m_tablesCountFilter;
			}
		}
		return "";
	}

	public boolean isPropertySet(final Object id) {
		return false;
	}

	public void resetPropertyValue(final Object id) {
		// reloads all properties, regardless of the given id
		m_loaded = false;
		buildProperties();
	}

	public void setPropertyValue(final Object id, final Object value) {
		// not editable
	}

	public void loadProperties(final Connection connection) {
		// Values stay cached until resetPropertyValue runs.
		if (m_loaded) {
			return;
		}

		// Cleared first, so a failed query leaves nulls instead of stale counts.
		m_tablesCount = null;
		m_tablesCountFilter = null;

		try {
			m_tablesCount = JdbcExtended.getTablesCount(connection, m_parent);

			if (m_parent.getFilter() != null && m_parent.getFilter().length() > 0
					&& !m_parent.getFilter().equals("%")) {
				m_tablesCountFilter = JdbcExtended.getTablesCount(connection, m_parent);
			}
			// Set only after both queries succeed, so the next call after an SQLException tries
			// again.
			m_loaded = true;
		} catch (SQLException ex) {
			// The error is reported through the plugin and not rethrown, so callers keep going
			// with null counts.
			CatalogUIPlugin.error(Resources.Error_Fetch_Tables_YMSG, ex);
		}
	}

}
