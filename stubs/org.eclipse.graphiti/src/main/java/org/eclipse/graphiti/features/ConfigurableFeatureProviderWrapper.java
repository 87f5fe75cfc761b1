/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a configurable feature provider wrapper. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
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
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * Passes everything on to an inner feature provider, but holds back the features that change the
 * diagram when the current tool behavior provider's feature checker forbids them (e.g. in a
 * read-only editor).
 */
public class ConfigurableFeatureProviderWrapper implements IFeatureProvider {

	private final IFeatureProvider innerFeatureProvider;

	/**
	 * @param innerFeatureProvider
	 *            the provider that gives the features
	 */
	public ConfigurableFeatureProviderWrapper(IFeatureProvider innerFeatureProvider) {
		this.innerFeatureProvider = innerFeatureProvider;
	}

	/**
	 * @return the provider that gives the features
	 */
	public IFeatureProvider getInnerFeatureProvider() {
		return innerFeatureProvider;
	}

	private IFeatureChecker getFeatureChecker() {
		IDiagramTypeProvider dtp = getDiagramTypeProvider();
		IToolBehaviorProvider tbp = dtp == null ? null : dtp.getCurrentToolBehaviorProvider();
		return tbp instanceof IFeatureCheckerHolder ? ((IFeatureCheckerHolder) tbp).getFeatureChecker() : null;
	}

	private <T extends IFeature> T check(T feature) {
		if (feature == null) {
			return null;
		}
		IFeatureChecker checker = getFeatureChecker();
		return checker == null || checker.allow(feature) ? feature : null;
	}

	private <T extends IFeature> T[] check(T[] features, T[] none) {
		IFeatureChecker checker = getFeatureChecker();
		return checker == null || features.length == 0 || checker.allow(features[0]) ? features : none;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return innerFeatureProvider.getDiagramTypeProvider();
	}

	@Override
	public IAddFeature getAddFeature(IAddContext context) {
		return innerFeatureProvider.getAddFeature(context);
	}

	@Override
	public PictogramElement addIfPossible(IAddContext context) {
		IAddFeature feature = getAddFeature(context);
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
		return check(innerFeatureProvider.getCreateFeatures(), new ICreateFeature[0]);
	}

	@Override
	public ICreateConnectionFeature[] getCreateConnectionFeatures() {
		return check(innerFeatureProvider.getCreateConnectionFeatures(), new ICreateConnectionFeature[0]);
	}

	@Override
	public IUpdateFeature getUpdateFeature(IUpdateContext context) {
		return innerFeatureProvider.getUpdateFeature(context);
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
		return innerFeatureProvider.getLayoutFeature(context);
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
		return check(innerFeatureProvider.getMoveShapeFeature(context));
	}

	@Override
	public IResizeShapeFeature getResizeShapeFeature(IResizeShapeContext context) {
		IFeatureChecker checker = getFeatureChecker();
		if (checker != null && !checker.allowResize(context)) {
			return null;
		}
		return innerFeatureProvider.getResizeShapeFeature(context);
	}

	@Override
	public IRemoveFeature getRemoveFeature(IRemoveContext context) {
		return innerFeatureProvider.getRemoveFeature(context);
	}

	@Override
	public IDeleteFeature getDeleteFeature(IDeleteContext context) {
		return check(innerFeatureProvider.getDeleteFeature(context));
	}

	@Override
	public ICustomFeature[] getCustomFeatures(ICustomContext context) {
		return innerFeatureProvider.getCustomFeatures(context);
	}

	@Override
	public IDirectEditingFeature getDirectEditingFeature(IDirectEditingContext context) {
		return check(innerFeatureProvider.getDirectEditingFeature(context));
	}

	@Override
	public IDirectEditingInfo getDirectEditingInfo() {
		return innerFeatureProvider.getDirectEditingInfo();
	}

	@Override
	public IReconnectionFeature getReconnectionFeature(IReconnectionContext context) {
		return check(innerFeatureProvider.getReconnectionFeature(context));
	}

	@Override
	public IAddBendpointFeature getAddBendpointFeature(IAddBendpointContext context) {
		return check(innerFeatureProvider.getAddBendpointFeature(context));
	}

	@Override
	public IMoveBendpointFeature getMoveBendpointFeature(IMoveBendpointContext context) {
		return check(innerFeatureProvider.getMoveBendpointFeature(context));
	}

	@Override
	public ICopyFeature getCopyFeature(ICopyContext context) {
		return innerFeatureProvider.getCopyFeature(context);
	}

	@Override
	public IPasteFeature getPasteFeature(IPasteContext context) {
		return check(innerFeatureProvider.getPasteFeature(context));
	}

	@Override
	public IPrintFeature getPrintFeature() {
		return innerFeatureProvider.getPrintFeature();
	}

	@Override
	public IFeature[] getDragAndDropFeatures(IPictogramElementContext context) {
		return check(innerFeatureProvider.getDragAndDropFeatures(context), new IFeature[0]);
	}

	@Override
	public Object getBusinessObjectForPictogramElement(PictogramElement pe) {
		return innerFeatureProvider.getBusinessObjectForPictogramElement(pe);
	}

	@Override
	public Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe) {
		return innerFeatureProvider.getAllBusinessObjectsForPictogramElement(pe);
	}

	@Override
	public PictogramElement getPictogramElementForBusinessObject(Object businessObject) {
		return innerFeatureProvider.getPictogramElementForBusinessObject(businessObject);
	}

	@Override
	public PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject) {
		return innerFeatureProvider.getAllPictogramElementsForBusinessObject(businessObject);
	}

	@Override
	public void link(PictogramElement pe, Object businessObject) {
		innerFeatureProvider.link(pe, businessObject);
	}

	@Override
	public void link(PictogramElement pe, Object[] businessObjects) {
		innerFeatureProvider.link(pe, businessObjects);
	}
}
