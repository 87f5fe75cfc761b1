/*
 * Builds the preference page where the user picks which details are shown for estimated and
 * executed plan nodes, one check box per detail, stored in the graph plug-in's preference store.
 * The workbench calls init first, which binds the store. Then createFieldEditors lays out a
 * description label and two titled groups, each with an inner composite that holds its check
 * boxes. Each editor is registered with addField so the page can load, store and reset its boolean
 * under the literal key passed to it. The labels come from PreferenceConstants and the description
 * text from Messages.
 */
package com.sap.ndb.planviz.graph.preference;

import com.sap.ndb.planviz.common.constants.PreferenceConstants;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.i18n.Messages;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * PlanViz preference page for node detail display
 * 
 */
public class NodeDetailPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {
	
	/**
	 * Preference page identifier
	 */
	public static final String ID = "com.sap.ndb.planviz.graph.preference.NodeDetail";

	/**
	 * Boolean field editor for estimated plan cost based ID
	 */
	private BooleanFieldEditor estimatedIdEditor;

	/**
	 * Boolean field editor for estimated plan cost value
	 */
	private BooleanFieldEditor estimatedCostEditor;

	/**
	 * Boolean field editor for estimated information
	 */
	private BooleanFieldEditor estimatedInfoEditor;

	/**
	 * Boolean field editor for estimated self cost
	 */
	private BooleanFieldEditor estimatedSelfCostEditor;
	
	/**
	 * Boolean field editor for estimated accumulated cost
	 */
	private BooleanFieldEditor estimatedIncCostEditor;

	/**
	 * Boolean field editor for executed plan execution based ID
	 */
	private BooleanFieldEditor executedIdEditor;

	/**
	 * Boolean field editor for executed information
	 */
	private BooleanFieldEditor executedInfoEditor;

	/**
	 * Boolean field editor for executed self execution time
	 */
	private BooleanFieldEditor executedSelfTimeEditor;
	
	/**
	 * Boolean field editor for executed accumulated execution time
	 */
	private BooleanFieldEditor executedIncTimeEditor;

	/**
	 * The page is created by the workbench with no arguments.
	 */
	public NodeDetailPreferencePage() {
		// GRID makes the page arrange its field editor parent as a grid.
		super(GRID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
		// Binding the store here, before the page's controls exist, means every editor registered
		// with addField later reads from and writes to the graph plug-in's store.
		setPreferenceStore(GraphActivator.getDefault().getPreferenceStore());
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
	 */
	@Override
	protected void createFieldEditors() {
		final Composite fieldEditorParent = getFieldEditorParent();

		// Lets the field editor parent fill the page both ways so the groups below can stretch.
		fieldEditorParent.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Describes the page above the two groups.
		final Label desc = new Label(fieldEditorParent, SWT.NONE);
		desc.setText(Messages.NODE_DETAIL_PREF_YINS);

		// The estimated group stretches across the width but not down, and sits below the
		// description label.
		final Group estimatedGroup = new Group(fieldEditorParent, SWT.NONE);
		estimatedGroup.setText("Estimated Nodes");
		estimatedGroup.setLayout(new GridLayout());
		estimatedGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The editors go in their own composite with a one-column GridLayout, so they stack
		// vertically inside the group.
		final Composite estComposite = new Composite(estimatedGroup, SWT.NONE);
		estComposite.setLayout(new GridLayout());
		estComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Each BooleanFieldEditor creates its check box when it is constructed, so the on-screen
		// order follows this construction order.
		estimatedInfoEditor = new BooleanFieldEditor(
				"node_detail_est_info",
				PreferenceConstants.NODE_DETAIL_EST_INFO_LABEL, estComposite);
		estimatedIdEditor = new BooleanFieldEditor(
				"node_detail_est_id",
				PreferenceConstants.NODE_DETAIL_EST_ID_LABEL, estComposite);
		estimatedCostEditor = new BooleanFieldEditor(
				"node_detail_est_cost",
				PreferenceConstants.NODE_DETAIL_EST_COST_LABEL, estComposite);
		estimatedSelfCostEditor = new BooleanFieldEditor(
				"node_detail_est_self_cost",
				PreferenceConstants.NODE_DETAIL_EST_SELF_COST_LABEL, estComposite);
		estimatedIncCostEditor = new BooleanFieldEditor(
				"node_detail_est_inc_cost",
				PreferenceConstants.NODE_DETAIL_EST_INC_COST_LABEL, estComposite);

		// addField only registers each editor for loading, storing and defaults, so putting self
		// cost before cost here does not change what the user sees.
		addField(estimatedInfoEditor);
		addField(estimatedIdEditor);
		addField(estimatedSelfCostEditor);
		addField(estimatedCostEditor);
		addField(estimatedIncCostEditor);

		// Built the same way as the estimated group and placed below it.
		final Group executedGroup = new Group(fieldEditorParent, SWT.NONE);
		executedGroup.setText("Executed Nodes");
		executedGroup.setLayout(new GridLayout());
		executedGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		final Composite execComposite = new Composite(executedGroup, SWT.NONE);
		execComposite.setLayout(new GridLayout());
		execComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		executedInfoEditor = new BooleanFieldEditor(
				"node_detail_exec_info",
				PreferenceConstants.NODE_DETAIL_EXEC_INFO_LABEL, execComposite);
		executedIdEditor = new BooleanFieldEditor(
				"node_detail_exec_id",
				PreferenceConstants.NODE_DETAIL_EXEC_ID_LABEL, execComposite);
		executedSelfTimeEditor = new BooleanFieldEditor(
				"node_detail_exec_self_time",
				PreferenceConstants.NODE_DETAIL_EXEC_SELF_TIME_LABEL,execComposite);
		executedIncTimeEditor = new BooleanFieldEditor(
				"node_detail_exec_inc_time",
				PreferenceConstants.NODE_DETAIL_EXEC_INC_TIME_LABEL,execComposite);

		// The executed group has four editors, one fewer than the estimated group.
		addField(executedInfoEditor);
		addField(executedIdEditor);
		addField(executedSelfTimeEditor);
		addField(executedIncTimeEditor);
	}	
}
