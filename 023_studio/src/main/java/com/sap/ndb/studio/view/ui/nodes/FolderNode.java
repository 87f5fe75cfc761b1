/*
 * Supplies the children of a folder in the view editor's tree, building them from the view model
 * each time the viewer asks. The constructors pick the source the folder reads: an Entity, or a
 * ViewNode plus an optional column type, Input and attribute. getChildren switches on the folder
 * kind, and for column folders also on the column type, then filters the model's elements into
 * ColumnNode, CalculatedColumnNode, RestrictedMeasureNode, HierarchyNode and similar nodes.
 * Several cases fall through to the next case when no branch returns. hasChildren runs the full
 * getChildren, and equals matches folders on kind, column type and input only.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

/**
 * Extends TreeNode that represents a folder like element in the view editor
 * FolderNode can contain all types of nodes of Input Parameters, View Attributes, Calculated attributes etc
 * It also contains the child nodes inside it
 */
public class FolderNode extends TreeNode implements IFolderNode {
    //Kind of the folder
    public FolderNodeKind folderKind;
    //Represents the context
    private IViewContext context;
    //View Node
    public ViewNode viewNode;
    //Column type
    public ColumnType columnType;
    //Input
    public Input input;
    //Boolean for showing the hierarchy
    private boolean showHierarchies = false;
    //Boolean for showing the shared calculated columns
    private boolean showSharedCalcColumns = true;
    //Entity
    private Entity entity;

    /**
     * Constructor for calling super class
     * @param folderKind
     */
    public FolderNode(FolderNodeKind folderKind, Entity entity, IViewContext context) {
        // The entity becomes the TreeNode value returned by getValue. viewNode, columnType and
        // input stay null, and of all the switch cases only ENTITY_COLUMNS reads the entity field.
        super(entity);
        this.folderKind = folderKind;
        this.entity = entity;
        this.context = context;
    }

    /**
     * Constructor for calling the same for initializing
     * @param folderKind
     * @param viewNode
     * @param context
     */
    public FolderNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context) {
        // Passes showSharedCalcColumns as true and showHierarchies as false, which are the same
        // values the fields start with.
        this (folderKind, viewNode, context, true, false);
    }

    /**
     * Constructor to initialize
     * @param folderKind
     * @param viewNode
     * @param context
     * @param showSharedCalcColumns
     * @param showHierarchies
     */
    public FolderNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context, boolean showSharedCalcColumns, boolean showHierarchies) {
        // Chains with a null column type and then overrides both flags. getChildren only forwards
        // these flags to the AttributeViewNode and CalculationViewNode children it creates.
        this(folderKind, viewNode, context, null);
        this.showSharedCalcColumns = showSharedCalcColumns;
        this.showHierarchies = showHierarchies;
    }

    /**
     * Read only by the HIERARCHIES case, which adds the hierarchies defined on this element. It
     * stays null unless the six-argument constructor is used.
     */
    private Element attribute;

    /**
     * Constructor to initialize with the attribute whose hierarchies are shown.
     * @param folderKind
     * @param viewNode
     * @param context
     * @param showSharedCalcColumns
     * @param showHierarchies
     * @param attribute
     */
    public FolderNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context,
            boolean showSharedCalcColumns, boolean showHierarchies, Element attribute) {
        // The chain runs through the full constructor first, so the view node, kind, context and
        // flags are set before the attribute is stored.
        this(folderKind, viewNode, context, showSharedCalcColumns, showHierarchies);
        this.attribute = attribute;
    }

    /**
     * Constructor calling the same
     * @param folderKind
     * @param viewNode
     * @param context
     * @param columnType
     */
    public FolderNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context, ColumnType columnType) {
        // Input is left null. The SHARED_ATTRIBUTES branches call input.getEntity(), so a folder
        // meant for them must be built through the five-argument constructor with a non-null
        // Input.
        this (folderKind, viewNode, context, columnType, null);
    }

    /**
     * Constructor for initializing the folder node with the view node and the column type
     * @param folderKind
     * @param viewNode
     * @param context
     */
    public FolderNode(FolderNodeKind folderKind, ViewNode viewNode, IViewContext context, ColumnType columnType, Input input) {
        // The view node becomes the TreeNode value, so getValue returns it for folders built
        // through the view-node constructors.
        super(viewNode);
        this.viewNode = viewNode;
        this.folderKind = folderKind;
        this.context = context;
        this.columnType = columnType;
        this.input = input;
    }

    /**
     * Gets the text value
     */
    public String getText() {
        // COLUMNS and ENTITY_COLUMNS are built from the same message, so both kinds show the same
        // label.
        return folderKind.getLiteral();
    }

    /**
     * Gets the image
     */
    public Image getImage() {
        // Every folder kind shows the same folder icon.
        return FrameworkIcons.Small.getFolder(true);
    }

    /**
     * Gets Children based on the type
     */
    public TreeNode[] getChildren() {
        // Only the default branch assigns this variable; every other case either returns its own
        // array or falls through to the next case.
        TreeNode[] children;
        switch (folderKind) {
            /*if the kind of the folder is INPUT_PARAMETERS - fetch all the parameters of the view which are not variables
             * and add the same as the children for the folder */
            case INPUT_PARAMETERS:
                // Variables are Parameters too, so the instanceof test is what keeps them out of
                // this folder. Each node is given this folder as its parent.
                List<InputParameterNode> inputParameterNodes = new ArrayList<InputParameterNode>();
                try {
                    EList<Parameter> parameters = context.getView().getParameters();
                    for (Parameter parameter : parameters) {
                        if (!(parameter instanceof Variable)) {
                            InputParameterNode node = new InputParameterNode(parameter);
                            node.setParent(this);
                            inputParameterNodes.add(node);
                        }
                    }
                    return inputParameterNodes.toArray(new InputParameterNode[inputParameterNodes.size()]);
                } catch (UnsupportedOperationException e) {
                    // The list built so far is dropped and no return happens here. The folder then
                    // shows the single filter node from the next case instead of its parameters.
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
            // falls through to FILTERS when the parameters cannot be read
            /*if the kind of folder is FILTERS - add a filter node for the view node under Filters folder.
             * */
            case FILTERS:
                List<FilterNode> filterNode = new ArrayList<FilterNode>();
                // This case always yields exactly one child, which wraps the folder's view node.
                filterNode.add(new FilterNode(this.viewNode));
                return filterNode.toArray(new FilterNode[filterNode.size()]);
            /* if the kind of folder is COLUMNS - fetch all the columns which are present in the view
             * and are not calculated columns */
            case COLUMNS:
                List<ColumnNode> columnNodes = new ArrayList<ColumnNode>();
                // With no column type, the folder lists every non-calculated element of the view
                // node. On a Rank node the window function's rank element is left out.
                if (columnType == null) {
                    for (Element element : this.viewNode.getElements()) {
                        // Despite its name, this flag stays true for every element except the rank
                        // element, so true means the element is kept.
                        boolean isRankElement = true;
                        if (viewNode instanceof Rank) {
                            Rank rankResult = (Rank) viewNode;

                            // The test compares by identity and needs both the window function and
                            // its rank element to be present. The element it leaves out is the one
                            // the GENERATED_COLUMNS case shows.
                            if (rankResult.getWindowFunction() != null && rankResult.getWindowFunction().getRankElement() != null
                                    && element == (rankResult.getWindowFunction().getRankElement())) {//Do not show rank column in Columns folder
                                isRankElement = false;
                            }
                        }

                        // Calculated elements are skipped here because the CALCULATED_COLUMNS
                        // folder lists them.
                        if (element.getCalculationDefinition() == null && isRankElement) {
                            columnNodes.add(new ColumnNode(element));
                        }
                    }
                    return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                }

                else if (columnType.equals(ColumnType.NUMERICAL_COLUMNS)) {
                    /*
                     * in Calc Engine model all the columns from input and current node are grouped
                     * into "Global" folder and no folders with respective name are created so we are showing numerical
                     * columns from all inputs including private columns separately
                     * But don't do that in central node of the model
                     */
                    if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
                        // Under the CALC engine, only the ColumnView's default node lists its own
                        // elements. Any other node under that engine gets an empty array.
                        if (viewNode.eContainer() instanceof ColumnView
                                && ((ColumnView) viewNode.eContainer()).getDefaultNode().equals(viewNode)) {
                            EList<Element> calcPrivColumnList = viewNode.getElements();
                            for (Element member : calcPrivColumnList) {
                                // An element is kept if it is not calculated and either has a
                                // numeric primitive type or has an aggregation behavior other than
                                // NONE. For example, a non-numeric column with a non-NONE
                                // aggregation still appears, and so does a numeric column whose
                                // aggregation is NONE.
                                if (member.getCalculationDefinition() == null
                                        && Util.isNumeric(member.getInlineType().getPrimitiveType())) {
                                    columnNodes.add(new ColumnNode(member));
                                } else if (member.getCalculationDefinition() == null
                                        && !member.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
                                    columnNodes.add(new ColumnNode(member));
                                }
                            }
                        }
                        return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                    } else {
                        // For other engines, the private elements of the containing ColumnView
                        // come from the execution pattern and go through the same
                        // numeric-or-aggregated filter. The cast requires the view node's
                        // container to be a ColumnView.
                        List<Element> privateElements = context.getExecutionPattern()
                                .getPrivateElements((ColumnView) viewNode.eContainer());
                        for (Element elment : privateElements) {

                            if (elment.getCalculationDefinition() == null
                                    && Util.isNumeric(elment.getInlineType().getPrimitiveType())) {
                                columnNodes.add(new ColumnNode(elment));
                            } else if (elment.getCalculationDefinition() == null
                                    && !elment.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
                                columnNodes.add(new ColumnNode(elment));
                            }
                        }
                        return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                    }

                } else if (columnType.equals(ColumnType.PRIVATE_COLUMNS)) {
                    // Under the CALC engine this branch reads the whole view's elements rather
                    // than the node's. It keeps those that are not ElementProxy instances, are not
                    // calculated, and for which Util.isBasedOnElementProxy returns null.
                    if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
                        EList<Element> viewElements = context.getView().getElements();
                        for (Element element : viewElements) {
                            if (!(element instanceof ElementProxy)) {
                                if (element.getCalculationDefinition() == null
                                        && Util.isBasedOnElementProxy(element, context.getView(), context) == null) {
                                    columnNodes.add(new ColumnNode(element, columnType));
                                }
                            }
                        }
                    } else {
                        // Otherwise the private elements come from the execution pattern, and only
                        // the non-calculated ones are kept. Each node carries PRIVATE_COLUMNS as
                        // its column type.
                        List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern()
                                .getPrivateElements((ColumnView) viewNode.eContainer());
                        for (Element element : excludedElementsPartOfJoinAttribute) {
                            if (element.getCalculationDefinition() == null) {
                                columnNodes.add(new ColumnNode(element, columnType));
                            }
                        }
                    }
                    return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                } else if (columnType.equals(ColumnType.ATTRIBUTES)) {
                    for (Element element : this.viewNode.getElements()) {
                        // The aggregation behavior must be explicitly set and equal NONE, so an
                        // element whose behavior was never set is skipped whatever its value.
                        // Calculated and hidden elements are also skipped.
                        if (element.isSetAggregationBehavior() &&
                                element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)
                                && element.getCalculationDefinition() == null && !element.isHidden()) {
                            ColumnNode columnNode = new ColumnNode(element, columnType);
                            columnNodes.add(columnNode);
                        }
                    }
                    return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                } else if (columnType.equals(ColumnType.PRIVATE_ATTRIBUTES)) {
                    // Uses the same filter as ATTRIBUTES but applies it to the execution pattern's
                    // private elements, and it does not test isHidden.
                    List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateElements(
                            (ColumnView) viewNode.eContainer());
                    for (Element element : excludedElementsPartOfJoinAttribute) {
                        if (element.isSetAggregationBehavior() &&
                                element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)
                                        && element.getCalculationDefinition() == null) {
                            columnNodes.add(new ColumnNode(element, columnType));
                        }
                    }
                    return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                } else if (columnType.equals(ColumnType.SHARED_ATTRIBUTES)) {
                    // Reads the elements of the input's entity rather than the view node's,
                    // keeping the non-calculated ones that Util.isMeasure rejects. The Input is
                    // passed to each node along with the column type.
                    for (Element element : this.input.getEntity().getElements()) {
                        if (element.getCalculationDefinition() == null && !Util.isMeasure(element)) {
                            ColumnNode node = new ColumnNode(element, columnType, this.input);
                            columnNodes.add(node);
                        }
                    }
                    return columnNodes.toArray(new ColumnNode[columnNodes.size()]);
                }
            // other column types fall through to CALCULATED_COLUMNS
            /*if the kind of folder is CALCULATED_COLUMNS - fetch all the calculated columns from the view
             * and add it as children */
            case CALCULATED_COLUMNS:
                // A column type that none of the branches below matches yields an empty array. For
                // example, a CALCULATED_COLUMNS folder whose column type is NUMERICAL_COLUMNS
                // returns nothing.
                List<CalculatedColumnNode> calculatedColumnNodes = new ArrayList<CalculatedColumnNode>();
                EList<Element> elements = this.viewNode.getElements();
                if (columnType == null) {
                    for (Element element : elements) {
                        // Restricted elements are excluded because they are listed under
                        // RESTRICTED_MEASURES, even though they carry a calculation definition.
                        if (element.getCalculationDefinition() != null && !element.isRestricted()) {
                            CalculatedColumnNode node = new CalculatedColumnNode(element, context);
                            node.setParent(this);
                            calculatedColumnNodes.add(node);
                        }
                    }
                } else if (columnType.equals(ColumnType.PRIVATE_COLUMNS)) {
                    // The private calculated elements of the containing ColumnView come from the
                    // execution pattern, and the cast requires that container to be a ColumnView.
                    List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateCalculatedElements(
                            (ColumnView) viewNode.eContainer());
                    for (Element element : excludedElementsPartOfJoinAttribute) {
                        if (element.getCalculationDefinition() != null && !element.isRestricted()) {
                            CalculatedColumnNode node = new CalculatedColumnNode(element, columnType, context);
                            node.setParent(this);
                            calculatedColumnNodes.add(node);
                        }
                    }
                } else if (columnType.equals(ColumnType.ATTRIBUTES)) {
                    // Keeps calculated, non-restricted elements whose aggregation behavior is
                    // explicitly set to NONE.
                    for (Element element : this.viewNode.getElements()) {
                        if (element.getCalculationDefinition() != null && !element.isRestricted() && element.isSetAggregationBehavior() &&
                                element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE)) {
                            CalculatedColumnNode columnNode = new CalculatedColumnNode(element, columnType, context);
                            calculatedColumnNodes.add(columnNode);
                        }
                    }
                } else if (columnType.equals(ColumnType.PRIVATE_ATTRIBUTES)) {
                    List<Element> excludedElementsPartOfJoinAttribute = context.getExecutionPattern().getPrivateCalculatedElements(
                            (ColumnView) viewNode.eContainer());
                    for (Element element : excludedElementsPartOfJoinAttribute) {
                        // Uses the same filter as the ATTRIBUTES branch but applies it to the
                        // private calculated elements.
                        if (element.isSetAggregationBehavior() &&
                                element.getAggregationBehavior().equals(
                                        AggregationBehavior.NONE) && element.getCalculationDefinition() != null
                                && !element.isRestricted()) {
                            CalculatedColumnNode node = new CalculatedColumnNode(element, columnType, context);
                            node.setParent(this);
                            calculatedColumnNodes.add(node);
                        }
                    }
                } else if (columnType.equals(ColumnType.SHARED_ATTRIBUTES)) {
                    // Calculated, non-restricted, non-measure elements of the input's entity are
                    // listed here, and each node receives the Input.
                    for (Element element : this.input.getEntity().getElements()) {
                        if (element.getCalculationDefinition() != null && !element.isRestricted() && !Util.isMeasure(element)) {
                            CalculatedColumnNode calculatedColumnNode = new CalculatedColumnNode(element, columnType, input, context);
                            calculatedColumnNode.setParent(this);
                            calculatedColumnNodes.add(calculatedColumnNode);
                        }
                    }
                }
                // One return serves every branch above, including the case where no branch matched
                // and the list stayed empty.
                return calculatedColumnNodes.toArray(new CalculatedColumnNode[calculatedColumnNodes.size()]);
            /* if the kind of folder is RESTRICTED_MEASURES - fetch all the restricted measures in the view
             * and add it as the children */
            case RESTRICTED_MEASURES:
                List<RestrictedMeasureNode> restrictedMeasureNodes = new ArrayList<RestrictedMeasureNode>();
                EList<Element> elements1 = this.viewNode.getElements();
                for (Element element : elements1) {
                    // The only test is isRestricted, so a restricted element appears here whether
                    // or not it is calculated.
                    if (element.isRestricted()) {
                        RestrictedMeasureNode node = new RestrictedMeasureNode(element, context);
                        node.setParent(this);
                        restrictedMeasureNodes.add(node);
                    }
                }
                return restrictedMeasureNodes.toArray(new RestrictedMeasureNode[restrictedMeasureNodes.size()]);
            /* If the kind of the folder is ATTRIBUTE_VIEWS then add all inputs having an entity as the children to the same*/
            case ATTRIBUTE_VIEWS:
                List<AttributeViewNode> aVNodes = new ArrayList<AttributeViewNode>();
                List<Input> field = this.viewNode.getInputs();
                for (Input input : field) {
                    // Inputs without an entity are skipped. Each remaining input gets its own
                    // node, which receives the folder's flags.
                    if (input.getEntity() != null) {
                        aVNodes.add(new AttributeViewNode(input, this.viewNode, context, showSharedCalcColumns, showHierarchies));
                    }
                }
                return aVNodes.toArray(new AttributeViewNode[aVNodes.size()]);
            //Case to show hierarchy folder
            case HIERARCHIES:
                // Hierarchies from the input's entity come first and the attribute's hierarchies
                // after them. No de-duplication is done between the two sources.
                List<HierarchyNode> hierarchyNodes = new ArrayList<HierarchyNode>();
                //Add all input side hierarchies
                if (this.input != null && !(this.input.getEntity() instanceof ColumnViewProxy)
                        && this.input.getEntity().getInlineHierarchies() != null) {
                    // Input-side hierarchies are read only when an Input is set and its entity is
                    // not a ColumnViewProxy.
                    for (InlineHierarchy hierarchy : this.input.getEntity().getInlineHierarchies()) {
                        hierarchyNodes.add(new HierarchyNode(hierarchy));
                    }
                }
                if (attribute != null && !(attribute instanceof ElementProxy)) {
                    // The list starts out empty, so when getHierarchies throws and the error is
                    // logged, the isEmpty check below sees no hierarchies and nothing is added.
                    List<InlineHierarchy> hierarchyList = new ArrayList<InlineHierarchy>();
                    try {
                        hierarchyList = attribute.getHierarchies();
                    } catch (DataModelException e) {
                        ViewUIActivator.getLogger().log(e.getMessage(), e);
                    }
                    //Add all view side hierarchies
                    if (!hierarchyList.isEmpty()) {
                        for (InlineHierarchy hierarchy : hierarchyList) {
                            hierarchyNodes.add(new HierarchyNode(hierarchy));
                        }
                    }
                }
                return hierarchyNodes.toArray(new HierarchyNode[hierarchyNodes.size()]);
            case ENTITY_COLUMNS:
                List<ColumnNode> enitytColumnNodes = new ArrayList<ColumnNode>();
                // Only a folder with no column type lists the entity's non-calculated elements.
                // The entity field is null for folders built through the view-node constructors.
                if (columnType == null) {
                    for (Element elmnt : this.entity.getElements()) {
                        if (elmnt.getCalculationDefinition() == null) {
                            enitytColumnNodes.add(new ColumnNode(elmnt));
                        }
                    }
                    return enitytColumnNodes.toArray(new ColumnNode[enitytColumnNodes.size()]);
                }
            // with a column type set, falls through to GENERATED_COLUMNS
            case GENERATED_COLUMNS:
                // Shows only the rank element of a Rank node's window function, which is the same
                // element the COLUMNS case leaves out.
                if (this.viewNode != null && this.viewNode instanceof Rank) {
                    Rank rankResult = (Rank) this.viewNode;
                    if (rankResult.getWindowFunction() != null && rankResult.getWindowFunction().getRankElement() != null) {
                        // The single node is returned without a parent being set.
                        return new TreeNode[] { new ColumnNode(rankResult.getWindowFunction().getRankElement()) };
                    }
                }
                // The result is empty for non-Rank nodes, for a Rank node with no window function
                // or rank element, and for ENTITY_COLUMNS folders that fell through with a column
                // type set.
                return new TreeNode[] {};
            case CALCULATION_VIEWS:
                List<CalculationViewNode> cVNodes = new ArrayList<CalculationViewNode>();
                List<Input> inl = this.viewNode.getInputs();
                for (Input input : inl) {
                    if (input.getEntity() != null) {
                        // Mirrors ATTRIBUTE_VIEWS but creates CalculationViewNode children for the
                        // inputs that have an entity.
                        cVNodes.add(new CalculationViewNode(input, this.viewNode, context, showSharedCalcColumns, showHierarchies));
                    }
                }
                return cVNodes.toArray(new CalculationViewNode[cVNodes.size()]);
            default:
                // All ten FolderNodeKind constants have their own case, so this branch is reached
                // only by a kind added later. It returns whatever children were stored through
                // TreeNode.
                children = super.getChildren();
                break;
        }
        return children;
    }

    /**
     * Returns true or false based on whether the folder has children or not
     */
    public boolean hasChildren() {
        // Builds the complete child array just to test its length. It therefore costs a full
        // getChildren, including execution-pattern lookups and any logging.
        return getChildren().length > 0;
    }

    /**
     * Gets the value
     */
    public Object getValue() {
        // Returns the view node or entity that the chosen constructor passed to TreeNode.
        return super.getValue();
    }

    public Input getInput() {
        // Returns null unless the folder was built through the five-argument constructor with an
        // Input.
        return input;
    }

    /**
     * Returns true if the object is a FolderNode with the same kind, column type and input
     */
    public boolean equals(Object object) {
        // Kind, column type and input are compared by identity. viewNode, entity, attribute and
        // the flags are not compared, so two COLUMNS folders on different view nodes, both with a
        // null column type and null input, count as equal.
        if (object == null || !(object instanceof FolderNode)) {
            return false;
        } else {
            if (this.folderKind == ((FolderNode) object).folderKind &&
                    this.columnType == ((FolderNode) object).columnType &&
                    this.input == ((FolderNode) object).input) {
                return true;
            } else {
                return false;
            }
        }
    }

    public IViewContext getContext() {
        return context;
    }
}
