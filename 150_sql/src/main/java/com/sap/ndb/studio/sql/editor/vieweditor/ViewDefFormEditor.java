/*
 * A multi-page form editor for a database view held as an NDBView. It has a column form page, a
 * page showing the view's create statement in a SQL editor and, for CALC views with caching
 * enabled, a cache page. show() copies the view's name and schema into the header widgets, and
 * pageChange pushes the view into whichever page becomes active. The editor listens to every job
 * from createPageContainer until dispose, and done() reacts to CatalogExecuteJob results for its
 * own view. runEditAction reloads the view, first switching the connection's auto-commit mode to
 * match whether the editor is read-only.
 */
package com.sap.ndb.studio.sql.editor.vieweditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ChooseConnectionAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogSQLEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.progress.IProgressService;

/**
 * Also implements IJobChangeListener so it can react when execution jobs for its view finish.
 */
public class ViewDefFormEditor extends CatalogObjectEditor implements
		IJobChangeListener {

	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor";

	/**
	 * Set from getCatalogObject() in show(); several methods dereference it without a null check,
	 * so they rely on show() having found a view.
	 */
	private NDBView m_ndbView;

	/**
	 * Holds either the cell or the row copy action, chosen once in makeActions from the copy-cell
	 * preference; setFocus installs it as the global Copy handler.
	 */
	private Action m_defaultCopyAction;
	private MyResultCopyAction m_copyCellAction;
	private MyResultCopyAction m_copyRowAction;
	private CopyCatalogSQLAction m_copyCatalogSQLAction;

	private ViewDefFormPage m_viewColumnFormPage;
	private ViewCacheFormPage m_viewCacheFormPage;
	private CatalogSQLEditor m_sqlEditor;

	/**
	 * Copies from the SQL statement page and does nothing when another page is active.
	 */
	private class CopyCatalogSQLAction extends Action {
		public CopyCatalogSQLAction() {
			setText(Resources.Copy_XMIT);
		}

		public void run() {
			if (getActiveEditor() instanceof CatalogSQLEditor) {
				CatalogSQLEditor page = (CatalogSQLEditor) getActiveEditor();
				page.copy();
			}
		}
	}

	/**
	 * Dispatches Copy by focus: the name field and schema combo put their own text on the
	 * clipboard as plain text. Otherwise the SQL page or the column form page handles it, the
	 * latter copying a cell or a whole row according to m_copyCell.
	 */
	private class MyResultCopyAction extends ResultCopyAction {
		public MyResultCopyAction(boolean copyCell) {
			super(copyCell);
		}

		public void run() {
			if (m_name.isFocusControl()) {
				Clipboard clipboard = new Clipboard(null);
				clipboard.setContents(new Object[] { m_name.getText() },
						new Transfer[] { TextTransfer.getInstance() });
			} else if (m_schemas.isFocusControl()) {
				Clipboard clipboard = new Clipboard(null);
				clipboard.setContents(new Object[] { m_schemas.getText() },
						new Transfer[] { TextTransfer.getInstance() });
			} else if (getActiveEditor() instanceof CatalogSQLEditor) {
				m_copyCatalogSQLAction.run();
			} else if (getActivePageInstance() instanceof ViewDefFormPage) {
				ViewDefFormPage page = (ViewDefFormPage) getActivePageInstance();
				page.copy(m_copyCell);
			}
		}
	}

	@Override
	protected Composite createPageContainer(Composite parent) {

		// Reuses the superclass container but gives it a grid layout, so the header composite sits
		// above the editor pages.
		m_container = super.createPageContainer(parent);
		
		m_container.setLayout(new GridLayout());

		// The header uses a FormLayout: the name label sits top left with the name field below it,
		// spanning 75% of the width, and the schema label and combo sit to its right.
		Composite tableIdentifier = getToolkit()
		.createComposite(m_container);
		tableIdentifier.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		tableIdentifier.setLayout(new FormLayout());

		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(0, 5);
		Label lblViewName = getToolkit().createLabel(tableIdentifier,
				Resources.ViewName_XFLD);
		lblViewName.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(75, 0);
		formData.top = new FormAttachment(lblViewName, 6);
		formData.bottom = new FormAttachment(100, -5);
		// The name field is never editable here; show() also keeps it read-only.
		m_name = getToolkit().createText(tableIdentifier, ""); //$NON-NLS-1$
		m_name.setTextLimit(256);
		m_name.setLayoutData(formData);
		m_name.setEditable(false);
		setNameModifyListener();

		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		Label lblSchemaName = getToolkit().createLabel(tableIdentifier,
				Resources.Schema_XFLD);
		lblSchemaName.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(lblSchemaName, 5);
		formData.bottom = new FormAttachment(100, -4);
		// The combo starts disabled. Its listener first calls checkForNewSchema and then writes
		// the chosen text into the view as its schema.
		m_schemas = new CCombo(tableIdentifier, SWT.FLAT | SWT.READ_ONLY);
		m_schemas.setLayoutData(formData);
		m_schemas.setEnabled(false);
		m_schemas.setTextLimit(256);
		getToolkit().adapt(m_schemas, false, false);
		m_schemasSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkForNewSchema(m_ndbView);
				m_ndbView.setSchema(m_schemas.getText());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		m_schemas.addSelectionListener(m_schemasSelectionListener);

		formData = new FormData();
		formData.left = new FormAttachment(0, 0);
		formData.top = new FormAttachment(m_schemas, 0);
		Label dummy = getToolkit().createLabel(tableIdentifier, ""); //$NON-NLS-1$
		dummy.setLayoutData(formData);

		getToolkit().paintBordersFor(tableIdentifier);

		CatalogObjectDropTargetListener dragDrop = new CatalogObjectDropTargetListener(
				this);

		// Catalog objects dragged onto the editor are accepted as copy drops and handled by
		// CatalogObjectDropTargetListener.
		DropTarget dropTarget = new DropTarget(m_container, DND.DROP_COPY
				| DND.DROP_DEFAULT);
		dropTarget.setTransfer(new Transfer[] { dragDrop.getTransfer() });
		dropTarget.addDropListener(dragDrop);

		// Registers for changes of every job in the workbench; dispose removes the listener again.
		Job.getJobManager().addJobChangeListener(this);

		// The copy actions must exist before the context menu or setFocus uses them.
		makeActions();

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(
						parent,
						SQLStudioUIPlugin.getDefault().getBundle()
								.getSymbolicName()
								+ "." + "view_editor_context_help"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return m_container;
		
	}

	/**
	 * Binds the export action to this editor before the menu is handed to the pages through
	 * setMenu.
	 */
	protected void createContextMenu() {
		super.createContextMenu();

		m_exportSQLAction = new ExportSQLAction();
		m_exportSQLAction.setActiveEditor(this);

		setMenu(m_contextMenu);
	}

	protected void fillContextMenu(IMenuManager menuMgr) {
		if (isConnected()) {
			// Mode 2 gets no execute entry; mode 1 labels it Alter View, and any other mode labels
			// it Create View.
			if (m_ndbView.getMode() != 2) {
				String name = Resources.Action_Create_View_XMIT;
				if (m_ndbView.getMode() == 1)
					name = Resources.Action_Alter_View_XMIT;
				m_executeSQLAction.setName(name);
				menuMgr.add(m_executeSQLAction);
			}

			menuMgr.add(m_exportSQLAction);
			// Export is enabled only when the view has a non-empty name and a non-empty view
			// definition.
			if (m_ndbView != null && m_ndbView.getName() != null
					&& m_ndbView.getName().length() > 0
					&& m_ndbView.getViewDefinition() != null
					&& m_ndbView.getViewDefinition().length() > 0) {
				m_exportSQLAction.setEnabled(true);
			} else {
				m_exportSQLAction.setEnabled(false);
			}

			// The superclass menu entries are added only for CALC views with caching enabled, the
			// same condition addPages uses for the cache page.
			if (m_ndbView.getViewType().equals("CALC") //$NON-NLS-1$
					&& m_ndbView.getCache().isCachedEnabled()) {
				super.fillContextMenu(menuMgr);
			}
		}

		// The copy actions offered depend on the active page: cell and row copy on the column
		// page, SQL copy on the statement page.
		if (getActivePageInstance() instanceof ViewDefFormPage) {
			menuMgr.add(m_copyCellAction);
			m_copyCellAction.setEnabled(true);
			menuMgr.add(m_copyRowAction);
			m_copyRowAction.setEnabled(true);
		} else if (getActiveEditor() instanceof CatalogSQLEditor) {
			menuMgr.add(m_copyCatalogSQLAction);
		}

		menuMgr.add(new GroupMarker("additions")); //$NON-NLS-1$
		// The choose-connection entry is offered only while the catalog object is in mode 0.
		if (getCatalogObject() != null
				&& getCatalogObject().getMode() == 0) {
			menuMgr.add(new Separator());
			ChooseConnectionAction chooseConnectionAction = new ChooseConnectionAction();
			chooseConnectionAction.setActiveEditor(this);
			menuMgr.add(chooseConnectionAction);
		}
	}

	/**
	 * Loads the view from the editor and, for any mode other than 0, shows its schema-qualified
	 * name as the part name and fills the header widgets.
	 */
	protected void show() {

		m_ndbView = (NDBView) getCatalogObject();
		if (m_ndbView == null)
			return;

		if (m_ndbView.getMode() != 0) {
			setMyPartName(m_ndbView.getSchema() + "." + m_ndbView.getName(), //$NON-NLS-1$
					false);
		}

		m_name.setEditable(false);

		// The modify listener is detached while the text is set, so this programmatic change does
		// not trigger its handling.
		m_name.removeModifyListener(m_nameModifyListener);
		if (m_ndbView.getMode() != 0) {
			m_name.setText(m_ndbView.getName() != null ? m_ndbView.getName()
					: ""); //$NON-NLS-1$
		}
		m_name.addModifyListener(m_nameModifyListener);

		if (m_ndbView.getMode() != 0) {
			// The schema is added as the single item and selected at index 0 with the listener
			// detached, so checkForNewSchema and setSchema are not triggered. runEditAction clears
			// the combo first, so a reload does not pile up items.
			m_schemas.add(m_ndbView.getSchema());
			m_schemas.removeSelectionListener(m_schemasSelectionListener);
			m_schemas.select(0);
			m_schemas.addSelectionListener(m_schemasSelectionListener);
			m_schemas.setEnabled(false);
		}

		if (m_viewCacheFormPage != null) {
			// The cache page is editable only in mode 1.
			m_viewCacheFormPage.setEditable(m_ndbView.getMode() == 1);
		}

	}

	public void pasteTable(ITableSDB table) {
	}

	/**
	 * Removing the listener stops done() being called for jobs after the editor is gone.
	 */
	public void dispose() {
		super.dispose();

		Job.getJobManager().removeJobChangeListener(this);
	}

	public void aboutToRun(IJobChangeEvent event) {
	}

	public void awake(IJobChangeEvent event) {
	}

	/**
	 * Handles only CatalogExecuteJob instances whose identifier is this exact view object
	 * (reference comparison). A type 1000 job that succeeded and has no follow-up updates the
	 * catalog tree on the UI thread and logs its message. A type 1030 job loads the cache data.
	 */
	public void done(IJobChangeEvent event) {
		if (event.getJob() instanceof CatalogExecuteJob) {
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();
			if (job.getIdentifier() == m_ndbView) {
				if (job.getType() == 1000
						&& job.getResult().getException() == null
						&& job.getHasFollowUpJob() == false) {
					// after a successful execution, update the catalog tree
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// In mode 0 the view is added to the catalog tree. In mode 1 it is
							// prepared for altering again, and the input's resource is renamed and
							// refreshed.
							if (m_ndbView.getMode() == 0) {
								// add the new view to the connection tree
								addNewViewToCatalogTree();								

							} else if (m_ndbView.getMode() == 1) {
								m_ndbView.prepareForAlter();
								
								IConnectionResource tmp =((CatalogEditorInput)getEditorInput()).getResource(); 
								tmp.setName(m_ndbView.getName());
								CatalogUIPlugin.refresh(tmp);
							}
						}
					});
					log(job.getResult().getMessage());
				}
				
				// Populate the calculation view cache data
				if (job.getType() == 1030) {
					try {
						// The cache is read from the database before the UI update. syncExec then
						// hands the cache page update to the display thread, and an SQLException
						// is shown as an error message instead.
						m_ndbView.getCache().populate(getConnection(), m_ndbView.getSchema(), m_ndbView.getName());
						
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								m_viewCacheFormPage.setNDBView(m_ndbView, true);
							}
						});
						
					} catch (SQLException ex) {
						SQLStudioUIPlugin
								.displayErrorMessage(
										Resources.Error_SQL_Operation_YMSG,
										ex);
					}
				}
			}
		}
	}

	public void running(IJobChangeEvent event) {
	}

	public void scheduled(IJobChangeEvent event) {
	}

	public void sleeping(IJobChangeEvent event) {
	}

	/**
	 * Copies the view's name and schema onto the editor input's resource and adds it to the
	 * catalog tree. It returns without change if the input or resource is null, and the cast
	 * requires the resource to be an ITableSDB.
	 */
	private void addNewViewToCatalogTree() {
		CatalogEditorInput input = (CatalogEditorInput) getEditorInput();
		if (input == null)
			return;
		ITableSDB table = (ITableSDB) input.getResource();
		if (table == null)
			return;
		table.setName(m_ndbView.getName());
		table.setSchema(m_ndbView.getSchema());
		CatalogUIPlugin.addObjectToCatalogTree(table);
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
	}

	/**
	 * The column page and SQL text are always cleared; the view, the schema items and the
	 * superclass state only when a view is loaded. The combo is checked because it may already be
	 * disposed.
	 */
	public void clear() {

		m_viewColumnFormPage.clear();
		m_sqlEditor.setText(""); //$NON-NLS-1$
		if (m_ndbView != null) {
			m_ndbView.clear();

			// only clear the schema list if the combo is still alive
			if (!m_schemas.isDisposed()) {
				m_schemas.removeAll();
			}

			super.clear();
		}
	}

	/**
	 * Reloads the view from the database. The schema and name are saved before clear() wipes the
	 * view, taking the alter view's name in mode 1. The mode is then reset to 2 for a read-only
	 * editor and to 1 otherwise.
	 */
	protected void runEditAction() throws Exception {

		String name = ""; //$NON-NLS-1$
		String schema = m_ndbView.getSchema();
		if (m_ndbView.getMode() == 1) {
			name = m_ndbView.getAlterView().getName();
		} else {
			name = m_ndbView.getName();
		}

		int selectedPage = getSelectedPageIndex();
		clear();

		m_ndbView.setSchema(schema);
		m_ndbView.setName(name);
		m_ndbView.setMode(m_editorReadOnly ? 2 : 1);

		ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput) getEditorInput())
				.getResource();
		// A read-only editor needs an auto-commit connection, and an editable one a connection
		// from getConnection(false). The connection is replaced only when the current one does not
		// match.
		if (m_editorReadOnly) {
			if (getConnection().getAutoCommit() == false) {
				setConnection(catResource.getConnection());
			}
		} else {
			if (getConnection().getAutoCommit()) {
				setConnection(catResource.getConnection(false));
			}
		}

		final Connection tmpConnection = getConnection();
		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();
		// The load runs under a busy cursor. Any exception is logged and not rethrown, so show()
		// still runs with whatever was loaded.
		progressService.busyCursorWhile(new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {
					if (tmpConnection != null) {
						m_ndbView.populateView(tmpConnection, m_ndbView.getSchema(), m_ndbView.getName());

                        // Without auto-commit the read is committed, so the load leaves no
                        // transaction open.
                        if (tmpConnection.getAutoCommit() == false) {
                            tmpConnection.commit();
                        }
					}
					if (m_editorReadOnly == false) {
						m_ndbView.prepareForAlter();
					}
				} catch (Exception ex) {
					logError(Resources.ErrorText_Init_Editor_YMSG, ex);
				}
			}
		});

		// After the reload the widgets, action bars and header are refreshed, and the page that
		// was active before clear() is selected again.
		show();
		updateActionBars();
		setHeaderInfo();
		setSelectedPageIndex(selectedPage);

	}

	/**
	 * Installs the default copy action as the global Copy handler only when another handler is
	 * set, so the action bars are updated only on a real change; then focuses the name field.
	 */
	public void setFocus() {
		if (getEditorSite().getActionBars().getGlobalActionHandler(
				ActionFactory.COPY.getId()) != m_defaultCopyAction) {
			getEditorSite().getActionBars()
					.setGlobalActionHandler(ActionFactory.COPY.getId(),
							m_defaultCopyAction);
			getEditorSite().getActionBars().updateActionBars();
		}
		if (m_name != null) {
			m_name.setFocus();
		}
	}

	private void makeActions() {
		m_copyCellAction = new MyResultCopyAction(true);
		m_copyRowAction = new MyResultCopyAction(false);
		if (SQLStudioUIPlugin.getPreferences().getCopyCell()) {
			m_defaultCopyAction = m_copyCellAction;
		} else {
			m_defaultCopyAction = m_copyRowAction;
		}
		m_copyCatalogSQLAction = new CopyCatalogSQLAction();
	}

	public void refresh() {

		if (m_ndbView != null) {
			// Only a mode 2 view is reloaded; in other modes refresh does nothing.
			if (m_ndbView.getMode() == 2) {
				try {
					runEditAction();
				} catch (final Exception ex) {
					logError(Resources.Error_Load_CatalogObject_YMSG, ex);
				}
			}
		}
	}

	/**
	 * Builds page 0 as the column form and page 1 as the SQL statement editor, and adds page 2 as
	 * the cache page only for cached CALC views; pageChange relies on these indices. Any failure,
	 * including a missing view, is logged instead of thrown.
	 */
	protected void addPages() {

		final NDBView ndbView = (NDBView) getCatalogObject();
		try {
			super.addPages();

			m_viewColumnFormPage = new ViewDefFormPage(this);
			addPage(m_viewColumnFormPage);
			setPageImage(0, Images.IMAGES_OBJ16.VIEW.image());

			m_sqlEditor = new CatalogSQLEditor(this, true, true);
			addPage(m_sqlEditor, getEditorInput());
			setPageText(1, Resources.Create_Statement_XMIT);

			if (ndbView.getViewType().equals("CALC") && ndbView.getCache().isCachedEnabled()) { //$NON-NLS-1$
				m_viewCacheFormPage = new ViewCacheFormPage(this);
				addPage(m_viewCacheFormPage);
			}

			createContextMenu();

			show();

			updateActionBars();
			setHeaderInfo();

			setActivePage(0);

		} catch (final Exception ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
	}

	/**
	 * Saving does nothing, and doSaveAs only delegates to it.
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
		doSave(new NullProgressMonitor());
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Stores the context menu and passes it to every page that has been created so far.
	 */
	public void setMenu(Menu menu) {
		m_contextMenu = menu;
		if (m_viewColumnFormPage != null) {
			m_viewColumnFormPage.setMenu(menu);
		}
		if (m_sqlEditor != null) {
			m_sqlEditor.setMenu(menu);
		}
	}

	/**
	 * Returns at once if the container is disposed, and calls the superclass only when the
	 * container has no menu or its menu is still alive. It then loads the newly shown page from
	 * the view, read-only in mode 2.
	 */
	protected void pageChange(int newPageIndex) {

		if (getContainer().isDisposed()) {
			return;
		}
		
		NDBView sdbView = (NDBView) getCatalogObject();

		if (getContainer() != null ) {
			if (getContainer().getMenu() == null
					|| (getContainer().getMenu() != null && !getContainer()
							.getMenu().isDisposed())) {
				super.pageChange(newPageIndex);
			}
		}
		
		boolean readOnly = false;
		if (sdbView.getMode() == 2) {
			readOnly = true;
		}


		if (newPageIndex == 0) {
			// The column page is filled only once the view's columns have been populated.
			if (sdbView.getColumnsPopulated()) {
				m_viewColumnFormPage.setNDBView(sdbView, readOnly);
				m_viewColumnFormPage.setMenu(m_contextMenu);
			}
		}

		if (newPageIndex == 1) {
			// The SQL is cleared before the view definition is shown in the statement editor.
			sdbView.clearSQL();
			m_sqlEditor.setText(sdbView.getViewDefinition());
			m_sqlEditor.setMenu(m_contextMenu);
		}
		
		if (newPageIndex == 2) {
			m_viewCacheFormPage.setNDBView(sdbView, readOnly);
			m_viewCacheFormPage.setMenu(m_contextMenu);
		}

	}

	/**
	 * setPage and setSelectedPageIndex both just activate the page; runEditAction uses the latter
	 * with getSelectedPageIndex to restore the page after a reload.
	 */
	void setPage(int pageIndex) {
		setActivePage(pageIndex);
	}

	void setSelectedPageIndex(int pageIndex) {
		setActivePage(pageIndex);
	}

	int getSelectedPageIndex() {
		return getActivePage();
	}

	/**
	 * Only a mode 1 view can be dirty, and it is dirty exactly when getSQL() returns non-empty
	 * text; for example, an empty string gives false. An exception while building the SQL is
	 * logged and counts as not dirty.
	 */
	public boolean isDirty() {

		NDBView sdbView = (NDBView) getCatalogObject();

		if (sdbView.getMode() == 1) {

			try {
				String tmp = sdbView.getSQL();

				if (tmp != null && tmp.length() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (Exception ex) {
				logError(ex.toString(), ex);
				return false;
			}
		}

		return false;
	}
}
