/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the layout edit policy. */
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.context.impl.CreateContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.context.impl.ResizeShapeContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.ui.internal.command.FeatureCommand;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * Creates shapes in a container with create features, and moves and resizes the shapes in it with
 * the move and resize features.
 */
public class ShapeLayoutEditPolicy extends XYLayoutEditPolicy {

	private final IConfigurationProviderInternal configurationProvider;

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ShapeLayoutEditPolicy(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	private IFeatureProvider featureProvider() {
		return configurationProvider.getDiagramTypeProvider().getFeatureProvider();
	}

	private ContainerShape container() {
		return (ContainerShape) getHost().getModel();
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		Object newObject = request.getNewObject();
		if (!(newObject instanceof ICreateFeature)) {
			return null;
		}
		// Any new object other than a create feature gets no command in this stub, whereas
		// Graphiti itself turns other dropped objects into commands through add features.
		Rectangle bounds = (Rectangle) getConstraintFor(request);
		CreateContext context = new CreateContext();
		context.setTargetContainer(container());
		context.setLocation(bounds.x, bounds.y);
		if (request.getSize() != null) {
			context.setSize(bounds.width, bounds.height);
		}
		ICreateFeature feature = (ICreateFeature) newObject;
		if (!feature.canCreate(context)) {
			return null;
		}
		return new FeatureCommand(feature, context);
	}

	@Override
	protected Command createChangeConstraintCommand(ChangeBoundsRequest request, EditPart child, Object constraint) {
		Rectangle bounds = (Rectangle) constraint;
		Shape shape = (Shape) child.getModel();
		if (RequestConstants.REQ_RESIZE_CHILDREN.equals(request.getType())) {
			ResizeShapeContext context = new ResizeShapeContext(shape);
			context.setLocation(bounds.x, bounds.y);
			context.setSize(bounds.width, bounds.height);
			IResizeShapeFeature feature = featureProvider().getResizeShapeFeature(context);
			return feature != null && feature.canResizeShape(context) ? new FeatureCommand(feature, context) : null;
		}
		return createMoveCommand(shape, bounds);
	}

	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return createMoveCommand((Shape) child.getModel(), (Rectangle) constraint);
	}

	@Override
	protected Command createAddCommand(EditPart child, Object constraint) {
		return createMoveCommand((Shape) child.getModel(), (Rectangle) constraint);
	}

	private Command createMoveCommand(Shape shape, Rectangle bounds) {
		// Only the target container and new location are set here; Graphiti's move also fills in
		// the source container and the move deltas.
		MoveShapeContext context = new MoveShapeContext(shape);
		context.setTargetContainer(container());
		context.setLocation(bounds.x, bounds.y);
		IMoveShapeFeature feature = featureProvider().getMoveShapeFeature(context);
		return feature != null && feature.canMoveShape(context) ? new FeatureCommand(feature, context) : null;
	}

	@Override
	protected Command getDeleteDependantCommand(Request request) {
		return null;
	}
}
