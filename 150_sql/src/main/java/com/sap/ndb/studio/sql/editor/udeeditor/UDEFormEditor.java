package com.sap.ndb.studio.sql.editor.udeeditor;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogSQLEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.ude.Function;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UDE;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.progress.IProgressService;

/**
 * Catalog Object Editor for SQL User defined Entities.
 */
@SuppressWarnings("restriction")
public class UDEFormEditor extends CatalogObjectEditor implements IJobChangeListener{
	/**
	 * Editor Id reference
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.udeeditor.UDEFormEditor";
	
	// object
	private UDE m_ude;
	
	//Actions...
	private Action m_defaultCopyAction;
	//Copy cell of Function Table...
	private MyResultCopyAction m_copyCellAction;
	//Copy Row of Function Table...
	private MyResultCopyAction m_copyRowAction;
	//Copy your CatalogSQLEditor ...
	private CopyCatalogSQLAction m_copyCatalogSQLAction;
	
	//Function Params
	private UDEFormPage m_functionColumnFormPage;
	
	private CatalogSQLEditor m_sqlEditor;	
	
	/**
	 * Default ctor
	 */
	public UDEFormEditor() {
		super();
	}
	
	/**
	 * This copies only when the active page is the embedded SQL editor. Otherwise it does nothing.
	 */
	private class CopyCatalogSQLAction extends Action {
		public CopyCatalogSQLAction() {
			setText(Resources.Copy_XMIT);
		}
		public void run(){
			// Perform a copy if current focus is on CatalogSQLEditor.
			if (getActiveEditor() instanceof CatalogSQLEditor) {
				CatalogSQLEditor page = (CatalogSQLEditor) getActiveEditor();
				page.copy();
			}
		}
	}
	
	private class MyResultCopyAction extends ResultCopyAction {
		
		public MyResultCopyAction(boolean copyCell) {
			super(copyCell);
		}

		public void run() {
			
			// The checks run in order: focused name field, focused schema combo, SQL editor page,
			// parameter page. The first match wins, so a focused header field overrides the active
			// page.
			if (m_name.isFocusControl()) {
				Clipboard clipboard = new Clipboard(null);
				clipboard.setContents(new Object[] { m_name.getText() },
						new Transfer[] { TextTransfer.getInstance() });
			} 
			else if (m_schemas.isFocusControl()) {
				Clipboard clipboard = new Clipboard(null);
				clipboard.setContents(new Object[] { m_schemas.getText() },
						new Transfer[] { TextTransfer.getInstance() });
			} 
			else if (getActiveEditor() instanceof CatalogSQLEditor) {
				m_copyCatalogSQLAction.run();
			}

			else if (getActivePageInstance() instanceof UDEFormPage) {
				UDEFormPage page = (UDEFormPage) getActivePageInstance();
				page.copy(m_copyCell);
			}
		}

	}
	
	@Override
	protected Composite createPageContainer(Composite parent) {
		
		m_container = super.createPageContainer(parent);
		
		m_container.setLayout(new GridLayout());
		// The header strip above the pages holds the read-only name field and the schema combo.
		Composite tableIdentifier = getToolkit().createComposite(m_container);
		tableIdentifier.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tableIdentifier.setLayout(new FormLayout());
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(0, 5);
		// create Procedure label
		Label lblViewName = getToolkit().createLabel(tableIdentifier, Resources.ProcedureName_XFLD);
		
		//If UDE is a function
		if(m_ude instanceof com.sap.ndb.studio.sql.model.ude.Function) {
			//Set name as Function.
			lblViewName.setText(Resources.FunctionName_XFLD);
		}
		
		//Set formData in Label for formLayout..
		lblViewName.setLayoutData(formData);
		
		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		// The name field spans 75% of the width, and the schema label and combo take the rest.
		formData.right = new FormAttachment(75, 0);
		formData.top = new FormAttachment(lblViewName, 6);
		formData.bottom = new FormAttachment(100, -5);
		
		m_name = getToolkit().createText(tableIdentifier, "");
		m_name.setTextLimit(256);
		m_name.setLayoutData(formData);
		m_name.setEditable(false);
		// add modify listener
		setNameModifyListener();

		// SCHEMA LABEL
		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		Label lblSchemaName = getToolkit().createLabel(tableIdentifier, Resources.Schema_XFLD);
		lblSchemaName.setLayoutData(formData);
		// SCHEMA COMBO
		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(lblSchemaName, 5);
		formData.bottom = new FormAttachment(100, -4);
		m_schemas = new CCombo(tableIdentifier, SWT.FLAT | SWT.READ_ONLY);
		m_schemas.setLayoutData(formData);
		m_schemas.setEnabled(false);
		m_schemas.setTextLimit(256);
		getToolkit().adapt(m_schemas, false, false);

		formData = new FormData();
		formData.left = new FormAttachment(0, 0);
		formData.top = new FormAttachment(m_schemas, 0);
		
		Label dummy = getToolkit().createLabel(tableIdentifier, ""); //$NON-NLS-1$
		dummy.setLayoutData(formData);

		getToolkit().paintBordersFor(tableIdentifier);

		// set drag'n'drop support on container
		com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener dragDrop = new com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener(
				this);
		// Catalog objects may be dropped on the container. Dropped tables end up in pasteTable,
		// which ignores them.
		DropTarget dropTarget = new DropTarget(m_container, DND.DROP_DEFAULT
				| DND.DROP_COPY);
		dropTarget.setTransfer(new Transfer[] { dragDrop.getTransfer() });
		dropTarget.addDropListener(dragDrop);

		// Add Job change listener.
		Job.getJobManager().addJobChangeListener(this);

		// action(s)
		makeActions();

		// context help
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(
						parent,
						SQLStudioUIPlugin.getDefault().getBundle().getSymbolicName()
								+ "." + "view_editor_context_help"); //$NON-NLS-1$ //$NON-NLS-2$

		return m_container;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createContextMenu() {
		super.createContextMenu();
		setMenu(m_contextMenu);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fillContextMenu(org.eclipse.jface.action.IMenuManager menuMgr) {	
		// Call copy cell in case of functionColumnFormPage
		if (getActivePageInstance() instanceof UDEFormPage) {
			menuMgr.add(m_copyCellAction);
			m_copyCellAction.setEnabled(true);
			menuMgr.add(m_copyRowAction);
			m_copyRowAction.setEnabled(true);
		}
		// Call catalogSQLEditor in case of copy in CatalogSQLEditor block.
		else if (getActiveEditor() instanceof CatalogSQLEditor) {
			menuMgr.add(m_copyCatalogSQLAction);
		}

	}
	
	/**
	 * Show Function or Trigger
	 */
	protected void show() {
		// With no model object, fields keep their current content and the part name is not
		// changed.
		UDE ude = (UDE) ((CatalogEditorInput) getEditorInput()).getModelObject();
		if (ude == null) {
			return; // omit showing
		}

		// The part name has the form schema.name, e.g. "S1.F1".
		setMyPartName("" + ude.getSchema().getName() + "." + ude.getName(),false); //$NON-NLS-1$ //$NON-NLS-3$
		m_name.setEditable(false);
		m_name.setText(ude.getName());
		
		// display schema
		m_schemas.add(ude.getSchema().getName());
		// Index 0 is this schema only if the combo was emptied first. clear() does that before
		// each reload, while repeated show() calls without clear() add duplicate entries.
		m_schemas.select(0);
		m_schemas.setEnabled(false);

	}
	
	/**
	 * This deliberately does nothing, so dropping a table leaves the editor unchanged.
	 */
	@Override
	public void pasteTable(ITableSDB table) {
		//Functions are not droppable
	}
	
	@Override
	public void dispose() {
		// This removes the job listener added in createPageContainer. All its callbacks are empty.
		super.dispose();
		// remove job listener
		Job.getJobManager().removeJobChangeListener(this);
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void aboutToRun(IJobChangeEvent event) {
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void awake(IJobChangeEvent event) {
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void done(IJobChangeEvent event) {
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void running(IJobChangeEvent event) {
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void scheduled(IJobChangeEvent event) {
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void sleeping(IJobChangeEvent event) {
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// get connected function/connected trigger
		m_ude = (UDE) ((CatalogEditorInput) input).getModelObject();
		
		// m_ude is assigned before super.init so that it is already set for createPageContainer,
		// addPages and getTitleImage, which all branch on its type.
		super.init(site, input);
	}
	
	@Override
	public void clear() {
		// triggers have no parameter page
		if (m_functionColumnFormPage != null) {
			m_functionColumnFormPage.clear();
		}
		// The SQL editor is created in addPages for every UDE type.
		m_sqlEditor.setText("");
		
		// The schema combo and the base clear are reset only when a model is attached. The combo
		// is skipped if already disposed.
		if (m_ude != null) {
			if (!m_schemas.isDisposed())
				m_schemas.removeAll();
			
			super.clear();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#runEditAction()
	 */
	protected void runEditAction() throws Exception {
		// get current name and schema
		String name = m_ude.getName();
		// Name and schema are read before clear() and written back to m_ude right after it, so
		// populate() below runs against the same object identity.
		String schema = m_ude.getSchema().getName();

		// get current page
		int selectedPage = getSelectedPageIndex();
		
		
		// clear() empties the parameter page, the SQL text and the schema combo. show() then
		// refills them from the newly populated model.
		clear();

		// re-init
		m_ude.getSchema().setName(schema);
		m_ude.setName(name);

		// connection
		{
			// get catalog resource
			ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput) getEditorInput())
					.getResource();
			// check editor status - open or not
			if (m_editorReadOnly) {
				// editor is read-only - need auto-commit on
				// check autocommit of current connection
				if (getConnection().getAutoCommit() == false) {
					// have manual commit for current connection
					// -> replace it with an auto-commit connection
					setConnection(catResource.getConnection());
				}
			}
			else {
				// editor is read-write - need auto-commit off
				// check autocommit of current connection
				if (getConnection().getAutoCommit() == true) {
					// have auto-commit for current connection
					// -> replace it with an manual-commit connection
					setConnection(catResource.getConnection(false));
				}
			}
		}

		// populate (async)
		final Connection tmpConnection = getConnection();
		// busyCursorWhile returns only when the runnable has finished. This means show() below
		// sees the populated model.
		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();
		progressService.busyCursorWhile(new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor) throws InvocationTargetException,
					InterruptedException {
				try {
					// With no connection the model is not populated, and show() displays whatever
					// m_ude already holds.
					if (tmpConnection != null) {
						m_ude.populate(tmpConnection);
						// commit changes
						if(tmpConnection.getAutoCommit()==false){
							// Under manual commit, the read is committed so no transaction stays
							// open on this connection.
							tmpConnection.commit();
						}
					}
				} catch (Exception ex) {
					// Errors are logged and not rethrown, so the editor still shows and restores
					// the page after a failed load.
					logError(Resources.ErrorText_Init_Editor_YMSG, ex);
				}
			}
		});

		// display Function/Trigger
		show();

		// update action bars
		updateActionBars();

		// set header information
		setHeaderInfo();

		// set page
		setSelectedPageIndex(selectedPage);
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFocus() {
		// The handler is reinstalled only when another one is active, which avoids an action-bar
		// update on every focus gain.
		if (getEditorSite().getActionBars().getGlobalActionHandler(
				ActionFactory.COPY.getId()) != m_defaultCopyAction) {
			getEditorSite().getActionBars().setGlobalActionHandler(
					ActionFactory.COPY.getId(), m_defaultCopyAction);
			getEditorSite().getActionBars().updateActionBars();
		}
		// name field
		if (m_name != null) {
			m_name.setFocus();
		}
	}

	private void makeActions() {
		m_copyCellAction = new MyResultCopyAction(true /*copy cell*/);
		m_copyRowAction = new MyResultCopyAction(false /*copy row*/);
		// The preference decides whether the global Copy command copies a single cell or a whole
		// row.
		if (SQLStudioUIPlugin.getPreferences().getCopyCell()) {
			m_defaultCopyAction = m_copyCellAction;
		}
		else {
			m_defaultCopyAction = m_copyRowAction;
		}
        m_copyCatalogSQLAction = new CopyCatalogSQLAction();
	}
	
	@Override
	public void refresh() {
		// Without a model there is nothing to reload. Load errors are logged, not thrown.
		if (m_ude != null) {
			try {
				runEditAction();
			} catch (Exception ex) {
				logError(Resources.Error_Load_CatalogObject_YMSG, ex);
			}
		}
	}
	
	 public Image getTitleImage() {		 
		if (m_ude != null) {
			if (m_ude instanceof Procedure) {
				return Images.IMAGES_OBJ16.PROCEDURE.image();
			} else if (m_ude instanceof com.sap.ndb.studio.catalog.internal.Function) {
				return Images.IMAGES_OBJ16.FUNCTION.image();
			} else if (m_ude instanceof Trigger) {
				return Images.IMAGES_OBJ16.TRIGGER.image();
			}
		}
		// This is used when there is no model or its type matches none of the checks above.
		return getDefaultImage();
	}
	
	@Override
	protected void addPages() {
		try {
			// add title page
			super.addPages();

			// The page layout depends on the type. A trigger gets one page, an editable SQL editor
			// at index 0. Other types get the parameter page at 0 and a read-only SQL editor at 1.
			// pageChange relies on these indexes.
			if (m_ude instanceof Trigger) {
				// SQL definition
				// embedded SQL editor (at 0)
				m_sqlEditor = new CatalogSQLEditor(
						this, true /*embedded*/, true /*editable*/);
				addPage(m_sqlEditor, getEditorInput());
				setPageText(0, Resources.Create_Statement_XMIT);
			} 
			else {
				//Columns Catalog FormPage
				m_functionColumnFormPage = new UDEFormPage(this);
				addPage(m_functionColumnFormPage);
				setPageImage(0, 
						com.sap.ndb.studio.images.Images.IMAGES_OBJ16.VIEW.image());
				
				// SQL definition
				// embedded SQL editor (at 1)
				m_sqlEditor = new CatalogSQLEditor(
						this, true /*embedded*/, false /*editable*/);
				addPage(m_sqlEditor, getEditorInput());
				setPageText(1, Resources.Create_Statement_XMIT);
			}
			
			
			// create and set context menu
			createContextMenu();

			// "show"
			show();

			// update action bars
			updateActionBars();

			// set header information
			setHeaderInfo();

			// set page
			setActivePage(0);
		} catch (Exception ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void doSave(org.eclipse.core.runtime.IProgressMonitor monitor) {
	}
		
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void doSaveAs() {
		// doSave is empty, so this has no effect. isSaveAsAllowed returns false.
		doSave(new NullProgressMonitor());
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	/**
	 * Set context menu on all controls.
	 * 
	 * @param menu the context menu
	 * 
	 * @see #createContextMenu()
	 */
	public void setMenu(Menu menu) {
		// The menu is kept for later page changes. Either page may be absent, since triggers have
		// no parameter page.
		m_contextMenu = menu;
		if (m_functionColumnFormPage != null) {
			m_functionColumnFormPage.setMenu(menu);
		}
		if (m_sqlEditor != null) {
			m_sqlEditor.setMenu(menu);
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.MultiPageEditorPart#pageChange(int)
	 */
	@Override
	protected void pageChange(int newPageIndex) {
		// editor is Disposed. return here itself.
		if (getContainer().isDisposed()) {
			// Page changes can still arrive while the editor is being disposed. Stop before
			// touching any widgets.
			return;
		}
		
		// Only call super if there are pages
		// and the container menu is not disposed.
		if (!pages.isEmpty() && getContainer() != null 
			&& (getContainer().getMenu() == null 
					|| (getContainer().getMenu() != null && !getContainer()
							.getMenu().isDisposed()))) {
			// super call
			super.pageChange(newPageIndex);
		}
		
		// A trigger has only the SQL page, so its definition is reloaded on every page change
		// whatever the index.
		if(m_ude instanceof Trigger) {
			//For Trigger.
			// set text to definition
			m_sqlEditor.setText(m_ude.getDefinition());
			// adjust context menu of SQL editor
			m_sqlEditor.setMenu(m_contextMenu);
		}
		else {
			// handle title page
			if (newPageIndex == 0) {
				// set column data on the function page
				m_functionColumnFormPage.setUDE(m_ude, true /* readOnly */);
				m_functionColumnFormPage.setMenu(m_contextMenu);
			}// handle SQL source page
	
			// Not an else-if, but indexes 0 and 1 are exclusive, so at most one branch runs.
			if (newPageIndex == 1) {
				// set text to definition
				m_sqlEditor.setText(m_ude.getDefinition());
				// adjust context menu of SQL editor
				m_sqlEditor.setMenu(m_contextMenu);
			}
		}
		
	}
	
	void setPage(int pageIndex) {
		setActivePage(pageIndex);
	}
	
	void setSelectedPageIndex(int pageIndex) {
		setActivePage(pageIndex);
	}
	
	int getSelectedPageIndex() {
		return getActivePage();
	}

}
