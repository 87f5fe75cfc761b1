package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.catalog.internal.Index;
import com.sap.ndb.studio.catalog.internal.Sequence;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.ISQLStudioLogger;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.action.RefreshAction;
import com.sap.ndb.studio.sql.dbutil.NDBSequence;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.dbutil.SDBSchema;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.MessageHeader;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.PartEventAction;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

/**
 * Superclass for editors of domain, index, and table.
 * 
 */
public abstract class CatalogObjectEditor extends
		MessageHeaderFormEditor implements ISQLStudioLogger, IPartListener {

	public static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * This editor's id.
	 */
	public static final String EDITOR_ID = "com.sap.sdb.tools.sqlstudio.editor.CatalogObjectEditor"; //$NON-NLS-1$

	/**
	 * Context activated only while this editor is the active part, so its key bindings apply only
	 * then.
	 */
	private static final String CONTEXT_ID = "com.sap.ndb.studio.sql.catalogEditor"; //$NON-NLS-1$

	/**
	 * The context menu.
	 */
	protected Menu m_contextMenu;

	/**
	 * the textbox for the comment
	 */
	protected Text m_comment;

	/**
	 * the composite container for all widgets
	 */
	protected Composite m_container;

	/**
	 * the textbox for the name
	 */
	protected Text m_name;

	/**
	 * the combobox for the schemas
	 */
	protected CCombo m_schemas;

	/**
	 * the modify listener for name
	 */
	protected ModifyListener m_nameModifyListener;

	/**
	 * the modify listener for comment of object
	 */
	protected ModifyListener m_txtCommentModifyListener;

	/**
	 * the selection listener for schemas
	 */
	protected SelectionListener m_schemasSelectionListener;

	/**
	 * IdentifierUpper Cse
	 */
	private boolean m_identifierUpperCase;

	/**
	 * set the numeric seperator for verify listener
	 */
	private String m_numericSeperator;

	/**
	 * The color for editable fields
	 */
	private Color m_alterColor;

	/**
	 * the background color of the table
	 */
	private Color m_tableBKGColor;

	/**
	 * property for read only
	 */
	protected boolean m_editorReadOnly;

	/**
	 * Edit action for the context menu
	 */
	protected CatalogObjectEditAction m_editAction;

	/**
	 * Refresh action for the context menu
	 */
	protected RefreshAction m_refreshAction;

	/**
	 * Execute action for catalog objects
	 */
	protected ExecuteSQLAction m_executeSQLAction;

	/**
	 * Export action for catalog objects
	 */
	protected ExportSQLAction m_exportSQLAction;

	/**
	 * input dialog for new schema values
	 * 
	 */
	private class MyInputDialog extends InputDialog {

		public MyInputDialog(Shell parentShell, String dialogTitle, String dialogMessage,
				String initialValue, IInputValidator validator) {
			super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
		}

		/**
		 * Simply get the handle to the input textbox and set the upper case
		 * listener before returning the normal dialog area.
		 */
		@Override
		protected Control createDialogArea(Composite parent) {
			// getText() returns the dialog's input box, which exists only after
			// super.createDialogArea has built it. That is why the upper case listener is attached
			// here.
			Control control = super.createDialogArea(parent);

			setUpperCaseHandling(getText());

			return control;
		}

	}

	/**
	 * Factor: number of KB in a page.
	 */
	protected String KB_PAGES_FACTOR = "8"; //$NON-NLS-1$

	/**
	 * Factor: number of KB in a MB.
	 */
	protected String MB_FACTOR = "1024"; //$NON-NLS-1$

	/**
	 * Factor: number of KB in a GB.
	 */
	protected String GB_FACTOR = "1048576"; //$NON-NLS-1$

	/* Color for changed lines in editor */
	private static final RGB DEFAULT_NEW_ITEM_COLOR = new RGB(0xc0, 0xc0, 0xc0);

	/**
	 * Connection borrowed through the editor input's IConnectionResource. It is cached here until
	 * putConnection hands it back to the pool.
	 */
	private Connection m_connection;

	/**
	 * Set when obtaining a connection failed or returned null. Once set, getConnection stops
	 * trying again until setConnection clears it.
	 */
	private boolean m_connectionFailed;

	/**
	 * The context activation.
	 */
	protected IContextActivation m_contextActivation;

	/**
	 * Starts as true, so the production system warning is shown unless a caller turns it off.
	 */
	private boolean m_productionWarningMessage;

	/**
	 * Action to copy the current selection of the catalog objects or tree items
	 * to clipboard.
	 */
	protected abstract class ResultCopyAction extends Action {
		/**
		 * true if a cell should be copied, false if a row should be copied
		 */
		protected boolean m_copyCell;

		/**
		 * Constructor
		 * 
		 * @param copyCell
		 *          copies the current cell (true) or the current row
		 *          (false)
		 */
		public ResultCopyAction(boolean copyCell) {
			setId(ResultCopyAction.class.getName() + ".copy"); //$NON-NLS-1$
			m_copyCell = copyCell;
			String text = EMPTY_STRING;
			String tooltTipText = EMPTY_STRING;
			if (m_copyCell) {
				tooltTipText = Resources.Copy_Cells_XTOL;
				text = Resources.Accelerator_Copy_Cells_XMIT;
			} else {
				tooltTipText = Resources.Copy_Rows_XTOL;
				text = Resources.Accelerator_Copy_Rows_XMIT;
			}
			setText(text);
			setToolTipText(tooltTipText);
			// Only one of the two copy actions gets the standard Copy command, and the copy-cell
			// preference decides which. With the preference on, the cell action owns it; with it
			// off, the row action does.
			if (SQLStudioUIPlugin.getPreferences().getCopyCell() && m_copyCell) {
				setActionDefinitionId("org.eclipse.ui.edit.copy"); //$NON-NLS-1$
			}
			if (!SQLStudioUIPlugin.getPreferences().getCopyCell() && !m_copyCell) {
				setActionDefinitionId("org.eclipse.ui.edit.copy"); //$NON-NLS-1$
			}
			ISharedImages sharedImages = getSite().getWorkbenchWindow().
			getWorkbench().getSharedImages();
			setImageDescriptor(sharedImages.getImageDescriptor(
			ISharedImages.IMG_TOOL_COPY));
			setDisabledImageDescriptor(sharedImages.getImageDescriptor(
			ISharedImages.IMG_TOOL_COPY_DISABLED));
		}

		@Override
		public abstract void run();
	}

	/**
	 * Constructor for catalogObjectsEditor.
	 */
	public CatalogObjectEditor() {
		super();

		m_connection = null;
		m_connectionFailed = false;
		m_productionWarningMessage = true;

		// Created without a device. It is shared through getAlterColor for fields that may be
		// altered.
		m_alterColor = new Color(null, DEFAULT_NEW_ITEM_COLOR);

		// Editors start read-only. The edit action or runByTableMode switches them to editable.
		m_editorReadOnly = true;
	}

	/**
	 * Asks whether the "Save As" operation is supported by this part, always
	 * false.
	 * 
	 * true if "Save As" is supported
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Asks whether the contents of this part have unsaved changes, always false
	 * 
	 * true if dirty
	 */
	@Override
	public boolean isDirty() {
		return false;
	}

	/**
	 * Initializes the editor with the given site and input.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);

		/* add part listener to enable/disable keybindings. */
		getSite().getPage().addPartListener(this);

		try {
			site.setSelectionProvider(new CatalogEditorSelectionProvider());

			m_identifierUpperCase = SQLStudioUIPlugin.getPreferences().getIdentifierUpperCase();
			// Upper case conversion is dropped for an object that already has lower case
			// identifiers. Converting input would otherwise make its names impossible to type.
			if (m_identifierUpperCase && getEditorInput() instanceof CatalogEditorInput) {
				SDBCatalogObject catalogObject = ((CatalogEditorInput) getEditorInput())
						.getNDBCatalogObject();
				if (catalogObject != null) {
					m_identifierUpperCase = !catalogObject.getHasLowerCaseIdentifers();
				}
			}

			if (getEditorInput() instanceof CatalogEditorInput) {
				CatalogEditorInput editorInput = (CatalogEditorInput) input;
				//If given a new identical editor input, attempt to openToDraft instead
				CatalogObjectEditor old = (CatalogObjectEditor) SQLStudioUIPlugin
				.findInWorkspace(input);
				if (old != null) {
					if (editorInput.getResource() instanceof ICatalogObject) {

						IConnectionResource resource = null;

						ICatalogObject catalogRes = (ICatalogObject) editorInput
								.getResource();
						/* mode 0: a new object is being created */
						if (editorInput.getNDBCatalogObject().getMode() != 0) {
							resource = catalogRes;
						} else {
							String name = EMPTY_STRING;
							if (catalogRes instanceof IIndex) {
								name = Resources.New_Index_XTND;
								resource = new Index(catalogRes, catalogRes.getSchema(), name,
										((IIndex) catalogRes).getTableName());
								((Index) resource).setType(null);
							} else if (catalogRes instanceof ITableNDB) {
								String tableType = ((ITableSDB) catalogRes).getStringTableType();
								if (tableType.equalsIgnoreCase("VIEW")) { //$NON-NLS-1$
									name = Resources.Tables_New_View_XTND;
								} else if (tableType.equalsIgnoreCase("SYNONYM")) { //$NON-NLS-1$
									name = Resources.Tables_New_Synonym_XTND;
								} else {
									name = Resources.Tables_New_Table_XTND;
								}
								resource = new TableNDB(catalogRes, catalogRes.getSchema(),
										name, tableType);
							} else if (catalogRes instanceof ISequence) {
								name = Resources.New_Sequence_XTND;
								resource = new Sequence(catalogRes, catalogRes.getSchema(), name);
							} 
							// The draft count is updated for every draft resource created here.
							SQLStudioUIPlugin.setCurrentDraftCount(resource);
						}
						
						input = new CatalogEditorInput(resource, editorInput.getNDBCatalogObject());
					} else if (editorInput.getResource() instanceof ICatalogFolder) {
						input = new CatalogEditorInput((ICatalogFolder) editorInput.getResource());
					} else {
						logError(Resources.ErrorText_Init_Editor_YMSG);
					}
					// Replaces the input the workbench passed. Everything below, including the
					// part name, uses the rebuilt input.
					setInput(input);
				}
			}
		} catch (Exception ex) {
			// Any failure while preparing the input is logged and shown in the header. The editor
			// still opens.
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}

		IConnectionResource resource =
			(IConnectionResource) getEditorInput().getAdapter(
			IConnectionResource.class);
		try {
			Connection conn = getConnection();
			if (conn != null) {
				// Token separators are supported when SYS.M_FEATURES has this row. Any row at all
				// counts, and only a table input is flagged.
				PreparedStatement stmt =
					conn.prepareStatement("SELECT * from SYS.M_FEATURES where COMPONENT_NAME='FULLTEXTINDEX' and FEATURE_NAME='TOKEN_SEPARATORS'"); //$NON-NLS-1$
				ResultSet tokenSeparatorResult = stmt.executeQuery();
				if (tokenSeparatorResult.next()
						&& (input instanceof CatalogEditorInput)
						&& ((((CatalogEditorInput) input).getNDBCatalogObject() instanceof NDBTable))) {
					((NDBTable) ((CatalogEditorInput) input).getNDBCatalogObject()).
					setTokenSeparatorsSupported(true);
				}
			}
		} catch (SQLException e) {
			logError(Resources.ErrorText_Init_Editor_YMSG, e);
		}

		// Takes the name from the current editor input, which may have been replaced above.
		setMyPartName(resource.getName(), false);
	}

	/**
	 * Sets the container and updates the action bars.
	 */
	@Override
	protected Composite createPageContainer(Composite parent) {
		m_container = super.createPageContainer(parent);

		getToolkit().setBorderStyle(SWT.NULL);

		// Registers this editor with the catalog action bar contributor before any page is
		// created.
		updateActionBars();

		/* get the system color for the table background */
		m_tableBKGColor = parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND);

		return m_container;
	}

	/**
	 * dispose
	 * 
	 * @param freeSession
	 */
	public void dispose(boolean freeSession) {
		if (freeSession) {
			// freeSession true also hands the connection back and drops the execute action. false
			// disposes the editor but keeps the pooled connection out.
			dispose();
		} else {
			super.dispose();
		}
	}

	/**
	 * Gives the connection back and disposes the editor.
	 */
	@Override
	public void dispose() {
		putConnection();
		m_executeSQLAction = null;
		super.dispose();
	}

	/**
	 * Loads the schemas and selects the current one; returns the current schema,
	 * an empty string if none found, null if there is no schema widget.
	 * 
	 * @return Return the current Schema the name of the schema if connected
	 */
	protected String loadSchemas() {
		// Returns null without a schema widget, an empty string when the user's schema is not in
		// the list, or the user name when it is.
		if (m_schemas == null) {
			return null;
		}

		String connectedSchema = EMPTY_STRING;

		ResultSet result = null;
		String schema = null;
		String user = null;

		try {
			if (isConnected()) {

				user = getConnection().getMetaData().getUserName();
 
				// Only tables, synonyms and sequences get the server's schema list. Other objects
				// get only the new-schema entry.
				if ((this.getCatalogObject() instanceof NDBTable) || (this.getCatalogObject() instanceof NDBSynonym)
						|| (this.getCatalogObject() instanceof NDBSequence)) {

					result = getConnection().getMetaData().getSchemas();

					while (result.next()) {
						schema = result.getString("TABLE_SCHEM"); //$NON-NLS-1$
						if (schema != null && schema.length() > 0) {
							m_schemas.add(schema);
							// The schema named like the connected user is preselected. Several
							// matches would leave the last one selected.
							if (schema.equals(user)) {
								m_schemas.select(m_schemas.getItems().length - 1);
								connectedSchema = user;
							}
						}
					}
				}
				// The new-schema entry must stay the last item. checkForNewSchema recognises it
				// only at the last index.
				m_schemas.add(Resources.New_Schema_Inital_Value_XLST);

			} else {
				// Without a connection the name and schema fields cannot be edited, and the schema
				// list is emptied.
				m_name.setEnabled(false);
				m_schemas.setEnabled(false);
				m_schemas.removeAll();
			}
		} catch (Exception ex) {
			logError(Resources.Error_SQL_Operation_YMSG, ex);
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException ex) {
				SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
			}
		}

		return connectedSchema;
	}

	/**
	 * Getter for the table background color.
	 * 
	 * @return Color of the table background
	 */
	public Color getTableBKGColor() {
		return m_tableBKGColor;
	}

	/**
	 * Getter for alter color.
	 * 
	 * @return Color for alter mode
	 */
	public Color getAlterColor() {
		return m_alterColor;
	}

	/**
	 * get the catalog object from the editor input
	 * 
	 * @return the catalog object, or null if the input is no catalog editor input
	 */
	public SDBCatalogObject getCatalogObject() {
		if (getEditorInput() instanceof CatalogEditorInput) {
			return ((CatalogEditorInput) getEditorInput()).getNDBCatalogObject();
		}
		return null;
	}

	/**
	 * Verify listener that just converts into upper case.
	 */
	public void setUpperCaseHandling(Text text) {
		// Checked when the listener is attached. Text set up while the flag is false is never
		// converted, even if the flag changes later.
		if (m_identifierUpperCase) {
			text.addVerifyListener(new VerifyListener() {

				public void verifyText(VerifyEvent e) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			});
		}
	}

	/**
	 * Set a verify listener for numeric values to ensure only numeric input.
	 */
	public void setNumericHandling(Text text, String numericSeperator, final boolean negativNumbers) {
		// The listener reads this field, not the parameter. The separator of the latest call
		// therefore applies to every text set up through this method.
		this.m_numericSeperator = numericSeperator;
		text.addVerifyListener(new VerifyListener() {

			public void verifyText(VerifyEvent e) {

				String regEx = EMPTY_STRING;
				if (negativNumbers) {
					regEx = "-?"; //$NON-NLS-1$
				}
				// The result is "-?[0-9]*|,?" for separator "," with negatives allowed. "-12" is
				// accepted, "," alone is accepted, and "1,5" is rejected.
				regEx = regEx + "[0-9]*"; //$NON-NLS-1$

				if (m_numericSeperator != null && m_numericSeperator.length() > 0) {
					regEx = regEx + "|" + m_numericSeperator + "?"; //$NON-NLS-1$ //$NON-NLS-2$
				}

				String tmpValue = text.getText();
				if (tmpValue == null) {
					tmpValue = EMPTY_STRING;
				}

				Pattern pattern = Pattern.compile(regEx);
				// Inserted text is tested as if appended to the current text. Deletions have empty
				// e.text and pass whenever the current text matches.
				Matcher m = pattern.matcher(tmpValue + e.text);
				if (!m.matches()) {
					// A rejected edit is cancelled, and the text keeps its old value.
					e.doit = false;
				}

			}
		});

	}

	/**
	 * Returns whether the name should be converted to upper case.
	 * 
	 * @return
	 */
	public boolean getIdentifierUpperCase() {
		return m_identifierUpperCase;
	}

	//
	// methods for MessageHeaderEditor
	//
	/* Sets the context menu on all child controls except the message header. */
	public void setMenu(Composite container) {
		Control[] childs = container.getChildren();
		for (int i = 0; i < childs.length; i++) {
			// The message header and everything inside it keep their own menu.
			if (childs[i] instanceof MessageHeader) {
				continue;
			}
			childs[i].setMenu(m_contextMenu);
			if (childs[i] instanceof Composite) {
				setMenu((Composite) childs[i]);
			}
		}
	}

	/**
	 * is connected to DBMS
	 * 
	 * @return boo
	 */
	public boolean isConnected() {

		if (getConnection() == null) {
			return false;
		}

		return true;
	}

	/**
	 * get the connection from the resource
	 * 
	 * @return connection
	 */
	public Connection getConnection() {
		// Opens the connection lazily, at most once per failure. After a failure, callers get null
		// until setConnection resets the flag.
		if (m_connection == null && !m_connectionFailed) {
			try {
				IConnectionResource resource =
					(IConnectionResource) getEditorInput().getAdapter(
					IConnectionResource.class);
	
				m_connection = resource.getConnection();
			} catch (Exception ex) {
				m_connectionFailed = true;
				SQLStudioUIPlugin.error("CatalogObjectEditor.getConnection", ex); //$NON-NLS-1$
			}
	
			if (m_connection == null) {
				m_connectionFailed = true;
			} else {
				m_connectionFailed = false;
			}
		}

		return m_connection;
	}

	/**
	 * Setter for the connection.
	 * 
	 * @param connection
	 *            the connection to set
	 */
	public void setConnection(Connection connection) {
		// The previous connection goes back to the pool before it is replaced. setConnection(null)
		// just releases it and permits a fresh attempt.
		putConnection();

		m_connection = connection;
		m_connectionFailed = false;
	}

	/**
	 * give the connection back to the pool
	 * 
	 */
	public void putConnection() {
		if (m_connection == null) {
			return;
		}

		SQLStudioUIPlugin.putConnection(m_connection);
		m_connection = null;

		// Clears the connection details from the header once no connection is held.
		SQLStudioUIPlugin.setHeaderTextFromConnection(null, null, this.getHeaderForm());
	}

	/**
	 * Loads the schemas into the widget when a new object is created and the
	 * editor is connected.
	 */
	protected void setEditorInfos() {
		// Schemas are offered only while a new object (mode 0) is being created and a connection
		// exists.
		if (getCatalogObject()!= null && getCatalogObject().getMode() == 0) {
			if (isConnected()) {
				loadSchemas();
				setSchemaInWidget(getCatalogObject());
			}
		}
	}

	/**
	 * Called from createPageContent. Override to create the elements.
	 */
	protected abstract void show();

	/**
	 * close the editor
	 */
	public void close() {
		Display display = this.getSite().getShell().getDisplay();
		// Closing is posted to the UI queue, so the editor is not closed while the current event
		// is still being handled.
		display.asyncExec(new Runnable() {

			public void run() {
				getSite().getPage().closeEditor(CatalogObjectEditor.this, false);
			}
		});
	}

	/**
	 * Check, if a new schema should be created for the given catalog object.
	 * 
	 * @param maxdbCatalogObject
	 */
	protected void checkForNewSchema(SDBCatalogObject maxdbCatalogObject) {
		// Acts only when the last item, the new-schema entry, is selected. Choosing any other last
		// item clears a previously set new schema.
		if (m_schemas.getSelectionIndex() == m_schemas.getItemCount() - 1) {
			if (m_schemas.getItem(m_schemas.getSelectionIndex()).equals(
					Resources.New_Schema_Inital_Value_XLST)) {
				// ask for new Schema
				String newName = null;
				MyInputDialog dialog =
					new MyInputDialog(getSite().getShell(), Resources.New_Schema_XTIT,
							Resources.Enter_Schema_Name_YMSG,
							m_schemas.getItem(m_schemas.getSelectionIndex()), null);
				if (dialog.open() == Window.OK) {
					newName = dialog.getValue();
					// A cancelled dialog or an empty name leaves both the object and the list
					// unchanged.
					if ((newName != null) && (newName.length() >= 1)) {
						SDBSchema schema = new SDBSchema();
						schema.setName(newName);
						maxdbCatalogObject.setNewSchema(schema);
						// The entered name replaces the new-schema entry, so the list no longer
						// offers one.
						m_schemas.setItem(m_schemas.getItemCount() - 1, newName);
						String[] items = m_schemas.getItems();
						for(int i =0; i < items.length; i ++) {
							// When the name matches an existing schema too, the last match wins,
							// which is the replaced entry.
							if (items[i].equals(newName)) {
								m_schemas.select(i);
								m_schemas.setText(newName);
							}
						}
					}
				}
			} else {
				maxdbCatalogObject.setNewSchema(null);
			}
		}
	}

	/**
	 * Makes this editor the active editor of the catalog editor action bar
	 * contributor.
	 */
	public void updateActionBars() {
		// The site is null before init. The contributor cannot be reached then.
		if (getSite() == null) {
			return;
		}
		IEditorActionBarContributor actionBarContributor =
			getEditorSite().getActionBarContributor();

		if (actionBarContributor instanceof CatalogEditorActionBarContributor) {
			((CatalogEditorActionBarContributor) actionBarContributor).
			setActiveEditor(this);
		}
	}

	/**
	 * set header info
	 * 
	 * 
	 */
	public void setHeaderInfo() {
		IConnectionResource resource =
			(IConnectionResource) getEditorInput().getAdapter(
			IConnectionResource.class);
		if (resource.getTopCatalogFolder() != null) {
			SQLStudioUIPlugin.setHeaderTextFromConnection(getConnection(),
					resource.getTopCatalogFolder(), this.getHeaderForm());
		} else {
			SQLStudioUIPlugin.setHeaderTextFromConnection(getConnection(),
					resource, this.getHeaderForm());
		}
	}

	/**
	 * Called from the update method of IMenuListener.
	 * 
	 * @param menuMgr
	 */
	protected void fillContextMenu(IMenuManager menuMgr) {
		menuMgr.add(new GroupMarker("additions")); //$NON-NLS-1$
		// The edit toggle is offered only with a connection and not while a new object is being
		// created.
		if ((isConnected())
				&& (getCatalogObject() == null || getCatalogObject().getMode() != 0)) {
			menuMgr.add(new Separator());

			/* add the alter action if catalog object */
			CatalogEditorInput input = (CatalogEditorInput) getEditorInput();
			if (input.isEditable()) {
				// The menu is rebuilt on each show, so a new edit action replaces the previous one
				// every time.
				m_editAction = new CatalogObjectEditAction();

				if (m_editAction != null) {
					menuMgr.add(new Separator());
					menuMgr.add(m_editAction);
					m_editAction.setChecked(!m_editorReadOnly);
				}
			}
		}
	}

	/**
	 * set the current schema from cat into dialog
	 * 
	 * @param cat
	 *            the catalog object
	 */
	protected void setSchemaInWidget(SDBCatalogObject cat) {
		if (m_schemas == null) {
			return;
		}

		m_schemas.setEnabled(true);

		String[] items = m_schemas.getItems();

		// A missing or empty schema falls back to the first list item, which is also written back
		// into the object.
		if ((cat == null) || (cat.getSchema() == null)
				|| (cat.getSchema().length() <= 0)) {
			if (m_schemas.getItemCount() > 0) {

				m_schemas.select(0);

				if (cat != null) {
					cat.setSchema(m_schemas.getItem(0));
				}
			}
			return;
		}

		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(cat.getSchema())) {
				// The selection listener is detached while selecting, so it does not react to this
				// programmatic change.
				if (m_schemasSelectionListener != null) {
					m_schemas.removeSelectionListener(m_schemasSelectionListener);
				}

				m_schemas.select(i);
				/* set the selection to nothing to avoid the selected text */
				m_schemas.setSelection(new Point(0, 0));

				if (m_schemasSelectionListener != null) {
					m_schemas.addSelectionListener(m_schemasSelectionListener);
				}
				break;
			}
		}
	}

	/**
	 * Execute the SQL statement; override in subclass.
	 */
	public void executeSQL() {
		clearMessage();

		if (isConnected() == false) {
			getConnection();
			if (isConnected() == false) {
				return;
			}
		}

		setFocus();

		SDBCatalogObject maxdbCatObj = getCatalogObject();
		if (maxdbCatObj == null) {
			return;
		}

		try {
			// Every statement needs a non-empty name. The check runs before any SQL is built.
			if (maxdbCatObj.getName() == null || maxdbCatObj.getName().length() < 1) {
				logError(Resources.Error_Enter_Valid_Name_YMSG);
				return;
			}

			if (maxdbCatObj instanceof NDBTable) {
				/* mode 1: an existing table is being altered */
				if (((NDBTable) maxdbCatObj).getMode() == 1) {
					// An alter runs only with non-empty SQL and no collected errors. Any errors
					// are shown in the header instead.
					String alterSql = ((NDBTable) maxdbCatObj).getAlterSQL();
					int errorListLen = ((NDBTable) maxdbCatObj).getErrorStatusList().size();
					if (alterSql == null || alterSql.length() < 1 || errorListLen != 0) {
						for (int i = 0; i < ((NDBTable) maxdbCatObj).getErrorStatusList()
								.size(); i++) {
							addErrorMessage((String) ((NDBTable) maxdbCatObj)
									.getErrorStatusList().get(i));
						}
						return;
					}

					ICatalogObject catalogObject =
						(ICatalogObject) ((CatalogEditorInput) getEditorInput())
						.getResource();
					maxdbCatObj.executeCatalogSQL(getConnection(), catalogObject);
				} else {
					ICatalogObject catalogObject =
						(ICatalogObject) ((CatalogEditorInput) getEditorInput())
						.getResource();
					maxdbCatObj.executeCatalogSQL(getConnection(), catalogObject);
				}
			} else {
				ICatalogObject catalogObject =
					(ICatalogObject) ((CatalogEditorInput) getEditorInput())
					.getResource();
				maxdbCatObj.executeCatalogSQL(getConnection(), catalogObject);
			}
		} catch (Exception ex) {
			logError(Resources.Error_SQL_Operation_YMSG, ex);
		}
	}

	/**
	 * @param name
	 * @param setResourceName
	 */
	public void setMyPartName(String name, boolean setResourceName) {
		setPartName(name);
		setTitleToolTip(name);

		if (setResourceName) {
			IConnectionResource resource =
				(IConnectionResource) getEditorInput().getAdapter(
				IConnectionResource.class);
			resource.setName(name);
			CatalogUIPlugin.refresh(resource);
		}
	}

	/**
	 * Paste a table from clipboard on the editor content.
	 * 
	 * @param table
	 *            ITable
	 */
	public abstract void pasteTable(ITableSDB table);

	/**
	 * Paste the tables from clipboard on the editor content, if a new catalog
	 * object is being created.
	 */
	protected void paste() {
		SDBCatalogObject catalogObject =
			((CatalogEditorInput) getEditorInput()).getNDBCatalogObject();
		// Pasting tables is possible only while creating a new object (mode 0).
		if (catalogObject.getMode() != 0) {
			return;
		}

		Clipboard clipboard = new Clipboard(null);
		Object data = clipboard.getContents(LocalSelectionTransfer.getTransfer());

		// Only catalog resources put on the clipboard by a local selection are used. Entries that
		// are not tables are skipped.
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
	 * check if the session of the table and the editor are the same
	 * 
	 * @param table
	 * @return
	 */
	protected boolean checkSession(ITableSDB table, boolean withWarning) {
		if (getConnection() == null) {
			logError(Resources.No_Connection_YMSG);
			return false;
		}

		Connection connection = table.getConnection();
		try {
			// Two sessions are treated as the same database when their JDBC URLs are equal.
			if (getConnection().getMetaData().getURL().equals(connection.getMetaData().getURL())) {
				return true;
			} else {
				if (withWarning) {
					logError(NLS.bind(Resources.Only_Tables_From_Database_YLOG,
							getConnection().getMetaData().getURL()));
				}
				return false;
			}
		} catch (SQLException ex) {
			logError(
					Resources.Error_Check_Session_YMSG,
					ex);
		} finally {
			// The table's connection is always given back to the pool, whether the URLs match or
			// not.
			SQLStudioUIPlugin.putConnection(connection);
		}

		return false;
	}

	/**
	 * Log message from LogWriter.
	 * 
	 * @param text
	 */
	public void log(String text) {
		addInfoMessage(text);
	}

	/**
	 * Log error message from LogWriter.
	 * 
	 * @param text
	 */
	public void logError(String text) {
		SQLStudioUIPlugin.error(text);
		addErrorMessage(text);
	}

	/**
	 * Log error message together with the formatted exception text.
	 * 
	 * @param text
	 * @param ex
	 */
	public void logError(String text, Throwable ex) {
		// Yields "<text>.<formatted exception>". The same text goes to the log and to the header.
		String errorText = text + "." + JDBCPlugin.getFormatedExceptionText(ex); //$NON-NLS-1$
		SQLStudioUIPlugin.error(errorText, ex);
		addErrorMessage(errorText);
	}

	/**
	 * Update the changes from the page.
	 * 
	 * @throws Exception
	 */
	protected abstract void runEditAction() throws Exception;

	/**
	 * set the focus into the first widget
	 * 
	 * 
	 */
	public void setFocus() {
		if (m_name != null) {
			m_name.setFocus();
		}
	}

	/**
	 * clear all fields
	 * 
	 * 
	 */
	public void clear() {
		CatalogEditorInput editorInput = (CatalogEditorInput) getEditorInput();
		if (editorInput != null && getCatalogObject() != null) {
			getCatalogObject().clear();
		}

		if (m_name != null && m_nameModifyListener != null) {
			// The listener is detached while the name is emptied. Otherwise the object would get
			// an empty name and a dirty event.
			m_name.removeModifyListener(m_nameModifyListener);
		}
		if (m_name != null && !m_name.isDisposed()) {
			m_name.setText(EMPTY_STRING);
		}
		if (m_comment != null && !m_comment.isDisposed()) {
			m_comment.setText(EMPTY_STRING);
		}
		if (m_name != null && m_nameModifyListener != null) {
			m_name.addModifyListener(m_nameModifyListener);
		}
	}

	/**
	 * Takes the checked state of the edit action and sets m_editorReadOnly.
	 * 
	 */
	protected void setEditorActionValue() {
		// Read-only follows the edit action's checked state. The state is then written back so
		// both agree.
		m_editorReadOnly = !m_editAction.isChecked();
		m_editAction.setChecked(!m_editorReadOnly);
	}

	/**
	 * Create the listener for m_name modification.
	 */
	protected void setNameModifyListener() {
		/* set up the modify listener */
		m_nameModifyListener = new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				SDBCatalogObject catalogObject =
					((CatalogEditorInput) getEditorInput()).getNDBCatalogObject();
				if (catalogObject != null) {
					// The object's name follows every keystroke in the name field.
					catalogObject.setName(m_name.getText());
				}
				firePropertyChange(IEditorPart.PROP_DIRTY);
				updateActionBars();
			}
		};
		m_name.addModifyListener(m_nameModifyListener);
	}

	/**
	 * Create the context menu.
	 */
	protected void createContextMenu() {
		MenuManager menuMgr =
			new MenuManager(getSite().getId(), getSite().getId());
		// The menu is emptied before each show, and fillContextMenu builds it again from the
		// current state.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		m_contextMenu = menuMgr.createContextMenu(m_container);
		m_container.setMenu(m_contextMenu);
		/* set the context menu on all child controls */
		setMenu(m_container);

		m_executeSQLAction = new ExecuteSQLAction(Resources.Execute_XMIT);
		m_executeSQLAction.setActiveEditor(this);

		ActionFactory.IWorkbenchAction dummy =
			ActionFactory.REFRESH.create(getSite().getWorkbenchWindow());
		m_refreshAction = new RefreshAction(dummy);
		m_refreshAction.setActiveEditor(this);

		// Registered with the site so other plug-ins can contribute to this menu.
		getSite().registerContextMenu(menuMgr, getSite().getSelectionProvider());
	}

	/**
	 * Getter for the execute action.
	 * 
	 * @return
	 */
	public ExecuteSQLAction getExecuteAction() {
		return m_executeSQLAction;
	}

	/**
	 * refresh
	 * 
	 * 
	 */
	public abstract void refresh();

	/**
	 * react on double click event
	 * 
	 * @return
	 */
	public boolean handleResultDoubleClick() {
		return false;
	}

	/**
	 * Getter for the refresh action.
	 * 
	 * @return
	 */
	public RefreshAction getRefreshAction() {
		return m_refreshAction;
	}

	/**
	 * Getter for the export action.
	 * 
	 * @return
	 */
	public ExportSQLAction getExportSQLAction() {
		return m_exportSQLAction;
	}

	/**
	 * add erroer message
	 * 
	 * @param message
	 */
	public void addErrorMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addErrorMessage(message);
		} else {
			SQLStudioUIPlugin.displayErrorMessage(message);
		}
	}

	/**
	 * add warning message
	 * 
	 * @param message
	 */
	public void addWarningMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addWarningMessage(message);
		} else {
			SQLStudioUIPlugin.displayErrorMessage(message);
		}
	}

	/**
	 * add info message
	 * 
	 * @param message
	 */
	public void addInfoMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addInfoMessage(message);
		} else {
			SQLStudioUIPlugin.displayErrorMessage(message);
		}
	}

	/**
	 * clear messages
	 */
	public void clearMessage() {
		if (getMessageHeader() != null) {
			getMessageHeader().clearMessage();
		}
	}

	/**
	 * indicates whether the editor has benn disposed
	 * 
	 * @return
	 */
	protected boolean isDisposed() {
		if (getMessageHeader() != null) {
			getMessageHeader().isDisposed();
		}
		return false;
	}

	/**
	 * return the Toolbar
	 * 
	 * @return
	 */
	public IToolBarManager getToolBarManager() {
		return getHeaderForm().getForm().getToolBarManager();
	}

	/**
	 * Adds the pages of the multi-page editor to the editor for domain, index,
	 * and table definitions.
	 */
	protected void addPages() {
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		m_container.setLayout(gridLayout);

		((CTabFolder) getContainer()).setLayoutData(new GridData(GridData.FILL_BOTH));
		((CTabFolder) getContainer()).setTabPosition(SWT.TOP);

		getToolkit().adapt(getContainer(), false, false);

		// Runs after the layout is set, so new objects get their schema list once the pages exist.
		setEditorInfos();
	}

	/**
	 * save column layout
	 */
	public void saveColumnLayout() {
		// do nothing here
	}

	/**
	 * Sets the editor's part name to its title.
	 */
	protected void setPartName(String partName) {
		String newPartName = partName;

		// get additional information
		IConnectionResource resource =
			(IConnectionResource) getEditorInput().getAdapter(
			IConnectionResource.class);
		ICatalogFolder catalogFolder = resource.getTopCatalogFolder();

		// add additional information to part name
		if (catalogFolder != null) {
			// With a catalog folder the title reads "<system label> - <tenant> - <name>", and the
			// tenant part is left out when there is none.
			newPartName =
				LabelUtil
				.getSAPSystemLabel(catalogFolder.getSAPSystem(),
				LabelUtil.LABEL_FORMAT.TAB)
				+ " - "; //$NON-NLS-1$
			if (catalogFolder instanceof ICatalog && ((ICatalog) catalogFolder).getTenantName() != null) {
				newPartName += ((ICatalog) catalogFolder).getTenantName() + " - "; //$NON-NLS-1$
			}
			newPartName += partName;
		} else if (resource instanceof ConnectionResource) {
			ISAPSystem sapSystem = ((ConnectionResource) resource).getSAPSystem();
			if (sapSystem != null) {
				newPartName =
					LabelUtil.getSAPSystemLabel(sapSystem,
							LabelUtil.LABEL_FORMAT.TAB) + " - "; //$NON-NLS-1$
				newPartName += partName;
			}
		}

		super.setPartName(newPartName);
	}

	/**
	 * Set the connection from the catalog and update the headline.
	 */
	public void setConnectionFromCatalog(IConnectionResource connectionResource) {
		try {
			if (getConnection() != null) {
				IJDBCConnectionProps newProps = connectionResource.getJDBCConnectionProps();
				// Auto-commit and isolation are copied from the current connection into the new
				// props before it is released, so the new connection keeps them.
				newProps.setAutoCommit(getConnection().getAutoCommit());
				newProps.setTransactionIsolation(getConnection().getTransactionIsolation());
			}

			IConnectionResource resource =
				(IConnectionResource) getEditorInput().getAdapter(
				IConnectionResource.class);

			resource.setParent(connectionResource);

			resource.setSAPSystem(connectionResource.getSAPSystem());
			// Releases the old connection. The next getConnection opens one through the new
			// parent.
			setConnection(null);

			setMyPartName(resource.getName(), false);
		} catch (Exception ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}

		setHeaderInfo();
		setEditorInfos();
	}

	/**
	 * Action to paste the current selection of the clipboard in a table.
	 */
	public class PasteAction extends Action {
		public PasteAction() {
			// Label, image, id, accelerator and command come from the workbench's standard paste
			// action, so this action looks and binds like Paste.
			PartEventAction dummy =
				(PartEventAction) ActionFactory.PASTE.create(getSite().getWorkbenchWindow());
			setAccelerator(dummy.getAccelerator());
			setActionDefinitionId(dummy.getActionDefinitionId());
			setDescription(dummy.getDescription());
			setDisabledImageDescriptor(dummy.getDisabledImageDescriptor());
			setId(dummy.getId());
			setImageDescriptor(dummy.getImageDescriptor());
			setText(dummy.getText());
			setToolTipText(dummy.getToolTipText());
		}

		/**
		 * run the paste action
		 */
		public void run() {
			paste();
		}
	}

	/**
	 * Action to toggle the edit mode.
	 */
	public class CatalogObjectEditAction extends Action {
		/**
		 * Constructor for CatalogObjectEditAction.
		 */
		public CatalogObjectEditAction() {
			setText(Resources.Edit_XMIT);
			setChecked(!m_editorReadOnly);
		}

		/**
		 * run the edit action
		 */
		@Override
		public void run() {
			try {
				setEditorActionValue();
				runEditAction();

				updateActionBars();
			} catch (Exception ex) {
				SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
			}
		}

		/**
		 * Sets the read only state from the mode of the catalog object and
		 * runs the edit action.
		 */
		public void runByTableMode() {
			try {
				SDBCatalogObject catalogObject =
					((CatalogEditorInput) getEditorInput()).getNDBCatalogObject();
				/* mode 2: the object is only shown */
				m_editorReadOnly = (catalogObject.getMode() == 2);

				runEditAction();

				updateActionBars();
			} catch (Exception ex) {
				SQLStudioUIPlugin.getLogger().log(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * Activates the keybindings, if this editor is the activated part.
	 * 
	 * @param part
	 */
	public void partActivated(IWorkbenchPart part) {
		// Only this editor's own activation turns the bindings on. Deactivation of any part turns
		// them off.
		if (part.equals(this)) {
			activateKeybindings();
		}
	}

	/**
	 * Activates the keybindings.
	 */
	public void activateKeybindings() {
		// A non-null activation means the context is already active, so a second activation is
		// skipped.
		if (m_contextActivation == null) {
			IContextService service =
				(IContextService) getSite().getService(IContextService.class);
			if (service != null) {
				m_contextActivation = service.activateContext(CONTEXT_ID);
			}
		}
	}

	/**
	 * Empty method from IPartListener.
	 * 
	 * @param part
	 */
	public void partBroughtToTop(IWorkbenchPart part) {
		// nothing to do here
	}

	/**
	 * Empty method from IPartListener.
	 * 
	 * @param part
	 */
	public void partClosed(IWorkbenchPart part) {
		// nothing to do here
	}

	/**
	 * Removes the keybindings.
	 * 
	 * @param part
	 */
	public void partDeactivated(IWorkbenchPart part) {
		deActivateKeybindings();
	}

	/**
	 * Deactivates the keybindings.
	 */
	public void deActivateKeybindings() {
		if (m_contextActivation != null) {
			IContextService service =
				(IContextService) getSite().getService(IContextService.class);
			if (service != null) {
				service.deactivateContext(m_contextActivation);
				// Cleared so the next activation creates a new one.
				m_contextActivation = null;
			}
		}
	}

	/**
	 * Empty method from IPartListener.
	 * 
	 * @param part
	 */
	public void partOpened(IWorkbenchPart part) {
		// nothing to do here
	}

	/**
	 * @return the productionWarningMessage
	 */
	public boolean getProductionSystemWarningMessage() {
		return m_productionWarningMessage;
	}

	/**
	 * Sets whether the production system warning message should be shown.
	 * 
	 * @param showProductionMessage
	 *            the productionWarningMessage to set
	 */
	public void setProductionSystemWarningMessage(boolean showProductionMessage) {
		this.m_productionWarningMessage = showProductionMessage;
	}
}
