/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the shape edit part. */
package org.eclipse.graphiti.ui.internal.parts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.tools.ConnectionDragCreationTool;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.tb.ImageDecorator;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;
import org.eclipse.graphiti.ui.internal.editor.DirectEditing;
import org.eclipse.graphiti.ui.internal.util.gef.MultiCreationFactory;
import org.eclipse.graphiti.ui.platform.GraphitiShapeEditPart;
import org.eclipse.graphiti.ui.services.GraphitiUi;

/**
 * The edit part of a shape: its figure draws the shape's graphics algorithms (and those of the
 * inactive shapes inside it, its anchors and decorators); connections attach to its anchors.
 */
public class ShapeEditPart extends AbstractGraphicalEditPart implements GraphitiShapeEditPart, NodeEditPart {

	private final IConfigurationProviderInternal configurationProvider;
	private IDecorator[] decorators = new IDecorator[0];

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ShapeEditPart(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	/**
	 * @return the configuration provider
	 */
	protected IConfigurationProviderInternal getConfigurationProvider() {
		return configurationProvider;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return (PictogramElement) getModel();
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return configurationProvider.getDiagramTypeProvider().getFeatureProvider();
	}

	/**
	 * @return the diagram type provider id
	 */
	protected String getProviderId() {
		return configurationProvider.getDiagramTypeProvider().getProviderId();
	}

	@Override
	protected IFigure createFigure() {
		Figure figure = new Figure() {
			@Override
			protected void paintFigure(Graphics graphics) {
				paintShape(graphics, getBounds());
			}
		};
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(false);
		return figure;
	}

	/**
	 * Draws the shape into the figure's bounds.
	 * 
	 * @param graphics
	 *            the graphics
	 * @param bounds
	 *            the figure's bounds
	 */
	protected void paintShape(Graphics graphics, Rectangle bounds) {
		Shape shape = (Shape) getModel();
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga != null) {
			GaRenderer.paint(graphics, ga, bounds.x - ga.getX(), bounds.y - ga.getY(), getProviderId());
		}
		GaRenderer.paintInactiveContent(graphics, shape, bounds.x, bounds.y, getProviderId());
		for (IDecorator decorator : decorators) {
			// Only image decorators are drawn. Graphiti also paints color and border decorators,
			// which this stub skips, although refreshVisuals still adds their messages to the
			// tooltip.
			if (decorator instanceof ImageDecorator) {
				ImageDecorator image = (ImageDecorator) decorator;
				org.eclipse.swt.graphics.Image swtImage = GraphitiUi.getImageService().getImageForId(getProviderId(),
						image.getImageId());
				if (swtImage != null) {
					graphics.drawImage(swtImage, bounds.x + image.getX(), bounds.y + image.getY());
				}
			}
		}
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ShapeComponentEditPolicy(configurationProvider));
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new ShapeNodeEditPolicy(configurationProvider));
	}

	/**
	 * Dragging a shape whose context button pad offers connections (the pad's drag-and-drop
	 * button) draws a connection with those features; any other shape is dragged as usual.
	 */
	@Override
	public DragTracker getDragTracker(Request request) {
		IToolBehaviorProvider tbp = configurationProvider.getDiagramTypeProvider().getCurrentToolBehaviorProvider();
		IContextButtonPadData pad = tbp == null ? null : tbp.getContextButtonPad(new PictogramElementContext(
				getPictogramElement()));
		List<IFeature> features = new ArrayList<IFeature>();
		if (pad != null) {
			for (IContextButtonEntry entry : pad.getDomainSpecificContextButtons()) {
				features.addAll(entry.getDragAndDropFeatures());
			}
		}
		if (!features.isEmpty()) {
			return new ConnectionDragCreationTool(new MultiCreationFactory(features));
		}
		return super.getDragTracker(request);
	}

	@Override
	public boolean isSelectable() {
		PictogramElement pe = getPictogramElement();
		return pe.isActive() && pe.isVisible() && super.isSelectable();
	}

	@Override
	protected List<?> getModelChildren() {
		List<Shape> children = new ArrayList<Shape>();
		if (getModel() instanceof ContainerShape) {
			for (Shape child : ((ContainerShape) getModel()).getChildren()) {
				if (child.isActive()) {
					children.add(child);
				}
			}
		}
		return children;
	}

	/**
	 * @return the anchors connections of this edit part attach to: its shape's, and those of the
	 *         inactive shapes inside it
	 */
	protected List<Anchor> getOwnAnchors() {
		List<Anchor> anchors = new ArrayList<Anchor>();
		collectAnchors((Shape) getModel(), anchors);
		return anchors;
	}

	private static void collectAnchors(Shape shape, List<Anchor> anchors) {
		anchors.addAll(shape.getAnchors());
		if (shape instanceof ContainerShape) {
			for (Shape child : ((ContainerShape) shape).getChildren()) {
				if (!child.isActive()) {
					collectAnchors(child, anchors);
				}
			}
		}
	}

	@Override
	protected List<?> getModelSourceConnections() {
		List<Connection> connections = new ArrayList<Connection>();
		for (Anchor anchor : getOwnAnchors()) {
			for (Connection connection : anchor.getOutgoingConnections()) {
				if (connection.getEnd() != null && connection.isVisible()) {
					connections.add(connection);
				}
			}
		}
		return connections;
	}

	@Override
	protected List<?> getModelTargetConnections() {
		List<Connection> connections = new ArrayList<Connection>();
		for (Anchor anchor : getOwnAnchors()) {
			for (Connection connection : anchor.getIncomingConnections()) {
				if (connection.getStart() != null && connection.isVisible()) {
					connections.add(connection);
				}
			}
		}
		return connections;
	}

	@Override
	protected void refreshVisuals() {
		PictogramElement pe = getPictogramElement();
		GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
		IFigure figure = getFigure();
		figure.setVisible(pe.isVisible());
		Rectangle bounds = ga == null ? new Rectangle(0, 0, 0, 0) : new Rectangle(ga.getX(), ga.getY(),
				ga.getWidth(), ga.getHeight());
		if (getParent() instanceof GraphicalEditPart) {
			((GraphicalEditPart) getParent()).setLayoutConstraint(this, figure, bounds);
		}
		IDiagramTypeProvider dtp = configurationProvider.getDiagramTypeProvider();
		IToolBehaviorProvider tbp = dtp.getCurrentToolBehaviorProvider();
		decorators = tbp == null ? new IDecorator[0] : tbp.getDecorators(pe);
		if (decorators == null) {
			decorators = new IDecorator[0];
		}
		Object toolTip = tbp == null || ga == null ? null : tbp.getToolTip(ga);
		StringBuilder text = new StringBuilder(toolTip == null ? "" : toolTip.toString()); //$NON-NLS-1$
		for (IDecorator decorator : decorators) {
			if (decorator != null && decorator.getMessage() != null) {
				text.append(text.length() > 0 ? "\n" : "").append(decorator.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		figure.setToolTip(text.length() > 0 ? new Label(text.toString()) : null);
		figure.repaint();
	}

	@Override
	public void performRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			DirectEditing.start(configurationProvider.getDiagramBehavior(), getPictogramElement());
		} else {
			super.performRequest(request);
		}
	}

	/**
	 * @param anchor
	 *            a model anchor of this edit part
	 * @return the draw2d anchor connections attach to
	 */
	protected ConnectionAnchor createConnectionAnchor(final Anchor anchor) {
		if (anchor instanceof BoxRelativeAnchor) {
			final BoxRelativeAnchor boxAnchor = (BoxRelativeAnchor) anchor;
			final GraphicsAlgorithm anchorGa = anchor.getGraphicsAlgorithm();
			if (!boxAnchor.isUseAnchorLocationAsConnectionEndpoint() && anchorGa != null) {
				// connections end at the border of the anchor's own figure
				return new ChopboxAnchor(getFigure()) {
					@Override
					protected Rectangle getBox() {
						Point p = GaRenderer.relativeAnchorPoint(boxAnchor, (Shape) getModel());
						Rectangle box = new Rectangle(p.x + anchorGa.getX(), p.y + anchorGa.getY(), anchorGa.getWidth(),
								anchorGa.getHeight());
						Rectangle bounds = getOwner().getBounds();
						box.translate(bounds.x, bounds.y);
						getOwner().translateToAbsolute(box);
						return box;
					}
				};
			}
			return new AbstractConnectionAnchor(getFigure()) {
				@Override
				public Point getLocation(Point reference) {
					Point p = GaRenderer.relativeAnchorPoint(boxAnchor, (Shape) getModel());
					if (anchorGa != null) {
						p.translate(anchorGa.getX() + anchorGa.getWidth() / 2, anchorGa.getY() + anchorGa.getHeight() / 2);
					}
					Rectangle bounds = getOwner().getBounds();
					p.translate(bounds.x, bounds.y);
					getOwner().translateToAbsolute(p);
					return p;
				}
			};
		}
		AnchorContainerRef ref = new AnchorContainerRef(anchor);
		if (ref.shape != null && ref.shape != getModel() && ref.shape.getGraphicsAlgorithm() != null) {
			final Shape inner = ref.shape;
			return new ChopboxAnchor(getFigure()) {
				@Override
				protected Rectangle getBox() {
					Rectangle box = GaRenderer.boundsInShape(inner.getGraphicsAlgorithm(), (Shape) getModel());
					Rectangle bounds = getOwner().getBounds();
					box.translate(bounds.x, bounds.y);
					getOwner().translateToAbsolute(box);
					return box;
				}
			};
		}
		return new ChopboxAnchor(getFigure());
	}

	/** The shape holding an anchor. */
	private static final class AnchorContainerRef {
		private final Shape shape;

		AnchorContainerRef(Anchor anchor) {
			EObject parent = anchor.eContainer();
			shape = parent instanceof Shape ? (Shape) parent : null;
		}
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		Connection model = (Connection) connection.getModel();
		return model.getStart() == null ? new ChopboxAnchor(getFigure()) : createConnectionAnchor(model.getStart());
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		Connection model = (Connection) connection.getModel();
		return model.getEnd() == null ? new ChopboxAnchor(getFigure()) : createConnectionAnchor(model.getEnd());
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}

	/**
	 * @return the anchor connections created from or to this shape attach to: the chopbox anchor,
	 *         else the first anchor
	 */
	public Anchor getDefaultAnchor() {
		Anchor first = null;
		for (Iterator<Anchor> it = getOwnAnchors().iterator(); it.hasNext();) {
			Anchor anchor = it.next();
			if (first == null) {
				first = anchor;
			}
			if (!(anchor instanceof BoxRelativeAnchor) && anchor.eContainer() == getModel()) {
				return anchor;
			}
		}
		return first;
	}
}
