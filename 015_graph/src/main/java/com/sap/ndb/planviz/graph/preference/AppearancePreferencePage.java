/*
 * Shows one color picker per plan-graph appearance key and keeps the operator colors in step with
 * them. init registers a default RGB for each key in the model plug-in's preference store, taken
 * from the built-in ColorMap palette, so Restore Defaults returns to the palette colors.
 * createFieldEditors binds an editor to each key, and the base page then loads values from that
 * store and writes them back. After Apply or OK writes the values, ColorUtil.updateOperatorColors
 * is called.
 */
package com.sap.ndb.planviz.graph.preference;

import com.sap.ndb.planviz.common.constants.PreferenceConstants;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.util.ColorMap;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Color table preference page.
 */
public class AppearancePreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/** The ID. */
	public static final String ID = "com.sap.ndb.planviz.graph.preference.Appearance"; //$NON-NLS-1$

	/**
	 * Each editor is registered with addField, so the base page handles its loading, storing and
	 * default restoring; these fields only hold the references.
	 */
	private ColorFieldEditor borderColor;
	private ColorFieldEditor columnSearchColor;
	private ColorFieldEditor logicalColor;
	private ColorFieldEditor logicalPopColor;
	private ColorFieldEditor physicalPopColor;
	private ColorFieldEditor orderByColor;
	private ColorFieldEditor topColor;
	private ColorFieldEditor projectColor;
	private ColorFieldEditor filterColor;
	private ColorFieldEditor groupByColor;
	private ColorFieldEditor tableScanColor;
	private ColorFieldEditor indexSearchColor;
	private ColorFieldEditor aggrTableColor;
	private ColorFieldEditor nestedLoopJoinColor;
	private ColorFieldEditor hashJoinColor;
	private ColorFieldEditor indexJoinColor;
	private ColorFieldEditor unionAllColor;
	private ColorFieldEditor mixedJoinColor;

	/**
	 * Instantiates a new appearance preference page.
	 */
	public AppearancePreferencePage() {
		// FLAT makes each field editor a single component instead of aligning the editors'
		// controls in one shared grid.
		super(FLAT);
		// Set in the constructor because init reads this store to register defaults, and the
		// editors later bind to the same store, so the keys in init and in createFieldEditors name
		// the same entries.
		setPreferenceStore(ModelActivator.getDefault().getPreferenceStore());
	}

	/**
	 * The workbench calls init as the page is created, before createFieldEditors, so the defaults
	 * exist when the editors first load. Each default is built by turning a palette color into an
	 * SWT Color with ColorUtil.getColor and taking its RGB. PreferenceConverter keeps it as
	 * red,green,blue text, so a palette color of 255, 128, 0 would be saved as 255,128,0.
	 */
	@Override
	public void init(IWorkbench workbench) {
		IPreferenceStore store = getPreferenceStore();
		// The border default comes from the highlight border color, not from an operator's
		// background.
		PreferenceConverter.setDefault(store, "appearance_border_color", ColorUtil.getColor(ColorMap.getHighlightBorderColor()).getRGB()); //$NON-NLS-1$
		// The key appearance_box_color takes its default from the TREX_SEARCH background. Its
		// editor is the last one created in createFieldEditors.
		PreferenceConverter.setDefault(store, "appearance_box_color", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.TREX_SEARCH)).getRGB()); //$NON-NLS-1$
		// The keys logical, logical_pop and physical_pop use fixed ColorMap constants instead of a
		// lookup by operator type.
		PreferenceConverter.setDefault(store, "logical", ColorUtil.getColor(ColorMap.LOGICAL_COL).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "logical_pop", ColorUtil.getColor(ColorMap.LOGICAL_POP_COL).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "physical_pop", ColorUtil.getColor(ColorMap.PHYSICAL_POP_COL).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "orderby", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.ORDER_BY)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "top", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.TOP)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "project", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.PROJECT)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "filter", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.SELECT)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "groupby", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.GROUP_BY)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "table_scan", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.TABLE)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "index_scan", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.INDEX)).getRGB()); //$NON-NLS-1$
		// The keys index_in, calc_model and connect_by get defaults here, but this page creates no
		// editor for them.
		PreferenceConverter.setDefault(store, "index_in", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.INDEX_IN)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "aggr_table", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.AGGR_TABLE)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "nested_loop_join", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.NESTED_LOOP_JOIN)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "hash_join", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.HASH_JOIN)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "index_join", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.INDEX_JOIN)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "union_all", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.UNION_ALL)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "calc_model", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.TREX_CALC_MODEL)).getRGB()); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "connect_by", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.CONNECT_BY)).getRGB()); //$NON-NLS-1$
		// The key mixed_join takes its default from the MIXED_SEARCH background, so an editor's
		// key and the operator type behind its default need not share a name.
		PreferenceConverter.setDefault(store, "mixed_join", ColorUtil.getColor(ColorMap.getBackgroundColor(OperatorType.MIXED_SEARCH)).getRGB()); //$NON-NLS-1$
	}

	/**
	 * Each editor's preference name must match a key that init gave a default. Otherwise Restore
	 * Defaults would fall back to PreferenceConverter's built-in black instead of a palette color.
	 * The pickers appear in the order the editors are created here.
	 */
	@Override
	protected void createFieldEditors() {
		borderColor = new ColorFieldEditor("appearance_border_color", PreferenceConstants.APPEARANCE_BORDER_COLOR_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(borderColor);
		logicalColor = new ColorFieldEditor("logical", PreferenceConstants.APPEARANCE_OPERATOR_LOGICAL_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(logicalColor);
		logicalPopColor = new ColorFieldEditor("logical_pop", PreferenceConstants.APPEARANCE_OPERATOR_LOGICAL_POP_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(logicalPopColor);
		physicalPopColor = new ColorFieldEditor("physical_pop", PreferenceConstants.APPEARANCE_OPERATOR_PHYSICAL_POP_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(physicalPopColor);
		projectColor = new ColorFieldEditor("project", PreferenceConstants.APPEARANCE_OPERATOR_PROJECT_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(projectColor);
		orderByColor = new ColorFieldEditor("orderby", PreferenceConstants.APPEARANCE_OPERATOR_ORDER_BY_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(orderByColor);
		topColor = new ColorFieldEditor("top", PreferenceConstants.APPEARANCE_OPERATOR_TOP_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(topColor);
		filterColor = new ColorFieldEditor("filter", PreferenceConstants.APPEARANCE_OPERATOR_FILTER_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(filterColor);
		groupByColor = new ColorFieldEditor("groupby", PreferenceConstants.APPEARANCE_OPERATOR_GROUP_BY_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(groupByColor);
		tableScanColor = new ColorFieldEditor("table_scan", PreferenceConstants.APPEARANCE_OPERATOR_TABLE_SCAN_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(tableScanColor);
		indexSearchColor = new ColorFieldEditor("index_scan", PreferenceConstants.APPEARANCE_OPERATOR_INDEX_SEARCH_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(indexSearchColor);
		aggrTableColor = new ColorFieldEditor("aggr_table", PreferenceConstants.APPEARANCE_OPERATOR_AGGR_TABLE_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(aggrTableColor);
		nestedLoopJoinColor = new ColorFieldEditor("nested_loop_join", PreferenceConstants.APPEARANCE_OPERATOR_NESTED_LOOP_JOIN_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(nestedLoopJoinColor);
		hashJoinColor = new ColorFieldEditor("hash_join", PreferenceConstants.APPEARANCE_OPERATOR_HASH_JOIN_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(hashJoinColor);
		indexJoinColor = new ColorFieldEditor("index_join", PreferenceConstants.APPEARANCE_OPERATOR_INDEX_JOIN_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(indexJoinColor);
		unionAllColor = new ColorFieldEditor("union_all", PreferenceConstants.APPEARANCE_OPERATOR_UNION_ALL_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(unionAllColor);
		mixedJoinColor = new ColorFieldEditor("mixed_join", PreferenceConstants.APPEARANCE_OPERATOR_MIXED_JOIN_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(mixedJoinColor);
		// Created last, so the box color picker ends the list even though init registers its
		// default second.
		columnSearchColor = new ColorFieldEditor("appearance_box_color", PreferenceConstants.APPEARANCE_COLUMN_BOX_COLOR_LABEL, getFieldEditorParent()); //$NON-NLS-1$
		addField(columnSearchColor);
	}

	/**
	 * The refresh follows the superclass call so it runs only after Apply has written the editors'
	 * values into the store.
	 */
	@Override
	protected void performApply() {
		super.performApply();
		ColorUtil.updateOperatorColors();
	}

	/**
	 * The values are written first and the colors are refreshed afterwards. The superclass result
	 * is returned unchanged, and the refresh runs whatever that result is.
	 */
	@Override
	public boolean performOk() {
		boolean result = super.performOk();
		ColorUtil.updateOperatorColors();
		return result;
	}

}
