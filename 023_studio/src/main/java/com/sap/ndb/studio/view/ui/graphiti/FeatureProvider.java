/*
 * Supplies the Graphiti editor of a column view diagram with the feature to use for each user
 * action, choosing it from the business object behind the touched pictogram element. The
 * constructor registers compartment patterns per view node type, a projection-as-data-source
 * pattern and a connection pattern. The base class's pattern lookup and getSpecialUpdateFeature
 * both walk that pattern list. Add, delete, direct-edit, move, resize and context-menu lookups are
 * overridden to route data sources, semantic nodes, lineage nodes, view nodes and inputs to
 * dedicated features. Two ViewNode fields keep the copy source between a copy feature and a paste
 * feature.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.datalineage.AddDataLineageHeaderNodeFeature;
import com.sap.ndb.studio.view.ui.datalineage.AddDataLineageToolTipNodeFeature;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageHeaderNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageToolTipNode;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDataSourceAsProjectionFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDataSourceFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.AddSemanticNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CannotRemoveFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CommentFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CopyNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CopyStructureFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DeleteFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DirectEditNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ExtractSemanticsFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.FindObjectsFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.LayoutFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveBottomFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveDownFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveInputFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveTopFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveUpFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.OpenNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.PasteNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.PasteStructureFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.RemoveReplaceViewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.RemoveReplaceViewNodeWithDataSource;
import com.sap.ndb.studio.view.ui.graphiti.features.RenameNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceDataSourceFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceViewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceViewNodeWithDataSource;
import com.sap.ndb.studio.view.ui.graphiti.features.SwitchDefaultNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.SwitchStarJoinNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ToggleFeature;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ConnectionPattern;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ProjectionAsDataSourcePattern;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ResizeCompartmentPattern;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ViewNodeCompartmentPattern;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.pattern.DefaultFeatureProviderWithPatterns;
import org.eclipse.graphiti.pattern.IPattern;
import org.eclipse.graphiti.pattern.UpdateFeatureForPattern;

@SuppressWarnings("restriction")
public class FeatureProvider extends DefaultFeatureProviderWithPatterns {

  /**
   * The single ProjectionAsDataSourcePattern built in the constructor; handed out through
   * getViewNodePattern so other code reuses the registered instance rather than a fresh one.
   */
  private ProjectionAsDataSourcePattern viewNodePattern = null;
  private ViewNodeCompartmentPattern joinNodeCompartmentPattern = null;
  private ViewNodeCompartmentPattern unionNodeCompartmentPattern = null;
  private ViewNodeCompartmentPattern projectionNodeCompartmentPattern = null;
  private ViewNodeCompartmentPattern aggregationNodeCompartmentPattern = null;
  /**
   * Always constructed, but registered only when Util.isSP8UIFeatureSupported() is true, so this
   * pattern may be absent from getPatterns() while its getter still returns it.
   */
  private ViewNodeCompartmentPattern rankNodeCompartmentPattern = null;
  /**
   * Copy source for node copy/paste; null until setCopyCurrentViewNode is called, and nothing in
   * this class clears it.
   */
  private ViewNode copyCurrentViewNode = null;
  /**
   * Copy source for structure copy/paste, kept separately from copyCurrentViewNode so the two
   * clipboard kinds do not overwrite each other.
   */
  private ViewNode copyViewNodeWithStructure = null;

  public FeatureProvider(IDiagramTypeProvider dtp) {
    super(dtp);

    joinNodeCompartmentPattern = new ViewNodeCompartmentPattern(ViewNodeType.JOIN);
    unionNodeCompartmentPattern = new ViewNodeCompartmentPattern(ViewNodeType.UNION);
    projectionNodeCompartmentPattern = new ViewNodeCompartmentPattern(ViewNodeType.PROJECTION);
    aggregationNodeCompartmentPattern = new ViewNodeCompartmentPattern(ViewNodeType.AGGREGATION);
    rankNodeCompartmentPattern = new ViewNodeCompartmentPattern(ViewNodeType.RANK);

    // Registration order matters: getSpecialUpdateFeature keeps the first pattern that accepts a
    // context, so join wins over union, and so on down this list.
    addPattern(joinNodeCompartmentPattern);
    addPattern(unionNodeCompartmentPattern);
    addPattern(projectionNodeCompartmentPattern);
    addPattern(aggregationNodeCompartmentPattern);

    if (Util.isSP8UIFeatureSupported()) {
      addPattern(rankNodeCompartmentPattern);
    }

    viewNodePattern = new ProjectionAsDataSourcePattern();
    addPattern(viewNodePattern);

    // Connection pattern is kept apart from the shape patterns; the create-connection features it
    // yields are what getDragAndDropFeatures returns.
    addConnectionPattern(new ConnectionPattern());
  }

  /**
   * Gives direct editing to view nodes, either when the element itself is linked to a ViewNode or
   * when it has no business object of its own but its parent shape does, as for a label inside a
   * node; anything else falls back to the base lookup.
   */
  @Override
  public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceEntry("/debug", context);
    PictogramElement pe = context.getPictogramElement();
    Object bo = getBusinessObjectForPictogramElement(pe);
    if (bo == null) {
      // An unlinked child element is resolved through its container, so editing text inside a node
      // edits that node.
      PictogramElement peParent = (ContainerShape) pe.eContainer();
      Object parentBo = getBusinessObjectForPictogramElement(peParent);
      if (parentBo instanceof ViewNode) {
        if (ViewResourceActivator.isDebug())
          ViewResourceActivator.getTracer().traceExit("/debug");
        return new DirectEditNodeFeature(this);
      }
    } else {
      if (bo instanceof ViewNode) {
        if (ViewResourceActivator.isDebug())
          ViewResourceActivator.getTracer().traceExit("/debug");
        return new DirectEditNodeFeature(this);
      }
    }
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceExit("/debug");
    return super.getDirectEditingFeature(context);
  }

  /**
   * Called by the base class after no pattern claimed the add, so it only handles objects the
   * patterns do not create: dropped catalog or repository items, semantic nodes and data lineage
   * nodes.
   */
  @Override
  protected IAddFeature getAddFeatureAdditional(IAddContext context) {
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceEntry("/debug", context);
    Object newObject = context.getNewObject();
    if (newObject instanceof IAnalyticalObjectsResource || newObject instanceof TableNDB
        || newObject instanceof SearchResult || newObject instanceof IFile
        || newObject instanceof RepositoryBrowserFileNode) {
      // A data source dropped on the empty diagram, with auto-add disabled by the execution
      // pattern, is wrapped in a new projection; dropped onto a node shape, or with auto-add on,
      // it is added directly as a data source.
      if (context.getTargetContainer() instanceof Diagram
          && !getDiagramTypeProvider().getExecutionPattern().enableAutoAdd()) {
        if (ViewResourceActivator.isDebug())
          ViewResourceActivator.getTracer().traceExit("/debug");
        return new AddDataSourceAsProjectionFeature(this);
      }
      if (ViewResourceActivator.isDebug())
        ViewResourceActivator.getTracer().traceExit("/debug");
      return new AddDataSourceFeature(this);
    } else if (newObject instanceof SemanticNode) {
      if (ViewResourceActivator.isDebug())
        ViewResourceActivator.getTracer().traceExit("/debug");
      return new AddSemanticNodeFeature(this);
    } else if (newObject instanceof DataLineageHeaderNode) {
      if (ViewResourceActivator.isDebug())
        ViewResourceActivator.getTracer().traceExit("/debug");
      return new AddDataLineageHeaderNodeFeature(this);
    } else if (newObject instanceof DataLineageToolTipNode) {
      if (ViewResourceActivator.isDebug())
        ViewResourceActivator.getTracer().traceExit("/debug");
      return new AddDataLineageToolTipNodeFeature(this);
    }
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceExit("/debug");
    return super.getAddFeatureAdditional(context);
  }

  /**
   * Only view nodes and inputs can be deleted, each subject to the execution pattern's check;
   * returning null for anything else, or when the check fails, disables the delete action.
   */
  @Override
  public IDeleteFeature getDeleteFeature(IDeleteContext context) {
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceEntry("/debug", context.getPictogramElement());
    Object objToDel = getBusinessObjectForPictogramElement(context.getPictogramElement());
    if (objToDel instanceof ViewNode) {
      if (getDiagramTypeProvider().getExecutionPattern().canDelete((ViewNode) objToDel)) {
        if (ViewResourceActivator.isDebug())
          ViewResourceActivator.getTracer().traceExit("/debug");
        // Reporting changes unconditionally makes the framework treat the delete as a model change
        // even if the feature itself reported none.
        return new DeleteFeature(this) {

          @Override
          public boolean hasDoneChanges() {
            return true;
          }
        };
      } else {
        if (ViewResourceActivator.isDebug())
          ViewResourceActivator.getTracer().traceExit("/debug");
        return null; // Disable Action
      }
    } else {
      // An input accepted by canRemoveInput gets a delete that cannot be undone; note this branch
      // returns before the trace exit call.
      if (objToDel instanceof Input) {
        if (getDiagramTypeProvider().getExecutionPattern().canRemoveInput((Input) objToDel))
          // removing an input is not undoable
          return new DeleteFeature(this) {
            @Override
            public boolean canUndo(IContext context) {
              return false;
            }
          };
      }
    }
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceExit("/debug");
    return null;
  }

  /**
   * Builds the context menu as the base features followed by a fixed list, so menu order follows
   * the add order below. The context must be a CustomContext with at least one pictogram element;
   * only the first element is inspected.
   */
  @Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");
		ICustomFeature[] ret = super.getCustomFeatures(context);

		ViewNode viewNode = null;
		ColumnView columnView = null;
		PictogramElement pes[] = ((CustomContext)context).getPictogramElements();
		PictogramElement pe = pes[0];
		// Only the first business object of the element's link decides whether the menu targets a
		// view node.
		if(pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
			viewNode = (ViewNode)pe.getLink().getBusinessObjects().get(0);
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug", "View Node: "+viewNode);
		}
		// columnView stays null unless the node sits directly in a ColumnView, which in turn
		// suppresses the star join entry below.
		if(viewNode != null && viewNode.eContainer() instanceof ColumnView) {
			columnView = (ColumnView)viewNode.eContainer();
			viewNode = (ViewNode)pe.getLink().getBusinessObjects().get(0);
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug", "Column View: "+columnView);
		}

		List<ICustomFeature> retList = new ArrayList<ICustomFeature>();
		for(int i = 0; i < ret.length; i++) {
			retList.add(ret[i]);
		}
      // Twenty entries are always appended, one more for star join and four more for SP8 support;
      // for example two base features give between 22 and 27 menu entries.
      retList.add(new ExpandCollapseNodeFeature(this));
      retList.add(createFindObjectsFeature());
      retList.add(new OpenNodeFeature(this));
      retList.add(new DataPreviewNodeFeature(this));
      retList.add(new ToggleFeature(this, ToggleFeature.ToggleType.SELECT_ALL));
      retList.add(new ToggleFeature(this, ToggleFeature.ToggleType.UN_SELECT_ALL));
      retList.add(new LayoutFeature(this));
      retList.add(new RenameNodeFeature(this));
      retList.add(new SwitchDefaultNodeFeature(this));
      retList.add(new CommentFeature(this));
		// Star join switching is offered only on the view's default node and only when the
		// execution engine is CALC.
		if(columnView != null && columnView.getDefaultNode().equals(viewNode) && (columnView.getExecutionHints().getEngine() == ColumnEngine.CALC)){
	      retList.add(new SwitchStarJoinNodeFeature(this));
		}
		if (Util.isSP8UIFeatureSupported()) {
	      retList.add(new ExtractSemanticsFeature(this));
	      retList.add(new ReplaceDataSourceFeature(this));
	      retList.add(new ReplaceViewNodeFeature(this));
	      retList.add(new RemoveReplaceViewNodeFeature(this));
		}
		retList.add(new ReplaceViewNodeWithDataSource(this));
		retList.add(new RemoveReplaceViewNodeWithDataSource(this));
		retList.add(new MoveUpFeature(this));
		retList.add(new MoveDownFeature(this));
		retList.add(new MoveBottomFeature(this));
		retList.add(new MoveTopFeature(this));
      retList.add(new CopyNodeFeature(this));
      retList.add(new PasteNodeFeature(this));
      retList.add(new CopyStructureFeature(this));
      retList.add(new PasteStructureFeature(this));
		// retList is always longer than ret, so toArray allocates and returns a new array of
		// exactly retList's size rather than filling ret.
		ret = retList.toArray(ret);

		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug", retList);
		return ret;
	}

  /**
   * Protected hook so a subclass can supply its own find feature without overriding
   * getCustomFeatures.
   */
  protected FindObjectsFeature createFindObjectsFeature() {
    return new FindObjectsFeature(this);
  }

  /**
   * Every resize, whatever the shape or context, goes through ResizeCompartmentPattern.
   */
  @Override
  public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
    return new ResizeCompartmentPattern(this);
  }

  /**
   * Returns null, and since getMoveShapeFeature below never calls super, this hook is not reached
   * from this class.
   */
  @Override
  protected IMoveShapeFeature getMoveShapeFeatureAdditional(IMoveShapeContext context) {
    return null;
  }

  /**
   * Replaces the pattern-based move lookup entirely: input shapes move with MoveInputFeature,
   * every other shape with MoveNodeFeature.
   */
  @Override
  public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
    if (getBusinessObjectForPictogramElement(context.getPictogramElement()) instanceof Input) {
      return new MoveInputFeature(this);
    }

    return new MoveNodeFeature(this);
  }

  /**
   * Narrows the return type; the cast holds only if the constructor was given this package's
   * DiagramTypeProvider.
   */
  @Override
  public DiagramTypeProvider getDiagramTypeProvider() {
    return (DiagramTypeProvider) super.getDiagramTypeProvider();
  }

  public ProjectionAsDataSourcePattern getViewNodePattern() {
    return viewNodePattern;
  }

  /**
   * Null disables dragging an existing connection end to a new anchor.
   */
  @Override
  public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
    return null;
  }

  /**
   * Drag and drop on an element offers the connection-creation features, so dragging from a node
   * draws a connection.
   */
  @Override
  public IFeature[] getDragAndDropFeatures(IPictogramElementContext context) {
    return getCreateConnectionFeatures();
  }

  /**
   * Refreshes each view node that has inputs, each in its own RecordingCommand on the editing
   * domain's command stack, so the model is changed inside a transaction. When the editing domain
   * is null nothing is updated.
   */
  public void updateViewNodesonStartup(final ColumnView view) {
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceEntry("/debug", view);
    List<ViewNode> l = view.getViewNodes();
    for (final ViewNode viewNode : l) {
      // only view nodes that have inputs are updated
      if (viewNode.getInputs().size() > 0) {
        // The node's diagram shape is the update target; the update feature is resolved later,
        // inside the command, from this context.
        PictogramElement container = getPictogramElementForBusinessObject(viewNode);
        final UpdateContext updateContext = new UpdateContext(container);
        if (getDiagramTypeProvider().getDiagramBehavior().getEditingDomain() != null) {
          getDiagramTypeProvider()
              .getDiagramBehavior()
              .getEditingDomain()
              .getCommandStack()
              .execute(
                  new RecordingCommand(getDiagramTypeProvider().getDiagramBehavior().getEditingDomain(),
                      "Update On Start Up") {

                    @Override
                    protected void doExecute() {
                      IUpdateFeature updateFeature = getSpecialUpdateFeature(updateContext);
                      updateFeature.update(updateContext);
                    }

                    // Startup refreshes are excluded from undo and redo, so the user's first undo
                    // does not revert them.
                    @Override
                    public boolean canUndo() {
                      return false;
                    }

                    @Override
                    public boolean canRedo() {
                      return false;
                    }
                  });
        }
      }
    }
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceExit("/debug");
  }

  /**
   * Mirrors the base class's pattern-driven update lookup, but wraps each pattern in an
   * UpdateFeatureForPattern that reports no changes, keeping the startup refresh from counting as
   * an edit. Falls back to getUpdateFeatureAdditional when no pattern qualifies; a null context is
   * rejected with IllegalArgumentException.
   */
  private IUpdateFeature getSpecialUpdateFeature(IUpdateContext context) {
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceEntry("/debug");
    if (context == null) {
      throw new IllegalArgumentException("Argument context must not be null.");
    }
    IUpdateFeature feature = null;
    IPattern choosenPattern = null;

    Object businessObject = getBusinessObjectForPictogramElement(context.getPictogramElement());
    for (IPattern pattern : getPatterns()) {
      // A pattern qualifies if checkPattern accepts it for the business object or if it can update
      // the context directly.
      if (checkPattern(pattern, businessObject) || pattern.canUpdate(context)) {

        UpdateFeatureForPattern patternFeature = new UpdateFeatureForPattern(this, pattern) {

          @Override
          public boolean hasDoneChanges() {
            return false;
          }

        };
        // The first accepted pattern is kept; any later match is only traced as a warning, so
        // pattern registration order decides ties.
        if (checkFeatureAndContext(patternFeature, context)) {
          if (feature == null) {
            feature = patternFeature;
            choosenPattern = pattern;
          } else {
            traceWarning("getUpdateFeature", pattern, choosenPattern);
          }
        }
      }
    }

    if (feature == null) {
      feature = getUpdateFeatureAdditional(context);
    }
    if (ViewResourceActivator.isDebug())
      ViewResourceActivator.getTracer().traceExit("/debug", feature);
    return feature;
  }

  /**
   * Any remove request no pattern handled gets CannotRemoveFeature, so shapes are not dropped from
   * the diagram without deleting their model object.
   */
  @Override
  protected IRemoveFeature getRemoveFeatureAdditional(IRemoveContext context) {
    // Do not start remove operation
    return new CannotRemoveFeature(this);
  }

  public ViewNodeCompartmentPattern getJoinNodeCompartmentPattern() {
    return joinNodeCompartmentPattern;
  }

  public ViewNodeCompartmentPattern getUnionNodeCompartmentPattern() {
    return unionNodeCompartmentPattern;
  }

  public ViewNodeCompartmentPattern getProjectionNodeCompartmentPattern() {
    return projectionNodeCompartmentPattern;
  }

  public ViewNodeCompartmentPattern getAggregationNodeCompartmentPattern() {
    return aggregationNodeCompartmentPattern;
  }

  /**
   * May return the rank pattern even when it was never registered, because SP8 support was off at
   * construction.
   */
  public ViewNodeCompartmentPattern getRankNodeCompartmentPattern() {
    return rankNodeCompartmentPattern;
  }

  /**
   * @return the copyViewNodeWithStructure
   */
  public ViewNode getCopyViewNodeWithStructure() {
    return copyViewNodeWithStructure;
  }

  /**
   * @param copyViewNodeWithStructure
   *          the copyViewNodeWithStructure to set
   */
  public void setCopyViewNodeWithStructure(ViewNode copyViewNodeWithStructure) {
    // Stored as given, with no check, so null clears the structure copy source.
    this.copyViewNodeWithStructure = copyViewNodeWithStructure;
  }

  /**
   * @return the copyCurrentViewNode
   */
  public ViewNode getCopyCurrentViewNode() {
    return copyCurrentViewNode;
  }

  /**
   * @param copyCurrentViewNode
   *          the copyCurrentViewNode to set
   */
  public void setCopyCurrentViewNode(ViewNode copyCurrentViewNode) {
    // Stored as given, so a later copy simply replaces the earlier source node.
    this.copyCurrentViewNode = copyCurrentViewNode;
  }

}
