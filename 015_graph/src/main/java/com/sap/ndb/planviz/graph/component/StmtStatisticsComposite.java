/*
 * Shows the active plan's statement statistics in a tree viewer, with a collapsible filter panel
 * beside it and a right-click menu of actions on statements. The constructor calls initialize,
 * which builds the viewer, menu and filter fields, then parses the plan source's JSON into
 * rootList (the hierarchy's top-level entries) and stmtList (every statement as a flat list). A
 * right click on a row records mousePoint, and the statement actions use that point to find their
 * target element, falling back to the viewer selection. The layout toggle swaps the viewer input
 * between the two lists. The filter reads its text fields each time it is evaluated, so changed
 * values take effect only when Search installs it again.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.planviz.common.util.ParameterCommandBuilder;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.dialog.StatementStatisticsExportDialog;
import com.sap.ndb.planviz.graph.dialog.StmtStatisticsOptionDialog;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.sqlscript.StmtStatistics;
import com.sap.ndb.planviz.model.sqlscript.StmtStatisticsGroup;
import com.sap.ndb.planviz.model.sqlscript.StmtStatisticsParser;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.swt.action.CopyToClipboardAction;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.enums.Placement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the active plan through getActivePlan, which passes straight through to the owning
 * graph composite.
 */
public class StmtStatisticsComposite extends Composite implements IActivePlanContainable {
	/** The logger. */
	private static final Logger logger = LoggerFactory.getLogger(StmtStatisticsComposite.class.getName());
	/**
	 * Selection panel of the owning graph composite; Show in Graph uses it to switch to the PLAN
	 * component after selecting an operator.
	 */
	private final ComponentSelectionPanel panel;
	/**
	 * Pop-up menu built once; it is attached to the tree only while a right click lands on a row,
	 * and detached otherwise.
	 */
	private Menu contextMenu;
	/**
	 * Position of the last right click on a row, in tree control coordinates; it stays null until
	 * the first such click, and every statement action does nothing while it is null.
	 */
	private Point mousePoint;

	private StmtStatisticsTreeComposite treeComposite;
	/** the view related with this tab. **/
	private PlanGraphComposite graphComposite;

	private TreeViewer treeViewer;
	private ViewerFilter filter;
	/**
	 * Top-level statements for the hierarchical layout; the viewer is given this list as input
	 * only when it is not empty.
	 */
	private List<StmtStatistics> rootList;
	/**
	 * Every statement as a flat list, used as input when the flat layout is chosen.
	 */
	private List<StmtStatistics> stmtList;
	/**
	 * Selection carried across a layout switch so the same statement stays selected after the
	 * input changes.
	 */
	private ISelection storedSelection;

	// filter ui
	private Text sqlText;
	private Text fromExecTimeText;
	private Text toExecTimeText;
	private Text fromCompileTimeText;
	private Text toCompileTimeText;
	private Text planTxt;
	private Text fromResSizeText;
	private Text toResSizeText;
	private Button applyFilterBtn;
	private Button clearFilterBtn;

	private Button optionBtn;
	/**
	 * Image created for each instance and released in dispose.
	 */
	private Image img = ResourceRegistry.getSettingImageDescriptor().createImage();
	/**
	 * Set only while the option dialog is open and reset to null afterwards, so getDlg returns
	 * null at other times.
	 */
	private StmtStatisticsOptionDialog dlg;

	/**
	 * Constructor.
	 * 
	 * @param graphComposite
	 *            the view this list linked to.
	 * 
	 * @param parent
	 *            [in] A widget which will be the parent of the new instance
	 *            (cannot be null).
	 * @param style
	 *            [in] The style of widget to construct.
	 */
	public StmtStatisticsComposite(PlanGraphComposite graphComposite, Composite parent, int style) {

		super(parent, style);
		this.graphComposite = graphComposite;
		panel = graphComposite.getSelectionPanel();
		rootList = new ArrayList<StmtStatistics>();
		stmtList = new ArrayList<StmtStatistics>();

		// Set layout for this composite
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		setLayout(layout);
		// Runs after graphComposite is assigned, because getActivePlan, called first in
		// initialize, reads it.
		initialize();
	}

	/**
	 * Initialization of the component.
	 */
	public void initialize() {
		ActivePlan activePlan = getActivePlan();
		// For a dummy plan no children are created, so treeViewer, the filter fields and the
		// buttons stay null and their getters return null.
		if (activePlan.isDummyPlan()) {
			return;
		}
		CollapsibleComposite collapsibleComposite = new CollapsibleComposite(this, Placement.LEFT);
		collapsibleComposite.setAnimationEnabled(true);
		collapsibleComposite.setCollapsibleWidth(200);
		collapsibleComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		// get composite on left side
		createContent(collapsibleComposite);

		// When the source has no statistics text, the viewer never gets input; the layout toggle,
		// copy, expand and collapse actions all check for input and do nothing.
		String statJsonString = activePlan.getModel().getSource().getStmtStats();
		if (!StringUtils.isNullOrEmptyAfterTrim(statJsonString)) {
			// If parsing fails, both lists keep their previous contents, which are the empty lists
			// from the constructor.
			parseStatistics(statJsonString);
			if (rootList.size() > 0) {
				treeViewer.setInput(rootList);
			}
		}
	}

	private void createContent(Composite parent) {

		treeComposite = new StmtStatisticsTreeComposite(parent, SWT.NONE);
		treeViewer = treeComposite.getTreeViewer();
		filter = new StmtStatisticFilter();

		// The menu is created on the tree's shell but not assigned to the tree here; the
		// MenuDetect listener decides per click whether to attach it.
		contextMenu = new Menu(treeViewer.getTree().getShell(), SWT.POP_UP);

		// add mouse right click function
		treeViewer.getTree().addListener(SWT.MenuDetect, new Listener() {
			@Override
			public void handleEvent(Event event) {
				Tree tree = treeViewer.getTree();
				Point relativePos = tree.toControl(event.x, event.y);
				// The comparison holds only when relativePos.y is negative; for example a header
				// height of 20 and y = -5 give 20 > 15, and the click is treated as on the header,
				// so no menu is shown.
				if (tree.getHeaderHeight() > (relativePos.y + tree.getHeaderHeight())) {
					tree.setMenu(null);
				} else {
					// A click on empty space below the rows finds no item and gets no menu.
					if (tree.getItem(relativePos) != null) {
						mousePoint = relativePos;
						// Runs before the menu is attached so the Export item's enabled state
						// matches the row under the pointer.
						checkExportable();
						tree.setMenu(contextMenu);
					} else {
						tree.setMenu(null);
					}
				}
			}
		});
		createTreeContextMenu();

		createFilterComposite(parent);
	}

	private void createTreeContextMenu() {

		MenuItem showInGraphMenu = new MenuItem(contextMenu, SWT.PUSH);
		showInGraphMenu.setText(Messages.SHOW_PLAN_IN_GRAPH_XMIT);
		showInGraphMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (mousePoint != null) {
					// getCell returns null when the point lies outside every cell; the first
					// selected element is then used instead.
					ViewerCell cell = treeViewer.getCell(mousePoint);
					Object obj = null;
					if (cell == null) {
						obj = ((IStructuredSelection) treeViewer.getSelection()).getFirstElement();
					} else {
						obj = cell.getElement();
					}

					if (obj == null)
						return;

					if (obj instanceof StmtStatistics) {
						StmtStatistics s = (StmtStatistics) obj;
						// For a group, the user picks one member in a dialog; cancelling or
						// picking nothing ends the action without an error message.
						if (s instanceof StmtStatisticsGroup) {
							List<StmtStatistics> children = ((StmtStatisticsGroup) s).getGroupMember();
							StmtGroupDetailDialog dlg = new StmtGroupDetailDialog(getShell(), children);
							if (dlg.open() != Window.OK) {
								return;
							} else {
								s = dlg.getResult();
								if (s == null) {
									return;
								}
							}
						}
						String queryId = s.getQueryId();
						if (!StringUtils.isNullOrEmptyAfterTrim(s.getQueryId())) {
							// Operators are looked up by the key "ID_" followed by the query id;
							// for example a query id of 42 looks up "ID_42".
							IOperator operator = getActivePlan().getModel().getProjectOperators()
									.get("ID_" + queryId);
							if (operator != null) {
								// Selects the operator with this composite as the source of the
								// change, then switches the panel to the plan view.
								getActivePlan().changeOperatorSelection(StmtStatisticsComposite.this, operator);
								panel.setActiveComponent(ComponentSelectionPanel.COMPONENT.PLAN);
								return;
							}
						}
						// Reached when the query id is blank or no operator has that key.
						MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.ERROR_NO_PLAN_INFO_XMSG);
					}
				}
			}
		});

		MenuItem showSubGraphMenu = new MenuItem(contextMenu, SWT.PUSH);
		showSubGraphMenu.setText(Messages.SHOW_PLAN_IN_TAB_XMIT);
		showSubGraphMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (mousePoint != null) {
					ViewerCell cell = treeViewer.getCell(mousePoint);
					Object obj = null;
					if (cell == null) {
						obj = ((IStructuredSelection) treeViewer.getSelection()).getFirstElement();
					} else {
						obj = cell.getElement();
					}

					if (obj == null)
						return;

					if (obj instanceof StmtStatistics) {
						StmtStatistics s = (StmtStatistics) obj;
						if (s instanceof StmtStatisticsGroup) {
							List<StmtStatistics> children = ((StmtStatisticsGroup) s).getGroupMember();
							StmtGroupDetailDialog dlg = new StmtGroupDetailDialog(getShell(), children);
							if (dlg.open() != Window.OK) {
								return;
							} else {
								s = dlg.getResult();
								if (s == null) {
									return;
								}
							}
						}
						String queryId = s.getQueryId();
						if (!StringUtils.isNullOrEmptyAfterTrim(queryId)) {
							IOperator rootOperator = getActivePlan().getModel().getProjectOperators()
									.get("ID_" + queryId);
							if (rootOperator != null) {
								// Only the first inner source tree of type Column or QoExec is
								// opened; when none matches, the error dialog below is shown.
								ContainerOperator containerOperator = rootOperator.getContainer();
								for (SourceTree innerSourceTree : containerOperator.getInnerSourceTreeList()) {
									PlanType type = innerSourceTree.getType();
									if ((type == PlanType.Column) || (type == PlanType.QoExec)) {
										GraphWindow graphWindow = new GraphWindow(innerSourceTree, containerOperator,
												getActivePlan().getModel());

										IEditorPart activeEditor = PlatformUtil.getActivePage().getActiveEditor();
										// When the active editor is not a GraphEditor, nothing is
										// opened, yet the method still returns without an error
										// message.
										if (activeEditor instanceof GraphEditor) {
											try {
												((GraphEditor) activeEditor).addPlanGraph(graphWindow.getActivePlan(),
														null, null, ((GraphEditor) activeEditor).getSecondaryId(),
														false, containerOperator);
											} catch (PartInitException e1) {
												logger.error(e1.getMessage(), e1);
											}
										}
										// Returns after the first matching source tree even if
										// adding the tab threw, since that exception is only
										// logged.
										return;
									}
								}
							}
						}
						MessageDialog.openError(getShell(), Messages.ERROR_XTIT, Messages.ERROR_NO_PLAN_INFO_XMSG);
					}
				}
			}
		});

		new MenuItem(contextMenu, SWT.SEPARATOR);

		MenuItem executeSqlMenu = new MenuItem(contextMenu, SWT.PUSH);
		executeSqlMenu.setText(Messages.EXECUTE_STATEMENT_XMIT);
		executeSqlMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (mousePoint != null) {
					ViewerCell cell = treeViewer.getCell(mousePoint);
					Object obj = null;
					if (cell == null) {
						obj = ((IStructuredSelection) treeViewer.getSelection()).getFirstElement();
					} else {
						obj = cell.getElement();
					}

					if (obj == null)
						return;

					if (obj instanceof StmtStatistics) {
						StmtStatistics s = (StmtStatistics) obj;
						String sql = s.getSql();
						String schema = s.getSchema();
						try {
							final IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench()
									.getService(IHandlerService.class);
							final ParameterCommandBuilder parameterCommandBuilder = new ParameterCommandBuilder(
									"pvcommand.executeStmt"); //$NON-NLS-1$
							parameterCommandBuilder.add(CommandParameterId.EXECUTING_SQL_SEQ, sql);
							if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
								parameterCommandBuilder.add(CommandParameterId.EXECUTING_SQL_SCHEMA, schema);
							}
							handlerService.executeCommand(parameterCommandBuilder.build(), null);
						} catch (Exception e1) {
							logger.error("Error while executing statement in statement statistics", e1);
						}
					}
				}
			}
		});
		MenuItem exportSqlMenu = new MenuItem(contextMenu, SWT.PUSH);
		exportSqlMenu.setText(Messages.EXPORT_STATEMENT_XMIT);
		exportSqlMenu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (mousePoint != null) {
					ViewerCell cell = treeViewer.getCell(mousePoint);
					Object obj = null;
					if (cell == null) {
						obj = ((IStructuredSelection) treeViewer.getSelection()).getFirstElement();
					} else {
						obj = cell.getElement();
					}

					if (obj == null)
						return;

					if (obj instanceof StmtStatistics) {
						StmtStatistics stats = (StmtStatistics) obj;
						// Stores the first root's SQL, without comments, on the chosen statement
						// before the dialog opens; this relies on rootList having at least one
						// entry, which holds because the viewer only gets input when rootList is
						// not empty.
						stats.setRootSql(rootList.get(0).getSqlWithoutComment());
						try {
							StatementStatisticsExportDialog dialog = new StatementStatisticsExportDialog(getShell(),
									stats);
							dialog.open();
						} catch (Exception e1) {
							logger.error("Error while exporting statement in statement statistics", e1);
						}
					}
				}
			}
		});

		new MenuItem(contextMenu, SWT.SEPARATOR);

		// Check item that starts selected, matching the hierarchical layout the viewer shows
		// first; toggling it sets the layout flag before changing the input, because the filter
		// reads that flag.
		MenuItem hierarchicalLayoutMenu = new MenuItem(contextMenu, SWT.CHECK);
		hierarchicalLayoutMenu.setText(Messages.HIERARCHICAL_LAYOUT_XMIT);
		hierarchicalLayoutMenu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (hierarchicalLayoutMenu.getSelection()) {
					treeComposite.setFlatLayout(false);
					showStatementTree();
				} else {
					treeComposite.setFlatLayout(true);
					showStatementTable();
				}
			}
		});
		hierarchicalLayoutMenu.setSelection(true);

		new MenuItem(contextMenu, SWT.SEPARATOR);

		MenuItem copyRowMenu = new MenuItem(contextMenu, SWT.PUSH);
		copyRowMenu.setText(Messages.COPY_SELECTED_STMT_XMIT);
		copyRowMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if ((treeViewer != null) && (treeViewer.getInput() != null)) {
					List<Integer> ignoredColumns = Lists.newArrayList();
					Tree tree = treeViewer.getTree();
					// Collects the display positions, not the column indices, of every column
					// whose header is not SQL, so only the SQL text is copied; for example with
					// column order [2, 0, 1] and SQL in column 0, positions 0 and 2 are ignored.
					int[] columnOrder = tree.getColumnOrder();
					if (columnOrder != null) {
						for (int i = 0; i < columnOrder.length; i++) {
							String headerName = tree.getColumn(columnOrder[i]).getText();
							if (!"SQL".equalsIgnoreCase(headerName)) {
								ignoredColumns.add(i);
							}
						}
					}
					String treeText = CopyToClipboardAction.getTreeText(2, treeViewer, ignoredColumns);
					CopyToClipboardAction.copyToClipboard(treeText);
				}
			}
		});

		new MenuItem(contextMenu, SWT.SEPARATOR);

		MenuItem expandAllMenu = new MenuItem(contextMenu, SWT.PUSH);
		expandAllMenu.setText(Messages.EXPAND_ALL_XMIT);
		expandAllMenu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ((treeViewer != null) && (treeViewer.getInput() != null)) {
					treeViewer.expandAll();
				}
			}
		});

		MenuItem collapseAllMenu = new MenuItem(contextMenu, SWT.PUSH);
		collapseAllMenu.setText(Messages.COLLAPSE_ALL_XMIT);
		collapseAllMenu.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ((treeViewer != null) && (treeViewer.getInput() != null)) {
					treeViewer.collapseAll();
				}
			}
		});
	}

	private void createFilterComposite(Composite parent) {

		Composite filterComposite = new Composite(parent, SWT.NONE);
		filterComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		filterComposite.setLayout(new GridLayout());

		Composite optionComposite = new Composite(filterComposite, SWT.NONE);
		optionComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		GridLayout optionGrid = new GridLayout();
		optionGrid.marginWidth = 0;
		optionGrid.marginHeight = 0;
		optionComposite.setLayout(optionGrid);

		optionBtn = new Button(optionComposite, SWT.PUSH);
		optionBtn.setImage(img);
		optionBtn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				dlg = new StmtStatisticsOptionDialog(getShell());
				// In test mode the dialog opens without blocking and is closed right after, so
				// tests can reach it through getDlg while it is open.
				if (PlanVizConstant.TEST_MODE_ENABLED) {
					dlg.setBlockOnOpen(false);
				}
				if (dlg.open() == Dialog.OK) {
					// re-load table
					getTreeComposite().reloadTreeColumns();
				}
				if (PlanVizConstant.TEST_MODE_ENABLED) {
					dlg.close();
				}
				dlg = null;
			}
		});

		Group group = new Group(filterComposite, SWT.NONE);
		group.setText("SQL");
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		sqlText = new Text(group, SWT.BORDER);
		sqlText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));

		group = new Group(filterComposite, SWT.NONE);
		group.setText(Messages.EXECUTION_TIME_XCOL);
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		fromExecTimeText = new Text(group, SWT.BORDER);
		fromExecTimeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		// The range fields accept digits only, so negative bounds can't be typed.
		fromExecTimeText.addVerifyListener(new NumberVerifyListener());
		new Label(group, SWT.NONE).setText(" - ");
		toExecTimeText = new Text(group, SWT.BORDER);
		toExecTimeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		toExecTimeText.addVerifyListener(new NumberVerifyListener());

		group = new Group(filterComposite, SWT.NONE);
		group.setText(Messages.COMPILE_TIME_XCOL);
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		fromCompileTimeText = new Text(group, SWT.BORDER);
		fromCompileTimeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		fromCompileTimeText.addVerifyListener(new NumberVerifyListener());
		new Label(group, SWT.NONE).setText(" - ");
		toCompileTimeText = new Text(group, SWT.BORDER);
		toCompileTimeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		toCompileTimeText.addVerifyListener(new NumberVerifyListener());

		group = new Group(filterComposite, SWT.NONE);
		group.setText(Messages.EXECUTION_PLAN_XCOL);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		planTxt = new Text(group, SWT.BORDER);
		planTxt.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 3, 1));

		group = new Group(filterComposite, SWT.NONE);
		group.setText(Messages.RESULT_SIZE_XCOL);
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		fromResSizeText = new Text(group, SWT.BORDER);
		fromResSizeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		fromResSizeText.addVerifyListener(new NumberVerifyListener());
		new Label(group, SWT.NONE).setText(" - ");
		toResSizeText = new Text(group, SWT.BORDER);
		toResSizeText.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		toResSizeText.addVerifyListener(new NumberVerifyListener());

		// below to add the search and clear buttons
		Composite btnComposite = new Composite(filterComposite, SWT.RIGHT);
		btnComposite.setLayoutData(new GridData(SWT.RIGHT, GridData.FILL, true, false, 4, 1));
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		btnComposite.setLayout(layout);

		// apply filter
		applyFilterBtn = new Button(btnComposite, SWT.PUSH);
		applyFilterBtn.setText(Messages.SEARCH_XGRP);
		applyFilterBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		applyFilterBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// setFilters replaces any installed filters and refilters the viewer, so pressing
				// Search again applies the fields' current values.
				treeViewer.setFilters(new ViewerFilter[] { filter });
			}
		});

		clearFilterBtn = new Button(btnComposite, SWT.PUSH);
		clearFilterBtn.setText(Messages.CLEAR_SEARCH_XBUT);
		clearFilterBtn.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false));
		clearFilterBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Fields are emptied before the filter is removed, so a later Search starts with
				// no criteria.
				clearFilterSection();

				treeViewer.removeFilter(filter);
			}
		});
	}

	private void parseStatistics(String jsonStr) {
		try {
			StmtStatisticsParser parser = new StmtStatisticsParser();
			// Parsing runs before the old lists are touched, so a syntax error leaves both lists
			// unchanged.
			parser.parseStatistics(jsonStr);
			if (rootList != null) {
				// Clears the old list objects in place before replacing them, so a caller that
				// kept the list from getStmtList now sees it empty.
				rootList.clear();
			}
			if (stmtList != null) {
				stmtList.clear();
			}
			rootList = parser.getRootList();
			stmtList = parser.getStmtList();
		} catch (JsonSyntaxException e) {
			logger.error("Error while parsing statement statistics data.", e);
			// On malformed JSON the viewer input is set to null, so the tree shows nothing.
			treeViewer.setInput(null);
		}
	}

	private void showStatementTable() {
		if ((treeViewer != null) && (treeViewer.getInput() != null)) {
			// Saves the selection, swaps in the flat list, then restores the selection and reveals
			// it.
			storedSelection = treeViewer.getSelection();
			treeViewer.setInput(stmtList);
			if (storedSelection != null) {
				treeViewer.setSelection(storedSelection, true);
			} else {
				treeViewer.setSelection(null);
			}
		}
	}

	private void showStatementTree() {
		if ((treeViewer != null) && (treeViewer.getInput() != null)) {
			storedSelection = treeViewer.getSelection();
			// Swaps the hierarchical list back in, then expands and re-selects the saved selection
			// so the statement is visible again.
			treeViewer.setInput(rootList);
			if (storedSelection != null) {
				treeViewer.expandToLevel(storedSelection, 1);
				treeViewer.setSelection(storedSelection, true);
			} else {
				treeViewer.setSelection(null);
			}
		}
	}

	@Override
	public ActivePlan getActivePlan() {
		// Delegates to the graph composite, so it is only valid after the constructor has set that
		// field.
		return graphComposite.getActivePlan();
	}

	private void clearFilterSection() {
		// Empties every filter field; an empty field adds no criterion in haveToShow.
		sqlText.setText("");
		fromExecTimeText.setText("");
		toExecTimeText.setText("");
		fromCompileTimeText.setText("");
		toCompileTimeText.setText("");
		planTxt.setText("");
		fromResSizeText.setText("");
		toResSizeText.setText("");
	}

	public class StmtStatisticFilter extends ViewerFilter {

		/**
		 * Combines all non-blank fields with AND and returns at the first one that fails; SQL and
		 * plan match as case-insensitive substrings, and time values are divided by 1000 and
		 * truncated before comparison, so a total execution time of 2500 becomes 2 and fails a
		 * minimum of 3. Result size is compared as stored, without division. A digit string beyond
		 * the long range makes Long.parseLong throw NumberFormatException.
		 */
		private boolean haveToShow(StmtStatistics s) {
			boolean result = true;
			String sql = sqlText.getText();
			if (!StringUtils.isNullOrEmptyAfterTrim(sql)) {
				result = s.getSql().toLowerCase().contains(sql.toLowerCase());
				if (!result) {
					return result;
				}
			}
			String plan = planTxt.getText();
			if (!StringUtils.isNullOrEmptyAfterTrim(plan)) {
				result = s.getPlan().toLowerCase().contains(plan.toLowerCase());
				if (!result) {
					return result;
				}
			}
			// long int need to divide by 1000
			String minTet = fromExecTimeText.getText().trim();
			String maxTet = toExecTimeText.getText().trim();
			if (!StringUtils.isNullOrEmptyAfterTrim(minTet)) {
				long min = Long.parseLong(minTet);
				result = (long) (s.getTotExecutionTime() / 1000) >= min;
				if (!result) {
					return result;
				}
			}
			if (!StringUtils.isNullOrEmptyAfterTrim(maxTet)) {
				long max = Long.parseLong(maxTet);
				result = (long) (s.getTotExecutionTime() / 1000) <= max;
				if (!result) {
					return result;
				}
			}
			String minCt = fromCompileTimeText.getText().trim();
			String maxCt = toCompileTimeText.getText().trim();
			if (!StringUtils.isNullOrEmptyAfterTrim(minCt)) {
				long min = Long.parseLong(minCt);
				result = (long) (s.getCompileTime() / 1000) >= min;
				if (!result) {
					return result;
				}
			}
			if (!StringUtils.isNullOrEmptyAfterTrim(maxCt)) {
				long max = Long.parseLong(maxCt);
				result = (long) (s.getCompileTime() / 1000) <= max;
				if (!result) {
					return result;
				}
			}
			String minSize = fromResSizeText.getText().trim();
			String maxSize = toResSizeText.getText().trim();
			if (!StringUtils.isNullOrEmptyAfterTrim(minSize)) {
				long min = Long.parseLong(minSize);
				result = s.getResultSize() >= min;
				if (!result) {
					return result;
				}
			}
			if (!StringUtils.isNullOrEmptyAfterTrim(maxSize)) {
				long max = Long.parseLong(maxSize);
				result = s.getResultSize() <= max;
				if (!result) {
					return result;
				}
			}
			return result;
		}

		/**
		 * Depth-first search that is true as soon as any descendant matches the criteria; a null
		 * entry yields false.
		 */
		private boolean childHasToShow(StmtStatistics s) {
			if (s == null) {
				return false;
			} else {
				List<StmtStatistics> children = s.getChildren();
				for (StmtStatistics c : children) {
					if (haveToShow(c)) {
						return true;
					} else {
						if (childHasToShow(c)) {
							return true;
						}
					}
				}
			}
			return false;
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof StmtStatistics) {
				StmtStatistics s = (StmtStatistics) element;
				if (haveToShow(s)) {
					return true;
				} else {
					if (treeComposite.isFlatLayout()) {
						return false;
					} else {
						return childHasToShow(s);
					}
				}
			}
			return false;
		}
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	public StmtStatisticFilter getStmtStatisticFilter() {
		// The filter field only ever holds the StmtStatisticFilter created in createContent.
		return (StmtStatisticFilter) filter;
	}

	public Menu getContextMenu() {
		return contextMenu;
	}

	public Button getApplyFilterBtn() {
		return applyFilterBtn;
	}

	public Button getClearFilterBtn() {
		return clearFilterBtn;
	}

	public Button getOptionBtn() {
		return optionBtn;
	}

	public Text getSqlText() {
		return sqlText;
	}

	public Text getFromExecTimeText() {
		return fromExecTimeText;
	}

	public Text getToExecTimeText() {
		return toExecTimeText;
	}

	public Text getFromCompileTimeText() {
		return fromCompileTimeText;
	}

	public Text getToCompileTimeText() {
		return toCompileTimeText;
	}

	public Text getPlanTxt() {
		return planTxt;
	}

	public Text getFromResSizeText() {
		return fromResSizeText;
	}

	public Text getToResSizeText() {
		return toResSizeText;
	}

	public StmtStatisticsOptionDialog getDlg() {
		// Non-null only while the option dialog opened from optionBtn is showing.
		return dlg;
	}

	private class NumberVerifyListener implements VerifyListener {

		@Override
		public void verifyText(VerifyEvent e) {
			if (Strings.isNullOrEmpty(e.text)) {
				e.doit = true;
			} else {
				// Empty inserted text, as from a deletion, is allowed; any other insertion is
				// rejected as a whole unless every character is a digit, so pasting "12a" inserts
				// nothing.
				e.doit = e.text.matches("[0-9]*");
			}
		}
	}

	public List<StmtStatistics> getStmtList() {
		return stmtList;
	}

	public StmtStatisticsTreeComposite getTreeComposite() {
		return treeComposite;
	}

	@Override
	public void dispose() {
		// Releases the image created for this instance before the widget itself is disposed.
		if (img != null) {
			img.dispose();
		}
		super.dispose();
	}

	/**
	 * Enables or disables the Export item for the statement under the last right click, using the
	 * same cell-or-selection lookup as the menu actions.
	 */
	public void checkExportable() {
		if (mousePoint != null) {
			ViewerCell cell = treeViewer.getCell(mousePoint);
			Object obj = null;
			if (cell == null) {
				obj = ((IStructuredSelection) treeViewer.getSelection()).getFirstElement();
			} else {
				obj = cell.getElement();
			}
			if (obj == null) {
				return;
			}
			if (obj instanceof StmtStatistics) {
				StmtStatistics stats = (StmtStatistics) obj;
				String procedureName = stats.getProcedureName();
				MenuItem[] items = contextMenu.getItems();
				for (int i = 0; i < items.length; i++) {
					// Finds the Export item by its label text, so that item must keep the text
					// EXPORT_STATEMENT_XMIT for this lookup to work.
					if (items[i].getText().equals(Messages.EXPORT_STATEMENT_XMIT)) {
						MenuItem exportItem = items[i];
						// Export is disabled when the procedure name is null or empty, or when the
						// line number equals -99.
						if ((procedureName == null) || procedureName.isEmpty() || (stats.getLineNo() == -99)) {
							exportItem.setEnabled(false);
						} else {
							exportItem.setEnabled(true);
						}
						break;
					}
				}
			}
		}
	}
}
