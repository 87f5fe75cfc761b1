/*
 * Preference page whose checkbox editors are laid out in a grid and placed in two groups,
 * SqlScript options and memory handling options. The framework calls createFieldEditors first,
 * which builds the editors and stores the visualize-on-demand editor in a field. It then calls
 * initialize, which binds every added editor to the page store set in init and loads it. The
 * overridden initialize then rebinds that one editor to the model plugin's store, so it depends on
 * createFieldEditors having run. performOk writes each editor back to its own store.
 */
package com.sap.ndb.planviz.common.base.preferences;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.PreferenceConstants;
import com.sap.ndb.planviz.model.ModelActivator;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ParsingPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	private BooleanFieldEditor skipTimelineParser;
	private BooleanFieldEditor skipDetailsParser;
	private BooleanFieldEditor showTabularResultOnly;
	private BooleanFieldEditor visualizeOnDemand;

	public ParsingPreferencePage() {
		super(GRID);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// The page store must be set here, before initialize, because super.initialize binds every
		// added editor to it.
		setPreferenceStore(BaseActivator.getDefault().getPreferenceStore());
	}

	@Override
	protected void initialize() {
		// super.initialize first binds visualizeOnDemand to the base store and loads it. The
		// explicit load below then replaces that value with the one from the model store.
		super.initialize();
		// this option is stored in the model plugin's preference store
		visualizeOnDemand.setPreferenceStore(ModelActivator.getDefault()
				.getPreferenceStore());
		visualizeOnDemand.load();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors
	 * ()
	 */
	@Override
	public void createFieldEditors() {
		// LJIT script parsing options
		Composite top = new Composite(getFieldEditorParent(), SWT.TOP);
		// Makes the top composite span the full page width, so both groups can stretch
		// horizontally.
		top.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		top.setLayout(new GridLayout());
		// Grouping separately for SqlScript
		Group sqlscriptGroup = new Group(top, SWT.NONE);
		sqlscriptGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		sqlscriptGroup.setText("SqlScript");
		// LJIT Option #1: REMOVE_CE_SQL_POP
		addField(new BooleanFieldEditor(
				"remove_ce_sql_pop",
				PreferenceConstants.REMOVE_CE_SQL_POP_MODE_LABEL, sqlscriptGroup));
		// LJIT Option #2: SHOW_LJIT_CONTROL_FLOW_DUMMY
		addField(new BooleanFieldEditor(
				"show_ljit_dummy",
				PreferenceConstants.SHOW_LJIT_CONTROL_FLOW_DUMMY_LABEL,
				sqlscriptGroup));
		// LJIT Option #3: SHOW_LJIT_CONTROL_PRAGMA
		addField(new BooleanFieldEditor(
				"show_l_pragma",
				PreferenceConstants.SHOW_LJIT_CONTROL_PRAGMA_LABEL, sqlscriptGroup));
		sqlscriptGroup.setLayout(new GridLayout());
		// Option to skip timeline processing for MemorySaving
		// Grouping separately for memory handling options
		Group memoryGroup = new Group(top, SWT.NONE);
		memoryGroup.setText(Messages.PREFERENCE_MEMORY_HANDLING_XFLD);
		memoryGroup.setLayout(new GridLayout());
		memoryGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Composite memoryComposite = new Composite(memoryGroup, SWT.NONE);
		memoryComposite.setLayout(new GridLayout());
		memoryComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		skipTimelineParser = new BooleanFieldEditor(
				"skip_timeline_parsing",
				PreferenceConstants.GRAPH_SKIP_TIMELINE_PARSING_LABEL,
				memoryComposite);
		addField(skipTimelineParser);

		// Option to skip detail information parsing for MemorySaving
		skipDetailsParser = new BooleanFieldEditor(
				"skip_detail_parsing",
				PreferenceConstants.GRAPH_SKIP_DETAIL_PARSING_LABEL,
				memoryComposite);
		addField(skipDetailsParser);

		visualizeOnDemand = new BooleanFieldEditor(
				"visualize_on_demand",
				PreferenceConstants.GRAPH_VISUALIZE_ON_DEMAND_LABEL,
				memoryComposite);
		// Once added, this editor is stored by performOk into whatever store it holds at that
		// time, which is the model store set in initialize.
		addField(visualizeOnDemand);

		// Option to skip graph visualization for MemorySaving
		showTabularResultOnly = new BooleanFieldEditor(
				"skip_graph_visualization",
				PreferenceConstants.GRAPH_SKIP_VISUALIZATION_LABEL, memoryComposite);
		addField(showTabularResultOnly);
	}

	/**
	 * Only delegates, so each editor's value goes to the store it is bound to.
	 */
	@Override
	public boolean performOk() {
		return super.performOk();
	}
}
