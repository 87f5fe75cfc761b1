package com.sap.ndb.studio.view.ui.pattern;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.util.List;

/**
 * 
 * Execution pattern for different view types are fetched using this interface.
 * 
 * 
 */
public interface IExecutionPattern {

    /**
     * Node names are matched with String.equals against ViewNode.getName(), so the match is
     * case-sensitive and changing these strings changes which nodes are found.
     * AttributeViewExecutionPattern locates its data foundation node this way.
     */
    public final static String JOIN_NODE_STAR = "Star Join"; //$NON-NLS-1$
    public final static String JOIN_NODE_LOGICAL = "Logical Join"; //$NON-NLS-1$
    public final static String JOIN_NODE_DATA_FOUNDATION = "Data Foundation"; //$NON-NLS-1$
    
    /**
     * Whether the given node is laid out automatically when the editor opens. Any ViewNode may be
     * passed, not only join nodes.
     */
    boolean autoLayoutOnStartup(ViewNode joinNode);
    
    /**
     * Whether new operation nodes may be created in the view held by the context.
     * AttributeViewExecutionPattern always answers false.
     */
    boolean canCreateOperations(IViewContext context);
    
    /**
     * Check if a {@link ViewNode} can be deleted.
     * 
     * @param viewNode
     */    
    boolean canDelete(ViewNode viewNode);
    
    /**
     * Check if semantic field of the ColumnView can be added to the Output
     * Columns
     * 
     * @param viewNode
     * @param object
     * @return
     */
    boolean canAddToOutput(ViewNode viewNode, Object object);
    
    /**
     * 
     * This determines if Rename can be done on the viewNode
     * 
     * @param viewNode
     * @return
     */
    boolean canRename(ViewNode viewNode);
    
    
    /**
     * This determines if Rename can be done on the viewNode
     * 
     * @param viewNode
     * @return
     */
    boolean canRenameViewNode(ViewNode viewNode);
    
    
    /**
     * Whether the node starts expanded when first shown.
     */
    boolean isExpandViewNodeByDefault(ViewNode node);
    
    /**
     * Whether the user may expand and collapse the node at all. This is separate from the initial
     * state given by isExpandViewNodeByDefault.
     */
    boolean enableExpandCollapse(ViewNode node);
    
    /**
     * Whether a rename is carried through up to the semantics node. AttributeViewExecutionPattern
     * answers false.
     */
    boolean canCascadeRenameTillSemantics();
    
    /**
     * 
     * Can add to the palette.
     * 
     * @param viewNode
     * @param objectToBeAddedURI
     * @param isReplaceDatasource
     * 
     * @return
     */
    boolean canAddObject(ViewNode viewNode, URI objectToBeAddedURI, boolean isReplaceDatasource);

    /**
     * Can add to the palette, knowing the editor's context and the search hit the object was
     * chosen from. Patterns that need neither answer as for the plain check.
     * 
     * @param viewNode
     * @param objectToBeAddedURI
     * @param showMessages
     * @param viewContext
     * @param searchHit the search result the object was chosen from, or null
     * 
     * @return
     */
    default boolean canAddObject(ViewNode viewNode, URI objectToBeAddedURI, boolean showMessages, IViewContext viewContext,
            SearchResult searchHit) {
        return canAddObject(viewNode, objectToBeAddedURI, showMessages);
    }

    /**
     * Whether all operations of the view are shown expanded when the editor opens.
     * 
     * @return
     */
    boolean isExpandAllOperationsByDefault();
    
    /**
     * Can we remove the given input?
     * 
     * @param input
     * @return
     */
    boolean canRemoveInput(Input input);
    
    
    /**
     * Can start a new connection from the current place?
     * 
     * @return
     */
    boolean canStartConnection();
    
    /**
     * Can auto map be applied to only selected(disjoint if any) fields or the
     * complete dataFields
     * 
     * @param input
     * @return
     */
    boolean isAutoMapAllElements(Input input);
    
    /**
     * Can we add this input to the view node?
     * 
     * @param viewNode
     * @param input
     * @return
     */
    boolean canAddAsInput(ViewNode viewNode, Input input);
    
    /**
     * Check if the join type has to be changed from the incoming direction.
     * 
     * @param viewNode
     * @return
     */
    boolean canChangeTheJoinDirection(ViewNode viewNode);
    
    
    /**
     * 
     * This function handles the warning overlay image on the viewnode.
     * 
     * @param viewnode
     * @return
     */
    boolean canDecorateWarningImage(ViewNode viewnode);
    
    
    /**
     * This determines if we can use the propertyGrid using the search types
     * 
     * @param viewNode
     * @param isAdd
     * @return
     */
    List<String> getSearchTypes(ViewNode viewNode, boolean isAdd);

    /**
     * Object types offered when searching across databases for the node. Implementations may
     * return null, as AttributeViewExecutionPattern does, so callers must check for null before
     * iterating.
     */
    List<String> getMultiDBSearchObjTypes(ViewNode newParam); 
    
    /**
     * This determines if we can add more inputs to join
     * 
     * @param viewNode
     * @return
     */
    boolean canAddMoreInputs(ViewNode viewNode);
    
    /**
     * 
     * This determines if we can add this viewnode to view.
     * 
     * @param mViewNode
     * @param oViewNode
     * @return
     */
    boolean canAddViewNodeAsInput(ViewNode mViewNode, ViewNode oViewNode);
    
    /**
     * Can this be auto added to an exising viewNode
     * 
     * @param cView
     * @param autoAddObject
     * @return
     */
    ViewNode autoAddInputToViewNode(ColumnView cView, URI autoAddObject);
    
    /**
     * This determines if the Attribute views can be added as input.
     * 
     * @param viewNode
     * @return
     */
    boolean canSetAttributeViews(ViewNode viewNode);

    /**
     * This determines if the Calculation views can be added as inputs?
     * 
     * @param viewNode
     * @return
     */
    boolean canSetCalculationViews(ViewNode viewNode);

    /**
     * This determines if Input Parameters can be used in this view.
     * 
     * @param viewNode
     * @return
     */
    boolean canUseInputParameters(ViewNode viewNode);

    /**
     * This determines if the restricted measures can be used.
     * 
     * @param viewNode
     * @return
     */
    boolean canUseRestrictedMeasures(ViewNode viewNode);
    
    /**
     * This determines if the Actual Filter expressions can be
     * created.
     * 
     * @param viewNode
     * @return
     */
    boolean canSetFilterExpression(ViewNode viewNode);

    /**
     * This determines if the Actual Measure can support Calculations.
     * 
     * @param viewNode
     * @return
     */
    boolean canSetCalculatedColumns(ViewNode viewNode);

    /**
     * This determines if the Actual Mapping dialog can be applied.
     * 
     * @param viewNode
     * @return
     */
    boolean canApplyFilter(ViewNode viewNode);
    
    /**
     * This determines if Input Parameter Mapping can be done on this view.
     * 
     * @param viewNode
     * @return
     */
    boolean canUseInputParameterMapping(ViewNode viewNode);
    
    /**
     * Apply filter on view node
     * 
     * @param viewNode
     */
    boolean shouldApplyFilterOnViewNode(ViewNode viewNode);
    
    /**
     * This determines tests toggle button and pin enabled or not.
     * 
     * @param viewNode
     * @return
     */
    boolean canToggle(ViewNode viewNode);

    /**
     * The unique node name we use for all the view nodes in the canvas diagram.
     * 
     * @param viewNode
     * @param baseName
     * @return
     */
    String getUniqueNameForElement(ViewNode viewNode, String baseName);

    /**
     * This determines if Element can be created for Join viewnode.
     * 
     * @param viewNode
     * @return
     */
    boolean canCreateElementForJoin(ViewNode viewNode);

    /**
     * Can we create this join between the two
     * 
     * @param leftInput
     * @param rightInput
     * @return
     */
    boolean canCreateJoin(Input leftInput, Input rightInput);

    /**
     * Get the cardinality that will be displayed by default
     * 
     * @param viewNode
     * @return
     */
    Cardinality getDefaultCardinality(ViewNode viewNode);

    /**
     * This determines which joinTypes can be applied to the viewNode.
     * 
     * @param vNode
     * @return
     */
    String[] getJoinTypes(ViewNode vNode);
    
    /**
     * This determines if a cascade delete runs up to the default node.
     * 
     * @return
     */
    boolean cacasdeDeleteTillDefaultNode();
    
    /**
     * This determines if CachaseDelete can be done on the viewnode.
     * 
     * @return
     */
    boolean canCascadeDelete();
    
    /**
     * Called when the column view is saved.
     * 
     * @param columnView
     * @return
     */
    boolean onSave(ColumnView columnView);

    /**
     * Should the view node layout be saved?
     * 
     * @return
     */
    boolean canSaveViewNodeLayout();

    /**
     * Get the default join type for this join
     * 
     * @param vNode
     * @return
     */
    JoinType getDefaultJoinType(ViewNode vNode);

    /**
     * Do we have to propagate the events in this element to default node which is data foundation.
     * 
     * @return
     */
    boolean forcePropagateToDefaultNode();

    /**
     * Whether objects may be placed into an existing node automatically. An implementation
     * answering true may still return null from autoAddInputToViewNode for unsupported objects, as
     * AttributeViewExecutionPattern does, so callers must handle that null.
     */
    boolean enableAutoAdd();

    /**
     * Handle data preview on right click
     * @param viewNode
     * @param input
     * @return
     */
    boolean canDataPreview(ViewNode viewNode,Input input);
    
    /**
     * 
     * return positive input always.
     * 
     * @param leftInput
     * @param rightInput
     * @return
     */
    Input[] getLeftNRightInput(Input leftInput, Input rightInput);

    /**
     * Private columns
     * 
     * @param view
     * @return
     */
    List<Element> getPrivateElements(ColumnView view);

    /**
     * Private calculated columns.
     * 
     * @param view
     * @return
     */
    List<Element> getPrivateCalculatedElements(ColumnView view);

    /**
     * Can we edit an element?
     * 
     * @param viewNode
     * @param element
     * @return
     */
    boolean canEditElements(ViewNode viewNode, Element element);
    
    /**
     * If we need to create a UNION View node before adding as a data source
     * 
     * @return
     */
    boolean needsUnionView();

    
    /**
     * Save the viewNode layout info or not?
     * @param input
     * @return
     */
    boolean isSaveInputLayout(Input input);

    /**
     * get the minimum width of the JoinNode composite
     * @return the minimum width
     */
    int getMinimunWidth();
    
    /**
     * get the types for simple aggregation 
     * @param context 
     * @return
     */
    String[] getAggregationTypes(IViewContext context);
    
    /**
     * Can we create the exception aggregation on this input?
     * @param context 
     * @param viewNode
     * @return
     */
    boolean canCreateExceptionAggregation(IViewContext context, ViewNode viewNode);

    /**
     * Do we apply the element as part of filter in output columns?
     */
    boolean addElementToOutputForFilter();
    
    /**
     * 
     * Get Alias for this input
     * 
     * @param viewNode
     * @param input
     * @return
     */
    String getAlias(ViewNode viewNode, Input input);
    
    /**
     * can we create the target element?
     * @param viewNode
     * @return
     */
    boolean canCreateTargetElements(ViewNode viewNode);
    
    /**
     * Should be fetch the currency's related schemas
     * @return
     */
    boolean isFetchCurrencyRelatedSchemas();
    
    /**
     * Should be propagate the node layout event when new viewNode is being added?
     * @return
     */
    boolean fireNodeLayoutOnAdd();
    
    /**
     * define the top ratio of composite
     * @return
     */
    int getTopCompositeSplitterRatio();
    
    /**
     * Ensure that inputs duplicate the entities.
     * @param cView
     */
    void ensureUniqueEntities(ColumnView cView);
    
    /**
     * should we propagate to Semantic or not.
     * @param detailsViewer
     * @return
     */
    boolean canPropagateToSemantics(DetailsViewer detailsViewer);
    
    
    
    /**
     * Get the join type properties to disabled.
     * @param newParam
     * @return
     */
    public boolean isJoinPropertyIndicatorVisible(JoinNode newParam);
    
    
    /**
     * If non-essential elements are deleted in join, should be remove join or
     * not.
     * 
     * @param node
     * @param field
     * @return
     */
    boolean shouldJoinBeRemoved(JoinNode node, Element field);

    /**
     * Should we filter the field in toggle
     * @param vNode
     * @return
     */
    boolean isFilterIndicatorVisible(ViewNode vNode);

    /**
     * Whether a calculated measure may be created for the given view and node.
     * AttributeViewExecutionPattern answers false for every view and node.
     */
    boolean canCreateCalculatedMeasure(ColumnView cView, ViewNode node);

    /**
     * Whether a node may be replaced by another one. AttributeViewExecutionPattern answers false.
     */
    boolean canReplaceNode();
    
    /**
     * Whether row store tables may be offered as data sources. AttributeViewExecutionPattern
     * answers false.
     */
    boolean canAddRowStoreTables();
    
    /**
     * Whether the transparent flag may be set on the given element. AttributeViewExecutionPattern
     * answers false for every element.
     */
    boolean canApplyTransparentFlag(Element ele);

    /**
     * Whether data lineage can be shown. AttributeViewExecutionPattern answers false.
     */
    boolean canShowDataLineage();

    /**
     * Whether generated columns may be set on the given node. AttributeViewExecutionPattern
     * answers false for every node.
     */
    boolean cansetGeneratedColumns(ViewNode vNode);
}
