/* Stand-in for the data explorer library: the analysis tab, rows aggregated by chosen columns. */
package com.sap.dataexplorer.ui.analysis;

import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;
import com.sap.dataexplorer.ui.DataExplorerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Aggregates the rows of the data provider by the columns the user picks: the checked columns of
 * the labels axis become the dimensions that the rows are grouped by, the checked columns of the
 * values axis the measures, each with its aggregation. The query runs through the data provider
 * and its result is shown by each of the item's {@link AnalysisRenderer}s, in a tab of its own.
 */
public class AnalysisDataExplorerItem extends DataExplorerItem {

	private AnalysisRenderer[] analysisRenderers = { new ChartAnalysisRenderer(), new TableAnalysisRenderer() };
	private CheckboxTableViewer dimensionsViewer;
	private CheckboxTableViewer measuresViewer;
	private Combo aggregationCombo;
	private Label statusLabel;
	private final Map<String, AggregationFunction> aggregations = new HashMap<String, AggregationFunction>();
	private final List<QueryObject> checkedDimensions = new ArrayList<QueryObject>();
	private final List<QueryObject> checkedMeasures = new ArrayList<QueryObject>();

	@Override
	public String getName() {
		return "Analysis"; //$NON-NLS-1$
	}

	/**
	 * @param analysisRenderers the renderers that show the result, in the order of their tabs
	 */
	public void setAnalysisRenderers(AnalysisRenderer[] analysisRenderers) {
		this.analysisRenderers = analysisRenderers != null ? analysisRenderers.clone() : new AnalysisRenderer[0];
	}

	@Override
	public Control createControl(Composite parent) {
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);

		Composite left = new Composite(sashForm, SWT.NONE);
		left.setLayout(new GridLayout(1, false));
		ToolBar toolBar = new ToolBar(left, SWT.FLAT | SWT.RIGHT);
		ToolItem runItem = new ToolItem(toolBar, SWT.PUSH);
		runItem.setText("Run"); //$NON-NLS-1$
		runItem.setToolTipText("Aggregate the rows by the checked columns"); //$NON-NLS-1$
		runItem.addListener(SWT.Selection, e -> refresh());
		createExportItem(toolBar);

		new Label(left, SWT.NONE).setText("Labels axis (group by):"); //$NON-NLS-1$
		dimensionsViewer = createObjectsViewer(left, checkedDimensions);
		new Label(left, SWT.NONE).setText("Values axis (aggregate):"); //$NON-NLS-1$
		measuresViewer = createObjectsViewer(left, checkedMeasures);
		measuresViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				QueryObject queryObject = (QueryObject) element;
				return aggregationOf(queryObject).name() + " of " + queryObject.getCaption(); //$NON-NLS-1$
			}
		});
		measuresViewer.addSelectionChangedListener(event -> showAggregations());
		new Label(left, SWT.NONE).setText("Aggregation of the selected value:"); //$NON-NLS-1$
		aggregationCombo = new Combo(left, SWT.DROP_DOWN | SWT.READ_ONLY);
		aggregationCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		aggregationCombo.addListener(SWT.Selection, e -> changeAggregation());
		statusLabel = new Label(left, SWT.WRAP);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CTabFolder renderersFolder = new CTabFolder(sashForm, SWT.BORDER | SWT.TOP);
		for (AnalysisRenderer renderer : analysisRenderers) {
			CTabItem tab = new CTabItem(renderersFolder, SWT.NONE);
			tab.setText(renderer.getName());
			tab.setControl(renderer.createControl(renderersFolder));
		}
		if (renderersFolder.getItemCount() > 0) {
			renderersFolder.setSelection(0);
		}
		sashForm.setWeights(new int[] { 25, 75 });
		showAggregations();
		return sashForm;
	}

	private CheckboxTableViewer createObjectsViewer(Composite parent, final List<QueryObject> checked) {
		final CheckboxTableViewer viewer = CheckboxTableViewer.newCheckList(parent,
				SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.FULL_SELECTION);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((QueryObject) element).getCaption();
			}
		});
		// the order in which columns are checked is the order of the result columns
		viewer.addCheckStateListener(event -> {
			QueryObject queryObject = (QueryObject) event.getElement();
			checked.remove(queryObject);
			if (event.getChecked()) {
				checked.add(queryObject);
			}
		});
		return viewer;
	}

	@Override
	public void outlineChanged(Outline outline) {
		List<QueryObject> dimensions = new ArrayList<QueryObject>();
		List<QueryObject> measures = new ArrayList<QueryObject>();
		for (QueryObject queryObject : outline.getQueryObjects()) {
			if (queryObject.isCanBeUsedAsDimension()) {
				dimensions.add(queryObject);
			}
			if (queryObject.isCanBeUsedAsMeasure() && !queryObject.getSupportedAggregationFunctions().isEmpty()) {
				measures.add(queryObject);
			}
		}
		keepChecked(checkedDimensions, dimensions);
		keepChecked(checkedMeasures, measures);
		dimensionsViewer.setInput(dimensions);
		dimensionsViewer.setCheckedElements(checkedDimensions.toArray());
		measuresViewer.setInput(measures);
		measuresViewer.setCheckedElements(checkedMeasures.toArray());
		showAggregations();
	}

	/**
	 * Keeps the checks of the columns that are still there, by name, as the new query objects.
	 */
	private static void keepChecked(List<QueryObject> checked, List<QueryObject> available) {
		List<QueryObject> kept = new ArrayList<QueryObject>();
		for (QueryObject old : checked) {
			for (QueryObject queryObject : available) {
				if (queryObject.getName().equals(old.getName())) {
					kept.add(queryObject);
				}
			}
		}
		checked.clear();
		checked.addAll(kept);
	}

	private AggregationFunction aggregationOf(QueryObject queryObject) {
		AggregationFunction function = aggregations.get(queryObject.getName());
		if (function == null || !queryObject.getSupportedAggregationFunctions().contains(function)) {
			function = queryObject.getDefaultAggregationFunction();
			if (function == null || !queryObject.getSupportedAggregationFunctions().contains(function)) {
				function = queryObject.getSupportedAggregationFunctions().isEmpty() ? AggregationFunction.COUNT
						: queryObject.getSupportedAggregationFunctions().get(0);
			}
		}
		return function;
	}

	private QueryObject getSelectedMeasure() {
		return (QueryObject) ((IStructuredSelection) measuresViewer.getSelection()).getFirstElement();
	}

	private void showAggregations() {
		aggregationCombo.removeAll();
		QueryObject queryObject = getSelectedMeasure();
		if (queryObject != null) {
			for (AggregationFunction function : queryObject.getSupportedAggregationFunctions()) {
				aggregationCombo.add(function.name());
			}
			aggregationCombo.select(queryObject.getSupportedAggregationFunctions().indexOf(aggregationOf(queryObject)));
		}
		aggregationCombo.setEnabled(queryObject != null);
	}

	private void changeAggregation() {
		QueryObject queryObject = getSelectedMeasure();
		int index = aggregationCombo.getSelectionIndex();
		if (queryObject != null && index >= 0) {
			aggregations.put(queryObject.getName(), queryObject.getSupportedAggregationFunctions().get(index));
			measuresViewer.update(queryObject, null);
		}
	}

	/**
	 * Aggregates the rows by the checked columns again: the dimensions in the order they were
	 * checked, sorted ascending, and the measures with their aggregations.
	 */
	@Override
	public void refresh() {
		if (statusLabel == null || statusLabel.isDisposed() || getInput().getOutline() == null) {
			return;
		}
		if (checkedMeasures.isEmpty()) {
			statusLabel.setText("Check at least one column of the values axis."); //$NON-NLS-1$
			statusLabel.getParent().layout();
			return;
		}
		List<ResultObject> resultObjects = new ArrayList<ResultObject>();
		List<SortObject> sortObjects = new ArrayList<SortObject>();
		for (QueryObject queryObject : checkedDimensions) {
			resultObjects.add(DataProviderFactory.INSTANCE.createDimensionResultObject(queryObject.getName(), null));
			sortObjects.add(DataProviderFactory.INSTANCE.createSortObject(queryObject.getName(), SortDirection.ASCENDING));
		}
		for (QueryObject queryObject : checkedMeasures) {
			resultObjects.add(DataProviderFactory.INSTANCE.createMeasureResultObject(queryObject.getName(),
					aggregationOf(queryObject), null));
		}
		final Query query = DataProviderFactory.INSTANCE.createQuery(resultObjects, null, sortObjects, false);
		statusLabel.setText("Aggregating..."); //$NON-NLS-1$
		final int maxRows = getInput().getMaxRows();
		executeQuery(query, maxRows, result -> showResult(query, result, maxRows));
	}

	private void showResult(Query query, QueryResult result, int maxRows) {
		if (statusLabel.isDisposed()) {
			return;
		}
		for (AnalysisRenderer renderer : analysisRenderers) {
			renderer.render(query, getInput().getOutline(), result.getDataTable(), getFormatter());
		}
		int rows = result.getDataTable().getRowCount();
		statusLabel.setText(result.isPartial()
				? NLS.bind("{0} groups; more groups are there (limit {1})", rows, maxRows) //$NON-NLS-1$
				: NLS.bind("{0} groups", rows)); //$NON-NLS-1$
		statusLabel.getParent().layout();
	}
}
