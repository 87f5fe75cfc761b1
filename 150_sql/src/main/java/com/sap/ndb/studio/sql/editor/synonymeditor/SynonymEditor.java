/*
 * Shows one database synonym in a form editor and keeps the editor in step with background catalog
 * jobs. createPageContainer builds the widgets. addPages then calls show, which copies the
 * synonym's name, schema, target object and public flag into those widgets; pasteTable and
 * runEditAction change or reload the synonym and call show again. The synonym's mode decides what
 * may be edited: in mode 0 the name, the public flag and paste are open, mode 1 offers an alter
 * action, and mode 2 is read-only and offers opening the target's definition. The editor listens
 * to the job manager from page creation until dispose, and updates the catalog tree when a
 * matching CatalogExecuteJob finishes without error.
 */
package com.sap.ndb.studio.sql.editor.synonymeditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Function;
import com.sap.ndb.studio.catalog.internal.Procedure;
import com.sap.ndb.studio.catalog.internal.Sequence;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.action.SequenceDefAction;
import com.sap.ndb.studio.sql.action.UDEDefAction;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogObjectFormPage;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Editor for a NDBSynonym
 */
@SuppressWarnings("restriction")
public class SynonymEditor extends CatalogObjectEditor implements
		IJobChangeListener {

	/**
	 * Same id string that addPages passes to the form page.
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor"; //$NON-NLS-1$

	/**
	 * Assigned from getCatalogObject in show, so the listeners, actions and menu code that read it
	 * expect show to have run first.
	 */
	private NDBSynonym m_NDBSynonym = null;
	private Text m_forTable = null;
	private Button m_isPublic = null;
	private Label m_lblIsPublic = null;
	private Label m_lblForBaseObject = null;

	
	/**
	 * Values compared with getSynonymsObjectType; OpenTableDefAction.run compares them
	 * case-sensitively, while show ignores case.
	 */
	static final String OBJECT_TYPE_TABLE = "TABLE"; //$NON-NLS-1$
	static final String OBJECT_TYPE_VIEW = "VIEW"; //$NON-NLS-1$
	
	static final String OBJECT_TYPE_PROCEDURE = "PROCEDURE"; //$NON-NLS-1$
	static final String OBJECT_TYPE_SEQUENCE = "SEQUENCE"; //$NON-NLS-1$

	private SelectionListener m_isPublicSelectionListener;
	/**
	 * Built in createContextMenu and put into the menu only in mode 2.
	 */
	private OpenTableDefAction m_tableDefAction;
	
	/**
	 * Action for opening the definition of the object the synonym refers to
	 */
	private class OpenTableDefAction extends Action {
		protected OpenTableDefAction() {
			super(Resources.Open_Object_Definiton_XMIT, Images.IMAGES_OBJ16.TABLEDEF.imageDescriptor());
		}

		/**
		 * Picks an opener by the target's type. TABLE or VIEW open the table editor, FUNCTION and
		 * PROCEDURE go through UDEDefAction, and SEQUENCE goes through SequenceDefAction; any
		 * other type does nothing. Each branch builds its resource from the editor input's
		 * resource plus the synonym's table schema and table name.
		 */
		public void run() {
			ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput)getEditorInput()).getResource();
			if ((m_NDBSynonym.getSynonymsObjectType().equals(OBJECT_TYPE_TABLE))
					|| (m_NDBSynonym.getSynonymsObjectType().equals(OBJECT_TYPE_VIEW))) {
				SQLStudioUIPlugin.openTableEditor(catResource, m_NDBSynonym.getTableSchema(), m_NDBSynonym.getTableName(), m_NDBSynonym.getSynonymsObjectType());
			} else {
				if (m_NDBSynonym.getSynonymsObjectType().equals("FUNCTION")) { //$NON-NLS-1$
					Function resource = new Function(catResource, m_NDBSynonym.getTableSchema(),m_NDBSynonym.getTableName());
					UDEDefAction action = new UDEDefAction();
					action.run(resource);
					
				} else {
					if (m_NDBSynonym.getSynonymsObjectType().equals(	OBJECT_TYPE_PROCEDURE)) {
						Procedure resource = new Procedure(catResource, m_NDBSynonym.getTableSchema(), m_NDBSynonym.getTableName());
						UDEDefAction action = new UDEDefAction();
						action.run(resource);
						
					} else {
						if (m_NDBSynonym.getSynonymsObjectType().equals(OBJECT_TYPE_SEQUENCE)) {
							Sequence resource = new Sequence(catResource, m_NDBSynonym.getTableSchema(), m_NDBSynonym.getTableName());
							SequenceDefAction action = new SequenceDefAction();
							action.run(resource);
						}
					}
				}
			}
		}
	}


	
	/**
	 * Stacks two form-layout areas in a grid: the upper one holds the name text (left 75%) with
	 * the schema combo to its right, and the lower one holds the target text and the public
	 * checkbox. The name, the schema combo and the checkbox start disabled or read-only until show
	 * sets them by mode.
	 */
	protected Composite createPageContainer(Composite parent) {
		m_container = super.createPageContainer(parent);
		m_container.setLayout(new GridLayout());

		Composite nameAndSchema = getToolkit().createComposite(m_container);

		FormLayout formLayout = new FormLayout();
		nameAndSchema.setLayout(formLayout);

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// Fixed height leaves room for one label row above one field row.
		gridData.heightHint = 45;
		nameAndSchema.setLayoutData(gridData);

		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(0, 5);

		Label lblSequenceName = getToolkit().createLabel(nameAndSchema,
				Resources.SynonymEditor_SynonymName_XFLD);
		lblSequenceName.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(75, -1);
		formData.top = new FormAttachment(lblSequenceName, 6);

		m_name = getToolkit().createText(nameAndSchema, "");
		m_name.setTextLimit(256);
		m_name.setLayoutData(formData);
		m_name.setEditable(false);
		setNameModifyListener();

		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);

		Label lblSynonymName = getToolkit().createLabel(nameAndSchema,
				Resources.Schema_XFLD);
		lblSynonymName.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(lblSynonymName, 5);

		m_schemas = new CCombo(nameAndSchema, SWT.FLAT | SWT.READ_ONLY);
		getToolkit().adapt(m_schemas, false, false);
		m_schemas.setLayoutData(formData);
		m_schemas.setEnabled(false);
		m_schemas.setTextLimit(256);
		// checkForNewSchema receives the synonym before setSchema runs, so it still sees the old
		// schema; then the selected text is stored.
		m_schemasSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkForNewSchema(m_NDBSynonym);
				m_NDBSynonym.setSchema(m_schemas.getText());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		m_schemas.addSelectionListener(m_schemasSelectionListener);

		Composite tableIdentifier = getToolkit()
				.createComposite(m_container);
		tableIdentifier.setLayoutData(new GridData(GridData.FILL_BOTH));
		tableIdentifier.setLayout(new FormLayout());

		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(m_name, 5);

		m_lblForBaseObject = getToolkit()
				.createLabel(tableIdentifier, Resources.SynonymEditor_For_Table_XFLD);
		m_lblForBaseObject.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(m_lblForBaseObject, 5);

		m_forTable = getToolkit().createText(tableIdentifier, "");
		m_forTable.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(m_forTable, 10);

		m_lblIsPublic = getToolkit().createLabel(tableIdentifier, Resources.SynonymEditor_Public_XFLD);
		m_lblIsPublic.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(m_lblIsPublic, 5);
		formData.right = new FormAttachment(100, -1);
		formData.top = new FormAttachment(m_forTable, 10);

		m_isPublic = getToolkit().createButton(tableIdentifier, "",SWT.CHECK);
		m_isPublic.setLayoutData(formData);
		m_isPublic.setEnabled(false);
		// Checking the box disables the schema combo. Unchecking enables it again and writes the
		// shown combo text back as the synonym's schema.
		m_isPublicSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				m_NDBSynonym.setPublic(m_isPublic.getSelection());
				m_schemas.setEnabled(!m_isPublic.getSelection());
				m_schemas.setEditable(!m_isPublic.getSelection());
				if (! m_isPublic.getSelection()) {
					m_NDBSynonym.setSchema(m_schemas.getText());
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		m_isPublic.addSelectionListener(m_isPublicSelectionListener);

		getToolkit().paintBordersFor(nameAndSchema);
		getToolkit().paintBordersFor(tableIdentifier);
		CatalogObjectDropTargetListener dragDrop =
			new CatalogObjectDropTargetListener(this);
		// Catalog objects can be dropped anywhere on the container, using the listener's own
		// transfer type for default and copy drops.
		DropTarget dropTarget = new DropTarget(m_container, 
				DND.DROP_DEFAULT |	DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] {dragDrop.getTransfer()});
		dropTarget.addDropListener(dragDrop);

		// Paired with the removal in dispose; done depends on this registration.
		Job.getJobManager().addJobChangeListener(this);
		
		return m_container;
	}

	/**
	 * fillContextMenu reuses these actions each time it builds the menu, so this must run before
	 * the menu is first filled; addPages calls it after show.
	 */
	protected void createContextMenu() {
		super.createContextMenu();
		m_exportSQLAction = new ExportSQLAction();
		m_exportSQLAction.setActiveEditor(this);
		m_tableDefAction = new OpenTableDefAction();
	}

	/**
	 * Synonym items appear only while connected. Mode 0 adds an enabled paste and a separator;
	 * other modes mark the editor input not editable. The execute action is offered unless the
	 * mode is 2, and is renamed to alter in mode 1. Export is enabled only for a non-empty name,
	 * so a new synonym with no name shows export disabled.
	 */
	protected void fillContextMenu(IMenuManager menuMgr) {

		if (isConnected()) {
			if (m_NDBSynonym.getMode() == 0) {
				PasteAction paste = new PasteAction();
				menuMgr.add(paste);
				paste.setEnabled(m_NDBSynonym.getMode() 
				                 == 0);
				menuMgr.add(new Separator());
			} else {
				((CatalogEditorInput)getEditorInput()).setEditable(false);
			}
			
			if (m_NDBSynonym.getMode() != 2) {
				if (m_NDBSynonym.getMode() == 1) {
					m_executeSQLAction.setName(Resources.Alter_Synonym_XMIT);
				}
				menuMgr.add(m_executeSQLAction);
			}
			menuMgr.add(m_exportSQLAction);
			if ((m_NDBSynonym != null) 
			    && m_NDBSynonym.getName() != null 
			    && m_NDBSynonym.getName().length() > 0) {
				m_exportSQLAction.setEnabled(true);
			} else {
				m_exportSQLAction.setEnabled(false);
			}

			// Only read-only synonyms get the action that opens the target's definition.
			if (m_NDBSynonym.getMode() == 2) {
				menuMgr.add(m_tableDefAction);
			}
		}
		super.fillContextMenu(menuMgr);
	}

	/**
	 * The name's modify listener and the schema combo's selection listener are detached around
	 * programmatic updates, so filling in the widgets is not taken for a user edit.
	 */
	protected void show() {
		m_NDBSynonym = (NDBSynonym) getCatalogObject();
		m_name.setEditable(m_NDBSynonym.getMode() == 0);
		m_name.removeModifyListener(m_nameModifyListener);
		m_name.setText(m_NDBSynonym.getName() != null ? m_NDBSynonym.getName() 
				: "");
		m_name.addModifyListener(m_nameModifyListener);

		// For any mode but 0, the stored schema is added to the combo and selected as item 0, and
		// the combo stays disabled.
		if (m_NDBSynonym.getMode() != 0) {
			if (m_NDBSynonym.getSchema() != null) {
				m_schemas.add(m_NDBSynonym.getSchema());
				m_schemas.removeSelectionListener(m_schemasSelectionListener);
				m_schemas.select(0);
				m_schemas.addSelectionListener(m_schemasSelectionListener);
				m_schemas.setEnabled(false);
				
			}
		}

		// The label keeps its default table text when the type is null or TABLE. VIEW, PROCEDURE
		// and SEQUENCE get their own text, and every other type gets the unknown text.
		if (m_NDBSynonym.getSynonymsObjectType() != null &&  !m_NDBSynonym.getSynonymsObjectType().equalsIgnoreCase(OBJECT_TYPE_TABLE)) {
			if (m_NDBSynonym.getSynonymsObjectType().equalsIgnoreCase(OBJECT_TYPE_VIEW)) {
				m_lblForBaseObject.setText(Resources.SynonymEditor_For_View_XFLD);
			}
			else {
				if (m_NDBSynonym.getSynonymsObjectType().equalsIgnoreCase(OBJECT_TYPE_PROCEDURE)) {
					m_lblForBaseObject.setText(Resources.SynonymEditor_For_Procedure_XFLD);
				}
				else {
					if (m_NDBSynonym.getSynonymsObjectType().equalsIgnoreCase(OBJECT_TYPE_SEQUENCE)) {
						m_lblForBaseObject.setText(Resources.SynonymEditor_For_Sequence_XFLD);
					}
					else {
						m_lblForBaseObject.setText(Resources.SynonymEditor_For_Unknown_XFLD);
					}
				}
			}
		}
		// Joins schema and name with a dot only for a non-empty schema: schema "S1", name "T1"
		// gives "S1.T1"; an empty schema gives "T1"; both null give "".
		String tmp = m_NDBSynonym.getTableSchema() != null 
				&& m_NDBSynonym.getTableSchema().length() > 0 ?
						m_NDBSynonym.getTableSchema() + "." : "";
		tmp += m_NDBSynonym.getTableName() != null ? m_NDBSynonym.getTableName():"";
		m_forTable.setText(tmp);
		m_forTable.setEditable(false);

		m_isPublic.setSelection(m_NDBSynonym.getPublic());
		// The public flag can be changed only in mode 0.
		m_isPublic.setEnabled(m_NDBSynonym.getMode() == 0);

		setUpperCaseHandling(m_name);
	}
	
	/**
	 * The tab folder is excluded from layout with zero size and hidden, since the editor shows a
	 * single form page. show runs before createContextMenu so the synonym is set when the menu is
	 * filled. Any exception is logged, not rethrown, so a failure can leave the editor partly
	 * built.
	 */
	protected void addPages() {
		try {
			super.addPages();
			GridData gridData = new GridData();
			gridData.widthHint = 0;
			gridData.heightHint = 0;
			gridData.exclude = true;
			((CTabFolder) getContainer()).setLayoutData(gridData);
			((CTabFolder) getContainer()).setVisible(false);
			addPage(new CatalogObjectFormPage(this,
					"com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor", //$NON-NLS-1$
					getTitle()));
			show();

			createContextMenu();

			updateActionBars();
			setHeaderInfo();
			setActivePage(0);
		} catch (Exception ex) {
			SQLStudioUIPlugin.error("CatalogObjectEditor.addPages", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Stops done from being called for jobs that finish after the editor closes.
	 */
	public void dispose() {
		super.dispose();
		Job.getJobManager().removeJobChangeListener(this);
	}

	/**
	 * Keeps the name as typed, points the synonym at the pasted table's schema and name, forces
	 * mode 0, stores it back in the editor input and redraws.
	 */
	public void pasteTable(ITableSDB table) {
		m_NDBSynonym.setName(m_name.getText());
		m_NDBSynonym.setTableSchema(table.getSchema());
		m_NDBSynonym.setTableName(table.getName());
		m_NDBSynonym.setMode(0);

		((CatalogEditorInput)getEditorInput()).setNDBCatalogObject(m_NDBSynonym);
		show();
	}

	// IJobChangeListener
	public void aboutToRun(IJobChangeEvent event) {
	}
	// IJobChangeListener
	public void awake(IJobChangeEvent event) {
	}

	// IJobChangeListener
	public void done(IJobChangeEvent event) {
		// Reacts only to a CatalogExecuteJob whose identifier is this editor's catalog object by
		// identity, and whose type is 1000.
		if (event.getJob() instanceof CatalogExecuteJob) {
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();
			if (job.getIdentifier() == getCatalogObject()
					&& job.getType() == 1000) {
				if (job.getResult().getException() == null) {

					// The tree and resource work is posted to the display thread with asyncExec,
					// so the message below is logged before that work runs.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {

							// Mode 0 adds the new synonym to the catalog tree. Mode 1 resets the
							// alter state, renames the connection resource to the synonym's name
							// and refreshes it. Mode 2 does nothing here.
							if (m_NDBSynonym.getMode() == 0) {

								addNewSynonymToCatalogTree();
							}

							else if (m_NDBSynonym.getMode() 
							       == 1) {
								m_NDBSynonym.prepareForAlter();

								IConnectionResource tmp = ((CatalogEditorInput) getEditorInput())
										.getResource();
								tmp.setName(m_NDBSynonym.getName());

								CatalogUIPlugin.refresh(tmp);

							}

						}

					});

					log(job.getResult().getMessage());
				} else {
					logError(job.getResult().getMessage());
				}
			}
		}

	}

	// IJobChangeListener
	public void running(IJobChangeEvent event) {
	}

	// IJobChangeListener
	public void scheduled(IJobChangeEvent event) {
	}

	// IJobChangeListener
	public void sleeping(IJobChangeEvent event) {
	}

	// private methods

	private void addNewSynonymToCatalogTree() {

		// Returns silently when there is no input or resource; otherwise it copies the synonym's
		// name and schema onto the resource before adding it to the tree.
		CatalogEditorInput input = (CatalogEditorInput) getEditorInput();

		if (input == null) {
			return;
		}

		ICatalogObject catObject = (ICatalogObject) input.getResource();

		if (catObject == null) {
			return;
		}

		catObject.setName(m_NDBSynonym.getName());
		catObject.setSchema(m_NDBSynonym.getSchema());
		CatalogUIPlugin.addObjectToCatalogTree(catObject);
	}

	protected void runEditAction() throws Exception {

		// Schema and name are saved before clear() and written back after it; in mode 1 the name
		// comes from the alter copy held by getAlterMaxDBCatalogObject.
		String name = ""; //$NON-NLS-1$
		String schema = m_NDBSynonym.getSchema();

		if (m_NDBSynonym.getMode() == 1)
			name = m_NDBSynonym.getAlterMaxDBCatalogObject().getName();
		else
			name = m_NDBSynonym.getName();

		clear();
		
		m_NDBSynonym.setSchema(schema);
		m_NDBSynonym.setName(name);
		// For example, a synonym in mode 0 in an editable editor leaves here in mode 1.
		m_NDBSynonym.setMode(m_editorReadOnly ? 2
				: 1);

		// get the database connection
		ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput) getEditorInput())
				.getResource();

		// A read-only editor needs an auto-commit connection and an editable one needs a
		// non-auto-commit connection; the connection is replaced only when it does not match.
		if (m_editorReadOnly) {
			if (!getConnection().getAutoCommit()) {
				setConnection(catResource.getConnection());
			}
		} else {
			if (getConnection().getAutoCommit()) {
				setConnection(catResource.getConnection(false));
			}
		}

		// Final local so the anonymous runnable can use the connection.
		final Connection tmpConnection = getConnection();

		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();

		// Loading runs under a busy cursor. Any failure is logged inside the runnable, so show and
		// the header update below still run.
		progressService.busyCursorWhile(new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {

					if (tmpConnection != null) {

						m_NDBSynonym.populateSynonym(tmpConnection, m_NDBSynonym
								.getSchema(), m_NDBSynonym.getName()

						);
						// Commits after the read only when auto-commit is off.
						if (!tmpConnection.getAutoCommit()) {
							tmpConnection.commit();
						}
					}

					// Only an editable editor prepares the loaded synonym for alter.
					if (!m_editorReadOnly) {
						m_NDBSynonym.prepareForAlter();
					}
				} catch (Exception ex) {
					logError(
							Resources.ErrorText_Init_Editor_YMSG,
							ex);
				}
			}
		});

		show();
		updateActionBars();
		setHeaderInfo();
	}

	/**
	 * Reloads from the database only for a read-only synonym; with no synonym or any other mode,
	 * the editor is left as it is.
	 */
	public void refresh() {

		if (m_NDBSynonym != null && m_NDBSynonym.getMode() == 2) {

			try {
				runEditAction();
			} catch (Exception ex) {
				logError(
						Resources.Error_Load_CatalogObject_YMSG,
						ex);
			}
		}
	}
}
