/*
 * Eclipse editor part that shows a procedure's script editor next to an output pane and an input
 * pane, all inside a CollapsibleComposite. The constructor stores the procedure and the
 * SQLFunctionContext, and it loads database schemas into that context right away. The script
 * editor and both panes share the same context. createPartControl builds the widgets and registers
 * a RoutingSelectionProvider on the site, which forwards selection from whichever of the three
 * components last reported it. Dirty state combines a local flag with the script editor's own
 * state, and a read-only context is never reported as dirty.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.enums.Placement;
import com.sap.ui.controls.swt.jface.RoutingSelectionProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * 
 * Master editor with Procedure sql text / script editor on left and 2 output
 * panes on right.
 * 
 *
 */

public class SQLFunctionEditor extends EditorPart {

	/** Dirty flag for the editor. */
	private boolean isDirty = true;

	/**
	 * The procedure being edited. It is passed to the script editor and to both panes, and
	 * setDBSchemas checks it for null.
	 */
	private Procedure procedure;

	/**
	 * Set only in createScriptViewPane, so it stays null until createPartControl runs, while
	 * isDirty and dispose both dereference it.
	 */
	private SQLFunctionScriptEditor scriptEditor;

	/**
	 * Forwards the site's selection from one provider at a time: first the script editor, then
	 * whichever pane last fired a selection change.
	 */
	private RoutingSelectionProvider selectionProvider = new RoutingSelectionProvider();

	/**
	 * Shared with the script editor and both panes; supplies the read-only flag, the connection
	 * and the schema list.
	 */
	private SQLFunctionContext sqlFunctionContext;

	private String[] schemaNames;

	public SQLFunctionEditor(Procedure procedure, IWorkbenchPartSite site,
			SQLFunctionContext sqlFunctionContext) {
		// The site is set here because init does nothing, and createPartControl and the panes rely
		// on getSite().
		setSite(site);
		this.procedure = procedure;
		this.sqlFunctionContext = sqlFunctionContext;
		// Runs during construction, so schemas are loaded before any widget exists.
		setDBSchemas();
	}

	public void setDirty(boolean isDirty) {
		this.isDirty = isDirty;
	}

	public void doSaveAs() {
		// Not Implemented

	}

	@Override
	public void dispose() {
		super.dispose();
		// Expects createPartControl to have run first, since that is what creates scriptEditor.
		scriptEditor.dispose();
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {

	}

	public boolean isDirty() {

		// A read-only context is always reported clean, whatever the flag or the script editor
		// say.
		if (sqlFunctionContext.isReadOnly()) {
			return false;
		}
		// ORs the script editor's state into the stored flag, so once dirty it stays dirty until
		// setDirty(false). The flag starts true, so a new editor reports dirty until then.
		isDirty = scriptEditor.isDirty() || isDirty;

		return isDirty;
	}

	/**
	 * Flag to set whether save as is allowed.
	 * 
	 * @return true/false
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Creates the view part of the editor i.e. the vertical sash containing the
	 * text and output editors.
	 * 
	 * @param parent
	 *            Parent composite.
	 */
	public void createPartControl(Composite parent) {
		// The border width is used as the size base, and a width of zero falls back to 500.
		int size = parent.getBorderWidth();
		if (size == 0) {
			size = 500;
		}

		CollapsibleComposite collapsibleComposite = new CollapsibleComposite(
				parent, Placement.RIGHT);
		// The collapsible width is 60 percent of the base, e.g. 0.6 * 500 = 300, truncated by the
		// int cast.
		collapsibleComposite.setCollapsibleWidth((int) (0.6 * size));

		SplitterForm verticalSplitterForm = new SplitterForm(
				collapsibleComposite, SWT.VERTICAL);

		SplitterForm verticalSpitterForm2 = new SplitterForm(
				collapsibleComposite, SWT.VERTICAL);

		// The script pane is built first so the router has a provider before either pane can fire
		// a selection change.
		createScriptViewPane(verticalSplitterForm);
		createOutputPane(verticalSpitterForm2);

		// Publishes the routed selection to the editor site.
		getSite().setSelectionProvider(selectionProvider);
	}

	private void createScriptViewPane(SplitterForm verticalSplitterForm) {
		scriptEditor = new SQLFunctionScriptEditor(procedure,
				sqlFunctionContext);
		scriptEditor.createComposite(verticalSplitterForm, getSite());
		scriptEditor.init();

		// The script editor is the first selection source, until a pane takes over through its
		// listener.
		selectionProvider.setCurrentSelectionProvider(scriptEditor
				.getSelectionProvider());
	}

	/**
	 * Creates the output and input pane.
	 * 
	 * @param parent
	 *            Parent composite.
	 */
	private void createOutputPane(SplitterForm parent) {
		// To create out
		EditorPanel panelEditingZone_Out = new EditorPanel(parent, SWT.NONE);
		panelEditingZone_Out.setText(Messages.OUTPUT_PANE_XTXT);
		panelEditingZone_Out.setFont(Fonts.getDefaultBoldFont());

		// The same pane class serves both roles, and OutputType.OUT makes this instance the output
		// pane.
		final SQLFunctionOutputPane outputPane = new SQLFunctionOutputPane(
				procedure, getSite(), OutputType.OUT, sqlFunctionContext);

		outputPane.createControl(panelEditingZone_Out);

		// Routes the selection to the output pane when its selection changes.
		outputPane.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				selectionProvider.setCurrentSelectionProvider(outputPane
						.getSelectionProvider());
			}
		});

		// To create in
		EditorPanel panelEditingZone_In = new EditorPanel(parent, SWT.NONE);
		panelEditingZone_In.setText(Messages.INPUT_PANE_XTXT);
		panelEditingZone_In.setFont(Fonts.getDefaultBoldFont());

		// A second instance with OutputType.IN, sharing the procedure, site and context with the
		// output pane.
		final SQLFunctionOutputPane inputPane = new SQLFunctionOutputPane(
				procedure, getSite(), OutputType.IN, sqlFunctionContext);

		inputPane.createControl(panelEditingZone_In);

		// Routes the selection to the input pane when its selection changes.
		inputPane.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				selectionProvider.setCurrentSelectionProvider(inputPane
						.getSelectionProvider());
			}
		});

	}

	public void setFocus() {

	}

	private void setDBSchemas() {

		List<SchemaMappingObject> values = new ArrayList<SchemaMappingObject>();
		// Schemas are fetched from the context's connection only when a procedure exists and the
		// context is editable.
		if (procedure != null && !sqlFunctionContext.isReadOnly()) {
			values = DBUtil
					.fetchAllAuthoringSchemaAndSchemas(sqlFunctionContext
							.getConnection());
			sqlFunctionContext.setSchemas(values);
		}
		// In the other cases the context receives the empty list created above.
		sqlFunctionContext.setSchemas(values);
	}

	@Override
	public void doSave(IProgressMonitor monitor) {

	}

	public SQLFunctionScriptEditor getScriptEditor() {
		return scriptEditor;
	}
}
