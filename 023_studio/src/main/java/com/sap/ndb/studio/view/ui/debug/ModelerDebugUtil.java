/*
 * Supports the view modeler's debug mode by building editor titles, mapping view nodes to type
 * names, icons and runtime image ids, composing a proposed SQL query for a view, and reading
 * runtime pruning and conversion flags. getProposedQuery does most of the work: it reads the
 * default node's elements, uses getAttributeName for column text, getDeployedObjectName for the
 * FROM target and getParamString for each placeholder parameter. getUnPrunedDataSources collects
 * nodes depth-first through getViewNodes, then keeps the inputs that isDrillDownAvailable accepts.
 * Every method is static and no mutable state is kept between calls.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeployedObjectNameService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeType;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PlatformUI;

/**
 * Final class with a private constructor, so it is used only through its static methods and cannot
 * be instantiated or subclassed.
 */
public final class ModelerDebugUtil {
    
    /**
     * Appended by getDebugEditorName, so a debug editor title is the object name followed by this
     * suffix.
     */
    public static final String DEBUG_SUFFIX = " <Debug>"; //$NON-NLS-1$
    
    /**
     * Appended by getPlanvizEditorName in the same way as the debug suffix.
     */
    private static final String PLANVIZ_SUFFIX = " <Planviz>"; //$NON-NLS-1$
    
    private static final String LINE_SEP = "\n"; //$NON-NLS-1$
    
    private static final String TAB = "\t"; //$NON-NLS-1$
    
    private static final String SPACE = " "; //$NON-NLS-1$
    
    private static final String COMMA = ","; //$NON-NLS-1$
    
    private static final String DOUBLE_QUOTE = "\""; //$NON-NLS-1$
    
    private static final String SINGLE_QUOTE = "'"; //$NON-NLS-1$
    
    private static final String OPEN_BRACKET = "("; //$NON-NLS-1$
    
    private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$
    
    /**
     * Quoted keyword that starts each parameter clause built by getParamString, as in
     * 'PLACEHOLDER'=('$$P1$$','10').
     */
    private static final String PLACEHOLDER = "'PLACEHOLDER'"; //$NON-NLS-1$
    
    /**
     * Written on both sides of the parameter name inside the placeholder clause, giving $$name$$.
     */
    private static final String DOLLAR = "$$"; //$NON-NLS-1$
    
    private static final String EQUAL = "="; //$NON-NLS-1$
    
    /** Length at which the query text is wrapped. **/
    private static final int WRAP_LENGTH = 50;
    
    /**
     * Private constructor.
     */
    private ModelerDebugUtil() {
        // Hiding utility class
    }
    
    /**
     * Returns the full qualified name of the view and node associated with the editor.
     * 
     * @param currentView the current view
     * @param viewNode view node which is double clicked to open sub editor
     * @return full qualified name of the view and node
     * 
     */
    public static String getSubEditorName(ColumnView currentView, ViewNode viewNode) {
        
        // currentView must be non-null, because its qualified name is read first.
        StringBuilder name = new StringBuilder(currentView.getFullQualifiedName());
        
        if (viewNode != null) {
            // With a node the title becomes, for example, "pkg/V (Proj_1)"; with a null node it is
            // only the view's qualified name.
            name.append(SPACE).append(OPEN_BRACKET).append(viewNode.getName()).append(CLOSE_BRACKET);
        }
        
        return name.toString();
        
    }
    
    /**
     * Returns view node type.
     * 
     * @param viewNode input view node
     * @return view node type
     * 
     */
    public static String getViewNodeType(ViewNode viewNode) {
        // Stays null for any node that is not one of the five checked subclasses, and callers such
        // as getTooltipForDecorator must cope with that.
        String type = null;
        
        if (viewNode instanceof Aggregation) {
            type = ViewNodeType.AGGREGATION.getName();
        } else if (viewNode instanceof JoinNode) {
            type = ViewNodeType.JOIN.getName();
        } else if (viewNode instanceof Projection) {
            type = ViewNodeType.PROJECTION.getName();
        } else if (viewNode instanceof Rank) {
            type = ViewNodeType.RANK.getName();
        } else if (viewNode instanceof Union) {
            type = ViewNodeType.UNION.getName();
        }
        
        return type;
    }
    
    /**
     * Returns view node runtime type image id.
     * 
     * @param viewNode input view node
     * @return view node runtime image id
     * 
     */
    public static String getViewNodeRuntimeImageId(ViewNode viewNode) {
        String imageId = null;
        // Without runtime information, or without a runtime node type, no image id is chosen and
        // null is returned.
        if (viewNode.getRuntime() != null) {
            ViewNodeType nodeType = viewNode.getRuntime().getNodeType();
            
            if (nodeType != null) {
                // The id follows the runtime node type, not the modeled class, so a converted node
                // shows the icon of what it became at runtime.
                switch (nodeType) {
                    case PROJECTION:
                        imageId = "com.sap.ndb.studio.oneview.graphiti.ProjectionView"; //$NON-NLS-1$
                        break;
                    case JOIN:
                        imageId = "com.sap.ndb.studio.oneview.graphiti.joinView"; //$NON-NLS-1$
                        break;
                    case UNION:
                        imageId = "com.sap.ndb.studio.oneview.graphiti.unionView"; //$NON-NLS-1$
                        break;
                    case AGGREGATION:
                        imageId = "com.sap.ndb.studio.oneview.graphiti.aggregation"; //$NON-NLS-1$
                        break;
                    case RANK:
                        imageId = "com.sap.ndb.studio.oneview.graphiti.Rank"; //$NON-NLS-1$
                        break;
                    default:
                        break;
                }
            }
        }
        return imageId;
    }
    
    /**
     * Returns view node image.
     * 
     * @param viewNode input view node
     * @return view node image
     * 
     */
    public static Image getViewNodeImage(ViewNode viewNode) {
        
        // The rank icon comes from the Small icon set and the others from the Scenario set; an
        // unmatched node type yields null.
        Image img = null;
        
        if (viewNode instanceof Aggregation) {
            img = FrameworkIcons.Scenario.getAggregation(true);
        } else if (viewNode instanceof Projection) {
            img = FrameworkIcons.Scenario.getProjection(true);
        } else if (viewNode instanceof JoinNode) {
            img = FrameworkIcons.Scenario.getJoin(true);
        } else if (viewNode instanceof Rank) {
            img = FrameworkIcons.Small.getRank(true);
        } else if (viewNode instanceof Union) {
            img = FrameworkIcons.Scenario.getUnoin(true);
        }
        
        return img;
    }
    
    /**
     * Returns the tooltip telling which node type the view node was converted to at runtime.
     * 
     * @param viewNode input view node
     * @return tooltip of the view node
     * 
     */
    public static String getTooltipForDecorator(ViewNode viewNode) {
        
        // String.valueOf turns an unknown modeled type into the text "null". The runtime and its
        // node type are dereferenced without checks, so both must be set; isNodeConverted is the
        // usual guard.
        return new StringBuilder(String.valueOf(ModelerDebugUtil.getViewNodeType(viewNode))).append(Messages.CONVERTED_TO_XTOL).append(
                viewNode.getRuntime().getNodeType().getName()).toString();
        
    }
    
    /**
     * Returns the proposed query for the given context.
     * 
     * @param context input view context
     * @return proposed query
     * 
     */
    public static String getProposedQuery(IViewContext context) {
        
        ColumnView view = context.getView();
        
        // Normally only the default node's own elements are listed.
        EList<Element> elements = view.getDefaultNode().getElements();
        // For a star join, the default node's full element set is used instead, and
        // getAttributeName later resolves the mapped names.
        if (Util.isStarJoin(view)) {
            elements = view.getDefaultNode().getAllElements();
        }
        StringBuilder queryBuilder = new StringBuilder();
        // Becomes true as soon as one visible element carries an aggregation, which later decides
        // whether a GROUP BY clause is written.
        boolean createGroupBy = false;
        // Counts output lines so that wrapping is tested against a cumulative limit of WRAP_LENGTH
        // times this number.
        int lineNo = 1;
        // With no elements, no SELECT, FROM or GROUP BY is written, and only the history clause
        // can still be appended.
        if (!elements.isEmpty()) {
            
            // SELECT
            queryBuilder.append("SELECT").append(SPACE); //$NON-NLS-1$
            
            // Collects the plain, non-aggregated columns so they can be repeated in the GROUP BY
            // list.
            List<Element> attributes = new ArrayList<Element>();
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                // Hidden elements are left out of the select list entirely.
                if (!element.isHidden()) {
                    // A plain column is written quoted, using the star-join mapped name when there
                    // is one.
                    if (element.getAggregationBehavior() == AggregationBehavior.NONE) {
                        attributes.add(element);
                        queryBuilder.append(DOUBLE_QUOTE).append(getAttributeName(view, element)).append(DOUBLE_QUOTE).append(
                                COMMA).append(SPACE);
                    } else {
                        createGroupBy = true;
                        String aggrType = null;
                        // Formula measures are rendered with SUM, while other behaviors use their
                        // own name, for example SUM("AMOUNT") or MAX("PRICE").
                        if (element.getAggregationBehavior() == AggregationBehavior.FORMULA) {
                            aggrType = AggregationBehavior.SUM.getName();
                        } else {
                            aggrType = element.getAggregationBehavior().getName();
                        }
                        // Aggregated columns use the element's own name, not the mapped name from
                        // getAttributeName.
                        queryBuilder.append(aggrType).append(OPEN_BRACKET).append(DOUBLE_QUOTE).append(element.getName()).append(
                                DOUBLE_QUOTE).append(CLOSE_BRACKET).append(COMMA).append(SPACE);
                    }
                    
                    // Wraps once the whole builder reaches the threshold. For example, if the
                    // length reaches 52 while lineNo is 1, a newline and tab are added and the
                    // next limit is 100. The index is compared with the last index of the full
                    // list, hidden elements included.
                    if ((queryBuilder.length() >= (WRAP_LENGTH * lineNo)) && (i != (elements.size() - 1))) {
                        lineNo++;
                        queryBuilder.append(LINE_SEP).append(TAB);
                    }
                    
                }
            }
            // Each column ends with a comma and a space; removing the character two from the end
            // drops the final comma and leaves the trailing space before FROM.
            queryBuilder.deleteCharAt(queryBuilder.length() - 2);
            
            // FROM
            queryBuilder.append(LINE_SEP).append("FROM").append(SPACE).append(getDeployedObjectName(context)); //$NON-NLS-1$
            // Counts the FROM line so that later wrap thresholds stay aligned.
            lineNo++;
            
            // PARAMETERS
            EList<Parameter> parameters = view.getParameters();
            // Parameter clauses are built separately so that the trailing comma can be trimmed
            // before they are attached.
            StringBuilder parameterBuilder = new StringBuilder();
            for (int i = 0; i < parameters.size(); i++) {
                Parameter parameter = parameters.get(i);
                // Variables are skipped, so only plain input parameters become placeholder
                // clauses.
                if (!(parameter instanceof Variable)) {
                    lineNo++;
                    // Each clause starts on its own line.
                    parameterBuilder.append(LINE_SEP);
                    // A length of 1 means only the first newline has been written, so the opening
                    // bracket goes once, before the first clause only.
                    if (parameterBuilder.length() == 1) {
                        parameterBuilder.append(OPEN_BRACKET);
                    }
                    // Passing just the default value sends getParamString down its single-value
                    // branch, with no extra quoting.
                    parameterBuilder.append(getParamString(parameter.getName(), false, parameter.getDefaultValue()));
                    parameterBuilder.append(COMMA);
                }
            }
            // Without parameters nothing is added. Otherwise the final comma is cut off and the
            // bracket closed, giving for example FROM "x" followed by a new line and
            // ('PLACEHOLDER'=('$$P1$$','10')).
            if (parameterBuilder.length() != 0) {
                String substring = parameterBuilder.substring(0, parameterBuilder.length() - 1);
                queryBuilder.append(substring).append(CLOSE_BRACKET);
            }
            
            // GROUP BY
            if (!attributes.isEmpty() && createGroupBy) {
                // Written only when the select list mixes plain columns with at least one
                // aggregate.
                queryBuilder.append(LINE_SEP).append("GROUP BY").append(SPACE); //$NON-NLS-1$
                for (int i = 0; i < attributes.size(); i++) {
                    queryBuilder.append(DOUBLE_QUOTE).append(getAttributeName(view, attributes.get(i))).append(DOUBLE_QUOTE).append(
                            COMMA).append(SPACE);
                    // Uses the same cumulative wrap rule as the select list, and continues the
                    // same lineNo count.
                    if ((queryBuilder.length() >= (WRAP_LENGTH * lineNo)) && (i != (attributes.size() - 1))) {
                        lineNo++;
                        queryBuilder.append(LINE_SEP).append(TAB);
                    }
                }
                // Drops the comma after the last grouped column, keeping its trailing space.
                queryBuilder.deleteCharAt(queryBuilder.length() - 2);
            }
            attributes = null;
        }
        
        // HISTORY
        if (view.isHistoryEnabled()) {
            // With history enabled, the history parameter is expected to exist, since it is read
            // without a null check.
            Parameter historyParameter = view.getHistoryParameter();
            String defaultValue = historyParameter.getDefaultValue();
            if (defaultValue != null) {
                // A default timestamp adds the history clause with the value in single quotes
                // directly after the keyword; a null default adds nothing.
                queryBuilder.append(SPACE).append("AS OF UTCTIMESTAMP").append( //$NON-NLS-1$
                        new StringBuilder(SINGLE_QUOTE).append(defaultValue).append(SINGLE_QUOTE).toString());
            }
        }
        
        return queryBuilder.toString();
    }
    
    /**
     * For a star join, finds the input whose entity owns the element, then the first plain element
     * mapping (input mappings excluded) whose source name equals the element name, and returns
     * that mapping's target name, or the element name if the target is null. Otherwise the
     * element's own name is returned.
     */
    private static String getAttributeName(ColumnView view, Element element) {
        String elementName = null;
        if (Util.isStarJoin(view)) {
            for (Input input : view.getDefaultNode().getInputs()) {
                if ((input.getEntity() != null) && input.getEntity().getElements().contains(element)) {
                    for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
                        if ((abstractElementMapping instanceof ElementMapping) && !(abstractElementMapping instanceof InputMapping)) {
                            ElementMapping mapping = (ElementMapping)abstractElementMapping;
                            if (mapping.getSourceName().equals(element.getName())) {
                                elementName = mapping.getTargetName();
                                if (elementName == null) {
                                    elementName = element.getName();
                                }
                                return elementName;
                            }
                        }
                    }
                }
            }
        }
        return element.getName();
    }
    
    /**
     * Returns an empty string when paramName is null. Otherwise it builds
     * 'PLACEHOLDER'=('$$name$$','values'); for example, name P1 with the single value 10 gives
     * 'PLACEHOLDER'=('$$P1$$','10').
     */
    private static String getParamString(String paramName, boolean isString, String... values) {
        StringBuilder builder = new StringBuilder();
        
        if (paramName != null) {
            
            builder.append(ModelerDebugUtil.PLACEHOLDER).append(ModelerDebugUtil.EQUAL);
            
            builder.append(ModelerDebugUtil.OPEN_BRACKET).append(ModelerDebugUtil.SINGLE_QUOTE).append(ModelerDebugUtil.DOLLAR).append(
                    paramName).append(ModelerDebugUtil.DOLLAR).append(ModelerDebugUtil.SINGLE_QUOTE);
            builder.append(ModelerDebugUtil.COMMA).append(ModelerDebugUtil.SINGLE_QUOTE);
            
            StringBuilder paramValues = new StringBuilder();
            
            // With more than one value, each value is followed by a comma, and with isString set
            // each value is also wrapped in double quotes; a null value becomes an empty pair of
            // quotes or nothing.
            if (values.length != 1) {
                for (String value : values) {
                    if (isString) {
                        if (value != null) {
                            paramValues.append(ModelerDebugUtil.DOUBLE_QUOTE).append(value).append(ModelerDebugUtil.DOUBLE_QUOTE).append(
                                    ModelerDebugUtil.COMMA);
                        } else {
                            paramValues.append(ModelerDebugUtil.DOUBLE_QUOTE).append(ModelerDebugUtil.DOUBLE_QUOTE).append(
                                    ModelerDebugUtil.COMMA);
                        }
                    } else {
                        if (value != null) {
                            paramValues.append(value).append(ModelerDebugUtil.COMMA);
                        } else {
                            paramValues.append(ModelerDebugUtil.COMMA);
                        }
                    }
                }
                
                paramValues.deleteCharAt(paramValues.length() - 2);
            } else {
                // A single null value leaves the quotes empty, giving for example ('$$P1$$','').
                if (values[0] != null) {
                    paramValues.append(values[0]);
                }
            }
            builder.append(paramValues).append(ModelerDebugUtil.SINGLE_QUOTE).append(ModelerDebugUtil.CLOSE_BRACKET);
            
        }
        
        return builder.toString();
        
    }
    
    /**
     * Returns deployed object name.
     * 
     * @param context input view context
     * @return deployed object name
     * 
     */
    public static String getDeployedObjectName(IViewContext context) {
        try {
            // Resolves the runtime name from the context's connection, package and object name.
            return DeployedObjectNameService.getDeployedObjectName(context.getConnection(), context.getPackageName(),
                    context.getObjectName());
        } catch (ConnectionException e) {
            // Every failure is logged and turned into a null result, which getProposedQuery would
            // append as the text "null".
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        } catch (InvalidInputException e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        } catch (Exception e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }
        
        return null;
    }
    
    /**
     * Returns debug editor name.
     * 
     * @param objectName engine view name
     * @return debug editor name
     * 
     */
    public static String getDebugEditorName(String objectName) {
        // String.valueOf makes a null name come out as "null <Debug>" rather than throwing.
        return new StringBuilder(String.valueOf(objectName)).append(DEBUG_SUFFIX).toString();
    }
    
    /**
     * Returns planviz editor name.
     * 
     * @param objectName engine view name
     * @return planviz editor name
     * 
     */
    public static String getPlanvizEditorName(String objectName) {
        return new StringBuilder(String.valueOf(objectName)).append(PLANVIZ_SUFFIX).toString();
    }
    
    /**
     * Returns true if given editor is open in the current session in other words returns true if the given editor part is opened
     * in the current active workbench window page.
     * 
     * @param editor eclipse I-Editor Part
     * @return true if given editor is open <br>
     *         otherwise false
     */
    public static boolean isEditorOpen(IEditorPart editor) {
        
        if (editor != null) {
            // Only the active page of the active workbench window is searched. getEditor(false)
            // does not restore editors that have not been created yet, so such references never
            // match.
            for (IEditorReference editorReference : PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences()) {
                if ((editorReference.getEditor(false) != null) && editorReference.getEditor(false).equals(editor)) {
                    return true;
                }
            }
        }
        
        return false;
        
    }
    
    /**
     * True only for a non-null input that has runtime data, is not pruned, and whose entity is a
     * calculation view that is not script-based. A table or other entity yields false.
     */
    public static boolean isDrillDownAvailable(Input input) {
        
        if ((input == null) || (input.getRuntime() == null) || input.getRuntime().isPruned()) {
            return false;
        } else if (input.getEntity() instanceof ColumnView) {
            if (Util.isCalcView((ColumnView)input.getEntity()) && !Util.isScriptBasedCalculationView((ColumnView)input.getEntity())) {
                return true;
            }
            return false;
        } else {
            return false;
        }
        
    }
    
    public static Map<ViewNode, List<Input>> getUnPrunedDataSources(ColumnView columnView) {
        
        // A LinkedHashMap keeps the nodes in traversal order, starting with the default node.
        Map<ViewNode, List<Input>> map = new LinkedHashMap<ViewNode, List<Input>>();
        
        if (columnView != null) {
            
            ViewNode defaultNode = columnView.getDefaultNode();
            List<ViewNode> nodes = new ArrayList<ViewNode>();
            // The default node is added before the recursive walk, so its own inputs are checked
            // as well.
            nodes.add(defaultNode);
            getViewNodes(defaultNode, nodes);
            for (ViewNode node : nodes) {
                List<Input> inputs = null;
                for (Input input : node.getInputs()) {
                    // Only inputs that qualify for drill-down are collected; a node with none
                    // never gets an entry.
                    if (isDrillDownAvailable(input)) {
                        if (inputs == null) {
                            inputs = new ArrayList<Input>();
                        }
                        inputs.add(input);
                    }
                    if (inputs != null) {
                        // The same list is put again after each qualifying input; re-putting a key
                        // keeps its original position in the map.
                        map.put(node, inputs);
                    }
                }
            }
        }
        
        return map;
    }
    
    /**
     * Depth-first walk that follows only inputs leading to another view node. Scripts, inputs
     * without a node, and inputs bound to an entity (data sources) are skipped. No visited set is
     * kept, so a node reachable through two paths is added once per path.
     */
    private static void getViewNodes(ViewNode node, List<ViewNode> nodes) {
        for (Input input : node.getInputs()) {
            if ((input instanceof Script) || (input.getViewNode() == null) || (input.getEntity() != null)) {
                continue;
            }
            nodes.add(input.getViewNode());
            getViewNodes(input.getViewNode(), nodes);
        }
    }
    
    /**
     * Returns view node file suffix.
     * 
     * @param cv the view
     * @return view node file suffix, or empty string in case the view's engine type is not known
     * 
     */
    public static String getFileSuffix(ColumnView cv) {
        // A null view, or an engine other than join, OLAP or calc, gives the empty suffix;
        // execution hints are read without a null check.
        if (cv != null) {
            if (cv.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
                return BIResourceType.ATTRIBUTE_VIEW.getFileSuffix();
            } else if (cv.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
                return BIResourceType.ANALYTIC_VIEW.getFileSuffix();
            } else if (cv.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
                return BIResourceType.CALCULATION_VIEW.getFileSuffix();
            }
        }
        return ""; //$NON-NLS-1$
    }
    
    /**
     * Returns whether the node was converted at runtime.
     * 
     * @param viewNode the node to test for conversion
     * @return true if the node was converted at runtime, else false
     * 
     * @see {@link ViewNodeType}
     * 
     */
    public static boolean isNodeConverted(ViewNode viewNode) {
        
        // A node counts as converted when its runtime node type differs from its modeled class;
        // for example, a Projection whose runtime type is AGGREGATION returns true.
        if (viewNode != null && viewNode.getRuntime() != null) {
            ViewNodeType nodeType = viewNode.getRuntime().getNodeType();
            
            if (nodeType != null) {
                // A matching type, a missing runtime, or a missing runtime node type all fall
                // through to false.
                switch (nodeType) {
                    case PROJECTION: {
                        if (!(viewNode instanceof Projection)) {
                            return true;
                        }
                        break;
                    }
                    case JOIN: {
                        if (!(viewNode instanceof JoinNode)) {
                            return true;
                        }
                        break;
                    }
                    case UNION: {
                        if (!(viewNode instanceof Union)) {
                            return true;
                        }
                        break;
                    }
                    case AGGREGATION: {
                        if (!(viewNode instanceof Aggregation)) {
                            return true;
                        }
                        break;
                    }
                    case RANK: {
                        if (!(viewNode instanceof Rank)) {
                            return true;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        
        return false;
    }
    
    public static boolean isInputPruned(Input input, IViewContext viewContext) {
        // Pruning is reported only while debugging is enabled in the context, and viewContext
        // itself must be non-null.
        if ((viewContext.isDebuggingEnabled()) && (input != null) && (input.getRuntime() != null) && input.getRuntime().isPruned()) {
            return true;
        }
        
        return false;
    }
    
    public static boolean isElementPruned(Element element, IViewContext viewContext) {
        // Follows the same rule as isInputPruned, applied to an element's runtime flag.
        if ((viewContext.isDebuggingEnabled()) && (element != null) && (element.getRuntime() != null) && element.getRuntime().isPruned()) {
            return true;
        }
        
        return false;
    }
    
}
