/*
 * Builds a plan view made of a component selection panel, a stack of component composites and a
 * SQL text area below them. The constructor fills compositeMap with the overview, statement
 * statistics and plan composites, and shares that map and stackLayout with the selection panel,
 * which switches the visible one. The plan composite is one of three shapes: graph with options
 * inside a result-table collapsible, a bare canvas in diff mode, or graph with options alone. The
 * reload hooks register the panel on the new plan and, when the old plan was a dummy, choose a new
 * active component and restore the panel. In result tables, a double-click on a cell opens its
 * image or text in a separate window.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.editor.ParameterContainable;
import com.sap.ndb.planviz.graph.component.ComponentSelectionPanel.COMPONENT;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.swt.component.ExportableTable;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.dialogs.TextDialog;
import com.sap.ui.controls.swt.enums.Placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class PlanGraphComposite extends GraphComposite implements ParameterContainable {

	/**
	 * May be null, because the diff-mode constructor passes null; getParameters returns it
	 * unchanged.
	 */
	private final List<String> parameters;

	// selection panel part
	private final ComponentSelectionPanel selectionPanel;

	private final StackLayout stackLayout = new StackLayout();
	/**
	 * The same map instance is handed to the selection panel, so entries put here later in the
	 * constructor and in getComposite are the ones the panel switches between.
	 */
	private final Map<COMPONENT, Composite> compositeMap = new HashMap<COMPONENT, Composite>();

	/**
	 * Stays null when the diff-mode canvas is built without results, which is why hideGraphOptions
	 * checks for null.
	 */
	private CollapsibleComposite graphOptionsComposite;

	public PlanGraphComposite(Composite parent, ActivePlan activePlan, List<String> parameters, List<TableWrapper> results, boolean isCachedPlan) {
		this(parent, activePlan, parameters, results, false, isCachedPlan);
	}

	public PlanGraphComposite(Composite parent, ActivePlan activePlan, List<String> parameters, List<TableWrapper> results) {
		this(parent, activePlan, parameters, results, false, false);
	}

	public PlanGraphComposite(Composite parent, ActivePlan activePlan, boolean diffMode) {
		this(parent, activePlan, null, null, diffMode, false);
	}

	private PlanGraphComposite(Composite parent, ActivePlan activePlan, List<String> parameters, List<TableWrapper> results, boolean diffMode,
			boolean isCachedPlan) {
		super(parent, SWT.NONE, activePlan);
		this.parameters = parameters;

		PlanModel model = activePlan.getModel();

		// The panel is created before the stack composite and the SQL composite, so it is laid out
		// first among this composite's children.
		this.selectionPanel = new ComponentSelectionPanel(this, activePlan, compositeMap, stackLayout);
		this.selectionPanel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		activePlan.addOperatorSelectionListener(this.selectionPanel);

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(stackLayout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		selectionPanel.setStackComposite(composite);

		Composite overviewComposite = new OverviewComposite(composite, this);
		compositeMap.put(ComponentSelectionPanel.COMPONENT.OVERVIEW, overviewComposite);

		StmtStatisticsComposite statisticsComposite = new StmtStatisticsComposite(this, composite, SWT.NONE);
		compositeMap.put(COMPONENT.STMT_STATISTICS, statisticsComposite);

		// With one or more result tables the plan component nests two collapsibles: the outer one
		// keeps the tables in its bottom panel, and the inner one puts the graph options to the
		// left of the canvas.
		if (results != null && results.size() >= 1) {
			CollapsibleComposite resultComposite = new CollapsibleComposite(composite, Placement.BOTTOM);
			resultComposite.setAnimationEnabled(true);
			resultComposite.setCollapsibleWidth(200);

			this.graphOptionsComposite = new CollapsibleComposite(resultComposite, Placement.LEFT);
			graphOptionsComposite.setAnimationEnabled(true);
			graphOptionsComposite.setCollapsibleWidth(200);
			// Inner plans get no visible options panel.
			graphOptionsComposite.setVisibleCollapsiblePanel(!activePlan.isInnerPlan());

			createCanvas(graphOptionsComposite, activePlan, isCachedPlan);
			createGraphOptions(graphOptionsComposite, true, diffMode);
			createTables(resultComposite, results);

			graphOptionsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			resultComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			compositeMap.put(COMPONENT.PLAN, resultComposite);
		} else {
			// Diff mode without results puts the canvas straight into the stack, with no options
			// panel, and that canvas becomes the PLAN entry.
			if (diffMode) {
				compositeMap.put(COMPONENT.PLAN, createCanvas(composite, activePlan, false));
				figureCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			} else {
				this.graphOptionsComposite = new CollapsibleComposite(composite, Placement.LEFT);
				graphOptionsComposite.setAnimationEnabled(true);
				graphOptionsComposite.setCollapsibleWidth(200);
				graphOptionsComposite.setVisibleCollapsiblePanel(!activePlan.isInnerPlan());

				createCanvas(graphOptionsComposite, activePlan, isCachedPlan);
				createGraphOptions(graphOptionsComposite, true, diffMode);
				graphOptionsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

				compositeMap.put(COMPONENT.PLAN, graphOptionsComposite);
			}
		}

		// The view opens on PLAN unless the plan carries statement statistics, in which case those
		// are shown first.
		COMPONENT activeComponent = COMPONENT.PLAN;
		if (activePlan.hasStmtStatistics()) {
			activeComponent = COMPONENT.STMT_STATISTICS;
		}

		selectionPanel.setActiveComponent(activeComponent);

		showWarningMessage();

		// The SQL area gets a 200-pixel height hint and no extra vertical space, so the stack
		// composite takes the remaining height.
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.heightHint = 200;
		sqlComposite = makeSQLComposite(this, SWT.BORDER, model.getSource().getSql(), parameters);

		sqlComposite.setLayoutData(data);
		isSqlVisible = true;
		setSQLStatementVisible(false);
		setPanelVisible(!diffMode);

		// Dummy and estimated plans lose the selection panel and start with options collapsed. An
		// estimated plan is then checked again, so one with location info ends up with its options
		// expanded.
		if (activePlan.isDummyPlan() || activePlan.isEstimated()) {
			setPanelVisible(false);
			hideGraphOptions(true);
		}

		if (activePlan.isEstimated()) {
			hideGraphOptions(!hasLocationInfo());
		}
	}

	private void hideGraphOptions(boolean isHide) {
		if (this.graphOptionsComposite != null) {
			this.graphOptionsComposite.setCollapsed(isHide);
		}
	}

	public List<String> getParameters() {
		return parameters;
	}

	/**
	 * Requires a non-empty list, because a single result is read with get(0); the constructor
	 * calls it only when size is at least 1. Two results, for example, give tabs "Result 1" and
	 * "Result 2" with the first one selected.
	 */
	private void createTables(Composite parent, final List<TableWrapper> results) {
		if (results.size() > 1) {
			CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
			tabFolder.setLayout(new GridLayout());
			tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			int counter = 0;
			for (TableWrapper result : results) {
				CTabItem tabItem = new CTabItem(tabFolder, SWT.NONE);
				tabItem.setText("Result " + ++counter);
				tabItem.setControl(createTable(tabFolder, result));
			}

			tabFolder.setSelection(0);
		} else {
			createTable(parent, results.get(0));
		}
	}

	/**
	 * Each row of the result is a List of cell values, and the table input is the array of those
	 * rows, which getElements returns after a cast.
	 */
	private ExportableTable createTable(Composite parent, final TableWrapper result) {
		ExportableTable table = new ExportableTable(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI, true);

		List<String> columnNames = result.getColumnNames();
		for (String columnName : columnNames) {
			table.addColumn(columnName);
		}

		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		table.setContentProvider(new IStructuredContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				return (Object[]) inputElement;
			}
		});

		table.setLabelProvider(new ITableLabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			@SuppressWarnings("unchecked")
			public String getColumnText(Object element, int columnIndex) {
				Object value = ((List<Object>) element).get(columnIndex);
				if (value instanceof String) {
					return (String) value;
				} else if (value instanceof Number) {
					return ((Number) value).toString();
				} else if (value instanceof Image) {
					return Messages.SHOW_IMAGE_CONTENTS_XTXT;
				} else if (value != null) {
					return value.toString();
				} else {
					return null;
				}
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});

		table.addCursorMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
			}

			@SuppressWarnings("unchecked")
			public void mouseDoubleClick(MouseEvent e) {
				TableCursor cursor = (TableCursor) e.getSource();
				@SuppressWarnings("rawtypes")
				ArrayList arr = (ArrayList) cursor.getRow().getData();
				Object data = arr.get(cursor.getColumn());

				String colName = result.getColumnNames().get(cursor.getColumn());

				if (data != null) {
					// open extra dialog for image
					if (data instanceof Image) {
						Image image = (Image) data;
						Shell shell = new Shell();
						shell.setLayout(new FillLayout());
						shell.setText(colName);

						Button button = new Button(shell, SWT.PUSH);
						button.setImage(image);
						shell.pack();

						openShell(shell);
					} else {
						String dataStr = data.toString();
						Shell shell = Display.getCurrent().getActiveShell();
						TextDialog dlg = new TextDialog(shell, colName, dataStr);
						openDialog(dlg);
					}
				}
			}
		});
		List<List<Object>> resultList = result.getElements();
		// When the result has no element list, no input is set and the table stays empty.
		if (resultList != null) {
			table.setInput(resultList.toArray());
		}
		return table;
	}

	/**
	 * Parameter rows are added inside the SQL composite only when the list is non-null and not
	 * empty.
	 */
	private Composite makeSQLComposite(Composite parent, int style, String sql, List<String> parameters) {
		Composite ret = makeSQLComposite(parent, style, sql);
		if (parameters != null && parameters.size() > 0) {
			Composite comp = makeParameterComposite(ret, parameters);
			comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		}
		return ret;
	}

	/**
	 * Fills a two-column grid with one label and one read-only text per parameter, numbered from
	 * 1, so the first row reads "Parameter1 : ".
	 */
	private Composite makeParameterComposite(Composite parent, List<String> Parameters) {
		Composite ret = new Composite(parent, SWT.NONE);
		ret.setLayout(new GridLayout(2, false));

		int i = 1;
		for (String parameter : parameters) {
			Label label = new Label(ret, SWT.NONE);
			label.setText("Parameter" + i + " : ");
			label.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

			Text text = new Text(ret, SWT.NONE);
			text.setText(parameter);
			text.setEditable(false);
			text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			i++;
		}

		return ret;
	}

	/**
	 * Sets exclude as well as hiding the panel, so the layout gives its space to the other
	 * children instead of leaving a blank row.
	 */
	private void setPanelVisible(boolean isVisible) {
		GridData gridData = (GridData) selectionPanel.getLayoutData();
		gridData.exclude = !isVisible;
		selectionPanel.setVisible(isVisible);
		layout(false);
	}

	public ComponentSelectionPanel getSelectionPanel() {
		return selectionPanel;
	}

	public StackLayout getStackLayout() {
		return stackLayout;
	}

	@Override
	public void reload(ActivePlan oldActivePlan, ActivePlan newActivePlan) {
		// The new plan must notify the selection panel of operator selections before the base
		// reload runs, in the same way the constructor registers it on the first plan.
		newActivePlan.addOperatorSelectionListener(selectionPanel);
		super.reload(oldActivePlan, newActivePlan);
	}

	/*
	 * Only reset the selection panel if the original plan is a dummy/blank plan
	 */
	@Override
	protected void postReload(ActivePlan originalActivePlan, ActivePlan reloadedActivePlan) {
		// After a dummy plan, an estimated plan only adjusts its options panel. Any other plan
		// initialises and shows the selection panel, expands the options, then shows statement
		// statistics when present, otherwise the overview, except in PlanViz where PLAN remains
		// active.
		if (originalActivePlan.isDummyPlan()) {
			selectionPanel.setActiveComponent(COMPONENT.PLAN);

			if (reloadedActivePlan.isEstimated()) {
				hideGraphOptions(!hasLocationInfo());
			} else {
				selectionPanel.init(reloadedActivePlan.hasStmtStatistics());
				setPanelVisible(true);
				hideGraphOptions(false);
				if (reloadedActivePlan.hasStmtStatistics()) {
					Composite composite1 = compositeMap.get(COMPONENT.STMT_STATISTICS);
					if (composite1 instanceof StmtStatisticsComposite) {
						((StmtStatisticsComposite) composite1).initialize();
					}
					selectionPanel.setActiveComponent(COMPONENT.STMT_STATISTICS);
				} else if (!PlanVizDefines.isPlanViz()) {
					Composite composite1 = compositeMap.get(COMPONENT.OVERVIEW);
					if (composite1 instanceof OverviewComposite) {
						((OverviewComposite) composite1).initialize();
					}
					selectionPanel.setActiveComponent(COMPONENT.OVERVIEW);
				}
			}
		}
		showWarningMessage();
		super.postReload(originalActivePlan, reloadedActivePlan);
	}

	/**
	 * The warning is shown when the default inner plan type is Logical, or when QoExec is
	 * available but the CePop inner plan type is something else. For a dummy plan the panel's
	 * warning state is left unchanged.
	 */
	private void showWarningMessage() {
		if (activePlan.isDummyPlan()) {
			return;
		}
		if (planModel.getSource().getDefaultInnerPlanType() == PlanType.Logical) {
			selectionPanel.showWarningMessage(true);
		} else {
			Set<PlanType> planSet = activePlan.getModel().getSource().getAvailableInnerPlanSet();
			if (planSet != null && planSet.contains(PlanType.QoExec)
					&& planModel.getSource().getCePopInnerPlanType() != PlanType.QoExec) {
				selectionPanel.showWarningMessage(true);
			} else {
				selectionPanel.showWarningMessage(false);
			}
		}
	}

	public void switchToPlan() {
		selectionPanel.setActiveComponent(COMPONENT.PLAN);
	}

	/**
	 * Does nothing for estimated plans. Without force it also keeps statement statistics on screen
	 * if they are the active component.
	 */
	public void switchToOverview(boolean force) {
		if (!activePlan.isEstimated()) {
			if (force) {
				selectionPanel.setActiveComponent(COMPONENT.OVERVIEW);
			} else {
				if (selectionPanel.getActiveComponent() != COMPONENT.STMT_STATISTICS) {
					selectionPanel.setActiveComponent(COMPONENT.OVERVIEW);
				}
			}
		}
	}

	/**
	 * The double-click handler opens windows through these two methods; being protected, they can
	 * be overridden by subclasses.
	 */
	protected void openShell(Shell shell) {
		shell.open();
	}

	protected void openDialog(TextDialog dlg) {
		dlg.open();
	}

	/**
	 * Returns null for a component that was never put in the map.
	 */
	public Composite getComposite(COMPONENT component) {
		return compositeMap.get(component);
	}
}
