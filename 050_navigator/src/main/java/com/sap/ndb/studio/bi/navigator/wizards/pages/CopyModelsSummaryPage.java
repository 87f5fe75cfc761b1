/*
 * Wizard page that lists every model to be copied in a sortable table and lets the user tick which
 * ones to copy. createControl first turns the target package map into one
 * CopyModelRootPackageWrapper per key (createTargetPackgesList). It then flattens the models of
 * those wrappers into tableInput (fetchTableInput) and hands that list to the viewer. This order
 * is required because fetchTableInput reads rootPackageMapping, which is empty until the wrappers
 * exist. Cell edits go through CopyModelsTableCellModifier and sorting through
 * CopyModelsTableSorter, while the wrappers' selected flags carry the user's choice.
 * getRootPackageObjects returns the root wrappers to the caller.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

import com.sap.ndb.studio.bi.navigator.BINavigatorPlugin;
import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.bi.navigator.provider.CenterImageLabelProvider;
import com.sap.ndb.studio.bi.navigator.provider.CopyModelsTableCellModifier;
import com.sap.ndb.studio.bi.navigator.provider.CopyModelsTableContentProvider;
import com.sap.ndb.studio.bi.navigator.provider.CopyModelsTableLabelProvider;
import com.sap.ndb.studio.bi.navigator.provider.CopyModelsTableSorter;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelRootPackageWrapper;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class CopyModelsSummaryPage extends WizardPage {

	/**
	 * Static, so one viewer reference is shared by every instance of this page and is replaced
	 * each time createControl runs; the header listeners read it from here.
	 */
	protected static TableViewer tableViewer;
	/**
	 * Each key becomes one root package wrapper, and its URI-to-URI map is passed unchanged to
	 * that wrapper's constructor.
	 */
	private Map<String, Map<URI, URI>> trgtPkgObjects;

	private URI systemURI;

	/* Table Column Constants */
	public static String COLUMN_COPY = Messages.COPY_XCOL;
	public static String COLUMN_NAME = Messages.COLUMN_NAME_XCOL;
	public static String COLUMN_STATUS = Messages.STATUS_XCOL;
	public static String COLUMN_SRC_PKG = Messages.SOURCE_PACKAGE_XCOL;
	public static String COLUMN_TRGT_PKG = Messages.TARGET_PACKAGE_XCOL;
	public static String COLUMN_MESSAGE = Messages.MESSAGE_XCOL;

	/**
	 * Column indexes in the order the columns are created in createControl; they are passed to the
	 * sorter's doSort and to CenterImageLabelProvider to name the column.
	 */
	public static int INT_COLUMN_COPY = 0;
	public static int INT_COLUMN_NAME = 1;
	public static int INT_COLUMN_STATUS = 2;
	public static int INT_COLUMN_SRC_PKG = 3;
	public static int INT_COLUMN_TRGT_PKG = 4;

	/* Table Properties array */
	public static String[] PROPS = { COLUMN_COPY, COLUMN_STATUS, COLUMN_SRC_PKG, COLUMN_TRGT_PKG, COLUMN_NAME,
			COLUMN_MESSAGE };

	/**
	 * Filled by createTargetPackgesList; as a HashMap, its iteration order in fetchTableInput and
	 * getRootPackageObjects is not the insertion order.
	 */
	private Map<String, CopyModelRootPackageWrapper> rootPackageMapping = new HashMap<String, CopyModelRootPackageWrapper>();
	/**
	 * Flat list of all models of all root packages, used directly as the viewer input;
	 * fetchTableInput appends to it and never clears it.
	 */
	protected List<CopyModelObjectWrapper> tableInput = new ArrayList<CopyModelObjectWrapper>();
	private Label progessStatuslbl;
	private ProgressBar checkingConsistencyProgBar;
	/**
	 * Passed unchanged to every root package wrapper together with the system URI and repository.
	 */
	private Map<String, String> srcTrgtMapping;

	private IRepository repository;

	/**
	 * Only stores its arguments; no root package wrapper is built until createControl runs.
	 */
	public CopyModelsSummaryPage(String pageName, URI systemURI, Map<String, Map<URI, URI>> trgtPkgObjects,
			Map<String, String> srcTrgtMapping, IRepository repository) {
		super(pageName);
		setTitle(Messages.SUMMARY_INFO_MODEL_XTIT);
		setMessage(Messages.CLICK_COLUMN_HEADER_TO_SORT_XMSG);
		this.systemURI = systemURI;
		this.trgtPkgObjects = trgtPkgObjects;
		this.srcTrgtMapping = srcTrgtMapping;

		this.repository = repository;
	}

	/**
	 * Builds the wrappers before anything else because fetchTableInput, called later here, reads
	 * rootPackageMapping; the composite must be handed to setControl at the end for the wizard to
	 * show the page.
	 */
	@Override
	public void createControl(Composite parent) {
		// Creating a target package mapping
		createTargetPackgesList();

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(new GridLayout());
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(composite, "com.sap.ndb.studio.bi.help.new_mass_copy_model_summary_wizard_page_context");

		tableViewer = new TableViewer(composite,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.CENTER);

		final Table table = tableViewer.getTable();
		table.setVisible(true);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gridData);

		// COLUMN 1
		final TableViewerColumn copy = new TableViewerColumn(tableViewer, SWT.CENTER);
		// The packed width is immediately replaced by the fixed width of 40 below.
		copy.getColumn().pack();
		copy.getColumn().setImage(FrameworkIcons.Small.getCheckboxOff(true));
		copy.getColumn().setText(COLUMN_COPY);
		copy.getColumn().setWidth(40);
		copy.getColumn().setResizable(true);
		copy.getColumn().setMoveable(true);
		// Clicking the copy header toggles select-all: the header image is compared by identity
		// with the "off" checkbox icon to learn the current state, then swapped for the other
		// icon.
		copy.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean selected = false;

				if (copy.getColumn().getImage() == FrameworkIcons.Small.getCheckboxOff(true)) {
					selected = true;
					copy.getColumn().setImage(FrameworkIcons.Small.getCheckboxOn(true));
				} else {
					selected = false;
					copy.getColumn().setImage(FrameworkIcons.Small.getCheckboxOff(true));
				}

				TableItem[] tbitem = tableViewer.getTable().getItems();
				// Only rows whose wrapper allows folder maintenance and is language compatible
				// change; for example, with three rows of which one is incompatible, select-all
				// ticks two and the third keeps its previous flag.
				for (TableItem tableItem : tbitem) {
					CopyModelObjectWrapper wrapperObject = (CopyModelObjectWrapper) tableItem.getData();
					if (wrapperObject.canMaintainFolder() && wrapperObject.isLanguageCompatible()) {
						if (selected) {
							wrapperObject.setSelected(true);
						} else {
							wrapperObject.setSelected(false);
						}
					}
				}

				// Refresh redraws the copy images from the wrappers' new selected flags.
				tableViewer.refresh();
				getWizard().canFinish();
			}
		});

		// COLUMN 2
		TableViewerColumn name = new TableViewerColumn(tableViewer, SWT.NONE);
		name.setLabelProvider(new ColumnLabelProvider());
		name.getColumn().setText(COLUMN_NAME);
		name.getColumn().setWidth(150);
		name.getColumn().setResizable(true);
		name.getColumn().setMoveable(true);
		// Header click sorts by this column index, then flips the header arrow: SWT.UP becomes
		// SWT.DOWN and any other value, including the initial SWT.NONE, becomes SWT.UP, so the
		// first click shows an upward arrow. The status, source and target package columns repeat
		// this pattern.
		name.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((CopyModelsTableSorter) tableViewer.getSorter()).doSort(INT_COLUMN_NAME);
				int dir = table.getSortDirection();

				if (dir == SWT.UP) {
					dir = SWT.DOWN;
				} else {
					dir = SWT.UP;
				}

				table.setSortDirection(dir);
				table.setSortColumn(name.getColumn());
				tableViewer.refresh();
			}
		});

		// COLUMN 3
		TableViewerColumn status = new TableViewerColumn(tableViewer, SWT.CENTER);
		status.getColumn().setText(COLUMN_STATUS);
		status.getColumn().setWidth(70);
		status.getColumn().setResizable(true);
		status.getColumn().setMoveable(true);
		status.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((CopyModelsTableSorter) tableViewer.getSorter()).doSort(INT_COLUMN_STATUS);
				int dir = table.getSortDirection();

				if (dir == SWT.UP) {
					dir = SWT.DOWN;
				} else {
					dir = SWT.UP;
				}

				table.setSortDirection(dir);
				table.setSortColumn(status.getColumn());
				tableViewer.refresh();
			}
		});

		// COLUMN 4
		TableViewerColumn fromPackage = new TableViewerColumn(tableViewer, SWT.NONE);
		fromPackage.getColumn().setText(COLUMN_SRC_PKG);
		fromPackage.getColumn().setWidth(120);
		fromPackage.getColumn().setResizable(true);
		fromPackage.getColumn().setMoveable(true);
		fromPackage.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((CopyModelsTableSorter) tableViewer.getSorter()).doSort(INT_COLUMN_SRC_PKG);
				int dir = table.getSortDirection();

				if (dir == SWT.UP) {
					dir = SWT.DOWN;
				} else {
					dir = SWT.UP;
				}

				table.setSortDirection(dir);
				table.setSortColumn(fromPackage.getColumn());
				tableViewer.refresh();
			}
		});

		// COLUMN 5
		TableViewerColumn toPackage = new TableViewerColumn(tableViewer, SWT.NONE);
		toPackage.getColumn().setText(COLUMN_TRGT_PKG);
		toPackage.getColumn().setWidth(120);
		toPackage.getColumn().setResizable(true);
		toPackage.getColumn().setMoveable(true);
		toPackage.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((CopyModelsTableSorter) tableViewer.getSorter()).doSort(INT_COLUMN_TRGT_PKG);
				int dir = table.getSortDirection();

				if (dir == SWT.UP) {
					dir = SWT.DOWN;
				} else {
					dir = SWT.UP;
				}

				table.setSortDirection(dir);
				table.setSortColumn(toPackage.getColumn());
				tableViewer.refresh();
			}
		});

		// COLUMN 6
		TableViewerColumn message = new TableViewerColumn(tableViewer, SWT.NONE);
		// The message column gets no selection listener, so its header does not sort.
		message.getColumn().setText(COLUMN_MESSAGE);
		message.getColumn().setWidth(150);
		message.getColumn().setResizable(true);
		message.getColumn().setMoveable(true);

		// Create the cell editors
		CellEditor[] editors = new CellEditor[PROPS.length];
		// One editor per PROPS entry, matched by position: index 0, the copy property, gets the
		// checkbox editor and the rest get text editors; whether a cell is editable is decided by
		// CopyModelsTableCellModifier.
		editors[0] = new CheckboxCellEditor(table, SWT.NONE);
		editors[1] = new TextCellEditor(table);
		editors[2] = new TextCellEditor(table);
		editors[3] = new TextCellEditor(table);
		editors[4] = new TextCellEditor(table);
		editors[5] = new TextCellEditor(table);

		// Set the editors, cell modifier, and column properties
		tableViewer.setContentProvider(new CopyModelsTableContentProvider());
		// The viewer-wide label provider is set first, then the status and copy columns get their
		// own CenterImageLabelProvider keyed by their column index.
		tableViewer.setLabelProvider(new CopyModelsTableLabelProvider());
		status.setLabelProvider(new CenterImageLabelProvider(INT_COLUMN_STATUS));
		copy.setLabelProvider(new CenterImageLabelProvider(INT_COLUMN_COPY));
		tableViewer.setSorter(new CopyModelsTableSorter());
		tableViewer.setColumnProperties(PROPS);
		tableViewer.setCellEditors(editors);
		tableViewer.setCellModifier(new CopyModelsTableCellModifier(tableViewer, copy, this));

		// fetch list input
		fetchTableInput();
		// Needs fetchTableInput to have run; the viewer receives the list object itself as input.
		tableViewer.setInput(tableInput);

		// create progress bar
		createProgressBar(composite);

		// size the composite
		composite.pack();
		// WizardPage requires setControl to be called from createControl before the page can be
		// displayed.
		setControl(composite);
	}

	/**
	 * Adds a status row below the table: a two-column grid with a label that stretches
	 * horizontally and a bar sized by hints to 40 by 10 pixels. Both start invisible, and the
	 * bar's range is 0 to 7.
	 */
	private void createProgressBar(Composite mainComposite) {
		Composite subComposite = new Composite(mainComposite, SWT.NONE);

		// To allocate 2 columns for the progress bar : label and the bar
		subComposite.setLayout(new GridLayout(2, false));
		subComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridData gridData1 = new GridData();
		gridData1.widthHint = 40;
		gridData1.heightHint = 10;

		progessStatuslbl = new Label(subComposite, SWT.NONE);
		progessStatuslbl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		progessStatuslbl.setVisible(false);

		checkingConsistencyProgBar = new ProgressBar(subComposite, SWT.SMOOTH | SWT.HORIZONTAL);
		checkingConsistencyProgBar.setLayoutData(gridData1);
		checkingConsistencyProgBar.setMinimum(0);
		checkingConsistencyProgBar.setMaximum(7);
		checkingConsistencyProgBar.setVisible(false);
	}

	/**
	 * Collects the models of all root packages as input for the table on this wizard page
	 */
	protected void fetchTableInput() {
		// Appends the models of every root package wrapper, so the table shows all packages'
		// models in one flat list; with no packages the list stays empty. When the plug-in's debug
		// flag is on, the resulting list is traced.
		Iterator<Map.Entry<String, CopyModelRootPackageWrapper>> iterator = rootPackageMapping.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, CopyModelRootPackageWrapper> entry = iterator.next();
			tableInput.addAll(entry.getValue().getModels());
		}
		if (BINavigatorPlugin.isDebug()) {
			BINavigatorPlugin.getTracer().traceExit("/debug",
					new StringBuilder("Table input for summaryPage:").append(tableInput).toString());
		}
	}

	/**
	 * This page is always complete
	 */
	@Override
	public boolean isPageComplete() {
		return true;
	}

	/**
	 * Creating a list of object that needs to be created under one folder of target systems
	 */
	public void createTargetPackgesList() {

		// Builds one wrapper per entry of trgtPkgObjects from the page's system URI,
		// source-to-target mapping and repository; a second call replaces the wrappers under the
		// same keys, and an empty map creates none.
		Iterator<Map.Entry<String, Map<URI, URI>>> iterator = trgtPkgObjects.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, Map<URI, URI>> entry = iterator.next();
			CopyModelRootPackageWrapper rootPackage = new CopyModelRootPackageWrapper(entry.getKey(),
					entry.getValue(), systemURI, srcTrgtMapping, repository);
			rootPackageMapping.put(entry.getKey(), rootPackage);
		}

	}

	/**
	 * getting the list of {@link CopyModelRootPackageWrapper}
	 * 
	 * @return list of {@link CopyModelRootPackageWrapper}
	 */
	public List<CopyModelRootPackageWrapper> getRootPackageObjects() {
		// Builds a fresh list on each call from rootPackageMapping in its iteration order; before
		// createControl has run it is empty.
		List<CopyModelRootPackageWrapper> rootPackageObjects = new ArrayList<CopyModelRootPackageWrapper>();
		Iterator<Map.Entry<String, CopyModelRootPackageWrapper>> iterator = rootPackageMapping.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, CopyModelRootPackageWrapper> entry = iterator.next();
			rootPackageObjects.add(entry.getValue());
		}

		return rootPackageObjects;
	}
}
