/*
 * Builds the wizard page where the user pairs source packages with target packages, keeps the
 * pairs in a table, and saves them when the user moves on. createControl builds the table, its two
 * combo cell editors, the Add/Remove buttons, a progress indicator and two radio buttons, then
 * schedules loadPackages on the UI thread. loadPackages fills the source and target name lists
 * from the repository, then fills filtersTablelist from either the preference store or the
 * database mapping table, depending on a boolean preference. Each fill path ends in addNewEntry,
 * which keeps a blank placeholder row at the end of the table. getNextPage checks the rows, writes
 * them through SourceTargetMappingHelper and adds a CopyModelsSelectPage to the wizard. The
 * widgets are held in static fields, so they refer to whichever page instance most recently ran
 * createControl.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.TargetAnalyticalFlatObjectContentProvider;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.TargetAnalyticalFlatObjectLabelProvider;
import com.sap.ndb.studio.bi.navigator.provider.TargetAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.quickview.packagedefaultschema.TargetAnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.helper.SourceTargetMappingHelper;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.util.MassCopyUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Page for specifying package mappings.
 */
public class CopyModelsPackageMappingPage extends WizardPage implements ICopyModelsPage {
	/**
	 * Used to look up the system name for the preference-store mapping, as the key for mapping
	 * inserts, for the repository authorization check and for the next page.
	 */
	private final URI systemURI;
	protected static TableViewer tableViewer;
	private Group listOfPackagesGroup;
	protected static Button removeButton;
	protected static Table packageMappingTable;
	public static String SOURCE = Messages.SOURCE_XCOL;
	public static String TARGET = Messages.TARGET_XCOL;
	/**
	 * Column property order matches the cell editor array built in createControl: index 0 is the
	 * source editor and index 1 is the target editor.
	 */
	public static String[] PROPS = { SOURCE, TARGET };
	private Composite mainComposite;
	private CopyModelsSelectPage selectInformationModelsPage;
	protected static TreeViewerComboCellEditorEx sourcePackageComboCellEditor;
	protected IRepository repository = null;
	/**
	 * The viewer input and the rows the user edits; the same list object is mutated and then
	 * refreshed, and addNewEntry keeps a blank row as its last element.
	 */
	protected ArrayList<PackageMappingWrapper> filtersTablelist;
	/**
	 * Collects the rows each fill method loaded, appended before the blank row is added; nothing
	 * in this class clears it.
	 */
	protected ArrayList<PackageMappingWrapper> startTableList;
	protected static TreeViewerComboCellEditorEx targetPackageComboCellEditor;
	/**
	 * Taken from the repository input in createControl and shared through getConnection with the
	 * mapping helper and the SQL in the fill methods.
	 */
	private static Connection connection;
	private Composite progressComposite;
	private ProgressIndicator indicator;
	private Label labelIndicator;
	private final String CONTAINS_DOT = "."; // used to check whether a package name contains a dot
	private final String START_WITH_DOUBLECOATS = "\""; // used to find quoted parts of a package name
	/**
	 * Names offered in the source combo; mapped names are removed by fillMappingUsingTable and by
	 * fillMappingUsingPreferences(true), and removeEntry adds them back.
	 */
	protected ArrayList<String> sourcePackagename;
	/**
	 * Names of non-structural packages; the flat-mode target combo input and the lookup list that
	 * decides deletions in fillMappingUsingTable.
	 */
	protected ArrayList<String> targetPackagename;
	/**
	 * Packages from the last load, used by the source label provider to pick an icon per name.
	 */
	protected List<IRepositoryPackage> folders;
	protected static Button catalogStore;
	protected static Button addButton;
	protected static Button preferenceStore;
	/**
	 * Input of the target combo in hierarchical mode; built only by loadPackages.
	 */
	private ArrayList<IRepositoryPackage> targetRepoPackage;

	/**
	 * Constructor.
	 *
	 * @param pageName The name of the page.
	 * @param systemURI The system URI.
	 */
	public CopyModelsPackageMappingPage(String pageName, URI systemURI, IRepository repository) {
		// Only titles and references are stored here; widgets and the connection are set up later
		// in createControl.
		super(pageName);
		setTitle(Messages.CONFIGURE_PACKAGE_MAPPING_XTIT);
		setDescription(Messages.SELECT_SOURCE_AND_TARGET_PACKAGE_YDES);
		this.systemURI = systemURI;
		this.repository = repository;
	}

	@Override
	public void createControl(Composite parent) {
		mainComposite = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		mainComposite.setLayoutData(gridData);
		mainComposite.setLayout(new GridLayout());

		// helpID
		IWorkbench workbench = PlatformUI.getWorkbench();
		// Binds a context help topic to the page so the help key opens it.
		workbench.getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.c64315a21f3d4914ac37e06c40450d90"); //$NON-NLS-1$

		listOfPackagesGroup = new Group(mainComposite, SWT.NONE);
		listOfPackagesGroup.setLayoutData(gridData);
		listOfPackagesGroup.setLayout(new GridLayout(2, false));
		listOfPackagesGroup.setText(Messages.CONFIGURE_PACKAGE_MAPPING_XGRP);

		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		listOfPackagesGroup.setLayoutData(gridData);
		// MULTI allows several rows to be selected, and removeEntry removes each of them.
		tableViewer = new TableViewer(listOfPackagesGroup, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION);
		packageMappingTable = tableViewer.getTable();
		packageMappingTable.isVisible();
		packageMappingTable.setVisible(true);
		packageMappingTable.setLinesVisible(true);
		packageMappingTable.setHeaderVisible(true);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridData.verticalSpan = 2;
		packageMappingTable.setLayoutData(gridData);

		TableViewerColumn sourcePackageColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
		sourcePackageColumn.getColumn().pack();
		sourcePackageColumn.getColumn().setText(SOURCE);
		sourcePackageColumn.getColumn().setWidth(250);
		sourcePackageColumn.getColumn().setResizable(true);
		sourcePackageColumn.getColumn().setMoveable(true);

		TableViewerColumn targetPackageColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		targetPackageColumn.setLabelProvider(new ColumnLabelProvider());
		targetPackageColumn.getColumn().setText(TARGET);
		targetPackageColumn.getColumn().setWidth(250);
		targetPackageColumn.getColumn().setResizable(true);
		targetPackageColumn.getColumn().setMoveable(true);

		tableViewer.setColumnProperties(PROPS);
		tableViewer.setContentProvider(new PackageMappingTableContentProvider());
		tableViewer.setLabelProvider(new PackageMappingTableLabelProvider());
		filtersTablelist = new ArrayList<PackageMappingWrapper>();
		startTableList = new ArrayList<PackageMappingWrapper>();
		// Both lists start empty; loadPackages fills filtersTablelist later and refresh calls make
		// the rows appear.
		tableViewer.setInput(filtersTablelist);

		// A single click in the source column opens the source drop-down directly instead of only
		// activating the cell.
		tableViewer.getTable().addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {

			}

			@Override
			public void mouseDown(MouseEvent e) {

				Point point = new Point(e.x, e.y);
				final TableItem item = tableViewer.getTable().getItem(point);

				if (item != null) {
					// Only clicks whose x lies within the width of column 0 start editing the
					// source cell; clicks further right fall through to the viewer's normal
					// editing.
					if (e.x < tableViewer.getTable().getColumn(0).getWidth()) {
						PackageMappingWrapper level = (PackageMappingWrapper) item.getData();
						tableViewer.editElement(level, 0);

						// After editElement has created the editor, its control is taken to be the
						// table's first child; firing Selection on its arrow button opens the
						// list, so one click is enough to pick a package.
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								Object object = tableViewer.getTable().getChildren()[0];

								if (object instanceof CustomComboComposite) {
									CustomComboComposite composite = (CustomComboComposite) object;
									if (composite.getButtonArrow() != null) {
										composite.getButtonArrow().notifyListeners(SWT.Selection, null);

									}
								}

							}
						});

					}
				}

			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {

			}

		});

		// Read before loadPackages runs, because the fill methods query through this connection.
		connection = repository.getRepositoryInput().getConnection();

		if (BINavigatorPlugin.isDebug()) {
			BINavigatorPlugin.getTracer().trace("/debug", "Connection from repository: " + connection);
		}

		// table for source package column
		sourcePackagename = new ArrayList<String>();
		targetPackagename = new ArrayList<String>();
		// The "Package Presentation" preference equal to "Flat" selects flat mode; the flag is
		// captured here and passed to loadPackages.
		boolean isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation")
				.equals("Flat");
		// asyncExec defers loading until createControl has returned, so the cell editors created
		// below already exist when loadPackages sets their inputs.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				loadPackages(isFlatStructure);
			}
		});

		sourcePackageComboCellEditor = new TreeViewerComboCellEditorEx(packageMappingTable);
		sourcePackageComboCellEditor.setStyle(SWT.BORDER);
		// Source entries are plain strings; the icon is found by matching the string against the
		// names in folders.
		sourcePackageComboCellEditor.setLabelProvider(new ILabelProvider() {

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {

			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public String getText(Object element) {

				return (String) element;
			}

			@Override
			public Image getImage(Object element) {

				// The blank placeholder name, and any lookup made before folders is loaded, return
				// no icon.
				if (!((String) element).isEmpty()) {
					if (folders != null) {

						for (IRepositoryPackage folder : folders) {
							if (element.equals(folder.getName())) {
								if (folder.isStructural()) {
									return FrameworkIcons.Misc.getStructualPackage(true);
								} else {
									return FrameworkIcons.Small.getPackage(true);
								}
							}
						}
					}
				}

				return null;
			}

		});

		// Flat content provider for the source combo: the input is a list of names and no element
		// has children.
		sourcePackageComboCellEditor.setContentProvider(new ITreeContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				List<Object> elements = new ArrayList<Object>();

				if (inputElement instanceof List<?>) {
					List<String> elementsd = (List<String>) inputElement;
					elements.addAll(elementsd);
				}

				// A Collator gives locale-sensitive ordering, so names are sorted as the user
				// reads them rather than by raw character codes.
				Collections.sort(elements, Collator.getInstance());
				return elements.toArray();
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});

		targetPackageComboCellEditor = new TreeViewerComboCellEditorEx(packageMappingTable);
		targetPackageComboCellEditor.setStyle(SWT.BORDER);

		/**
		 * Setting Content Provider and Label Provider of Table Based on the packages presentation
		 */
		boolean isFlatStructureForContent = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation")
				.equals("Flat");

		if (!isFlatStructureForContent) {
			targetPackageComboCellEditor.setLabelProvider(new TargetAnalyticalObjectsLabelProvider());
			targetPackageComboCellEditor.setContentProvider(new TargetAnalyticalObjectsContentProvider());
			// Level 1 shows the top packages in the hierarchy expanded when the drop-down opens.
			targetPackageComboCellEditor.setExpandToLevel(1);

			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().trace("/debug", "List Of Target Packge for Hierarchial Structure: " + targetRepoPackage);
			}
		} else {
			targetPackageComboCellEditor.setLabelProvider(new TargetAnalyticalFlatObjectLabelProvider());
			targetPackageComboCellEditor.setContentProvider(new TargetAnalyticalFlatObjectContentProvider());

			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().trace("/debug", "List Of Target Packge for Flat Structure: " + targetPackagename);
			}

		}

		// Index 0 and 1 must match the order of PROPS and of the table columns.
		CellEditor[] cellEditors = new CellEditor[2];
		cellEditors[0] = sourcePackageComboCellEditor;
		cellEditors[1] = targetPackageComboCellEditor;
		tableViewer.setCellEditors(cellEditors);

		// The modifier receives the same name lists and this page, so edits it applies act on the
		// shared lists.
		tableViewer.setCellModifier(new PackageMappingTableModifier(tableViewer, sourcePackagename, targetPackagename, this));

		// Keeps the Remove button in step with the selection.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (tableViewer.getTable().getSelectionCount() > 0) {
					StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
					List<PackageMappingWrapper> listentry1 = selection.toList();
					/**
					 * Code to prevent removal of blank package mapping filter in case of multiselect functionality
					 */

					if (tableViewer.getTable().getSelectionCount() == 1) {
						PackageMappingWrapper packageMappingWrapper = listentry1.get(0);
						if (packageMappingWrapper.getSourcePackageName().isEmpty()) {
							removeButton.setEnabled(false);
						} else {
							removeButton.setEnabled(true);
						}
					} else {
						removeButton.setEnabled(true);
					}

				} else {
					removeButton.setEnabled(false);
				}
			}
		});
		// create Add button
		/**
		 * Code to select the blank entry at the end of the package mapping table
		 */

		addButton = new Button(listOfPackagesGroup, SWT.NONE);
		gridData = new GridData();
		gridData.widthHint = 80;
		addButton.setText(Messages.ADD_XBUT);
		addButton.setLayoutData(gridData);
		addButton.setEnabled(true);

		// Add does not create a row; it selects the trailing blank row, where a new mapping is
		// entered, and scrolls it into view.
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {

				if (tableViewer.getTable().getItemCount() > 0) {
					tableViewer.getTable().deselectAll();
					tableViewer.getTable().select(tableViewer.getTable().getItemCount() - 1);
					tableViewer.getTable().showSelection();
				}

			}

		});

		// create Remove button
		removeButton = new Button(listOfPackagesGroup, SWT.NONE);
		gridData = new GridData(GridData.CENTER, GridData.BEGINNING, false, true);
		gridData.widthHint = 80;
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setLayoutData(gridData);
		// Starts disabled because the table is still empty at this point; the selection listener
		// enables it later.
		removeButton.setEnabled(false);
		// To disable removeButton when filtertable list is empty
		if (filtersTablelist.size() == 0) {
			removeButton.setEnabled(false);
		}
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				removeEntry();

			}

		});

		setControl(mainComposite);
		// The Delete key removes the selected rows, the same as the Remove button.
		packageMappingTable.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				char c = e.character;

				// DEL key
				if (c == 127) {
					removeEntry();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		});

		/************************ Progress Indicator ***********************************/
		progressComposite = new Composite(mainComposite, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		progressComposite.setLayout(layout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(progressComposite);

		labelIndicator = new Label(progressComposite, SWT.NONE);
		labelIndicator.setText(Messages.LOADING_STATE_XMSG);
		labelIndicator.setVisible(false);
		indicator = new ProgressIndicator(progressComposite, SWT.NONE);
		indicator.setVisible(false);
		// Four units of work match the calls worked(1) to worked(4) made by loadPackages.
		indicator.beginTask(4);
		indicator.setVisible(true);
		labelIndicator.setVisible(true);
		gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
		indicator.setLayoutData(gridData);

		/************************ Progress Indicator ***********************************/

		/*******************************
		 * Adding Radio Group to Onboard Catalog
		 **********************************************/
		Group radioGroup = new Group(this.listOfPackagesGroup, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		radioGroup.setLayout(gridLayout);
		gridData = new GridData(GridData.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 2;
		gridData.verticalIndent = 7;
		radioGroup.setLayoutData(gridData);
		radioGroup.setText(Messages.MANAGE_PACK_MAPPING_XGRP);

		catalogStore = new Button(radioGroup, SWT.RADIO);
		catalogStore.setText(Messages.CATALOG_STORE_XRBL);

		preferenceStore = new Button(radioGroup, SWT.RADIO);
		preferenceStore.setText(Messages.PREFERENCE_STORE_XRBL);

		// This boolean preference decides which radio starts selected and sets the MassCopyUtil
		// flag to match; loadPackages reads the same preference to choose where mappings come
		// from.
		boolean isOnboarded = BINavigatorPlugin.getDefault().getPreferenceStore().getBoolean("Mass Copy preference store");

		if (isOnboarded) {
			preferenceStore.setSelection(true);
			MassCopyUtil.setPreferenceStoreAllowed(true);
			catalogStore.setSelection(false);
		} else {
			catalogStore.setSelection(true);
			preferenceStore.setSelection(false);
			MassCopyUtil.setPreferenceStoreAllowed(false);
		}

		// Runs only when switching from the preference store to the catalog, that is, when the
		// flag is still set and the catalog radio is now selected.
		catalogStore.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (MassCopyUtil.isPreferenceStoreAllowed() && catalogStore.getSelection()) { // check if there are any entries in preference store then inform user

					// Yes copies the current filled rows into the catalog table before switching;
					// No switches with only an empty mapping written.
					if (getUserDecision() == true) {

						Map<String, String> map1 = new HashMap<String, String>();
						SourceTargetMappingHelper insertPreference = SourceTargetMappingHelper.getInstance(getConnection());
						for (PackageMappingWrapper packageMappingWrapper : filtersTablelist) {
							// Rows with an empty source, such as the blank placeholder, are not
							// written.
							if (!packageMappingWrapper.getSourcePackageName().equals("")) { // exclude empty package from the mapping entries
								map1.put(packageMappingWrapper.getSourcePackageName(), packageMappingWrapper.getTargetPackageName());
							}
						}
						// With no filled rows, a single ""→"" entry is written so the insert still
						// receives a map with one entry.
						if (map1.isEmpty()) {
							map1.put("", "");
						}

						insertPreference.insert(map1, systemURI);

						clearTableEntries();

						IPreferenceStore preferenceStore = BINavigatorPlugin.getDefault().getPreferenceStore();

						preferenceStore.setValue("Mass Copy preference store", false);
						MassCopyUtil.setPreferenceStoreAllowed(false);

						// Reloads the rows from the database table without filtering or deleting,
						// then shows the reloaded list.
						fillMappingUsingTableWithoutModify();
						tableViewer.setInput(filtersTablelist);
						tableViewer.refresh();

					} else {

						clearTableEntries();
						Map<String, String> map1 = new HashMap<String, String>();
						SourceTargetMappingHelper insertPreference = SourceTargetMappingHelper.getInstance(getConnection());
						map1.put("", "");
						insertPreference.insert(map1, systemURI);

						BINavigatorPlugin.getDefault().getPreferenceStore().setValue("Mass Copy preference store", false);
						MassCopyUtil.setPreferenceStoreAllowed(false);

						fillMappingUsingTableWithoutModify();
						tableViewer.setInput(filtersTablelist);
						tableViewer.refresh();
						// Here preferenceStore is the radio Button field, because the local
						// IPreferenceStore variable exists only in the Yes branch.
						preferenceStore.setSelection(false);
						catalogStore.setSelection(true);
					}

				}
			}
		});

		// Selecting the preference store sets the preference and flag, then replaces the rows with
		// those stored for this system.
		preferenceStore.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (preferenceStore.getSelection()) {
					BINavigatorPlugin.getDefault().getPreferenceStore().setValue("Mass Copy preference store", true);
					MassCopyUtil.setPreferenceStoreAllowed(true);
					clearTableEntries();
					// false adds every stored entry without checking it against the available
					// source names.
					fillMappingUsingPreferences(false);
					tableViewer.setInput(filtersTablelist);

					tableViewer.refresh();
				}
			}
		});

		/*******************************
		 * Adding Radio group to onboard catalog ends here
		 **********************************************/
	}

	/**
	 * Any dot counts, so "a.b" is treated as a nested package and "a" as a top-level one.
	 */
	protected boolean isContainChildPackage(String sourcePackageName) {
		if (sourcePackageName.contains(CONTAINS_DOT))
			return true;
		return false;
	}

	/**
	 * Moves the selection to the row after the last selected one, removes the selected rows except
	 * the trailing blank row, returns their source names to the combo list, and recomputes page
	 * state.
	 */
	protected void removeEntry() {

		TableItem[] selectedTableItems = tableViewer.getTable().getSelection();

		StructuredSelection selection = (StructuredSelection) tableViewer.getSelection();
		List<PackageMappingWrapper> listentry1 = selection.toList();
		if (selectedTableItems != null && selectedTableItems.length > 0) {
			// In SWT, select adds to the current selection, so the row after the last selected one
			// becomes selected as well.
			final TableItem tableItemSelected = selectedTableItems[selectedTableItems.length - 1];
			tableViewer.getTable().select(tableViewer.getTable().indexOf(tableItemSelected) + 1);
		}

		for (PackageMappingWrapper packageList : listentry1) {
			if (!packageList.getSourcePackageName().isEmpty()) {
				// The name of a removed mapping becomes selectable again in the source combo.
				sourcePackagename.add(packageList.getSourcePackageName());
			}

			// Rows equal to the last element, the blank placeholder, are kept.
			if (filtersTablelist.size() > 0 && !filtersTablelist.get(filtersTablelist.size() - 1).equals(packageList)) { // the last (blank) entry is never removed

				filtersTablelist.remove(packageList);
				// If the selection index still points inside the list, the viewer selection is set
				// to that row so the user lands near the removed rows.
				int index = packageMappingTable.getSelectionIndex();
				if (index > -1 && index < filtersTablelist.size() - 1) {
					tableViewer.setSelection(new StructuredSelection(filtersTablelist.get(index)));
				}
			}

		}

		// Sorted so the returned names take their place in order.
		Collections.sort(sourcePackagename);
		tableViewer.refresh();
		// The last row may have changed, so the italic grey style is applied again.
		updateLastElement(packageMappingTable);
		if (isTableFilled()) {
			if (addButton != null) {
				addButton.setEnabled(true);
			}

			// The return value is not used; the call refreshes the page error message, which
			// canFlipToNextPage sets or clears.
			canFlipToNextPage();
			setPageComplete(true);
		} else {

			canFlipToNextPage();
			setPageComplete(false);
		}
	}

	public ProgressIndicator getIndicator() {
		return indicator;
	}

	public Label getLabelIndicator() {
		return labelIndicator;
	}

	/**
	 * Returns false for an empty list or a single all-blank row; otherwise true unless some row
	 * maps a package onto itself, which also sets an error message. Example: rows (a→b), (c→c),
	 * (""→"") give the error and false.
	 */
	public boolean canFlipToNextPage() {
		// If we have less then one package in list, then we can't flip to next page
		// If we have exactly one package which is incomplete then we can't flip
		if (filtersTablelist.size() == 0)
			return false;
		if (filtersTablelist.size() == 1 && filtersTablelist.get(0).getSourcePackageName().equals("") && filtersTablelist.get(0).getTargetPackageName().equals(""))
			return false;

		boolean nextPage = true;

		setErrorMessage(null);

		for (PackageMappingWrapper item : filtersTablelist) {

			// Rows missing either side do not block moving on; getNextPage reports half-filled
			// rows instead.
			if (item.getSourcePackageName() == null || item.getSourcePackageName().isEmpty()) {
				nextPage = true;

			} else if (item.getTargetPackageName() == null || item.getTargetPackageName().isEmpty()) {
				nextPage = true;

			} else if (item.getSourcePackageName().equals(item.getTargetPackageName())) {
				setErrorMessage(Messages.ERROR_SOURCE_TARGET_SAME_XMSG);
				nextPage = false;
			}
		}

		return nextPage;
	}

	/**
	 * This method return true if source and target both are filled else return false
	 *
	 * @return true if every entry has both a source and a target package
	 */
	public boolean isTableFilled() {
		// Returns false if any row lacks a source or a target; an empty list gives true.
		boolean fill = true;

		for (PackageMappingWrapper item : filtersTablelist) {

			if (item.getSourcePackageName() == null || item.getSourcePackageName().isEmpty()) {
				fill = false;
			} else if (item.getTargetPackageName() == null || item.getTargetPackageName().isEmpty()) {
				fill = false;
			}

		}

		return fill;
	}

	@Override
	public boolean isPageComplete() {

		// Returns true whatever the table holds, so the checks happen in canFlipToNextPage and
		// getNextPage.
		return true;
	}

	@Override
	public IWizardPage getNextPage() {

		// Check if all entries are complete
		ArrayList<PackageMappingWrapper> tempList = new ArrayList<PackageMappingWrapper>();
		tempList.addAll(filtersTablelist);
		for (PackageMappingWrapper item : tempList) {
			// Only half-filled rows set the error; a row that is blank on both sides passes.
			if (isMappingComplete(item) == false) {
				setErrorMessage(Messages.MAPPINGS_NOT_COMPLETE_XMSG);
			}
		}

		// to Set the last item in the list selected while going to next page
		int count = packageMappingTable.getItemCount();
		// Leaves the blank last row selected while the wizard moves on.
		packageMappingTable.setSelection(count - 1);

		// An error message left by canFlipToNextPage, such as source equal to target, also stops
		// the move here.
		if (getErrorMessage() == null) {

			Map<String, String> map1 = new HashMap<String, String>();
			SourceTargetMappingHelper insertPreference = SourceTargetMappingHelper.getInstance(getConnection());
			for (PackageMappingWrapper packageMappingWrapper : filtersTablelist) {
				// Every row goes into the map, the blank placeholder included as ""→""; when a
				// source appears twice, the later row's target wins because HashMap keeps the last
				// put.
				map1.put(packageMappingWrapper.getSourcePackageName(), packageMappingWrapper.getTargetPackageName());
			}
			insertPreference.insert(map1, systemURI);

			try {
				// The returned repository is not kept; the call serves to detect an
				// AuthorizationException before the next page is built.
				ModelerFactory.getRepositoryInstance(systemURI);
			} catch (AuthorizationException e) {

				String errorMsg = null;
				ErrorManager manager = XFactory.base.getErrorManager();
				try {
					// Looks up an error code from the cause's message and shows the cause text of
					// its first detail; if the lookup fails or finds nothing, the raw cause
					// message is shown and the wizard stays on this page.
					errorMsg = ((XMessage) manager.getErrorDetails(manager.getErrorCode(e.getCause().getMessage())).get(0)).getCause();
				} catch (XMessageNotFoundExcepion e1) {
					setErrorMessage(e.getCause().getMessage());

				} catch (ErrorCodeNotFoundException e2) {
					setErrorMessage(e.getCause().getMessage());

				}
				if (errorMsg != null) {
					setErrorMessage(errorMsg);
				} else {
					setErrorMessage(e.getCause().getMessage());
				}

				return null;
			}
			// A new select page is created and added each time this method gets this far, and it
			// receives the live row list.
			selectInformationModelsPage = new CopyModelsSelectPage(Messages.SELECT_INFO_MODEL_YMSG, systemURI, filtersTablelist, repository);
			((Wizard) getWizard()).addPage(selectInformationModelsPage);

			return selectInformationModelsPage;
		}

		return null;
	}

	/**
	 * A row is complete when both sides are empty or both are filled; it is incomplete when
	 * exactly one side is filled.
	 */
	public boolean isMappingComplete(PackageMappingWrapper item) {
		if (item.getSourcePackageName().isEmpty() && !item.getTargetPackageName().isEmpty())
			return false;
		if (!item.getSourcePackageName().isEmpty() && item.getTargetPackageName().isEmpty())
			return false;
		return true;
	}

	public IRepository getRepository() {

		return repository;
	}

	@Override
	public Connection getConnection() {

		return connection;
	}

	public ArrayList<PackageMappingWrapper> getFitersTableList() {
		return filtersTablelist;
	}

	public Composite getProgressComposite() {
		return progressComposite;
	}

	public ArrayList<PackageMappingWrapper> getStartTableList() {
		return startTableList;
	}

	/**
	 * Scans each pair of double quotes and reports whether the quoted part contains a dot.
	 * Example: for a."b.c" the quotes are at 2 and 6, the segment "b.c" has a dot, so true; for
	 * "ab".c the only segment has no dot, so false.
	 */
	protected boolean isPackageContainsDot(String containsDot) {
		// checks every double-quoted part of the name for a dot
		while (containsDot.length() > 0) {
			int firstIndex = containsDot.indexOf(START_WITH_DOUBLECOATS);

			int secondIndex = containsDot.indexOf(START_WITH_DOUBLECOATS, firstIndex + 1);
			// Without a closing quote, including when there is no quote at all, the scan stops
			// with false.
			if (firstIndex < 0 || secondIndex <= 0)
				return false;

			String str = containsDot.substring(firstIndex, secondIndex + 1);

			if (str.contains(CONTAINS_DOT))
				return true;

			// Continues after the closing quote so the next quoted segment is checked.
			containsDot = containsDot.substring(secondIndex + 1);
		}

		return false;

	}

	/**
	 * Keeps exactly one blank row at the end: if the last row already has an empty source, only
	 * the viewer is refreshed; otherwise a ""→"" row is appended, selected and styled.
	 */
	public void addNewEntry() {

		if (filtersTablelist != null && filtersTablelist.size() > 0) {
			PackageMappingWrapper wrapper = filtersTablelist.get(filtersTablelist.size() - 1);
			if (wrapper.getSourcePackageName() == null || wrapper.getSourcePackageName().isEmpty()) { // if last element is empty then do nothing
				if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
					tableViewer.refresh();
				}
				return;

			}

		}
		PackageMappingWrapper mapEntry = new PackageMappingWrapper();
		mapEntry.setSourcePackageName("");
		mapEntry.setTargetPackageName(""); // set target package name as blank

		if (filtersTablelist != null) {
			filtersTablelist.add(mapEntry);
		}

		if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
			tableViewer.refresh();
		}
		if (packageMappingTable != null && !packageMappingTable.isDisposed()) {
			int count = packageMappingTable.getItemCount();
			Collections.sort(sourcePackagename);
			// The item count already includes the new row, so count - 1 selects it.
			packageMappingTable.setSelection(count - 1);
			canFlipToNextPage();
			setPageComplete(true);
			updateLastElement(packageMappingTable);

		}

	}

	/**
	 * Shows the last row, the placeholder, in italic grey in column 0, and resets the row before
	 * it, which stops being the placeholder once a new blank row is appended.
	 */
	private void updateLastElement(Table table) {

		if (table.getItemCount() >= 1) {

			TableItem tableItem = table.getItem(table.getItemCount() - 1);

			tableItem.setFont(Fonts.getDefaultItalicFont()); // making last element of table italic

			tableItem.setForeground(0, new Color(null, 116, 116, 116)); // making last element of table grey

			if (table.getItemCount() >= 2) {
				tableItem = table.getItem(table.getItemCount() - 2); // to again setback to normal font for last but one element
				tableItem.setFont(Fonts.getDefaultFont());
				tableItem.setForeground(0, null);
			}

		}

	}

	/**
	 * Reads the mappings stored for this system's name in the preference store. With
	 * flagForModification true, only entries whose source is still an available name are shown,
	 * and that name is removed from the source list; with false, every entry is shown. An empty
	 * map falls back to the database table.
	 */
	public void fillMappingUsingPreferences(boolean flagForModification) {
		try {
			// read the package mapping of this system from the Preference Store
			String nameOfSystem = URIToolKit.getSystemNameFromURI(systemURI);
			Map<String, String> map = MassCopyUtil.getMassCopyObjectFromString(nameOfSystem);

			if (!map.isEmpty()) {
				PackageMappingWrapper mapEntry;
				for (Object itr : map.keySet()) {

					mapEntry = new PackageMappingWrapper();
					String sourcePackage = itr.toString();
					String targetPackage = map.get(itr);
					mapEntry.setSourcePackageName(sourcePackage);

					mapEntry.setTargetPackageName(targetPackage); // set target package name
					if (flagForModification) {
						// Drops entries whose source package is not among the loaded names, and
						// stops an already mapped source from being offered again.
						if (sourcePackagename.contains(sourcePackage)) {
							sourcePackagename.remove(sourcePackage);
							filtersTablelist.add(mapEntry);
							if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
								tableViewer.refresh();
							}

						}
					} else {
						filtersTablelist.add(mapEntry);
						if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
							tableViewer.refresh();
						}
					}
				}
			} else {

				if (flagForModification) {
					fillMappingUsingTable();
				} else {
					fillMappingUsingTableWithoutModify();
				}

			}
			// When the fallback ran, it has already appended its rows and a blank row, so this
			// addNewEntry finds the blank row and only refreshes.
			startTableList.addAll(filtersTablelist);

			addNewEntry();

		} catch (InvalidURIException e) {
			// A system name that cannot be read from the URI is logged and the table is left as it
			// is.
			BINavigatorPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Loads rows from the database mapping table. A row whose source is among the available names
	 * is shown and its name removed from the source list; otherwise the row is deleted by source.
	 * A second check deletes by source when the source is not among the target names, or else by
	 * target when the target is not among them.
	 */
	public void fillMappingUsingTable() {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			stmt = connection.prepareStatement("SELECT * FROM _SYS_BI.M_CONTENT_MAPPING");
		} catch (SQLException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}

		boolean ret = true;

		try {
			if (stmt != null) {
				ret = stmt.execute();
			}
		} catch (SQLException e1) {

			// A failed query is reported as a missing privilege and the method returns without
			// adding the blank row.
			MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.PRIVILEGE_SCHEMA_XMSG);
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
			return;
		}
		// execute returns true when the statement produced a result set.
		if (ret) {
			try {
				resultSet = stmt.getResultSet();
			} catch (SQLException e1) {
				BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
			}
		}
		try {
			while (resultSet != null && resultSet.next()) {
				String deleteQuery = null;
				PackageMappingWrapper mapEntry = new PackageMappingWrapper();
				mapEntry.setSourcePackageName(resultSet.getString("SOURCE_PACKAGE"));
				mapEntry.setTargetPackageName(resultSet.getString("TARGET_PACKAGE"));

				if (sourcePackagename.contains(resultSet.getString("SOURCE_PACKAGE"))) {
					sourcePackagename.remove(resultSet.getString("SOURCE_PACKAGE"));
					filtersTablelist.add(mapEntry);
					if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
						tableViewer.refresh();
					}
				}
				// delete the mapping if the source package does not exist
				else if (!sourcePackagename.contains(resultSet.getString("SOURCE_PACKAGE")))
				{
					deleteQuery = "delete from _SYS_BI.M_CONTENT_MAPPING where SOURCE_PACKAGE= ? ";
					stmt = connection.prepareStatement(deleteQuery);
					stmt.setString(1, resultSet.getString("SOURCE_PACKAGE"));
					stmt.execute();
				} else if (!sourcePackagename.contains(resultSet.getString("TARGET_PACKAGE"))) {
					deleteQuery = "delete from _SYS_BI.M_CONTENT_MAPPING where TARGET_PACKAGE= ? ";
					stmt = connection.prepareStatement(deleteQuery);
					stmt.setString(1, resultSet.getString("TARGET_PACKAGE"));
					stmt.execute();

				}

				// code for delete target package if not exist
				if (!targetPackagename.contains(resultSet.getString("SOURCE_PACKAGE"))) {
					deleteQuery = "delete from _SYS_BI.M_CONTENT_MAPPING where SOURCE_PACKAGE= ?";
					stmt = connection.prepareStatement(deleteQuery);
					stmt.setString(1, resultSet.getString("SOURCE_PACKAGE"));
					stmt.execute();

				} else if (!targetPackagename.contains(resultSet.getString("TARGET_PACKAGE"))) {

					deleteQuery = "delete from _SYS_BI.M_CONTENT_MAPPING where TARGET_PACKAGE= ? ";
					stmt = connection.prepareStatement(deleteQuery);
					stmt.setString(1, resultSet.getString("TARGET_PACKAGE"));
					stmt.execute();

				}

				if (BINavigatorPlugin.isDebug()) {
					BINavigatorPlugin.getTracer().trace("/debug", "Delete query: " + deleteQuery);
				}
			}

			// Records the loaded rows, then appends the blank row.
			startTableList.addAll(filtersTablelist);
			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().traceExit("/debug", "List Of PackageMappingWrapper during fill the entries in mapping table: " + startTableList);
			}
			addNewEntry();

		} catch (SQLException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}
	}

	/**
	 * Reports progress in four steps. In hierarchical mode it loads the whole package tree, offers
	 * root children without a quoted dot as sources and target tree nodes, and non-structural ones
	 * as target names. In flat mode only names without any dot become sources, and non-structural
	 * names without a quoted dot become targets. It then fills the rows and sets both editor
	 * inputs.
	 */
	public void loadPackages(boolean isFlatStructure) {

		/************************ Progress Indicator ***********************************/

		if ((labelIndicator != null && !labelIndicator.isDisposed()) || (indicator != null && !indicator.isDisposed())) {
			labelIndicator.setVisible(true);
			labelIndicator.setText("Loading....");
			indicator.worked(1);
			indicator.update();
		}
		/***** Packages Loaded with Complete Hierarchy in case of Hierarchical **************/
		if (!isFlatStructure) {

			// The boolean passed to loadAllPackages and getChildPackages differs between
			// hierarchical and flat mode; the resulting package lists feed the two branches below.
			repository.loadAllPackages(false);

			if ((indicator != null && !indicator.isDisposed())) {
				indicator.worked(2);
				indicator.update();
			}
			folders = repository.getRootFolder().getChildPackages();

			if ((indicator != null && !indicator.isDisposed())) {
				indicator.worked(3);
				indicator.update();
			}

			targetRepoPackage = new ArrayList<>();

			for (IRepositoryPackage folder : folders) {
				if (!isPackageContainsDot(folder.getName())) { // to fetch packages other then package containing dot in its name
					sourcePackagename.add(folder.getName());
					targetRepoPackage.add(folder);
				}
			}

			for (IRepositoryPackage folder : folders) {
				if (!folder.isStructural()) {
					targetPackagename.add(folder.getName());
				}
			}

		} else { // only top level packages are loaded for Flat Structure
			repository.loadAllPackages(true);

			if ((indicator != null && !indicator.isDisposed())) {
				indicator.worked(2);
				indicator.update();
			}

			folders = repository.getRootFolder().getChildPackages(true);

			if ((indicator != null && !indicator.isDisposed())) {
				indicator.worked(3);
				indicator.update();
			}

			for (IRepositoryPackage folder : folders) {
				if (!isPackageContainsDot(folder.getName())) {
					if (!isContainChildPackage(folder.getName())) { // to fetch only the parent packages
						sourcePackagename.add(folder.getName());
					}
					// Fetching Valid Target Package
					if (!folder.isStructural()) {
						targetPackagename.add(folder.getName());
					}
				}
			}

		}

		if ((indicator != null && !indicator.isDisposed())) {
			indicator.worked(4);
			indicator.update();
		}

		IPreferenceStore preferenceStore = BINavigatorPlugin.getDefault().getPreferenceStore();
		boolean isOnboarded = preferenceStore.getBoolean("Mass Copy preference store");

		// The same preference that chose the starting radio button decides the source of the rows;
		// both calls use the filtering variant.
		if (isOnboarded) { // if any system is Onboarded for Preference Store then only checked for package mapping using Preference Store otherwise using Local Table

			fillMappingUsingPreferences(true);

		} else {

			fillMappingUsingTable();

		}
		// Setting Input to Source Package

		sourcePackageComboCellEditor.setInput(sourcePackagename);

		// Setting Input to Target Package
		if (!isFlatStructure) {
			// In hierarchical mode the target editor gets package objects, which its providers
			// display as a tree; in flat mode it gets plain names.
			targetPackageComboCellEditor.setInput(targetRepoPackage);
		} else {
			targetPackageComboCellEditor.setInput(targetPackagename);
		}

		/*********************************
		 * Progress Indicator Make Disappear
		 *************************************************/

		if ((labelIndicator != null && !labelIndicator.isDisposed()) || (indicator != null && !indicator.isDisposed())) {
			indicator.setVisible(false);
			labelIndicator.setVisible(false);
		}
	}

	@Override
	public void dispose() {
	}

	/**
	 * Only the rows are cleared; names removed earlier from sourcePackagename are not put back.
	 */
	public void clearTableEntries() {
		filtersTablelist.clear();
		tableViewer.setInput(filtersTablelist);
	}

	/**
	 * Runs the same query as fillMappingUsingTable but shows every row as stored, with no check
	 * against the name lists and no deletions, then records the rows and appends the blank row.
	 */
	public void fillMappingUsingTableWithoutModify() {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			stmt = connection.prepareStatement("SELECT * FROM _SYS_BI.M_CONTENT_MAPPING");
		} catch (SQLException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}

		boolean ret = true;

		try {
			if (stmt != null) {
				ret = stmt.execute();
			}
		} catch (SQLException e1) {

			MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.PRIVILEGE_SCHEMA_XMSG);
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
			return;
		}
		if (ret) {
			try {
				resultSet = stmt.getResultSet();
			} catch (SQLException e1) {
				BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
			}
		}
		try {
			while (resultSet != null && resultSet.next()) {

				PackageMappingWrapper mapEntry = new PackageMappingWrapper();
				mapEntry.setSourcePackageName(resultSet.getString("SOURCE_PACKAGE"));
				mapEntry.setTargetPackageName(resultSet.getString("TARGET_PACKAGE"));
				filtersTablelist.add(mapEntry);
				if (tableViewer != null && !tableViewer.getControl().isDisposed()) {
					tableViewer.refresh();
				}
			}
			startTableList.addAll(filtersTablelist);
			if (BINavigatorPlugin.isDebug()) {
				BINavigatorPlugin.getTracer().traceExit("/debug", "List Of PackageMappingWrapper during fill the content of mapping table without modifying: " + startTableList);
			}
			addNewEntry();

		} catch (SQLException e1) {
			BINavigatorPlugin.getLogger().log(e1.getMessage(), e1);
		}
	}

	protected boolean getUserDecision() {
		boolean result = true;
		// Yes returns true and No returns false; the catalog radio listener branches on this
		// result.
		result = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.STORAGE_XTIT, Messages.STORAGE_CHANGE_YINF);

		return result;
	}
}
