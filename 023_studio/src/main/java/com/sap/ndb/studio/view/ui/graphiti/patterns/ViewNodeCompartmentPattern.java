/*
 * Draws each node of a column view (join, union, projection, aggregation, rank) as a Graphiti
 * compartment shape. The header shows the node name and an icon for its type. The single
 * compartment lists one line per input, each with an icon taken from the input's entity or source
 * node and a gray or black text color. Creating a node builds the model object of the configured
 * type, gives it a free name, stores its layout, adds its shape to the diagram and may then insert
 * it into a connection or drop it onto an input. Moving a shape writes the new position back into
 * the node's layout. The editor context is looked up lazily from the ViewEditor and cached in a
 * field that the image and color lookups share.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.graphiti.ViewNodeType;
import com.sap.ndb.studio.view.ui.graphiti.features.DropOnNodeInputFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.InsertNodeFeature;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IMappingProvider;
import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.pattern.mapping.ILinkCreationInfo;
import org.eclipse.graphiti.pattern.mapping.IStructureMappingMulti;
import org.eclipse.graphiti.pattern.mapping.IStructureMappingSingle;
import org.eclipse.graphiti.pattern.mapping.LinkCreationInfo;
import org.eclipse.graphiti.pattern.mapping.data.IDataMapping;
import org.eclipse.graphiti.pattern.mapping.data.LabelDataMapping;
import org.eclipse.graphiti.util.IColorConstant;

/**
 * Each instance serves one ViewNodeType, so the palette shows one create entry per node type,
 * while the add, update and move rules apply to any ViewNode.
 */
public class ViewNodeCompartmentPattern extends CompartmentPattern
{
	/**
	 *  The node type
	 */
	private ViewNodeType type;
	/**
	 * Editor context cached by setViewContext on first need (header text, text color, input
	 * image); it stays null when the diagram container is not a ViewEditor, and each later lookup
	 * retries.
	 */
	private IViewContext viewContext;

	/**
	 * Creates the pattern for the given node type.
	 * 
	 * @param type
	 *            the view node type
	 */
	public ViewNodeCompartmentPattern(ViewNodeType type)
	{
		 // The type decides which model class create() builds and which name, description and
		 // image the palette shows.
		 this.type = type;
	}

	/**
	 * One compartment mapping only, so a node has exactly one compartment and its lines come from
	 * StructureMappingMulti.
	 */
	@Override
	protected IStructureMappingMulti[] createCompartmentMappings()
	{		
		return new IStructureMappingMulti[] { new StructureMappingMulti() };
	}
	
	@Override
	protected IStructureMappingSingle createHeaderMapping()
	{
		// The matching exit trace is written in getDataMapping, which the framework calls after
		// this method has returned.
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceEntry("/debug");
		IStructureMappingSingle retValue = new IStructureMappingSingle()
		{
			@Override
			public IDataMapping getDataMapping()
			{
				if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug");
				// Header label: the text is the node name and the icon is the type's image,
				// swapped for its error variant when the navigation error points at this node.
				return new LabelDataMapping(getFeatureProvider())
				{
					@Override
					public String getText(PictogramLink linkTextMapping)
					{
						// The header is linked to the ViewNode itself through getLinkCreationInfo,
						// so the first business object is always that node.
						ViewNode node = (ViewNode) linkTextMapping.getBusinessObjects().get(0);
						// Fetching the header text also fills the cached context, so later input
						// image and color lookups can use it.
						if ( ViewNodeCompartmentPattern.this.viewContext == null) {
							setViewContext();
						}
						return node.getName();
					}
					
					// The other error object, when set, is used instead of the plain error object;
					// only an exact equals match with this node switches to the error image.
					public String getImageId(PictogramLink link)
					{
						ViewNode viewNode = (ViewNode) link.getBusinessObjects().get(0);
						String nodeImage = type.getImageId(viewNode);
 						// This lookup reads the context from the diagram behavior directly rather
 						// than from the cached field.
 						NavigationBusinessObject navObj = NavigationHelper.getNavigationObjectFromViewContext(getDiagramBehavior().getViewContext());
 						if(navObj != null) 						{
							EObject errorEObject;
 							errorEObject = null;
 							if (navObj != null) {
 								if (navObj.isOtherErrorEObjectSet()) {
 									errorEObject = navObj.getOtherErrorEObject();
 								} else {
 									errorEObject = navObj.getErrorEObject();
 								}
 							}
 							if((errorEObject != null) && (viewNode != null) && errorEObject.equals(viewNode)) 
 							{
 								return NavigationHelper.getCorrespondingErrorImagePath(nodeImage);
 							}
 						}
						return nodeImage;
					}
					
				};
			}

			// Links the header shape to the node, which is what lets getText and getImageId cast
			// the first business object to ViewNode.
			public ILinkCreationInfo getLinkCreationInfo(Object mainBusinessObject)
			{
				ViewNode viewNode = (ViewNode) mainBusinessObject;
				return new LinkCreationInfo(viewNode);
			}
		};
				
		return retValue;
	}

	
	/**
	 * Any ViewNode qualifies except a Projection flagged as a data source, which this pattern does
	 * not draw; anything that is not a ViewNode is rejected.
	 */
	@Override
	public boolean isMainBusinessObjectApplicable(Object mainBusinessObject)
	{
		if (mainBusinessObject instanceof ViewNode)
		{
			if (mainBusinessObject instanceof Projection && ((Projection)mainBusinessObject).isDataSource()) {
				if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "False");
				return false;	
			}
			if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "True");
			return true;
		}
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "False");
		return false;
	}

	@Override
	public boolean canAdd(IAddContext context)
	{
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceEntry("/debug", context);
		// Connection add contexts are excluded, so adding a connection whose new object happens to
		// be a ViewNode is not taken as a request to add a node shape.
		if (context.getNewObject() instanceof ViewNode && !(context instanceof IAddConnectionContext))
		{
			if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "True");
			return true;
		}
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "False");
		return false;
	}

	/**
	 * Called for each compartment line; an input that ModelerDebugUtil reports as pruned in the
	 * current context is grayed, every other input is black.
	 */
	public IColorConstant getTextColor(Input input) {				
		if(viewContext == null) {
			setViewContext();			
		}		
		if(ModelerDebugUtil.isInputPruned(input, viewContext)) {
			return IColorConstant.GRAY;
		}else {
			return IColorConstant.BLACK;
		}		
	}
	
	/**
	 * A drop on the bare canvas is always allowed; a drop on a container shape is allowed only
	 * when that shape stands for an Input and DropOnNodeInputFeature is available for it;
	 * everything else is refused.
	 */
	@Override
	public boolean canCreate(ICreateContext context)
	{
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceEntry("/debug");

		if (context.getTargetContainer() instanceof Diagram)
		{			
			if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "Can Create: True");
			return true;			
		}
		if (context.getTargetContainer() instanceof ContainerShape) {
			// Expects the target shape to carry a link with at least one business object.
			EObject objectDroppedOn = (EObject) context.getTargetContainer().getLink().getBusinessObjects().get(0);
			if (objectDroppedOn instanceof Input) {
				CustomContext dropContext = new CustomContext(new PictogramElement[] { context.getTargetContainer() });
				DropOnNodeInputFeature dropNode = new DropOnNodeInputFeature(getFeatureProvider());
				boolean canCreate = dropNode.isAvailable(dropContext);
				if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", canCreate);
				return canCreate;
			}
		}
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "Can Create: False");
		return false;
	}
	
	/**
	 * Always false, so node shapes are never removed through this pattern.
	 */
	public boolean canRemove(IRemoveContext context)
	{
		return false; 
	}
	
	/**
	 * Builds the node, names it, adds it to the view, gives it a layout, adds its shape, then lets
	 * the insert and drop features wire it up; returns the new node, or null when the drop onto an
	 * input cannot be carried out.
	 */
	@Override
	public Object[] create(ICreateContext context)
	{
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug", "Create type: " + type.getLiteral());
		// create business model element
		
		ViewNode node = null;
		// Types other than the five listed fall back to a join node.
		switch (type)
		{
		case JOIN:
			node = ViewFactory.eINSTANCE.createJoinNode();
			break;
		case UNION:
			node = ViewFactory.eINSTANCE.createUnion();
			break;
		case PROJECTION:
			node = ViewFactory.eINSTANCE.createProjection();
			break;
		case AGGREGATION:
			node = ViewFactory.eINSTANCE.createAggregation();
			break;
		case RANK:
			node = ViewFactory.eINSTANCE.createRank();
			break;
		default:
			node = ViewFactory.eINSTANCE.createJoinNode();
		}

		// Counter for the numeric suffix; the first proposal is the type literal followed by _1.
		int j = 0;
		String nodeName;
		node.setName( nodeName = type.getLiteral() + "_" + (++j));
		String proposedName = nodeName;
		
		
		// to avoid name duplication
		ColumnView view = (ColumnView) getFeatureProvider().getBusinessObjectForPictogramElement(getDiagram());
		// When an existing node already has the proposed name, the suffix is raised and i is reset
		// to -1 so the scan restarts from the first node. Example: with Join_1 and Join_2 present,
		// Join_1 hits node 0 and becomes Join_2, the rescan hits node 1 and gives Join_3, and the
		// next full pass finds no clash. The hierarchy and parameter checks run inside this loop,
		// so with no existing nodes the name stays at suffix 1.
		for ( int i=0, len2 = view.getViewNodes().size(); i < len2; i++) {
			ViewNode existingNode = view.getViewNodes().get(i);
			if ( existingNode.getName().equals(proposedName) ){
				proposedName = type.getLiteral() + "_" + (++j);
				i = -1;				
			}
			// A clash with an inline hierarchy name only raises the suffix; the node scan is not
			// restarted for it.
			for (InlineHierarchy sharedDimension : view.getInlineHierarchies()) {
				if (sharedDimension.getName().equals(proposedName)) {
					proposedName = type.getLiteral() + "_" + (++j);
				}			
			}
			// Variables are a kind of Parameter; a clash with one raises the suffix.
			for (Parameter variable : view.getParameters()) {
				if ( (variable instanceof Variable) && (variable.getName().equals(proposedName)) ) {
					proposedName = type.getLiteral() + "_" + (++j);
				}					
			}
			// Every parameter name is checked here, variables included, so a variable clash found
			// above can raise the suffix once more.
			for (Parameter inputParameter : view.getParameters()) {
				if (inputParameter.getName().equals(proposedName)) {
					proposedName = type.getLiteral() + "_" + (++j);
				}					
			}
		}
		
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().trace("/debug",proposedName);
		// Replaces the provisional name set above with the name that passed the checks.
		node.setName(proposedName);
		
		((ColumnView) getDiagram().getLink().getBusinessObjects().get(0)).getViewNodes().add(node);

		// Layout data
		ShapeLayoutProperties layoutData = BaseFactory.eINSTANCE.createShapeLayoutProperties();
		// The target container is the diagram itself for a canvas drop, or the shape the node was
		// dropped on.
		ContainerShape targetContainer = context.getTargetContainer();
		// test if user have dropped the node on input shape
		if ( targetContainer != null &&
			 targetContainer.getLink().getBusinessObjects().size() > 0 &&
			 targetContainer.getLink().getBusinessObjects().get(0) instanceof Input )
		{
			// Dropped on an input: the new node takes the x of the node that owns that input and
			// sits 80 below it, and no size is set. Example: owner at (200, 300) gives (200, 380).
			ShapeLayoutProperties targetLayoutData = 
					   ((ViewNode)((Input)targetContainer.getLink().
							   getBusinessObjects().get(0)).eContainer())
					   .getLayout();
			layoutData.setXCoordinate( targetLayoutData.getXCoordinate() );
			int y = targetLayoutData.getYCoordinate() + 80;
			layoutData.setYCoordinate( y );
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug",layoutData.toString());
			
		} else {
			// Dropped on the canvas: position and size come straight from the create context.
			layoutData.setXCoordinate(context.getX());
			layoutData.setYCoordinate(context.getY());
			layoutData.setHeight(context.getHeight());
			layoutData.setWidth(context.getWidth());
			if (ViewResourceActivator.isDebug())
				ViewResourceActivator.getTracer().trace("/debug",layoutData.toString());
		}
		
		// The layout is attached to the node before its shape is added.
		node.setLayout(layoutData);

		// The add context copies the create context; its y is then moved 40 down and its target is
		// forced to the diagram, so the shape lands on the canvas even when the drop was on an
		// input shape.
		IAddContext addContext = new AddContext(context, node);
		// shift the new shape below the drop position
		((AddContext) addContext).setY(context.getY() + 40);
		((AddContext) addContext).setTargetContainer(getDiagram());
		// addIfPossible hands the node to whichever add feature accepts it and returns the
		// resulting shape.
		PictogramElement ndeShape = getFeatureProvider().addIfPossible(addContext);

		// activate direct editing for the new node
		getFeatureProvider().getDirectEditingInfo().setActive(true);
		
		// The drop target is kept so the insert and drop features can tell which shape the node
		// was dropped on.
		ContainerShape targetShp = context.getTargetContainer();
		//test if is a connection available on droppedshape
		Connection con1 = addContext.getTargetConnection();
		// Context elements in order: the connection carried over from the create context, the new
		// node's shape and the drop target.
		CustomContext ctx = new CustomContext(new PictogramElement[] { con1, ndeShape, targetShp });
		
		// The node is spliced into the connection only when the feature is available for this
		// context and the user agrees.
		InsertNodeFeature insertNode = new InsertNodeFeature(getFeatureProvider());
		if (insertNode.isAvailable(ctx) && insertNode.askForUserDecision(ctx)) {
			insertNode.execute(ctx);
		}
		
		// test if user have dropped the node on input shape
		EObject objectDroppedOn = (EObject) context.getTargetContainer().getLink().getBusinessObjects().get(0);
		// For a canvas drop the first business object is the ColumnView, not an Input, so this
		// step applies only to drops on an input shape.
		if ( objectDroppedOn instanceof Input )
		{
			// test if is possible to execute the drop on node feature			
			CustomContext contextDrop = new CustomContext(new PictogramElement[] { targetShp, ndeShape });
			// The drop context holds the input shape first and the new node's shape second.
			DropOnNodeInputFeature dropNodeFeature = new DropOnNodeInputFeature(getFeatureProvider());
			if (dropNodeFeature.canExecute(contextDrop)) {
				dropNodeFeature.execute(contextDrop);
			} else {				
				// Returns null when the drop cannot be carried out, after the node and its shape
				// have already been added.
				return null;				
			}
		}
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug", node);
		// The created business object is returned to the framework as a one-element array.
		return new Object[] { node };
	}

	@Override
	public String getCreateName()
	{
		// The palette entry name and description are both the type literal.
		return type.getLiteral();
	}

	@Override
	public String getCreateDescription()
	{
		return type.getLiteral();
	}
	
	@Override
	public String getCreateImageId()
	{
		// Palette icon for the type, without the node-specific error variant used in the header.
		return type.getImageId();
	}
	

	/**
	 * Returns false only for a Projection that is a data source; any other element, including one
	 * with no link or no business objects, can be updated.
	 */
	@Override
	public boolean canUpdate(IUpdateContext context)
	{
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceEntry("/debug");
		if(context.getPictogramElement() != null) {
			if(context.getPictogramElement().getLink() != null) {
				if(context.getPictogramElement().getLink().getBusinessObjects()!= null) {
					if(context.getPictogramElement().getLink().getBusinessObjects().size() > 0) {
						EObject eObject = (EObject) context.getPictogramElement().getLink().getBusinessObjects().get(0);
						if (eObject instanceof Projection && ((Projection)eObject).isDataSource()) {
							if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "Can Update: False");
							return false;	
						}
					}
				}
			}
		}
		if (ViewResourceActivator.isDebug()) ViewResourceActivator.getTracer().traceExit("/debug", "Can Update: True");
		return true;	
	}
	
	/**
	 * Picks the icon for one compartment line. The error overlay is used when the navigation error
	 * object equals this input. Then, in order: a catalog-only entity by its load state,
	 * partitioning, history, row or view, CDS, virtual, extended, else plain table; a non-catalog
	 * entity by CDS, view engine, decision table or script; an input fed by another node by that
	 * node's kind; else plain table. Most images pass through getCorrespondingErrorImagePath when
	 * the overlay is on.
	 */
	private String getImageId(Input input) {
		if(viewContext == null) {
			setViewContext();			
		}	
		NavigationBusinessObject navObjNode = NavigationHelper.getNavigationObjectFromViewContext(viewContext);		
		
		boolean shownErrorOverlayFlag = false;
		
		if(navObjNode != null) {
			EObject errorEObjectNode = navObjNode.getErrorEObject();
			// Only the plain error object is checked here, not the other error object used in the
			// header.
			if((errorEObjectNode != null) && (input != null) && errorEObjectNode.equals(input)) {
				shownErrorOverlayFlag = true;
			}
		}
		
		if (input.getEntity() != null) {
			Entity entity = input.getEntity();
			
			// Catalog-only entities are checked for unresolved proxies first, and only while the
			// context has a database connection.
			if(entity != null && entity.isCatalogOnly()) {
				if (viewContext != null && viewContext.getConnection() != null) {
					if (entity instanceof EntityProxy) {
						// An unresolved proxy shows the error image when neither the editor nor
						// the detail viewer is loading, and the warning image while either is
						// still loading.
						if (!viewContext.isLoading() 
								&& (viewContext.getDetailView() == null || viewContext.getDetailView().getViewer() == null || !viewContext.getDetailView().getViewer().isEntityLoading())) {
							if (shownErrorOverlayFlag) {
								   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableError");
							   } else {
								   return "com.sap.ndb.studio.oneview.graphiti.TableError";
							   }
						} else {
							if (shownErrorOverlayFlag) {
								   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableWarning");
							   } else {
								   return "com.sap.ndb.studio.oneview.graphiti.TableWarning";
							   }
						}
					} else if (entity != null && input.eContainer() != null && input.eContainer().eContainer() != null && input.eContainer().eContainer() instanceof ColumnView){
						for (Element element : entity.getElements()){
							if(element instanceof ElementProxy) {			
								if (!viewContext.isLoading() 
										&& (viewContext.getDetailView() == null || viewContext.getDetailView().getViewer() == null || !viewContext.getDetailView().getViewer().isEntityLoading())) {
									if (shownErrorOverlayFlag) {
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableError");
									   } else {
										   return "com.sap.ndb.studio.oneview.graphiti.TableError";
									   }
								} else {
									if (shownErrorOverlayFlag) {
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableWarning");
									   } else {
										   return "com.sap.ndb.studio.oneview.graphiti.TableWarning";
									   }
								}
							}
						}
					}
				}
			
				// Partition images need at least one partition specification and performance mode;
				// history turns the partition image into its history variant.
				if (entity.getPartitionSpecifications() != null && entity.getPartitionSpecifications().size() > 0 && viewContext.isPerformanceEnabled()) {
					if (entity.isHistoryEnabled()) {
						if (shownErrorOverlayFlag) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.PartitionHistoryTable");
						   } else {
							   return "com.sap.ndb.studio.oneview.graphiti.PartitionHistoryTable";
						   }
					}
					if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.Partition");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.Partition";
					   }
				}
				// History-enabled tables that are not partitioned, or outside performance mode,
				// get the history image.
				if (entity.isHistoryEnabled()) {
					if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableHistory");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.TableHistory";
					   }
				}
				// Row tables are split again: views get the view image, other row tables the row
				// table image.
				if (entity.getTableType() == TableType.ROW){
					if (shownErrorOverlayFlag) {
						   if(entity.isView()) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.view");
						   }else {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.row_table");						   
						   }
					   } else {	
						   if(entity.isView()) {
							   return "com.sap.ndb.studio.oneview.graphiti.view";
						   }					   
						   else {
							   return "com.sap.ndb.studio.oneview.graphiti.row_table";
						   }
					   }
					}
				// The CDS image is returned without an error overlay.
				if (entity.getObjectType() == ObjectType.CDS_ARTIFACT ) {

					return "com.sap.ndb.studio.oneview.graphiti.cds";

				}
				// The virtual table image is only shown in performance mode.
				if(viewContext.isPerformanceEnabled() && entity.getTableType() == TableType.VIRTUAL){
					if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableVirtual");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.TableVirtual";
					   }
				}
				
				// The extended table image needs both the internal UI feature and performance
				// mode.
				if(Util.isInternalUIFeatureSupported() && viewContext.isPerformanceEnabled() && entity.getTableType() == TableType.EXTENDED){
					if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.TableExtended");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.TableExtended";
					   }
				}
				// Any other catalog-only entity gets the plain table image.
				if (shownErrorOverlayFlag) {
					   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.table");
				   } else {
					   return "com.sap.ndb.studio.oneview.graphiti.table";
				   }
			}
			// Non-catalog CDS artifacts also get the CDS image with no overlay.
			if (entity.getObjectType() == ObjectType.CDS_ARTIFACT ) {
					return "com.sap.ndb.studio.oneview.graphiti.cds";
			}
			// For a derived view the base view is used only for the history check; the engine
			// switch reads the hints of the view itself.
			if (entity instanceof ColumnView) { 
				ColumnView view = (ColumnView) entity;
				ColumnView columnView = view;
				if (columnView instanceof DerivedColumnView) {
					columnView = ((DerivedColumnView) columnView).getBaseView();
				}
				// CALC, OLAP and JOIN engines get calculation view, cube and dimension images; any
				// other engine breaks out and falls through to the node and fallback checks.
				switch (view.getExecutionHints().getEngine()) {
					case CALC: 
						// With a connection, a proxy view or a proxy element picks the warning
						// image while the editor is loading and the error image otherwise; unlike
						// the table branch, the detail viewer is not consulted.
						if(viewContext != null && viewContext.getConnection() != null) {
							if (view instanceof ColumnViewProxy) {
								if (viewContext.isLoading()) {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CalcViewWarning");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.CalcViewWarning";
									   }
								} else {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CalcViewError");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.CalcViewError";
									   }
								}
							}
							// The first proxy element decides; if there is none, the history and
							// plain images below are used.
							for (Element element : view.getElements()) {
								if (element instanceof ElementProxy) {
									if (viewContext.isLoading()) {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CalcViewWarning");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.CalcViewWarning";
										   }
									} else {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CalcViewError");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.CalcViewError";
										   }
									}
								}
							}
						}
						// History is read from the base view when the view is derived.
						if (columnView != null && columnView.isHistoryEnabled()) {
							if (shownErrorOverlayFlag) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CalcViewHistory");
						   } else {
							   return "com.sap.ndb.studio.oneview.graphiti.CalcViewHistory";
						   }
						}
						if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.calculatedView");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.calculatedView";
					   }
					case OLAP:													
						if(viewContext != null && viewContext.getConnection() != null) {
							if (view instanceof ColumnViewProxy) {
								if (viewContext.isLoading()) {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CubeWarning");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.CubeWarning";
									   }
								} else {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.DimensionError");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.DimensionError";
									   }
								}
							}
							for (Element element : view.getElements()) {
								if (element instanceof ElementProxy) {
									if (viewContext.isLoading()) {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CubeWarning");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.CubeWarning";
										   }
									} else {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.DimensionError");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.DimensionError";
										   }
									}
								}
							}
						}
						if (columnView != null && columnView.isHistoryEnabled()) {
							if (shownErrorOverlayFlag) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CubeHistory");
						   } else {
							   return "com.sap.ndb.studio.oneview.graphiti.CubeHistory";
						   }
						}
						if (shownErrorOverlayFlag) {
						   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.cube");
					   } else {
						   return "com.sap.ndb.studio.oneview.graphiti.cube";
					   }
					case JOIN:						
						if(viewContext != null && viewContext.getConnection() != null) {
							// This branch also treats a derived view whose base view is a proxy as
							// unresolved.
							if ((view instanceof ColumnViewProxy) 
									|| (view instanceof DerivedColumnView && ((DerivedColumnView) view).getBaseView() instanceof ColumnViewProxy)) {
								if(viewContext.isLoading()) {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.DimensionWarning");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.DimensionWarning";
									   }
								}else {
									if (shownErrorOverlayFlag) {							   
										   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CubeError");
									   } else {								   
										   return "com.sap.ndb.studio.oneview.graphiti.CubeError";
									   }
								}
							}
							for (Element element : view.getElements()) {
								if (element instanceof ElementProxy) {
									if(viewContext.isLoading()) {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.DimensionWarning");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.DimensionWarning";
										   }
									}else {
										if (shownErrorOverlayFlag) {							   
											   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.CubeError");
										   } else {								   
											   return "com.sap.ndb.studio.oneview.graphiti.CubeError";
										   }
									}
								}
							}
						}
						if (columnView != null && columnView.isHistoryEnabled()) {
							if (shownErrorOverlayFlag) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.DimenstionHistory");
						   } else {
							   return "com.sap.ndb.studio.oneview.graphiti.DimenstionHistory";
						   }
						}
						if (shownErrorOverlayFlag) {
							   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.dimension");
						} else {
							   return "com.sap.ndb.studio.oneview.graphiti.dimension";
						}						
					default:
						break;
				}
			} else {
				// Decision tables and table functions are returned without an error overlay;
				// catalog table functions get their own image.
				if (entity instanceof EntityWithCatalogCalculationView) {
					return "com.sap.ndb.studio.oneview.graphiti.decisionTable";
				} else if (entity instanceof ScriptEntity) {
					if (entity.getObjectType() == ObjectType.CATALOG_TABLE_FUNCTION ) {
						return "com.sap.ndb.studio.oneview.graphiti.catalog_table_function";
					}
					else {
						return "com.sap.ndb.studio.oneview.graphiti.table_function";
					}
				}
			}
		}
	// An input fed by another node of the view gets that node's kind image; node kinds not listed
	// fall through to the table image.
	if (input.getViewNode() != null) {	
		if (input.getViewNode() instanceof JoinNode) {
			if (shownErrorOverlayFlag) {
				   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.joinView");
			   } else {
				   return "com.sap.ndb.studio.oneview.graphiti.joinView";
			   }
		} else if (input.getViewNode() instanceof Union) {
			if (shownErrorOverlayFlag) {
				   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.unionView");
			   } else {
				   return "com.sap.ndb.studio.oneview.graphiti.unionView";
			   }
		}else if (input.getViewNode() instanceof Projection) {
			if (shownErrorOverlayFlag) {
				   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.ProjectionView");
			   } else {
				   return "com.sap.ndb.studio.oneview.graphiti.ProjectionView";
			   }
		}else if (input.getViewNode() instanceof Aggregation) {
			if (shownErrorOverlayFlag) {
				   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.aggregation");
			   } else {
				   return "com.sap.ndb.studio.oneview.graphiti.aggregation";
			   }
		}else if (input.getViewNode() instanceof Rank) {
			if (shownErrorOverlayFlag) {								   
				   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.Rank");
			   } else {								   
				   return "com.sap.ndb.studio.oneview.graphiti.Rank";
			   }
		}
	}			
	// Fallback for inputs that match none of the cases above.
	if (shownErrorOverlayFlag) {
		   return NavigationHelper.getCorrespondingErrorImagePath("com.sap.ndb.studio.oneview.graphiti.table");
	   } else {
		   return "com.sap.ndb.studio.oneview.graphiti.table";
	   }
}
		
	/**
	 * After a shape move, writes the new x and y into the layout of the moved ViewNode; shapes for
	 * other business objects are left alone.
	 */
	public void postMoveShape(IMoveShapeContext context)
	{
		// store the position in the node layout
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");
		final Shape gShape = context.getShape();
		final Object bo = getBusinessObjectForPictogramElement(gShape);
		if (bo instanceof EObject)
		{
			final EObject ebo = (EObject) bo;
			final int x = context.getX();
			final int y = context.getY();
			if (ebo instanceof ViewNode)
			{
				final ViewNode cv = (ViewNode) ebo;
				savePosition(cv, x, y, cv.getName(), "CalculationView");
			}
		}
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug");
		
	}
	
	/**
	 * Stores a position in the node's layout unless the editor's execution pattern forbids saving
	 * node layouts; expects the diagram container to be a ViewEditor.
	 */
	private void savePosition
	(
		ViewNode cs, 
		int x, 
		int y,
		String objName,
		String objNameSpace
	)
	{
		// store the position in the node layout
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceEntry("/debug");
		
		// When layout saving is switched off, the model is left untouched and the moved shape
		// position is not kept in the node.
		if (!((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern().canSaveViewNodeLayout()) {
			return;
		}
		
		//Save the layout
		ShapeLayoutProperties layout = cs.getLayout();
		// A node may have no layout yet, so one is created and attached before the coordinates are
		// set.
		if (layout == null)
		{
			layout = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			cs.setLayout(layout);
		}
		layout.setXCoordinate(x);
		layout.setYCoordinate(y);
		if (ViewResourceActivator.isDebug())
			ViewResourceActivator.getTracer().traceExit("/debug", layout);
	}	
	
	/**
	 * Fills the cached context only when the diagram sits in a ViewEditor; otherwise the field is
	 * left as it was.
	 */
	private void setViewContext() {
		if (getDiagramBehavior().getDiagramContainer() instanceof ViewEditor) {
			ViewEditor viewEditor = (ViewEditor)getDiagramBehavior().getDiagramContainer(); // => view editor
			viewContext = viewEditor.getContext();			
		}
	}
	
	/**
	 * Maps the compartment of a view node to one line per input of the node.
	 */
	public class StructureMappingMulti implements IStructureMappingMulti
	{
		/**
		 * Label mapping for one compartment line; text, image and color are all worked out from
		 * the line's Input, the last two through the outer pattern.
		 */
		public final class CompartmentLabelDataMapping extends LabelDataMapping
		{
			/**
			 * Private, so instances come only from getDataMapping.
			 */
			private CompartmentLabelDataMapping(IMappingProvider mappingProvider)
			{
				super(mappingProvider);
			}

			@Override
			public String getText(PictogramLink linkTextMapping)
			{
				return getInputName(linkTextMapping);
			}

			/**
			 * The structure name, with the alias in parentheses when one is set. Example:
			 * structure ORDERS with alias O gives "ORDERS (O) " including the trailing space.
			 */
			private String getInputName(PictogramLink linkTextMapping)
			{
				Input input = (Input) linkTextMapping.getBusinessObjects().get(0);
				String name = input.getStructure().getName();
				
				if (input.getAlias() != null)
				{
					// String.valueOf turns a missing structure name into the text null only when
					// an alias is appended.
					name = new StringBuilder(String.valueOf(name)).append(" ").append("(").append(input.getAlias()).append(")").append(" ").toString(); 
				}
				return name;
			}
			
			@Override
			public String getImageId(PictogramLink linkTextMapping) {
				// Each line's icon comes from the outer getImageId for its Input, so lines change
				// icons with load state and navigation errors.
				return ViewNodeCompartmentPattern.this.getImageId((Input) linkTextMapping.getBusinessObjects().get(0));
			}

			@Override
			public IColorConstant getTextColor(PictogramLink linkTextMapping) {
				// Gray for inputs pruned in the current context, black otherwise.
				return ViewNodeCompartmentPattern.this.getTextColor((Input) linkTextMapping.getBusinessObjects().get(0));
			}					
		}

		public IDataMapping getDataMapping()
		{
			return new CompartmentLabelDataMapping(getFeatureProvider());
		}

		/**
		 * One line per input, each linked to that Input with the name property, in the node's
		 * input order; a collapsed node yields an empty list, so its compartment shows no lines.
		 */
		public List<ILinkCreationInfo> getLinkCreationInfos(Object mainBusinessObject)
		{
			ViewNode viewNode = (ViewNode) mainBusinessObject;
			List<ILinkCreationInfo> retValue = new ArrayList<ILinkCreationInfo>(viewNode.getElements().size());

				// Expansion is read from the node's current container shape in the diagram.
				ContainerShape cs = (ContainerShape) getFeatureProvider().getPictogramElementForBusinessObject(mainBusinessObject);
				if (isExpanded(cs))
				{
					for (Input input : viewNode.getInputs())
					{
						ILinkCreationInfo linkCreationInfo = new LinkCreationInfo(new Object[] { input }, "name");
						retValue.add(linkCreationInfo);
					}
				}
			return retValue;
		}
	}
}
