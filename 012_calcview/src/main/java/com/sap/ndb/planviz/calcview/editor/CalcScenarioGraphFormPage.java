/*
 * Shows one calculation scenario as a graph inside a multi-page editor. The left side holds an
 * overview tree, the middle holds the graph canvas, and a tab folder on the right holds input,
 * output and source views. The scenario model is either parsed from a JSON string when the page is
 * constructed or handed in already parsed. In both cases the page registers as the scenario's
 * operator selection listener. Picking a node in the tree moves the canvas to it. The scenario
 * reports canvas selections back through operatorSelectionChanged, which fills the right-hand tabs
 * and mirrors the selection into the tree; each direction skips the update when the operator is
 * already selected. Header toolbar actions are built separately by createHeaderBarActions, which
 * needs the widgets from createFormContent to exist.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.action.SaveCalcScenarioAction;
import com.sap.ndb.planviz.calcview.component.SearchTextComposite;
import com.sap.ndb.planviz.calcview.graph.CVNodeFigure;
import com.sap.ndb.planviz.calcview.graph.CalcGraphComposite;
import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.graph.OverviewTreeContentProvider;
import com.sap.ndb.planviz.calcview.graph.OverviewTreeLabelProvider;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.calcview.model.DebugInfo;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.calcview.model.operator.CalcModelParser;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.ui.actions.ZoomComboContributionItem;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Page for displaying a calculation scenario graph
 */
public class CalcScenarioGraphFormPage extends FormPage implements OperatorSelectionListener {

	private static final Logger logger = LoggerFactory.getLogger(CalcScenarioGraphFormPage.class
			.getName());
	public static final String TAB_TITLE = "Calculation Scenario";
	/**
	 * Prefixed to the content name to build the page id in the constructor that takes an already
	 * parsed scenario.
	 */
	public static final String PAGE_ID_PREPEND = "CV_"; //$NON-NLS-1$

	public final static int MAX_TITLE_LENGTH = 20;
	
	//value shared under the one SelectionProvider: SelectionProviderAdapter 
	protected static final SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;

	/**
	 * Set by the first constructor, or by the third when isFile is false; otherwise it stays null.
	 */
	private String scenarioName = null;
	/**
	 * Null for pages built from an already parsed scenario; createHeaderBarActions offers the save
	 * action only when this is set and fileName is null.
	 */
	private String jsonString = null; // JSON string of the scenario

	private CalcGraphComposite graphComposite;
	/**
	 * Model shared with the graph composite and the overview tree; dispose detaches its listeners
	 * and observers.
	 */
	private ActiveCalcScenario scenario;

	/**
	 * "INSTANTIATED" switches the canvas into instantiated mode; stays null when the page is built
	 * from a parsed scenario.
	 */
	private String type;

	private String statementId;

	private CalcScenarioEditor editor;

	protected ZoomComboContributionItem zoomComboItem;
	/**
	 * inputViewer fills the input tab, viewer fills the output tab, and treeViewer is the overview
	 * tree on the left; the latter also serves as the label provider's viewer for the other two.
	 */
	private TreeViewer inputViewer;
    private TreeViewer viewer;
    private TreeViewer treeViewer;
    private SearchTextComposite srcComposite;
    private String fileName;
    private Composite body;
    private Action groupNodeAction;
    private Action reloadAction;
    /**
     * Written by the Group Nodes checkbox and read only when Reload Graph runs, so toggling it
     * changes nothing until the next reload.
     */
    private boolean isGroupEnabled;
	/**
	 * Its selected tab index is stored in the preference store whenever the user switches tabs.
	 */
	private CTabFolder rightFolder;
	/**
	 * Images owned by this page; dispose releases every entry.
	 */
	private List<Image> usedImage = new ArrayList<Image>();

	/**
	 * Fixed pixel width returned by the zoom combo's computeWidth override.
	 */
	protected static final int ZOOM_COMBO_WIDTH = 100;
    
	/**
	 * Gets its page id from the editor's generateGraphPageId. All fields are assigned before
	 * initModel because initModel reads jsonString.
	 */
	public CalcScenarioGraphFormPage(final CalcScenarioEditor editor, final String scnName, final String type, final String statementId,
			final String json, final String title) {

		super(editor, editor.generateGraphPageId(scnName, type,
				statementId), title);
		scenarioName = scnName;
		this.type = type;
		this.statementId = statementId;
		this.editor = editor;
		jsonString = json;

		// If parsing fails, an error dialog is shown and scenario stays null.
		initModel();
	}
	
	/**
	 * Delegates to the JSON constructor, then attaches the per-node debug info to the parsed model
	 * when the scenario has one.
	 */
	public CalcScenarioGraphFormPage(final CalcScenarioEditor editor, final String scnName, final String type, final String statementId,
			final String json, final String title, Map<String,DebugInfo> debugInfo) {
		this(editor, scnName, type, statementId, json, title);
		CalcModel model = scenario.getModel();
		if(model != null){
			model.setDebugInfo(debugInfo);
		}
	}

	/**
	 * Creates a page for an already parsed scenario. The content name is
	 * taken as the file name if isFile is set, otherwise as the scenario name.
	 */
	public CalcScenarioGraphFormPage(final CalcScenarioEditor editor,final String contentName,
			final ActiveCalcScenario scenario, final String title, final boolean isFile) {
		// No parsing happens here. jsonString, type and statementId remain null, and the id is
		// PAGE_ID_PREPEND followed by contentName.
		super(editor, PAGE_ID_PREPEND + contentName, title);
		this.editor = editor;
		if(isFile){
			this.fileName = contentName;
		}else{
			this.scenarioName = contentName;
		}
		this.scenario = scenario;
		// Without this registration, canvas selections would never reach operatorSelectionChanged.
		scenario.addOperatorSelectionListener(this);
	}

	/**
	 * Initialize the model
	 */
	private void initModel() {

		try {

			final CalcModelParser parser = new CalcModelParser();
			scenario = parser.parse(jsonString);
			scenario.addOperatorSelectionListener(this);
		} catch (final PlanVizException e) {
			MessageDialog.openError(
					null,
					Messages.CalcScenarioGraphFormPage_LOAD_SCENARIO_FAILED_XTIT,
					Messages.CalcScenarioGraphFormPage_LOAD_SCENARIO_FAILED_XMSG
							+ e.getMessage());
		}
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {

		final FormToolkit toolkit = managedForm.getToolkit();
		toolkit.setBorderStyle(SWT.NULL);
		final ScrolledForm form = managedForm.getForm();
		form.setAlwaysShowScrollBars(false);
		form.reflow(true);
		body = form.getBody();
		body.setLayout(new FillLayout());

		final CollapsibleComposite treeContainer = new CollapsibleComposite(body,
				SWT.LEFT);
		treeContainer.setCollapsibleWidth(300);

		final CollapsibleComposite container = new CollapsibleComposite(treeContainer,
				SWT.RIGHT);
		container.setCollapsibleWidth(300);
		graphComposite = new CalcGraphComposite(container, SWT.NONE);

		// add the listener
		graphComposite.setInvoker(this);
		graphComposite.setActiveScenario(scenario);
		
		// setConnected is called only when the editor input can supply a connection container, and
		// it passes true only for a non-null, valid connection; other inputs leave the canvas
		// default untouched.
		if(getEditorInput() instanceof IConnectionContainable){
			ConnectionContainer connection = ((IConnectionContainable)getEditorInput()).getConnectionContainer();
			graphComposite.getFigureCanvas().setConnected(
					connection!=null && connection.isValid());
		}
		
		// The constant comes first, so a null type is treated as not instantiated.
		if ("INSTANTIATED".equals(type)) {
			graphComposite.getFigureCanvas().setInstantiated(true);
		}

		// Child of the left collapsible container, so it forms the tree column.
		final Composite treeComposite = new Composite(treeContainer, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		treeComposite.setLayout(layout);
		createTreeTab(treeComposite);
		
		final Composite panelComposite = new Composite(container, SWT.NONE);
		createPanel(panelComposite);
        
		// The superclass hook runs only after all widgets exist.
		super.createFormContent(managedForm);
	}
	
	/**
	 * Wraps the tab folder in a composite that grabs all spare space in the margin-free grid.
	 */
	private void createPanel(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		parent.setLayout(layout);
		
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		createFolderTabs(topComposite);
	}
	
	private void createFolderTabs(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);
		rightFolder = new CTabFolder(parent, SWT.BORDER);
		rightFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		rightFolder.setLayout(new GridLayout());
		// Stores the chosen tab index under "calc_graph_page_tab_index". It returns silently when
		// the activator or its preference store is missing.
		rightFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				BaseActivator graphActivator = BaseActivator.getDefault();
				if (graphActivator == null) {
					return;
				}
				IPreferenceStore preferenceStore = graphActivator.getPreferenceStore();
				if (preferenceStore == null) {
					return;
				}
				preferenceStore.setValue("calc_graph_page_tab_index", //$NON-NLS-1$
						rightFolder.getSelectionIndex());
			}
		});
		CTabItem inputTab = new CTabItem(rightFolder, SWT.NONE);
		inputTab
				.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM,
						SWT.BOLD));
		inputTab.setText(Messages.CalcScenarioGraphFormPage_CALC_SCENARIO_INPUT_XTBS);
		createInputTable(rightFolder, inputTab);

		CTabItem tabItem = new CTabItem(rightFolder, SWT.NONE);
		tabItem.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM,
				SWT.BOLD));
		tabItem.setText(Messages.CalcScenarioGraphFormPage_CALC_SCENARIO_OUTPUT_XTBS);
		// Makes the input tab the initial selection; this happens before the output table is
		// created.
		rightFolder.setSelection(0);
		createOutputTable(rightFolder, tabItem);
		
		CTabItem srcTab = new CTabItem(rightFolder, SWT.NONE);
		srcTab.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM,SWT.BOLD));
		srcTab.setText(Messages.CalcScenarioGraphFormPage_CALC_SCENARIO_SRC_XTBS);
		createSourceTab(rightFolder, srcTab);
	}
	
	/**
	 * The search text composite in this tab is filled by operatorSelectionChanged with the
	 * selected node's JSON, or with an empty string.
	 */
	private void createSourceTab(CTabFolder folder, CTabItem tabItem) {
		Composite composite = new Composite(folder, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		srcComposite = new SearchTextComposite(composite, SWT.NONE);
		srcComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tabItem.setControl(composite);
	}
	
	/**
	 * Builds a single-tab folder whose only tab shows the overview tree, and selects that tab.
	 */
	private void createTreeTab(Composite parent) {
		CTabFolder folder = new CTabFolder(parent, SWT.BORDER);
		folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		folder.setLayout(new GridLayout());
		CTabItem explorerTab = new CTabItem(folder, SWT.NONE);
		explorerTab.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		explorerTab.setText(Messages.CalcScenarioGraphFormPage_OVERVIEW_TREE_XTBS);
		// Must run before setControl below, because it is what assigns treeViewer.
		createTree(folder);
		explorerTab.setControl(treeViewer.getControl());
		
		folder.setSelection(0);
	}

	/**
	 * The parent passed in is the tab folder, so this replaces the grid layout just set on it with
	 * a margin-free one.
	 */
	private void createTree(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		parent.setLayout(layout);
		
		treeViewer = new TreeViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		Tree tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Uses scenario directly, so it depends on a model having been parsed or supplied. The
		// tree's input is the scenario's operator list.
		treeViewer.setContentProvider(new OverviewTreeContentProvider(scenario.getModel().getScenario()));
		treeViewer.setLabelProvider(new OverviewTreeLabelProvider(treeViewer));
		treeViewer.setInput(scenario.getOperators());
		// Operator selections are passed to the canvas. Anything else is forwarded to the shared
		// selection provider adapter, cast to StructuredSelection.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if ( (selection != null) ) {
					if(selection instanceof IStructuredSelection){
						Object obj = ((IStructuredSelection) selection).getFirstElement();
						if(!(obj instanceof IOperator)){
							selectionProviderAdapter
							.selectionChanged((StructuredSelection) event
									.getSelection());
						}else{
							CVNodeFigure selectedFigure = graphComposite.getFigureCanvas().getSelectedNodeFigure();
							if(selectedFigure!=null){
								IOperator op = selectedFigure.getOperator();
								// Stops the loop with operatorSelectionChanged: when the canvas
								// already shows this operator, the tree selection was set from the
								// canvas and must not be sent back.
								if(op==obj){
									return;
								}
							}
							graphComposite.getFigureCanvas().selectAndMoveToOperator((IOperator) obj);
						}
					}
				}
			}
		});
		// Ranks each element by node type name. Names containing "DSNodeData" and "Table" get 65;
		// "CalcScenario" gets 66; other "DSNodeData" names get 67. A name with both "Table" and
		// "CalcScenario" gets 65 because Table is checked first. Aggregations get 0, joins 1,
		// projections 2 and other operations 3. An operator without an operation node also gets 0,
		// and non-operators get 99.
		treeViewer.setSorter(new ViewerSorter(){
			// orders operators by node type: operations first, data sources after them, other elements last
			public int category(Object element){
				if(element instanceof IOperator){
					IOperator op = (IOperator)element;
					OperatorSource ops = op.getOperatorSource();
					if(ops!=null){
						Object adaptable = ops.getAdaptable();
						if(adaptable instanceof CalcAbstractObjectNode){
							ICalcOperationNode ope = ((CalcAbstractObjectNode) adaptable).getOperationNode();
							if(ope!=null){
								String nodeType = ope.getNodeTypeName();
								if(nodeType.indexOf("DSNodeData") > -1){
									if(nodeType.indexOf("Table") > -1){
										return 65;
									}
									if(nodeType.indexOf("CalcScenario") > -1){
										return 66;
									}
									return 67;
								}
								if(nodeType.indexOf("AggregationOp") > -1){
									return 0;
								}
								if(nodeType.indexOf("JoinOp") > -1){
									return 1;
								}
								if(nodeType.indexOf("ProjectionOp") > -1){
									return 2;
								}
								return 3;
							}
						}
					}
					return 0;
				}
				return 99;
				
			}
			
			// Orders only by category; categories lie between 0 and 99, so the subtraction cannot
			// overflow. Elements in the same category compare equal, so no ordering by name is
			// applied within a category.
			public int compare(Viewer viewer, Object e1, Object e2) {
				int cat1 = category(e1);
				int cat2 = category(e2);

				if (cat1 != cat2) {
					return cat1 - cat2;
				}
				
				return 0;	
			}			
		});
		
	}
	
	/**
	 * The tree viewer itself is the tab control, and it reuses the overview tree's viewer for
	 * labels. Every selection goes to the shared adapter.
	 */
	private void createInputTable(CTabFolder folder, CTabItem tabItem) {
		inputViewer = new TreeViewer(folder, SWT.SINGLE | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		Tree tree = inputViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tree.setLinesVisible(true);

		inputViewer.setContentProvider(new OverviewTreeContentProvider());
		inputViewer.setLabelProvider(new OverviewTreeLabelProvider(treeViewer));
		inputViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				selectionProviderAdapter
						.selectionChanged((StructuredSelection) event
								.getSelection());
			}
		});

		tabItem.setControl(inputViewer.getControl());
	}

	/**
	 * Unlike the input tab, the viewer sits inside a margin-free composite and selects full rows.
	 * Its content provider is built with the flag set to true.
	 */
	private void createOutputTable(CTabFolder folder, CTabItem tabItem) {
		Composite composite = new Composite(folder, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		viewer = new TreeViewer(composite, SWT.SINGLE | SWT.V_SCROLL
				| SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.BORDER);

		Tree tree = viewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tree.setLinesVisible(true);

		viewer.setContentProvider(new OverviewTreeContentProvider(
				true));
		viewer.setLabelProvider(new OverviewTreeLabelProvider(treeViewer));
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				selectionProviderAdapter
						.selectionChanged((StructuredSelection) event
								.getSelection());
			}
		});

		tabItem.setControl(composite);
	}
	
	/**
	 * Does nothing before the input tab exists. Clearing the input first means a null list leaves
	 * the tree empty rather than showing the previous node's inputs. A list is passed on as an
	 * array.
	 */
	public void updateInputTree(List<ICalcInputNode> newInput) {
		if (inputViewer != null) {
			inputViewer.setInput(null);
			if (newInput != null) {
				inputViewer.setInput(newInput
						.toArray(new ICalcInputNode[newInput.size()]));
			}
			inputViewer.refresh();
		}
	}
	
	/**
	 * Takes the selected operator itself as input. The tree is fully expanded only when an input
	 * remains after the reset, so a null input leaves it empty and collapsed.
	 */
	public void updateAttributeTable(Object newInput) {
		if (viewer != null) {
			viewer.setInput(null);
			if (newInput != null) {
				viewer.setInput(newInput);
			}
			viewer.refresh();

			//Expand treeviewer
			if(viewer.getInput()!=null){
				viewer.expandAll();
			}
		}
	}
	
	/**
	 * Must be called after createFormContent, because the zoom combo binds to the canvas's zoom
	 * manager. The zoom combo, group and reload actions are created once and reused on later
	 * calls. The image and save actions are new objects each time.
	 */
	public void createHeaderBarActions() {
		IToolBarManager manager = editor.getHeaderForm().getForm().getToolBarManager();
		
		if (null == zoomComboItem) {
			zoomComboItem = new ZoomComboContributionItem(getEditorSite().getPage()) {
				protected int computeWidth(Control control) {
					return ZOOM_COMBO_WIDTH;
				}
			};
			zoomComboItem.setZoomManager(graphComposite.getFigureCanvas().getZoomManager());
		}
		manager.add(zoomComboItem);
		if(scenario!=null){
		CalculationScenario ce = scenario.getModel().getScenario();
		// Counts the group nodes in the parsed calculation scenario. The Group Nodes checkbox is
		// offered only when there is at least one.
		final int groupCount = ce.getGroupNodeMap().size();
			if(groupCount>0){
				if(groupNodeAction==null){
					groupNodeAction = new Action("Group Nodes",
							IAction.AS_CHECK_BOX) {
						@Override
						public ImageDescriptor getImageDescriptor() {
							return ResourceRegistry
									.getFugueImage("layers-group"); //$NON-NLS-1$
						}

						@Override
						public void run() {
							// Only records the check state; the graph is regrouped when Reload
							// Graph next runs.
							isGroupEnabled = groupNodeAction.isChecked();
						}
					};
				}
				
				manager.add(groupNodeAction);
			}
		}
		
		if(reloadAction==null){
			reloadAction = new Action("Reload Graph",IAction.AS_PUSH_BUTTON) {
				@Override
				public ImageDescriptor getImageDescriptor() {
					return ResourceRegistry.getRefreshImageDescriptor();
				}
				@Override
				public void run() {
					// Re-parses the calculation scenario currently held by the canvas, with the
					// present grouping flag, and installs the result on the graph composite. On
					// PlanVizException the error is logged and the old graph stays.
					CalcModel model = graphComposite.getFigureCanvas().getActiveCalcScenario().getModel();
					CalculationScenario scn = model.getScenario();
					CalcModelParser parser = new CalcModelParser();
					parser.setGroupingEnabled(isGroupEnabled);
					ActiveCalcScenario newScenario;
					try{
						newScenario = parser.parse(scn);
						graphComposite.setActiveScenario(newScenario);
					}catch(PlanVizException e){
						logger.error(e.getMessage(),e);
					}
				}
			};
		}
		manager.add(reloadAction);
		
		 manager.add(new Action(
				 Messages.CalcScenarioGraphFormPage_SAVE_AS_IMAGE_ACTION_XTOL) {
			 @Override
			public ImageDescriptor getImageDescriptor() {
				return ResourceRegistry.getFugueImage("camera"); //$NON-NLS-1$
			}
			@Override
            public void run() {
				try {
				String location = null;
				// In test mode a fixed path is used; otherwise the path comes from FileUtil. A
				// null or empty location writes nothing.
				if (PlanVizConstant.TEST_MODE_ENABLED) {
					location = "c:/test.png";
				} else {
					location = FileUtil.getImageFilePath();
				}
				
				if ((location != null) && (!"".equals(location))) { //$NON-NLS-1$
					GraphFigureCanvas cv = graphComposite.getFigureCanvas();
					cv.saveImage(location);
				}

				} catch (IOException e) {
					logger.error(e.getLocalizedMessage(), e);
				}
            }
		});
		// Saving is offered only for CalcScenarioEditorInput pages that came from a JSON string
		// and not from a file.
		if(getEditorInput() instanceof CalcScenarioEditorInput && fileName==null && jsonString !=null){
			SaveCalcScenarioAction saveAction = new SaveCalcScenarioAction(this);
			manager.add(saveAction);
		}
		// Forces the toolbar to rebuild its items, then reflows the header form so the new items
		// fit.
		manager.update(true);
		editor.getHeaderForm().getForm().reflow(true);
	}

	public Composite getGraphComposite() {
		return graphComposite;
	}

	/**
	 * Changing this affects whether the next createHeaderBarActions call adds the save action.
	 */
	public void setJsonString(String jsonString) {
		this.jsonString = jsonString;
	}

	public String getJsonString() {
		return jsonString;
	}

	public void setScenarioName(final String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public String getScenarioName() {
		return scenarioName;
	}
	@Override
	public void operatorSelectionChanged(Object invoker,final IOperator operator) {
		if (operator instanceof GeneralOperator){
			if (operator.isContainer() || operator.isEnvelope()){
				return;
			}
			final OperatorSource ops = ((GeneralOperator) operator).getOperatorSource();
			final Object obj = ops.getAdaptable();
			
			srcComposite.resetSearchCriteria();
			if(obj instanceof CalcAbstractObjectNode){
				CalcAbstractObjectNode cne = (CalcAbstractObjectNode) obj;
				List<ICalcInputNode> inputList = cne.getInputVectors();
				updateInputTree(inputList);
				updateAttributeTable(operator);
				
				if(srcComposite != null){
					srcComposite.setContent(cne.getJsonStr()==null? "":cne.getJsonStr());
				}
			} else {
				updateInputTree(null);
				updateAttributeTable(null);
				srcComposite.setContent("");
			}
			// Mirrors the selection into the overview tree and reveals it. When the tree's first
			// selected element is already this operator, the method returns so the tree listener
			// does not push it back to the canvas.
			if(treeViewer != null && treeViewer.getInput() != null){
				ISelection selection = treeViewer.getSelection();
				if(selection!=null && (selection instanceof IStructuredSelection)){
					if(operator == ((IStructuredSelection)selection).getFirstElement()){
						return;
					}
				}
				treeViewer.setSelection(new StructuredSelection(operator),true);
			}
		}else{
			updateInputTree(null);
			updateAttributeTable(null);
			srcComposite.setContent("");
		}
		
	}

	@Override
	public void dispose(){
		scenario.deleteOperatorSelectionListeners();
		scenario.deleteRelationshipSelectionListeners();
		scenario.deleteObservers();
		for(Image i : usedImage){
			i.dispose();
		}
		super.dispose();
	}
	
	/**
	 * Null until createFormContent has run.
	 */
	public Composite getBody(){
		return body;
	}
	
	public String getType(){
		return type;
	}	
	
	public String getStatementId(){
		return statementId;
	}
	
	/**
	 * Null until createFormContent has built the right-hand panel.
	 */
	public CTabFolder getRightFolder(){
		return rightFolder;
	}
}
