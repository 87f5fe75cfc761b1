/*
 * Registers default values in the graph plug-in's preference store: layout flags, node width,
 * height and gap, style switches, two display modes, and which estimation and execution details a
 * node shows. These values apply to any key that has no explicit setting, and Restore Defaults
 * returns to them.
 */
package com.sap.ndb.planviz.graph.preference;

import com.sap.ndb.planviz.graph.GraphActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The Class GraphPreferenceInitializer.
 */
public class GraphPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = GraphActivator.getDefault().getPreferenceStore();
		store.setDefault("graph_all_in_one", false); //$NON-NLS-1$
		store.setDefault("graph_one_by_one", true); //$NON-NLS-1$
		store.setDefault("graph_node_width", 220); //$NON-NLS-1$
		store.setDefault("graph_node_height", 70); //$NON-NLS-1$
		store.setDefault("graph_alternative_node_gap", 10); //$NON-NLS-1$
		store.setDefault("use_old_style", false); //$NON-NLS-1$
		store.setDefault("show_glow_in_container", true); //$NON-NLS-1$
		// Each string default must equal a value offered by the matching radio group on the graph
		// preference page (actual_estimated, color_border). Otherwise no button starts selected.
		store.setDefault("cardinality_display_mode", "actual_estimated"); //$NON-NLS-1$ //$NON-NLS-2$
		store.setDefault("node_color_style", "color_border"); //$NON-NLS-1$ //$NON-NLS-2$

		// The node_detail_est_* keys are estimation details and the node_detail_exec_* keys are
		// execution details. Only est cost, est info, exec info and exec self time start switched
		// on.
		store.setDefault("node_detail_est_cost", true); //$NON-NLS-1$
		store.setDefault("node_detail_est_info", true); //$NON-NLS-1$
		store.setDefault("node_detail_est_id", false); //$NON-NLS-1$
		store.setDefault("node_detail_est_self_cost", false); //$NON-NLS-1$
		store.setDefault("node_detail_est_inc_cost", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_info", true); //$NON-NLS-1$
		store.setDefault("node_detail_exec_self_time", true); //$NON-NLS-1$
		store.setDefault("node_detail_exec_id", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_inc_time", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_start_time", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_end_time", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_max_mem", false); //$NON-NLS-1$
		store.setDefault("node_detail_exec_cpu_time", false); //$NON-NLS-1$
	}

}
