/*
 * Displays an optimizer's stepwise plan trace as two plan graphs side by side. Each input file is
 * parsed into an ActivePlan, and the list order is the step order. Selecting a rule in the rule
 * table draws that step in the right tab and the step before it in the left tab, and scrolling the
 * right canvas also scrolls the left one. The changed-operator table lists the current step's
 * highlighted operators, and selecting a row selects and reveals that node in both graphs. Sash
 * weights are kept in the preference store, and the text mode is shared across all plans through
 * the config listener.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserException;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.common.model.parser.PlanModelParserV2;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.common.view.IChangedPropertiesView;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.source.PlanModelSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.enums.Placement;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OptimizerTraceComposite extends SqlContainerComposite implements IFigureCanvasContainable, PlanModelConfigListener{
	private static final Logger logger = LoggerFactory.getLogger(OptimizerTraceComposite.class);
	
	/**
	 * One shared adapter is handed to every canvas drawGraph creates, so selections in either
	 * graph go through the same provider.
	 */
	private static final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	
	// Components
	private SashForm sashForm;
	/**
	 * Holds this composite's own copy of the plan files; dispose deletes each file that still
	 * exists on disk.
	 */
	private List<File> stepwisePlans = Lists.newArrayList();
	
	protected final ConnectionContainer connection;
	/**
	 * Holds one plan per parsed file, in input order; the plan at index i-1 is shown as the
	 * previous step of the plan at index i.
	 */
	protected final List<ActivePlan> activePlans = Lists.newArrayList();

	/**
	 * Table style shared by the rule table and the changed-operator table.
	 */
	protected final int style = SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER;
	/**
	 * A single instance, so hasDoubleClickListener can recognise it by equals and setFocus never
	 * adds it twice.
	 */
	private final SashDoubleClickListener sashDoubleClickListener = new SashDoubleClickListener();
	
	/**
	 * Plan drawn in the left tab; null when the current step is the first or nothing is selected.
	 */
	protected ActivePlan prevSeqActivePlan;
	
	// Left Tab
	private CTabFolder leftTabFolder;
	private CTabItem leftTabItem;
	/**
	 * Left pane weight used whenever neither pane is collapsed; it starts at 1 and is replaced
	 * from preferences and by saveWeights.
	 */
	private int leftTabWeight = 1;
	/**
	 * Toggled by a double-click on the right tab folder, and only when a previous step exists.
	 */
	private boolean leftTabHidden;
	/**
	 * Sash weights that collapse the left pane completely, giving the right pane all the width.
	 */
	private final int[] LEFT_TAB_HIDDEN = new int[] { 0, 1 };
	
	/**
	 * Plan drawn in the right tab; getSqlQuery, getPlanModel and the operator table selection read
	 * it.
	 */
	private ActivePlan currSeqActivePlan;
	
	// Right Tab
	private CTabFolder rightTabFolder;
	private CTabItem rightTabItem;
	private int rightTabWeight = 1;
	private boolean rightTabHidden;
	/**
	 * Sash weights that collapse the right pane completely, giving the left pane all the width.
	 */
	private final int[] RIGHT_TAB_HIDDEN = new int[] { 1, 0 };
	
	// Table
	protected TableViewer ruleListViewer;
	protected TableViewer operatorListViewer;
	/**
	 * Created by createOperatorListLabel; setChangedOperatorsLabel expects it to exist before a
	 * rule is selected.
	 */
	private Label changedOperatorsLabel;

	/**
	 * Constructor
	 * @param parent
	 * @param style
	 * @param stepwisePlans
	 * @param connection
	 */
	public OptimizerTraceComposite(Composite parent, int style, List<File> stepwisePlans, ConnectionContainer connection) {
		super(parent, style);

		this.stepwisePlans.addAll(stepwisePlans);
		this.connection = connection;
		
		try {
			// On a parse failure the error is reported and construction goes on with the plans
			// parsed so far; files after the failing one are not parsed.
			createActivePlans(stepwisePlans);
		} catch (ParserException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
		
		setLayout(new GridLayout());

		// Collapsible composite on the right
		CollapsibleComposite collapsibleComposite = new CollapsibleComposite(this, Placement.RIGHT);
		collapsibleComposite.setAnimationEnabled(true);
		collapsibleComposite.setCollapsibleWidth(300);
		collapsibleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Graph
		createGraphTabs(collapsibleComposite);
		initTextMode();
		// Shows the first step with no previous one, so the left pane starts collapsed; with no
		// plans, getActivePlan(0) is null and the right tab reads "Not Available".
		refresh(getActivePlan(0), null);
		
		// Rule and applied operator table 
		createTables(collapsibleComposite);
		ruleListViewer.setInput(activePlans);
		
		// SQl Statement composite
		GridData sqlGData = new GridData(SWT.FILL, SWT.FILL, true, false);
		sqlGData.heightHint = 200;
		// The SQL comes from the current plan set by refresh above, which is the first plan, or is
		// empty when there is none.
		sqlComposite = makeSQLComposite(this, SWT.BORDER, getSqlQuery());
		sqlComposite.setLayoutData(sqlGData);

		// The flag is set to true just before the hide call, and the SQL area starts hidden.
		isSqlVisible = true;
		setSQLStatementVisible(false);
	}
	
	/**
	 * Builds the rule and changed-operator tables in the collapsible panel. It must assign
	 * ruleListViewer, and changeSequence also needs operatorListViewer and changedOperatorsLabel
	 * once a rule is selected.
	 */
	protected abstract void createTables(Composite parent);
	
	
	/**
	 * @return SQL Query
	 */
	public String getSqlQuery() {
		// The SQL of the currently shown step, or an empty string before any plan is shown.
		return currSeqActivePlan == null ? "" : currSeqActivePlan.getModel().getSource().getSql();
	}
	
	@Override
	public boolean setFocus() {
		// Each focus call makes sure the sash has the double-click listener; the duplicate check
		// keeps repeated calls from stacking listeners.
		addDoubleClickListener();
		return super.setFocus();
	}
	
	private void addDoubleClickListener() {
		if (sashForm != null) {
			Control[] children = sashForm.getChildren();
			
			if (children != null) {
				for (Control child : children) {
					if (child instanceof Sash) {
						if (!hasDoubleClickListener(child))
							child.addListener(SWT.MouseDoubleClick, sashDoubleClickListener);
						
						// Only the first Sash child gets the listener; a two-pane SashForm has one
						// sash.
						break;
					}
				}
			}
		}
	}
	
	private boolean hasDoubleClickListener(Control c) {
		// Matches by equals against the single field instance, so only this composite's own
		// listener is detected.
		Listener[] listeners = c.getListeners(SWT.MouseDoubleClick);
		
		if (listeners != null) {
			for (Listener listener : listeners) {
				if (sashDoubleClickListener.equals(listener)) {
					return true;
				}
			}
			
			return false;
		} else {
			return false;
		}
	}
	
	private void initTextMode() {
		BaseActivator baseActivator = BaseActivator.getDefault();
		IPreferenceStore store = baseActivator.getPreferenceStore();
		// A missing, empty or unknown preference value falls through to DETAIL.
		String displayMode = store.getString("information_display_mode");
		
		if (displayMode.equals("detail"))
			setTextMode(TEXT_MODE.DETAIL);
		else if (displayMode.equals("simple"))
			setTextMode(TEXT_MODE.SIMPLE);
		else if (displayMode.equals("custom"))
			setTextMode(TEXT_MODE.CUSTOM);
		else
			setTextMode(TEXT_MODE.DETAIL);
	}
	
	private void createActivePlans(List<File> stepwisePlans) throws ParserException {
		if (stepwisePlans != null) {
			// One parser configuration (read from file, stepwise plan) is shared by every file.
			ParserConfig parserConfig = ParserConfig.newInstance()
					.setFromFile(true)
					.setStepwisePlan(true);
			
			for (File stepwisePlan : stepwisePlans) {
				PlanModelParser parser = PlanModelParserV2.newInstance(stepwisePlan, parserConfig);
			
				ActivePlan activePlan = parser.parse();
				// Registering here means a text-mode change made in any plan's graph reaches
				// configChanged.
				activePlan.getModel().addConfigListener(this);
				this.activePlans.add(activePlan);
			}
		}
	}
	
	/**
	 * Create changed operator label
	 * @param composite
	 */
	protected void createOperatorListLabel(Composite composite) {
		changedOperatorsLabel = new Label(composite, SWT.NONE);
		changedOperatorsLabel.setText("Changed Operators");
		changedOperatorsLabel.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		changedOperatorsLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	}
	
	/**
	 * Create changed operator table
	 * @param composite
	 * @param horizontalSpan
	 */
	protected void createOperatorListTable(Composite composite, int horizontalSpan) {
		// The changed-operator table; changeSequence fills it with the current step's highlighted
		// operators.
		operatorListViewer = new TableViewer(composite, style);
		operatorListViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, horizontalSpan, 1));
		operatorListViewer.getTable().setLinesVisible(true);
		operatorListViewer.getTable().setHeaderVisible(true);
		operatorListViewer.setContentProvider(new ArrayContentProvider());
		
		operatorListViewer.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(e.item instanceof TableItem) {
					Object data = ((TableItem)e.item).getData();
					if (data instanceof IOperator) {
						
						// register the Changed Properties view for operator selection
						IChangedPropertiesView changedPropertiesView = initChangedPropertiesView();
						if (changedPropertiesView != null)
							currSeqActivePlan.addOperatorSelectionListener(changedPropertiesView);
						
						// current sequence node
						VisualOperator visualOperator = currSeqActivePlan.getVisualMapper().get((IOperator)data);
						if (visualOperator instanceof PVNode) {
							PVFigureCanvas figureCanvas = (PVFigureCanvas) rightTabItem.getControl();
							PVNodeFigure figure = ((PVNode) visualOperator).getFigure();
							if (!figure.equals(figureCanvas.getSelectedNodeFigure())) {
								figureCanvas.setSelectedNodeFigure(((PVNode) visualOperator).getFigure());
								figureCanvas.changeSelection();
							}
							
							figureCanvas.moveToGraphNode((IOperator)data);
						}
						
						// previous sequence node
						if (prevSeqActivePlan != null) {
							// Finds the same operator in the previous step by ID. If none is found
							// and a subclass enables hierarchical matching, it tries the hierarchy
							// string instead.
							IOperator operator = prevSeqActivePlan.getModel().getOperator(
									((IOperator) data).getOperatorSource().getId());
							if (operator == null && isShowHierarchicalMatch()) {
								operator = prevSeqActivePlan.getModel().getOperatorByHierarchyStr(
										((IOperator) data).getOperatorSource().getHierarchyStr());
							}
							if (operator != null) {
								visualOperator = prevSeqActivePlan.getVisualMapper().get(operator);
								if (visualOperator instanceof PVNode) {
									PVFigureCanvas figureCanvas = (PVFigureCanvas) leftTabItem.getControl();
									PVNodeFigure figure = ((PVNode) visualOperator).getFigure();
									if (!figure.equals(figureCanvas.getSelectedNodeFigure())) {
										figureCanvas.setSelectedNodeFigure(((PVNode) visualOperator).getFigure());
										// Unlike the right canvas, the left canvas moves its view
										// only when its selection changed.
										figureCanvas.moveToGraphNode(operator);
									}
									
									// Returning here keeps the left selection that was just set
									// from being cleared below.
									return;
								}
							}
						}
						
						// Reached when there is no previous step, no matching operator or no node
						// figure; it clears the left selection so it does not show an unrelated
						// node.
						PVFigureCanvas figureCanvas = (PVFigureCanvas) leftTabItem.getControl();
						if (figureCanvas != null) {
							figureCanvas.setSelectedNodeFigure(null);
						}
					}
				}
			}
		});
		
		// ID
		TableViewerColumn column = new TableViewerColumn(operatorListViewer, SWT.NONE);
		column.getColumn().setText("ID");
		column.getColumn().setWidth(30);
		column.getColumn().setResizable(true);
		column.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				String id = ((IOperator) cell.getElement()).getOperatorSource().getId();
				// Shows the text after the first underscore, so "op_12" shows "12"; an ID with no
				// underscore gives indexOf -1 and is shown whole.
				cell.setText(StringUtils.isNullOrEmptyAfterTrim(id) ? "" : id.substring(id.indexOf("_") + 1));
			}
		});
		
		// Name
		column = new TableViewerColumn(operatorListViewer, SWT.NONE);
		column.getColumn().setText("Name");
		column.getColumn().setWidth(100);
		column.getColumn().setResizable(true);
		column.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				cell.setText(((IOperator) cell.getElement()).getOperatorSource().getName());
			}
		});
		// Rows are sorted ascending by operator name; the sort column and direction only draw the
		// header indicator.
		operatorListViewer.setComparator(new OperatorNameSorter());
		operatorListViewer.getTable().setSortColumn(column.getColumn());
		operatorListViewer.getTable().setSortDirection(SWT.UP);
		
		// Detail
		column = new TableViewerColumn(operatorListViewer, SWT.NONE);
		column.getColumn().setText("Detail");
		column.getColumn().setWidth(150);
		column.getColumn().setResizable(true);
		column.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				String info = ((IOperator) cell.getElement()).getOperatorSource().getInfo();
				String objectName = ((IOperator) cell.getElement()).getOperatorSource().getObjectName();
				// Shows the info text, or the object name when the info is blank, or an empty
				// string when both are blank.
				cell.setText(StringUtils.isNullOrEmptyAfterTrim(info) ? StringUtils.isNullOrEmptyAfterTrim(objectName) ? "" : objectName : info);
			}
		});
	}
	
	/**
	 * Create rules table 
	 * @param sashForm
	 */
	protected void createRuleTable(SashForm sashForm) {

		Composite appliedRulesComposite = new Composite(sashForm, SWT.NONE);
		appliedRulesComposite.setLayout(new GridLayout());
		Label label = new Label(appliedRulesComposite, SWT.NONE);
		// The count is the number of parsed plans and is fixed when the label is created.
		label.setText("Applied Rules (" + activePlans.size() + ")");
		label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		ruleListViewer = new TableViewer(appliedRulesComposite, style);
		ruleListViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ruleListViewer.getTable().setLinesVisible(true);
		ruleListViewer.getTable().setHeaderVisible(true);
		ruleListViewer.setContentProvider(new ArrayContentProvider());
		
		ruleListViewer.getTable().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.item instanceof TableItem) {
					Object data = ((TableItem) e.item).getData();
					if (data instanceof ActivePlan) {
						// A rule row's data is its ActivePlan, so selecting it switches both
						// graphs to that step.
						changeSequence((ActivePlan) data);
					} 
				}
			}
		});
		
		ruleListViewer.getTable().addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Forwards key presses to the graph key handling when the active editor is a
				// GraphEditor, so graph shortcuts still work while the table has focus.
				IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();
				if (activeEditor instanceof GraphEditor) {
					PVFigureCanvas.handleKeyEvent((GraphEditor)activeEditor, e);
				}
			}
		});
	}
	
	/**
	 * Sets the name for 'Changed Operators (n)' label
	 * @param size
	 */
	private void setChangedOperatorsLabel(int size) {
		changedOperatorsLabel.setText("Changed Operators (" + size + ")");
	}
	
	// Change sequence when a rule is selected
	private void changeSequence(ActivePlan selectedActivePlan) {
		// If the right pane was collapsed, it is reopened and the left pane is collapsed instead,
		// so the newly selected step is visible.
		if (rightTabHidden) {
			rightTabHidden = false;
			leftTabHidden = true;
			sashForm.setWeights(LEFT_TAB_HIDDEN);
		}
		
		final ActivePlan activePlan = selectedActivePlan;
		// The previous step is the plan one index earlier; for the first rule the index is -1, and
		// getActivePlan returns null. For example, selecting the third rule shows plan 2 on the
		// right and plan 1 on the left.
		final ActivePlan prevPlan = getActivePlan(activePlans.indexOf(activePlan) - 1);
		
		refresh(activePlan, prevPlan);
		
		Set<IOperator> highlightedOperators = activePlan.getModel().getHighlightedOperators(); 
		// The table shows the new current step's highlighted operators, and the label shows their
		// count.
		operatorListViewer.setInput(highlightedOperators);
		setChangedOperatorsLabel(highlightedOperators.size());
		
		IChangedPropertiesView changedPropertiesView = initChangedPropertiesView();
		// Clears the properties view, since its texts refer to the step that was shown before.
		if (changedPropertiesView != null)
			changedPropertiesView.clearTexts();
	}
	
	private void refresh(ActivePlan currentActivePlan, ActivePlan previousActivePlan) {
		// Zoom is taken from the outgoing current plan before the fields change, so switching
		// steps keeps the zoom; the very first call uses 1.
		double zoomLevel = currSeqActivePlan == null ? 1 : currSeqActivePlan.getModel().getConfig().getZoomLevel();
		this.currSeqActivePlan = currentActivePlan;
		this.prevSeqActivePlan = previousActivePlan;
		
		// The text mode is read from the right canvas before it is replaced, so both redrawn
		// graphs keep the mode the user chose.
		if (rightTabItem != null && rightTabItem.getControl() instanceof PVFigureCanvas) {
			TEXT_MODE currentTextMode = ((PVFigureCanvas) rightTabItem.getControl()).getCurrentTextMode();
			if (currSeqActivePlan != null) currSeqActivePlan.getModel().getConfig().setTextMode(currentTextMode);
			if (prevSeqActivePlan != null) prevSeqActivePlan.getModel().getConfig().setTextMode(currentTextMode);
		}
		
		PVFigureCanvas currentSeqFigureCanvas = null;
		if (currSeqActivePlan == null) {
			rightTabItem.setControl(null);
			rightTabItem.setText("Not Available");
		} else {
			currSeqActivePlan.makeGraphVisible(true);
			rightTabItem.setText(getTabTitle(currSeqActivePlan));
			currentSeqFigureCanvas = drawGraph(currSeqActivePlan, rightTabFolder, rightTabItem, true, zoomLevel);
		}
			
		PVFigureCanvas prevSeqFigureCanvas = null;
		if (prevSeqActivePlan == null) {
			// With no previous step, the left pane is collapsed and emptied.
			sashForm.setWeights(LEFT_TAB_HIDDEN);
			leftTabItem.setControl(null);
			leftTabItem.setText("No Previous Sequence");
		} else {
			// A collapsed right pane stays collapsed; otherwise the left pane's hidden flag picks
			// between collapsing it and the saved weights.
			if (rightTabHidden) 
				sashForm.setWeights(RIGHT_TAB_HIDDEN);
			else 
				sashForm.setWeights(leftTabHidden ? LEFT_TAB_HIDDEN : new int[] { leftTabWeight, rightTabWeight });
			prevSeqActivePlan.makeGraphVisible(true);
			leftTabItem.setText(getTabTitle(prevSeqActivePlan));
			prevSeqFigureCanvas = drawGraph(prevSeqActivePlan, leftTabFolder, leftTabItem, false, zoomLevel);
		
			// sync scrolling of figure canvas
			if (currentSeqFigureCanvas != null && prevSeqFigureCanvas != null) {
				currentSeqFigureCanvas.setCanvasForSync(prevSeqFigureCanvas);
				prevSeqFigureCanvas.setCanvasForSync(currentSeqFigureCanvas);
				addScrollSync(currentSeqFigureCanvas, prevSeqFigureCanvas);
			}
		}
	}
	
	
	/**
	 * @param activePlan
	 * @return Title of stepwise plan tab item
	 */
	public String getTabTitle(ActivePlan activePlan) {
		PlanModelSource source = activePlan.getModel().getSource();
		// Builds a title such as "3. SomeRule" from the step's sequence number and rule name.
		return source.getSequence() + ". " + source.getRule();
	}

	/**
	 * Sync is one-way: scrolling the current (right) canvas moves the previous (left) canvas,
	 * never the other way round.
	 */
	private void addScrollSync(final PVFigureCanvas currentSeqFigureCanvas, final PVFigureCanvas prevSeqFigureCanvas) {
		// sync: mouse wheel (zoom has to be ignored!)
		currentSeqFigureCanvas.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				// A wheel turn with MOD1 held is a zoom gesture, so the previous canvas is not
				// scrolled.
				if ((e.stateMask & SWT.MOD1) != 0)
					// if zooming is activated, we do not consider it!
					return;

				ScrollBar verticalBar = currentSeqFigureCanvas.getVerticalBar();
				int verticalIncrement = verticalBar.getIncrement();
				// With count 3 and increment 10, deltaY is -30, and the previous canvas moves up
				// 30 pixels.
				int deltaY = -e.count * verticalIncrement;

				Point origin = prevSeqFigureCanvas.getViewLocation();
				prevSeqFigureCanvas.setViewLocation(origin.x, origin.y + deltaY);
			}
		});
		
		// sync: vertical scrollbar 
		currentSeqFigureCanvas.getVerticalBar().addSelectionListener(new SelectionAdapter() {
			// Drag anchors: the current canvas's y and the previous canvas's y when the drag
			// began; -1 means no drag is in progress.
			int previous = -1;
			int originY = -1;
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An event with detail NONE clears the anchors, so the next drag records new ones.
				if (e.detail == SWT.NONE) {
					previous = -1;
					originY = -1;
					return;
				}
				
				Point origin = prevSeqFigureCanvas.getViewLocation();
				switch (e.detail) {
				case SWT.DRAG:
					// The first DRAG event only records anchors; later ones apply the current
					// canvas's offset. For example, with anchors 100 and 40 and the current canvas
					// now at 160, the previous canvas is set to 40 + 160 - 100 = 100.
					if (previous == -1) {
						previous = currentSeqFigureCanvas.getViewLocation().y;
						originY = origin.y;
					} else {
						prevSeqFigureCanvas.setViewLocation(origin.x, originY + currentSeqFigureCanvas.getViewLocation().y - previous);
					}
					
					break;
				case SWT.ARROW_UP:
					// Line and page steps move the previous canvas by its own scrollbar
					// increments, not by the current canvas's increments.
					prevSeqFigureCanvas.setViewLocation(origin.x, origin.y - prevSeqFigureCanvas.getVerticalBar().getIncrement());
					break;
				case SWT.ARROW_DOWN:
					prevSeqFigureCanvas.setViewLocation(origin.x, origin.y + prevSeqFigureCanvas.getVerticalBar().getIncrement());
					break;
				case SWT.PAGE_UP:
					prevSeqFigureCanvas.setViewLocation(origin.x, origin.y - prevSeqFigureCanvas.getVerticalBar().getPageIncrement());
					break;
				case SWT.PAGE_DOWN:
					prevSeqFigureCanvas.setViewLocation(origin.x, origin.y + prevSeqFigureCanvas.getVerticalBar().getPageIncrement());
					break;
				default:
					// Other scroll details, such as HOME and END, are not mirrored.
					return;
				}
			}
		});
		
		// sync: horizontal scrollbar 
		currentSeqFigureCanvas.getHorizontalBar().addSelectionListener(new SelectionAdapter() {
			// Same anchor scheme as the vertical listener, applied to x.
			int previous = -1;
			int originX = -1;
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.detail == SWT.NONE) {
					previous = -1;
					originX = -1;
					return;
				}
				
				Point origin = prevSeqFigureCanvas.getViewLocation();
				switch (e.detail) {
				case SWT.DRAG:
					if (previous == -1) {
						previous = currentSeqFigureCanvas.getViewLocation().x;
						originX = origin.x;
					} else {
						prevSeqFigureCanvas.setViewLocation(originX + currentSeqFigureCanvas.getViewLocation().x - previous, origin.y);
					}
					
					break;
				// The line steps use the same ARROW_UP and ARROW_DOWN details as the vertical bar;
				// here they move the previous canvas left and right.
				case SWT.ARROW_UP:
					prevSeqFigureCanvas.setViewLocation(origin.x - prevSeqFigureCanvas.getHorizontalBar().getIncrement(), origin.y);
					break;
				case SWT.ARROW_DOWN:
					prevSeqFigureCanvas.setViewLocation(origin.x + prevSeqFigureCanvas.getHorizontalBar().getIncrement(), origin.y);
					break;
				case SWT.PAGE_UP:
					prevSeqFigureCanvas.setViewLocation(origin.x - prevSeqFigureCanvas.getHorizontalBar().getPageIncrement(), origin.y);
					break;
				case SWT.PAGE_DOWN:
					prevSeqFigureCanvas.setViewLocation(origin.x + prevSeqFigureCanvas.getHorizontalBar().getPageIncrement(), origin.y);
					break;
				default:
					return;
				}
			}
		});
	}
	
	/**
	 * Creates the Stepwise graph tabs 
	 * @param parent
	 */
	private void createGraphTabs(Composite parent) {
		// SashForm
		sashForm = new SashForm(parent, SWT.HORIZONTAL);
		sashForm.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		// Left Tab
		leftTabFolder = new CTabFolder(sashForm, SWT.BORDER);
		leftTabFolder.setLayout(new FillLayout());
		leftTabItem = new CTabItem(leftTabFolder, SWT.NONE);
		leftTabItem.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		leftTabFolder.setSelection(0);
		leftTabFolder.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
			}
			
			@Override
			public void mouseDown(MouseEvent e) {
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// A double-click on the left folder toggles collapsing the right pane.
				rightTabHidden = !rightTabHidden;
				sashForm.setWeights(rightTabHidden ? RIGHT_TAB_HIDDEN : new int[] { leftTabWeight, rightTabWeight });
			}
		});
		
		leftTabFolder.addControlListener( new ControlListener() {
			
			@Override
			public void controlResized(ControlEvent e) {
				// Each resize of the left folder, from a sash drag or a window resize, tries to
				// save the weights; saveWeights ignores collapsed layouts.
				saveWeights();
				
			}
			
			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
		
		// Right Tab
		rightTabFolder = new CTabFolder(sashForm, SWT.BORDER);
		rightTabFolder.setLayout(new FillLayout());
		rightTabItem = new CTabItem(rightTabFolder, SWT.NONE);
		rightTabItem.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		rightTabFolder.setSelection(0);
		rightTabFolder.addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
			}
			
			@Override
			public void mouseDown(MouseEvent e) {
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// The left pane can be toggled only when there is a previous step to show.
				if (prevSeqActivePlan != null) {
					leftTabHidden = !leftTabHidden;
					sashForm.setWeights(leftTabHidden ? LEFT_TAB_HIDDEN : new int[] { leftTabWeight, rightTabWeight });
				}
			}
		});
		IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		// If either stored weight is below 1, including unset keys that read as 0, both weights
		// stay at the 1:1 default.
		if(store.getInt("stepwise_plan_left_graph_weight") < 1 ||
				store.getInt("stepwise_plan_right_graph_weight") < 1) {
			
		} else {
			leftTabWeight = store.getInt("stepwise_plan_left_graph_weight");
			rightTabWeight = store.getInt("stepwise_plan_right_graph_weight");
		}
		
		sashForm.setWeights(new int[] { leftTabWeight, rightTabWeight } );
	}
	
	
	/**
	 * creates figure canvas for given activeplan
	 * 
	 * @param activePlan
	 * @param tabFolder
	 * @param tabItem
	 * @param isHighlightNodes
	 * @param zoomLevel 
	 */
	private PVFigureCanvas drawGraph(ActivePlan activePlan, CTabFolder tabFolder, CTabItem tabItem, boolean isHighlightNodes, double zoomLevel) {
		// Removing the old control and the plan's listeners and observers keeps the plan from
		// notifying canvases from earlier draws.
		tabItem.setControl(null);    // cleanup previous content
		
		activePlan.deleteOperatorSelectionListeners();
		activePlan.deleteRelationshipSelectionListeners();
		activePlan.deleteObservers();
		activePlan.getModel().getConfig().setZoomLevel(zoomLevel);
		
		final PVCanvasFactory canvasFactory = PVCanvasFactory.newInstance();
		final PVCanvas pvCanvas = canvasFactory.createCanvas(tabFolder);
		final PVFigureCanvas figureCanvas = pvCanvas.getFigureCanvas();
		figureCanvas.setHighlightNodes(isHighlightNodes);
		figureCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tabItem.setControl(figureCanvas);
		
		final PVCanvas canvas = figureCanvas.getPvCanvas();
		canvas.setActivePlan(activePlan);
		
		// selection broadcast
		figureCanvas.setSelectionProviderAdapter(selectionProviderAdapter);
		
		// listener 
		activePlan.addOperatorSelectionListener(figureCanvas);
		
		// for the visual operator objects
		activePlan.cleanVisualObjects();
		canvasFactory.createVisualMapper(activePlan);

		activePlan.addObserver(canvas.getFigureCanvas());
		// The zoom is applied after the tree is initialised, and the saved config zoom matches it.
		activePlan.initActiveTree(false);
		
		figureCanvas.getZoomManager().setZoom(zoomLevel);
		return figureCanvas;
	}
	
	@Override
	public void configChanged(Object invoker, PlanModelConfig config) {
		// Don't change for this graph
		if(invoker == this) {
			return;
		}
		
		// The new text mode is applied to both open canvases and repainted, then stored in every
		// plan so later draws use it.
		changeTextMode(leftTabItem, config);
		changeTextMode(rightTabItem, config);
		setTextMode(config.getTextMode());
	}
	
	private void setTextMode(TEXT_MODE textMode) {
		// Writes the mode into every parsed plan's config, not only the two plans on screen.
		if (activePlans != null) {
			for (ActivePlan activePlan : activePlans) {
				activePlan.getModel().getConfig().setTextMode(textMode);
			}
		}
	}
	
	private void changeTextMode(CTabItem tabItem, PlanModelConfig config) {
		Control control = tabItem.getControl();
		
		if(control instanceof PVFigureCanvas) {
			((PVFigureCanvas) control).changeTextMode(config.getTextMode());
			((PVFigureCanvas) control).repaint();
		}
	}
	
	private class OperatorNameSorter extends ViewerComparator {
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Compares operator names with String.compareTo, which is case-sensitive, so uppercase
			// names sort before lowercase ones.
			return ((IOperator) e1).getOperatorSource().getName().compareTo(((IOperator) e2).getOperatorSource().getName());
		}
	}
	
	/**
	 * @param sequence
	 * @return Returns the target active plan
	 */
	private ActivePlan getActivePlan(int sequence) {
		// Any index outside the list gives null; callers use this for index -1 and for an empty
		// list.
		if (sequence > -1) {
			if (activePlans.size() > sequence) {
				return activePlans.get(sequence);
			}
		}
		
		return null;
	}
	
	@Override
	public PVFigureCanvas getFigureCanvas(){
		// Returns the right-hand (current step) canvas, or null when the tab has no control.
		return rightTabItem == null ? null : (PVFigureCanvas)rightTabItem.getControl();
	}

	public PlanModel getPlanModel(){
		return currSeqActivePlan == null ? null : currSeqActivePlan.getModel();
	}
	
	public List<ActivePlan> getActivePlans(){
		List<ActivePlan> activePlans = Lists.newArrayList();
		// Includes only plans whose pane has non-zero width, previous step first; a collapsed
		// pane's plan is left out.
		if(leftTabFolder != null && sashForm.getWeights()[0] > 0 && prevSeqActivePlan != null){
			activePlans.add(prevSeqActivePlan);
		}
		
		if(rightTabFolder != null && sashForm.getWeights()[1] > 0 && currSeqActivePlan != null){
			activePlans.add(currSeqActivePlan);
		}
		
		return activePlans;
	}
	
	
	/**
	 * Save the weights of sash form in preference
	 */
	private void saveWeights(){
		// Saves only when both panes are visible, so the collapsed weights {0,1} and {1,0} never
		// overwrite the stored ratio.
		if(sashForm.getWeights()[0] > 0 && sashForm.getWeights()[1] > 0){
			IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
			store.setValue("stepwise_plan_left_graph_weight", (int) sashForm.getWeights()[0]);
			store.setValue("stepwise_plan_right_graph_weight", (int) sashForm.getWeights()[1]);
			leftTabWeight = (int) sashForm.getWeights()[0];
			rightTabWeight = (int) sashForm.getWeights()[1];
		}
	}
	
	public TableViewer getOperatorListViewer(){
		return operatorListViewer;
	}
	
	
	public TableViewer getRuleListViewer(){
		return ruleListViewer;
	}
	
	public CTabFolder getLeftTabFolder() {
		return leftTabFolder;
	}

	public CTabFolder getRightTabFolder() {
		return rightTabFolder;
	}
	
	protected IChangedPropertiesView initChangedPropertiesView() {
		// Returns null when the platform has no Changed Properties view; otherwise the view gets
		// the plan pair currently shown.
		IChangedPropertiesView stepwisePlanView = PlatformUtil.getChangedPropertiesView();
		if (stepwisePlanView != null) {
			stepwisePlanView.setCurrSeqActivePlan(currSeqActivePlan);
			stepwisePlanView.setPrevSeqActivePlan(prevSeqActivePlan);
		}
		return stepwisePlanView;
	}

	/**
	 * When user double clicks in the sash, weights should be made equal and saved
	 */
	private class SashDoubleClickListener implements Listener {
		@Override
		public void handleEvent(Event arg0) {
			OptimizerTraceComposite.this.sashForm.setWeights(new int[] { 1, 1 });
			saveWeights();
		}
	}

	public List<File> getStepwisePlans() {
		return stepwisePlans;
	}
	
	@Override
	public void dispose() {
		// Disposes every parsed plan, then deletes the plan files from disk, before the widget
		// itself is disposed.
		for (ActivePlan activePlan : activePlans) {
			activePlan.dispose();
		}
		
		for (File stepwisePlan : stepwisePlans) {
			if (stepwisePlan.exists()) {
				stepwisePlan.delete();
			}
		}
		
		super.dispose();
	}
	
	/**
	 * Hierarchical matching is off by default; a subclass returns true to match operators across
	 * steps by hierarchy string when the IDs differ.
	 */
	protected boolean isShowHierarchicalMatch() {
		return false;
	}
}
