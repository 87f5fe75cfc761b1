/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default feature provider. */
package org.eclipse.graphiti.ui.features;

import java.util.ArrayList;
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
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveBendpointFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IPasteFeature;
import org.eclipse.graphiti.features.IPrintFeature;
import org.eclipse.graphiti.features.IReason;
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
import org.eclipse.graphiti.features.impl.DefaultAddBendpointFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveBendpointFeature;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.features.impl.DefaultReconnectionFeature;
import org.eclipse.graphiti.features.impl.DefaultRemoveFeature;
import org.eclipse.graphiti.features.impl.DefaultResizeShapeFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.internal.features.DirectEditingInfo;
import org.eclipse.graphiti.internal.services.LinkService;
import org.eclipse.graphiti.mm.impl.MmFactory;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

/**
 * The feature provider a diagram type starts from: it keeps the links between pictogram elements
 * and business objects, gives the default move, resize, remove, delete, reconnection and bendpoint
 * features, and no add, create, update, layout or custom features until a subclass does.
 */
public class DefaultFeatureProvider implements IFeatureProvider {

	private final IDiagramTypeProvider diagramTypeProvider;
	private final IDirectEditingInfo directEditingInfo = new DirectEditingInfo();

	/**
	 * @param diagramTypeProvider
	 *            the diagram type provider
	 */
	public DefaultFeatureProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		return null;
	}

	@Override
	public PictogramElement addIfPossible(IAddContext context) {
		IAddFeature feature = getAddFeature(context);
		// In this stub the add runs through the diagram behavior's executeFeature whenever a
		// behavior exists. Graphiti's own provider calls the add feature's add directly, inside
		// whatever command is already running.
		if (feature != null && feature.canAdd(context)) {
			// As a command of the diagram's editing domain, so that the add is undoable and writes.
			Object added = getDiagramTypeProvider().getDiagramBehavior() != null
					? getDiagramTypeProvider().getDiagramBehavior().executeFeature(feature, context) : feature.add(context);
			return added instanceof PictogramElement ? (PictogramElement) added : null;
		}
		return null;
	}

	@Override
	public ICreateFeature[] getCreateFeatures() {
		return new ICreateFeature[0];
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		return new ICreateConnectionFeature[0];
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		return null;
	}

	@Override
	public IReason canUpdate(IUpdateContext context) {
		IUpdateFeature feature = getUpdateFeature(context);
		return new Reason(feature != null && feature.canUpdate(context), null);
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		IUpdateFeature feature = getUpdateFeature(context);
		if (feature != null && feature.canUpdate(context)) {
			return feature.updateNeeded(context);
		}
		return Reason.createFalseReason();
	}

	@Override
	public IReason updateIfPossible(IUpdateContext context) {
		IUpdateFeature feature = getUpdateFeature(context);
		if (feature != null && feature.canUpdate(context)) {
			return new Reason(feature.update(context), null);
		}
		return Reason.createFalseReason();
	}

	@Override
	public ILayoutFeature getLayoutFeature(ILayoutContext context) {
		return null;
	}

	@Override
	public IReason layoutIfPossible(ILayoutContext context) {
		ILayoutFeature feature = getLayoutFeature(context);
		if (feature != null && feature.canLayout(context)) {
			return new Reason(feature.layout(context), null);
		}
		return Reason.createFalseReason();
	}

	@Override
	public IMoveShapeFeature getMoveShapeFeature(IMoveShapeContext context) {
		return new DefaultMoveShapeFeature(this);
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		return new DefaultResizeShapeFeature(this);
	}

	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return new DefaultRemoveFeature(this);
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		return new DefaultDeleteFeature(this);
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		return new ICustomFeature[0];
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		return null;
	}

	@Override
	public IDirectEditingInfo getDirectEditingInfo() {
		return directEditingInfo;
	}

	@Override
	public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
		return new DefaultReconnectionFeature(this);
	}

	@Override
	public IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context) {
		return new DefaultAddBendpointFeature(this);
	}

	@Override
	public IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context) {
		return new DefaultMoveBendpointFeature(this);
	}

	@Override
	public ICopyFeature getCopyFeature(ICopyContext context) {
		return null;
	}

	@Override
	public IPasteFeature getPasteFeature(IPasteContext context) {
		return null;
	}

	@Override
	public IPrintFeature getPrintFeature() {
		// This stub gives no print feature, so callers get null. Graphiti's DefaultFeatureProvider
		// returns its default print feature here.
		return null;
	}

	@Override
	public IFeature[] getDragAndDropFeatures(IPictogramElementContext context) {
		return new IFeature[0];
	}

	@Override
	public Object getBusinessObjectForPictogramElement(PictogramElement pe) {
		List<Object> all = LinkService.getAllBusinessObjects(pe);
		return all.isEmpty() ? null : all.get(0);
	}

	@Override
	public Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe) {
		return LinkService.getAllBusinessObjects(pe).toArray();
	}

	@Override
	public PictogramElement getPictogramElementForBusinessObject(Object businessObject) {
		PictogramElement[] all = getAllPictogramElementsForBusinessObject(businessObject);
		for (PictogramElement pe : all) {
			if (pe.isActive()) {
				return pe;
			}
		}
		return all.length > 0 ? all[0] : null;
	}

	@Override
	public PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject) {
		List<PictogramElement> all = LinkService.findPictogramElements(getDiagramTypeProvider().getDiagram(),
				businessObject);
		return all.toArray(new PictogramElement[all.size()]);
	}

	@Override
	public void link(PictogramElement pe, Object businessObject) {
		link(pe, new Object[] { businessObject });
	}

	@Override
	public void link(PictogramElement pe, Object[] businessObjects) {
		PictogramLink link = MmFactory.get().createPictogramLink();
		List<Object> plain = new ArrayList<Object>();
		if (businessObjects != null) {
			for (Object bo : businessObjects) {
				if (bo instanceof EObject) {
					link.getBusinessObjects().add((EObject) bo);
				} else if (bo != null) {
					plain.add(bo);
				}
			}
		}
		link.getPlainBusinessObjects().addAll(plain);
		pe.setLink(link);
	}
}
