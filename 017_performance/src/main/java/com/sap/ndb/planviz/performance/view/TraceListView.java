/*
 * Eclipse view that shows the performance trace data of the current timeline page as a sortable
 * tree table and keeps it in step with the operators of the page's active plan. update stores the
 * page and schedules a UI job that rebuilds the columns from the page's selected measures, sets
 * the input, applies the page's sort and restores the expansion state. Expanding, collapsing or
 * selecting a row is passed to the matching plan operator, found by the data id. In the other
 * direction, expandOrCollapse and operatorSelectionChanged apply plan changes to the tree.
 * msrToColMap and aggrToColMap are rebuilt with every column rebuild, and sort reads msrToColMap.
 */
package com.sap.ndb.planviz.performance.view;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.graph.dialog.ColumnDetailDialog;
import com.sap.ndb.planviz.model.listener.ExpandCollapseListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.TimelineViewListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.ITimelineNode;
import com.sap.ndb.planviz.performance.tree.DataTreeMeasureSorter;
import com.sap.ndb.planviz.performance.tree.DataTreeNameSorter;
import com.sap.ndb.planviz.performance.tree.DataTreeViewer;
import com.sap.ndb.planviz.swt.action.CopyToClipboardAction;
import com.sap.ndb.planviz.swt.action.ExportResultAction;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TreeSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TreeUtil;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View part showing the trace list of the current timeline page
 * 
 */
public class TraceListView extends ViewPart implements TimelineViewListener,
		ExpandCollapseListener, OperatorSelectionListener, ITabbedPropertySheetPageContributor
{
	private static final Logger logger = LoggerFactory.getLogger(TraceListView.class.getName());

	public static final String ID = "com.sap.ndb.planviz.performance.trace.list.view";

	/**
	 * Maps a measure column name, plus the fixed keys of the label and SQL_REQUEST_TIME columns,
	 * to the sort listeners of its columns. One measure holds one listener per selected
	 * aggregation, which is why the value is a list.
	 */
	private final Map<String, List<TreeSortSelectionListener>> msrToColMap = Maps.newHashMap();

	/**
	 * Holds the same measure column listeners as msrToColMap, keyed by aggregation type and
	 * cleared and refilled together with it.
	 */
	private final Map<TraceAggrType, List<TreeSortSelectionListener>> aggrToColMap = Maps
			.newHashMap();

	private DataTreeViewer dataTreeViewer;

	/**
	 * Page whose model is shown; set by update and null once the view is cleared, in which case
	 * getOperator and the private sort return early.
	 */
	private TimelineFormPage page;

	/**
	 * Kept in a field so forceSelection can detach and reattach this exact listener.
	 */
	private ISelectionChangedListener selectionListener;

	@Override
	public void createPartControl(Composite parent)
	{
		parent.setLayout(new FillLayout());
		dataTreeViewer = new DataTreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.FULL_SELECTION);
		dataTreeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		dataTreeViewer.getTree().setLinesVisible(true);
		dataTreeViewer.getTree().setHeaderVisible(true);
		// The input is the root List of PerfAnalysisData; any other element is cast to
		// PerfAnalysisData and its children are returned.
		dataTreeViewer.setContentProvider(new TreeContentProvider()
		{
			@SuppressWarnings("unchecked")
			@Override
			public Object[] getChildren(Object parentElement)
			{
				if (parentElement instanceof List<?>)
				{
					return ((List<PerfAnalysisData>) parentElement).toArray();
				}
				return ((PerfAnalysisData) parentElement).getChildren().toArray();
			}
		});
		// Row expansion is forwarded to the active plan only when the operator's state differs
		// from the tree's, so an operator already in that state is not expanded or collapsed
		// again.
		dataTreeViewer.addTreeListener(new ITreeViewerListener()
		{

			@Override
			public void treeExpanded(TreeExpansionEvent event)
			{
				IOperator operator = getOperator(event);
				if (operator != null)
				{
					try
					{
						if (operator.isCollapsed())
						{
							page.getActivePlan().expand(operator, false, true);
						}
					} catch (EmptyColumnPlanException e)
					{
						// A failed expand is only logged; the tree row stays expanded even though
						// the plan operator does not.
						logger.error(e.getMessage(), e);
					}
				}
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event)
			{
				IOperator operator = getOperator(event);
				if (operator != null && operator.isExpanded())
				{
					page.getActivePlan().collapse(operator, false);
				}
			}

		});
		// The first selected row is mapped to its plan operator and selected there with a null
		// invoker; rows with no operator are ignored.
		dataTreeViewer.addSelectionChangedListener(selectionListener = new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged(SelectionChangedEvent event)
			{
				IOperator operator = getOperator(event);
				if (operator != null)
				{
					page.getActivePlan().changeOperatorSelection(null, operator);
				}
			}
		});
		// Add a listener to the tree
		dataTreeViewer.getTree().addMouseListener(new MouseListener()
		{

			@Override
			public void mouseUp(MouseEvent e)
			{
			}

			@Override
			public void mouseDown(MouseEvent e)
			{
			}

			@Override
			public void mouseDoubleClick(MouseEvent e)
			{
				// Double-click finds the cell under the mouse. Column 0 uses the data name
				// directly, other columns use the rendered cell text, and a null text is passed as
				// "".
				ViewerCell cell = dataTreeViewer.getCell(new Point(e.x, e.y));
				if (cell != null)
				{
					Object element = cell.getElement();
					if (element instanceof PerfAnalysisData)
					{
						final Shell shell = Display.getCurrent().getActiveShell();
						String colName = dataTreeViewer.getTree()
								.getColumn(cell.getColumnIndex()).getText();
						String text = (cell.getColumnIndex() == 0) ? ((PerfAnalysisData) element)
								.getName() : (cell.getText());
						ColumnDetailDialog dlg = new ColumnDetailDialog(shell, colName,
								StringUtils.ifNullOrEmpty(text, ""), null);
						dlg.open();
					}
				}
			}
		});
		// The shared SelectionProviderAdapter instance, not the tree viewer, is registered as this
		// site's selection provider.
		getViewSite().setSelectionProvider(SelectionProviderAdapter.instance);
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(dataTreeViewer.getControl());
		// Menu items are built anew each time the menu opens; with setRemoveAllWhenShown(true)
		// below, the old items are dropped first, so they do not pile up.
		menuManager.addMenuListener(new IMenuListener()
		{
			@Override
			public void menuAboutToShow(IMenuManager manager)
			{
				manager.add(new ExportResultAction(dataTreeViewer));
				manager.add(new Separator());
				manager.add(new Action("Copy Table")
				{
					@Override
					public void run()
					{
						// Column index 1 is the SQL_REQUEST_TIME column created second in
						// createTableHeaderAndColumn, so it is left out of the copied text; this
						// action differs from Copy Selected Row only in the first argument passed
						// to getTreeText.
						List<Integer> ignoredColumns = Lists.newArrayList();
						ignoredColumns.add(1);
						String treeText = CopyToClipboardAction.getTreeText(
								1, dataTreeViewer, ignoredColumns);
						CopyToClipboardAction.copyToClipboard(treeText);
					}
				});
				manager.add(new Action("Copy Selected Row")
				{
					@Override
					public void run()
					{
						List<Integer> ignoredColumns = Lists.newArrayList();
						ignoredColumns.add(1);
						String treeText = CopyToClipboardAction.getTreeText(
								2, dataTreeViewer, ignoredColumns);
						CopyToClipboardAction.copyToClipboard(treeText);
					}
				});
				manager.add(new Separator());
				manager.add(new Action(Messages.EXPAND_ALL_XMIT)
				{
					@Override
					public void run()
					{
						// The tree and the plan are both updated so that their expansion states
						// match.
						dataTreeViewer.expandAll();
						PerfAnalysisUtil.expandOrCollapseAllOperators(
								page.getActivePlan(), false);
					}
				});
				manager.add(new Action(Messages.COLLAPSE_ALL_XMIT)
				{
					@Override
					public void run()
					{
						dataTreeViewer.collapseAll();
						PerfAnalysisUtil.expandOrCollapseAllOperators(
								page.getActivePlan(), true);
					}
				});
			}
		});
		menuManager.setRemoveAllWhenShown(true);
		dataTreeViewer.getControl().setMenu(menu);
	}

	/**
	 * The sort column and sorter are cleared before the columns are disposed, so no sorter built
	 * for an old column stays installed; redraw is off while the columns are torn down and
	 * rebuilt.
	 */
	private synchronized void recreateDataTable()
	{
		Tree tree = dataTreeViewer.getTree();
		tree.setSortColumn(null);
		dataTreeViewer.setSorter(null);
		tree.setRedraw(false);
		TreeColumn[] treeColumns = tree.getColumns();
		for (TreeColumn treeColumn : treeColumns)
		{
			treeColumn.dispose();
		}
		createTableHeaderAndColumn();
		tree.setRedraw(true);
	}

	private void createTableHeaderAndColumn()
	{
		// The maps are cleared before the null check, so with no page or model the tree is left
		// without columns and sort finds no listener.
		msrToColMap.clear();
		aggrToColMap.clear();
		if (page == null || page.getModel() == null)
		{
			return;
		}
		// The SQL_REQUEST_TIME column is created with this width of 0, so it takes no screen space
		// but can still be used for sorting.
		int defaultWidth = 0;
		TreeSortSelectionListener sortSelectionListener = TreeUtil.createTreeViewerColumn(
				dataTreeViewer, null, "Workload", 200, new DataTreeNameSorter(),
				new ColumnLabelProvider()
				{
					@Override
					public String getText(Object element)
					{
						String name = ((PerfAnalysisData) element).getName();
						return StringUtils.ifNullOrEmpty(name, "");
					}
				}, 1024, false, true, false);
		List<TreeSortSelectionListener> listenerList = Lists.newArrayList();
		listenerList.add(sortSelectionListener);
		msrToColMap.put("Label (Alphabetical Order)", listenerList);
		// Orders and labels rows by their start time, compared with Util.compare.
		sortSelectionListener = TreeUtil.createTreeViewerColumn(dataTreeViewer, null,
				PerfAnalysisUtil.formatHeader("SQL_REQUEST_TIME"), defaultWidth,
				new AbstractInvertableTableSorter()
				{
					@Override
					public int compare(Viewer viewer, Object e1, Object e2)
					{
						return Util.compare(((PerfAnalysisData) e1).getStartTime(),
								((PerfAnalysisData) e2).getStartTime());
					}
				}, new ColumnLabelProvider()
				{
					@Override
					public String getText(Object element)
					{
						return String.valueOf(((PerfAnalysisData) element).getStartTime());
					}
				}, 1024, false, false, false);
		listenerList = Lists.newArrayList();
		listenerList.add(sortSelectionListener);
		msrToColMap.put("SQL_REQUEST_TIME", listenerList);
		final PerfAnalysisMeasure measure = page.getCurrentMeasure();
		final List<String> selectedMeasures = page.getSelectedMeasures();
		// Each entry has the form "COLUMN:AGGR", e.g. "CPU_TIME:SUM" gives column CPU_TIME and
		// aggregation SUM. Entries with no colon, an aggregation name TraceAggrType does not know,
		// a blank column or a column missing from the current measure are skipped, and tokens
		// after the second are ignored.
		for (String selectedMeasure : selectedMeasures)
		{
			if (!selectedMeasure.contains(":"))
			{
				continue;
			}
			String[] tokens = selectedMeasure.split(":");
			final String measurementColumn = tokens[0];
			TraceAggrType parsedAggr = null;
			try
			{
				parsedAggr = TraceAggrType.valueOf(tokens[1]);
			} catch (IllegalArgumentException e)
			{
				continue;
			}
			final int colIndex = measure.indexOf(measurementColumn);
			if (StringUtils.isNullOrEmptyAfterTrim(measurementColumn) || parsedAggr == null
					|| colIndex < 0)
			{
				continue;
			}
			final TraceAggrType aggr = parsedAggr;
			// Header is the aggregation name, "_OF" for COUNT and SUM, "_", then the column name
			// without its redundant prefix, passed through formatHeader; SUM of CPU_TIME starts as
			// "SUM_OF_" plus the shortened column name.
			String aggrPrefix = aggr.name();
			if (aggr == TraceAggrType.COUNT || aggr == TraceAggrType.SUM)
			{
				aggrPrefix += "_OF";
			}
			aggrPrefix += "_";
			String headerName = aggrPrefix
					+ PerfAnalysisUtil.removeRedundantPrefix(measurementColumn);
			headerName = PerfAnalysisUtil.formatHeader(headerName);

			// The unit is chosen from the formatted header: one ending in " time" gets " (ms)",
			// otherwise one containing "memory" gets " (MB)"; COUNT columns get no unit.
			final boolean isTime = headerName.toLowerCase().endsWith(" time");
			final boolean isMemory = headerName.toLowerCase().contains("memory");
			if (aggr != TraceAggrType.COUNT)
			{
				if (isTime)
				{
					headerName += " (ms)";
				} else if (isMemory)
				{
					headerName += " (MB)";
				}
			}
			sortSelectionListener = TreeUtil.createTreeViewerColumn(dataTreeViewer, null,
					headerName, 150, new DataTreeMeasureSorter(measurementColumn, aggr, colIndex),
					new ColumnLabelProvider()
					{
						@Override
						public String getText(Object element)
						{
							double value = PerfAnalysisUtil.getAggregatedValue(
									(PerfAnalysisData) element, colIndex, measurementColumn, aggr);
							// COUNT values, and SQL_INVOLVED_THREADS under any aggregation but
							// AVERGAGE, are shown as whole numbers cut to long with no unit
							// scaling. Other values are divided to match the header unit, e.g.
							// 2500000 becomes 2500 on a time column or 2.5 on a memory column, and
							// are then formatted with DECIMAL_FORMAT_4.
							if (aggr == TraceAggrType.COUNT
									|| (aggr != TraceAggrType.AVERGAGE && "SQL_INVOLVED_THREADS"
											.equals(measurementColumn)))
							{
								return String.valueOf((long) value);
							} else
							{
								if (isTime)
								{
									value /= 1e3;
								} else if (isMemory)
								{
									value /= 1e6;
								}
								return CommonConstants.DECIMAL_FORMAT_4.format(value);
							}
						}
					}, 1024, false, true, false);
			// Measure columns are right-aligned.
			sortSelectionListener.getColumn().setAlignment(SWT.RIGHT);
			// All aggregations of one column share one list here, and sort(String, TraceAggrType)
			// picks one of them by header prefix.
			listenerList = msrToColMap.get(measurementColumn);
			if (listenerList == null)
			{
				listenerList = Lists.newArrayList();
				msrToColMap.put(measurementColumn, listenerList);
			}
			listenerList.add(sortSelectionListener);
			listenerList = aggrToColMap.get(aggr);
			if (listenerList == null)
			{
				listenerList = Lists.newArrayList();
				aggrToColMap.put(aggr, listenerList);
			}
			listenerList.add(sortSelectionListener);
		}
	}

	@Override
	public void setFocus()
	{

	}

	/**
	 * Without a page, model or default measure the input is cleared at once. Otherwise only the
	 * sorter is removed now, and the rebuild runs later in the UI job, which reads the page state
	 * current when it runs.
	 */
	public void update(final TimelineFormPage page)
	{
		this.page = page;
		if (page == null || page.getModel() == null
				|| page.getModel().getDefaultMeasure() == null)
		{
			dataTreeViewer.setInput(null);
			return;
		}
		dataTreeViewer.setSorter(null);
		UIJob job = new UIJob("Updating Trace List")
		{
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor)
			{
				monitor.beginTask("Updating trace list...", 2);
				PerfAnalysisModel model = page.getModel();
				monitor.subTask("Creating table");
				recreateDataTable();
				PerfAnalysisMeasure measure = model.getDefaultMeasure();
				List<PerfAnalysisData> groupedDataList = measure.getGroupedDataList();
				// The grouped list is shown when present; the flat data list is used only when
				// grouping gave null.
				List<PerfAnalysisData> dataList = groupedDataList == null ? measure.getDataList()
						: groupedDataList;
				dataTreeViewer.setInput(dataList);
				dataTreeViewer.setPage(page);
				monitor.worked(1);
				monitor.subTask("Sorting traces");
				// Sorting and expansion must follow setInput, since both work on the rows the new
				// input creates.
				sort(page.getSortingCol(), page.getAggrType());
				setExpandedState(dataList);
				monitor.worked(1);
				monitor.done();
				return Status.OK_STATUS;
			}
		};
		job.setUser(true);
		job.schedule();
	}

	/**
	 * Expands every node whose data is not marked collapsed and recurses into the children of all
	 * nodes, collapsed ones included; a null or empty collection ends the recursion.
	 */
	private synchronized void setExpandedState(Collection<PerfAnalysisData> dataList)
	{
		if (dataList == null || dataList.size() == 0)
		{
			return;
		}
		for (PerfAnalysisData data : dataList)
		{
			if (!data.isCollapsed())
			{
				dataTreeViewer.setExpandedState(data, true);
			}
			setExpandedState(data.getChildren());
		}
	}

	/**
	 * A single listener, as for the label, SQL_REQUEST_TIME or a measure with one aggregation, is
	 * used with its normal sorter, and aggrType is then ignored. For several listeners the first
	 * whose upper-cased header starts with the aggregation name, e.g. COUNT, is used with its
	 * inverse sorter. An unknown column or no matching header leaves the order unchanged.
	 */
	public synchronized void sort(String sortingCol, TraceAggrType aggrType)
	{
		if (sortingCol == null || aggrType == null)
		{
			return;
		}
		List<TreeSortSelectionListener> listenerList = msrToColMap.get(sortingCol);
		if (listenerList != null)
		{
			if (listenerList.size() != 1)
			{
				for (TreeSortSelectionListener listener : listenerList)
				{
					String headerName = listener.getColumn().getText().toUpperCase();
					if (headerName.startsWith(aggrType.name()))
					{
						sort(listener, true);
						break;
					}
				}
			} else
			{
				sort(listenerList.get(0), false);
			}
		}
	}

	private void sort(TreeSortSelectionListener listener, boolean isInverse)
	{
		if (page == null || page.getModel() == null)
		{
			return;
		}
		// The tree's sort column is cleared and the direction reset to SWT.UP, so the header shows
		// no sort mark. The chosen sorter is installed without notification, and the explicit
		// refresh then reorders the rows.
		AbstractInvertableTableSorter sorterWithInvert = (AbstractInvertableTableSorter) listener
				.getSorter();
		dataTreeViewer.getTree().setSortColumn(null);
		dataTreeViewer.getTree().setSortDirection(SWT.UP);
		if (isInverse)
		{
			dataTreeViewer.setSorterWithoutNotification((ViewerSorter) (Object) sorterWithInvert
					.getInverseSorter());
		} else
		{
			dataTreeViewer.setSorterWithoutNotification((ViewerSorter) (Object) sorterWithInvert);
		}
		dataTreeViewer.refresh();
	}

	/**
	 * The listener is detached while selecting, so a selection that came from the plan is not sent
	 * back to it through changeOperatorSelection.
	 */
	private void forceSelection(PerfAnalysisData data)
	{
		dataTreeViewer.removeSelectionChangedListener(selectionListener);
		dataTreeViewer.setSelection(new StructuredSelection(data));
		dataTreeViewer.addSelectionChangedListener(selectionListener);
	}

	/**
	 * Time range changes of the timeline have no effect on this list.
	 */
	@Override
	public void startTimeChanged(Timestamp timestamp)
	{
	}

	@Override
	public void endTimeChanged(Timestamp timestamp)
	{
	}

	@Override
	public void startEndTimesChanged(Timestamp startTime, Timestamp endTime)
	{
	}

	@Override
	public void requestMoreInfo(IOperator operator)
	{
	}

	/**
	 * Applies the plan's expansion to the matching row; operators without trace data are ignored.
	 */
	@Override
	public void expandOrCollapse(IOperator operator, boolean expand)
	{
		PerfAnalysisData data = getData(operator);
		if (data != null)
		{
			dataTreeViewer.setExpandedState(data, expand);
		}
	}

	/**
	 * For the figure canvas the ancestors are gathered root first. Example: selecting C under B
	 * under A gives [A, B, C], or [A, B] when C has children, so that path is expanded, but C's
	 * own children are not shown. The row is then selected without feeding back to the plan.
	 */
	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator)
	{
		PerfAnalysisData data = getData(operator);
		if (data != null)
		{
			PerfAnalysisData selection = data;
			if (invoker instanceof FigureCanvasController)
			{
				List<PerfAnalysisData> elements = Lists.newArrayList();
				elements.add(data);
				while (data != null && data.getParentData() != null)
				{
					elements.add(0, data.getParentData());
					data = data.getParentData();
				}
				if (selection.getChildren().size() > 0)
				{
					elements.remove(selection);
				}
				dataTreeViewer.setExpandedState(new TreePath(elements.toArray()), true);
			}
			forceSelection(selection);
		}
	}

	/**
	 * A container operator is resolved to its envelope operator; only ITimelineNode operators
	 * carry trace data, and null is returned for all others.
	 */
	private PerfAnalysisData getData(IOperator operator)
	{
		IOperator selectedOp = null;
		if (operator instanceof ContainerOperator)
		{
			selectedOp = ((ContainerOperator) operator).getEnvelopeOperator();
		} else
		{
			selectedOp = operator;
		}
		if (selectedOp instanceof ITimelineNode)
		{
			return ((ITimelineNode) selectedOp).getData();
		}
		return null;
	}

	private IOperator getOperator(TreeExpansionEvent event)
	{
		Object element = event.getElement();
		return getOperator(element);
	}

	private IOperator getOperator(SelectionChangedEvent event)
	{
		Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
		return getOperator(element);
	}

	/**
	 * The operator is looked up in the active plan by the data id turned into a string; an empty
	 * selection, a non-data element or a missing page gives null.
	 */
	private IOperator getOperator(Object element)
	{
		if (page == null)
		{
			return null;
		}
		if (element instanceof PerfAnalysisData)
		{
			long id = ((PerfAnalysisData) element).getId();
			return page.getActivePlan().getOperator(String.valueOf(id));
		}
		return null;
	}

	/**
	 * Clears the view only if it is showing the given model; update(null) then resets the page and
	 * the input.
	 */
	public void dispose(PerfAnalysisModel model)
	{
		if (page == null)
		{
			return;
		}
		if (page.getModel() == model)
		{
			update(null);
		}
	}

	@Override
	public String getContributorId()
	{
		return getViewSite().getId();
	}

	/**
	 * A new TabbedPropertySheetPage, contributed under the view site id, is created on each
	 * IPropertySheetPage request.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter)
	{
		if (IPropertySheetPage.class.equals(adapter))
		{
			return new TabbedPropertySheetPage(this);
		}
		return super.getAdapter(adapter);
	}

	public DataTreeViewer getDataTreeViewer()
	{
		return dataTreeViewer;
	}
}
