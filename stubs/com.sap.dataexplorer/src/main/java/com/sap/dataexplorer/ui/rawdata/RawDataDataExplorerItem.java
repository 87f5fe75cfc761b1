/* Stand-in for the data explorer library: the raw data tab, the rows of the source in a table. */
package com.sap.dataexplorer.ui.rawdata;

import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.DataType;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.ComparisonFilterNode;
import com.sap.dataexplorer.core.query.ComparisonOperator;
import com.sap.dataexplorer.core.query.FilterNode;
import com.sap.dataexplorer.core.query.LogicalOperator;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.ui.controls.swt.composites.viewers.TableViewerComposite;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shows the rows of the data provider in a table: its query selects every query object of the
 * outline. Filters (column, comparison, value) narrow the rows and a click on a column header
 * sorts by that column; both run the query again, and both are offered only while the rows can be
 * sorted and filtered. The rows can be saved with the item's exporters.
 */
public class RawDataDataExplorerItem extends DataExplorerItem {

	private static final int MAX_COLUMN_WIDTH = 300;

	private TableViewerCompositeEx resultsComposite;
	private Label statusLabel;
	private Combo filterColumnCombo;
	private Combo filterOperatorCombo;
	private Text filterValueText;
	private Button addFilterButton;
	private Button clearFiltersButton;
	private Label filtersLabel;
	private final List<QueryObject> filterColumns = new ArrayList<QueryObject>();
	private final List<ComparisonFilterNode> filters = new ArrayList<ComparisonFilterNode>();
	private SortObject sortObject;

	@Override
	public String getName() {
		return "Raw Data"; //$NON-NLS-1$
	}

	/**
	 * @return the table of the rows; null before the controls were created
	 */
	public TableViewerComposite getResultsComposite() {
		return resultsComposite;
	}

	@Override
	public Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));

		Composite filterComposite = new Composite(composite, SWT.NONE);
		filterComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout filterLayout = new GridLayout(6, false);
		filterLayout.marginWidth = 0;
		filterLayout.marginHeight = 0;
		filterComposite.setLayout(filterLayout);
		new Label(filterComposite, SWT.NONE).setText("Filter:"); //$NON-NLS-1$
		filterColumnCombo = new Combo(filterComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		filterColumnCombo.addListener(SWT.Selection, e -> updateOperators());
		filterOperatorCombo = new Combo(filterComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		filterOperatorCombo.addListener(SWT.Selection, e -> updateFilterControls());
		filterValueText = new Text(filterComposite, SWT.BORDER | SWT.SINGLE);
		filterValueText.setMessage("value; a list separated by commas"); //$NON-NLS-1$
		filterValueText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		filterValueText.addListener(SWT.DefaultSelection, e -> addFilter());
		addFilterButton = new Button(filterComposite, SWT.PUSH);
		addFilterButton.setText("Add Filter"); //$NON-NLS-1$
		addFilterButton.addListener(SWT.Selection, e -> addFilter());
		clearFiltersButton = new Button(filterComposite, SWT.PUSH);
		clearFiltersButton.setText("Remove Filters"); //$NON-NLS-1$
		clearFiltersButton.addListener(SWT.Selection, e -> {
			filters.clear();
			showFilters();
			refresh();
		});
		filtersLabel = new Label(composite, SWT.WRAP);
		filtersLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		resultsComposite = new TableViewerCompositeEx(composite, SWT.MULTI | SWT.BORDER);
		resultsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		resultsComposite.setTableActionsVisibility(false, false, true);
		resultsComposite.setToolbarContributor(toolBar -> {
			ToolItem runItem = new ToolItem(toolBar, SWT.PUSH);
			runItem.setText("Run"); //$NON-NLS-1$
			runItem.setToolTipText("Read the rows again"); //$NON-NLS-1$
			runItem.addListener(SWT.Selection, e -> refresh());
			createExportItem(toolBar);
		});
		resultsComposite.setContentProvider(ArrayContentProvider.getInstance());
		resultsComposite.setLabelProvider(new RowLabelProvider());
		Table table = resultsComposite.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		statusLabel = new Label(composite, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		showFilters();
		updateFilterControls();
		return composite;
	}

	@Override
	public void outlineChanged(Outline outline) {
		filterColumns.clear();
		filterColumnCombo.removeAll();
		for (QueryObject queryObject : outline.getQueryObjects()) {
			if (queryObject.isCanBeUsedAsFilter() && !queryObject.getSupportedComparisonOperators().isEmpty()) {
				filterColumns.add(queryObject);
				filterColumnCombo.add(queryObject.getCaption());
			}
		}
		// filters and sort order of columns that are gone would make the query fail
		filters.removeIf(filter -> outline.getQueryObject(filter.getQueryObjectName()) == null);
		if (sortObject != null && outline.getQueryObject(sortObject.getObjectName()) == null) {
			sortObject = null;
		}
		if (!filterColumns.isEmpty()) {
			filterColumnCombo.select(0);
		}
		updateOperators();
		showFilters();
	}

	@Override
	public void refresh() {
		Outline outline = getInput().getOutline();
		if (outline == null || statusLabel == null || statusLabel.isDisposed()) {
			return;
		}
		List<ResultObject> resultObjects = new ArrayList<ResultObject>();
		for (QueryObject queryObject : outline.getQueryObjects()) {
			resultObjects.add(DataProviderFactory.INSTANCE.createDimensionResultObject(queryObject.getName(), null));
		}
		FilterNode filterNode = null;
		if (filters.size() == 1) {
			filterNode = filters.get(0);
		} else if (filters.size() > 1) {
			filterNode = DataProviderFactory.INSTANCE.createLogicalOperatorFilterNode(LogicalOperator.AND,
					new ArrayList<FilterNode>(filters));
		}
		List<SortObject> sortObjects = new ArrayList<SortObject>();
		if (sortObject != null) {
			sortObjects.add(sortObject);
		}
		Query query = DataProviderFactory.INSTANCE.createQuery(resultObjects, filterNode, sortObjects, false);
		final int maxRows = getInput().getMaxRows();
		statusLabel.setText("Reading rows..."); //$NON-NLS-1$
		executeQuery(query, maxRows, result -> showResult(result, maxRows));
	}

	private void showResult(QueryResult result, int maxRows) {
		if (resultsComposite == null || resultsComposite.isDisposed()) {
			return;
		}
		final DataTable dataTable = result.getDataTable();
		final Query query = getLastQuery();
		Table table = resultsComposite.getTable();
		table.setRedraw(false);
		try {
			resultsComposite.setInput(new ArrayList<DataRow>());
			for (TableColumn column : table.getColumns()) {
				column.dispose();
			}
			for (int index = 0; index < dataTable.getColumnsCount(); index++) {
				final QueryObject queryObject = findQueryObject(query, dataTable, index);
				final String sortName = query != null && index < query.getResultObjects().size()
						? query.getResultObjects().get(index).getQueryObjectName()
						: dataTable.getColumn(index).getName();
				TableColumn column = new TableColumn(table, SWT.LEFT);
				column.setText(queryObject != null ? queryObject.getCaption() : dataTable.getColumn(index).getName());
				column.setData(queryObject);
				column.setMoveable(true);
				if (queryObject != null && queryObject.getDataType() == DataType.NUMERIC) {
					column.setAlignment(SWT.RIGHT);
				}
				if (dataTable.isCanBeSortedAndFiltered()) {
					column.setToolTipText("Click to sort by this column"); //$NON-NLS-1$
					column.addListener(SWT.Selection, e -> sortBy(sortName));
				}
				if (sortObject != null && sortName.equals(sortObject.getObjectName())) {
					table.setSortColumn(column);
					table.setSortDirection(sortObject.getSortDirection() == SortDirection.ASCENDING ? SWT.UP : SWT.DOWN);
				}
			}
			resultsComposite.setInput(dataTable.getRows());
			for (TableColumn column : table.getColumns()) {
				column.pack();
				if (column.getWidth() > MAX_COLUMN_WIDTH) {
					column.setWidth(MAX_COLUMN_WIDTH);
				}
			}
		} finally {
			table.setRedraw(true);
		}
		String status = result.isPartial()
				? NLS.bind("{0} rows retrieved; more rows are there (limit {1})", dataTable.getRowCount(), maxRows) //$NON-NLS-1$
				: NLS.bind("{0} rows retrieved", dataTable.getRowCount()); //$NON-NLS-1$
		statusLabel.setText(status);
		statusLabel.getParent().layout();
		boolean filtering = dataTable.isCanBeSortedAndFiltered();
		filterColumnCombo.setEnabled(filtering);
		addFilterButton.setEnabled(filtering);
		updateFilterControls();
	}

	private void sortBy(String name) {
		if (sortObject != null && sortObject.getObjectName().equals(name)) {
			sortObject = sortObject.getSortDirection() == SortDirection.ASCENDING
					? DataProviderFactory.INSTANCE.createSortObject(name, SortDirection.DESCENDING)
					: null;
		} else {
			sortObject = DataProviderFactory.INSTANCE.createSortObject(name, SortDirection.ASCENDING);
		}
		refresh();
	}

	private QueryObject getFilterColumn() {
		int index = filterColumnCombo.getSelectionIndex();
		return index >= 0 && index < filterColumns.size() ? filterColumns.get(index) : null;
	}

	private ComparisonOperator getFilterOperator() {
		QueryObject queryObject = getFilterColumn();
		int index = filterOperatorCombo.getSelectionIndex();
		if (queryObject == null || index < 0 || index >= queryObject.getSupportedComparisonOperators().size()) {
			return null;
		}
		return queryObject.getSupportedComparisonOperators().get(index);
	}

	private void updateOperators() {
		filterOperatorCombo.removeAll();
		QueryObject queryObject = getFilterColumn();
		if (queryObject != null) {
			for (ComparisonOperator operator : queryObject.getSupportedComparisonOperators()) {
				filterOperatorCombo.add(operatorText(operator));
			}
			if (filterOperatorCombo.getItemCount() > 0) {
				filterOperatorCombo.select(0);
			}
		}
		filterOperatorCombo.getParent().layout();
		updateFilterControls();
	}

	private void updateFilterControls() {
		ComparisonOperator operator = getFilterOperator();
		boolean enabled = filterColumnCombo.isEnabled() && operator != null;
		filterOperatorCombo.setEnabled(enabled);
		filterValueText.setEnabled(enabled && operator != ComparisonOperator.IS_NULL
				&& operator != ComparisonOperator.NOT_IS_NULL);
		addFilterButton.setEnabled(enabled);
		clearFiltersButton.setEnabled(!filters.isEmpty());
	}

	/**
	 * Adds the filter of the filter controls and reads the rows again. Values of numeric columns
	 * must be numbers; list comparisons take values separated by commas.
	 */
	private void addFilter() {
		QueryObject queryObject = getFilterColumn();
		ComparisonOperator operator = getFilterOperator();
		if (queryObject == null || operator == null || !addFilterButton.isEnabled()) {
			return;
		}
		String text = filterValueText.getText();
		Object value = null;
		Object[] values = null;
		try {
			switch (operator) {
			case IS_NULL:
			case NOT_IS_NULL:
				break;
			case IN_LIST:
			case NOT_IN_LIST:
				String[] parts = text.split(","); //$NON-NLS-1$
				values = new Object[parts.length];
				for (int i = 0; i < parts.length; i++) {
					values[i] = toValue(queryObject, parts[i].trim());
				}
				break;
			case LIKE:
			case NOT_LIKE:
				value = text;
				break;
			default:
				value = toValue(queryObject, text.trim());
				break;
			}
		} catch (NumberFormatException e) {
			statusLabel.setText(NLS.bind("{0} is not a number", text)); //$NON-NLS-1$
			return;
		}
		filters.add(DataProviderFactory.INSTANCE.createComparisonFilterNode(queryObject.getName(), operator, value,
				values));
		filterValueText.setText(""); //$NON-NLS-1$
		showFilters();
		refresh();
	}

	private static Object toValue(QueryObject queryObject, String text) {
		return queryObject.getDataType() == DataType.NUMERIC ? new BigDecimal(text) : text;
	}

	private void showFilters() {
		if (filtersLabel == null || filtersLabel.isDisposed()) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		Outline outline = getInput() != null ? getInput().getOutline() : null;
		for (ComparisonFilterNode filter : filters) {
			if (sb.length() > 0) {
				sb.append("  AND  "); //$NON-NLS-1$
			}
			QueryObject queryObject = outline != null ? outline.getQueryObject(filter.getQueryObjectName()) : null;
			sb.append(queryObject != null ? queryObject.getCaption() : filter.getQueryObjectName());
			sb.append(' ').append(operatorText(filter.getComparisonOperator()));
			if (filter.getComparisonOperator() == ComparisonOperator.IN_LIST
					|| filter.getComparisonOperator() == ComparisonOperator.NOT_IN_LIST) {
				sb.append(" ("); //$NON-NLS-1$
				Object[] values = filter.getValues();
				for (int i = 0; i < values.length; i++) {
					sb.append(i > 0 ? ", " : "").append(values[i]); //$NON-NLS-1$ //$NON-NLS-2$
				}
				sb.append(')');
			} else if (filter.getComparisonOperator() != ComparisonOperator.IS_NULL
					&& filter.getComparisonOperator() != ComparisonOperator.NOT_IS_NULL) {
				sb.append(' ').append(filter.getValue());
			}
		}
		filtersLabel.setText(sb.length() > 0 ? sb.toString() : "No filter: all rows"); //$NON-NLS-1$
		filtersLabel.getParent().layout();
		if (clearFiltersButton != null && !clearFiltersButton.isDisposed()) {
			clearFiltersButton.setEnabled(!filters.isEmpty());
		}
	}

	private static String operatorText(ComparisonOperator operator) {
		switch (operator) {
		case EQUAL:
			return "="; //$NON-NLS-1$
		case NOT_EQUAL:
			return "<>"; //$NON-NLS-1$
		case LOWER:
			return "<"; //$NON-NLS-1$
		case LOWER_OR_EQUAL:
			return "<="; //$NON-NLS-1$
		case GREATER:
			return ">"; //$NON-NLS-1$
		case GREATER_OR_EQUAL:
			return ">="; //$NON-NLS-1$
		case LIKE:
			return "like"; //$NON-NLS-1$
		case NOT_LIKE:
			return "not like"; //$NON-NLS-1$
		case IN_LIST:
			return "in"; //$NON-NLS-1$
		case NOT_IN_LIST:
			return "not in"; //$NON-NLS-1$
		case IS_NULL:
			return "is null"; //$NON-NLS-1$
		default:
			return "is not null"; //$NON-NLS-1$
		}
	}

	/**
	 * The text, colours and image of the cells, as the formatter of the item gives them for the
	 * query object of each column.
	 */
	private final class RowLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

		private QueryObject queryObject(int columnIndex) {
			Table table = resultsComposite.getTable();
			return columnIndex < table.getColumnCount() ? (QueryObject) table.getColumn(columnIndex).getData() : null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			return formatValue(queryObject(columnIndex), ((DataRow) element).getValue(columnIndex));
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			QueryObject queryObject = queryObject(columnIndex);
			return queryObject != null ? getFormatter().getImage(queryObject, ((DataRow) element).getValue(columnIndex))
					: null;
		}

		@Override
		public Color getForeground(Object element, int columnIndex) {
			QueryObject queryObject = queryObject(columnIndex);
			return queryObject != null
					? color(getFormatter().getForeground(queryObject, ((DataRow) element).getValue(columnIndex)))
					: null;
		}

		@Override
		public Color getBackground(Object element, int columnIndex) {
			QueryObject queryObject = queryObject(columnIndex);
			return queryObject != null
					? color(getFormatter().getBackground(queryObject, ((DataRow) element).getValue(columnIndex)))
					: null;
		}

		private Color color(RGB rgb) {
			return rgb != null ? new Color(rgb) : null;
		}
	}
}
