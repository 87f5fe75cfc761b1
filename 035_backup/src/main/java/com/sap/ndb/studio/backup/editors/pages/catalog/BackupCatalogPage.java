/*
 * Builds an editor form page that lists backups in a catalog table and shows the selected backup's
 * fields, plus a table of its per-service parts, in a details section. createFormContent starts a
 * fetch through a BackupCatalogHandler, builds both sections, and registers completion listeners
 * that later refresh the catalog table and select a row. Selecting a row fills the details through
 * setBackupDetails. The tenant combo, the checkboxes and the refresh action change the handler's
 * state and fetch again. Both tables report selection to the workbench through one
 * SelectionProviderWrapper, and selectBackup either waits for a running fetch or selects a row
 * directly on the UI thread.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.BackupEditorInput;
import com.sap.ndb.studio.backup.editors.MessageProvider;
import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalog;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalogHandler;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupHost;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupService;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataFetchListener;
import com.sap.ndb.studio.backup.editors.pages.catalog.selctionwrapper.SelectionProviderWrapper;
import com.sap.ndb.studio.backup.editors.pages.catalog.table.BackupCatalogTableViewer;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.util.TimeUtil;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.swt.IFocusService;

/**
 * Page for the backup catalog.
 *
 */
public class BackupCatalogPage extends AbstractBackupPage {

	/**
	 * Expandable section holding the optional tenant combo, the checkboxes and the catalog table;
	 * it is also handed to CatalogFetchListener.
	 */
	private Section catalogSection;

	/**
	 * Catalog table whose rows are Backup objects, as the cast in its selection listener expects.
	 */
	private BackupCatalogTableViewer viewer;

	/**
	 * Per-service table in the details section; createSelectionTable removes the previous instance
	 * from selectionProvider before replacing it.
	 */
	private ExtendedTableViewer selectionViewer;

	/**
	 * Its client is excluded from layout by selectBackup when refreshing, and included again by
	 * the catalog selection listener.
	 */
	private Section detailSection;

	private Text txtBackupID, txtBackupStateText;

	/**
	 * Label of the copy-row action; ContextAction compares its own label against this to decide
	 * whether to copy whole rows, so the two copy actions need different labels.
	 */
	private final static String COPY_ROW = Messages.BackupCatalogPage_COPY_ROW_XBUT;

	/**
	 * Created in createFormContent with the catalog viewer; selectBackup gives it a path to select
	 * and registers it again while a fetch is running.
	 */
	private CatalogFetchListener dataFetchListener;

	/**
	 * Ticking or unticking it switches log backups on the handler's BackupCatalog and fetches
	 * again.
	 */
	private Button displayLogBackupsChckBx;

	/**
	 * Stays null unless showDeltaBackup was true when the catalog section was built.
	 */
	private Button displayDeltaBackupsChckBx;

	/**
	 * Registered as the site's selection provider; it holds the catalog table and, once created,
	 * the service table.
	 */
	private SelectionProviderWrapper selectionProvider;

	/**
	 * Starts with only the catalog viewer; the service table is added to the wrapper later through
	 * addViewer, not to this list.
	 */
	private ArrayList<StructuredViewer> viewers = new ArrayList<StructuredViewer>();

	private Text txtBackupType;

	private Text txtBackupDestinationType;

	private Text txtBackupStarted;

	private Text txtBackupFinished;

	private Text txtBackupDuration;

	private Text txtBackupSize;

	private Text txtBackupThroughput;

	private Text txtBackupSystemID;

	private Text txtBackupMessage;

	private Text txtBackupPath;

	private Text txtBackupComment;

	/**
	 * Last database picked in the combo; it stays null until the first pick, because the initial
	 * programmatic select does not fire a selection event.
	 */
	private String selectedDatabase;

	/**
	 * Read by createCatalogSection, so it must be set before the form content is created.
	 */
	private boolean showDeltaBackup = false;

	/**
	 * @param system the system to set
	 */
	@Override
	public void setSystem(ISAPSystem system) {
		// Only stores the new system; no fetch or rebuild of the widgets happens here.
		this.system = system;
	}

	/**
	 * Constructor.
	 * 
	 * @param editor the {@link BackupEditor} instance
	 * @param title the page title
	 * @param system The {@link ISAPSystem} to show the details for.
	 */
	public BackupCatalogPage(FormEditor editor, String id, String title, ISAPSystem system, MessageProvider messageProvider, boolean showDeltaBackup) {
		// The system is stored again after super, and showDeltaBackup is kept for the later
		// creation of the catalog section.
		super(editor, id, title, system, messageProvider);
		this.system = system;
		this.showDeltaBackup = showDeltaBackup;

	}

	/**
	 * Order matters: the fetch starts before the sections exist, and CatalogFetchListener is
	 * registered last because it needs the catalog section and viewer that createCatalogSection
	 * assigns.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm, 2, true);

		dataHandler = new BackupCatalogHandler(system, (BackupEditor) getEditor(), this);
		dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());

		addSection(createCatalogSection(managedForm.getForm().getBody()));
		addSection(createDetailSection(managedForm.getForm().getBody()));

		dataFetchListener = new CatalogFetchListener(catalogSection, dataHandler, viewer);
		dataHandler.addCompleteListener(dataFetchListener);
	}

	/**
	 * Builds the catalog section: a tenant combo only for a system database, the log and optional
	 * delta checkboxes, then the single-selection table with its context menu, focus tracking and
	 * column widths. It also makes the wrapper the site's selection provider.
	 */
	private Section createCatalogSection(Composite body) {
		// Section "Backup Catalog" //
		catalogSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | ExpandableComposite.EXPANDED);
		GridLayoutFactory.swtDefaults().applyTo(catalogSection);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(catalogSection);

		catalogSection.setText(Messages.BackupCatalogPage_BACKUP_CATALOG_XGRP);

		final Composite client = toolkit.createComposite(catalogSection);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(client);
		catalogSection.setClient(client);

		// client of catalog section is everything below
		final Composite catalogClient = (Composite) catalogSection.getClient();
		GridDataFactory.fillDefaults().grab(true, true).applyTo(catalogClient);

		// Only a system database gets the combo; it lists the literal "SYSTEMDB" first and then
		// the tenant names from a BackupEditorInput, and stays empty for any other input.
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(system.getDatabaseType())) {
			final Composite tenantComposite = toolkit.createComposite(catalogClient);
			GridLayoutFactory.swtDefaults().numColumns(2).applyTo(tenantComposite);

			toolkit.createLabel(tenantComposite, Messages.BackupCatalogPage_DATABASE_xfld);
			final Combo tenantCombo = new Combo(tenantComposite, SWT.READ_ONLY | SWT.BORDER | SWT.FLAT);
			tenantCombo.setData("com.sap.ndb.studio.backupCONTROL_USE_DIRTYLISTENER", Boolean.valueOf(false)); //$NON-NLS-1$
			WidgetUtil.setName(tenantCombo, "com.sap.ndb.studio.backupBACKUP_TENANT_COMBO"); //$NON-NLS-1$
			// The width hint is 24 characters converted to pixels with the composite's font, so
			// the combo scales with font size.
			tenantCombo.setLayoutData(GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(convertCharsToPixels(tenantComposite, 24), SWT.DEFAULT).create());
			toolkit.adapt(tenantCombo, false, false);
			if (getEditorInput() instanceof BackupEditorInput) {
				final BackupEditorInput input = (BackupEditorInput) getEditorInput();
				final List<String> tenantDBNames = input.getTenantDBNames();
				tenantCombo.add("SYSTEMDB"); //$NON-NLS-1$
				for (String tenantDB : tenantDBNames) {
					tenantCombo.add(tenantDB);
				}
				// Programmatic selection fires no SWT selection event, so no extra fetch starts
				// here.
				tenantCombo.select(0);
			}
			// Default selection (for example Enter) is routed to the same handling as a normal
			// pick.
			tenantCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}

				public void widgetSelected(SelectionEvent e) {
					final String selectedDatabase = tenantCombo.getText();
					// Fetches only when the text differs from the stored choice, so picking the
					// same database twice does nothing; the first pick, even "SYSTEMDB", differs
					// from null and fetches.
					if (!selectedDatabase.equals(BackupCatalogPage.this.selectedDatabase)) {
						// The database is stored and passed to the handler before the fetch, so
						// the fetch queries the newly picked database.
						setSelectedDatabase(selectedDatabase);
						dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());
					}
				};
			});
		}

		final Composite checkBoxComposite = toolkit.createComposite(catalogClient);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(checkBoxComposite);

		displayLogBackupsChckBx = toolkit.createButton(checkBoxComposite, Messages.BackupCatalogPage_SHOW_LOG_BACKUPS_XBUT, SWT.CHECK);

		// After every completed fetch this listener refreshes the table and selects the first row,
		// provided the catalog is not empty.
		final SwitchLogBackupReadyListener switchLogBackupReadyListener = new SwitchLogBackupReadyListener();

		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(displayLogBackupsChckBx);
		dataHandler.addCompleteListener(switchLogBackupReadyListener);

		displayLogBackupsChckBx.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag is set on the handler's BackupCatalog and the whole catalog is fetched
				// again; the cast expects the handler's data to be a BackupCatalog.
				final boolean useLogBackups = ((Button) e.widget).getSelection();
				((BackupCatalog) dataHandler.getBackupData()).setUseLogBackups(useLogBackups);
				dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());

			}
		});

		// A new page always starts without log backups shown.
		displayLogBackupsChckBx.setSelection(false);

		// A second ready listener is registered here, so with delta backups enabled each completed
		// fetch queues two refresh-and-select runs.
		if (showDeltaBackup) {
			displayDeltaBackupsChckBx = toolkit.createButton(checkBoxComposite, Messages.BackupCatalogPage_SHOW_DELTA_BACKUPS_XBUT, SWT.CHECK);
			final SwitchLogBackupReadyListener switchDeltaBackupReadyListener = new SwitchLogBackupReadyListener();
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(displayDeltaBackupsChckBx);
			dataHandler.addCompleteListener(switchDeltaBackupReadyListener);

			displayDeltaBackupsChckBx.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Same flow as the log checkbox, but toggling delta backups on the catalog.
					final boolean useDeltaBackups = ((Button) e.widget).getSelection();
					((BackupCatalog) dataHandler.getBackupData()).setUseDeltaBackups(useDeltaBackups);
					dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());
				}
			});

			// A new page always starts without delta backups shown.
			displayDeltaBackupsChckBx.setSelection(false);

		}

		// Single selection means the selection listener's first element is the only selected
		// backup.
		viewer = new BackupCatalogTableViewer(catalogClient, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER | SWT.FLAT);
		viewers.add(viewer);
		selectionProvider = new SelectionProviderWrapper(viewers, viewer);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				// An empty selection yields a null first element, which makes setBackupDetails
				// clear every field and empty the service table.
				if (selection instanceof StructuredSelection) {
					Backup backup = (Backup) ((StructuredSelection) selection).getFirstElement();

					Composite detailClient = (Composite) detailSection.getClient();
					// Brings the detail client back into layout after selectBackup excluded it
					// during a refresh.
					WidgetUtil.setExclude(detailClient, false);

					setBackupDetails(backup);
					// Laid out again after the texts change, so the wrapping multi-line fields get
					// their new size.
					detailClient.layout();
				}

			}
		});

		WidgetUtil.setName(viewer.getControl(), "com.sap.ndb.studio.backupBACKUP_CATALOG_VIEWER_ID"); //$NON-NLS-1$
		viewer.getTable().setLinesVisible(true);

		// Init Context Menu Manager
		final MenuManager menuManager = MenuUtil.createContextMenu();
		// The menu starts empty here; its items come from contributions made through
		// registerContextMenu further down.
		final Menu menu = menuManager.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);


		// Tracking focus under this id lets workbench handlers tell when the catalog table has
		// focus.
		IFocusService focusService = (IFocusService)PlatformUI.getWorkbench().getService(IFocusService.class);
		
		focusService.addFocusTracker(viewer.getControl(), "com.sap.ndb.studio.ui.viewers.extendedviewer"); //$NON-NLS-1$
		// Each column's width comes from the BACKUP_CATALOG_COLUMNS constant whose name equals the
		// column ID; valueOf throws IllegalArgumentException for an ID with no such constant.
		for (ExtendedViewerColumn col : viewer.getColumns().getColumns()) {
			String id = col.getDescription().getID();
			int w = BackupCatalogTableViewer.BACKUP_CATALOG_COLUMNS.valueOf(id).getDescription().getWidth();
			col.setWidth(w);
			BackupCatalogTableViewer.BACKUP_CATALOG_COLUMNS.valueOf(id).getDescription().isHidden();
		}
		// Height hint of 500 pixels, with the table grabbing extra space in both directions.
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 500).grab(true, true).span(3, 1).applyTo(viewer.getControl());



		// Registering the menu with the viewer lets other contributions add items that act on the
		// catalog selection.
		getSite().registerContextMenu(menuManager, viewer);

		// The site then reports selection from whichever table the wrapper currently tracks.
		getSite().setSelectionProvider(selectionProvider);

		return catalogSection;
	}

	/**
	 * For example, asking for 24 characters returns the pixel width CharsToPixels computes for the
	 * composite's font.
	 */
	private int convertCharsToPixels(Composite catalogClient, int chars) {
		CharsToPixels ctp = new CharsToPixels(catalogClient);
		int width = ctp.convertWidth(chars);
		return width;
	}

	// Creates the table of the backed up services in the details section of the page.
	private void createSelectionTable(Composite composite) {
		// In the shown code this is called once, from createDetailSection; on any rebuild the old
		// table is detached from the wrapper so only the new one reports selection.
		if (selectionViewer != null) {
			// Remove the selection table from the selecion provider
			selectionProvider.removeViewer(selectionViewer);
		}
		// Multi selection lets copy-row take several services at once; the columns are the enum
		// descriptions in declaration order.
		selectionViewer = new ExtendedTableViewer(composite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER | SWT.FLAT, "com.sap.ndb.studio.backupselection", BACKUP_CATALOG_SELECTED_COLUMNS.descriptions()) {

		};
		selectionViewer.getTable().setHeaderVisible(true);
		selectionViewer.getTable().setLinesVisible(true);

		Collection<ExtendedViewerColumn> cols = selectionViewer.getColumns().getColumns();
		// Widths are looked up by the column ID, which must equal an enum constant name for
		// valueOf to succeed.
		for (ExtendedViewerColumn col : cols) {
			String id = col.getDescription().getID();
			int w = BACKUP_CATALOG_SELECTED_COLUMNS.valueOf(id).description.getWidth();
			col.setWidth(w);
			BACKUP_CATALOG_SELECTED_COLUMNS.valueOf(id).description.isHidden();
		}
		// Only the EBID header gets a tooltip explaining that the ID is generated.
		TableColumn[] tableColumns = selectionViewer.getTable().getColumns();
		for (TableColumn tableColumn : tableColumns) {
			ExtendedViewerColumn column = (ExtendedViewerColumn) tableColumn.getData();
			String columnId = column.getDescription().getID();
			if (columnId.equals(BACKUP_CATALOG_SELECTED_COLUMNS.EBID.name())) {
				tableColumn.setToolTipText(Messages.BackupCatalogPage_GENERATED_ID_XTOL);
			}
		}

		// Width hint of 100 pixels; the table spans both columns of the detail grid.
		GridDataFactory.fillDefaults().hint(100, -1).span(2, 1).grab(true, true).applyTo(selectionViewer.getControl());
		selectionViewer.setLabelProvider(new SelectedTableLabelProvider(selectionViewer));
		IStructuredContentProvider provider = new IStructuredContentProvider() {

			public void dispose() {
			}

			// Flattens a backup into one array of services across all its hosts; for example, 2
			// hosts with 3 services each give 6 rows, in the order of the maps' values. Any other
			// input, including null, returns null.
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof Backup) {
					final Backup backup = (Backup) inputElement;
					final ArrayList<BackupService> services = new ArrayList<BackupService>();
					final Collection<BackupHost> hosts = backup.getHost().values();
					for (BackupHost backupHost : hosts) {
						services.addAll(backupHost.getServices().values());
					}
					return services.toArray(new BackupService[services.size()]);
				}
				return null;
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
		};
		
		selectionViewer.setContentProvider(provider);

		// Init Context Menu Manager
		final MenuManager menuManager = MenuUtil.createContextMenu();
		final Menu menu = menuManager.createContextMenu(selectionViewer.getControl());

		// add the action to copy selected table cell's data
		final ContextAction contextAction = new ContextAction(Messages.BackupCatalogPage_COPY_CELL_DATA_XBUT, selectionViewer);

		// add the action to copy records (rows) in the table
		final ContextAction copyRowAction = new ContextAction(COPY_ROW, selectionViewer);

		// Both actions are added each time the menu is about to show.
		menuManager.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {

				manager.add(contextAction);
				manager.add(copyRowAction);
			}
		});

		selectionViewer.getControl().addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
			}

			// On every mouse press the text of the cell under the pointer is stored in the
			// copy-cell action, so a right-click prepares what that action copies. The column is
			// found by position in values(), which assumes the table columns keep the enum
			// declaration order.
			public void mouseDown(MouseEvent e) {
				final Point p = new Point(e.x, e.y);
				ViewerCell cell = selectionViewer.getCell(p);
				if (cell != null) {
					Object object = cell.getElement();
					int index = cell.getColumnIndex();
					if (object instanceof BackupService) {
						final BackupService service = (BackupService) object;
						BACKUP_CATALOG_SELECTED_COLUMNS backupColumn = BACKUP_CATALOG_SELECTED_COLUMNS.values()[index];
						switch (backupColumn) {
						case HOST:
							// The row flag passed here does not matter much, because runWithEvent
							// recomputes it from the action label.
							contextAction.setValue(service.getHost(), false);
							break;
						case SERVICE:
							contextAction.setValue(service.getServiceName(), false);
							break;
						case SIZE:
							// Uses the same formatting as the label provider, so the copied size
							// matches the text shown in the cell.
							contextAction.setValue(StringUtil.format(service.getBackupSize(), true), false);
							break;
						case NAME:
							contextAction.setValue(service.getFileName(), false);
							break;
						case SOURCE_TYPE:
							contextAction.setValue(service.getServiceType(), false);
							break;
						case EBID:
							contextAction.setValue(service.getEbid(), false);
							break;
						default:
							break;
						}

					}
				}
			}

			public void mouseDoubleClick(MouseEvent e) {
			}
		});

		selectionViewer.getControl().setMenu(menu);
		// Needed for the label provider's getToolTipText to be shown on cells.
		ColumnViewerToolTipSupport.enableFor(selectionViewer);

		// Initial sort
		if (selectionViewer.getColumns().getCurrentSortedColumn() == null) {
			// Sorts by host only when no column is already sorted.
			selectionViewer.getColumns().getColumn(BACKUP_CATALOG_SELECTED_COLUMNS.HOST.name()).sort();
		}

		// Lets other contributions add to this table's menu; the table then joins the wrapper so
		// its selection reaches the site.
		getSite().registerContextMenu(menuManager, selectionViewer);
		selectionProvider.addViewer(selectionViewer);
	}

	/**
	 * Builds a two-column grid of label and read-only text pairs, then the per-service table
	 * spanning both columns, and lays out the parent so the section gets its size.
	 */
	private Section createDetailSection(Composite body) {
		// Section "Backup Details" //
		detailSection = createSection(Messages.BackupCatalogPage_BACKUP_DETAILS_XGRP, body, 2, ExpandableComposite.TITLE_BAR | ExpandableComposite.EXPANDED);

		final Composite detailClient = (Composite) detailSection.getClient();
		GridDataFactory.fillDefaults().grab(false, false).applyTo(detailSection);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(detailClient);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(detailClient);

		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
		sdf.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.BackupCatalogPage_BACKUP_ID_XFLD);
		txtBackupID = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.BackupCatalogPage_STATE_XFLD);
		txtBackupStateText = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.BackupCatalogPage_BACKUP_TYPE_XHED + ":"); //$NON-NLS-1$
		txtBackupType = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.BackupCatalogPage_BACKUP_DEST_TYPE_XFLD);
		txtBackupDestinationType = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.OverviewFormPage_STARTED_XFLD);
		txtBackupStarted = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.OverviewFormPage_FINISHED_XFLD);
		txtBackupFinished = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.OverviewFormPage_DURATION_XFLD);
		txtBackupDuration = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.OverviewFormPage_SIZE_XFLD);
		txtBackupSize = toolkit.createText(detailClient, "", SWT.READ_ONLY); //$NON-NLS-1$

		toolkit.createLabel(detailClient, Messages.OverviewFormPage_THROUGHPUT_XFLD);
		// Multi-line style lets throughput text with line breaks show in full.
		txtBackupThroughput = toolkit.createText(detailClient, "", SWT.READ_ONLY | SWT.MULTI); //$NON-NLS-1$

		toolkit.createLabel(detailClient, "System ID:"); //$NON-NLS-1$
		txtBackupSystemID = toolkit.createText(detailClient, "", SWT.READ_ONLY | SWT.MULTI); //$NON-NLS-1$

		// Add Backup Comment Text Box
		Label l1 = toolkit.createLabel(detailClient, Messages.BackupCatalogPage_BACKUP_COMMENT_XFLD);

		// Comment, message and path fields wrap, scroll vertically and get a 40-pixel height hint;
		// their labels are aligned to the top so they line up with the first text line.
		txtBackupComment = toolkit.createText(detailClient, "", (SWT.READ_ONLY | SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL)); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(100, 40).applyTo(txtBackupComment);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(l1);

		Label l2 = toolkit.createLabel(detailClient, Messages.BackupCatalogPage_ADDITIONAL_INFO_XMSG);

		txtBackupMessage = toolkit.createText(detailClient, "", (SWT.READ_ONLY | SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL)); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(100, 40).applyTo(txtBackupMessage);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(l2);

		// Replaces the layout data set at the start of the method, so the detail client now grabs
		// extra space.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(detailClient);

		Label pathLabel = toolkit.createLabel(detailClient, Messages.CatalogViewer_BACKUP_PATH_XGRP + ':');
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(pathLabel);

		txtBackupPath = toolkit.createText(detailClient, "", (SWT.READ_ONLY | SWT.WRAP | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL)); //$NON-NLS-1$
		WidgetUtil.setName(txtBackupPath, "com.sap.ndb.studio.backupBACKUP_PATH_TEXT_ID"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(false, false).hint(100, 40).applyTo(txtBackupPath);

		// Created last so the service table sits below all label and text pairs.
		createSelectionTable(detailClient);

		detailClient.getParent().layout();

		return detailSection;
	}

	/**
	 * Any entry type other than log, incremental or differential, including a plain data backup,
	 * falls back to the data backup label.
	 */
	private String getBackupTypeText(Backup backup) {
		switch (backup.getBackupEntryType()) {
		case LOG_BACKUP:
			return Messages.BackupCatalogLabelProvider_LOG_BACKUP_XFLD;
		case INCREMENTAL_BACKUP:
			return Messages.BackupCatalogLabelProvider_INCREMENTAL_BACKUP_XFLD;
		case DIFFERENTIAL_BACKUP:
			return Messages.BackupCatalogLabelProvider_DIFFERENTIAL_BACKUP_XFLD;
		default:
			return Messages.BackupCatalogLabelProvider_DATA_BACKUP_XFLD;
		}
	}

	/**
	 * With null, empties every text and the service table; otherwise fills them from the backup.
	 * The state is shown with its first character upper-cased, for example "successful" becomes
	 * "Successful", which expects a non-empty state string.
	 */
	private void setBackupDetails(Backup backup) {

		if (backup == null) {
			txtBackupID.setText(""); //$NON-NLS-1$
			txtBackupStateText.setText(""); //$NON-NLS-1$
			txtBackupType.setText(""); //$NON-NLS-1$
			txtBackupDestinationType.setText(""); //$NON-NLS-1$
			txtBackupStarted.setText(""); //$NON-NLS-1$
			txtBackupFinished.setText(""); //$NON-NLS-1$
			txtBackupDuration.setText(""); //$NON-NLS-1$
			txtBackupSize.setText(""); //$NON-NLS-1$
			txtBackupThroughput.setText(""); //$NON-NLS-1$
			txtBackupSystemID.setText(""); //$NON-NLS-1$
			txtBackupMessage.setText(""); //$NON-NLS-1$
			txtBackupPath.setText(""); //$NON-NLS-1$
			txtBackupComment.setText(""); //$NON-NLS-1$
			selectionViewer.setInput(null);
		} else {
			txtBackupID.setText(backup.getBackupId());
			txtBackupStateText.setText(String.valueOf(Character.toUpperCase(backup.getState().charAt(0))) + backup.getState().substring(1));
			final String backupTypeText = getBackupTypeText(backup);
			txtBackupType.setText(backupTypeText);
			final String destinationType = backup.getDestinationType();
			txtBackupDestinationType.setText(StringUtil.firstToUpper(destinationType));
			// The destination paths are copied and sorted lexicographically, then shown one per
			// line in the path field.
			final String[] destinationPaths = backup.getDestinationPaths().toArray(new String[backup.getDestinationPaths().size()]);
			Arrays.sort(destinationPaths);

			// The start time is converted from GMT to the user's time zone, and that zone's ID is
			// appended in parentheses.
			txtBackupStarted.setText(StringUtil.convertTimeToUserTimeZone(TimeZone.getTimeZone("GMT"), backup.getUtcStartDate()) + " (" //$NON-NLS-1$
					+ TimeUtil.getDefaultTimeZone().getID() + ")"); //$NON-NLS-1$ 

			// A finish time is shown only when both start and end dates exist; otherwise the field
			// is empty.
			final String date = (backup.getUtcEndDate() != null && backup.getUtcStartDate() != null) ? StringUtil.convertTimeToUserTimeZone(TimeZone.getTimeZone("GMT"), //$NON-NLS-1$
					backup.getUtcEndDate())
					+ " (" + TimeUtil.getDefaultTimeZone().getID() + ")" //$NON-NLS-1$ 
					: ""; //$NON-NLS-1$
			txtBackupFinished.setText(date);

			// Without an end date the duration stays "n.a."; otherwise it is formatted in units
			// from hours down to seconds.
			String duration = "n.a."; //$NON-NLS-1$
			if (backup.getUtcEndDate() != null) {
				duration = StringUtil.formatMillis(backup.getDuration(), TimeUnit.HOURS, TimeUnit.SECONDS);
			}
			txtBackupDuration.setText(duration);

			txtBackupSize.setText(StringUtil.format(backup.getBackupSize(), true));

			txtBackupThroughput.setText(getThroughput(backup));

			txtBackupSystemID.setText(backup.getSystemID());

			txtBackupMessage.setText(backup.getMessage());
			txtBackupPath.setText(StringUtil.implodeArray(destinationPaths, "\n")); //$NON-NLS-1$

			txtBackupComment.setText(backup.getComment());

			// Setting the backup as input makes the content provider list its services.
			selectionViewer.setInput(backup);

		}
	}

	/**
	 * Returns the formatted size followed by "/s" when the backup has a throughput, and "n.a."
	 * otherwise.
	 */
	private String getThroughput(Backup backup) {

		if (backup.hasThroughput()) {
			final String throughputString = StringUtil.format(backup.getThroughput(), true);
			return MessageFormat.format("{0}/s", //$NON-NLS-1$
					throughputString);
		} else {
			return "n.a."; //$NON-NLS-1$
		}
	}

	/**
	 * @return the backupidText
	 */
	public Text getBackupidText() {
		return txtBackupID;
	}

	/**
	 * @param backupidText the backupidText to set
	 */
	public void setBackupidText(Text backupidText) {
		// Replacing the widget means setBackupDetails writes the backup ID into the new text from
		// then on.
		this.txtBackupID = backupidText;
	}

	public BackupCatalogTableViewer getViewer() {
		return viewer;
	}

	/**
	 * Returns the action that refreshes the backup catalog.
	 */
	@Override
	public Action getRefreshAction() {
		// Logged at INFO each time the action is requested, and logged again each time it runs.
		BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.INFO, "Refresh Action called from contributor")); //$NON-NLS-1$
		return new Action() {
			public void run() {
				BackupPlugin.getLogger().log(BackupPlugin.getStatusUtil().getStatus(IStatus.INFO, "Refresh Action for Backup has been executed")); //$NON-NLS-1$

				boolean doit = true;
				Shell shell = getManagedForm().getForm().getShell();
				// With unsaved editor changes the user must confirm first; cancelling skips the
				// fetch.
				if (getEditor().isDirty()) {
					doit = MessageDialog.openConfirm(shell, Messages.ConfigurationFormPage_UNSAVED_CHANGES_XHED, Messages.ConfigurationFormPage_UNSAVED_CHANGES_XMSG);
				}
				if (doit) {
					dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());
				}

			}
		};
	}

	/**
	 * @param selectedDatabase the selectedDatabase to set
	 */
	protected void setSelectedDatabase(String selectedDatabase) {
		// Always stores the name, but passes it to the handler only when the handler is a
		// BackupCatalogHandler and the system is a system database.
		this.selectedDatabase = selectedDatabase;
		if (dataHandler instanceof BackupCatalogHandler) {
			final BackupCatalogHandler backupCatalogHandler = (BackupCatalogHandler) dataHandler;
			if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(system.getDatabaseType())) {
				backupCatalogHandler.setDatabase(selectedDatabase);
			}
		}
	}

	/**
	 * Declaration order is the order of the service table columns, and the mouse and tooltip code
	 * index into values() by column position. Each description is the label, the given spec and
	 * the constant name joined by commas; for example SIZE gives its label followed by
	 * ",70,RIGHT,NUMBER,SORTER,SIZE".
	 */
	public enum BACKUP_CATALOG_SELECTED_COLUMNS {

		HOST(Messages.BackupCatalogPage_HOST_XHED,
				"100,,TEXT,FIXED|SORTER"), SERVICE(Messages.BackupCatalogPage_SERVICE_XHED, "100,,TEXT,SORTER"), SIZE(Messages.BackupCatalogPage_SIZE_XHED, "70," //$NON-NLS-1$
				+ ExtendedViewerColumnDescription.ALIGNMENT.RIGHT.name() + ",NUMBER,SORTER"), NAME( //$NON-NLS-1$
						Messages.BackupCatalogPage_FILE_NAME_XHED, "100,,TEXT,SORTER"), SOURCE_TYPE(Messages.BackupCatalogPage_SOURCE_XHED, "80,,TEXT,SORTER"), EBID("EBID", "60,,TEXT,SORTER"); //$NON-NLS-1$

		private ExtendedViewerColumnDescription description;

		private BACKUP_CATALOG_SELECTED_COLUMNS(String label, String description) {
			// The constant name comes last, which is the column ID the lookups through valueOf
			// expect back.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Returns one description per constant, in declaration order.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			final ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			final BACKUP_CATALOG_SELECTED_COLUMNS[] values = values();
			for (int i = 0; i < values.length; i++) {
				list.add(values[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}

	}

	/**
	 * Copies either the cell text prepared by a mouse press or, when labelled COPY_ROW, the
	 * selected service rows as text to the system clipboard.
	 */
	private final class ContextAction extends Action {
		private final ExtendedTableViewer selectionViewer;
		private String value;
		private boolean copyRow = false;

		private ContextAction(String text, ExtendedTableViewer selectionViewer) {
			super(text);
			this.selectionViewer = selectionViewer;
		}

		@Override
		public void runWithEvent(Event event) {
			// For copy-row, builds the text from each selected BackupService's toString, one per
			// line; other selected objects are skipped.
			copyRow = getText().equalsIgnoreCase(COPY_ROW);
			if (copyRow && selectionViewer != null && !selectionViewer.getTable().isDisposed()) {
				final StructuredSelection selection = (StructuredSelection) selectionViewer.getSelection();
				final List<?> list = selection.toList();
				value = ""; //$NON-NLS-1$
				for (Object object : list) {
					if (object instanceof BackupService) {
						value += object.toString() + "\n"; //$NON-NLS-1$
					}
				}
			}
			// Nothing is copied when the value is null or empty.
			if (value != null && value.length() > 0) {
				final Clipboard cb = new Clipboard(Display.getDefault());
				cb.setContents(new Object[] { value }, new Transfer[] { TextTransfer.getInstance() });
			}
			// Cleared after every run, so a copy-cell needs a fresh mouse press before it has
			// something to copy again.
			value = ""; //$NON-NLS-1$
		}

		public void setValue(String value, boolean copyRow) {
			this.value = value;
			this.copyRow = copyRow;

		}

	}

	/**
	 * Gives the service table its cell texts, sort values and tooltips, all keyed by the same six
	 * columns.
	 */
	private class SelectedTableLabelProvider extends ExtendedViewerLabelProvider {

		public SelectedTableLabelProvider(IExtendedViewer viewer) {
			super(viewer);
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			String text = null;
			if (element instanceof BackupService) {
				final BackupService service = (BackupService) element;
				// Finds the column by index, then the enum constant whose name equals that
				// column's ID.
				final BACKUP_CATALOG_SELECTED_COLUMNS backupColumn = BACKUP_CATALOG_SELECTED_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
				switch (backupColumn) {
				case HOST:
					text = service.getHost();
					break;
				case SERVICE:
					text = service.getServiceName();
					break;
				case SIZE:
					text = StringUtil.format(service.getBackupSize(), true);
					break;
				case NAME:
					text = service.getFileName();
					break;
				case SOURCE_TYPE:
					text = service.getServiceType();
					break;
				case EBID:
					text = service.getEbid();
					break;
				default:
					break;
				}
			}
			return text;
		}

		@Override
		public Object getColumnValue(Object element, String id) {
			Object value = null;
			if (element instanceof BackupService) {

				final BackupService service = (BackupService) element;
				final BACKUP_CATALOG_SELECTED_COLUMNS backupColumn = BACKUP_CATALOG_SELECTED_COLUMNS.valueOf(id);
				switch (backupColumn) {
				case HOST:
					value = service.getHost();
					break;
				case SERVICE:
					value = service.getServiceName();
					break;
				case SIZE:
					value = service.getBackupSize();
					break;
				case NAME:
					value = service.getFileName();
					break;
				case SOURCE_TYPE:
					value = service.getServiceType();
					break;
				case EBID:
					value = service.getEbid();
					break;
				default:
					break;
				}
			} else {
				value = super.getColumnValue(element, id);
			}
			return value;
		}

		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			String text = null;
			if (element instanceof BackupService) {
				final BackupService service = (BackupService) element;
				final BACKUP_CATALOG_SELECTED_COLUMNS backupColumn = BACKUP_CATALOG_SELECTED_COLUMNS.values()[column.getNumber()];
				switch (backupColumn) {
				case HOST:
					text = service.getHost();
					break;
				case SERVICE:
					text = service.getServiceName();
					break;
				case SIZE:
					text = StringUtil.format(service.getBackupSize(), true);
					break;
				case NAME:
					text = service.getFileName();
					break;
				case SOURCE_TYPE:
					text = service.getServiceType();
					break;
				case EBID:
					text = service.getEbid();
					break;
				default:
					break;
				}
			} else {
				text = super.getToolTipText(column, element);
			}
			return text;
		}
	}

	/**
	 * After each completed fetch, refreshes the catalog table and selects and reveals the first
	 * row. When the catalog map is empty it returns early and leaves the table as it is.
	 */
	class SwitchLogBackupReadyListener implements DataFetchListener {

		@Override
		public void started() {
		}

		@Override
		public void completed() {
			BackupCatalog backupCatalog = (BackupCatalog) dataHandler.getBackupData();
			if (backupCatalog.getBackupMap().size() == 0) {
				return;
			}
			// Queued on the UI thread because completion may be reported from another thread; it
			// stops if the table has been disposed meanwhile.
			DisplayShellHelper.asyncExec(new Runnable() {
				@Override
				public void run() {
					if (viewer.getTable().isDisposed()) {
						return;
					}
					viewer.refresh();
					// A non-empty backup map is taken to mean the refreshed table has a first
					// item.
					Item item = viewer.getItem(0);
					Object data = item.getData();
					viewer.setSelection(new StructuredSelection(data), true);
				}
			});

		}
	}

	/**
	 * Tries to select a backup with a given path
	 * 
	 * @param text the backup path to be selected
	 * @param shouldRefresh backup list refresh might be required
	 * 
	 */

	public void selectBackup(final String text, boolean shouldRefresh) {

		/**
		 * Refresh of Backup Catalog Page Backups list is necessary in below cases. - If the Backup associated with a given path is not loaded (which would be the case if this method is called when you access ‘Replication Destinations’ without ever visiting Backups page). - In case of opening the backup catalog page after enabling auto refresh.
		 */

		if (shouldRefresh) {

			// Hides the details until a new selection brings them back, and unticks the log
			// checkbox before the fetch starts.
			WidgetUtil.setExclude(detailSection.getClient(), true);
			displayLogBackupsChckBx.setSelection(false);

			dataHandler.fetchAndDisplayData(((BackupEditor) getEditor()).getConnection());

		}

		// This local cast shadows the field, so the handler must be a BackupCatalogHandler.
		final BackupCatalogHandler dataHandler = (BackupCatalogHandler) this.dataHandler;

		/**
		 * If the post data operation is not completed then need to wait for operation to complete
		 */
		if (!dataHandler.isCompleted()) {

			// While a fetch is still running, the path is handed to the fetch listener, which is
			// registered again to act when the fetch completes.
			dataFetchListener.setText(text);
			this.dataHandler.addCompleteListener(dataFetchListener);
		} else {
			DisplayShellHelper.asyncExec(new Runnable() {
				@Override
				public void run() {
					final BackupCatalog catalog = (BackupCatalog) ((BackupCatalogHandler) dataHandler).getBackupData();

					// Looks the backup up in the catalog map using the given text as the key.
					final Backup backup = (Backup) catalog.getBackupMap().get(text);
					/**
					 * If no backend backup associated with the given path then revert to default behaviour of Backup catalog page of selecting first available backup
					 */
					if (backup == null) {
						// When no backup matches, the first table row is selected if there is one,
						// the same as after a normal load.
						final Object firstElement = viewer.getElementAt(0);
						if (firstElement != null) {
							viewer.setSelection(new StructuredSelection(firstElement), true);
						}
					} else {
						viewer.setSelection(new StructuredSelection(backup), true);
					}
				}
			});
		}
	}

	/**
	 * Returns the number of data backups shown in the catalog viewer.
	 */
	public int getNumberOfDataBackups(boolean successfulOnly, Backup selectedBackup) {
		// Delegates to the catalog viewer, which counts over the backups it holds.
		return viewer.getNumberOfDataBackups(successfulOnly, selectedBackup);
	}
}
