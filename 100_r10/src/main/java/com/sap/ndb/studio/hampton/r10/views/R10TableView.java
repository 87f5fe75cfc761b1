package com.sap.ndb.studio.hampton.r10.views;

import com.sap.ndb.hampton.common.cache.CacheManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.hampton.common.EventManager;
import com.sap.ndb.studio.hampton.common.IEventManager;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;
import com.sap.ndb.studio.hampton.r10.R10Helper;
import com.sap.ndb.studio.hampton.r10.R10ModelEntry;
import com.sap.ndb.studio.hampton.r10.R10ModelProvider;
import com.sap.ndb.studio.hampton.r10.R10Plugin;
import com.sap.ndb.studio.hampton.r10.i18n.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * View that shows three tables whose columns stay aligned: a filter row, an aggregation row and
 * the data rows. Column widths and order are copied between the tables whenever one of them
 * changes. The view is registered with EventManager from init() until dispose().
 */
public class R10TableView extends ViewPart implements IEventManager,IFilterTableListener {
	
	public static final String ID = "com.sap.ndb.studio.hampton.r10.views.R10TableView";

	private static final String CSV_NEW_LINE = "\n";
	private static final String FORWARD_STRING = ">>";
	private static final String BACK_STRING = "<<";
	private static final String EMPTY_STRING = "-";

	/**
	 * Shared by every instance of this view. Column visibility is kept under the
	 * "ColumnVisibility" node and column order under "columnOrder". A missing visibility key means
	 * the column is visible.
	 */
	protected static final Preferences prefs;
	protected static final Preferences visibility;

	// constant values for clear function
	private static final String PARAMETER_SEARCH_DEFAULT = new String();
	private static final String PARAMETER_FILTER_DEFAULT = new String();

	private DataTable dataTable;
	private FilterTable filterTable;
	private AggregationTable aggTable;

	/**
	 *  history step is increased by one when applying or clearing the filter
	 */
	private int historyStep = 0;

	private ActivePlan activePlan;

	// logical control elements
	private Label labelItemsNumber;

	private Composite parent;

	private Button backButton;

	private Button forwardButton;

	private Composite aggComposite;

	static {
		prefs = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.hampton.r10");
		visibility = prefs.node("ColumnVisibility");
	}

	/**
	 * create all table views
	 */
	public void createPartControl(final Composite parent) {

		this.parent = parent;
		init();		
	}
	/**
	 * central logical point of containing all composite structure of the tables
	 * and control elements
	 */
	private void init() {
		
		// layout for filter-, aggTable & table
		final GridLayout layoutTables = new GridLayout(2, false);

		// layout for the header composite (back & forward button...)
		final GridLayout layoutHeader = new GridLayout(8, false);
		// GridLayout of 1 - UI nice-to-have - such that no difference to
		// spacer-label
		final GridLayout layoutNoMargin = new GridLayout(1, false);
		layoutNoMargin.marginLeft = 0;
		layoutNoMargin.marginRight = 0;
		layoutNoMargin.marginWidth = 0;

		final GridData labelGrid = new GridData(300, SWT.DEFAULT);
		final GridData labelSpacer = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		labelSpacer.widthHint = 105;

		// Draw tables based on R10 table
		// main areas for the different tables...
		ScrolledComposite scrollComposite = new ScrolledComposite(parent, SWT.H_SCROLL
		         | SWT.V_SCROLL);
	    scrollComposite.setExpandHorizontal(true);
	    scrollComposite.setExpandVertical(true);
		
	    final Composite mainComposite = new Composite(scrollComposite, SWT.NONE);
	    mainComposite.setLayout(layoutTables);
	    scrollComposite.setContent(mainComposite);

		// left site of tables - used for general buttons....
		Label labelA; // spacer label
		labelA = new Label(mainComposite, SWT.NONE);
		labelA.setLayoutData(labelSpacer);

		final Composite headerComposite = new Composite(mainComposite, SWT.NONE);
		headerComposite.setLayout(layoutHeader);

		labelItemsNumber = new Label(headerComposite, SWT.NONE);
		labelItemsNumber.setText("-");
		labelItemsNumber.setLayoutData(labelGrid);
		
		// button to go one step back
		backButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		backButton.setText(BACK_STRING);
		backButton.setToolTipText(Messages.R10TableView_TOOLTIP_BACK);
		backButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				historyBack();
			}
		});
		backButton.setEnabled(false);

		// button to go one step forward
		forwardButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		forwardButton.setText(FORWARD_STRING);
		forwardButton.setToolTipText(Messages.R10TableView_TOOLTIP_FORWARD);
		forwardButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				historyForward();
			}
		});
		forwardButton.setEnabled(false);

		// apply filter button + history step creation
		final Button searchButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		searchButton.setText(Messages.R10TableView_CAPTION_APPLY_FILTER);
		searchButton.setToolTipText(Messages.R10TableView_TOOLTIP_SEARCH);

		// add listener for refresh data table with applied filter history step
		// creation and previous steps undo option
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The snapshot is taken after the filter has been applied, so Back returns to the
				// state before this click.
				refresh();
				createHistory();
			}
		});

		// sets all search boxes of the filter to empty values and resets
		// the filter
		final Button clearButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		clearButton.setText(Messages.R10TableView_CAPTION_CLEAR_FILTER);
		clearButton.setToolTipText(Messages.R10TableView_TOOLTIP_CLEAR);
		clearButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Clearing is recorded as its own step, so Back can restore the filters that were
				// cleared.
				clear();
				refresh();
				createHistory();
			}
		});



		// creates a button to hide the aggregation table
		final Button hideButton = new Button(headerComposite, SWT.PUSH);
		hideButton.setText(Messages.HIDE_AGGREGATION);
		
		final Listener listener = new Listener() {
			public void handleEvent(Event event) {
				GridData data = (GridData) aggComposite.getLayoutData();
				if (data.exclude) {
					hideButton.setText(Messages.HIDE_AGGREGATION);
					data.exclude = false;
					aggTable.show();
				} else {
					hideButton.setText(Messages.DISPLAY_AGGREGATION);
					data.exclude = true;
					aggTable.hide();
				}
				mainComposite.pack();

			}
		};

		hideButton.addListener(SWT.Selection, listener);
		
		// button save R10Result table to CSV file
		final Button saveButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		saveButton.setImage(PlatformUI.getWorkbench().getSharedImages()
				.getImage("IMG_ETOOL_SAVE_EDIT"));
		saveButton.setToolTipText(Messages.R10TableView_TOOLTIP_SAVE);
		saveButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// write the table content to a csv file
				save();
			}
		});

		// settings button -> brings up the settings dialog to show & hide columns
		final Button settingsButton = new Button(headerComposite, SWT.PUSH | SWT.CENTER | SWT.VERTICAL);
		settingsButton.setImage(R10Plugin.getSettingImageDescriptor().createImage());
		settingsButton.setToolTipText(Messages.R10TableView_TOOLTIP_SETTINGS);
		settingsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				settings();
			}
		});

		final Composite filterContainer = new Composite(mainComposite, SWT.TOP);
		filterContainer.setLayout(layoutNoMargin);

		// filter caption
		final Label filterLabel = new Label(filterContainer, SWT.NONE);
		filterLabel.setLayoutData(labelSpacer);
		filterLabel.setText(Messages.R10TableView_CAPTION_FILTER);

		// draw filter table
		this.filterTable = new FilterTable(mainComposite);
		filterTable.addUpdateListener(this);

		final Composite aggContainer = new Composite(mainComposite, SWT.TOP);
		aggContainer.setLayout(layoutNoMargin);

		
		aggComposite = new Composite(aggContainer, SWT.TOP);
		aggComposite.setLayout(layoutNoMargin);

		
		final Label aggregationLabel = new Label(aggComposite, SWT.NONE);
		aggregationLabel.setLayoutData(labelSpacer);
		aggregationLabel.setText(Messages.R10TableView_CAPTION_AGGREGATION);
		
		final GridData inLabelGrid = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		inLabelGrid.widthHint = 50;
		final Label inLabel = new Label(aggComposite, SWT.NONE);
		inLabel.setLayoutData(inLabelGrid);
		inLabel.setText(Messages.R10TableView_CAPTION_IN_FILTER);
		
		final GridData outLabelGrid = new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1);
		outLabelGrid.widthHint = 20;
		final Label restLabel = new Label(aggComposite, SWT.NONE);
		restLabel.setLayoutData(inLabelGrid);
		restLabel.setText(Messages.R10TableView_CAPTION_REST);

		final GridData aggFilter = new GridData();

		final Composite aggTableContainer = new Composite(mainComposite, SWT.TOP);
		aggTableContainer.setLayout(layoutNoMargin);

		aggTable = new AggregationTable(aggTableContainer);
		aggTable.setLayoutData(aggFilter);

		final Label operatorListLabel = new Label(mainComposite, SWT.NONE);
		operatorListLabel.setLayoutData(labelSpacer);
		operatorListLabel.setText(Messages.R10TableView_CAPTION_OPERATOR_LIST);

		// data table
		dataTable = new DataTable(mainComposite);
		aggTable.setDataModel(dataTable.getRichTable());

		// actually paint the table
		dataTable.draw();
		dataTable.getRichTable().addFilter(filterTable.getRichFilter());
		
		// updates underlying data model based on filter values
		refresh();
		
		EventManager.add(this);

		// The order of the next steps matters. Filter columns must exist before
		// loadColumnVisibility disposes hidden columns in all three tables. The saved order is
		// applied after that, so its length matches the columns that remain. The filter and
		// aggregation tables then take over the data table's order.
		drawFilterTable();

		// sets the visible columns
		loadColumnVisibility();
		// sets the order of the columns, if saved by user previously - located in the workspace metadata
		loadColumnOrder(dataTable.getRichTable().getTable());
		
		// in case of preset column order amongst workspace meta data take over the same order for filter and agg table as well
		copyOrder(dataTable.getRichTable().getTable(), filterTable.getTable());
		copyOrder(dataTable.getRichTable().getTable(), aggTable.getTable());
		
		// These listeners are attached after hidden columns are disposed, so only visible columns
		// carry them. Moves in the data table are mirrored and also persisted; resizes are only
		// mirrored.
		for (TableColumn tableColumn : dataTable.getRichTable().getTable().getColumns()) {
			
			// if column is re-sized in the results table
			tableColumn.addListener(SWT.Resize, new Listener() {
				@Override
				public void handleEvent(final Event event) {
					// change size of columns of other tables, too
					copySize(dataTable.getRichTable().getTable(), filterTable.getTable());
					copySize(dataTable.getRichTable().getTable(), aggTable.getTable());
				}
			});
			
			tableColumn.addListener(SWT.Move, new Listener() {
				@Override
				public void handleEvent(final Event event) {
					// change order of columns of other tables, too
					copyOrder(dataTable.getRichTable().getTable(), filterTable.getTable());
					copyOrder(dataTable.getRichTable().getTable(), 	aggTable.getTable());
				
					saveColumnOrder(dataTable.getRichTable().getTable());
				}
			});
			
		}
		
		// Unregisters from EventManager when the widget tree goes away.
		parent.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
			
		});
		
		 // The content is stretched to the viewport but never below its natural width or 300 px in
		 // height; below that, scrollbars appear.
		 scrollComposite.setMinSize(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).x, 300);
 
	}

	/**
	 * draws the filter table and its visible columns
	 */
	private void drawFilterTable() {

		this.filterTable.draw();

		final Table filterT = this.filterTable.getTable();
	
		// Visible columns are inserted from index 1 onward in column-info order. Hidden columns do
		// not take an index, so colPos counts visible columns only.
		int colPos = 1;
		
		// create combo box and search box
		for (final Entry<String, RichColumn> entry : dataTable.getRichTable().getColumnInfo()
				.entrySet()) {
			
			if(visibility.getBoolean(entry.getKey(), true)) {
				// add column names to first row
				final TableColumn column = new TableColumn(filterT, SWT.LEFT, colPos);
				column.setText(dataTable.getRichTable().getI18nLabel(entry.getKey()));
				column.setToolTipText(dataTable.getRichTable().getI18nMouseover(entry.getKey()));
				column.setWidth(entry.getValue().width());
				column.setResizable(true);
				column.setMoveable(true);
				
				column.addListener(SWT.Resize, new Listener() {
					@Override
					public void handleEvent(final Event event) {
						// change size of columns of other tables, too
						copySize(filterTable.getTable(), dataTable.getRichTable().getTable());
						copySize(filterTable.getTable(), 	aggTable.getTable());
					}
				});
				
				// Moves started in the filter table are mirrored to the other tables but not
				// written to the preferences.
				column.addListener(SWT.Move, new Listener() {
					@Override
					public void handleEvent(final Event event) {
						// change order of columns of other tables, too
						copyOrder(filterTable.getTable(), dataTable.getRichTable().getTable());
						copyOrder(filterTable.getTable(), 	aggTable.getTable());
					}
				});

				//if filter exists for column create filter else leave empty column
				if(this.filterTable.getRichFilter().getFilterMethods().containsKey(entry.getKey())){
					filterTable.createCombo(entry, colPos);
					filterTable.createSearchBox(entry, colPos);
				}
				
				colPos++;
			}
		}

	}

	@Override
	public void dispose() {
		EventManager.remove(this);
		super.dispose();
	}

	/**
	 * copies the column sizes from table1 to table2
	 * @param table1 - table which already holds the demanded sizes
	 * @param table2 - table to be adjusted size wise
	 */
	private void copySize(final Table table1, final Table table2) {
		// Precondition: both tables use the same column indexes. If table2 has fewer columns,
		// getColumn throws; the failure is logged at INFO and not shown to the user.
		try {
			for (int i = 0; i < table1.getColumnCount(); i++) {
				table2.getColumn(i).setWidth(table1.getColumn(i).getWidth());
			}
		} catch (Exception e) {
			IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "could not copy table properties (size), table maybe not initialized yet", e);
			StatusManager.getManager().handle(status, StatusManager.NONE);
		}
	}
	
	/**
	 * copies the column order from table1 to table2
	 * @param table1 - table which already holds the demanded order
	 * @param table2 - table to be adjusted order wise
	 */
	private void copyOrder(final Table table1, final Table table2) {
		// setColumnOrder rejects an order whose length or indexes do not fit table2. In that case
		// table2 keeps its order and the failure is only logged.
		try {
			table2.setColumnOrder(table1.getColumnOrder());
		} catch (Exception e) {
			IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "could not copy table properties (order), table maybe not initialized yet", e);
			StatusManager.getManager().handle(status, StatusManager.NONE);
		}
	}

	/**
	 * replaces view by former version of view and sets filter values as before
	 */
	private void historyBack() {
		// Steps are numbered from 1, because createHistory stores its first snapshot at step 1.
		if (CacheManager.INSTANCE.get(this, historyStep - 1) != null && historyStep != 0) {
			loadHistory(historyStep - 1);

			// decrease the history step number
			historyStep--;
			forwardButton.setEnabled(true);
			
		} else {
			// With no earlier snapshot, the view falls back to step 0: search boxes are emptied
			// and the data refreshed instead of loading a snapshot.
			historyStep = 0;
			backButton.setEnabled(false);
			clear();
			refresh();

		}
	}

	/**
	 * replaces view by latest version of view and sets filter values as before
	 */
	private void historyForward() {
		// The current step only advances when a snapshot exists one step ahead.
		if (CacheManager.INSTANCE.get(this, historyStep + 1) != null) {
			loadHistory(historyStep + 1);

			// increase the history step number
			historyStep++;
			backButton.setEnabled(true);
		}
		
		if(CacheManager.INSTANCE.get(this, historyStep + 2) == null) {
			forwardButton.setEnabled(false);
		}
	}

	/**
	 * Precondition: the snapshot holds a value for every current search box key. A missing key
	 * gives null, which Text.setText rejects.
	 */
	private void loadHistory(int step) {
		final Map<String, Object> history = (Map<String, Object>) CacheManager.INSTANCE.get(this,step);
		final Map<String, String> historySearch = (Map<String, String>) history.get("historySearch");
		for (Entry<String, Text> searchbox : filterTable.getSearchboxes().entrySet()) {
			searchbox.getValue().setText(historySearch.get(searchbox.getKey()));
			// Both the widget and the rich filter are set, because refresh() reads the filter, not
			// the text box.
			filterTable.getRichFilter().setSearchParameter(searchbox.getKey(), historySearch.get(searchbox.getKey()));
		}
		
		// Combo entries are keyed by the widget instance, so a snapshot maps only onto the combos
		// that existed when it was taken.
		final Map<CCombo, Integer> historyFilter = (Map<CCombo, Integer>) history.get("historyFilter");
		for (Entry<CCombo, Integer> comboEntry : historyFilter.entrySet()) {
			comboEntry.getKey().select(comboEntry.getValue());
			filterTable.setTypeParameter(comboEntry.getKey(), comboEntry.getValue());
		}
		refresh();
	}

	/**
	 * save the last state of the view
	 */
	public void createHistory() {
		// Recording a new step discards every snapshot after the current one, as in an undo stack.
		// A null entry counts as absent for all lookups here.
		int i = historyStep + 1;

		// delete all history 'forward'
		while (CacheManager.INSTANCE.get(this, i) != null) {
			CacheManager.INSTANCE.put(this, i, null);
			i++;
			forwardButton.setEnabled(false);
		}
		// The step is incremented before storing, so the first snapshot lands at 1 and step 0
		// stays the unfiltered state.
		historyStep++;

		// creates the history in a HashMap
		final Map<String, Object> history = new HashMap<String, Object>();
		final Map<String, String> historySearch = new LinkedHashMap<String, String>();

		for (Entry<String, Text> searchbox : filterTable.getSearchboxes().entrySet()) {
			historySearch.put(searchbox.getKey(), searchbox.getValue().getText());
		}
		history.put("historySearch", historySearch);

		final Map<CCombo, Integer> historyFilter = new LinkedHashMap<CCombo, Integer>();

		for (CCombo combo : filterTable.getCombos()) {
			historyFilter.put(combo, combo.getSelectionIndex());
		}
		history.put("historyFilter", historyFilter);

		// Add new history by historyStep
		CacheManager.INSTANCE.put(this, historyStep, history);
		backButton.setEnabled(true);
	}

	/**
	 * refresh data table based on filter -- update names & count on filter as
	 * well as aggregation table
	 */
	public void refresh() {
		// update table to only show filtered rows
		if (dataTable.getRichTable() != null) {
			// updates underlying data model based on filter values
			dataTable.getRichTable().refresh();
			// recalculate cache for aggregation values based on filtered data
			aggTable.updateAggregation(filterTable.getRichFilter().getCache());
			// update the label with the number of visible items
			labelItemsNumber.setText(NLS.bind(
					Messages.R10TableView_CAPTION_SHOWING_X_FROM_Y,
					dataTable.getRichTable().getTable().getItems().length,	R10ModelProvider.INSTANCE.getR10Model().size()));
		}
	}

	public void setFocus() {
		// Set focus to the Table that is able to receive keyboard input.
		dataTable.getRichTable().getControl().setFocus();
	}

	/**
	 * removes and recreates the view globally
	 */
	public void reload() {
		// dispose the view and recreate it with an empty table
		for (final Control child : parent.getChildren()) {
			// Disposing the children and running createPartControl again rebuilds all three
			// tables. This picks up visibility and order changes that init() applies only once.
			child.dispose();
		}

		this.createPartControl(parent);
		parent.layout();
		this.planUpdate(activePlan);

	}

	/**
	 * is called when button settings is clicked, opens the settings dialog
	 */
	private void settings() {

		// isSaved() is read after open() returns.
		final R10SettingsDialog settingsDialog = new R10SettingsDialog(getSite()
				.getShell());
		settingsDialog.setRichDataTable(dataTable.getRichTable());
		settingsDialog.open();
		
		// immediate consistency for column order
		if (settingsDialog.isSaved() == true) {
			// The order is stored before reload(), because init() reapplies the stored order to
			// the rebuilt tables.
			saveColumnOrder(dataTable.getRichTable().getTable());
			reload();
		}
		
	}

	/**
	 * called when the save button is clicked
	 */
	private void save() {
		// location is null when the dialog is cancelled; writeToFile then writes nothing.
		String location = getLocation();
		StringBuilder str = createCsv();
		writeToFile(location, str);
	}

	/**
	 * opens a save file dialog and returns the file location
	 */
	private String getLocation() {
		// Creates the save dialog
		final FileDialog fileDialog = new FileDialog(getSite().getShell(), SWT.SAVE);
		fileDialog.setText(Messages.R10TableView_CAPTION_SAVE);
		// The second filter lets the user pick a file with any extension.
		fileDialog.setFilterExtensions(new String[] { "*.csv", "*.*" });
		// Blocks until the dialog is closed
		return fileDialog.open();
	}

	/**
	 * returns a StringBuilder which consists of the data form the R10 table in
	 * CSV format
	 */
	private StringBuilder createCsv() {
		// Layout: header row, blank line, filter type row, filter value row, blank line,
		// aggregation methods, aggregated rows, two blank lines, data rows. Column index 0 and the
		// last column are left out of both header and rows, so fields line up. Every field is
		// followed by the separator, including the last one in a row.
		final StringBuilder str = new StringBuilder();

		// column headers
		for (int i = 1; i < dataTable.getRichTable().getTable().getColumnCount() - 1; i++) {
			str.append(dataTable.getRichTable().getTable().getColumns()[i].getText()
					+ Messages.CSV_SEPERATOR);
		}

		str.append(CSV_NEW_LINE);

		str.append(CSV_NEW_LINE);

		// Class of Filter
		int ii = 0;
		for (final CCombo combo : filterTable.getCombos()) {
			// Every combo except the last is written.
			if (ii < filterTable.getCombos().size() - 1) {
				str.append(combo.getText() + Messages.CSV_SEPERATOR);
			}
			ii++;
		}

		str.append(CSV_NEW_LINE);

		// Value of Filter
		ii = 0;
		for (final Entry<String, Text> searchbox : filterTable.getSearchboxes().entrySet()) {
			if (ii < filterTable.getSearchboxes().entrySet().size() - 1) {
				str.append(searchbox.getValue().getText() + Messages.CSV_SEPERATOR);
			}
			ii++;
		}

		str.append(CSV_NEW_LINE);
		str.append(CSV_NEW_LINE);

		// Aggregation Method
		ii = 0;
		for (final CCombo combo : aggTable.getCombos()) {
			if (ii < aggTable.getCombos().size() - 1) {
				str.append(combo.getText() + Messages.CSV_SEPERATOR);
			}
			ii++;
		}

		// Aggregated Values
		for (final TableItem item : aggTable.getTable().getItems()) {
			for (int column = 1; column < aggTable.getTable().getColumnCount() - 1; column++) {
				str.append(item.getText(column) + Messages.CSV_SEPERATOR);
			}
			str.append(CSV_NEW_LINE);
		}

		str.append(CSV_NEW_LINE);

		str.append(CSV_NEW_LINE);

		for (final TableItem item : dataTable.getRichTable().getTable().getItems()) {
			for (int column = 1; column < dataTable.getRichTable().getTable()
					.getColumnCount() - 1; column++) {
				String txt = item.getText(column);
				// Cells showing the not-available text are exported as -1, so the field stays
				// numeric.
				if (txt.equals(com.sap.ndb.studio.hampton.common.i18n.Messages.RichDataTable_NOT_AVAILABLE)) {
					txt = "-1";
				}
				str.append(txt + Messages.CSV_SEPERATOR);
			}
			str.append(CSV_NEW_LINE);
		}

		return str;
	}

	private void clear() {

		// Loop over all Searchboxes and set them to an empty value
		for (Entry<String, Text> box : filterTable.getSearchboxes().entrySet()) {
			// Only search texts and search parameters are reset; combo selections keep their
			// values.
			box.getValue().setText(PARAMETER_SEARCH_DEFAULT);
			filterTable.getRichFilter().setSearchParameter(box.getKey(),
					PARAMETER_FILTER_DEFAULT);

		}

	}

	
	private void writeToFile(String location, StringBuilder str) {

		if (location != null) {
			File f = new File(location);
			// The old file is deleted before the stream is opened in append mode, so the result
			// holds only the new content.
			f.delete();
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(f, true); // append to
																	// file
				FileChannel outChannel = fileOutputStream.getChannel();

				// The CSV is always written as UTF-8, whatever the platform default is.
				byte[] bytes = str.toString().getBytes("UTF-8");
				// sized by encoded bytes, non-ASCII characters take more than one byte
				ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
				buffer.put(bytes);
				buffer.flip();
				outChannel.write(buffer);
				fileOutputStream.close();
			} catch (FileNotFoundException ex) {
				IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.ERROR, "File not Found", ex);
				StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
			} catch (IOException ex) {
				IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.ERROR, "I/O Error", ex);
				StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
			} finally {
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (IOException ex) {
						IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.ERROR, "Error closing File", ex);
						StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
					}
				}
			}
		}
	}
	
	public void planUpdate(ActivePlan activePlan) {
		// A null plan unwires the data table but still goes through updateTables below, which
		// shows an empty model.
		if (activePlan == null) {
			dataTable.unwireFromPlanviz();
		}
		// The comparison is by identity, so passing the same plan object again does not rebuild
		// the tables.
		if (this.activePlan != activePlan) {
			this.activePlan = activePlan;
			updateTables();
		}
	}


	private void updateTables() {
		dataTable.setActivePlan(activePlan);
		@SuppressWarnings("unchecked")
		List<R10ModelEntry> model = (List<R10ModelEntry>) CacheManager.INSTANCE.get(
				this, activePlan);

		// The converted model is cached per plan, so switching back to a plan reuses its rows. A
		// null plan caches an empty list under the null key.
		if (model == null) {
			if (activePlan == null) {
				model = new ArrayList<R10ModelEntry>();
			} else {
				model = R10Helper.activePlan2R10(activePlan);
			}
			CacheManager.INSTANCE.put(this, activePlan, model);
		}
		 
		R10ModelProvider.INSTANCE.setR10Model(model);
		
		// reset cache otherwise the filter will influence the order of the model items
		filterTable.getRichFilter().resetCache();
		dataTable.update();
		refresh();
	}

	public void planOperatorSelected(Object invoker, IOperator operator) {
		if (operator != null) {
			// For container operators, the row is found through the envelope operator's source id.
			if (operator instanceof ContainerOperator) {
				EnvelopeOperator envelopeOperator = ((ContainerOperator) operator)
						.getEnvelopeOperator();
				dataTable.select(envelopeOperator.getOperatorSource().getId());
			} else {
				dataTable.select(operator.getOperatorSource().getId());
			}
		
			dataTable.select(operator.getOperatorSource().getId());
		}
	}

	/**
	 * Hidden columns are disposed in all three tables. The filter and data tables are matched by
	 * their i18n label, the aggregation table by the raw key. Two columns with the same label are
	 * both removed.
	 */
	private void loadColumnVisibility() {
	
		for (Entry<String, RichColumn> entry : dataTable.getRichTable().getColumnInfo().entrySet()) {

			boolean visible = visibility.getBoolean(entry.getKey(), true);
			
			if(!visible) {
				
				for (TableColumn c : filterTable.getTable().getColumns()) {
					if(c.getText().equals(dataTable.getRichTable().getI18nLabel(entry.getKey()))) {
						c.dispose();
					}
				}
				
				for (TableColumn c : aggTable.getTable().getColumns()) {
					if(c.getText().equals(entry.getKey())) {
						c.dispose();
					}
				}
				
				for (TableColumn c : dataTable.getRichTable().getTable().getColumns()) {
					if(c.getText().equals(dataTable.getRichTable().getI18nLabel(entry.getKey()))) {
						c.dispose();
					}
				}
			}
			
		}
		
	}
	
	/**
	 * loads the column order from the workspace meta data - if no column order is present the initial order of columns applies
	 * 
	 * @param table : demanded table
	 */
	private void loadColumnOrder(Table table) {
		
		Preferences order = prefs.node("columnOrder");
		
    	try {
    		int[] newOrder = new int[table.getColumnOrder().length];
    		for (int i = 0; i < table.getColumnOrder().length; i++) {
    			// Keys are display positions ("0", "1", ...) and values are column indexes.
    			// Example: {"0":2, "1":0, "2":1} on three columns gives order [2, 0, 1]. A missing
    			// key reads as 0, which creates duplicates. setColumnOrder then rejects the order,
    			// and the initial order stays in place. The same happens when no order was ever
    			// saved.
    			newOrder[i] = order.getInt(i + new String(), 0);
			}
    		table.setColumnOrder(newOrder);
    	} catch (ArrayIndexOutOfBoundsException e) {
    		IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not load column order(number of columns changed?)");
			StatusManager.getManager().handle(status, StatusManager.LOG);
		} catch (IllegalArgumentException e) {
			IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not load column order, cannot find column number in settings");
			StatusManager.getManager().handle(status, StatusManager.LOG);
		} catch (Exception e) {
			IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not load column order");
			StatusManager.getManager().handle(status, StatusManager.LOG);
		}
    	
	}
	
	/**
	 * saves the actual column order in the workspace meta data and can be reloaded to the same version after closing/reopening view or eclipse again
	 * 
	 * @param table : table
	 */
	private void saveColumnOrder(Table table) {
		
		Preferences order = prefs.node("columnOrder");	
		
		for (int i = 0; i < table.getColumnOrder().length; i++) {
	        // Disposed columns are skipped, and keys beyond the current column count are left in
	        // the node untouched.
	        if (!table.getColumn(table.getColumnOrder()[i]).isDisposed()) {
				order.putInt(i + new String(), table.getColumnOrder()[i]);
	        }
		}
	 
		try {
			// Flushing the root node also writes its descendants, including "columnOrder".
			prefs.flush();
		} catch (BackingStoreException e) {
			IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not save column order in workspace", e);
			StatusManager.getManager().handle(status, StatusManager.LOG);
		}
		
	}
	
	@Override
	public void filterUpdate() {

		refresh();
		// Every filter change reported by the filter table becomes a new history step.
		createHistory();
	}

	public FilterTable getFilterTable() {
		return filterTable;
	}

	public void setFilterTable(FilterTable filterTable) {
		this.filterTable = filterTable;
	}

	public AggregationTable getAggregationTable() {
		return aggTable;
	}

	public DataTable getDataTable() {
		return dataTable;
	}

	public int getHistoryStep() {
		return historyStep;
	}


	public Button getBackButton() {
	    return backButton;
    }

}
