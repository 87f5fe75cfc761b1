/* Stand-in for the data explorer library: the profiling tab, the distinct values of a column. */
package com.sap.dataexplorer.ui.profiling;

import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.ui.DataExplorerItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Profiles one column at a time: for the column chosen on the left it counts how often each
 * distinct value occurs, by a query that groups the rows by the column and counts its values, and
 * shows the values with their count and share, the most frequent first.
 */
public class ProfilingDataExplorerItem extends DataExplorerItem {

	private TableViewer columnsViewer;
	private TableViewer valuesViewer;
	private Label summaryLabel;
	private QueryObject profiledObject;

	/** A distinct value, how often it occurs and its share of all counted values. */
	private static final class DistinctValue {
		final Object value;
		final long count;
		double share;

		DistinctValue(Object value, long count) {
			this.value = value;
			this.count = count;
		}
	}

	@Override
	public String getName() {
		return "Distinct Values"; //$NON-NLS-1$
	}

	@Override
	public Control createControl(Composite parent) {
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);

		Composite left = new Composite(sashForm, SWT.NONE);
		left.setLayout(new GridLayout(1, false));
		new Label(left, SWT.NONE).setText("Column:"); //$NON-NLS-1$
		columnsViewer = new TableViewer(left, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		columnsViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		columnsViewer.setContentProvider(ArrayContentProvider.getInstance());
		columnsViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((QueryObject) element).getCaption();
			}
		});
		columnsViewer.addSelectionChangedListener(event -> {
			Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
			if (selected != null && selected != profiledObject) {
				profiledObject = (QueryObject) selected;
				refresh();
			}
		});

		Composite right = new Composite(sashForm, SWT.NONE);
		right.setLayout(new GridLayout(1, false));
		summaryLabel = new Label(right, SWT.WRAP);
		summaryLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		summaryLabel.setText("Choose a column to count its distinct values."); //$NON-NLS-1$
		valuesViewer = new TableViewer(right, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		valuesViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		valuesViewer.getTable().setHeaderVisible(true);
		valuesViewer.getTable().setLinesVisible(true);
		valuesViewer.setContentProvider(ArrayContentProvider.getInstance());
		final NumberFormat countFormat = NumberFormat.getIntegerInstance();
		final NumberFormat shareFormat = NumberFormat.getPercentInstance();
		shareFormat.setMaximumFractionDigits(2);
		addColumn("Value", 250, SWT.LEFT, new ColumnLabelProvider() { //$NON-NLS-1$
			@Override
			public String getText(Object element) {
				return formatValue(profiledObject, ((DistinctValue) element).value);
			}
		});
		addColumn("Count", 100, SWT.RIGHT, new ColumnLabelProvider() { //$NON-NLS-1$
			@Override
			public String getText(Object element) {
				return countFormat.format(((DistinctValue) element).count);
			}
		});
		addColumn("Share", 100, SWT.RIGHT, new ColumnLabelProvider() { //$NON-NLS-1$
			@Override
			public String getText(Object element) {
				return shareFormat.format(((DistinctValue) element).share);
			}
		});
		sashForm.setWeights(new int[] { 25, 75 });
		return sashForm;
	}

	private void addColumn(String title, int width, int alignment, ColumnLabelProvider labelProvider) {
		TableViewerColumn column = new TableViewerColumn(valuesViewer, alignment);
		column.getColumn().setText(title);
		column.getColumn().setWidth(width);
		column.setLabelProvider(labelProvider);
	}

	@Override
	public void outlineChanged(Outline outline) {
		List<QueryObject> columns = new ArrayList<QueryObject>();
		for (QueryObject queryObject : outline.getQueryObjects()) {
			if (queryObject.isCanBeUsedAsDimension()) {
				columns.add(queryObject);
			}
		}
		columnsViewer.setInput(columns);
		if (profiledObject != null) {
			profiledObject = outline.getQueryObject(profiledObject.getName());
		}
		valuesViewer.setInput(new ArrayList<DistinctValue>());
	}

	/**
	 * Counts the distinct values of the chosen column again; the query reads at most as many
	 * distinct values as the data explorer's row count.
	 */
	@Override
	public void refresh() {
		if (profiledObject == null || summaryLabel == null || summaryLabel.isDisposed()) {
			return;
		}
		List<ResultObject> resultObjects = new ArrayList<ResultObject>();
		resultObjects.add(DataProviderFactory.INSTANCE.createDimensionResultObject(profiledObject.getName(), null));
		resultObjects.add(DataProviderFactory.INSTANCE.createMeasureResultObject(profiledObject.getName(),
				AggregationFunction.COUNT, null));
		Query query = DataProviderFactory.INSTANCE.createQuery(resultObjects, null, null, false);
		final QueryObject queryObject = profiledObject;
		summaryLabel.setText(NLS.bind("Counting the values of {0}...", queryObject.getCaption())); //$NON-NLS-1$
		executeQuery(query, getInput().getMaxRows(), result -> showResult(queryObject, result));
	}

	private void showResult(QueryObject queryObject, QueryResult result) {
		if (valuesViewer == null || valuesViewer.getControl().isDisposed() || queryObject != profiledObject) {
			return;
		}
		DataTable dataTable = result.getDataTable();
		List<DistinctValue> values = new ArrayList<DistinctValue>();
		long total = 0;
		int countColumn = dataTable.getColumnsCount() - 1;
		for (DataRow row : dataTable.getRows()) {
			Object count = row.getValue(countColumn);
			long number = count instanceof Number ? ((Number) count).longValue() : parseCount(count);
			values.add(new DistinctValue(row.getValue(0), number));
			total += number;
		}
		for (DistinctValue value : values) {
			value.share = total > 0 ? (double) value.count / total : 0;
		}
		values.sort((a, b) -> Long.compare(b.count, a.count));
		valuesViewer.setInput(values);
		String summary = NLS.bind("{0} distinct values in {1} values of {2}", //$NON-NLS-1$
				new Object[] { values.size(), total, queryObject.getCaption() });
		if (result.isPartial()) {
			summary += NLS.bind(" (the first {0} distinct values only)", values.size()); //$NON-NLS-1$
		}
		summaryLabel.setText(summary);
		summaryLabel.getParent().layout();
	}

	private static long parseCount(Object count) {
		try {
			return count != null ? Long.parseLong(count.toString().trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
