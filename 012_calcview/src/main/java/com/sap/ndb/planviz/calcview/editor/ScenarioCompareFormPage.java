/*
 * Builds an Eclipse form page that shows two of three parsed calculation scenarios (original,
 * instantiated, optimized) side by side as graphs, with Overview, Input and Output trees under
 * tabs and a hideable read-only SQL pane. At construction the scenario set is parsed into three
 * ActiveCalcScenario slots, and trace-link maps are built that tie operators across the slots
 * through their runtime debug info. createFormContent lays out the widgets and shows the first
 * available pair. Afterwards the header combo, the reload action and the group toggle all go
 * through handleComboChange, which clears the details, rebinds the graphs and re-adds the
 * listeners. A selection on the right graph highlights and scrolls to the linked operators on the
 * left, and the page acts as the site's selection provider, passing model-object selections on to
 * its registered listeners.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.component.ComboContributionItem;
import com.sap.ndb.planviz.calcview.graph.CVNode;
import com.sap.ndb.planviz.calcview.graph.CalcGraphComposite;
import com.sap.ndb.planviz.calcview.graph.OverviewTreeContentProvider;
import com.sap.ndb.planviz.calcview.graph.OverviewTreeLabelProvider;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.calcview.model.operator.CalcModelParser;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Form page that compares two scenarios of a CalculationScenarioSet at a time. It also serves as
 * an ISelectionProvider whose listeners receive the model objects behind selected operators.
 */
public class ScenarioCompareFormPage
        extends FormPage
        implements ISelectionProvider
{
    private static final Logger logger = LoggerFactory.getLogger(ScenarioCompareFormPage.class.getName());

    /** Tab item of the left hand side graph */
    private CTabItem leftTabItem;
    /** Tab item of the right hand side graph */
    private CTabItem rightTabItem;
    /** Left hand side graph */
    private CalcGraphComposite leftGraph;
    /** Right hand side graph */
    private CalcGraphComposite rightGraph;
    /**
     * Fixed three slots: index 0 is the original scenario, 1 the instantiated one and 2 the
     * optimized one. A slot stays null when its part of the set fails to parse on the first load.
     */
    private ActiveCalcScenario[] scenarios;
    /**
     * SQL text shown in the bottom pane; falls back to the statement of a ScenarioCompareInput
     * when the constructor does not supply one.
     */
    private String statement;
    /**
     * Check-box action that shows or hides the SQL pane. It and the next two actions are created
     * lazily and reused if the header actions are built again.
     */
    private Action showSQLAction;
    /**
     * Check-box action whose state is copied into isGroupEnabled; the new value only affects the
     * graphs after the next reload re-parses the scenarios.
     */
    private Action groupNodeAction;
    private Action reloadAction;
    /**
     * Vertical sash holding the graph and detail container above and the SQL composite below;
     * maximizing the container hides the SQL pane.
     */
    private SashForm srcForm;
    /**
     * Collapsible container that holds the two graph folders and the detail tab folder.
     */
    private CollapsibleComposite viewContainer;
    private SplitterForm containerSash;
    /**
     * Folder with the Overview, Input and Output tabs; it is reset to the Overview tab whenever
     * the details are cleared.
     */
    private CTabFolder detailTreeFolder;

    private Text srcText;
    /**
     * Each detail tab has one viewer for the left graph (l prefix, top pane) and one for the right
     * graph (r prefix, bottom pane).
     */
    private TreeViewer lOverviewTreeViewer;
    private TreeViewer rOverviewTreeViewer;
    private TreeViewer lInputTreeViewer;
    private TreeViewer rInputTreeViewer;
    private TreeViewer lOutputTreeViewer;
    private TreeViewer rOutputTreeViewer;
    private Font tabFont;
    /**
     * Collects the top-pane label of each detail tab, in creation order, so updateDetailLabels can
     * rename all of them when the compare mode changes.
     */
    private List<Label> topLabelList;
    /**
     * Collects the bottom-pane label of each detail tab, matching topLabelList.
     */
    private List<Label> bottomLabelList;
    /**
     * Listeners registered through the ISelectionProvider methods; setSelection notifies each of
     * them in list order.
     */
    private List<ISelectionChangedListener> listenerList;

    /**
     * Maps an instantiated operator to the original operator found through its debug info. When
     * several debug entries match, the last match overwrites earlier ones.
     */
    private Map<IOperator, IOperator> instantiatedOriginalLinkMap;
    /**
     * Reverse of instantiatedOriginalLinkMap, from original operator to instantiated operator; the
     * last instantiated operator processed wins.
     */
    private Map<IOperator, IOperator> originalInstantiatedLinkMap;
    /**
     * Maps an optimized operator to every instantiated operator it was traced to. The list can
     * repeat an operator when several debug entries resolve to it.
     */
    private Map<IOperator, List<IOperator>> optimizedInstantiatedLinkMap;
    /**
     * Maps an instantiated operator to the optimized operator traced to it; the last match
     * overwrites earlier ones.
     */
    private Map<IOperator, IOperator> instantiatedOptimizedLinkMap;
    private IOperator lSelected;
    /**
     * Operator last selected on the right graph whose linked left-graph nodes are currently
     * highlighted, so that they can be unhighlighted on the next selection.
     */
    private IOperator rSelected;

    /**
     * Current pairing, held as one of the ComboContributionItem mode strings; it stays null when
     * no pair of scenarios is available.
     */
    private String compareMode;
    /**
     * True only when the editor input supplies a connection container that exists and reports
     * itself valid; it is passed on to both graph canvases.
     */
    private boolean isConnected;
    /**
     * Grouping flag handed to CalcModelParser in initModel, so changing it has no effect until the
     * model is parsed again.
     */
    private boolean isGroupEnabled;

    /**
     * Root object of the parsed scenario XML, holding the original, instantiated and optimized
     * parts.
     */
    private CalculationScenarioSet set;

    /**
     * Builds the page from the editor input alone, so initModel takes the scenario set and
     * statement from a ScenarioCompareInput. All parsing happens here, before any widgets exist.
     */
    public ScenarioCompareFormPage(ScenarioCompareEditor editor, IEditorInput input)
    {
        super(editor, "CalcScenario_COMPARE", "Scenario Comparison");

        this.listenerList = new ArrayList<>();
        this.topLabelList = new ArrayList<>();
        this.bottomLabelList = new ArrayList<>();
        this.tabFont = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);

        this.setInput(input);
        // The slots must exist before initModel fills them.
        scenarios = new ActiveCalcScenario[3];

        // The connection is checked on the editor's input, guarded by a type check on the page
        // input; when either check fails, isConnected keeps its default of false.
        if (getEditorInput() instanceof IConnectionContainable)
        {
            ConnectionContainer connection = ((IConnectionContainable) editor.getEditorInput()).getConnectionContainer();
            isConnected = (connection != null && connection.isValid());
        }
        // Parses the three scenarios and builds the trace links; createFormContent later relies on
        // the filled slots to pick the initial mode.
        initModel();

        IActionBars bars = getEditor().getEditorSite().getActionBars();
        if (bars != null)
        {
            // Shows the original scenario's text on the status line.
            bars.getStatusLineManager().setMessage(scenarios[0].toString());
        }
    }

    /**
     * Constructor.
     * 
     * @param editor Editor
     * @param input A scenario comparison input object
     * @param set Root object of calcscenario XML
     * @param sql A sql statement
     */
    public ScenarioCompareFormPage(FormEditor editor, IEditorInput input, CalculationScenarioSet set, String sql)
    {
        // The explicit set and sql are stored before initModel runs, so they take precedence over
        // the values carried by the input.
        super(editor, "CalcScenario_COMPARE", "Scenario Comparison");
        this.statement = sql;
        this.set = set;

        this.listenerList = new ArrayList<>();
        this.topLabelList = new ArrayList<>();
        this.bottomLabelList = new ArrayList<>();
        this.tabFont = FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD);

        this.setInput(input);
        scenarios = new ActiveCalcScenario[3];

        if (getEditorInput() instanceof IConnectionContainable)
        {
            ConnectionContainer connection = ((IConnectionContainable) editor.getEditorInput()).getConnectionContainer();
            isConnected = (connection != null && connection.isValid());
        }
        initModel();

        IActionBars bars = getEditor().getEditorSite().getActionBars();
        if (bars != null)
        {
            bars.getStatusLineManager().setMessage(scenarios[0].toString());
        }
    }

    /**
     * Fills the three scenario slots by parsing each part of the set with the current grouping
     * flag, then rebuilds the trace links. It is called once from a constructor and again on each
     * reload.
     */
    private void initModel()
    {
        IEditorInput input = this.getEditorInput();
        if (input instanceof ScenarioCompareInput)
        {
            ScenarioCompareInput sInput = (ScenarioCompareInput) input;
            // Only fills the gaps: a set or statement passed to the constructor is never replaced
            // by the input's values.
            if (set == null)
            {
                set = sInput.getScenarioSet();
            }
            if (statement == null)
            {
                statement = sInput.getStatement();
            }
        }

        CalcModelParser parser = new CalcModelParser();
        // Grouping is fixed at parse time, which is why toggling it needs a reload to show.
        parser.setGroupingEnabled(isGroupEnabled);
        // The loop index doubles as the slot index, so slot 0 is always the original part, 1 the
        // instantiated part and 2 the optimized part.
        for (int i = 0; i < 3; i++)
        {
            try
            {
                switch (i)
                {
                    case 0:
                        scenarios[i] = parser.parse(set.getOriginal());
                    break;
                    case 1:
                        scenarios[i] = parser.parse(set.getInstantiated());
                    break;
                    case 2:
                        scenarios[i] = parser.parse(set.getOptimized());
                    break;
                }
            }
            catch (PlanVizException e)
            {
                // A parse failure is only logged. That slot keeps whatever it held before: null on
                // the first load, or the scenario from the previous load on a reload.
                logger.error(e.getMessage(), e);
            }
        }

        // Links are built from the freshly parsed scenarios, so they always refer to the current
        // operator objects.
        createTraceLink();
    }

    /**
     * Creates trace links between operators in the comparison mode.
     * Now this method is only applied at CalculationRuntimeNode.
     */
    public void createTraceLink()
    {
        if (scenarios[0] != null && scenarios[1] != null)
        {
            instantiatedOriginalLinkMap = new Hashtable<IOperator, IOperator>();
            originalInstantiatedLinkMap = new Hashtable<IOperator, IOperator>();
            // Pass one links instantiated operators to original ones by walking the debug entries
            // of each instantiated runtime node.
            Set<IOperator> sOpList = scenarios[1].getModel().getOperators();
            for (IOperator o : sOpList)
            {
                OperatorSource ops = o.getOperatorSource();
                if (ops.getAdaptable() instanceof CalculationRuntimeNode)
                {
                    CalculationRuntimeNode node = (CalculationRuntimeNode) ops.getAdaptable();
                    List<ICalcDebugRuntimeNodeDataInfoNode> debugNodeList = node.getDebugRuntimeNodeDataInfoVectors();
                    if (debugNodeList != null)
                    {
                        for (ICalcDebugRuntimeNodeDataInfoNode dNode : debugNodeList)
                        {
                            String nodeName = dNode.getNodeName();
                            if (nodeName == null)
                            {
                                continue;
                            }
                            String scenarioName = dNode.getScenarioName();
                            // The scenario-qualified id is tried first. For example, scenario name
                            // S and node name N give the id S_N; if the original model has no
                            // operator with that id, plain N is tried instead.
                            String operatorId = nodeName;
                            if (scenarioName != null)
                            {
                                operatorId = scenarioName + "_" + nodeName;
                            }
                            IOperator op = scenarios[0].getModel().getOperator(operatorId);
                            if (op == null)
                            {
                                op = scenarios[0].getModel().getOperator(nodeName);
                            }
                            if (op != null)
                            {
                                // Both directions are stored so that lookups work from either
                                // graph.
                                instantiatedOriginalLinkMap.put(o, op);
                                originalInstantiatedLinkMap.put(op, o);
                            }
                        }
                    }
                }
            }
        }

        // Pass two links optimized operators to instantiated ones by matching instantiate-node
        // name and scenario name.
        if (scenarios[1] != null && scenarios[2] != null)
        {
            optimizedInstantiatedLinkMap = new Hashtable<IOperator, List<IOperator>>();
            instantiatedOptimizedLinkMap = new Hashtable<IOperator, IOperator>();
            // For each debug entry of an optimized node, every instantiated operator is scanned,
            // so the cost grows with the number of optimized debug entries times the number of
            // instantiated operators.
            Set<IOperator> sOpList = scenarios[2].getModel().getOperators();
            for (IOperator o : sOpList)
            {
                OperatorSource ops = o.getOperatorSource();
                if (ops.getAdaptable() instanceof CalculationRuntimeNode)
                {
                    CalculationRuntimeNode node = (CalculationRuntimeNode) ops.getAdaptable();
                    List<ICalcDebugRuntimeNodeDataInfoNode> debugNodeList = node.getDebugRuntimeNodeDataInfoVectors();
                    if (debugNodeList != null)
                    {
                        for (ICalcDebugRuntimeNodeDataInfoNode dNode : debugNodeList)
                        {
                            String nodeName = dNode.getInstantiateNodeName();
                            if (nodeName == null)
                            {
                                continue;
                            }
                            String scenarioName = dNode.getScenarioName();
                            IOperator op = null;
                            Set<IOperator> tOpList = scenarios[1].getModel().getOperators();
                            for (IOperator tOp : tOpList)
                            {
                                Object obj = tOp.getOperatorSource().getAdaptable();
                                if (!(obj instanceof CalculationRuntimeNode))
                                    continue;

                                CalculationRuntimeNode tNode = (CalculationRuntimeNode) obj;
                                List<ICalcDebugRuntimeNodeDataInfoNode> tDebugNodeList = tNode.getDebugRuntimeNodeDataInfoVectors();
                                // Only the first debug entry of an instantiated node identifies
                                // it; its other entries are not compared.
                                if ((tDebugNodeList != null) && (tDebugNodeList.size() > 0))
                                {
                                    String tScenarioName = tDebugNodeList.get(0).getScenarioName();
                                    String tNodeName = tDebugNodeList.get(0).getInstantiateNodeName();
                                    if (nodeName.equals(tNodeName) && scenarioName.equals(tScenarioName))
                                    {
                                        op = tOp;
                                        // Stops at the first instantiated operator that matches,
                                        // so at most one operator is linked per optimized debug
                                        // entry.
                                        break;
                                    }
                                }
                            }
                            if (op != null)
                            {
                                // An optimized operator can collect several instantiated
                                // operators, one per matching debug entry, while each instantiated
                                // operator points back to a single optimized one.
                                instantiatedOptimizedLinkMap.put(op, o);
                                List<IOperator> opList = optimizedInstantiatedLinkMap.get(o);
                                if (opList == null)
                                {
                                    opList = new ArrayList<IOperator>();
                                    optimizedInstantiatedLinkMap.put(o, opList);
                                }
                                opList.add(op);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void createFormContent(IManagedForm managedForm)
    {
        FormToolkit toolkit = managedForm.getToolkit();
        toolkit.setBorderStyle(SWT.BORDER);

        ScrolledForm form = managedForm.getForm();
        form.setAlwaysShowScrollBars(false);
        // Reflows with changed sizes so the form computes its layout before the body is filled.
        form.reflow(true);

        Composite body = form.getBody();
        body.setLayout(new FillLayout());

        srcForm = new SashForm(body, SWT.VERTICAL);

        viewContainer = new CollapsibleComposite(srcForm, SWT.RIGHT);

        // The two graph folders are added to this horizontal splitter in order, so the first is
        // the left graph and the second the right graph.
        containerSash = new SplitterForm(viewContainer, SWT.HORIZONTAL);

        // add a left side graph
        CTabFolder leftFolder = new CTabFolder(containerSash, SWT.BORDER);
        leftFolder.setLayout(new FillLayout());
        leftTabItem = new CTabItem(leftFolder, SWT.NONE);
        leftTabItem.setFont(tabFont);
        leftGraph = new CalcGraphComposite(leftFolder, SWT.NONE);
        leftTabItem.setControl(leftGraph);
        leftFolder.setSelection(0);

        // add the right side graph
        CTabFolder rightFolder = new CTabFolder(containerSash, SWT.BORDER);
        rightFolder.setLayout(new FillLayout());
        rightTabItem = new CTabItem(rightFolder, SWT.NONE);
        rightTabItem.setFont(tabFont);
        rightGraph = new CalcGraphComposite(rightFolder, SWT.NONE);
        rightTabItem.setControl(rightGraph);
        rightFolder.setSelection(0);

        // add the overview,input,output information on the top
        createDetailTab();

        // add the sql statement at the bottom of the view
        createSQLSourceView();
        // The initial pair is picked by priority: original with instantiated, then original with
        // optimized, then instantiated with optimized. If none of these pairs is available,
        // compareMode stays null and neither graph is given a scenario.
        if (scenarios[0] != null)
        {
            if (scenarios[1] != null)
            {
                updateOriginalInstantiated();
                compareMode = ComboContributionItem.ORIGINAL_INSTANTIATED;
            }
            else if (scenarios[2] != null)
            {
                compareMode = ComboContributionItem.ORIGINAL_OPTIMIZED;
                updateOriginalOptimized();
            }
        }
        else if (scenarios[1] != null && scenarios[2] != null)
        {
            compareMode = ComboContributionItem.INSTANTIATED_OPTIMIZED;
            updateInstantiatedOptimized();
        }
        // Registered after the graphs are bound, because the listeners are attached to the
        // scenarios now active in each graph.
        createSelectionChangedListeners();
        // Makes this page the site's selection provider, so the
        // getSite().getSelectionProvider().setSelection calls elsewhere on the page reach this
        // page's setSelection and its listeners.
        this.getSite().setSelectionProvider(this);
        super.createFormContent(managedForm);
    }

    /**
     * Attaches one operator-selection listener to each active scenario, after removing that
     * scenario's existing operator-selection listeners so that repeated calls do not stack them.
     * It must run again whenever a graph is given a different scenario.
     */
    private void createSelectionChangedListeners()
    {
        leftGraph.getActiveScenario().deleteOperatorSelectionListeners();
        rightGraph.getActiveScenario().deleteOperatorSelectionListeners();

        // A selection on the left graph only refreshes the top-pane detail trees; it does not
        // highlight anything on the right graph.
        leftGraph.getActiveScenario().addOperatorSelectionListener(new OperatorSelectionListener() {
            @Override
            public void operatorSelectionChanged(Object invoker, IOperator operator)
            {
                operatorChanged(operator, lOverviewTreeViewer, lInputTreeViewer, lOutputTreeViewer);
            }
        });

        // A selection on the right graph unhighlights the left nodes linked to the previous right
        // selection, highlights and scrolls to the nodes linked to the new one, and then refreshes
        // the bottom-pane detail trees.
        rightGraph.getActiveScenario().addOperatorSelectionListener(new OperatorSelectionListener() {
            @Override
            public void operatorSelectionChanged(Object invoker, IOperator operator)
            {
                // Undoes the highlights made for the previous right selection, following the same
                // link paths that are used to set them below.
                if (rSelected != null)
                {
                    // Right shows the instantiated scenario, so the left graph shows the original
                    // one and a single link leads to it.
                    if (rightGraph.getActiveScenario() == scenarios[1])
                    {
                        IOperator op = instantiatedOriginalLinkMap.get(rSelected);
                        if (op != null)
                        {
                            VisualOperator vop = scenarios[0].getVisualMapper().get(op);
                            if (vop instanceof CVNode)
                            {
                                ((CVNode) vop).getFigure().setSelected(false);
                            }
                        }
                    }
                    else if (rightGraph.getActiveScenario() == scenarios[2])
                    {
                        // Right shows the optimized scenario. When the left shows the original
                        // one, each instantiated link is followed one more step, back to its
                        // original operator.
                        if (leftGraph.getActiveScenario() == scenarios[0])
                        {
                            List<IOperator> lSelected = optimizedInstantiatedLinkMap.get(rSelected);
                            if (lSelected != null)
                            {
                                for (IOperator op : lSelected)
                                {
                                    IOperator oop = instantiatedOriginalLinkMap.get(op);
                                    VisualOperator vop = scenarios[0].getVisualMapper().get(oop);
                                    if (vop instanceof CVNode)
                                    {
                                        ((CVNode) vop).getFigure().setSelected(false);
                                    }
                                }
                            }
                        }
                        else if (leftGraph.getActiveScenario() == scenarios[1])
                        {
                            List<IOperator> lSelected = optimizedInstantiatedLinkMap.get(rSelected);
                            if (lSelected != null)
                            {
                                for (IOperator op : lSelected)
                                {
                                    VisualOperator vop = scenarios[1].getVisualMapper().get(op);
                                    if (vop instanceof CVNode)
                                    {
                                        ((CVNode) vop).getFigure().setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // If the new selection is not a GeneralOperator, rSelected keeps its previous
                // value and no new highlight is made.
                if (operator instanceof GeneralOperator)
                {
                    OperatorSource ops = ((GeneralOperator) operator).getOperatorSource();
                    Object obj = ops.getAdaptable();
                    if ((obj instanceof CalcAbstractObjectNode))
                    {
                        // Only operators backed by a calc node are tracked; any other
                        // GeneralOperator clears rSelected in the else branch.
                        rSelected = operator;
                        // The left graph's own selection is unhighlighted so that only the linked
                        // nodes stand out.
                        IOperator lOp = leftGraph.getActiveScenario().getSelectedOperator();
                        if (lOp != null)
                        {
                            VisualOperator vop = leftGraph.getActiveScenario().getVisualMapper().get(lOp);
                            if (vop instanceof CVNode)
                            {
                                ((CVNode) vop).getFigure().setSelected(false);
                            }
                        }

                        IOperator selOp = null;
                        if (rightGraph.getActiveScenario() == scenarios[1])
                        {
                            IOperator op = instantiatedOriginalLinkMap.get(rSelected);
                            if (op != null)
                            {
                                VisualOperator vop = scenarios[0].getVisualMapper().get(op);
                                if (vop instanceof CVNode)
                                {
                                    ((CVNode) vop).getFigure().setSelected(true);
                                }
                                selOp = op;
                            }
                        }
                        else if (rightGraph.getActiveScenario() == scenarios[2])
                        {
                            if (leftGraph.getActiveScenario() == scenarios[0])
                            {
                                List<IOperator> lSelected = optimizedInstantiatedLinkMap.get(rSelected);
                                if (lSelected != null)
                                {
                                    for (IOperator op : lSelected)
                                    {
                                        IOperator oop = instantiatedOriginalLinkMap.get(op);
                                        VisualOperator vop = scenarios[0].getVisualMapper().get(oop);
                                        // With several linked operators, selOp ends as the last
                                        // one, and that is the node the left canvas scrolls to.
                                        // For example, an optimized node traced to instantiated
                                        // nodes A then B scrolls to B's original operator.
                                        selOp = oop;
                                        if (vop instanceof CVNode)
                                        {
                                            ((CVNode) vop).getFigure().setSelected(true);
                                        }
                                    }
                                }
                            }
                            else if (leftGraph.getActiveScenario() == scenarios[1])
                            {
                                List<IOperator> lSelected = optimizedInstantiatedLinkMap.get(rSelected);
                                if (lSelected != null)
                                {
                                    for (IOperator op : lSelected)
                                    {
                                        VisualOperator vop = scenarios[1].getVisualMapper().get(op);
                                        if (vop instanceof CVNode)
                                        {
                                            ((CVNode) vop).getFigure().setSelected(true);
                                        }
                                    }
                                    // In this case the canvas scrolls to the first linked
                                    // instantiated operator instead.
                                    selOp = lSelected.get(0);
                                }
                            }
                        }
                        if (selOp != null)
                        {
                            VisualOperator vop = leftGraph.getFigureCanvas().getVisualMapper().get(selOp);
                            // A node hidden inside a collapsed group is expanded into view first,
                            // so that moveToGraphNode has a visible node to reach.
                            if (!vop.isVisible())
                            {
                                leftGraph.getActiveScenario().expandToShow(selOp);
                            }
                            leftGraph.getFigureCanvas().moveToGraphNode(selOp);
                        }
                    }
                    else
                    {
                        rSelected = null;
                    }
                }
                // Runs on every right selection, including ones that are not tracked, so the
                // detail trees always follow the graph.
                operatorChanged(operator, rOverviewTreeViewer, rInputTreeViewer, rOutputTreeViewer);
            }
        });
    }

    /**
     * Builds the Overview, Input and Output tabs. Each tab splits vertically, with the left-graph
     * viewer on top and the right-graph viewer below, and each pane label joins topLabelList or
     * bottomLabelList.
     */
    public void createDetailTab()
    {
        // Width used for the detail area of the collapsible container.
        viewContainer.setCollapsibleWidth(300);
        Composite tabComposite = new Composite(viewContainer, SWT.NONE);
        tabComposite.setLayout(new FillLayout());

        detailTreeFolder = new CTabFolder(tabComposite, SWT.BORDER);
        detailTreeFolder.setLayoutData(new FillLayout());

        CTabItem overviewTab = new CTabItem(detailTreeFolder, SWT.NONE);
        overviewTab.setFont(tabFont);
        overviewTab.setText("Overview");

        SplitComposite detailViewSplit = new SplitComposite(detailTreeFolder, SWT.VERTICAL);
        detailViewSplit.setAnimationEnabled(true);
        overviewTab.setControl(detailViewSplit);

        createOverview(detailViewSplit);

        CTabItem inputTab = new CTabItem(detailTreeFolder, SWT.NONE);
        inputTab.setFont(tabFont);
        inputTab.setText("Input");
        SplitComposite inputViewSplit = new SplitComposite(detailTreeFolder, SWT.VERTICAL);
        inputViewSplit.setAnimationEnabled(true);
        inputTab.setControl(inputViewSplit);

        createInput(inputViewSplit);

        CTabItem outputTab = new CTabItem(detailTreeFolder, SWT.NONE);
        outputTab.setFont(tabFont);
        outputTab.setText("Output");
        SplitComposite outputViewSplit = new SplitComposite(detailTreeFolder, SWT.VERTICAL);
        outputViewSplit.setAnimationEnabled(true);
        outputTab.setControl(outputViewSplit);

        createOuput(outputViewSplit);

        // Opens on the Overview tab.
        detailTreeFolder.setSelection(0);
    }

    /**
     * Creates the two overview trees and wires their selections back to the graphs. The labels
     * start without text and are named by updateDetailLabels when a mode is applied.
     */
    public void createOverview(SplitComposite detailViewSplit)
    {
        Composite topContainer = new Composite(detailViewSplit, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        topContainer.setLayout(layout);

        Label l;

        l = new Label(topContainer, SWT.NONE);
        l.setFont(tabFont);
        topLabelList.add(l);

        // Overview trees take no default listener; their own listeners below drive the graph
        // instead.
        lOverviewTreeViewer = createTree(topContainer, false, false);
        lOverviewTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(lOverviewTreeViewer));
        lOverviewTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event)
            {
                Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();
                // Stops the loop: operatorChanged sets the overview selection from a graph
                // selection, which fires this listener again with the operator the graph already
                // has selected.
                if (leftGraph.getActiveScenario().getSelectedOperator() == obj)
                {
                    return;
                }
                // The graph may show a container either as itself or as its envelope operator, so
                // both forms count as already selected.
                if (obj instanceof ContainerOperator)
                {
                    IOperator graphSelected = leftGraph.getActiveScenario().getSelectedOperator();
                    if (graphSelected == obj)
                    {
                        return;
                    }
                    if (graphSelected instanceof EnvelopeOperator)
                    {
                        if (((EnvelopeOperator) graphSelected).getEnvelopedContainerOperator() == obj)
                            return;
                    }
                    // A collapsed container is drawn as its envelope operator, so that operator is
                    // selected on the canvas; an expanded container is selected directly.
                    if (!((ContainerOperator) obj).isExpanded())
                    {
                        leftGraph.getFigureCanvas().selectAndMoveToOperator(((ContainerOperator) obj).getEnvelopeOperator());
                    }
                    else
                    {
                        leftGraph.getFigureCanvas().selectAndMoveToOperator((GeneralOperator) obj);
                    }
                }
                else if (obj instanceof GeneralOperator)
                {
                    leftGraph.getFigureCanvas().selectAndMoveToOperator((GeneralOperator) obj);
                }
                else
                {
                    // Elements that are not operators are passed straight on to the page's
                    // selection listeners.
                    getSite().getSelectionProvider().setSelection(event.getSelection());
                }
            }
        });

        Composite bottomContainer = new Composite(detailViewSplit, SWT.NONE);
        layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        bottomContainer.setLayout(layout);

        l = new Label(bottomContainer, SWT.NONE);
        l.setFont(tabFont);
        bottomLabelList.add(l);

        rOverviewTreeViewer = createTree(bottomContainer, false, false);
        rOverviewTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(rOverviewTreeViewer));
        rOverviewTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event)
            {
                Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();
                // Same loop guard as the left tree; the right tree has no container or envelope
                // handling and selects any GeneralOperator directly.
                if (rightGraph.getActiveScenario().getSelectedOperator() == obj)
                {
                    return;
                }
                if (obj instanceof GeneralOperator)
                {
                    rightGraph.getFigureCanvas().selectAndMoveToOperator((GeneralOperator) obj);
                }
                else
                {
                    getSite().getSelectionProvider().setSelection(event.getSelection());
                }
            }
        });
    }

    /**
     * Creates the input trees. Each uses the default listener, which publishes the selected
     * operator's model object rather than the operator itself.
     */
    public void createInput(SplitComposite inputSplit)
    {
        Composite topContainer = new Composite(inputSplit, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        topContainer.setLayout(layout);

        Label l;

        l = new Label(topContainer, SWT.NONE);
        l.setFont(tabFont);
        topLabelList.add(l);
        // Initial caption; updateDetailLabels replaces it once a compare mode is applied.
        l.setText("Original");

        lInputTreeViewer = createTree(topContainer, false, true);
        lInputTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(lOverviewTreeViewer));

        Composite bottomContainer = new Composite(inputSplit, SWT.NONE);
        layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        bottomContainer.setLayout(layout);

        l = new Label(bottomContainer, SWT.NONE);
        l.setFont(tabFont);
        bottomLabelList.add(l);
        l.setText("Instantiated");

        rInputTreeViewer = createTree(bottomContainer, false, true);
        rInputTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(rOverviewTreeViewer));
    }

    /**
     * Creates the output trees with the attribute content provider, so they show the selected
     * operator's attributes, which updateAttributeTable expands fully.
     */
    public void createOuput(SplitComposite outputSplit)
    {
        Composite topContainer = new Composite(outputSplit, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        topContainer.setLayout(layout);

        Label l;
        l = new Label(topContainer, SWT.NONE);
        l.setFont(tabFont);
        topLabelList.add(l);
        l.setText("Original");

        lOutputTreeViewer = createTree(topContainer, true, true);
        lOutputTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(lOverviewTreeViewer));

        Composite bottomContainer = new Composite(outputSplit, SWT.NONE);
        layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginTop = 5;
        layout.marginWidth = 0;
        bottomContainer.setLayout(layout);

        l = new Label(bottomContainer, SWT.NONE);
        l.setFont(tabFont);
        bottomLabelList.add(l);
        l.setText("Instantiated");

        rOutputTreeViewer = createTree(bottomContainer, true, true);
        rOutputTreeViewer.setLabelProvider(new OverviewTreeLabelProvider(rOverviewTreeViewer));
    }

    /**
     * Creates the bottom SQL pane and hides it at once by maximizing the graph container; the Show
     * SQL action restores it.
     */
    public void createSQLSourceView()
    {
        Composite srcComposite = new Composite(srcForm, SWT.BORDER);
        srcComposite.setBackground(ColorUtil.GOLD);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        srcComposite.setLayout(layout);
        srcForm.setMaximizedControl(viewContainer);
        srcText = new Text(srcComposite, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL);
        // A missing statement is shown as empty text.
        srcText.setText(statement == null ? "" : statement);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Keeps the SQL pane at least 100 pixels high when it is shown.
        gd.minimumHeight = 100;
        gd.heightHint = 100;
        srcText.setLayoutData(gd);
    }

    /**
     * Adds the compare-mode combo and the SQL, group and reload actions to the shared header
     * toolbar. Nothing is added unless the editor is a SharedHeaderFormEditor.
     */
    public void createHeaderBarActions()
    {
        if (getEditor() instanceof SharedHeaderFormEditor)
        {
            SharedHeaderFormEditor editor = (SharedHeaderFormEditor) getEditor();

            IToolBarManager manager = editor.getHeaderForm().getForm().getToolBarManager();
            // Each combo entry is offered according to whether the original, instantiated and
            // optimized scenarios were parsed.
            ComboContributionItem cItem = new ComboContributionItem("COMBO_COMPARE_STATE", scenarios[0] != null,
                    scenarios[1] != null, scenarios[2] != null, new SelectionAdapter() {
                        @Override
                        public void widgetSelected(SelectionEvent e)
                        {
                            handleScenarioCompareComboChanged(e);
                        }
                    });

            manager.add(cItem);

            if (showSQLAction == null)
            {
                showSQLAction = new Action("Show SQL Statement", Action.AS_CHECK_BOX) {
                    @Override
                    public ImageDescriptor getImageDescriptor()
                    {
                        return CalcViewPlugin.getImageDescriptor("icons" + File.separatorChar + "sqldialog.gif");
                    }

                    @Override
                    public void run()
                    {
                        // Checked removes the maximized control so the sash shows both panes;
                        // unchecked hides the SQL pane again.
                        if (showSQLAction.isChecked())
                        {
                            srcForm.setMaximizedControl(null);
                        }
                        else
                        {
                            srcForm.setMaximizedControl(viewContainer);
                        }
                    }
                };
            }
            manager.add(showSQLAction);

            if (groupNodeAction == null)
            {
                groupNodeAction = new Action("Group Nodes", Action.AS_CHECK_BOX) {
                    @Override
                    public ImageDescriptor getImageDescriptor()
                    {
                        return ResourceRegistry.getFugueImage("layers-group");
                    }

                    @Override
                    public void run()
                    {
                        // Only records the flag; the Reload action has to be used to re-parse the
                        // scenarios with grouping on or off.
                        isGroupEnabled = groupNodeAction.isChecked();
                    }
                };
            }
            manager.add(groupNodeAction);

            if (reloadAction == null)
            {
                reloadAction = new Action("Reload Graph", Action.AS_PUSH_BUTTON) {
                    @Override
                    public ImageDescriptor getImageDescriptor()
                    {
                        return ResourceRegistry.getRefreshImageDescriptor();
                    }

                    @Override
                    public void run()
                    {
                        reloadGraph();
                    }
                };
            }
            manager.add(reloadAction);

            // Forces the toolbar to rebuild its items, and the header reflows to fit them.
            manager.update(true);
            editor.getHeaderForm().getForm().reflow(true);
        }
    }

    /**
     * Re-parses all three scenarios, so the graphs get new scenario objects, and then reapplies
     * the current compare mode to them.
     */
    protected void reloadGraph()
    {
        this.initModel();
        handleComboChange();
    }

    protected void handleScenarioCompareComboChanged(SelectionEvent e)
    {
        // The combo text itself becomes the mode, so it has to equal one of the
        // ComboContributionItem constants for a pair to be shown.
        compareMode = ((Combo) e.widget).getText();
        handleComboChange();
    }

    /**
     * Clears every detail tree, rebinds both graphs for compareMode and re-attaches the selection
     * listeners. This order matters: the update methods replace the graphs' scenarios, and the
     * listeners have to be attached to the new ones. An unknown mode only clears the details.
     */
    public void handleComboChange()
    {
        clearDetails();
        if (ComboContributionItem.ORIGINAL_INSTANTIATED.equals(compareMode))
        {
            updateOriginalInstantiated();
        }
        else if (ComboContributionItem.INSTANTIATED_OPTIMIZED.equals(compareMode))
        {
            updateInstantiatedOptimized();
        }
        else if (ComboContributionItem.ORIGINAL_OPTIMIZED.equals(compareMode))
        {
            updateOriginalOptimized();
        }
        createSelectionChangedListeners();
    }

    /**
     * Shows original on the left and instantiated on the right; setType receives each graph's slot
     * index.
     */
    private void updateOriginalInstantiated()
    {
        updateDetailLabels("Original", "Instantiated");
        updateGraph(scenarios[0], scenarios[1]);
        leftGraph.setType(0);
        rightGraph.setType(1);
        lOverviewTreeViewer.setInput(scenarios[0].getOperators());
        rOverviewTreeViewer.setInput(scenarios[1].getOperators());
    }

    private void updateInstantiatedOptimized()
    {
        updateDetailLabels("Instantiated", "Optimized");
        updateGraph(scenarios[1], scenarios[2]);
        leftGraph.setType(1);
        rightGraph.setType(2);
        lOverviewTreeViewer.setInput(scenarios[1].getOperators());
        rOverviewTreeViewer.setInput(scenarios[2].getOperators());
    }

    private void updateOriginalOptimized()
    {
        updateDetailLabels("Original", "Optimized");
        updateGraph(scenarios[0], scenarios[2]);
        leftGraph.setType(0);
        rightGraph.setType(2);

        lOverviewTreeViewer.setInput(scenarios[0].getOperators());
        rOverviewTreeViewer.setInput(scenarios[2].getOperators());
    }

    /**
     * Removes the active scenarios' listeners so that clearing the viewers does not fire graph
     * callbacks, empties all six detail trees and returns to the Overview tab.
     */
    private void clearDetails()
    {
        ActiveCalcScenario ls = leftGraph.getActiveScenario();
        ActiveCalcScenario rs = rightGraph.getActiveScenario();
        if (ls != null)
        {
            ls.deleteOperatorSelectionListeners();
        }
        if (rs != null)
        {
            rs.deleteOperatorSelectionListeners();
        }
        lOverviewTreeViewer.setInput(null);
        rOverviewTreeViewer.setInput(null);
        lOutputTreeViewer.setInput(null);
        rOutputTreeViewer.setInput(null);
        lInputTreeViewer.setInput(null);
        rInputTreeViewer.setInput(null);
        detailTreeFolder.setSelection(0);
    }

    /**
     * Binds the two scenarios to the graphs after detaching the old scenarios' listeners. The
     * instantiated flag is set on whichever side shows slot 1, and both canvases get the
     * connection state.
     */
    private void updateGraph(ActiveCalcScenario left, ActiveCalcScenario right)
    {
        if (leftGraph.getActiveScenario() != null)
        {
            leftGraph.getActiveScenario().deleteOperatorSelectionListeners();
        }
        if (rightGraph.getActiveScenario() != null)
        {
            rightGraph.getActiveScenario().deleteOperatorSelectionListeners();
        }
        leftGraph.setActiveScenario(left);
        leftGraph.getFigureCanvas().setConnected(isConnected);
        leftGraph.getFigureCanvas().setInstantiated(left == scenarios[1]);
        rightGraph.setActiveScenario(right);
        rightGraph.getFigureCanvas().setInstantiated(right == scenarios[1]);
        rightGraph.getFigureCanvas().setConnected(isConnected);
    }

    /**
     * Names the top and bottom pane labels of every detail tab and both graph tab items; a null
     * name is shown as empty text.
     */
    private void updateDetailLabels(String top, String bottom)
    {
        if (topLabelList != null)
        {
            for (Label l : topLabelList)
            {
                l.setText(top == null ? "" : top);
                // The parent is laid out again so the label resizes to its new text.
                l.getParent().layout();
            }
        }

        if (bottomLabelList != null)
        {
            for (Label l : bottomLabelList)
            {
                l.setText(bottom == null ? "" : bottom);
                l.getParent().layout();
            }
        }
        leftTabItem.setText(top == null ? "" : top);
        rightTabItem.setText(bottom == null ? "" : bottom);
    }

    @Override
    public void dispose()
    {
        // Drops the page's own listeners and unregisters it as the site's selection provider
        // before the scenarios are detached.
        listenerList.clear();
        this.getSite().setSelectionProvider(null);
        // Each parsed scenario loses its operator and relationship selection listeners and its
        // observers, whichever pair is shown.
        if (scenarios[0] != null)
        {
            scenarios[0].deleteOperatorSelectionListeners();
            scenarios[0].deleteRelationshipSelectionListeners();
            scenarios[0].deleteObservers();
        }
        if (scenarios[1] != null)
        {
            scenarios[1].deleteOperatorSelectionListeners();
            scenarios[1].deleteRelationshipSelectionListeners();
            scenarios[1].deleteObservers();
        }
        if (scenarios[2] != null)
        {
            scenarios[2].deleteOperatorSelectionListeners();
            scenarios[2].deleteRelationshipSelectionListeners();
            scenarios[2].deleteObservers();
        }
        super.dispose();
    }

    /**
     * Creates a single-selection tree that fills its cell. isAttribute chooses the attribute
     * content provider, and useDefaultListener adds the listener that passes the model object on.
     */
    private TreeViewer createTree(Composite parent, boolean isAttribute, boolean useDefaultListener)
    {
        TreeViewer treeViewer = new TreeViewer(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
        Tree tree = treeViewer.getTree();
        tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        if (isAttribute)
        {
            treeViewer.setContentProvider(new OverviewTreeContentProvider(true));
        }
        else
        {
            treeViewer.setContentProvider(new OverviewTreeContentProvider());
        }

        // Orders operators by category only: AggregationOp 0, JoinOp 1, ProjectionOp 2, any other
        // operation 3, and then the DSNodeData kinds, Table 65, CalcScenario 66 and others 67.
        // Elements that are not operators, and operators without an operation node, also get 0.
        treeViewer.setSorter(new ViewerSorter() {
            @Override
            public int category(Object element)
            {
                if (element instanceof IOperator)
                {
                    IOperator op = (IOperator) element;

                    OperatorSource ops = op.getOperatorSource();
                    if (ops != null)
                    {
                        Object adaptable = ops.getAdaptable();
                        if (adaptable instanceof CalcAbstractObjectNode)
                        {
                            ICalcOperationNode ope = ((CalcAbstractObjectNode) adaptable).getOperationNode();
                            if (ope != null)
                            {
                                String nodeType = ope.getNodeTypeName();
                                // DSNodeData is tested before the operation names, so a type name
                                // containing both DSNodeData and JoinOp sorts as a data node.
                                if (nodeType.indexOf("DSNodeData") > -1)
                                {
                                    if (nodeType.indexOf("Table") > -1)
                                    {
                                        return 65;
                                    }
                                    if (nodeType.indexOf("CalcScenario") > -1)
                                    {
                                        return 66;
                                    }
                                    return 67;
                                }
                                if (nodeType.indexOf("AggregationOp") > -1)
                                {
                                    return 0;
                                }
                                if (nodeType.indexOf("JoinOp") > -1)
                                {
                                    return 1;
                                }
                                if (nodeType.indexOf("ProjectionOp") > -1)
                                {
                                    return 2;
                                }
                                return 3;
                            }
                        }
                    }
                    return 0;
                }
                else
                {
                    return 0;
                }
            }

            @Override
            public int compare(Viewer viewer, Object e1, Object e2)
            {
                // For example, a JoinOp node (1) sorts before a ProjectionOp node (2) because 1 -
                // 2 is negative; two nodes of the same category compare as equal.
                int cat1 = category(e1);
                int cat2 = category(e2);

                if (cat1 != cat2)
                {
                    return (cat1 - cat2);
                }
                return 0;
            }
        });

        if (useDefaultListener)
        {
            treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
                @Override
                public void selectionChanged(SelectionChangedEvent event)
                {
                    // An operator is replaced by its source's adaptable object, so listeners
                    // receive the model node rather than the graph operator.
                    Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();
                    if (obj instanceof GeneralOperator)
                    {
                        OperatorSource ops = ((GeneralOperator) obj).getOperatorSource();
                        Object adaptable = ops.getAdaptable();

                        getSite().getSelectionProvider().setSelection(new StructuredSelection(adaptable));
                    }
                    else
                    {
                        getSite().getSelectionProvider().setSelection(event.getSelection());
                    }
                }
            });
        }
        return treeViewer;
    }

    /**
     * Resets the viewer, then sets the inputs as an array, or leaves it empty when the list is
     * null. A null viewer is ignored.
     */
    public void updateInputTree(List<ICalcInputNode> newInput, StructuredViewer inputViewer)
    {
        if (inputViewer != null)
        {
            inputViewer.setInput(null);
            if ((newInput != null))
            {
                inputViewer.setInput(newInput.toArray(new ICalcInputNode[newInput.size()]));
            }
            inputViewer.refresh();
        }
    }

    /**
     * Resets the viewer and sets the new input, expanding all of it only when an input is present,
     * so attribute trees open fully.
     */
    public void updateAttributeTable(Object newInput, TreeViewer viewer)
    {
        if (viewer != null)
        {
            viewer.setInput(null);
            if (newInput != null)
            {
                viewer.setInput(newInput);
            }
            viewer.refresh();
            if (viewer.getInput() != null)
            {
                viewer.expandAll();
            }
        }
    }

    @Override
    public void addSelectionChangedListener(ISelectionChangedListener listener)
    {
        listenerList.add(listener);
    }

    /**
     * This provider keeps no selection of its own; it only passes selections on through
     * setSelection.
     */
    @Override
    public ISelection getSelection()
    {
        return null;
    }

    @Override
    public void removeSelectionChangedListener(ISelectionChangedListener listener)
    {
        listenerList.remove(listener);
    }

    @Override
    public void setSelection(ISelection selection)
    {
        // A new event with this page as its source is sent to each registered listener in turn.
        for (ISelectionChangedListener l : listenerList)
        {
            l.selectionChanged(new SelectionChangedEvent(this, selection));
        }
    }

    /**
     * Refreshes one side's detail trees for a graph selection and publishes the operator's model
     * object. A calc node fills the input tree with its input vectors and the output tree with the
     * operator itself; anything else empties both trees. The overview tree then selects the
     * operator.
     */
    public void operatorChanged(IOperator operator, TreeViewer overviewViewer, StructuredViewer inputViewer,
            TreeViewer outputViewer)
    {
        if (operator instanceof GeneralOperator)
        {
            OperatorSource ops = ((GeneralOperator) operator).getOperatorSource();
            Object obj = ops.getAdaptable();

            // Goes through the site provider, which is this page, so the model object reaches the
            // page's listeners.
            getSite().getSelectionProvider().setSelection(new StructuredSelection(obj));

            if (obj instanceof CalcAbstractObjectNode)
            {
                CalcAbstractObjectNode cne = (CalcAbstractObjectNode) obj;
                List<ICalcInputNode> inputList = cne.getInputVectors();
                updateInputTree(inputList, inputViewer);
                updateAttributeTable(operator, outputViewer);
            }
            else
            {
                updateInputTree(null, inputViewer);
                updateAttributeTable(null, outputViewer);
            }
            if (overviewViewer != null && overviewViewer.getInput() != null)
            {
                ISelection selection = overviewViewer.getSelection();
                if (selection != null && selection instanceof IStructuredSelection)
                {
                    // Returns early when the overview already shows this operator, which stops the
                    // overview listener from selecting it on the graph again.
                    if (operator == ((IStructuredSelection) selection).getFirstElement())
                    {
                        return;
                    }
                }
                // The overview lists the container rather than its envelope, so an envelope
                // selection is shown as its enveloped container.
                if (operator.isEnvelope())
                {
                    overviewViewer.setSelection(new StructuredSelection(((EnvelopeOperator) operator).getEnvelopedContainerOperator()),
                            true);
                }
                else
                {
                    overviewViewer.setSelection(new StructuredSelection(operator), true);
                }
            }
        }
        else
        {
            updateInputTree(null, inputViewer);
            updateAttributeTable(null, outputViewer);
        }
    }

    public CalcGraphComposite getLeftGraph()
    {
        return leftGraph;
    }

    public CalcGraphComposite getRightGraph()
    {
        return rightGraph;
    }

    public boolean isGroupEnabled()
    {
        return isGroupEnabled;
    }

    /**
     * Only changes the flag used by the next parse; the current graphs keep their grouping until
     * initModel runs again.
     */
    public void setGroupEnabled(boolean bool)
    {
        isGroupEnabled = bool;
    }
}
