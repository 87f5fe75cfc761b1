package com.sap.ndb.planviz.common.base.preferences;

import com.sap.ndb.planviz.common.base.BaseActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Initializes the default values of the base preferences.
 */
public class BasePreferenceInitializer extends AbstractPreferenceInitializer {

	public BasePreferenceInitializer() {
		super();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#
	 * initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		// Only defaults are set here; a value the user has saved in this store takes precedence
		// over them.
		IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		// by default column nodes are grouped by operation
		store.setDefault("column_node_grouping", "operation");
		// by default remove ce_sql_pop mode is false
		store.setDefault("remove_ce_sql_pop", false);
		// LJIT scripts parsing preferences
		store.setDefault("show_ljit_dummy", true);
		store.setDefault("show_l_pragma", true);
		// Memory saving
		store.setDefault("skip_timeline_parsing", false);
		store.setDefault("skip_detail_parsing", false);
		// GraphView display
		store.setDefault("show_critical_path_only", false);
		store.setDefault("information_display_mode",
				"detail");
		store.setDefault("exclude_pruned_operators", false);
		// TABULAR plan display mode
		store.setDefault("graph_fetch_all", true);
		// The fetch size default is set through the int overload, so it is read back with getInt.
		store.setDefault("graph_fetch_size", 1000);
		// TABULAR plan row layout
		store.setDefault("row_layout_as_graph", true);
		store.setDefault("show_child_order", true);
	}
}
