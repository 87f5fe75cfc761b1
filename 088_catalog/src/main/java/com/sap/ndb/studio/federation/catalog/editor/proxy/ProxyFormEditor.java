/*
 * Provides the form editor for defining a proxy table that points at an object in a remote source,
 * or for showing one that already exists. The editor model picks the mode. A ProxyTable opens with
 * its stored names and disabled fields. A TableTablesProxy starts a new definition whose schema
 * list loads in a background job. In the new mode the Browse dialog picks a remote Table or an
 * importable AdapterNode, fills the name, source and remote-object fields, keeps the pick as the
 * data of the remote-object field, and previews its columns on the column and comment pages. save
 * then reads that pick back, creates the proxy through the SQL service, loads its columns,
 * switches the editor to the created table and refreshes the navigator.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.dialog.RemoteObjectSelectionDialog;
import com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.catalog.ProxyNDBTable;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.catalog.SourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.TableTablesProxy;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Database;
import com.sap.ndb.studio.federation.model.remote.Owner;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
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
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

public class ProxyFormEditor extends AbstractFederationCatalogEditor {

	/**
	 * Editor id that getNewCalatogObjectName uses to find the open editors of this kind.
	 */
	public  static final String EDITOR_ID = "com.sap.ndb.studio.federation.ProxyDefFormEditor";
	
	//text limits used when building the corresponding user interface elements
	private static final int MAX_TABLE_LENGTH = 256;
	private static final int MAX_SCHEMA_LENGTH = 256;
	private static final int MAX_SOURCE_NAME_LENGTH = 256;
	private static final int MAX_REMOTE_OBJECT_LENGTH = 256;
	private static final int MAX_TABLE_TYPE_LENGTH = 256;
	
	/**
	 * Both services are looked up once per editor instance from the activator, when the field
	 * initializers run.
	 */
	private ISQLService sqlService = (ISQLService) CatalogActivator.instance().getService(ISQLService.class);
	private IFederationNavigatorService navService = (IFederationNavigatorService) CatalogActivator.instance().getService(IFederationNavigatorService.class);
	
	/**
	 * Column and comment pages are created in createContentPages; the Browse handler pushes the
	 * same previewed table into both.
	 */
	private PxColumnDefFormPage page;
	private CommentDefFormPage page2;
	/**
	 * Header strip above the tab folder that holds the name, schema, type, source and
	 * remote-object fields; its FormLayout attachments are set in layout().
	 */
	private Composite m_tableIdentifier;
	
	protected Text txt_sourceName;
	/**
	 * Besides its text, this field's data holds the chosen Table or AdapterNode; save reads it
	 * back, and null there means nothing was picked.
	 */
	protected Text txt_remoteObject;
	private CCombo m_tableTypes;
	protected Text txt_name;
	protected CCombo combo_schemas;
	
	private Label lbl_remote;
	private Label lblName;
	private Label lblSchema;
	private Label lblSourceName;
	private Label lblType;
	
	/**
	 * The button and both selection providers exist only when addBrowse() returns true.
	 */
	private Button btn_browse;
	private SelectionPxContentProvider selectionPxContentProvider;
	private SelectionPxLabelProvider selectionPxLabelProvider;
	
	//this variable keeps track of when all the values has been filled by the showValues() method.
	//this is done as there are components that are populated asynchronously
	private boolean showValuesCompleted;
	
	public ProxyFormEditor() {
		super(true);
		showTabs(true);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		// A ProxyTable model means an existing proxy is being opened, so the editor switches to
		// update mode; a new definition keeps the default.
		IFederationCatalogModel model = getFederationCatalogModel();
		
		if (model instanceof ProxyTable) {
			setUpdate(true);	
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor#createPageContainer(org.eclipse.swt.widgets.Composite)
	 */
	protected Composite createPageContainer(Composite parent) {

		// Shared by the name and schema fields. Edits only count once showValuesCompleted is true,
		// and only the new-proxy path sets it, so filling the fields by code in showValues does
		// not mark the editor dirty.
		ModifyListener setDirtyListener = new ModifyListener() {

			public void modifyText(ModifyEvent event) {
				if (showValuesCompleted) {
					setDirty(true);
				}
			}
		};
				
		Composite editorContainer = super.createPageContainer(parent);
		
		m_tableIdentifier = getToolkit().createComposite(editorContainer);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		m_tableIdentifier.setLayoutData(gridData);
		m_tableIdentifier.setLayout(new FormLayout());

		String label_schema = FederationMessages.label_schema_name;
		String label_type = FederationMessages.StoreType_XFLD;
		String label_table = FederationMessages.label_table_name;
		
		lblName = getToolkit().createLabel(m_tableIdentifier, label_table);
		lblSchema = getToolkit().createLabel(m_tableIdentifier, label_schema);
		lblType = getToolkit().createLabel(m_tableIdentifier, label_type);
		
		// Optional labels and fields are created only when their hook returns true; layout() and
		// showValues() check the same hooks before touching them, so all three must agree.
		if (displayRemoteSource()){
			lblSourceName = getToolkit().createLabel(m_tableIdentifier, CatalogMessages.label_source_name);
		}
		
		if (displayRemoteObject()){
			lbl_remote = getToolkit().createLabel(m_tableIdentifier, CatalogMessages.label_remote_object);
		}
		
		// Starts disabled; for a new proxy, showValuesCompleted enables it once the schema job
		// ends.
		txt_name = getToolkit().createText(m_tableIdentifier, ""); //$NON-NLS-1$
		txt_name.setTextLimit(MAX_TABLE_LENGTH);
		txt_name.setEditable(false);
		txt_name.setEnabled(false);
		WidgetUtil.setName(txt_name, "com.sap.ndb.studio.federation.editor.proxy.tablename");
		txt_name.addModifyListener(setDirtyListener);
	
		combo_schemas = new CCombo(m_tableIdentifier, SWT.FLAT | SWT.READ_ONLY);
		combo_schemas.setEnabled(false);
		combo_schemas.setTextLimit(MAX_SCHEMA_LENGTH);
		getToolkit().adapt(combo_schemas,false,false);
		combo_schemas.addModifyListener(setDirtyListener);
		
		m_tableTypes = new CCombo(m_tableIdentifier, SWT.FLAT | SWT.READ_ONLY);
		// Holds the single entry from getTableType, selected and never enabled, so it only
		// displays the type.
		m_tableTypes.add(getTableType());
		m_tableTypes.setEnabled(false);
		m_tableTypes.setTextLimit(MAX_TABLE_TYPE_LENGTH);
		m_tableTypes.setData("name", "TABLE_DEF_FORM_EDITOR_TABLE_TYPE"); //$NON-NLS-1$//$NON-NLS-2$
		m_tableTypes.select(0);
		getToolkit().adapt(m_tableTypes,false,false);
		
		if (displayRemoteSource()){
			txt_sourceName = getToolkit().createText(m_tableIdentifier, ""); //$NON-NLS-1$
			txt_sourceName.setTextLimit(MAX_SOURCE_NAME_LENGTH);
			txt_sourceName.setEditable(false);
			WidgetUtil.setName(txt_sourceName, "com.sap.ndb.studio.federation.editor.proxy.srcname");
		}
		
		if (displayRemoteObject()){
			txt_remoteObject = getToolkit().createText(m_tableIdentifier, ""); //$NON-NLS-1$
			txt_remoteObject.setTextLimit(MAX_REMOTE_OBJECT_LENGTH);
			txt_remoteObject.setEditable(false);
			WidgetUtil.setName(txt_remoteObject, "com.sap.ndb.studio.federation.editor.proxy.remoteobject");
		}
		
		if (addBrowse()){
			btn_browse = getToolkit().createButton(m_tableIdentifier, CatalogMessages.label_browse, SWT.NONE);
			
			selectionPxContentProvider = new SelectionPxContentProvider() ;
			selectionPxLabelProvider = new SelectionPxLabelProvider();
			
			btn_browse.addSelectionListener(new SelectionListener() {
				
				public void widgetSelected(SelectionEvent e) {
					RemoteObjectSelectionDialog dialog = 
						new RemoteObjectSelectionDialog(Display.getCurrent().getActiveShell(), selectionPxLabelProvider, selectionPxContentProvider);
					// The dialog is handed to the content provider as its tables filter provider
					// before the input is set.
					selectionPxContentProvider.setTablesFilterProvider(dialog);
					// A fresh SourcesFolder over the model's connection resource is built on each
					// click.
					dialog.setInput(getSourcesFolder());
					dialog.setTitle(CatalogMessages.dlg_title_select_remote_object);
					dialog.setAllowMultiple(false);
					dialog.setEmptyListMessage(CatalogMessages.dlg_err_no_source_available);
					dialog.setMessage(CatalogMessages.dlg_msg_select_remote_object);
					dialog.setValidator(new ISelectionStatusValidator() {
			    		
			    		public IStatus validate(Object[] elements) {
			    			// Accepts only a single element that is a remote Table or an
			    			// AdapterNode marked importable; an empty, multiple or other selection
			    			// gets an error status.
			    			if (elements == null || elements.length != 1 || !((elements[0] instanceof Table) || (elements[0] instanceof AdapterNode && ((AdapterNode)elements[0]).isImportable()))) {
			    				return CatalogActivator.instance().getStatusUtil().getStatus(IStatus.ERROR);
			    			}
			    			return CatalogActivator.instance().getStatusUtil().getStatus(IStatus.OK);
			    		}
			    	});
					
					dialog.open();
						
					// When the result is neither a Table nor an AdapterNode, for example when
					// nothing was chosen, every field keeps its value.
					Object object = dialog.getFirstResult();
						
					if (object instanceof Table) {
						TableTables tables = getTableTables();
						Table table = (Table)object;
						Owner owner = table.getOwner();
						Database database = owner.getDatabase();
						SourceObject source = database.getSourceObject();
						// The preview proxy uses the schema of the tables folder the editor was
						// opened from, not the schema chosen in the combo.
						String schema = tables.getSchemaFolder().getName();
							
						txt_sourceName.setText(source.getSourceName());
						String remotePath = getRemotePath(table.getName(), database.getName(), owner.getName());
						// The default proxy name joins source and table with an underscore, e.g.
						// source SRC1 and table ORDERS give SRC1_ORDERS.
						txt_name.setText(source.getSourceName() + "_" + table.getName());
						txt_remoteObject.setText(remotePath);
						// Stores the picked Table for save, which derives the owner, database and
						// source from it.
						txt_remoteObject.setData(table);
					
						//create the proxy and populate the columns
						ProxyTable proxy = new ProxyTable(tables, null, source.getSourceName(), 
								schema, table.getName(), table.getName(), database.getName(), owner.getName());
						
						ProxyNDBTable ndbProxy = new ProxyNDBTable(proxy);
						
						// A failed column lookup is reported in the editor header and logged, but
						// the proxy is still handed to both pages.
						try {
							sqlService.populateRemoteColumns(ndbProxy, 
									database.getName(), owner.getName(), table.getName());							
						} catch (SQLException e1) {
							addErrorMessage(e1.getMessage());
							CatalogActivator.logThrowable(e1);
						}
						
						ndbProxy.setMode(2);
						
						// Both pages get the same proxy instance, so they show one shared column
						// set.
						page.setNDBTable(ndbProxy, true);
						page2.setNDBTable(ndbProxy, true);
						
					} else if (object instanceof AdapterNode) {
						AdapterNode node = (AdapterNode)object;
						
						String remoteName = "";
							
						if (node.isImportable()) {
							SourceObject source = node.getSourceObject();
							
							txt_sourceName.setText(source.getSourceName());
							
							txt_remoteObject.setText(node.getDisplayName());
							txt_remoteObject.setData(node);
								
							// Same naming rule as for tables, built from the node's display name.
							txt_name.setText(source.getSourceName() + "_" + node.getDisplayName());
								
							//create the proxy, populate the columns,
							//and show on both pages
							TableTables tables = getTableTables();
							String schema = tables.getSchemaFolder().getName();
										
							// The preview proxy gets null for remote database and owner here,
							// while the column lookup below uses the names derived from the node
							// tree.
							ProxyTable proxy = new ProxyTable(tables, null, source.getSourceName(),
									schema, node.getDisplayName(),
									node.getDisplayName(), null, null);
									
							ProxyNDBTable ndbProxy = new ProxyNDBTable(proxy);
							// The literal <NULL> is passed for database and owner when the node
							// tree does not supply them; save derives the same values.
							String database = "<NULL>", owner = "<NULL>";
							
							// For a relational source the node's display name is the remote name,
							// and its parent and grandparent give owner and database, e.g. node T1
							// under S1 under D1 reads T1, S1, D1. A non-relational source uses the
							// node's name and keeps both at <NULL>.
							if (source.isRelational()) {
								remoteName = node.getDisplayName();
								AdapterNode parentNode = node.getParentNode();
										
								if (parentNode != null) {
									owner = parentNode.getDisplayName();
										
									AdapterNode parenparentNode = parentNode.getParentNode(); 
										
									if (parenparentNode != null) {
										database = parenparentNode.getDisplayName();	
									}
								}
							} else {
								remoteName = node.getName();
							}
								
							try {				
								sqlService.populateRemoteColumns(ndbProxy, database,
										owner, remoteName);														
							} catch (SQLException e1) {
								addErrorMessage(e1.getMessage());
								CatalogActivator.logThrowable(e1);
							}
								
							ndbProxy.setMode(2);
										
							page.setNDBTable(ndbProxy, true);
							page2.setNDBTable(ndbProxy, true);
								
						}
					}
				}
				
				// Default selection needs no extra handling here.
				public void widgetDefaultSelected(SelectionEvent e) {
					
				}
			});
		}
		
		// layout() needs every widget to exist; showValues then fills them and may start the
		// schema job, and focus is set last.
		layout();
		showValues();
		internalSetFocus();
		
		return editorContainer;
	}
	
	public void setFocus() {
		internalSetFocus();
		super.setFocus();
	}
	
	private void internalSetFocus() {
		// txt_name stays disabled until the schema job ends for a new proxy, and for good for an
		// existing one, so focus often falls back to the header composite.
		if (txt_name != null && txt_name.isEnabled()) {
			txt_name.setFocus();
		} else if (m_tableIdentifier != null) {
			m_tableIdentifier.setFocus();
		}
	}
	
	private void layout() {
		// Six columns when every optional part is shown, one fewer for each hook that returns
		// false.
		int columnsCount = 6;
		if (!displayRemoteSource()) {
			columnsCount--;
		}
		if (!displayRemoteObject()) {
			columnsCount--;
		}
		if (!addBrowse()) {
			columnsCount--;
		}
		
		// Integer percent width per column. With six columns it is 16, so the labels span 0–16,
		// 16–32, 32–48, 48–64 and 64–80; with three it is 33.
		int perc = (100/columnsCount);
		
		FormData data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.top = new FormAttachment(0, 5);
		data.right = new FormAttachment(perc, 0);
		lblName.setLayoutData(data);
		
		data = new FormData();
		data.top = new FormAttachment(0, 5);
		data.left = new FormAttachment(perc, 5);
		perc += (100/columnsCount);
		data.right = new FormAttachment(perc, 0);
		lblSchema.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 5);
		data.left = new FormAttachment(perc, 5);
		perc += (100/columnsCount);
		data.right = new FormAttachment(perc, 0);
		lblType.setLayoutData(data);
		
		if (displayRemoteSource()){
			data = new FormData();
			data.top = new FormAttachment(0, 5);
			// Assigning the layout data before filling left and right still works, because the
			// same FormData object is changed afterwards.
			lblSourceName.setLayoutData(data);
			data.left = new FormAttachment(perc, 5);
			perc += (100/columnsCount);
			data.right = new FormAttachment(perc, 0);
		}
		
		if (displayRemoteObject()){
			data = new FormData();
			data.top = new FormAttachment(0, 5);
			lbl_remote.setLayoutData(data);
			data.left = new FormAttachment(perc, 5);
			perc += (100/columnsCount);
			data.right = new FormAttachment(perc, 0);
		}
		
		data = new FormData();
		data.top = new FormAttachment(lblName, 5);
		data.left = new FormAttachment(0, 5);
		// The field row restarts at the first column, each field attached below its label.
		perc = (100/columnsCount);
		data.right = new FormAttachment(perc, 0);
		// Every field in the row is anchored 8 pixels above the bottom of the strip.
		data.bottom = new FormAttachment(100, -8);
		txt_name.setLayoutData(data);
		
		data = new FormData();
		data.top = new FormAttachment(lblSchema, 5);
		data.left = new FormAttachment(perc, 5);
		perc += (100/columnsCount);
		data.right = new FormAttachment(perc, 0);
		data.bottom = new FormAttachment(100, -8);
		combo_schemas.setLayoutData(data);
				
		data = new FormData();
		data.top = new FormAttachment(lblType, 5);
		data.left = new FormAttachment(perc, 5);
		perc += (100/columnsCount);
		data.right = new FormAttachment(perc, 0);
		data.bottom = new FormAttachment(100, -8);
		m_tableTypes.setLayoutData(data);
		
		
		if (displayRemoteSource()){
			data = new FormData();
			data.bottom = new FormAttachment(100, -8);
			data.top = new FormAttachment(lblSourceName, 5);
			data.left = new FormAttachment(perc, 5);
			perc += (100/columnsCount);
			data.right = new FormAttachment(perc, 0);
			txt_sourceName.setLayoutData(data);
		}
		
		if (displayRemoteObject()){
			data = new FormData();
			data.top = new FormAttachment(lbl_remote, 5);
			// The remote-object field attaches to its left neighbour rather than to a percentage,
			// and its right edge reaches 40 pixels past its column, e.g. 80 percent plus 40 with
			// six columns.
			if (displayRemoteSource()){
				data.left = new FormAttachment(txt_sourceName, 5);
			} else {
				data.left = new FormAttachment(m_tableTypes, 5);
			}
			perc += (100/columnsCount);
			data.right = new FormAttachment(perc, 40);
			data.bottom = new FormAttachment(100, -8);
			txt_remoteObject.setLayoutData(data);
		}
		
		// Browse takes the remaining width up to 5 pixels from the right edge, starting after the
		// last field that exists.
		if (addBrowse()){
			data = new FormData();
			data.top = new FormAttachment(0, 20);
			data.bottom = new FormAttachment(100, -5);
			data.right = new FormAttachment(100, -5);
			if (displayRemoteObject()){
				data.left = new FormAttachment(txt_remoteObject, 5);
			} else {
				if (displayRemoteSource()){
					data.left = new FormAttachment(txt_sourceName, 5);
				} else {
					data.left = new FormAttachment(m_tableTypes, 5);
				}
			}
			btn_browse.setLayoutData(data);
		}

		getToolkit().paintBordersFor(m_tableIdentifier);
	}

	/**
	 * These hooks show every part by default; overriding one changes which widgets are created, so
	 * any code touching those widgets must check the same hook.
	 */
	protected boolean displayRemoteSource(){
		return true;
	}
	
	protected boolean displayRemoteObject(){
		return true;
	}

	protected boolean addBrowse(){
		return true;
	}
	
	protected String getTableType(){
		return CatalogMessages.label_proxy_type;
	}
	
	/**
	 * Builds the dialog's root from the model's connection resource, with the navigator's label
	 * for sources.
	 */
	private SourcesFolder getSourcesFolder() {
		return new SourcesFolder(getFederationCatalogModel().getConnectionResource(), CatalogMessages.navigator_sources);
	}
	
	/**
	 * Finds the tables folder for either model kind and returns null for any other model.
	 */
	private TableTables getTableTables() {
		TableTables tables = null;
		
		IFederationCatalogModel model = getFederationCatalogModel();
		if (model instanceof ProxyTable) {
			tables = ((ProxyTable)model).getParent();
		} else if (model instanceof TableTablesProxy) {
			tables = ((TableTablesProxy)model).getTableTables();
		}
				
		return tables;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor#createContentPages()
	 */
	@Override
	protected List<IFederationFormPage> createContentPages() {
		// Margins are zeroed so the tab folder fills the container edge to edge under the header
		// strip.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		editorContainer.setLayout( gridLayout );
		
		CTabFolder tf = (CTabFolder)getContainer();
		GridData g = new GridData(GridData.FILL_BOTH);
		tf.setLayoutData(g);
		this.getToolkit().adapt(getContainer(), false, false);
		
		List<IFederationFormPage> ret = new ArrayList<IFederationFormPage>();

		// The column page comes first and the comment page second; the Browse handler relies on
		// both fields being set here.
		page = new PxColumnDefFormPage(this);
		ret.add(page);

		page2 = new CommentDefFormPage(this);
		ret.add(page2);
		
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor#save(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void save(IProgressMonitor monitor) {
		// The pick stored by the Browse handler. Both checks below run before any return, so every
		// problem is shown at once.
		AbstractRemoteMetadata data = (AbstractRemoteMetadata) txt_remoteObject.getData();
		clearMessage();
		boolean hasErrors = false;
		
		if (data == null) {
			addErrorMessage(CatalogMessages.remote_object_selection_error);
			hasErrors = true;
		}
		
		if (isEmpty(txt_name.getText())) {
			addErrorMessage(CatalogMessages.emty_table_name_error);
			hasErrors = true;
		}
		
		if (!hasErrors) {
			String proxyTableName = txt_name.getText();
			String remoteOwnerName = "";
			String remoteDatabaseName = "";
			String remoteName = "";
			
			SourceObject source = null;
			
			// A Table carries its owner, database and source through its parent chain.
			if (data instanceof Table) {
				Table table = (Table)data;
				
				remoteOwnerName = table.getOwner().getName();
				remoteDatabaseName = table.getOwner().getDatabase().getName();
				
				source = table.getOwner().getDatabase().getSourceObject();	
					
				remoteName = table.getName();
					
			} else if (data instanceof AdapterNode) {
				AdapterNode node = (AdapterNode)data;
				
				source = node.getSourceObject();
				
				// Same <NULL> defaults and parent-chain rule as the Browse handler, so the created
				// proxy matches the preview.
				remoteOwnerName = "<NULL>";
				remoteDatabaseName = "<NULL>";
				if (source.isRelational()) {
					
					AdapterNode parentNode = node.getParentNode();
					
					remoteName = node.getDisplayName();
					
					if (parentNode != null) {
						remoteOwnerName = parentNode.getDisplayName();
						
						AdapterNode parenparentNode = parentNode.getParentNode(); 
						
						if (parenparentNode != null) {
							remoteDatabaseName = parenparentNode.getDisplayName();	
						}
					}
				} else {
					remoteName = node.getName();
				}
			}
			
			// The schema is taken from the combo's selected item, so a schema must be selected
			// when saving.
			String schemaName = combo_schemas.getItem(combo_schemas.getSelectionIndex());
			
			// Save creates a new definition, whose model is a TableTablesProxy; it supplies the
			// connection resource and the folder to refresh.
			TableTablesProxy proxy = (TableTablesProxy)getFederationCatalogModel();
			
			IConnectionResource connectionResource = null;
			Connection con = null;
			
			try {
				// The returned id identifies the created proxy and is stored in the new
				// ProxyTable.
				String id = sqlService.createProxyTable(source,	schemaName, proxyTableName, 
						remoteName, remoteOwnerName, remoteDatabaseName);
			
				ProxyTable proxyTable = new ProxyTable(proxy.getConnectionResource(), id, source.getSourceName(), schemaName, 
						txt_name.getText(), data.getName(), remoteDatabaseName,  remoteOwnerName);
					
				ProxyNDBTable ndbProxy = new ProxyNDBTable(proxyTable);
	
				
				// The connection comes from the new proxy's connection resource and is released in
				// finally only when both it and its resource were obtained.
				connectionResource = proxyTable.getConnectionResource();
				con = connectionResource.getConnection();
				
				// Reads the columns of the table just created, looked up by schema and proxy name,
				// not those of the remote object.
				sqlService.populateColumns(con, ndbProxy, schemaName, txt_name.getText());								

				// proxyCreated switches the editor to the new table before the navigator refreshes
				// its folder and selects it.
				proxyCreated(proxyTable, ndbProxy);
				
				refreshTablesFolder(proxy, proxyTable);
				
			} catch (SQLException e) {
				addErrorMessage(e.getMessage());
				CatalogActivator.logThrowable(e);		
			} finally {
				try {
					if (connectionResource != null && con != null) {
						connectionResource.disconnect(con);
					}
				} catch (Exception ignore) {
					CatalogActivator.debug(ignore.getMessage());
				}
			}
			
		}
	}
	
	/**
	 * Returns the catalog object of the current input when it is a ProxyNDBTable, else null; after
	 * proxyCreated it is the newly saved proxy.
	 */
	public ProxyNDBTable getProxyNDBTable() {
		FederationCatalogEditorInput input = (FederationCatalogEditorInput)getEditorInput();
		SDBCatalogObject object = input.getSdbCatalogObject();
		if (object instanceof ProxyNDBTable) {
			return (ProxyNDBTable)object;
		}
		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.federation.catalog.editor.AbstractFederationCatalogEditor#getNewCalatogObjectName()
	 */
	protected String getNewCalatogObjectName() {
		
		// count current ProxyDefFormEditors
		
		IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);
		// Counts open editors with this id that are still new definitions, meaning their model is
		// not a ProxyTable; e.g. two such editors give 2 as the bound argument.
		List<IEditorPart> editors = rcpService.getOpenedEditors(ProxyFormEditor.EDITOR_ID);
		int newSourceEditorsCount = 0;
		for (IEditorPart editor : editors) {
			if (editor instanceof ProxyFormEditor && !(((ProxyFormEditor) editor).getFederationCatalogModel() instanceof ProxyTable)) {
				newSourceEditorsCount ++;
			}
		}

		return NLS.bind(CatalogMessages.new_proxy_title, newSourceEditorsCount);
	}

	private void showValues() {
		
		IFederationCatalogModel model = getFederationCatalogModel();
		
		// Existing proxy: every field shows stored values and stays disabled, and the schema job
		// is not started.
		if (model instanceof ProxyTable) {
			ProxyTable proxyTable = (ProxyTable)model;
			
			txt_name.setText(model.getName());
			txt_name.setEditable(false);
			
			if (displayRemoteSource()){
				txt_sourceName.setEnabled(false);
				txt_sourceName.setText(proxyTable.getSourceName());
			}
			
			combo_schemas.setEnabled(false);
			combo_schemas.setText(proxyTable.getSchemaName());
				
			if (displayRemoteObject()){
				txt_remoteObject.setEnabled(false);
				// The remote path shows ? when any of its parts is null.
				txt_remoteObject.setText(getRemotePath(proxyTable.getRemoteObjectName(),
					proxyTable.getRemoteDatabaseName(),	proxyTable.getRemoteOwnerName()));
			}
			
			if (addBrowse()) {
				btn_browse.setEnabled(false);
			}
		} else if (model instanceof TableTablesProxy) {
			TableTablesProxy proxy = (TableTablesProxy)model;
			txt_name.setEditable(true);
			
			// The default schema is the one of the tables folder the editor was opened from.
			String defaultSchema = proxy.getTableTables().getSchemaFolder().getName();
			
			combo_schemas.setEnabled(true);
			combo_schemas.setText(defaultSchema);
			
			// load the schemas in the background
			
			Job job = new Job(CatalogMessages.job_get_schemas) {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					
					IStatus status = Status.OK_STATUS;
					
					try {
						// Runs off the UI thread; the combo is only touched inside asyncExec on
						// the display thread.
						final List<String> schemas = sqlService.getSchemas(model.getConnectionResource());
						Display.getDefault().asyncExec(new Runnable(){
							public void run(){
								int selected_index = -1;

								for (int i = 0; i < schemas.size(); i++) {
									String schema = schemas.get(i);
									if(schema.equals(defaultSchema)){
										//Set the default schema
										selected_index = i;
									}
									combo_schemas.add(schema);
								}
								
								if(selected_index !=-1){
									//Schema already available in the list. Select it.
									combo_schemas.select(selected_index);
								} else {
									//Schema not available in the list. Add and select it.
									combo_schemas.add(defaultSchema);
									// Index schemas.size() is the slot of the default just
									// appended, e.g. schemas A and B with default C select index
									// 2.
									combo_schemas.select(schemas.size());									
								}
							} 
						});
						
					} catch (SQLException e) {
						// A failed lookup leaves the combo showing only the default schema text
						// and reports the error.
						addErrorMessage(e.getMessage());
						CatalogActivator.logThrowable(e);
					} finally {
						// Runs in finally, so the fields are enabled and dirty tracking starts
						// even when loading the schemas fails.
						showValuesCompleted();
					}
					
					return status;
				}
				
			};
			
			job.schedule();
			
			
			
			// Source and remote-object fields are filled only through Browse, never typed.
			if (displayRemoteSource()){
				txt_sourceName.setEnabled(false);
			}
			
			if (displayRemoteObject()){
				txt_remoteObject.setEnabled(false);
			}
			
			if (addBrowse()) {
				btn_browse.setEnabled(true);
			}
			
		}
	}
	
	private String getRemotePath(String tableName, String databaseName, String schemaName) {
		if (tableName == null || databaseName == null || schemaName == null) {
			return "?";
		}
		
		return tableName + "@" + databaseName + "." + schemaName;
	}
	
	/**
	 * Refreshes the tables folder so the new proxy appears, then selects it in the navigator.
	 */
	protected void refreshTablesFolder(TableTablesProxy tables, ProxyTable proxy) {
		navService.refresh(tables.getTableTables(), true);
		navService.select(proxy);
	}
	
	private void showValuesCompleted() {
		
		// syncExec blocks the job thread until the flag is set and the fields are enabled on the
		// UI thread.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				//enable back the buttons as all the fill in functions has been completed
				showValuesCompleted = true;
				txt_name.setEnabled(true);
				combo_schemas.setEnabled(true);				
			}
		});
	}
	
	/**
	 * Swaps the input to the created proxy and clears dirty, then disables the identity fields and
	 * Browse, leaving the editor as if an existing proxy had been opened.
	 */
	protected void proxyCreated(ProxyTable proxy, ProxyNDBTable ndbProxy) {
		FederationCatalogEditorInput input = new FederationCatalogEditorInput(ndbProxy);
		setInput(input);
		setUpdate(true);
		setDirty(false);		
		
		setHeaderLabel();
		
		txt_name.setEnabled(false);
		combo_schemas.setEnabled(false);
		
		if (addBrowse()) {
			btn_browse.setEnabled(false);
		}	
	}

	/**
	 * After a tab switch, focus moves into the newly active page.
	 */
	@Override
	protected void pageChange(int newPageIndex) {
		super.pageChange(newPageIndex);
		getActivePageInstance().setFocus();
	}
	
}
