/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the pictogram element service. */
package org.eclipse.graphiti.internal.services;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.internal.datatypes.RectangleImpl;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.impl.BoxRelativeAnchorImpl;
import org.eclipse.graphiti.mm.impl.ConnectionDecoratorImpl;
import org.eclipse.graphiti.mm.impl.DiagramImpl;
import org.eclipse.graphiti.mm.impl.MmFactory;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.ILayoutService;
import org.eclipse.graphiti.services.IPeService;
import org.eclipse.graphiti.util.ILocationInfo;

/**
 * Creates and reads pictogram elements and computes their positions.
 */
public class PeService implements IPeService, ILayoutService {

	@Override
	public Diagram createDiagram(String diagramTypeId, String name, boolean snapToGrid) {
		return createDiagram(diagramTypeId, name, 10, snapToGrid);
	}

	@Override
	public Diagram createDiagram(String diagramTypeId, String name, int gridUnit, boolean snapToGrid) {
		// Unlike Graphiti, which also makes a new diagram visible and gives it a filled rectangle
		// figure, this stub sets only the four given values.
		Diagram diagram = new DiagramImpl();
		diagram.setDiagramTypeId(diagramTypeId);
		diagram.setName(name);
		diagram.setGridUnit(gridUnit);
		diagram.setSnapToGrid(snapToGrid);
		return diagram;
	}

	@Override
	public Shape createShape(ContainerShape parent, boolean active) {
		Shape shape = MmFactory.get().createShape();
		// Unlike Graphiti, which also sets a new shape visible, this stub sets only the active
		// flag.
		shape.setActive(active);
		parent.getChildren().add(shape);
		return shape;
	}

	@Override
	public ContainerShape createContainerShape(ContainerShape parent, boolean active) {
		ContainerShape shape = MmFactory.get().createContainerShape();
		// As in createShape, this stub sets only the active flag, while Graphiti also makes the
		// container shape visible.
		shape.setActive(active);
		parent.getChildren().add(shape);
		return shape;
	}

	@Override
	public Anchor createChopboxAnchor(AnchorContainer parent) {
		Anchor anchor = MmFactory.get().createChopboxAnchor();
		parent.getAnchors().add(anchor);
		return anchor;
	}

	@Override
	public BoxRelativeAnchor createBoxRelativeAnchor(AnchorContainer parent) {
		BoxRelativeAnchor anchor = new BoxRelativeAnchorImpl();
		parent.getAnchors().add(anchor);
		return anchor;
	}

	@Override
	public Connection createFreeFormConnection(Diagram diagram) {
		Connection connection = MmFactory.get().createFreeFormConnection();
		diagram.getConnections().add(connection);
		return connection;
	}

	@Override
	public ConnectionDecorator createConnectionDecorator(Connection connection, boolean active, double location,
			boolean isRelative) {
		ConnectionDecorator decorator = new ConnectionDecoratorImpl();
		decorator.setActive(active);
		decorator.setLocation(location);
		decorator.setLocationRelative(isRelative);
		connection.getConnectionDecorators().add(decorator);
		return decorator;
	}

	@Override
	public Anchor getChopboxAnchor(AnchorContainer container) {
		for (Anchor anchor : container.getAnchors()) {
			if (anchor.eClass().getName().equals("ChopboxAnchor")) { //$NON-NLS-1$
				return anchor;
			}
		}
		return null;
	}

	@Override
	public String getPropertyValue(PictogramElement pe, String key) {
		for (Property property : pe.getProperties()) {
			if (key.equals(property.getKey())) {
				return property.getValue();
			}
		}
		return null;
	}

	@Override
	public void setPropertyValue(PictogramElement pe, String key, String value) {
		for (Property property : pe.getProperties()) {
			if (key.equals(property.getKey())) {
				property.setValue(value);
				return;
			}
		}
		Property property = MmFactory.get().createProperty();
		property.setKey(key);
		property.setValue(value);
		pe.getProperties().add(property);
	}

	@Override
	public ILocation getLocationRelativeToDiagram(Shape shape) {
		int x = 0;
		int y = 0;
		Shape current = shape;
		while (current != null && !(current instanceof Diagram)) {
			GraphicsAlgorithm ga = current.getGraphicsAlgorithm();
			if (ga != null) {
				x += ga.getX();
				y += ga.getY();
			}
			current = current.getContainer();
		}
		return new RectangleImpl(x, y, 0, 0);
	}

	@Override
	public ILocationInfo getLocationInfo(Shape shape, final int x, final int y) {
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		int localX = x;
		int localY = y;
		if (!(shape instanceof Diagram)) {
			if (ga == null || !shape.isVisible() || x < ga.getX() || y < ga.getY() || x >= ga.getX() + ga.getWidth()
					|| y >= ga.getY() + ga.getHeight()) {
				return null;
			}
			localX = x - ga.getX();
			localY = y - ga.getY();
		}
		if (shape instanceof ContainerShape) {
			java.util.List<Shape> children = ((ContainerShape) shape).getChildren();
			for (int i = children.size() - 1; i >= 0; i--) {
				Shape child = children.get(i);
				if (child.isActive()) {
					ILocationInfo info = getLocationInfo(child, localX, localY);
					if (info != null) {
						return info;
					}
				}
			}
		}
		if (shape instanceof Diagram) {
			return null;
		}
		final Shape found = shape;
		final GraphicsAlgorithm foundGa = ga;
		return new ILocationInfo() {
			@Override
			public Shape getShape() {
				return found;
			}

			@Override
			public GraphicsAlgorithm getGraphicsAlgorithm() {
				return foundGa;
			}
		};
	}
}
