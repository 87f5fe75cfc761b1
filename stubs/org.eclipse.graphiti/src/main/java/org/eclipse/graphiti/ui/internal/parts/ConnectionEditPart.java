/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the connection edit part. */
package org.eclipse.graphiti.ui.internal.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Point;
import org.eclipse.graphiti.mm.impl.ConnectionImpl;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;
import org.eclipse.swt.graphics.RGB;

/**
 * The edit part of a connection: a line between its anchors with its bendpoints and decorators.
 */
public class ConnectionEditPart extends AbstractConnectionEditPart implements IConnectionEditPart {

	private final IConfigurationProviderInternal configurationProvider;

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ConnectionEditPart(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	@Override
	protected IFigure createFigure() {
		PolylineConnection connection = new PolylineConnection();
		connection.setConnectionRouter(new BendpointConnectionRouter());
		return connection;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new ConnectionEditPolicy() {
			@Override
			protected Command getDeleteCommand(GroupRequest request) {
				return ShapeComponentEditPolicy.createDeleteCommand(configurationProvider, getHost(), request);
			}
		});
	}

	@Override
	public boolean isSelectable() {
		Connection connection = (Connection) getModel();
		return connection.isActive() && connection.isVisible() && super.isSelectable();
	}

	@Override
	protected void refreshVisuals() {
		Connection connection = (Connection) getModel();
		PolylineConnection figure = (PolylineConnection) getFigure();
		figure.setVisible(connection.isVisible());
		GraphicsAlgorithm ga = connection.getGraphicsAlgorithm();
		if (ga != null) {
			figure.setForegroundColor(GaRenderer.swtColor(GaRenderer.foreground(ga), new RGB(0, 0, 0)));
			figure.setLineWidth(GaRenderer.lineWidth(ga));
			figure.setVisible(connection.isVisible() && GaRenderer.lineVisible(ga));
		}
		List<AbsoluteBendpoint> bendpoints = new ArrayList<AbsoluteBendpoint>();
		if (connection instanceof ConnectionImpl) {
			for (Point point : ((ConnectionImpl) connection).getBendpoints()) {
				bendpoints.add(new AbsoluteBendpoint(point.getX(), point.getY()));
			}
		}
		figure.setRoutingConstraint(bendpoints);
		figure.setSourceDecoration(null);
		figure.setTargetDecoration(null);
		for (Object child : new ArrayList<Object>(figure.getChildren())) {
			figure.remove((IFigure) child);
		}
		for (ConnectionDecorator decorator : connection.getConnectionDecorators()) {
			addDecoration(figure, decorator);
		}
		IToolBehaviorProvider tbp = configurationProvider.getDiagramTypeProvider().getCurrentToolBehaviorProvider();
		Object toolTip = tbp == null || ga == null ? null : tbp.getToolTip(ga);
		figure.setToolTip(toolTip == null ? null : new Label(toolTip.toString()));
	}

	private void addDecoration(PolylineConnection figure, ConnectionDecorator decorator) {
		GraphicsAlgorithm ga = decorator.getGraphicsAlgorithm();
		if (ga == null || !decorator.isVisible()) {
			return;
		}
		// A relative decorator goes to the source end only at 0.01 or less and to the target end
		// only at 0.99 or more. Any other relative location, and every absolute one, goes to the
		// middle. Graphiti instead places the decorator at its own location along the connection,
		// so a decorator at 0.3 is drawn at the midpoint in this stub.
		boolean atSource = decorator.isLocationRelative() && decorator.getLocation() <= 0.01;
		boolean atTarget = decorator.isLocationRelative() && decorator.getLocation() >= 0.99;
		// Only Polyline, Polygon and Text figures become decorations here. A decorator with any
		// other graphics algorithm, such as an Ellipse, is silently not drawn, whereas Graphiti
		// draws such decorators.
		if (ga instanceof Polyline) {
			PointList template = new PointList();
			for (Point point : ((Polyline) ga).getPoints()) {
				template.addPoint(point.getX(), point.getY());
			}
			org.eclipse.draw2d.RotatableDecoration decoration;
			if (ga instanceof Polygon) {
				PolygonDecoration polygon = new PolygonDecoration();
				polygon.setTemplate(template);
				polygon.setScale(1, 1);
				decoration = polygon;
			} else {
				PolylineDecoration polyline = new PolylineDecoration();
				polyline.setTemplate(template);
				polyline.setScale(1, 1);
				decoration = polyline;
			}
			decoration.setForegroundColor(GaRenderer.swtColor(GaRenderer.foreground(ga), new RGB(0, 0, 0)));
			decoration.setBackgroundColor(GaRenderer.swtColor(GaRenderer.background(ga), new RGB(255, 255, 255)));
			if (atSource) {
				figure.setSourceDecoration(decoration);
			} else if (atTarget) {
				figure.setTargetDecoration(decoration);
			} else {
				figure.add(decoration, new ConnectionLocator(figure, ConnectionLocator.MIDDLE));
			}
		} else if (ga instanceof Text) {
			Label label = new Label(((Text) ga).getValue());
			label.setForegroundColor(GaRenderer.swtColor(GaRenderer.foreground(ga), new RGB(0, 0, 0)));
			label.setFont(GaRenderer.swtFont(((Text) ga).getFont()));
			figure.add(label, new ConnectionLocator(figure, atSource ? ConnectionLocator.SOURCE
					: atTarget ? ConnectionLocator.TARGET : ConnectionLocator.MIDDLE));
		}
	}
}
