/*
 * Picks the Graphiti feature for each diagram operation by testing the context's business object
 * type (Node, TableType, TableMapping) or AFMPropertyUtil shape markers, and otherwise falls back
 * to DefaultFeatureProvider. Create features come from templates: initCreateFeatureRoot takes the
 * diagram's first linked business object as a ContainerNode, loads all templates for it, filters
 * them against the SAP system of that model's resource, and refills a map with one
 * CreateNodeFeature per leaf template. getCreateFeatures rebuilds this on every call, while
 * getCreateFeatureRoot and getCreateFeature build it only when no tree exists yet. Drag and drop
 * reuses the table mapping connection feature.
 */
package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.features.AddBendpointFeature;
import com.sap.ndb.studio.afm.features.AddNodeFeature;
import com.sap.ndb.studio.afm.features.AddTableMappingFeature;
import com.sap.ndb.studio.afm.features.AddTableTypeFeature;
import com.sap.ndb.studio.afm.features.CopyFlowgraphElementFeature;
import com.sap.ndb.studio.afm.features.CreateInputTableTypeFeature;
import com.sap.ndb.studio.afm.features.CreateNodeFeature;
import com.sap.ndb.studio.afm.features.CreateOutputTableTypeFeature;
import com.sap.ndb.studio.afm.features.CreateTableMappingFeature;
import com.sap.ndb.studio.afm.features.DeleteFlowgraphElementFeature;
import com.sap.ndb.studio.afm.features.DirectEditNodeFeature;
import com.sap.ndb.studio.afm.features.DirectEditTableTypeFeature;
import com.sap.ndb.studio.afm.features.ExpandFeature;
import com.sap.ndb.studio.afm.features.LayoutNodeFeature;
import com.sap.ndb.studio.afm.features.LayoutTableTypeFeature;
import com.sap.ndb.studio.afm.features.MoveBendpointFeature;
import com.sap.ndb.studio.afm.features.MoveNodeFeature;
import com.sap.ndb.studio.afm.features.MoveTableTypeFeature;
import com.sap.ndb.studio.afm.features.PasteFlowgraphElementsFeature;
import com.sap.ndb.studio.afm.features.ReconnectionFeature;
import com.sap.ndb.studio.afm.features.RemoveNodeFeature;
import com.sap.ndb.studio.afm.features.RemoveTableTypeFeature;
import com.sap.ndb.studio.afm.features.SelectAllFeature;
import com.sap.ndb.studio.afm.features.UpdateNodeFeature;
import com.sap.ndb.studio.afm.features.UpdateTableTypeFeature;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphTemplateFilter;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphTemplateRegistry;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IAddBendpointFeature;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICopyFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IPasteFeature;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IAddBendpointContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveBendpointContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.DefaultFeatureProvider;

/**
 * Extension to the {@link DefaultFeatureProvider}.
 * <p>
 * Provides the features for nodes, table types and table mappings.
 * <p>
 * Also implements drag and drop.
 */
public class AFMFeatureProvider extends DefaultFeatureProvider {

    /**
     * Keyed by template node in insertion order, so getCreateFeatures lists features in the
     * depth-first order that getContainedBasicNodes walks the template tree.
     */
    private LinkedHashMap<Node, ICreateFeature> createFeatures = new LinkedHashMap<Node, ICreateFeature>();
    
    /**
     * Filtered template tree from the most recent initCreateFeatureRoot; null means it has not
     * been built yet, which the lazy getters test.
     */
    private ContainerNode createFeatureRoot = null;

    /**
     * Default constructor.
     * 
     * @param dtp
     *            The diagram type provider
     */
    public AFMFeatureProvider(IDiagramTypeProvider dtp) {
        super(dtp);
    }

    /**
     * Uses instanceof checks in a fixed order, Node then TableType then TableMapping; any other
     * new object is handled by the default provider.
     */
    @Override
    public IAddFeature getAddFeature(IAddContext context) {
        final Object newObject = context.getNewObject();
        if (newObject instanceof Node) {
            return new AddNodeFeature(this);
        }
        if (newObject instanceof TableType) {
            return new AddTableTypeFeature(this);
        }
        if (newObject instanceof TableMapping) {
            return new AddTableMappingFeature(this);
        }
        return super.getAddFeature(context);
    }

    /**
     * Every delete, whatever the element, goes through the same flowgraph delete feature; a new
     * instance is returned on each call.
     */
    @Override
    public IDeleteFeature getDeleteFeature(IDeleteContext context) {
        return new DeleteFlowgraphElementFeature(this);
    }

    /**
     * Only pictograms marked as table type shapes get RemoveTableTypeFeature; every other
     * pictogram element falls to RemoveNodeFeature.
     */
    @Override
    public IRemoveFeature getRemoveFeature(IRemoveContext context) {
        if (AFMPropertyUtil.isTableTypeShape(context.getPictogramElement())) {
            return new RemoveTableTypeFeature(this);
        } else {
            return new RemoveNodeFeature(this);
        }
    }

    /**
     * Rebuilds the template tree and the map on every call, so the palette reflects the current
     * model and SAP system rather than a cached result.
     */
    @Override
    public ICreateFeature[] getCreateFeatures() {
    	initCreateFeatureRoot();
    	
        return createFeatures.values().toArray(new ICreateFeature[createFeatures.values().size()]);
    }
    
    /**
     * Builds the tree only if none exists; otherwise it returns the tree from the last
     * initCreateFeatureRoot, which may be stale if the model changed since then.
     */
    public ContainerNode getCreateFeatureRoot() {
    	if (createFeatureRoot == null) {
    		initCreateFeatureRoot();
    	}
    	
    	return createFeatureRoot;
    }
    
    /**
     * Looks the node up by the map's equals/hashCode. A node that is not one of the filtered leaf
     * templates gets a fresh CreateNodeFeature on each call, and that feature is not stored in the
     * map.
     */
    public ICreateFeature getCreateFeature(Node node) {
    	if (createFeatureRoot == null) {
    		initCreateFeatureRoot();
    	}
    	
    	ICreateFeature createFeature = createFeatures.get(node);
    	if (createFeature != null) {
    		return createFeature;
    	} else {
    		return new CreateNodeFeature(this, node);
    	}
    }
	
	/**
	 * Precondition: the diagram's link must hold at least one business object, and the first one
	 * must be a ContainerNode; otherwise get(0) or the casts throw.
	 */
	public void initCreateFeatureRoot() {
		ISAPSystem sapSystem = null;
    	
	    EObject model = (EObject) getDiagramTypeProvider().getDiagram().getLink().getBusinessObjects().get(0);
		sapSystem = SAPSystemUtil.getSAPSystem(model.eResource());
		// A missing SAP system is only logged. Loading and filtering still run, with a null system
		// passed to the filter.
		if (sapSystem == null) {
			AFMPlugin.getInstance().logError(Messages.AFMFeatureProvider_NO_SAP_SYSTEM_YMSE);
		}
		
        // Replaces any earlier tree; the filter then prunes this tree in place, using the model
        // and the system found above.
        createFeatureRoot = FlowgraphTemplateRegistry.getAllTemplates((ContainerNode) model);
        FlowgraphTemplateFilter.filterTemplates(createFeatureRoot, (ContainerNode) model, sapSystem);
    	
        // Clearing before refilling drops features for templates that a newer filter pass removed.
        createFeatures.clear();        
        for (Node template : getContainedBasicNodes(createFeatureRoot)) {
			createFeatures.put(template, new CreateNodeFeature(this, template));
		}
	}
	
	/**
	 * Get a list of nodes, relevant to the create features. This excludes any intermediate container nodes.
	 * 
	 * @param container
	 * 			The parent container
	 * 
	 * @return	The list of contained nodes
	 */
	public static List<Node> getContainedBasicNodes(ContainerNode container) {
		// Nodes end up in depth-first document order, with compartments flattened away.
		ArrayList<Node> containedNodes = new ArrayList<Node>();
		addContainedBasicNodes(container, containedNodes);
		
		return containedNodes;
	}
	
	/**
	 * Helper recursive method for {@link #getContainedBasicNodes(ContainerNode)}.
	 * 
	 * @param container
	 * 			The parent container
	 * @param containedNodes
	 * 			The list of contained nodes, populated recursively
	 */
	public static void addContainedBasicNodes(ContainerNode container, List<Node> containedNodes) {
		// A compartment container is skipped, and only its children are visited recursively. Any
		// other node, including a non-compartment ContainerNode, is added as a leaf without
		// descending into it. For example, [A, compartment C[B, D], E] yields [A, B, D, E].
		for (Node node : container.getNodes()) {
			if (node instanceof ContainerNode && FlowgraphTemplate.isCompartment((ContainerNode) node)) {
				addContainedBasicNodes((ContainerNode) node, containedNodes);
			} else {
				containedNodes.add(node);
			}
		}
	}

    /**
     * A new array and feature are created on each call; table mappings are the only connections
     * that can be created.
     */
    @Override
    public ICreateConnectionFeature[] getCreateConnectionFeatures() {
        return new ICreateConnectionFeature[] { 
        		new CreateTableMappingFeature(this) };
    }

    /**
     * Node shapes are tested before table type shapes. Shapes without either marker, such as the
     * canvas, get the default update feature.
     */
    @Override
    public IUpdateFeature getUpdateFeature(IUpdateContext context) {
        PictogramElement pe = context.getPictogramElement();
        if (AFMPropertyUtil.isNodeShape(pe)) {
            return new UpdateNodeFeature(this);
        } else if (AFMPropertyUtil.isTableTypeShape(pe)) {
            return new UpdateTableTypeFeature(this);
        } else {
            return super.getUpdateFeature(context);
        }
    }

    @Override
    public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
        // The shape markers are checked before the business object is resolved, so the canvas and
        // table types container never reach the type tests below.
        PictogramElement pe = context.getPictogramElement();
        // the canvas and the table types container cannot be moved
        if (AFMPropertyUtil.isCanvasShape(pe)) {
            return null;
        }
        if (AFMPropertyUtil.isTableTypesShape(pe)) {
            return null;
        }
        // The business object is resolved through the feature provider's link lookup. A TableType
        // is tested before Node.
        final Object object = getBusinessObjectForPictogramElement(pe);
        if (object instanceof TableType) {
            return new MoveTableTypeFeature(this);
        }
        if (object instanceof Node) {
        	return new MoveNodeFeature(this);
        }
        return super.getMoveShapeFeature(context);
    }

    /**
     * No resize feature is available for the canvas, the table types container, table types and nodes.
     */
    @Override
    public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
        PictogramElement pe = context.getPictogramElement();
        if (AFMPropertyUtil.isCanvasShape(pe)) {
            return null;
        }
        if (AFMPropertyUtil.isTableTypesShape(pe)) {
            return null;
        }
        // Unlike move and layout, the business object here comes from
        // AFMGraphitiUtil.getBusinessObject. A null return blocks resizing, so only shapes outside
        // all four cases reach the default provider.
        final EObject object = AFMGraphitiUtil.getBusinessObject(pe);
        if (object instanceof TableType) {
            return null;
        }
    	if (object instanceof Node) {
    		return null;
    	}
        return super.getResizeShapeFeature(context);
    }

    @Override
    public ILayoutFeature getLayoutFeature(ILayoutContext context) {
        PictogramElement pictogram = context.getPictogramElement();
        // Both a Node and a TableType business object get their own layout feature.
        Object object = getBusinessObjectForPictogramElement(pictogram);
        if (object instanceof Node) {
            return new LayoutNodeFeature(this);
        }
        if (object instanceof TableType) {
            return new LayoutTableTypeFeature(this);
        }
        // node component shapes without a business object are laid out as nodes
        if (object == null && AFMPropertyUtil.isNodeComponentShape(pictogram)) {
        	return new LayoutNodeFeature(this);
        }
        return super.getLayoutFeature(context);
    }

    /**
     * The same four custom features are returned in this order for every context, as new instances
     * on each call.
     */
    @Override
    public ICustomFeature[] getCustomFeatures(ICustomContext context) {
    	return new ICustomFeature[] { 
    		new CreateInputTableTypeFeature(this),
    		new CreateOutputTableTypeFeature(this),
    		new SelectAllFeature(this),
    		new ExpandFeature(this)
		};
    }

    /**
     * Dragging from a pictogram offers the same single CreateTableMappingFeature used by the
     * connection tools.
     */
    @Override
    public IFeature[] getDragAndDropFeatures(IPictogramElementContext context) {
        return getCreateConnectionFeatures();
    }

    /**
     * Direct editing is available for nodes and table types.
     */
    @Override
    public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
        PictogramElement pictogram = context.getPictogramElement();
        // Resolved the same way as in getLayoutFeature; anything that is neither a Node nor a
        // TableType gets the default direct-editing feature.
        Object object = getBusinessObjectForPictogramElement(pictogram);
        if (object instanceof Node) {
            return new DirectEditNodeFeature(this);
        }
        if (object instanceof TableType) {
            return new DirectEditTableTypeFeature(this);
        }
        return super.getDirectEditingFeature(context);
    }


    /**
     * Every copy context gets the flowgraph copy feature, whatever the selection holds.
     */
    @Override
    public ICopyFeature getCopyFeature(ICopyContext context) {
        return new CopyFlowgraphElementFeature(this);
    }

    /**
     * Every paste context gets a new flowgraph paste feature.
     */
    @Override
    public IPasteFeature getPasteFeature(IPasteContext context) {
        return new PasteFlowgraphElementsFeature(this);
    }

    /**
     * Every connection reconnect goes through the same reconnection feature type.
     */
    @Override
    public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
        return new ReconnectionFeature(this);
    }

    /**
     * Bendpoint adding and moving are handled by AFM features for every connection, with no type
     * test.
     */
    @Override
    public IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context) {
        return new AddBendpointFeature(this);
    }

    @Override
    public IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context) {
        return new MoveBendpointFeature(this);
    }
    
}
