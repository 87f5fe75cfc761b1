/*
 * Builds the graph settings page, whose editors read and write three different preference stores.
 * The page's own store is the graph plug-in's. After the base class loads every editor from it,
 * initialize moves most editors to the base plug-in's store and the node-expansion warning to the
 * workbench store, then reloads them. Which editors exist depends on whether the product runs as
 * PlanViz and on the EnableTraceOnly system property. A fetch-all check box turns the fetch-size
 * field on and off, and that state is recomputed on each toggle, after loading and after Restore
 * Defaults.
 */
package com.sap.ndb.planviz.graph.preference;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.PreferenceConstants;
import com.sap.ndb.planviz.graph.GraphActivator;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * The Class GraphPreferencePage.
 */
public class GraphPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/** The ID. */
	public static final String ID = "com.sap.ndb.planviz.graph.preference.Graph"; //$NON-NLS-1$

	private BooleanFieldEditor fetchAllOption;
	private IntegerFieldEditor fetchSizeOption;
	private IntegerFieldEditor nodeWidth;
	private IntegerFieldEditor nodeHeight;
	private RadioGroupFieldEditor informationDisplayMode;
	private RadioGroupFieldEditor cardinalityDisplayMode;
	private RadioGroupFieldEditor nodeColorStyle;
	/**
	 * includePrunedOperators is created only under PlanViz and showCeQoPopInnerPlanMode only
	 * otherwise, so one of them always stays null.
	 */
	private BooleanFieldEditor includePrunedOperators;
	private BooleanFieldEditor showCeQoPopInnerPlanMode;
	private BooleanFieldEditor showChildSeqMode;
	private BooleanFieldEditor warnNodeExpansion;
	private BooleanFieldEditor isRowLayoutMode;
	private BooleanFieldEditor showCalcOptStep;

	private BooleanFieldEditor showResultWhenExecute;

	/**
	 * The parent of the fetch-size editor's controls. It is kept so updateFetchSizeField can pass
	 * it to setEnabled, which needs the composite the label and text were created in.
	 */
	private Composite fetchSizeComposite;

	/**
	 * Instantiates a new graph preference page.
	 */
	public GraphPreferencePage() {
		super(FieldEditorPreferencePage.FLAT);
	}

	@Override
	public void init(IWorkbench workbench) {
		// This store is the one the base class first binds every editor to. The color-style,
		// cardinality and CeQoPop editors are never moved off it, so they use the graph plug-in's
		// defaults.
		setPreferenceStore(GraphActivator.getDefault().getPreferenceStore());
	}

	@Override
	protected void createFieldEditors() {
		Composite parent = getFieldEditorParent();

		// An extra composite with its own GridLayout holds the group and the editors below it, so
		// they stack in one horizontally filled column.
		Composite top = new Composite(parent, 0);
		GridData gdTop = new GridData(GridData.FILL_HORIZONTAL);
		top.setLayoutData(gdTop);
		top.setLayout(new GridLayout());
		
		Group fetchSizeGroup = new Group(top, 0);
		fetchSizeGroup.setLayout(new GridLayout());
		fetchSizeGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fetchSizeGroup.setText(Messages.PREFERENCE_GRAPH_EXECUTION_RESULTS_XFLD);
		fetchSizeComposite = new Composite(fetchSizeGroup, 0);
		fetchSizeComposite.setLayout(new GridLayout());
		fetchSizeComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// A missing property gives null, which the literal-first equals handles. The show-result
		// option appears when the property is exactly "true" or when the product is not PlanViz.
		String option = System.getProperty("EnableTraceOnly"); //$NON-NLS-1$
		if ("true".equals(option) || !PlanVizDefines.isPlanViz()) { //$NON-NLS-1$
			showResultWhenExecute = new BooleanFieldEditor("graph_show_result", PreferenceConstants.GRAPH_SHOW_RESULT_LABEL, fetchSizeComposite); //$NON-NLS-1$
			addField(showResultWhenExecute);
		}
		// Subclassed to hook the check box as it is created, so toggling it updates the fetch-size
		// field at once instead of waiting for a reload.
		fetchAllOption = new BooleanFieldEditor("graph_fetch_all", PreferenceConstants.GRAPH_FETCH_ALL_LABEL, fetchSizeComposite) { //$NON-NLS-1$
			@Override
			protected Button getChangeControl(Composite parent) {
				Button changeControl = super.getChangeControl(parent);
				if (changeControl != null) {
					changeControl.addSelectionListener(new SelectionListener() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							updateFetchSizeField();
						}
						@Override public void widgetDefaultSelected(SelectionEvent e) {}
					});
				}
				return changeControl;
			}
		};
		addField(fetchAllOption);
		fetchSizeOption = new IntegerFieldEditor("graph_fetch_size", PreferenceConstants.GRAPH_FETCH_SIZE_LABEL, fetchSizeComposite); //$NON-NLS-1$
		addField(fetchSizeOption);
		// Under PlanViz the mode group offers a third choice, custom. In both branches the column
		// count equals the option count, so the buttons sit in one row.
		if (PlanVizDefines.isPlanViz()) {
			informationDisplayMode = new RadioGroupFieldEditor("information_display_mode", //$NON-NLS-1$
					PreferenceConstants.GENERAL_INFO_DISPLAY_MODE_LABEL, 3, new String[][] {
							{ Messages.PREFERENCE_GENERAL_SIMPLE_XLST, "simple" }, //$NON-NLS-1$
							{ Messages.PREFERENCE_GENERAL_DETAIL_XLST, "detail" }, //$NON-NLS-1$
							{ Messages.PREFERENCE_GENERAL_CUSTOM_XLST, "custom" } }, top, true); //$NON-NLS-1$
		} else {
			informationDisplayMode = new RadioGroupFieldEditor("information_display_mode", //$NON-NLS-1$
					PreferenceConstants.GENERAL_INFO_DISPLAY_MODE_LABEL, 2, new String[][] {
							{ Messages.PREFERENCE_GENERAL_SIMPLE_XLST, "simple" }, //$NON-NLS-1$
							{ Messages.PREFERENCE_GENERAL_DETAIL_XLST, "detail" } }, top, true); //$NON-NLS-1$
		}
		addField(informationDisplayMode);
		// This editor stays on the graph store, so its starting value is color_border from
		// GraphPreferenceInitializer.
		nodeColorStyle = new RadioGroupFieldEditor("node_color_style",	PreferenceConstants.NODE_COLOR_STYLE_LABEL, 3, new String[][] { //$NON-NLS-1$
					{ Messages.PREFERENCE_COLOR_FILL_THEME_XLST, "color_fill" }, //$NON-NLS-1$
					{ Messages.PREFERENCE_COLOR_STRIP_THEME_XLST, "color_strip" }, //$NON-NLS-1$
					{ Messages.PREFERENCE_COLOR_BORDER_THEME_XLST, "color_border" } }, top, true); //$NON-NLS-1$
		addField(nodeColorStyle);
		cardinalityDisplayMode = new RadioGroupFieldEditor("cardinality_display_mode", //$NON-NLS-1$
				Messages.CARDINALITY_GROUP_XTXT, 2, new String[][] {
						{ Messages.CARDINALITY_ACTUAL_XTXT, "actual" }, //$NON-NLS-1$
						{ Messages.CARDINALITY_ACTUAL_ESTIMATED_XTXT, "actual_estimated" } }, top, true); //$NON-NLS-1$
		addField(cardinalityDisplayMode);
		isRowLayoutMode = new BooleanFieldEditor("row_layout_as_graph", PreferenceConstants.GRAPH_ROW_LAYOUT_TYPE_AS_GRAPH_LABEL, top); //$NON-NLS-1$
		addField(isRowLayoutMode);
		// The check box shown under the no-pruning label stores its state under
		// exclude_pruned_operators.
		if (PlanVizDefines.isPlanViz()) {
			includePrunedOperators = new BooleanFieldEditor("exclude_pruned_operators", PreferenceConstants.GRAPH_NO_PRUNING_LABEL, top); //$NON-NLS-1$
			addField(includePrunedOperators);
		} else {
			showCeQoPopInnerPlanMode = new BooleanFieldEditor("ceqopop_inner_plan", PreferenceConstants.GRAPH_SHOW_CEQOPOP_INNER_PLAN_MODE_LABEL, top); //$NON-NLS-1$
			addField(showCeQoPopInnerPlanMode);
		}
		showChildSeqMode = new BooleanFieldEditor("show_child_order", PreferenceConstants.GRAPH_SHOW_CHILD_ORDER_LABEL, top); //$NON-NLS-1$
		addField(showChildSeqMode);
		warnNodeExpansion = new BooleanFieldEditor("graph_node_expansion_warningremember", PreferenceConstants.GRAPH_NODE_EXPANSION_WARNING_LABEL, top); //$NON-NLS-1$
		// getDescriptionControl must get the same parent the editor was built with. The tooltip
		// goes on the label text.
		warnNodeExpansion.getDescriptionControl(top).setToolTipText(Messages.PREFERENCE_DO_NOT_WARN_NODE_EXPANSION_XTOL);
		addField(warnNodeExpansion);
		if (PlanVizDefines.isPlanViz()) {
			showCalcOptStep = new BooleanFieldEditor("graph_show_calc_opt_step", PreferenceConstants.GRAPH_SHOW_CALC_OPT_STEP_LABEL, top); //$NON-NLS-1$
			showCalcOptStep.getDescriptionControl(top).setToolTipText(Messages.PREFERENCE_SHOW_CALC_OPT_STEP_XTOL);
			addField(showCalcOptStep);
		}
	}

	/**
	 * super.performDefaults reloads default values into the editors without firing a selection
	 * event, so the fetch-size state has to be recomputed here.
	 */
	@Override
	protected void performDefaults() {
		super.performDefaults();
		updateFetchSizeField();
	}

	/**
	 * super must run first: the base class gives every editor the page's store and loads it, and
	 * the calls below then replace that store and load again. Later stores and default restores
	 * use each editor's own store, so defaults for the moved keys come from the base plug-in's
	 * store, not from GraphPreferenceInitializer.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		fetchAllOption.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
		fetchAllOption.load();
		fetchSizeOption.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
		fetchSizeOption.load();
		if (showResultWhenExecute != null) {
			showResultWhenExecute.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
			showResultWhenExecute.load();
		}
		// informationDisplayMode is created on both branches, so it needs no null check.
		informationDisplayMode.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
		informationDisplayMode.load();
		
		isRowLayoutMode.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
		isRowLayoutMode.load();
		if (includePrunedOperators != null) {
			includePrunedOperators.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
			includePrunedOperators.load();
		}
		showChildSeqMode.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
		showChildSeqMode.load();
		// The expansion warning is read from and written to the workbench's own preference store.
		warnNodeExpansion.setPreferenceStore(PlatformUI.getPreferenceStore());
		warnNodeExpansion.load();
		if (showCalcOptStep != null) {
			showCalcOptStep.setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
			showCalcOptStep.load();
		}
		// Runs after the loads so the size field's enabled state matches the saved fetch-all
		// value.
		updateFetchSizeField();
	}

	/**
	 * Example: with fetch all checked, getBooleanValue returns true and the size label and text
	 * are disabled; unchecking it enables them again. The size value itself is left as it is.
	 */
	private void updateFetchSizeField() {
		fetchSizeOption.setEnabled(!fetchAllOption.getBooleanValue(), fetchSizeComposite);
	}
}
