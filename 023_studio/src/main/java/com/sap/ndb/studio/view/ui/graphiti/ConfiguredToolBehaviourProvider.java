package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.debug.DebugFeatureCheckerAdapter;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.features.DataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.InputDrillDownWrapperFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.OpenNodeFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.DrillDownObject;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.FilterExpressionIndicator;
import com.sap.ndb.studio.view.ui.util.JoinPropertyIndicator;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.FeatureCheckerAdapter;
import org.eclipse.graphiti.features.IFeatureChecker;
import org.eclipse.graphiti.features.IFeatureCheckerHolder;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.ContextMenuEntry;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.ImageDecorator;

/**
 * The tool behavior provider for View diagrams.
 */
public class ConfiguredToolBehaviourProvider extends DefaultToolBehaviorProvider
    implements
      IFeatureCheckerHolder {

    private IViewContext viewContext;

    /**
     * The diagram behavior must already be set and must be a ViewEditorDiagramBehavior. Its view
     * context is read once here and kept, so a context swapped in on the behavior later is not
     * seen.
     */
    public ConfiguredToolBehaviourProvider( final IDiagramTypeProvider diagramTypeProvider ) {
        super(diagramTypeProvider);
        ViewEditorDiagramBehavior diagramBehavior =
            (ViewEditorDiagramBehavior)getDiagramTypeProvider().getDiagramBehavior();
        viewContext = diagramBehavior.getViewContext();
    }

    /**
     * Returns the feature checker for disables editing operations.
     *
     * @return The feature checker.
     */
    @Override
    public IFeatureChecker getFeatureChecker() {
        // A new checker is built on every call. In debugging mode the debug variant replaces the
        // plain adapter, and both are created with move mode off.
        if (viewContext.isDebuggingEnabled()) {
            return new DebugFeatureCheckerAdapter(/*isInMoveModus*/false);
        } else {
        return new FeatureCheckerAdapter(/*isInMoveModus*/false);
    }
    }

    /**
     * Returns the tool-tip for a specific given graphics element.
     *
     * @param ga The graphics element to get its tool-tip
     *
     * @return the tool-tip for the specified graphics element, or null, in case no tool-tip
     */
    @Override
    public String getToolTip( final GraphicsAlgorithm ga ) {
        // Only view nodes, inputs and drill-down objects get a tool-tip. Any other business
        // object, or none, yields null.
        PictogramElement pe = ga.getPictogramElement();
        IFeatureProvider featureProvider = getFeatureProvider();
        Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);
        if (bo instanceof ViewNode) {
            ViewNode viewNode = (ViewNode)bo;
            String name = viewNode.getName();
            return name;
        } else if (bo instanceof Input) {
            Input input = (Input)bo;
            return UVLeftPaneLabelProvider.getName(input);
        } else if (bo instanceof DrillDownObject) {
            return ( (DrillDownObject)bo ).getName();
        }
        return null;
    }

    /**
     * Returns true, if the flyout palette should be shown, i.e. if the execution pattern allows
     * creating operations in the current view context.
     *
     * @return boolean
     */
    @Override
    public boolean isShowFlyoutPalette() {
        // Palette visibility follows the execution pattern for this view context, so views of
        // different kinds can differ.
        if (getDiagramTypeProvider().getExecutionPattern().canCreateOperations(viewContext)) {
            return true;
        }
        return false;
    }

    /**
     * The diagram type provider for the DiagramTypeProvider.
     *
     * @return DiagramTypeProvider The DiagramTypeProvider diagram type provider.
     */
    @Override
    public DiagramTypeProvider getDiagramTypeProvider() {
        // This narrowed return type relies on the provider being created by DiagramTypeProvider.
        return (DiagramTypeProvider)super.getDiagramTypeProvider();
    }

    /**
     * Get Context Menu Entries for a right click upon the diagram
     *
     * @param context the context; not null.
     *
     * @return An array of IContextMenuEntry; not null
     */
    @Override
    public IContextMenuEntry[] getContextMenu( final ICustomContext context ) {

        // Entries are listed in this order: drill-down, added only for an Input the paginator can
        // open, then Open Node and Data Preview, which are always added.
        final List<IContextMenuEntry> retList = new ArrayList<IContextMenuEntry>();

        // All entries share this one context, which carries only the selected pictogram elements.
        CustomContext cContext = new CustomContext();
        cContext.setPictogramElements(context.getPictogramElements());

        IViewEditorPaginator viewEditorPaginator = viewContext.getViewEditorPaginator();
        // Only the first selected element decides whether drill-down is offered. The context must
        // hold at least one pictogram element, or indexing fails.
        Object bo =
            getFeatureProvider().getBusinessObjectForPictogramElement(context
                .getPictogramElements()[0]);
        if (bo instanceof Input && viewEditorPaginator != null) {
            if (viewEditorPaginator.canOpen(viewContext, (Input)bo, null)) {
                InputDrillDownWrapperFeature drillDownWrapperFeature =
                    new InputDrillDownWrapperFeature(getFeatureProvider(), viewContext);
                ContextMenuEntry drillDownMenuEntry =
                    new ContextMenuEntry(drillDownWrapperFeature, cContext);

                drillDownMenuEntry.setText(drillDownWrapperFeature.getName());
                drillDownMenuEntry.setDescription(drillDownWrapperFeature.getName());
                drillDownMenuEntry.setIconId(drillDownWrapperFeature.getImageId());
                retList.add(drillDownMenuEntry);
            }
        }

        OpenNodeFeature openNodeFeature = new OpenNodeFeature(getFeatureProvider());
        ContextMenuEntry openNodeMenuEntry = new ContextMenuEntry(openNodeFeature, cContext);
        openNodeMenuEntry.setText(Messages.OPEN_NODE_XMIT);
        openNodeMenuEntry.setDescription(Messages.OPEN_NODE_XMIT);
        openNodeMenuEntry.setIconId(openNodeFeature.getImageId());
        retList.add(openNodeMenuEntry);

        DataPreviewNodeFeature dataPreviewNodeFeature = new DataPreviewNodeFeature(getFeatureProvider());
        ContextMenuEntry dataPreviewMenuEntry = new ContextMenuEntry(dataPreviewNodeFeature, cContext);
        dataPreviewMenuEntry.setText(Messages.DATA_PREVIEW_XTIT);
        dataPreviewMenuEntry.setDescription(Messages.DATA_PREVIEW_XTIT);
        dataPreviewMenuEntry.setIconId(dataPreviewNodeFeature.getImageId());
        retList.add(dataPreviewMenuEntry);

        // The array's runtime type is ContextMenuEntry[], which still satisfies the declared
        // IContextMenuEntry[] return type.
        return retList.toArray(new ContextMenuEntry[retList.size()]);

    }

    /**
     * This method is used to customize the decorations of diagram elements.
     *
     * @param pe - The pictogram element, whose decoration is to be provided. We use this to show
     *        the Icon over Input nodes to indicate GROUP BY/FILTER. .
     *
     * @return the decorators of the given pictogram element. Decorated to display the Filter Icon
     *         if the view node has Filters set on it. The following cases are handled:
     *         <ol>
     *         <li>Show Error Icon if Datacategory "CUBE" is assigned to a Join.</li>
     *         <li>Show deprecated Icon if the deprecated view is being edited.</li>
     *         <li>Show warning Icon if the notify is enabled and right limit for the number of
     *         records count is exceeded</li>
     *         <li>Show error Icon if the script view input is being added to the Table function.</li>
     *         </ol>
     */

    @Override
    public IDecorator[] getDecorators( final PictogramElement pe ) {
        // Checks run in a fixed order, and most return their single decorator at once: filter
        // indicator, empty-node warning, debug runtime image, then the combined join list, then
        // the input checks (cube, deprecated, record count, script). If none applies, the default
        // decorators are returned.
        IFeatureProvider featureProvider = getFeatureProvider();
        Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);

        // if the run-time transformation fails, we will show the indicator on
        // justification about the reasons for failure.
        List<IDecorator> decoratorList = null;
        // When its image exists, the filter indicator wins over every other view-node decoration,
        // including the join indicators.
        if (bo instanceof ViewNode && viewContext != null) {
            if (viewContext.getExecutionPattern().isFilterIndicatorVisible((ViewNode)bo)) {
                FilterExpressionIndicator filterIndicator =
                    new FilterExpressionIndicator((ViewNode)bo);
                ImageDecorator imageRenderingDecorator = filterIndicator.getImageDecotor();
                if (imageRenderingDecorator != null) {
                    // Icons are placed relative to the node's right edge. For a width of 120 this
                    // gives x = 100.
                    imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
                    imageRenderingDecorator.setY(8);
                    return new IDecorator[]{imageRenderingDecorator};
                }
            }
        }

        if (bo instanceof ViewNode && viewContext != null) {
            ViewNode viewNode = (ViewNode)bo;
            // The list is created only on this path, when viewContext is non-null. The join block
            // below checks viewContext before adding to it.
            decoratorList = new ArrayList<IDecorator>();
            if (viewContext.getExecutionPattern().canDecorateWarningImage(viewNode)) {
                // Join nodes are left out here because their empty-column warning is built
                // together with the join indicators below. The warning is shown only for a node
                // that is used, meaning the default node or another node's input.
                if (!(viewNode instanceof JoinNode) && viewNode.getAllElements().size() == 0 && isNodeAddedAsInput(viewNode)) {
                    // if the node does not have any columns, we put the warning decorator to
                    // indicate that to the user
                    ImageDecorator warningDecorator =
                        new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.Warning");
                    warningDecorator.setMessage(Messages.WARNING_MSG_ON_NODE_XMSG);
                    warningDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
                    warningDecorator.setY(10);
                    return new IDecorator[]{warningDecorator};
                }
            }
            if (viewContext.isDebuggingEnabled()) {
                if (ModelerDebugUtil.isNodeConverted(viewNode)) {
                    // Only nodes converted for runtime get the debug image. Its message comes from
                    // the debug utility.
                    ImageDecorator imageRenderingDecorator = new ImageDecorator(ModelerDebugUtil.getViewNodeRuntimeImageId(viewNode));
                    imageRenderingDecorator.setMessage(ModelerDebugUtil.getTooltipForDecorator(viewNode));

                    if (viewContext.getExecutionPattern()
                        .isFilterIndicatorVisible((ViewNode)bo)) {

                        imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);

                    } else {
                        imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
                    }
                    imageRenderingDecorator.setY(8);
                    // Non-join nodes show only the debug image. A join keeps it in the list so its
                    // join indicators are added alongside.
                    if (!(bo instanceof JoinNode)) {
                        return new IDecorator[]{imageRenderingDecorator};
                    } else {
                        decoratorList.add(imageRenderingDecorator);
                    }
                }


            }
        }

        if (bo instanceof JoinNode) {
            JoinNode jNode = (JoinNode)bo;
         
            if (viewContext != null
                && viewContext.getExecutionPattern().isJoinPropertyIndicatorVisible(jNode)) {
                JoinPropertyIndicator filterIndicator = new JoinPropertyIndicator(jNode);
                ImageDecorator cardinalityDecorator = filterIndicator.getCardinalityDecorator();
                ImageDecorator joinTypeDecorator = filterIndicator.getJoinTypeDecorator();


                if (cardinalityDecorator != null) {
                    // Join icons stack leftwards from the right edge. For a width of 200,
                    // cardinality sits at 163 and join type at 145.
                    cardinalityDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 37);
                    cardinalityDecorator.setY(8);
                    decoratorList.add(cardinalityDecorator);
                }


                if (joinTypeDecorator != null) {
                    joinTypeDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 55);
                    joinTypeDecorator.setY(8);
                    decoratorList.add(joinTypeDecorator);
                }
                
          
                if (viewContext.getExecutionPattern().canDecorateWarningImage(jNode)) {
                    // Warn on a join with no columns at all, or on a star-join default node with
                    // no elements of its own, even if getAllElements is not empty.
                    if (jNode.getAllElements().size() == 0
                        || ( Util.isDefaultNode(jNode)
                            && Util.isStarJoin((ColumnView)jNode.eContainer())
                            && jNode.getElements().size() == 0 )) {
                        // A join that no node uses gets its indicators but no warning.
                        if (!isNodeAddedAsInput(jNode)) {
                            return decoratorList.toArray(new IDecorator[decoratorList.size()]);
                        }
                        // if the node does not have any columns, we put the warning decorator to
                        // indicate that to the user
                        ImageDecorator warningDecorator =
                            new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.Warning");
                        warningDecorator.setMessage(Messages.WARNING_MSG_ON_NODE_XMSG);
                        // The warning goes left of the icons already listed. With two entries and
                        // a width of 200, x = 200 - 3 * 20 = 140.
                        warningDecorator.setX(pe.getGraphicsAlgorithm().getWidth()
                            - ( decoratorList.size() + 1 ) * 20);
                        warningDecorator.setY(8);
                        decoratorList.add(warningDecorator);
                    }
                }
                // Every join whose indicator is visible returns here, with or without a warning,
                // so the input checks below never see such a join.
                return decoratorList.toArray(new IDecorator[decoratorList.size()]);
            }
        }

        if (bo instanceof Input) {

            Input input = (Input)bo;
            // Unlike the view-node checks above, this path does not check viewContext for null.
            ColumnView view = viewContext.getView();

            //Display error icon when Datacategory "CUBE" is assigned to Star Join
            if (viewContext.getExecutionPattern() instanceof CalculationViewExecutionPattern 
                && view != null
                && view.getDefaultNode() instanceof JoinNode 
                && view.getDefaultNode() == input.eContainer()
                && input.getEntity() instanceof ColumnViewImpl) {
                // From here the variable holds the input's own view, not the edited view. The cube
                // and default-category checks test the input.
                view = (ColumnViewImpl)input.getEntity();
                if (view.getDataCategory() == DataCategory.CUBE) {
                    IDecorator imageRenderingDecorator =
                        new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
                    imageRenderingDecorator.setMessage(Messages.STRJOIN_CUBE_DC_NOT_ALLOWED_XTOL);
                    return new IDecorator[]{imageRenderingDecorator};
                }
                // A calculation view input whose own default node is a join and whose data
                // category is DEFAULT is also shown as an error.
                if (Util.isCalcView(view) && view.getDefaultNode() instanceof JoinNode  
                    && view.getDataCategory() == DataCategory.DEFAULT){
                    IDecorator imageRenderingDecorator =
                        new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
                    imageRenderingDecorator.setMessage(Messages.STAR_JOIN_NODE_XTOL);
                    return new IDecorator[]{ imageRenderingDecorator };
                }
            }
            //Display deprecated icon when the deprecated view is being edited
            if (input.getEntity() instanceof ColumnViewImpl) {
                ColumnView deprecatedView = (ColumnViewImpl)input.getEntity();
                if (deprecatedView.isDeprecated()) {
                    // The message header is updated each time a deprecated input is decorated,
                    // before the warning is returned.
                    Util.updateMsgHeader();    
                    IDecorator imageRenderingDecorator =
                        new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
                    imageRenderingDecorator.setMessage(Messages.DEPRECATED_MODEL_XTOL);
                    if (ViewResourceActivator.isDebug()) {
                        ViewResourceActivator.getTracer().traceExit("/debug");
                    }
                    return new IDecorator[]{imageRenderingDecorator};
                }
            }

            //Warning Icon is enabled if the right limit for the number of records is exceeded
            if (input.getEntity() instanceof Entity) {
                Entity entity = input.getEntity();
                if (viewContext.isPerformanceEnabled()) {
                    // When Performance Notification is enabled and right limit for the number of
                    // records is exceeded
                    // then Warning Icon will be enabled
                    if (entity.isCatalogOnly()) {
                        // Entities with no recorded count are treated as 0, so they never pass the
                        // limit.
                        Integer integer = (Integer)viewContext.getRecordCountMap().get(entity);
                        int numberOfRecords = integer != null ?integer.intValue() : 0 ;
                        // The limit is read from the preference store and parsed on every call. A
                        // stored value that is not an integer makes parseInt throw
                        // NumberFormatException.
                        if (numberOfRecords > Integer.parseInt(ModelerBaseActivator.getDefault()
                            .getPreferenceStore()
                            .getString("2000000000"))) {
                            ImageDecorator imageRenderingDecorator =
                                new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
                            imageRenderingDecorator.setMessage(Messages.THRESHOLD_VALUE_EXCEEDED_XTOL);
                            // This icon uses offsets of 10 and 5, unlike the 20 and 8 used on
                            // nodes.
                            imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 10);
                            imageRenderingDecorator.setY(5);
                            return new IDecorator[]{imageRenderingDecorator};
                        }
                    }
                }
                // This is reached only for Entity inputs that got no record-count warning. Any
                // tabular input or output parameter marks a script input as an error.
                if (input.getEntity() instanceof ScriptEntity) {
                    ScriptEntity scriptEntity = (ScriptEntity)input.getEntity();
                    //Error Icon is enabled if the script view input with tabular input is being added to the Table function.
                    if (( scriptEntity.getTabularInputParameters() != null && !scriptEntity.getTabularInputParameters().isEmpty() )
                        || ( scriptEntity.getTabularOutputParameters() != null && !scriptEntity.getTabularOutputParameters().isEmpty() )) {
                        IDecorator imageRenderingDecorator =
                            new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
                        imageRenderingDecorator.setMessage(Messages.TABLE_FUNCTION_TABULAR_INPUT_NOT_ALLOWED_XTOL);
                        return new IDecorator[]{imageRenderingDecorator};
                    }
                }
            }
        }
        // Anything not decorated above falls back to the default decorators.
        return super.getDecorators(pe);
    }

    /**
     * Validate Joinnode Start Join node is valid if it is added to the runtime model as source
     * input.
     *
     * @param viewNode the ViewNode to be validated
     * @return a boolean value
     */
    private boolean isNodeAddedAsInput( final ViewNode viewNode ) {
        // The default node always counts as used. Any other node counts only if some node in the
        // same view has an input whose view node is this same instance. The cast requires the
        // node's container to be a ColumnView.
        if (Util.isDefaultNode(viewNode)) {
            return true;
        }

        ColumnView columnView = (ColumnView)viewNode.eContainer();
        for (ViewNode node : columnView.getViewNodes()) {
            for (Input input : node.getInputs()) {
                if (input.getViewNode() == viewNode) {
                    return true;
                }
            }
        }
        return false;
    }

}
