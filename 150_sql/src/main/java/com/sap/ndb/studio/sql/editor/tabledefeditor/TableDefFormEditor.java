/*
 * Provides a multi-page form editor for creating, altering or displaying one database table.
 * createPageContainer builds a header row holding the name text, the schema combo and the
 * store-type combo. addPages adds the pages contributed through the tableDefEditorTabs extension
 * point, and show() copies the current NDBTable (m_sdbTable) into the header widgets. When the
 * user switches pages, missing columns, indexes or memory/partition data are loaded under a busy
 * cursor and the table is handed to the active pages. The editor also listens on the global job
 * manager: when a CatalogExecuteJob for its table succeeds, it reloads the table, updates the
 * catalog tree and resets the dirty baseline. The table's mode (0 create, 1 alter, 2 display)
 * decides what can be edited, which context-menu entries appear and whether the editor counts as
 * dirty.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Indexes;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLHelpContextIds;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.AddColumnAction;
import com.sap.ndb.studio.sql.action.AddConstraintAction;
import com.sap.ndb.studio.sql.action.AddForeignKeyAction;
import com.sap.ndb.studio.sql.action.AddIndexAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.action.MoveColumnDownAction;
import com.sap.ndb.studio.sql.action.MoveColumnUpAction;
import com.sap.ndb.studio.sql.action.RemoveColumnAction;
import com.sap.ndb.studio.sql.action.RemoveConstraintAction;
import com.sap.ndb.studio.sql.action.RemoveForeignKeyAction;
import com.sap.ndb.studio.sql.action.RemoveIndexAction;
import com.sap.ndb.studio.sql.action.ShowContentAction;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.extensions.ExtensionDefinition;
import com.sap.ndb.studio.sql.extensions.TableDefTabWindowDefinition;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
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
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.progress.IProgressService;

/**
 * This class describes the editor with multiple pages for creating/altering a
 * table. The content for each of these pages is provided by table part objects
 * which must be registered with the point via extensionspoint
 * <code>com.sap.ndb.studio.sql.tableDefEditorTabs</code>.
 */
public class TableDefFormEditor extends CatalogObjectEditor implements
		IJobChangeListener {
	/**
	 * Copy action that does something only while the misc page is active; it then calls that
	 * page's copy(). On any other page it does nothing.
	 */
	private class CopyMiscAction extends Action {
		public CopyMiscAction() {
			setText(Resources.Copy_XMIT);
		}

		public void run() {
			if (getActivePageInstance() instanceof MiscDefFormPage) {
				MiscDefFormPage page = (MiscDefFormPage) getActivePageInstance();
				page.copy();
			}
		}
	}

	/**
	 * Copy handler that checks the header widgets first. The text of whichever one has focus
	 * (name, schema combo or store-type combo) goes to the system clipboard as plain text.
	 * Otherwise the misc page copy runs, or the table-part page copy with this action's cell flag.
	 */
	private class MyResultCopyAction extends
			CatalogObjectEditor.ResultCopyAction {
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
			} else if (m_tableTypes.isFocusControl()) {
				Clipboard clipboard = new Clipboard(null);
				clipboard.setContents(new Object[] { m_tableTypes.getText() },
						new Transfer[] { TextTransfer.getInstance() });
			} else if (getActivePageInstance() instanceof MiscDefFormPage) {
				// Delegates to the shared misc action, so the menu entry and the global copy
				// handler run the same page copy.
				m_copyMiscAction.run();
			} else if (getActivePageInstance() instanceof TablePartDefFormPage) {
				TablePartDefFormPage page = (TablePartDefFormPage) getActivePageInstance();
				// Passes the flag given at construction: true for m_copyCellAction and false for
				// m_copyRowAction.
				page.copy(m_copyCell);
			}
		}
	}

	/**
	 * Stored on the store-type combo as its widget data under the key "name".
	 */
	private static final String TABLE_DEF_FORM_EDITOR_TABLE_TYPE = "TableDefFormEditor.TableType"; //$NON-NLS-1$
	public static final String EDITOR_ID = "com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor"; //$NON-NLS-1$
	/**
	 * Holds an exception caught inside a busy-cursor runnable so it can be reported after the
	 * runnable returns. pageChange resets it before loading and again after logging it.
	 */
	private Exception m_busyCursorException = null;
	/**
	 * The copy action installed as the global COPY handler by setFocus. makeActions picks the cell
	 * or row variant from the copy-cell preference.
	 */
	private Action m_defaultCopyAction;
	private MyResultCopyAction m_copyCellAction;
	private MyResultCopyAction m_copyRowAction;
	private CopyMiscAction m_copyMiscAction;
	private Composite m_tableComposite;
	private Composite m_tableIdentifier;
	/**
	 * The table currently being edited. show() sets it from the catalog object, and pasteTable
	 * replaces it. fillContextMenu, paste, pasteTable and done dereference it directly, so they
	 * rely on show() having set it.
	 */
	private NDBTable m_sdbTable;
	private Label m_lblTableName;
	private Label m_lblSchemaName;
	private Label m_lblTableTypeName;
	/**
	 * Store-type combo. Its item index is translated to a table type by getSelectedTableType and
	 * back by getTableTypeIndex.
	 */
	private CCombo m_tableTypes;

	private SelectionListener m_tableTypesSelectionListener;

	/**
	 * Clone of the table taken in setNDBTable and in setDirty(false). getTitleImage reads its
	 * table type to choose the editor icon.
	 */
	private NDBTable m_orgTable = null;

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		// The input is set before the superclass init runs, so it is already in place during that
		// initialisation.
		setInput(input);
		super.init(site, input);
	}

	/**
	 * Removes the job listener added in createPageContainer; without this, the global job manager
	 * would keep calling done() on a disposed editor.
	 */
	public void dispose() {
		super.dispose();
		Job.getJobManager().removeJobChangeListener(this);
	}

	/**
	 * Builds the header above the pages: a read-only name text limited to 256 characters (show()
	 * makes it editable unless in display mode), a disabled schema combo and a disabled store-type
	 * combo. It also installs a drop target for catalog objects, registers for job events and
	 * creates the copy actions. Header layout is applied later, when show() calls layoutNDB.
	 */
	protected Composite createPageContainer(Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent.getShell(), SQLHelpContextIds.HELP_ID_CREATE_TABLE_EDITOR);
		m_container = super.createPageContainer(parent);
		m_container.setLayout(new GridLayout());
		m_tableComposite = getToolkit().createComposite(m_container);
		m_tableIdentifier = getToolkit().createComposite(m_tableComposite);
		m_lblTableName = getToolkit().createLabel(m_tableIdentifier,
				Resources.Table_Name_XFLD);
		m_name = getToolkit().createText(m_tableIdentifier, ""); //$NON-NLS-1$
		m_name.setTextLimit(256);
		m_name.setEditable(false);
		WidgetUtil.setName(m_name, "com.sap.ndb.studio.sql.editor.tabledef.tabname"); //$NON-NLS-1$
		setNameModifyListener();
		m_lblSchemaName = getToolkit().createLabel(m_tableIdentifier,
				Resources.Schema_XFLD);
		m_schemas = new CCombo(m_tableIdentifier, SWT.READ_ONLY | SWT.FLAT);
		m_schemas.setEnabled(false);
		m_schemas.setTextLimit(256);
		getToolkit().adapt(m_schemas, false, false);
		// Selecting a schema first calls checkForNewSchema with the table, then stores the chosen
		// text as the table's schema and fires PROP_DIRTY so the workbench asks isDirty again.
		m_schemasSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkForNewSchema(m_sdbTable);
				m_sdbTable.setSchema(m_schemas.getText());
				TableDefFormEditor.this.firePropertyChange(PROP_DIRTY);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		m_schemas.addSelectionListener(m_schemasSelectionListener);
		m_lblTableTypeName = getToolkit().createLabel(m_tableIdentifier,
				Resources.StoreType_XFLD);
		m_tableTypes = new CCombo(m_tableIdentifier, SWT.READ_ONLY | SWT.FLAT);
		// The order of these entries fixes the index-to-type mapping: index 0 row store, 1 column
		// store, 2 the TableType_XLST entry, and 3 the extended table when it is added below.
		m_tableTypes.add(Resources.RowStore_XLST);
		m_tableTypes.add(Resources.ColumnStore_XLST);
		m_tableTypes.add(Resources.TableType_XLST);

		IConnectionResource cResource = ((CatalogEditorInput) getEditorInput())
				.getResource();
		ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) cResource)
				.getAdapter(ISAPSystem.class);
		// The extended-table entry exists only when the connection and system support extended
		// storage, so index 3 is present only then.
		if (SQLStudioUIPlugin.isExtendedStorageSupported(getConnection(),
				sapSystem)) {
			m_tableTypes.add(Resources.ExtendedTable_XLST);
		}

		m_tableTypes.setEnabled(false);
		m_tableTypes.setTextLimit(256);
		m_tableTypes.setData("name", TABLE_DEF_FORM_EDITOR_TABLE_TYPE); //$NON-NLS-1$
		getToolkit().adapt(m_tableTypes, false, false);

		// The chosen type is written into the table. For any type other than 1, the TREX types are
		// cleared and the table is handed again to the first misc or column page in page order,
		// read-only in display mode, so that page rebuilds from the changed table. PROP_DIRTY is
		// fired in every case.
		m_tableTypesSelectionListener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				m_sdbTable.setTableType(getSelectedTableType());
				if (m_sdbTable.getTableType() != 1) {
					m_sdbTable.clearAllTREXTypes();
					boolean readOnly = (m_sdbTable != null && m_sdbTable
							.getMode() == 2);
					for (int i = 0; i < pages.size(); i++) {
						if (pages.get(i) instanceof MiscDefFormPage) {
							((TablePartDefFormPage) pages.get(i)).setNDBTable(
									m_sdbTable, readOnly);
							break;
						} else if (pages.get(i) instanceof ColumnDefFormPage) {
							((TablePartDefFormPage) pages.get(i)).setNDBTable(
									m_sdbTable, readOnly);
							break;
						}
					}
				}
				TableDefFormEditor.this.firePropertyChange(PROP_DIRTY);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
		m_tableTypes.addSelectionListener(m_tableTypesSelectionListener);

		CatalogObjectDropTargetListener dragDrop = new CatalogObjectDropTargetListener(
				this);
		// Accepts copy and default drops of the transfer type supplied by
		// CatalogObjectDropTargetListener, which handles the drop for this editor.
		DropTarget dropTarget = new DropTarget(m_container, DND.DROP_COPY
				| DND.DROP_DEFAULT);
		dropTarget.setTransfer(new Transfer[] { dragDrop.getTransfer() });
		dropTarget.addDropListener(dragDrop);
		// Global registration: done() receives every job's completion and filters for this table's
		// CatalogExecuteJob. dispose() removes the listener.
		Job.getJobManager().addJobChangeListener(this);
		makeActions();
		return m_container;
	}

	/**
	 * Installs the default copy action as the global COPY handler only when another handler is
	 * set, so updateActionBars is not called when nothing changed. Focus then goes to the name
	 * field if it exists.
	 */
	public void setFocus() {
		if (getEditorSite().getActionBars().getGlobalActionHandler(
				ActionFactory.COPY.getId()) != m_defaultCopyAction) {
			getEditorSite().getActionBars().setGlobalActionHandler(
					ActionFactory.COPY.getId(), m_defaultCopyAction);
			getEditorSite().getActionBars().updateActionBars();
		}
		if (m_name != null) {
			m_name.setFocus();
		}
	}

	/**
	 * Clears every table-part page. Only when a table is loaded does it also clear the table,
	 * empty the schema combo (if not disposed) and run the superclass clear; with no table, that
	 * superclass clear is skipped.
	 */
	public void clear() {
		for (int i = 0; i < pages.size(); i++) {
			if (pages.get(i) instanceof TablePartDefFormPage) {
				((TablePartDefFormPage) pages.get(i)).clear();
			}
		}
		if (m_sdbTable != null) {
			m_sdbTable.clear();
			if (!m_schemas.isDisposed()) {
				m_schemas.removeAll();
			}
			super.clear();
		}
	}

	/**
	 * Casts the catalog object to NDBTable, so a catalog object of any other type raises
	 * ClassCastException here.
	 */
	public SDBTable getSDBTable() {
		return (NDBTable) getCatalogObject();
	}

	/**
	 * After the superclass builds the menu, adds an export-SQL action bound to this editor and
	 * hands the menu to every table-part page through setMenu.
	 */
	protected void createContextMenu() {
		super.createContextMenu();
		m_exportSQLAction = new ExportSQLAction();
		m_exportSQLAction.setActiveEditor(this);
		setMenu(m_contextMenu);
	}

	/**
	 * The copy-cell preference is read only here, when the page container is created, so it fixes
	 * the default copy behaviour for this editor instance.
	 */
	private void makeActions() {
		m_copyMiscAction = new CopyMiscAction();
		m_copyCellAction = new MyResultCopyAction(true);
		m_copyRowAction = new MyResultCopyAction(false);
		if (SQLStudioUIPlugin.getPreferences().getCopyCell()) {
			m_defaultCopyAction = m_copyCellAction;
		} else {
			m_defaultCopyAction = m_copyRowAction;
		}
	}

	/**
	 * Builds the context menu from the connection state, the mode, the table type and the active
	 * page. Example: a connected table in alter mode (1) with type 1, on the misc page, gets
	 * Execute labelled Alter Table, Export SQL, Show Content and the misc copy action, followed by
	 * the superclass entries.
	 */
	protected void fillContextMenu(IMenuManager menuMgr) {
		// modes: 0 = create, 1 = alter, 2 = display (read-only)
		if (isConnected()) {
			if (m_sdbTable.getMode() == 0) {
				// Paste is offered only in create mode, so the enablement check below is always
				// true inside this branch.
				CatalogObjectEditor.PasteAction paste = new CatalogObjectEditor.PasteAction();
				menuMgr.add(paste);
				paste.setEnabled(m_sdbTable.getMode() == 0);
				menuMgr.add(new Separator());
			}
			// The execute action appears in create and alter modes, with its label set to Create
			// Table or Alter Table; display mode leaves it out.
			if (m_sdbTable.getMode() != 2) {
				String name = Resources.Create_Table_XMIT;
				if (m_sdbTable.getMode() == 1) {
					name = Resources.Alter_Table_XMIT;

				}
				menuMgr.add(m_executeSQLAction);
				m_executeSQLAction.setName(name);
			}

		}
		// Export SQL is always added, even without a connection, but its enablement is updated
		// only while connected, from whether the table has a non-empty name.
		menuMgr.add(m_exportSQLAction);

		if (isConnected()) {
			if (m_sdbTable.getMode() != 0) {
				// Show Content and the copy actions appear only for existing tables (mode not 0)
				// whose type is 0 or 1.
				if (m_sdbTable instanceof NDBTable
						&& (m_sdbTable.getTableType() == 0 || m_sdbTable
								.getTableType() == 1)) {
					ShowContentAction contentAction = new ShowContentAction(
							Resources.Content_Action_XMIT);
					contentAction.setActiveEditor(this);
					menuMgr.add(contentAction);
					contentAction.setEnabled(true);

					if (getActivePageInstance() instanceof MiscDefFormPage) {
						menuMgr.add(m_copyMiscAction);
						m_copyMiscAction.setEnabled(true);
					} else if (getActivePageInstance() instanceof TablePartDefFormPage) {
						menuMgr.add(m_copyCellAction);
						m_copyCellAction.setEnabled(true);
						menuMgr.add(m_copyRowAction);
						m_copyRowAction.setEnabled(true);
					}
				}
			}
			if (m_sdbTable != null && m_sdbTable.getName() != null
					&& m_sdbTable.getName().length() > 0) {
				m_exportSQLAction.setEnabled(true);
			} else {
				m_exportSQLAction.setEnabled(false);
			}
		}

		if (isConnected()) {
			// Foreign-key and constraint pages offer Add, and offer Remove only when a part is
			// selected. The index page always offers both. None of these appear in display mode.
			if (m_sdbTable != null
					&& m_sdbTable.getMode() != 2
					&& this.getActivePageInstance() instanceof ForeignKeyDefFormPage) {
				ForeignKeyDefFormPage fks = (ForeignKeyDefFormPage) getActivePageInstance();
				menuMgr.add(new Separator());
				AddForeignKeyAction addAction = new AddForeignKeyAction();
				addAction.setActiveEditor(this);
				menuMgr.add(addAction);
				if (fks.getSelectedTablePart() != null) {
					RemoveForeignKeyAction removeAction = new RemoveForeignKeyAction();
					removeAction.setActiveEditor(this);
					menuMgr.add(removeAction);
				}
			}
			if (m_sdbTable != null
					&& getActivePageInstance() instanceof IndexDefFormPage
					&& m_sdbTable.getMode() != 2) {
				menuMgr.add(new Separator());
				AddIndexAction addAction = new AddIndexAction();
				addAction.setActiveEditor(this);
				menuMgr.add(addAction);
				RemoveIndexAction removeAction = new RemoveIndexAction();
				removeAction.setActiveEditor(this);
				menuMgr.add(removeAction);
			}
			if (m_sdbTable != null
					&& m_sdbTable.getMode() != 2
					&& this.getActivePageInstance() instanceof ConstraintDefFormPage) {
				ConstraintDefFormPage constrs = (ConstraintDefFormPage) getActivePageInstance();
				menuMgr.add(new Separator());
				AddConstraintAction addAction = new AddConstraintAction();
				addAction.setActiveEditor(this);
				menuMgr.add(addAction);
				if (constrs.getSelectedTablePart() != null) {
					RemoveConstraintAction removeAction = new RemoveConstraintAction();
					removeAction.setActiveEditor(this);
					menuMgr.add(removeAction);
				}
			}
		}

		// Column actions do not require a connection. Remove appears only for a selected non-key
		// column (key position below 1) while the table has more than one column, so the last
		// column can never be removed. Move up and down appear only for columns flagged as new.
		if (m_sdbTable != null
				&& m_sdbTable.getMode() != 2
				&& this.getActivePageInstance() instanceof ColumnDefFormPage) {
			ColumnDefFormPage columns = (ColumnDefFormPage) getActivePageInstance();
			menuMgr.add(new Separator());
			AddColumnAction addAction = new AddColumnAction();
			addAction.setActiveEditor(this);
			menuMgr.add(addAction);
			SDBColumn col = (SDBColumn) columns.getSelectedTablePart();
			if (col != null && col.getKeyPos() < 1
					&& m_sdbTable.getColumns().size() > 1) {
				RemoveColumnAction removeColumnAction = new RemoveColumnAction();
				removeColumnAction.setActiveEditor(this);
				menuMgr.add(removeColumnAction);
			}

			if (col != null && col.getColumnIsNew()) {
				MoveColumnUpAction moveColumnUpAction = new MoveColumnUpAction();
				moveColumnUpAction.setActiveEditor(this);
				menuMgr.add(moveColumnUpAction);

				MoveColumnDownAction moveColumnDownAction = new MoveColumnDownAction();
				moveColumnDownAction.setActiveEditor(this);
				menuMgr.add(moveColumnDownAction);
			}
		}

		// Superclass entries are appended after this editor's own entries.
		super.fillContextMenu(menuMgr);
	}

	/**
	 * Loads the catalog object into m_sdbTable and syncs the header with it. Existing tables (mode
	 * 1 or 2) get the part name schema.name and a disabled schema combo that contains their
	 * schema. New tables get one column if they have none and take their schema from the combo.
	 * The method then copies the schema to the input resource, lays out the header, selects the
	 * store type and focuses the name field.
	 */
	protected void show() {
		m_sdbTable = (NDBTable) getSDBTable();
		if (m_sdbTable == null) {
			return;
		}
		if (m_sdbTable.getMode() != 0) {
			// change part title
			setMyPartName(m_sdbTable.getSchema() + "." + m_sdbTable.getName(), //$NON-NLS-1$
					false);
		} else {
			// A new table with no columns gets one, so the column page has a row to edit.
			if (m_sdbTable.getColumns().size() < 1) {
				m_sdbTable.createColumn();
			}
		}
		m_name.setEditable(m_sdbTable.getMode() != 2);
		// The name is written only when non-empty. The modify listener is detached meanwhile, so
		// setting the text from code is not treated as a user edit.
		if (m_sdbTable.getName() != null && m_sdbTable.getName().length() > 0) {
			m_name.removeModifyListener(m_nameModifyListener);
			m_name.setText(m_sdbTable.getName());
			m_name.addModifyListener(m_nameModifyListener);
		}
		if (m_sdbTable.getMode() != 0) {
			boolean foundSchema = false;
			String[] schemas = m_schemas.getItems();
			for (int i = 0; i < schemas.length; i++) {
				if (m_sdbTable.getSchema().equals(schemas[i])) {
					foundSchema = true;
					break;
				}
			}
			if (!foundSchema) {
				m_schemas.add(m_sdbTable.getSchema());
			}
			// The listener is detached while selecting item 0, so selecting from code neither
			// calls checkForNewSchema nor fires PROP_DIRTY.
			m_schemas.removeSelectionListener(m_schemasSelectionListener);
			m_schemas.select(0);
			m_schemas.addSelectionListener(m_schemasSelectionListener);
			m_schemas.setEnabled(false);
		} else {
			m_sdbTable.setSchema(m_schemas.getText());
		}

		// Keeps the editor input resource's schema in step with the table.
		ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput) getEditorInput())
				.getResource();
		if (catResource != null) {
			catResource.setSchema(m_sdbTable.getSchema());
		}

		layoutNDB();
		// The document-store entry is appended only in display mode and only when supported. It is
		// then the last item, which is where getTableTypeIndex looks for type 5.
		if (m_sdbTable.getMode() == 2) {
			IConnectionResource cResource = ((CatalogEditorInput) getEditorInput())
					.getResource();
			ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) cResource)
					.getAdapter(ISAPSystem.class);
			if (SQLStudioUIPlugin.isDocumentStorageSupported(getConnection(),
					sapSystem)) {
				m_tableTypes.add(Resources.DocStore_XLST);
			}
		}

		m_tableTypes.select(getTableTypeIndex(m_sdbTable));

		// The store type can be chosen only while creating a table.
		m_tableTypes
				.setEnabled(m_sdbTable.getMode() == 0);
		setUpperCaseHandling(m_name);
		setFocus();
	}

	/**
	 * Asks for confirmation on close only when the confirm-saving preference is on and the table
	 * is not in display mode.
	 */
	public boolean isSaveOnCloseNeeded() {
		if (SQLStudioUIPlugin.getPreferences().getConfirmSaving()
				&& m_sdbTable != null
				&& m_sdbTable.getMode() != 2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Dirtiness is computed, not stored: display mode is never dirty, create mode is always dirty,
	 * and alter mode is dirty when getSQL differs from getCreateSQL. Any exception while building
	 * the SQL counts as not dirty.
	 */
	public boolean isDirty() {
		if (m_sdbTable == null) {
			return false;
		}
		if (m_sdbTable.getMode() == 2) {
			return false;
		} else if (m_sdbTable.getMode() == 0) {
			return true;
		} else {
			try {
				return m_sdbTable.getSQL().equals(m_sdbTable.getCreateSQL()) == false;
			} catch (Exception e) {
				return false;
			}
		}
	}

	/**
	 * The argument only controls the snapshot: false takes a new clone into m_orgTable. PROP_DIRTY
	 * is always fired, and the workbench then gets the real state from isDirty.
	 */
	public void setDirty(boolean dirty) {
		if (dirty == false) {
			m_orgTable = (NDBTable) m_sdbTable.clone();
		}
		firePropertyChange(PROP_DIRTY);
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Tables in display mode are reloaded from the database through runEditAction. In other modes
	 * show() just redisplays the in-memory table.
	 */
	public void refresh() {
		if (m_sdbTable != null
				&& m_sdbTable.getMode() == 2) {
			try {
				runEditAction();
			} catch (Exception ex) {
				logError(Resources.Error_Load_CatalogObject_YMSG, ex);
			}
		} else {
			show();
		}
	}

	/**
	 * Works only in create mode. It loads the pasted table's design into a temporary mode-2
	 * NDBTable under a busy cursor, clears the editor, and adopts that table as a new create-mode
	 * table. The schema and name currently in the header are kept, so only the structure is
	 * copied. Load errors are logged and the paste continues with whatever was loaded.
	 */
	public void pasteTable(ITableSDB table) {
		if (m_sdbTable.getMode() != 0) {
			return;
		}
		final NDBTable tmpTable = new NDBTable();
		tmpTable.setSchema(table.getSchema());
		tmpTable.setName(table.getName());
		tmpTable.setMode(2);
		try {
			IProgressService progressService = PlatformUI.getWorkbench()
					.getProgressService();
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					try {
						tmpTable
								.populateDesignTableAttributes(getConnection());
					} catch (SQLException ex) {
						logError(Resources.ErrorText_Init_Editor_YMSG, ex);
					}
				}
			});
		} catch (Exception ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
		// clear() runs before the swap, so it empties the old table and the pages that show it.
		clear();
		m_sdbTable = tmpTable;
		// Header values replace the source table's schema and name, and mode 0 makes the result a
		// new table to create.
		m_sdbTable.setSchema(m_schemas.getText());
		m_sdbTable.setName(m_name.getText());
		m_sdbTable.setMode(0);
		((CatalogEditorInput) getEditorInput())
				.setNDBCatalogObject(m_sdbTable);
		show();
		setSelectedPageIndex(0);
	}

	/**
	 * Reads a LocalSelectionTransfer selection from the clipboard. Each ITableSDB in an
	 * IConnectionResource array is pasted in turn; each paste leaves mode 0, so with several
	 * tables the last one wins.
	 */
	protected void paste() {
		if (m_sdbTable.getMode() != 0) {
			return;
		}
		Clipboard clipboard = new Clipboard(null);
		Object data = clipboard.getContents(LocalSelectionTransfer
				.getTransfer());
		if (data instanceof IConnectionResource[]) {
			IConnectionResource[] resources = (IConnectionResource[]) data;
			for (int i = 0; i < resources.length; i++) {
				if (resources[i] instanceof ITableSDB) {
					ITableSDB table = (ITableSDB) resources[i];
					pasteTable(table);
				}
			}
		}
		clipboard.dispose();
	}

	/**
	 * No-op; of the job-change callbacks, only done() reacts.
	 */
	public void aboutToRun(IJobChangeEvent event) {

	}

	public void awake(IJobChangeEvent event) {

	}

	/**
	 * Job completion can be reported off the UI thread, so all widget work is posted through
	 * asyncExec. Only a CatalogExecuteJob whose identifier is this same table object is handled. A
	 * success with type 1000 and no follow-up job triggers the reload. The result message is
	 * logged on every success, and failures are logged as errors.
	 */
	public void done(IJobChangeEvent event) {
		if (event.getJob() instanceof CatalogExecuteJob) {
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();
			// This is an identity comparison, so after pasteTable replaces m_sdbTable, jobs tied
			// to the old object are ignored.
			if (job.getIdentifier() == m_sdbTable) {
				if (job.getResult().getException() == null) {
					if (job.getType() == 1000
							&& job.getHasFollowUpJob() == false) {
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								// After an alter: prepareForAlter runs, the input resource takes
								// the table's name and is refreshed, and the first Indexes child
								// of its grandparent is refreshed too.
								if (m_sdbTable.getMode() == 1) {
									m_sdbTable.prepareForAlter();
									IConnectionResource tmp = ((CatalogEditorInput) getEditorInput())
											.getResource();
									tmp.setName(m_sdbTable.getName());
									CatalogUIPlugin.refresh(tmp);
									Object[] children = tmp.getParent()
											.getParent().getChildren();
									for (Object obj : children) {
										if (obj instanceof Indexes) {
											CatalogUIPlugin
													.refresh((IConnectionResource) obj);
											break;
										}
									}
								}
								// After a create, the new-schema marker is cleared and the table
								// is added to the catalog tree.
								if (m_sdbTable.getMode() == 0) {
                                    m_sdbTable.setNewSchema(null);
									addNewTableToCatalogTree();
								}
								try {
									IProgressService progressService = PlatformUI
									.getWorkbench().getProgressService();
									// Reloads only the indexes part (flags in the order columns,
									// indexes, memory/partition), then prepares the alter baseline
									// again. Failures are kept in m_busyCursorException instead of
									// being logged here.
									progressService.busyCursorWhile(new IRunnableWithProgress() {
										public void run(
												IProgressMonitor monitor)
										throws InvocationTargetException,
										InterruptedException {
											try {
												if (m_sdbTable instanceof NDBTable) {
													NDBTable nDBTable = (NDBTable) m_sdbTable;
													nDBTable.populateTablePartial(
                                                            getConnection(), 
															m_sdbTable.getSchema(),
															m_sdbTable
																	.getPersistentName(),
													        false, 
													        true, 
													        false);
													m_sdbTable
															.prepareForAlter();													
												}
											} catch (Exception ex) {
												m_busyCursorException = ex;
											}
										}
									});
								} catch (Exception e) {
								}
								// The active page is kept across show(). setDirty(false) then
								// takes the reloaded table as the new baseline, and the title
								// becomes schema.name.
								int selectedPage = getSelectedPageIndex();
								show();
								setSelectedPageIndex(selectedPage);
								setSchemaInWidget(getCatalogObject());
								setDirty(false);
								setMyPartName(m_sdbTable.getSchema() + "." //$NON-NLS-1$ 
										+ m_sdbTable.getName(), false);
							}
						});
					}
					log(job.getResult().getMessage());
				} else {
					logError(job.getResult().getMessage());
				}
			}
		}
	}

	/**
	 * Copies the table's final name and schema onto the editor input resource and adds that
	 * resource to the catalog tree. It returns without doing anything when the input or its
	 * resource is null.
	 */
	private void addNewTableToCatalogTree() {
		CatalogEditorInput input = (CatalogEditorInput) getEditorInput();
		if (input == null) {
			return;
		}
		ITableSDB table = (ITableSDB) input.getResource();
		if (table == null) {
			return;
		}
		table.setName(m_sdbTable.getName());
		table.setSchema(m_sdbTable.getSchema());
		CatalogUIPlugin.addObjectToCatalogTree(table);
	}

	public void running(IJobChangeEvent event) {

	}

	public void scheduled(IJobChangeEvent event) {

	}

	public void sleeping(IJobChangeEvent event) {

	}

	/**
	 * True only for a connected database older than version 7.7: major below 7, or major 7 with
	 * minor below 7. Example: 7.6 gives true; 7.7 and 8.0 give false. A metadata SQLException or
	 * no connection gives false.
	 */
	public boolean getIsLongTypeSupported() {
		if (isConnected() == false) {
			return false;
		}
		try {
			if (getConnection().getMetaData().getDatabaseMajorVersion() < 7) {
				return true;
			} else if (getConnection().getMetaData().getDatabaseMajorVersion() == 7
					&& getConnection().getMetaData()
							.getDatabaseMinorVersion() < 7) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * Reloads the table from the database under the same schema and name, using mode 2 for a
	 * read-only editor and mode 1 otherwise. In alter mode, the alter table's name is used when
	 * one exists. The connection is replaced when its autocommit does not fit the mode. A
	 * read-only editor on a non-autocommit connection gets the resource's default connection. An
	 * editable editor on an autocommit connection gets getConnection(false).
	 */
	protected void runEditAction() throws Exception {
		final String schema = m_sdbTable.getSchema();
		String table = ""; //$NON-NLS-1$
		if (m_sdbTable.getMode() == 1) {
			SDBTable alterTable = m_sdbTable.getAlterTable();
			if (alterTable != null) {
				table = alterTable.getName();
			} else {
				table = m_sdbTable.getName();
			}
		} else {
			table = m_sdbTable.getName();
		}
		int selectedPage = getSelectedPageIndex();
		// Schema, name and page were captured above because clear() empties the table.
		clear();
		m_sdbTable.setSchema(schema);
		m_sdbTable.setName(table);
		m_sdbTable.setMode(m_editorReadOnly ? 2 : 1);
		ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput) getEditorInput())
				.getResource();
		if (m_editorReadOnly) {
			if (getConnection().getAutoCommit() == false) {
				setConnection(catResource.getConnection());
			}
		} else {
			if (getConnection().getAutoCommit() == true) {
				setConnection(catResource.getConnection(false));
			}
		}
		final Connection tmpConnection = getConnection();
		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();
		progressService.busyCursorWhile(new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {
					if (tmpConnection != null) {
						m_sdbTable
								.populateDesignTableAttributes(tmpConnection);
						// On a non-autocommit connection, the commit ends the transaction opened
						// by loading the design attributes.
						if (tmpConnection.getAutoCommit() == false) {
							tmpConnection.commit();
						}
					}
					// Only an editable editor prepares the alter baseline. Load errors are logged,
					// and the table stays as far as it was loaded.
					if (m_editorReadOnly == false) {
						m_sdbTable.prepareForAlter();
					}
				} catch (Exception ex) {
					logError(Resources.ErrorText_Init_Editor_YMSG, ex);
				}
			}
		});

		// If the editor was closed during the load, its widgets are disposed, so nothing is
		// redisplayed.
		if (m_name.isDisposed() == false) {
			show();
			setSelectedPageIndex(selectedPage);
			setHeaderInfo();
		}
	}

	/**
	 * Order matters: the extension pages must exist before createContextMenu gives them the menu
	 * and before show() and the first page change pass them the table. Any failure is logged
	 * instead of propagated.
	 */
	protected void addPages() {
		try {
			super.addPages();
			readTableDefExtensionsPoint();
			createContextMenu();
			show();
			setSelectedPageIndex(0);
			updateActionBars();
			setHeaderInfo();
		} catch (Exception ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
	}

	/**
	 * Saving does nothing. doSaveAs only delegates here, and isSaveAsAllowed returns false.
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
		doSave(new NullProgressMonitor());
	}

	/**
	 * Stores the menu and sets it on every table-part page. pageChange calls this again, so pages
	 * created or rebuilt later also get it.
	 */
	public void setMenu(Menu menu) {
		m_contextMenu = menu;
		for (int i = 0; i < pages.size(); i++) {
			if (pages.get(i) instanceof TablePartDefFormPage) {
				((TablePartDefFormPage) pages.get(i)).setMenu(menu);
			}
		}
	}

	/**
	 * Takes the title-image snapshot. In alter mode, the TableType_XLST entry is removed from the
	 * combo unless the table's type is 2. The table is then passed only to table-part pages that
	 * report themselves active.
	 */
	public void setNDBTable(NDBTable table, boolean readOnly) {
		m_orgTable = (NDBTable) table.clone();
		if (table.getMode() == 1) {
			if (table.getTableType() != 2) {
				if (m_tableTypes.indexOf(Resources.TableType_XLST) > -1) {
					m_tableTypes.remove(Resources.TableType_XLST);
				}
			}
		}
		for (int i = 0; i < pages.size(); i++) {
			if (pages.get(i) instanceof TablePartDefFormPage
					&& ((TablePartDefFormPage) pages.get(i)).isActive()) {
				((TablePartDefFormPage) pages.get(i)).setNDBTable(table,
						readOnly);
			}
		}
	}

    /**
     * The icon follows the snapshot's type: 1 column table, 4 extended table, anything else a row
     * table. Before any snapshot exists, the default image is used.
     */
    public Image getTitleImage() {
        if (m_orgTable != null) {
            if (m_orgTable.getTableType() == 1) {
                return Images.IMAGES_OBJ16.COLUMN_TABLE.image();                        
            } else if (m_orgTable.getTableType() == 4) {
                return Images.IMAGES_OBJ16.TABLE_EXTENDED.image();                                        
            } else {
                return Images.IMAGES_OBJ16.ROW_TABLE.image();                        
            }
        }
        return getDefaultImage();
    }

	/**
	 * Loading on demand is tied to fixed page positions: index 0 loads columns, 1 loads indexes, 3
	 * loads memory and partition specs, each only if not yet populated. Example: opening page 1
	 * with indexes unloaded calls populateTablePartial(conn, schema, persistentName, false, true,
	 * false). Errors are logged after super.pageChange, and the method then returns early,
	 * skipping setMenu, setNDBTable and focus.
	 */
	protected void pageChange(int newPageIndex) {
		boolean columns = false;
		boolean indexes = false;
		boolean memoryAndPartition = false;
		m_busyCursorException = null;
		if (m_sdbTable != null) {
			if (newPageIndex == 0 && m_sdbTable.getColumnsPopulated() == false) {
				columns = true;
			}
			if (newPageIndex == 1 && m_sdbTable.getIndexesPopulated() == false) {
				indexes = true;
			}
			if (newPageIndex == 3
					&& (m_sdbTable.getMemoryPopulated() == false || m_sdbTable
							.getPartitionSpecPopulated() == false)) {
				memoryAndPartition = true;
			}
			if (columns || indexes || memoryAndPartition) {
				final boolean tmpColumns = columns;
				final boolean tmpIndexes = indexes;
				final boolean tmpMemoryAndPartition = memoryAndPartition;
				try {
					IProgressService progressService = PlatformUI
							.getWorkbench().getProgressService();
					progressService.busyCursorWhile(new IRunnableWithProgress() {
						public void run(IProgressMonitor monitor)
								throws InvocationTargetException,
								InterruptedException {
							try {
								m_sdbTable.populateTablePartial(
                                        getConnection(), 
										m_sdbTable.getSchema(),
										m_sdbTable.getPersistentName(),
										tmpColumns, 
										tmpIndexes,
                                        tmpMemoryAndPartition);
							} catch (Exception ex) {
								m_busyCursorException = ex;
							}
						}
					});
				} catch (Exception ex) {
					m_busyCursorException = ex;
				}
			}
		}

		// The store-type combo is reselected from the table's type; a type of -1 or a disposed
		// combo leaves it unchanged.
		if (m_sdbTable != null &&
				m_sdbTable.getTableType() != -1 &&
				m_tableTypes.isDisposed() == false) {
			m_tableTypes.select(getTableTypeIndex(m_sdbTable));
		}

		super.pageChange(newPageIndex);
		if (m_busyCursorException != null) {
			logError(Resources.Error_Load_CatalogObject_YMSG,
					m_busyCursorException);
			m_busyCursorException = null;
			return;
		}
		// Pages receive the table read-only in display mode.
		boolean readOnly = (m_sdbTable != null && m_sdbTable.getMode() == 2);
		if (m_sdbTable != null) {
			try {
				setMenu(m_contextMenu);
				setNDBTable(m_sdbTable, readOnly);
			} catch (Exception ex) {
				logError(Resources.Error_Load_CatalogObject_YMSG, ex);
			}
		}
		getActivePageInstance().setFocus();
	}

	public void setSelectedPageIndex(int pageIndex) {
		setActivePage(pageIndex);
	}

    int getSelectedPageIndex() {
		return getActivePage();
	}

	/**
	 * Reads out the extension point for table definition page extensions and
	 * adds a page for each contributed tab. If no page could be added, an
	 * error label is shown instead.
	 */
	private void readTableDefExtensionsPoint() throws Exception {
		// Pages are added in the order the registry returns them, while pageChange treats
		// positions 0, 1 and 3 as specific pages.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry != null) {
			IExtensionPoint exPoint = registry.getExtensionPoint(
					"com.sap.ndb.studio.sql", "tableDefEditorTabs"); //$NON-NLS-1$ //$NON-NLS-2$
			if (exPoint != null) {
				IExtension[] extensions = exPoint.getExtensions();
				for (int i = 0; i < extensions.length; i++) {
					IConfigurationElement[] elements = extensions[i]
							.getConfigurationElements();
					readElements(elements);
				}
			}
		}

		if (pages.size() < 1) {
			// Fallback page, so the editor still has one page showing the error text.
			Label error = new Label(getContainer(), 1);
			getToolkit().adapt(error, false, false);
			String text = Resources.ErrorText_Init_Editor_YMSG + "\r\n" + Resources.Error_Text_No_Page_NOTR; //$NON-NLS-1$
			error.setText(text);
			logError(text);
			addPage(error);
		}
	}

	/**
	 * A TablePartDefFormPage is added only if validate accepts the current table, and it is
	 * initialised before addPage. Any other FormPage is added first and initialised afterwards.
	 * Other extension objects are ignored.
	 */
	private void readElements(IConfigurationElement[] elements) throws Exception {
		for (int i = 0; i < elements.length; i++) {
			ExtensionDefinition definition = readElement(elements[i]);
			if (definition != null) {
				Object extension = definition.createExtension();
				if (extension instanceof TablePartDefFormPage) {
					TablePartDefFormPage tmp = (TablePartDefFormPage) extension;
					if (tmp != null) {
						if (tmp.validate(getSDBTable())) {
							tmp.initialize(this);
							addPage(tmp);
						}
					}
				} else if (extension instanceof FormPage) {
					addPage((FormPage) extension);
					((FormPage) extension).initialize(this);
				}
			}
		}
	}

	private ExtensionDefinition readElement(IConfigurationElement element) {
		// Only tableDefTabWindow elements give a definition; other elements return null and are
		// skipped by readElements.
		if (element.getName().equals("tableDefTabWindow")) { //$NON-NLS-1$
			TableDefTabWindowDefinition definition = new TableDefTabWindowDefinition(
					element);
			return definition;
		} else {
			return null;
		}
	}

	private void layout() {
		// The header composite fills the width with a one-column grid that has no spacing or
		// margins. The identifier row uses a FormLayout that layoutNDB fills with attachments.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		m_tableComposite.setLayoutData(gridData);
		GridLayout layOut = new GridLayout();
		layOut.numColumns = 1;
		layOut.verticalSpacing = 0;
		layOut.horizontalSpacing = 0;
		layOut.marginHeight = 0;
		layOut.marginWidth = 0;
		m_tableComposite.setLayout(layOut);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		m_tableIdentifier.setLayoutData(gridData);
		FormLayout formLayout = new FormLayout();
		m_tableIdentifier.setLayout(formLayout);
		getToolkit().adapt(m_schemas, false, false);
	}

	/**
	 * Maps the selected combo index to the table type; the extended table
	 * entry at index 3 corresponds to table type 4.
	 */
	private int getSelectedTableType() {
		// Index 3 maps to type 4. Anything not listed, including -1 for no selection, is returned
		// unchanged by the default branch.
		int index = m_tableTypes.getSelectionIndex();

		switch (index) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 4;
		default:
			return index;
		}
	}

	private int getTableTypeIndex(NDBTable table) {
		// Inverse of getSelectedTableType: type 4 maps to index 3 and type 5 to the last item. Any
		// other type not listed is returned unchanged as the index.
		int type = table.getTableType();
		
		switch (type) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 4:
			return 3;
		case 5:
			// document store is always the last entry
			return m_tableTypes.getItemCount() - 1;
		}

		return type;
	}

	/**
	 * Places the name text across the left half (0 to 50 percent), the schema combo up to the 75
	 * percent mark and the store-type combo in the rest. Each sits below its label with roughly
	 * 5-pixel offsets, and paintBordersFor then draws toolkit borders around the controls.
	 */
	private void layoutNDB() {
		layout();
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.top = new FormAttachment(0, 5);
		m_lblTableName.setLayoutData(formData);
		formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(50, 0);
		formData.top = new FormAttachment(m_lblTableName, 6);
		formData.bottom = new FormAttachment(100, -5);
		m_name.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(75, 0);
		formData.top = new FormAttachment(0, 5);
		m_lblSchemaName.setLayoutData(formData);
		formData = new FormData();
		formData.left = new FormAttachment(m_name, 5);
		formData.right = new FormAttachment(75, 5);
		formData.top = new FormAttachment(m_lblSchemaName, 5);
		formData.bottom = new FormAttachment(100, -4);
		m_schemas.setLayoutData(formData);
		formData = new FormData();
		formData.left = new FormAttachment(m_schemas, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		m_lblTableTypeName.setLayoutData(formData);
		formData = new FormData();
		formData.left = new FormAttachment(m_schemas, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(m_lblTableTypeName, 5);
		formData.bottom = new FormAttachment(100, -4);
		m_tableTypes.setLayoutData(formData);
		getToolkit().adapt(m_tableTypes, false, false);

		getToolkit().paintBordersFor(m_tableIdentifier);
	}
}
