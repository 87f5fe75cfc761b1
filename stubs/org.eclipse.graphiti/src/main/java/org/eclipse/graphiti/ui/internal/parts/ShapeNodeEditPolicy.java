/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the node edit policy. */
package org.eclipse.graphiti.ui.internal.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.internal.datatypes.RectangleImpl;
import org.eclipse.graphiti.internal.features.context.impl.base.DefaultContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.internal.command.FeatureCommand;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * Creates connections with the create-connection features a connection tool carries, and
 * reconnects with the reconnection feature.
 */
public class ShapeNodeEditPolicy extends GraphicalNodeEditPolicy {

	private final IConfigurationProviderInternal configurationProvider;

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ShapeNodeEditPolicy(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	private ShapeEditPart host() {
		return (ShapeEditPart) getHost();
	}

	@Override
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Object newObject = request.getNewObject();
		if (!(newObject instanceof List<?>)) {
			return null;
		}
		CreateConnectionContext context = new CreateConnectionContext();
		context.setSourcePictogramElement((PictogramElement) getHost().getModel());
		context.setSourceAnchor(host().getDefaultAnchor());
		List<ICreateConnectionFeature> features = new ArrayList<ICreateConnectionFeature>();
		for (Object feature : (List<?>) newObject) {
			if (feature instanceof ICreateConnectionFeature
					&& ((IFeature) feature).isAvailable(context)
					&& ((ICreateConnectionFeature) feature).canStartConnection(context)) {
				features.add((ICreateConnectionFeature) feature);
			}
		}
		if (features.isEmpty()) {
			return null;
		}
		ConnectionCreateCommand command = new ConnectionCreateCommand(context, features);
		request.setStartCommand(command);
		return command;
	}

	@Override
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		if (!(request.getStartCommand() instanceof ConnectionCreateCommand)) {
			return null;
		}
		ConnectionCreateCommand command = (ConnectionCreateCommand) request.getStartCommand();
		CreateConnectionContext context = command.getContext();
		context.setTargetPictogramElement((PictogramElement) getHost().getModel());
		context.setTargetAnchor(host().getDefaultAnchor());
		Point location = request.getLocation() == null ? null : request.getLocation().getCopy();
		if (location != null) {
			((org.eclipse.gef.GraphicalEditPart) getHost().getViewer().getContents()).getFigure().translateToRelative(
					location);
			context.setTargetLocation(new RectangleImpl(location.x, location.y, 0, 0));
		}
		return command.canExecute() ? command : null;
	}

	@Override
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return reconnect(request, true);
	}

	@Override
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return reconnect(request, false);
	}

	private Command reconnect(ReconnectRequest request, boolean source) {
		final Connection connection = (Connection) request.getConnectionEditPart().getModel();
		final Anchor oldAnchor = source ? connection.getStart() : connection.getEnd();
		final Anchor newAnchor = host().getDefaultAnchor();
		// This context holds only the connection and its old and new anchors, whereas Graphiti's
		// reconnection context also gives the target element, the target location and which end of
		// the connection is moved.
		IReconnectionContext context = new ReconnectionContext(connection, oldAnchor, newAnchor);
		IReconnectionFeature feature = configurationProvider.getDiagramTypeProvider().getFeatureProvider()
				.getReconnectionFeature(context);
		if (feature == null || !feature.canReconnect(context)) {
			return null;
		}
		return new FeatureCommand(feature, context);
	}

	/** The context of moving one end of a connection. */
	private static final class ReconnectionContext extends DefaultContext implements IReconnectionContext {
		private final Connection connection;
		private final Anchor oldAnchor;
		private final Anchor newAnchor;

		ReconnectionContext(Connection connection, Anchor oldAnchor, Anchor newAnchor) {
			this.connection = connection;
			this.oldAnchor = oldAnchor;
			this.newAnchor = newAnchor;
		}

		@Override
		public Connection getConnection() {
			return connection;
		}

		@Override
		public Anchor getOldAnchor() {
			return oldAnchor;
		}

		@Override
		public Anchor getNewAnchor() {
			return newAnchor;
		}
	}
}
