/*
 * Provides an editor for a database sequence. It builds SWT fields bound to an NDBSequence model
 * through modify and selection listeners, fills them from the model in show(), and offers create,
 * alter and export actions in the context menu. Mode 0 makes the fields editable, and mode 1 and
 * mode 2 (view only) lock them. runEditAction reloads the sequence over a connection and then
 * calls show() again. As a global job listener, the editor reacts when a CatalogExecuteJob for its
 * own catalog object finishes: it logs the result and either adds the new sequence to the catalog
 * tree or prepares it for a further alter.
 */
package com.sap.ndb.studio.sql.editor.sequenceeditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.dbutil.NDBSequence;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogObjectFormPage;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
 * Implements IJobChangeListener so that it hears about every job in the job manager. It is
 * registered in createPageContainer and removed again in dispose.
 */
public class SequenceEditor extends CatalogObjectEditor implements IJobChangeListener{

	/**
	 * Also used as the id of the single form page added in addPages.
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.sequenceeditor.SequenceEditor";

	/**
	 * Model that every field listener writes into. It is assigned from getCatalogObject() in
	 * show().
	 */
	private NDBSequence m_ndbSequence = null ;

	/**
	 * Each text field mirrors one sequence property and has a matching listener field, so that
	 * show() can detach that listener while it fills in values.
	 */
	private Text m_lastOrStartValue , m_incrementBy , m_minmumValue , m_maximumValue , m_resetQuery ;

	/**
	 * Kept in fields so show() can remove them before setText and add them back after. Otherwise
	 * the programmatic fill would be written back into the model as if the user had typed it.
	 */
	private ModifyListener m_lastOrStartValueModifyListener  , m_incrementByModifyListener , m_minmumValueModifyListener ,
			m_maximumValueModifyListener  , m_resetQueryModifyListener ;

	private Button m_isCycle ;
	private SelectionListener m_isCycleSelectionListener ;

	/**
	 * The dummy label fills the cell next to the cycle checkbox, so the comment label starts a new
	 * row. Both labels and the comment text are excluded from layout in show().
	 */
	private Label m_dummyLabelComment, m_labelComment;

	/**
	 * Creates the container and its components.
	 * @param ctrlParent  The parent of the container
	 * @return Reference to the container of the component.
	 */
	protected Composite createPageContainer( Composite ctrlParent ){

		// The superclass call must come first because m_container is used right after it.
		super.createPageContainer(ctrlParent) ;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1 ;
		m_container.setLayout(gridLayout);

		GridData gridData;
		/**
		 * <pre>
		 *  --------------------------
		 * | Sequence name  |  Schema |
		 *  --------------------------
		 *  </pre>
		 */
		Composite nameAndSchema = this.getToolkit().createComposite(this.m_container);
		FormLayout formLayout = new FormLayout() ;
		nameAndSchema.setLayout(formLayout);
		gridData = new GridData(GridData.FILL_HORIZONTAL) ;
		// The fixed height holds one label row plus one input row.
		gridData.heightHint = 45 ; 				// Height of container
		nameAndSchema.setLayoutData(gridData);

		FormData formData;
		formData = new FormData() ;
		formData.left = new FormAttachment(0,5) ;
		formData.top = new FormAttachment(0,5) ;
		Label lblSequenceName = this.getToolkit().createLabel(nameAndSchema, Resources.Sequence_Name_XFLD);
		lblSequenceName.setLayoutData(formData);

		formData = new FormData() ;
		formData.left = new FormAttachment(0, 5) ;
		// The name field runs from the left edge to 75% of the width. The schema column takes the
		// rest, up to 5 pixels from the right edge.
		formData.right = new FormAttachment(75,-1) ;
		formData.top = new FormAttachment(lblSequenceName, 6) ;
		m_name = this.getToolkit().createText(nameAndSchema, "") ;
		m_name.setTextLimit(256) ;
		m_name.setLayoutData(formData);
		// Locked at creation. show() unlocks it only when the sequence is in mode 0.
		m_name.setEditable(false) ;
		setNameModifyListener() ;

		formData = new FormData() ;
		formData.left = new FormAttachment(m_name, 5) ;
		formData.right = new FormAttachment(100,-5) ;
		formData.top = new FormAttachment(0,5) ;
		Label lblSchemaName = this.getToolkit().createLabel(nameAndSchema, Resources.Schema_XFLD);
		lblSchemaName.setLayoutData(formData);

		formData = new FormData() ;
		formData.left = new FormAttachment(m_name, 5) ;
		formData.right = new FormAttachment(100,-5) ;
		formData.top = new FormAttachment(lblSchemaName,5) ;

		// Read-only and disabled at creation. Its entries are filled by show() for existing
		// sequences.
		m_schemas = new CCombo(nameAndSchema, SWT.READ_ONLY | SWT.FLAT) ;
		this.getToolkit().adapt(m_schemas, false, false);
		m_schemas.setLayoutData(formData);
		m_schemas.setEnabled(false);
		m_schemas.setTextLimit(256) ;
		m_schemasSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// checkForNewSchema gets the sequence before the newly selected schema text is
				// stored into it.
				checkForNewSchema(m_ndbSequence) ;
				m_ndbSequence.setSchema(m_schemas.getText());
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		} ;
		m_schemas.addSelectionListener(m_schemasSelectionListener);

		/**
		 *  -----------------------------------
		 * | Details			       |
		 * |-----------------------------------|
		 * | Start With        | Textbox     	   |
		 * | Increment By	   | Textbox       |
		 * | Minimum Value	   | Textbox       |
		 * | Maximum Value	   | Textbox       |
		 * | Reset Query	   | Textbox       |
		 * | Cycle			   | Checkbox      |
		 * |					   |               |
         *  -----------------------------------
		 *
		 */

		Composite values = this.getToolkit().createComposite(m_container, SWT.NONE);
		values.setLayoutData(new GridData(GridData.FILL_BOTH));
		gridLayout = new GridLayout();
		// Two columns: a label on the left and its input widget on the right.
		gridLayout.numColumns = 2;
		gridLayout.makeColumnsEqualWidth = false;
		values.setLayout(gridLayout);

		this.getToolkit().createLabel(values, Resources.Start_With_XFLD);
		m_lastOrStartValue = this.getToolkit().createText(values, "");
		m_lastOrStartValue.setTextLimit(256) ;
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		m_lastOrStartValue.setLayoutData(gridData);
		m_lastOrStartValue.setEditable(false);
		// Copies the raw field text into the model as a string on every change. No parsing or
		// validation happens here.
		m_lastOrStartValueModifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setStartWith(m_lastOrStartValue.getText()) ;
			}
		} ;
		m_lastOrStartValue.addModifyListener(m_lastOrStartValueModifyListener) ;

		this.getToolkit().createLabel(values, Resources.Increment_By_XFLD);
		m_incrementBy = this.getToolkit().createText(values, "");
		m_incrementBy.setTextLimit(256);
		m_incrementBy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_incrementBy.setEditable(false);
		m_incrementByModifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setIncrementBy(m_incrementBy.getText()) ;
			}
		} ;
		m_incrementBy.addModifyListener(m_incrementByModifyListener);

		this.getToolkit().createLabel(values, Resources.Minimum_Value_XFLD);
		m_minmumValue = this.getToolkit().createText(values, "");
		m_minmumValue.setTextLimit(256) ;
		m_minmumValue.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_minmumValue.setEditable(false);
		m_minmumValueModifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setMinValue(m_minmumValue.getText()) ;
			}
		} ;
		m_minmumValue.addModifyListener(m_minmumValueModifyListener);

		this.getToolkit().createLabel(values, Resources.Maximum_Value_XFLD);
		m_maximumValue = this.getToolkit().createText(values, "");
		m_maximumValue.setTextLimit(256) ;
		m_maximumValue.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_maximumValue.setEditable(false);
		m_maximumValueModifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setMaxValue(m_maximumValue.getText()) ;
			}
		} ;
		m_maximumValue.addModifyListener(m_maximumValueModifyListener);

		this.getToolkit().createLabel(values, Resources.Reset_Query_XFLD);
		// Unlike the other text fields, the reset query gets no text limit and no numeric
		// handling.
		m_resetQuery = this.getToolkit().createText(values, "");
		m_resetQuery.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_resetQuery.setEditable(false);
		m_resetQueryModifyListener = new ModifyListener(){
			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setResetQuery(m_resetQuery.getText());
			}
		} ;
		m_resetQuery.addModifyListener(m_resetQueryModifyListener);

		// The checkbox takes a single grid cell with its own caption, so the next widget fills the
		// second column.
		m_isCycle = this.getToolkit().createButton(values, Resources.Cycle_XCKL, SWT.CHECK);
		m_isCycleSelectionListener = new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				m_ndbSequence.setCycle(m_isCycle.getSelection());
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		} ;
		m_isCycle.addSelectionListener(m_isCycleSelectionListener);
		
		m_dummyLabelComment = this.getToolkit().createLabel(values, "");
		gridData = new GridData();
		m_dummyLabelComment.setLayoutData(gridData);

		m_labelComment = this.getToolkit().createLabel(values, Resources.Comment_XFLD);
		gridData = new GridData();
		m_labelComment.setLayoutData(gridData);
		
		m_comment = this.getToolkit().createText(values, "", SWT.MULTI);
		gridData = new GridData(GridData.FILL_BOTH);
		// Spans both columns, so it wraps onto a row of its own below the comment label.
		gridData.horizontalSpan = 2;
		m_comment.setLayoutData(gridData);
		m_comment.setEditable(false);
		m_txtCommentModifyListener = new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				m_ndbSequence.setComment(m_comment.getText());
			} } ;
		m_comment.addModifyListener(m_txtCommentModifyListener);
		
		// The sequence name goes through upper-case handling.
		this.setUpperCaseHandling(m_name) ;

		// Numeric handling applies only to the four number fields: start, maximum, minimum and
		// increment.
		this.setNumericHandling(m_lastOrStartValue, "", true) ;
		this.setNumericHandling(m_maximumValue, "", true) ;
		this.setNumericHandling(m_minmumValue, "", true) ;
		this.setNumericHandling(m_incrementBy, "", true) ;

		this.getToolkit().paintBordersFor(values);

		this.getToolkit().paintBordersFor(nameAndSchema);

		//Add the Job change listener
		Job.getJobManager().addJobChangeListener(this);

		return m_container ;
	}

	protected void createContextMenu() {
		// Builds the base menu first, then creates the export action bound to this editor;
		// fillContextMenu adds that action.
		super.createContextMenu();
		m_exportSQLAction = new ExportSQLAction() ;
		m_exportSQLAction.setActiveEditor(this);
	}

	/**
	 * Adds the context menu and the actionbar
	 */
	protected void fillContextMenu(IMenuManager menuMgr) {
		// When not connected, no actions are added and only the menu itself is installed on the
		// container.
		if (isConnected()) {
			// mode 2: view only, mode 1: alter
			if (m_ndbSequence.getMode() != 2) {
				String name = Resources.Create_Sequence_XMIT;
				if (m_ndbSequence.getMode()==1) {
					name = Resources.Alter_Sequence_XMIT;
				}
				m_executeSQLAction.setName(name);
				menuMgr.add(m_executeSQLAction);
			}
			
			menuMgr.add(m_exportSQLAction);
			// Export is enabled only when the sequence has a non-empty name. For example, a new
			// sequence with name "" gets a disabled export entry.
			if(m_ndbSequence != null && m_ndbSequence.getName() != null && m_ndbSequence.getName().length() > 0){
				m_exportSQLAction.setEnabled(true);
			}
			else{
				m_exportSQLAction.setEnabled(false);
			}
		}
		setMenu(m_container);
	}

	/**
	 * Displays the data for a selected sequence
	 */
	protected void show() {

		// Re-reads the model from the editor's catalog object on each call. If it is null, the
		// method returns without touching any widget.
		m_ndbSequence = (NDBSequence)this.getCatalogObject() ;
		if(m_ndbSequence == null){
			return;
		}

		boolean enable = true ;		// Make the fields editable
		// Any mode other than 0 locks the fields and titles the part "schema.name". For example,
		// schema "S1" and name "SEQ" give "S1.SEQ".
		if(m_ndbSequence.getMode() != 0){
			enable = false ;		// disable the fields.
			this.setMyPartName(m_ndbSequence.getSchema() + "." + m_ndbSequence.getName(), false);
		}

		m_name.setEditable(enable);
		// Detach, set, reattach: filling in the name must not count as a user edit.
		m_name.removeModifyListener(m_nameModifyListener) ;
		m_name.setText(m_ndbSequence.getName() != null ? m_ndbSequence.getName() : "") ;
		m_name.addModifyListener(m_nameModifyListener) ;

		// The comment fields are not shown for sequences
		((GridData)m_labelComment.getLayoutData()).exclude = true;
		((GridData)m_dummyLabelComment.getLayoutData()).exclude = true;
		((GridData)m_comment.getLayoutData()).exclude = true;
		
		if(m_ndbSequence.getMode() != 0){
			// For an existing sequence, its schema is appended to the combo and entry 0 is
			// selected with the listener detached. The combo stays disabled.
			m_schemas.add(m_ndbSequence.getSchema());
			m_schemas.removeSelectionListener(m_schemasSelectionListener);
			m_schemas.select(0) ;
			m_schemas.addSelectionListener(m_schemasSelectionListener);
			m_schemas.setEnabled(false) ;
		}

		m_lastOrStartValue.setEditable(enable);
		m_lastOrStartValue.removeModifyListener(m_lastOrStartValueModifyListener) ;
		m_lastOrStartValue.setText(m_ndbSequence.getStartWith() != null ? m_ndbSequence.getStartWith() : "") ;
		m_lastOrStartValue.addModifyListener(m_lastOrStartValueModifyListener) ;

		m_incrementBy.setEditable(enable);
		m_incrementBy.removeModifyListener(m_incrementByModifyListener) ;
		m_incrementBy.setText(m_ndbSequence.getIncrementBy() != null ? m_ndbSequence.getIncrementBy() : "") ;
		m_incrementBy.addModifyListener(m_incrementByModifyListener) ;

		m_minmumValue.setEditable(enable);
		m_minmumValue.removeModifyListener(m_minmumValueModifyListener) ;
		m_minmumValue.setText(m_ndbSequence.getMinValue() != null ? m_ndbSequence.getMinValue() : "") ;
		m_minmumValue.addModifyListener(m_minmumValueModifyListener) ;

		m_maximumValue.setEditable(enable);
		m_maximumValue.removeModifyListener(m_maximumValueModifyListener) ;
		m_maximumValue.setText(m_ndbSequence.getMaxValue() != null ? m_ndbSequence.getMaxValue() : "") ;
		m_maximumValue.addModifyListener(m_maximumValueModifyListener) ;

		m_resetQuery.setEditable(enable);
		m_resetQuery.removeModifyListener(m_resetQueryModifyListener) ;
		m_resetQuery.setText(m_ndbSequence.getResetQuery() != null ? m_ndbSequence.getResetQuery() : "") ;
		m_resetQuery.addModifyListener(m_resetQueryModifyListener) ;

		// A checkbox has no editable state, so it is enabled or disabled instead.
		m_isCycle.setEnabled(enable);
		m_isCycle.removeSelectionListener(m_isCycleSelectionListener) ;
		m_isCycle.setSelection(m_ndbSequence.getCycle()) ;
		m_isCycle.addSelectionListener(m_isCycleSelectionListener) ;
	}

	/**
	 * This method is called when a seqeunce editor gets closed
	 * and if a handler were added it should be removed.
	 */
	public void dispose(){
		// The superclass disposal runs first, then the global job listener is removed.
		super.dispose();

		//remove the Job change listener
		Job.getJobManager().removeJobChangeListener(this);
	}

	@Override
	public void pasteTable(ITableSDB tableSDB) {
		//Nothing to be done
	}

	/**
	 * Job notification for the change events
	 * Need Not to handle this
	 */
	public void aboutToRun(IJobChangeEvent event) {
	}

	/**
	 * Job notification for the change events
	 * Need Not to handle this
	 */
	public void awake(IJobChangeEvent event) {
	}

	/**
	 * Job notification for the change events.
	 * Logs the result of an execute job for this sequence and updates the editor state.
	 */
	public void done(IJobChangeEvent event) {

		// Reacts only to a CatalogExecuteJob whose identifier is this editor's own catalog object.
		// The check compares references, so another editor on an equal object is ignored.
		if(event.getJob() instanceof CatalogExecuteJob){
			CatalogExecuteJob executeJob = (CatalogExecuteJob)event.getJob() ;

			if(executeJob.getIdentifier() == this.getCatalogObject()){
				if ( executeJob.getResult().getException() == null ){

					// Only a job of type 1000 with no follow-up job triggers the model update. Any
					// other successful job only logs its message.
					if (executeJob.getType() == 1000 && !executeJob.getHasFollowUpJob()){

						// Job notifications may arrive off the UI thread, so the model and catalog
						// tree updates are posted to the display thread.
						Display.getDefault().asyncExec(new Runnable() {

							public void run() {
								// Mode 0 clears the pending new schema and adds the created
								// sequence to the catalog tree. Mode 1 prepares the model for
								// another alter. Mode 2 does nothing.
								if(m_ndbSequence.getMode() == 0){
									m_ndbSequence.setNewSchema(null);

									addNewSequenceToCatalogTree() ;
								}
								else if(m_ndbSequence.getMode() == 1){
                                    m_ndbSequence.prepareForAlter();
								}
							} }) ;
					}

					this.log(executeJob.getResult().getMessage()) ;
				}
				else {
					// A failed job logs its result message as an error, and the editor state is
					// left unchanged.
					this.logError(executeJob.getResult().getMessage()) ;
				}
			}
		}
	}

	/**
	 * Job notification for the change events
	 * Need Not to handle this
	 */
	public void running(IJobChangeEvent event) {
	}

	/**
	 * Job notification for the change events
	 * Need Not to handle this
	 */
	public void scheduled(IJobChangeEvent event) {
	}

	/**
	 * Job notification for the change events
	 * Need Not to handle this
	 */
	public void sleeping(IJobChangeEvent event) {
	}

	/**
	 * Gets the edit action. This provides an editable from of the existing or new sequence object
	 */
	@Override
	protected void runEditAction() throws Exception {

		// Schema and name are read before clear() and written back after it, so the reloaded model
		// still points at the same sequence.
		String name = "" ;

		String schema = this.m_ndbSequence.getSchema() ;

		// In mode 1 the name comes from the alter object returned by getAlterMaxDBCatalogObject
		// rather than from the edited model.
		if(m_ndbSequence.getMode() == 1){
			// Editing of the sequence object is triggered.
			name = this.m_ndbSequence.getAlterMaxDBCatalogObject().getName() ;
		}
		else{
			name = this.m_ndbSequence.getName() ;
		}

		this.clear() ;

		m_ndbSequence.setSchema(schema);
		this.m_ndbSequence.setName(name);
		// After reloading, a read-only editor lands in mode 2 (view) and an editable one in mode 1
		// (alter).
		this.m_ndbSequence.setMode(this.m_editorReadOnly ? 2 : 1) ;

		CatalogEditorInput ceInput = (CatalogEditorInput) this.getEditorInput();
		final ICatalogObject catResource = (ICatalogObject) ceInput.getResource();

		// A read-only editor switches away from a connection without auto-commit. An editable one
		// replaces an auto-commit connection with getConnection(false).
		if(this.m_editorReadOnly){
			if(!getConnection().getAutoCommit()){
				setConnection(catResource.getConnection()) ;
			}
		}
		else {
			if(getConnection().getAutoCommit()){
				setConnection(catResource.getConnection(false)) ;
			}
		}
		// Copied into a final local so the anonymous runnable can use it.
		final Connection tmpConnection = getConnection();
		IProgressService ps = PlatformUI.getWorkbench().getProgressService();
		// Loads the sequence while a busy cursor is shown, committing afterwards if auto-commit is
		// off. Exceptions are logged and not rethrown, so show() still runs with whatever was
		// loaded.
		ps.busyCursorWhile(new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {
					if (tmpConnection != null) {
						m_ndbSequence.populateSequence(tmpConnection, m_ndbSequence.getSchema(), m_ndbSequence.getName());
						if (!tmpConnection.getAutoCommit()) {
							tmpConnection.commit();
						}
					}

					if(!m_editorReadOnly){
						// Only an editable editor prepares the loaded sequence for alter.
						m_ndbSequence.prepareForAlter();
					}
				} catch (Exception e) {
					logError(Resources.Error_Load_CatalogObject_YMSG, e);
				}
			}
		});

		// Refreshes the fields, actions and header from the reloaded model.
		this.show() ;
		this.updateActionBars() ;
		this.setHeaderInfo();
	}

	/**
	 * After a successful creation of a new sequence this method gets called to add the sequence to the catalog tree
	 */
	private void addNewSequenceToCatalogTree(){

		// Copies the new sequence's name and schema into the editor input's catalog object, then
		// adds that object to the tree. It returns silently when the input or its resource is
		// null.
		CatalogEditorInput ceInput = (CatalogEditorInput) this.getEditorInput();
		if(ceInput == null){
			return ;
		}

		ICatalogObject catObject = (ICatalogObject) ceInput.getResource();
		if(catObject == null){
			return ;
		}

		catObject.setName(this.m_ndbSequence.getName());
		catObject.setSchema(this.m_ndbSequence.getSchema()) ;

		CatalogUIPlugin.addObjectToCatalogTree(catObject);
	}

    @Override
    public void refresh() {
        // Reloads only in mode 2. In modes 0 and 1, refresh does nothing and the field contents
        // stay as they are.
        if ( m_ndbSequence != null && this.m_ndbSequence.getMode() == 2 ) {
            try {
                this.runEditAction() ;
            } catch (Exception e) {
                this.logError(Resources.Error_Load_CatalogObject_YMSG, e) ;
            }
        }
    }

    /**
	 * Adds the Sequence editor page data to the editor
	 */
	protected void addPages() {
		try {
			super.addPages();

			// A zero-size, excluded, invisible tab folder lets the single form page fill the
			// editor without a tab strip.
			GridData gridData = new GridData();
			gridData.widthHint = 0;
			gridData.heightHint = 0;
			gridData.exclude = true;
			((CTabFolder) getContainer()).setLayoutData(gridData);
			((CTabFolder) getContainer()).setVisible(false);
			
			// The page is added before show(), createContextMenu, updateActionBars and
			// setHeaderInfo run. Page 0 is then made active.
			addPage(new CatalogObjectFormPage(this, SequenceEditor.EDITOR_ID, this.getTitle()));

			this.show() ;
			this.createContextMenu() ;
			this.updateActionBars() ;
			this.setHeaderInfo();

			setActivePage(0);
		} catch (Exception e) {
			// Any failure while building pages is reported under this fixed tag instead of being
			// propagated.
			SQLStudioUIPlugin.error("CatalogObjectEditor.addPages", e);
		}
	}
}
