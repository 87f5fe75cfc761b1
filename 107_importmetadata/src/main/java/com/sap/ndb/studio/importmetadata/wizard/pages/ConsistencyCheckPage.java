/*
 * Builds a wizard page that lists the objects picked for import in a checkbox table, validates the
 * checked ones on request and shows the columns of the selected row in a tree below. createControl
 * lays out the widgets, fills the table from the shared ImportableObjectsUtil map, checks every
 * row and selects the first. The Validate button splits the checked rows into tables and other
 * objects and runs validateTables and validateObjects, which write a status code and message onto
 * each ImportBrowseNode; the table is then reloaded. Those status codes drive the hover tooltip
 * text and the count of "W" rows that getNextPage hands to a new SummaryPage. The viewer, the
 * selected row and the page itself sit in static fields, so only the most recently built page is
 * reachable through the static getters.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.deploy.ColumnIntegrityCheckResult;
import com.sap.ndb.studio.importmetadata.deploy.StorageTypeMapper;
import com.sap.ndb.studio.importmetadata.deploy.TableIntegrityCheckResult;
import com.sap.ndb.studio.importmetadata.deploy.TableIntegrityChecker;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.model.ImportableObjectsUtil;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.ObjectsDetailsTreeEditingSupport;
import com.sap.ndb.studio.importmetadata.util.TargetTableEditingSupport;
import com.sap.ndb.studio.importmetadata.viewer.providers.ConsistencyCheckTableSorter;
import com.sap.ndb.studio.importmetadata.viewer.providers.ObjectDetailsCellLabelProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.ObjectDetailsContentProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableContentProvider;
import com.sap.ndb.studio.importmetadata.viewer.providers.TargetTableLabelProvider;
import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;

public class ConsistencyCheckPage extends WizardPage  {

	private ProgressBar checkingConsistencyProgBar;
	private Label progessStatuslbl;

	private Composite mainComposite;
	private Group consistencyCheckTableGroup;
	private String selectedSchema;
	/**
	 * Number of checked rows whose status is "W"; recounted from zero on every getNextPage call
	 * and passed to the summary page.
	 */
	private int overWrittenCount = 0;
	private int selectedTableCount = 0;
	private Button validateButton;
	private TreeViewer objectInformationTreeViewer;
	/**
	 * Static, so it is null until createControl has run, and a later page instance replaces it for
	 * every static getter and for this instance too.
	 */
	private static CheckboxTableViewer ConsistencyCheckTableViewer;

	private Composite consistencyCheckTableComposite;

	private TableViewerColumn columnCheckBox;
	private ConsistencyCheckTableSorter consistencyCheckTableSorter;
	/**
	 * Becomes true when Validate is first pressed; from then on loadCheckConsistencyTable keeps
	 * the statuses instead of resetting them to "UC".
	 */
	private boolean isValidated = false;
	

	/**
	 * Hover tooltip shell, created on MouseHover and disposed on the next mouse move or key press,
	 * or when the table is disposed.
	 */
	private Shell toolTip = null;
	private TargetTableLabelProvider tableLabelProvider;
	
	private Label  toolTiplabel = null;
	
	/**
	 * Set only after a validation run, so before that hovering builds the tooltip shell but never
	 * shows it.
	 */
	private boolean  isToolTipVisible = false;

	/**
	 * Scratch message reused per table in validateTables; reset to "" for each table, each failing
	 * check overwrites it, and only the row store check appends.
	 */
	private String warningMessage;

	/**
	 * Last status code written by a validation step; starts as the same "UC" code that
	 * loadCheckConsistencyTable gives every node.
	 */
	private String tableStatus = "UC";
	
	private static SQLTable selectedSQLTable ;
	private static ConsistencyCheckPage consistencyCheckPage ;
	
	/**
	 * Entry of the selected row: the key is the ImportBrowseNode and the value its SQLTable.
	 */
	public static Map.Entry selectedMap;
	private String dataStoreName ;
	private String repoName;
	
	private Label packageNameLabel;
	private Label packageNameText;
	private boolean isPackageVisible;
	
	private static ImportBrowseNode selectedImportBrowseNode;

	/**
	 * Registers this instance as the static page; isPackageVisible decides at the end of
	 * createControl whether the package label pair stays shown.
	 */
	public ConsistencyCheckPage(String pageName, String dataStoreName, String repoName, boolean isPackageVisible) {
		super(pageName, Messages.META_DATA_IMPORT_XMSG, null);
		setTitle(Messages.OBJECT_VALIDATION_XTIT);
		setDescription(Messages.VALIDATE_SELECTED_OBJECT_XMSG);
		consistencyCheckPage = this;
		this.dataStoreName = dataStoreName;
		this.repoName = repoName;
		this.isPackageVisible = isPackageVisible;

	}

	


	/**
	 * Defers to WizardPage; the validation listener is the only place in this class that calls
	 * setPageComplete.
	 */
	@Override
	public boolean isPageComplete() {

		return super.isPageComplete();
	}

	@Override
	public void createControl( Composite parent ) {
		mainComposite = new Composite( parent, SWT.NONE );
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite,
				"com.sap.ndb.studio.bi.help.selective_consistency_check_page_context");
		

		Composite subComposite = new Composite(mainComposite,SWT.NONE);
		// Four-column grid of label/value pairs; the two empty labels fill the rest of the first
		// row so the schema pair starts the second row.
		subComposite.setLayout(new GridLayout(4, false));
		subComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		
		Label systemName = new Label(subComposite, SWT.NONE);
		systemName.setText(Messages.SYSTEM_NAME1_XFLD);
		new Label(subComposite, SWT.NONE).setText(ImportWizard.targetConnectionName);
		new Label(subComposite, SWT.NONE);
		new Label(subComposite, SWT.NONE);
		new Label(subComposite, SWT.NONE).setText(Messages.SELECTED_SCHEMMA_XFLD);
		// The trailing spaces widen the label's preferred size, pushing the package pair that
		// follows further right.
		new Label(subComposite, SWT.NONE).setText(ImportWizard.selectedSchema+ "                  ");
		packageNameLabel = new Label(subComposite, SWT.NONE);
		packageNameLabel.setText(Messages.SELECTED_PACKAGE_XFLD);
		packageNameText = new Label(subComposite, SWT.NONE);
		packageNameText.setText(ImportWizard.selectedPackage);
		
				
		createProgreeBar();
		
		createConsistencyCheckTable();
		
		createValiadteButton();
		
		createObjectInformationTree();
		
		setControl(mainComposite);
		
		// Copied from ImportWizard when the page is built; validateTables checks against this
		// schema and getNextPage passes it to the summary page.
		selectedSchema = ImportWizard.selectedSchema;
		
		loadCheckConsistencyTable();
		
		// Every listed object starts checked, so validating or advancing without changes includes
		// all of them.
		checkAllElements(true);

		Table table = ConsistencyCheckTableViewer.getTable();
		table.select(0);

		// Rows follow the sorter's order, so row 0 is the first sorted entry, not the first in map
		// order; each row's data is the Map.Entry of node and table.
		TableItem tableItem = table.getItem(0);
		Map.Entry map = (Map.Entry) tableItem.getData();
		ImportBrowseNode key = (ImportBrowseNode) map.getKey();
		SQLTable sqlTable = (SQLTable) map.getValue();
		selectedSQLTable = sqlTable;
		selectedImportBrowseNode = (ImportBrowseNode)map.getKey();
		selectedMap = map;
		
		// Table.select does not send selection events, so the detail tree is filled here directly
		// instead of through the selection listener.
		loadObjectInformationTable(sqlTable);
		
		// Hidden labels still take their grid cells, because no GridData exclude is set, so the
		// layout does not shift.
		if(!isPackageVisible){
			packageNameText.setVisible(false);
			packageNameLabel.setVisible(false);
		
		}
	}

	
	

	/**
	 * Label and bar stay hidden until the validation listener shows them.
	 */
	private void createProgreeBar() {

	//Label messages Label
		Composite subComposite = new Composite(mainComposite,SWT.NONE);
		subComposite.setLayout(new GridLayout(1, false));
		subComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		GridData gridData1 = new GridData();
		gridData1.horizontalAlignment = GridData.BEGINNING;
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.minimumWidth = 250;
		
		progessStatuslbl = new Label( subComposite, SWT.NONE );
		progessStatuslbl.setVisible(false);
		progessStatuslbl.setLayoutData(gridData1);
		
		checkingConsistencyProgBar = new ProgressBar(subComposite, SWT.SMOOTH | SWT.HORIZONTAL);
		checkingConsistencyProgBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		checkingConsistencyProgBar.setVisible(false);

	}
	
	
	
	private void createConsistencyCheckTable() {

		// Create the table
		
		Composite subComposite = new Composite(mainComposite,SWT.NONE);
		subComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 150;
		gridData.minimumHeight = 150;
		gridData.verticalAlignment = GridData.FILL;
		subComposite.setLayoutData(gridData);

		consistencyCheckTableGroup = new Group(subComposite, SWT.NONE);
		consistencyCheckTableGroup.setText(Messages.OBJECT_VALIDATION_XMSG);
		consistencyCheckTableGroup.setLayout(new GridLayout(1, true));
		consistencyCheckTableGroup.setLayoutData(new GridData(GridData.FILL_BOTH));

		consistencyCheckTableComposite = new Composite(consistencyCheckTableGroup, SWT.NONE);
		consistencyCheckTableComposite.setLayout(new GridLayout(1, true));
		consistencyCheckTableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// SWT.CHECK gives every row a checkbox that CheckboxTableViewer ties to its element; only
		// the first selected element feeds the detail tree.
		Table table = new Table(consistencyCheckTableComposite, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION | SWT.CHECK);
		ConsistencyCheckTableViewer = new CheckboxTableViewer( table );

		createConsistencyCheckTableColumns(ConsistencyCheckTableViewer);
		ConsistencyCheckTableViewer.setContentProvider(new TargetTableContentProvider());
		tableLabelProvider = new TargetTableLabelProvider();
		ConsistencyCheckTableViewer.setLabelProvider(tableLabelProvider);
		
		consistencyCheckTableSorter = new ConsistencyCheckTableSorter();
		// The header listeners set the sorter's column index before refreshing.
		ConsistencyCheckTableViewer.setSorter(consistencyCheckTableSorter);
		
		ConsistencyCheckTableViewer.addSelectionChangedListener(getConsistecyCheckTableSelectionListener());


	}
	
	/**
	 * Column 0 is a header-only checkbox column whose header click toggles all rows; the loop
	 * builds the other columns from index 1, so titles[0] and bounds[0] are never used and weight
	 * 23 takes the place of bounds[0].
	 */
	private void createConsistencyCheckTableColumns(TableViewer viewer) {

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		// TableColumnLayout replaces the GridLayout set earlier and spreads width by the weights
		// below; it sizes the table, which is the composite's only child.
		consistencyCheckTableComposite.setLayout(tableColumnLayout);
		consistencyCheckTableComposite.setLayoutData(new GridData(1809));
		
		columnCheckBox = new TableViewerColumn(viewer, SWT.NONE);
		columnCheckBox.getColumn().setImage(FrameworkIcons.ImportMetadata.getChecked(true));
		columnCheckBox.getColumn().setResizable(true);
		columnCheckBox.getColumn().setMoveable(true);
		columnCheckBox.getColumn().setAlignment(SWT.RIGHT);
		tableColumnLayout.setColumnData(columnCheckBox.getColumn(), new ColumnWeightData(23));
		columnCheckBox.getColumn().addSelectionListener(columnListner());

		String[] titles = { Messages.TITLE_CHECKBOX_XCOL, Messages.TITLE_STATUS_XCOL, Messages.TITLE_NAME_XCOL, Messages.TITLE_STORAGE_TYPE_XCOL, Messages.TITLE_OBJECT_TYPE_XCOL, Messages.TITLE_DESCRIPTION_XCOL, Messages.TITLE_SOURCE_OBJECT_NAME_XCOL};
		int[] bounds = { 40, 40, 60, 60, 50, 150, 80 };

		// The index i handed to the editing support and the sorter equals the column position: 1
		// is status, 2 name, 3 storage type, 4 object type, 5 description, 6 source object name.
		for (int i = 1; i < titles.length; i++) {
			final int index = i;
			final TableViewerColumn tableViewerColumn = new TableViewerColumn(viewer, SWT.NONE);
			final TableColumn column = tableViewerColumn.getColumn();
			column.setText(titles[i]);
			column.setResizable(true);
			column.setMoveable(true);
			if(i == 1 ) column.setAlignment( SWT.CENTER); 
			tableColumnLayout.setColumnData(column, new ColumnWeightData(bounds[i]));
			tableViewerColumn.setEditingSupport(new TargetTableEditingSupport(viewer, i));
			
			// Clicking the current sort column flips the direction; clicking another column starts
			// it at DOWN. Example: clicking Name twice sorts DOWN, then UP.
			column.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected( SelectionEvent e ) {
					consistencyCheckTableSorter.setColumn(index);
					int dir = viewer.getTable().getSortDirection();
					if (viewer.getTable().getSortColumn() == column) {
						dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
					} else {
						dir = SWT.DOWN;
					 }
					viewer.getTable().setSortDirection(dir);
					viewer.getTable().setSortColumn(column);
					viewer.refresh();
				}
			});
		}

		final Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		addToolTipListener(table);
	}
	
	private void addToolTipListener(Table table) {
		
		// Clicking the tooltip selects the row beneath it and fires a Selection event, then closes
		// the tooltip; leaving it with the mouse only closes it.
		final Listener labelListener = new Listener() {
			public void handleEvent(Event event) {
				Label label = (Label) event.widget;
				Shell shell = label.getShell();
				switch (event.type) {
					case SWT.MouseDown:
						// A synthetic event carrying the row, so listeners registered for
						// SWT.Selection on the table react as if the row itself had been clicked.
						Event e = new Event();
						e.item = (TableItem) label.getData("_TABLEITEM");
						table.setSelection(new TableItem[] { (TableItem) e.item });
						table.notifyListeners(SWT.Selection, e);
						// fall through
					case SWT.MouseExit:
						shell.dispose();
						break;
				}
			}
		};
		
		// Builds the tooltip on hover and tears it down on the first move, key press or dispose;
		// the fields are nulled so the next hover starts fresh.
		Listener tableListener = new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
					case SWT.Dispose:
					case SWT.KeyDown:
					case SWT.MouseMove:
						if (toolTip == null)
							break;
						toolTip.dispose();
						toolTip = null;
						toolTiplabel = null;
						break;
					case SWT.MouseHover:
						// Null when the pointer is over no row, for example the empty area below
						// the last row.
						TableItem item = table.getItem(new Point(event.x, event.y));
						if (item != null) {
							Map.Entry mapEntry = (Map.Entry)item.getData();
							ImportBrowseNode tableNode = (ImportBrowseNode) mapEntry.getKey();
							if (item != null) {
								// Only one tooltip shell is kept open at a time.
								if (toolTip != null && !toolTip.isDisposed())
									toolTip.dispose();
								// ON_TOP and TOOL give a small borderless shell above the table's
								// shell, filled by a single label through FillLayout.
								toolTip = new Shell(table.getShell(), SWT.ON_TOP | SWT.TOOL);
								toolTip.setLayout(new FillLayout());
								toolTiplabel = new Label(toolTip, SWT.NONE);
								toolTiplabel.setForeground(table.getShell().getDisplay().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
								toolTiplabel.setBackground(table.getShell().getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
								// The label remembers its row so the label listener can select it
								// on click.
								toolTiplabel.setData("_TABLEITEM", item);
								
								// Status "W" and "E" texts include the node's message; any other
								// status, such as "UC" or "Ok", falls to the plain new-object
								// text. item.getText(2) is the Name column.
								if(tableNode.getStatus().equalsIgnoreCase("W")){
									toolTiplabel .setText(NLS.bind(Messages.WARNING_XMSG,new Object[]{tableNode.getObjectType(), item.getText(2), tableNode.getErrorMessage() }));
								} else if(tableNode.getStatus().equalsIgnoreCase("E")){
									toolTiplabel .setText(NLS.bind(Messages.ERROR_XMSG,new Object[]{tableNode.getObjectType(), item.getText(2), tableNode.getErrorMessage() }));
								} else {
									toolTiplabel .setText(NLS.bind(Messages.NEW_XMSG,tableNode.getObjectType(), item.getText(2)));
								}
								
								toolTiplabel.addListener(SWT.MouseExit, labelListener);
								toolTiplabel.addListener(SWT.MouseDown, labelListener);
								Point size = toolTip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
								Rectangle rect = item.getBounds(0);
								// Placed at the top-left corner of the row's first cell, converted
								// to display coordinates because the tooltip is its own shell.
								Point pt = table.toDisplay(rect.x, rect.y);
								toolTip.setBounds(pt.x, pt.y, size.x, size.y);
								if(isToolTipVisible){
									toolTip.setVisible(true);
								}
							}
						}
				}
			}

		};
		table.addListener(SWT.Dispose, tableListener);
		table.addListener(SWT.KeyDown, tableListener);
		table.addListener(SWT.MouseMove, tableListener);
		table.addListener(SWT.MouseHover, tableListener);
		
	}
	
	private void createValiadteButton() {

		Composite subComposite = new Composite(mainComposite,SWT.NONE);
		subComposite.setLayout(new GridLayout(1, false));
		subComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		

		GridData gridData1 = new GridData();
		// END alignment with grabbed space puts the button at the right edge.
		gridData1.horizontalAlignment = GridData.END;
		gridData1.grabExcessHorizontalSpace = true;
		gridData1.minimumWidth = 80;
		
		validateButton = new Button(subComposite, SWT.NONE);
		validateButton.setText(Messages.VALIDATE_XBUT);
		validateButton.setLayoutData(gridData1);
		validateButton.addSelectionListener(getValidationListener());
	}

	/**
	 * Seven columns, each given a label provider and editing support keyed by its column index, so
	 * index i must match the titles order.
	 */
	private void createObjectInformationTree() {

		// Create the tree
		
		Composite subComposite = new Composite(mainComposite,SWT.NONE);
		subComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.heightHint = 150;
		gridData.minimumHeight = 150;
		gridData.verticalAlignment = GridData.FILL;
		subComposite.setLayoutData(gridData);
		
		Group objectInformationGroup = new Group(subComposite, SWT.NONE);
		objectInformationGroup.setText(Messages.OBJECT_DETAILS_XMSG);
		objectInformationGroup.setLayout(new GridLayout(1, true));
		objectInformationGroup.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite objectInformationComposite = new Composite(objectInformationGroup, SWT.NONE);
		objectInformationComposite.setLayout(new GridLayout(1, true));
		objectInformationComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		objectInformationTreeViewer = new TreeViewer(objectInformationComposite, SWT.FULL_SELECTION);
		objectInformationTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));


		objectInformationTreeViewer.setContentProvider(new ObjectDetailsContentProvider());

		Tree objectInformationTree = objectInformationTreeViewer.getTree();

		 // TreeColumnLayout replaces the GridLayout set on the composite and spreads width by the
		 // weights in bounds.
		 TreeColumnLayout tableColumnLayout = new TreeColumnLayout();
		 objectInformationComposite.setLayout(tableColumnLayout);
		
		 String[] titles = {Messages.TITLE_OBJECTT_NAME_XCOL, Messages.TITLE_PRIMARY_KEY_XCOL, Messages.TITLE_NULLABLE_XCOL, Messages.TITLE_DATATYPE_XCOL, Messages.TITLE_LENGTH_XCOL, Messages.TITLE_PRECISION_XCOL, Messages.TITLE_DESCRIPTION_XCOL };
		 int[] bounds = { 100, 60, 50, 60, 50, 50, 180 };

		for(int i=0; i<titles.length; i++) {
		final TreeViewerColumn viewerColumn = new TreeViewerColumn(objectInformationTreeViewer, SWT.NONE);
		final TreeColumn column = viewerColumn.getColumn();
		column.setText(titles[i]);
		tableColumnLayout.setColumnData(column, new ColumnWeightData(bounds[i]));
		viewerColumn.setLabelProvider(new ObjectDetailsCellLabelProvider(i, null));
		viewerColumn.setEditingSupport(new ObjectsDetailsTreeEditingSupport(objectInformationTreeViewer, i));
		}

		GridData data = new GridData(SWT.LEFT, SWT.FILL, false, true);
		data.grabExcessVerticalSpace = true;
		data.heightHint = 400;
		data.minimumHeight= 400;
		objectInformationTree.setLayoutData(data);
		
		objectInformationTree.setHeaderVisible(true);
		objectInformationTree.setLinesVisible(true);

	}


	@SuppressWarnings("unchecked")
	private void loadCheckConsistencyTable() {
		
		HashSet<IDSTreeNode> selectedTableObjects = ImportableObjectsUtil.getInstance().getsetOfImportableObjects();
		HashMap<ImportBrowseNode, SQLTable> mapOfTableObjects = ImportableObjectsUtil.getInstance().getMapOfImportableObjects();
		if(!isValidated) {
			for (IDSTreeNode selectedTable : selectedTableObjects) {
				// Only ImportBrowseNode entries carry a status; other tree node types are skipped.
				if (selectedTable instanceof ImportBrowseNode) {
					ImportBrowseNode tableNode = (ImportBrowseNode) selectedTable;
					tableNode.setStatus("UC");
				}
			}
		}
		ConsistencyCheckTableViewer.setInput(mapOfTableObjects);
	}

	@SuppressWarnings("unchecked")
	private void validateTables(HashMap<ImportBrowseNode, SQLTable> selectedMap) throws SQLException {

		TableIntegrityChecker tableIntegrityChecker = new TableIntegrityChecker();
		Connection connection = ((ImportWizard)getWizard()).getConnection();
		// Results are keyed by table name; the checker also receives the progress bar.
		Map<String, TableIntegrityCheckResult> check = tableIntegrityChecker.check(connection, selectedSchema, selectedMap, checkingConsistencyProgBar);

		ImportBrowseNode tempTableNode ;
		SQLTable tempSQLTable;
		boolean noWarning1 = false;
		boolean noWarning2 = false;
		boolean noWarning3 = false;
		boolean noWarning4 = false;
		boolean noError1 = false;
		
		Set<String> keySet = check.keySet();
		for (String tableName : keySet) {
			warningMessage = "";
			tempTableNode = null;
			tempSQLTable= null;
			noWarning1 = false;
			noWarning2 = false;
			noWarning3 = false;
			noWarning4 = false;
			// The error flag starts true and the warning flags false; each check then sets its own
			// flag.
			noError1 = true;
			// Searches the whole importable map, not only the checked tables, matching names
			// case-insensitively and taking the first match. The steps below call the node without
			// a null check, so each name the checker returns must match an entry.
			Collection<?> set = ImportableObjectsUtil.getInstance().getMapOfImportableObjects().entrySet();
			for (Object elemet : set) {
				Map.Entry me = (Map.Entry) elemet;
				if (tableName.equalsIgnoreCase(((SQLTable) me.getValue()).getName())) {
					tempTableNode = (ImportBrowseNode) me.getKey();
					tempSQLTable = (SQLTable) me.getValue();
					break;
				}
			}

			TableIntegrityCheckResult tableIntegrityCheckResult = check.get(tableName);
		//check table existence
			if (tableIntegrityCheckResult.isTableAlreadyExist()) {
				warningMessage = Messages.WARNING_DUPLICATE_TABLES_XMSG;
				tableStatus = "W";
				tempTableNode.setStatus(tableStatus);
				noWarning1 = false;
			} else {
				noWarning1 = true;
			}
		//check primary key existence
			if (!tableIntegrityCheckResult.isPrimaryKeyExist()
					&& tempSQLTable.getTableType().getName().equalsIgnoreCase(StorageTypeMapper.getTableType("Column").getName())) {
				warningMessage = Messages.WARNING_PRIMARYKEY_XMSG;
				tableStatus = "W";
				tempTableNode.setStatus(tableStatus);
				noWarning2 = false;
			} else {
				noWarning2 = true;
			}
			
			//check if all primary key columns are not nullable
			if(tableIntegrityCheckResult.isPrimaryKeyExist()) {
				Collection<?> allPrimaryKeysCol = tempSQLTable.getPrimaryKey().getConstraintColumns();
				for (Object objPrimaryKey : allPrimaryKeysCol) {
					Column primaryKey = ((ConstraintColumn) objPrimaryKey).getColumn();
					if(primaryKey.isNullable()) {
						warningMessage = NLS.bind(Messages.WARNING_PRIMARYKEY_SET_NULLABLE_XMSG, tempSQLTable.getName());
						tableStatus = "E";
						tempTableNode.setStatus(tableStatus);
						tempTableNode.setErrorMessage(warningMessage);
						noError1 = false;
					}
				}
			}
		
		//check columns name correctness
			Map<String, ColumnIntegrityCheckResult> columnsCheckResult = tableIntegrityCheckResult.getColumnsCheckResult();

			Set<String> keySet2 = columnsCheckResult.keySet();
			for (String columnName : keySet2) {
				ColumnIntegrityCheckResult columnIntegrityCheckResult = columnsCheckResult.get(columnName);
				// Stops at the first invalid column name and keeps its message. With an empty
				// column result map the flag stays false, so such a table never reaches "Ok".
				if (columnIntegrityCheckResult.isValidIndentifier()) {
					noWarning3 = true;
				} else {
					warningMessage = columnIntegrityCheckResult.getNameErrorMsg();
					tableStatus = "W";
					tempTableNode.setStatus(tableStatus);
					noWarning3 = false;
					break;
				}

			}
		//check rowstorage existence
			if (tempSQLTable != null && tempSQLTable.getTableType().getName().equalsIgnoreCase("rowstore")) {
				noWarning4 = false;
				tableStatus = "W";
				tempTableNode.setStatus(tableStatus);
				// Message 02 when no earlier check left a message; otherwise message 01 is
				// appended on a new line.
				if (warningMessage.equalsIgnoreCase("")) {
					warningMessage = Messages.WARNING_ROWSTORAGE_02_XMSG;
				} else {
					warningMessage = warningMessage + "\n" + Messages.WARNING_ROWSTORAGE_01_XMSG;
				}

			} else {
				noWarning4 = true;
			}

			if (noWarning1 && noWarning2 && noWarning3 && noWarning4 && noError1) {
				tempTableNode.setStatus("Ok");
			}

			// Written for every table, so a table that passes everything gets "".
			tempTableNode.setErrorMessage(warningMessage);
			// One step per table here; the listener budgets two steps per table in the bar's
			// maximum.
			checkingConsistencyProgBar.setSelection(checkingConsistencyProgBar.getSelection() + 1);
		}
	}
	
		/**
		 * Handles non-table objects. Each object type maps to a BIResourceType, with unknown types
		 * treated as attribute views, and a repository URI is built under the selected package.
		 * When the repository reports no such file, the node's status becomes "OK". A URI that
		 * cannot be built is logged and skipped without a progress step; every other entry
		 * advances the bar by one.
		 */
		private void validateObjects( HashMap<ImportBrowseNode, SQLTable> selectedMap) {
			if (selectedMap != null) {
				Collection<?> set = selectedMap.entrySet();
				String systemURIString = ((ImportWizard)getWizard()).getSystemURI();
				URI systemURI = URIToolKit.getURIFromSystemName(systemURIString);
				// The repository is resolved once for the system and reused for every object.
				IRepository repo = ModelerFactory.getRepository(systemURI);
				for (Object element : set) {
					if (element instanceof Map.Entry) {
						Map.Entry map = (Map.Entry) element;
						ImportBrowseNode tableNode = (ImportBrowseNode) map.getKey();
						
						if (tableNode != null) {
						
							String objectName = ((ImportBrowseNode) tableNode).getDisplayName();
							BIResourceType resourceType = null;
							
							
							if( tableNode.getObjectType().equalsIgnoreCase(Messages.ANALYTIC_VIEW_XMSG)){
								resourceType = BIResourceType.ANALYTIC_VIEW;
							} else if( tableNode.getObjectType().equalsIgnoreCase(Messages.CALCULATION_VIEW_XMSG)){
								resourceType = BIResourceType.CALCULATION_VIEW;
							} else if( tableNode.getObjectType().equalsIgnoreCase(Messages.ATTRIBUTE_VIEW_XMSG)){
								resourceType = BIResourceType.ATTRIBUTE_VIEW;
							} else {
								resourceType = BIResourceType.ATTRIBUTE_VIEW;
								}
							
							boolean notExists;
							URI fileURI;
							try {

								fileURI = URIToolKit.getURI(systemURIString, ImportWizard.selectedPackage, resourceType.getBaseResourceType(), objectName);
								notExists = true;
							} catch (InvalidInputException e1) {
								Activator.getLogger().log(e1.getMessage(), e1);
								continue;
							}
							try {
								repo.getFile(fileURI);
								} catch (FileDoesNotExistException e) {
									tableNode.setStatus("OK");
							}
							if (!notExists) {
								warningMessage = Messages.Error_OBJECT_EXISTENCE_XMSG;
								tableStatus = "E";
								tableNode.setStatus(tableStatus);
								tableNode.setErrorMessage(warningMessage);
							}
						}
						checkingConsistencyProgBar.setSelection(checkingConsistencyProgBar.getSelection() + 1);
					}
				}
			}
		}
	
//   Listeners 	

	
	private ISelectionChangedListener getConsistecyCheckTableSelectionListener() {
		
		return new ISelectionChangedListener() {
			
			// Mirrors the first selected entry into the static selection fields and reloads the
			// detail tree; non-entry elements and non-structured selections are ignored.
			@Override
			public void selectionChanged(SelectionChangedEvent evt) {
				
				ISelection selection = evt.getSelectionProvider().getSelection();
				
				if (selection instanceof IStructuredSelection) {

					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					Object obj = structuredSelection.getFirstElement();
					
					if (obj instanceof Map.Entry) {
						
						Map.Entry map = (Map.Entry) obj;
						selectedMap = map;
						selectedSQLTable = (SQLTable) map.getValue();
						selectedImportBrowseNode = (ImportBrowseNode) map.getKey();
						loadObjectInformationTable(selectedSQLTable);
					} else {
						return;
					}
				}
			}
		};
	}

	/**
	 * The tree input is a one-element list. Reselecting a table with the same exact name keeps the
	 * current tree, and with it its expansion and any edits; the page error message is cleared
	 * only when a different table is loaded.
	 */
	private void loadObjectInformationTable(SQLTable currentTableNode) {

		@SuppressWarnings("unchecked")
		ArrayList<SQLTable> previousTableNode = (ArrayList<SQLTable>) objectInformationTreeViewer.getInput();

		if (previousTableNode != null) {

			SQLTable previousNode = previousTableNode.get(0);

			if (currentTableNode.getName().equals(previousNode.getName())) {
				return;
			}
		}
		
		setErrorMessage(null);
		
		ArrayList<SQLTable> tableNodes = new ArrayList<SQLTable>();
		tableNodes.add(currentTableNode);
		objectInformationTreeViewer.setInput(tableNodes);
		// Expanded at once so the columns show without clicking.
		objectInformationTreeViewer.expandAll();

	}
	
	private SelectionListener getValidationListener() {
		return new SelectionListener() {
			@SuppressWarnings("unchecked")
			public void widgetSelected(SelectionEvent event) {
				

					isValidated = true;
						
					setErrorMessage(null);
					try {
						Object[] objects = ConsistencyCheckTableViewer.getCheckedElements();
						HashMap<ImportBrowseNode, SQLTable> selectedTables = new HashMap<ImportBrowseNode, SQLTable>();
						HashMap<ImportBrowseNode, SQLTable> selectedObjects = new HashMap<ImportBrowseNode, SQLTable>();
					for (Object object : objects) {
						if (object instanceof Map.Entry) {
							Map.Entry mapEntry = (Map.Entry) object;
							ImportBrowseNode importBrowseNode =   (ImportBrowseNode) mapEntry.getKey();
							if(importBrowseNode.getObjectType() == null || importBrowseNode.getObjectType().equalsIgnoreCase("Table")){
								selectedTables.put((ImportBrowseNode)mapEntry.getKey(),  (SQLTable)mapEntry.getValue());
						}else{
								selectedObjects.put((ImportBrowseNode)mapEntry.getKey(),  (SQLTable)mapEntry.getValue());
						}

						}
					}
					
					progessStatuslbl.setVisible(true);
					progessStatuslbl.setText(Messages.VALIDATING_OBJECTS_XFLD);
					checkingConsistencyProgBar.setVisible(false);
					checkingConsistencyProgBar.setVisible(true);
					mainComposite.setEnabled(false);
					checkingConsistencyProgBar.setMinimum(0);
					
					// Two steps per table and one per object; for example 3 tables and 2 views
					// give a maximum of 8.
					int maxSize = selectedTables.size() * 2 +selectedObjects.size() * 1;
					checkingConsistencyProgBar.setMaximum(maxSize);
					validateTables(selectedTables);
					
					validateObjects(selectedObjects);
					
					mainComposite.setEnabled(true);

					// refresh table
					loadCheckConsistencyTable();
					checkingConsistencyProgBar.setSelection(0);
					checkingConsistencyProgBar.setVisible(false);
					progessStatuslbl.setText(" ");
					setPageComplete(true);
					isToolTipVisible = true;
					
				} catch (SQLException e) {
					// The exception is logged and reported as the page error; the steps after the
					// failing call in the try block are skipped.
					Activator.getLogger().log(e.getMessage(), e);
					setErrorMessage(Messages.ERROR_DURING_VALIDATION_YMSG);
		
				} 

			}

			public void widgetDefaultSelected(SelectionEvent eevent) {
			}
		};
	}


	/**
	 * Clicking the checkbox column header with more than one row checked unchecks every row and
	 * shows the unchecked image; otherwise it checks every row. Example: with exactly one row
	 * checked, a click checks all rows.
	 */
	private SelectionListener columnListner() {

	return new SelectionListener(){	
		
		public void widgetSelected( SelectionEvent e ) {
			if(ConsistencyCheckTableViewer.getCheckedElements().length > 1){
				columnCheckBox.getColumn().setImage(FrameworkIcons.ImportMetadata.getUnchecked(true));
				checkAllElements(false);
			} else {
				columnCheckBox.getColumn().setImage(FrameworkIcons.ImportMetadata.getChecked(true));
				checkAllElements(true);
			}
		}

		public void widgetDefaultSelected( SelectionEvent e ) {
		}
	};
}
	
//  getter and setter	

	public static CheckboxTableViewer getConsistencyCheckTableViewer() { return ConsistencyCheckTableViewer; }
	
	
	/**
	 * Both return the row last chosen in createControl or by the selection listener, shared across
	 * instances.
	 */
	public static SQLTable getSelectedTable() { return selectedSQLTable; }
	
	public static ImportBrowseNode getSelectedImportBrowsNode(){ return selectedImportBrowseNode; }
	
	
	
	
	public void setFocus() {
		ConsistencyCheckTableViewer.getControl().setFocus();
	}

	/**
	 * Walks rows by index through getElementAt, which follows the sorted table order, so every row
	 * is covered.
	 */
	public void checkAllElements(boolean status) {

		for (int i = 0; i < ConsistencyCheckTableViewer.getTable().getItemCount(); i++) {

			ConsistencyCheckTableViewer.setChecked(ConsistencyCheckTableViewer.getElementAt(i), status);

		}
	}

	public TableViewerColumn getColumnCheckBox() { return columnCheckBox; }

	public void setColumnCheckBox(TableViewerColumn columnCheckBox) { this.columnCheckBox = columnCheckBox; }
	
	public static ConsistencyCheckPage getPage( ) {  return consistencyCheckPage; }

	@Override
	public IWizardPage getNextPage() {

		overWrittenCount = 0;
		setErrorMessage(null);
		selectedTableCount = ConsistencyCheckTableViewer.getCheckedElements().length;		
		
		//store checked tables
		HashMap<ImportBrowseNode, SQLTable> mapOfSelectedObjects =  new HashMap<ImportBrowseNode, SQLTable>();
		ArrayList<EObject> listOfSelectedObjects = new ArrayList<EObject>();
		for (Object element : ConsistencyCheckTableViewer.getCheckedElements()) {
			Map.Entry map = (Map.Entry) element;
			mapOfSelectedObjects.put((ImportBrowseNode)map.getKey(),(SQLTable)map.getValue());
			listOfSelectedObjects.add((EObject) map.getValue());
		}
		
		ImportableObjectsUtil.getInstance().setCheckedmapOfImportableObjects(mapOfSelectedObjects);
		ImportableObjectsUtil.getInstance().setListOfImportableObjects(listOfSelectedObjects);

		for (int i = 0; i < selectedTableCount; i++) {
			Map.Entry item = (Map.Entry) ConsistencyCheckTableViewer.getCheckedElements()[i];
			ImportBrowseNode tableNode = (ImportBrowseNode) item.getKey();
			if (tableNode.getStatus().equalsIgnoreCase("W")) {
				overWrittenCount++;
			}

		}
		SummaryPage summaryPage = new SummaryPage( Messages.SUMMARY_PAGE_XTIT, dataStoreName, repoName);
		summaryPage.setSelectedCount(selectedTableCount);
		summaryPage.setSelectedSchema(selectedSchema);
		summaryPage.setOverWrittenCount(overWrittenCount);

		((ImportWizard) getWizard()).addPage(summaryPage);
		return summaryPage;
	}

}
