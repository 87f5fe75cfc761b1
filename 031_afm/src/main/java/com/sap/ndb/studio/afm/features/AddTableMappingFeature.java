/*
 * Draws a table mapping as a free-form connection on the diagram, with a grey arrowhead at the
 * target end, and links it to the mapping. A mapping with no owner is first placed in a container
 * node's mapping list. If the source table type is an input of a container node, that container
 * node owns the mapping. Otherwise the container node holding the source's node owns it.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;
import org.eclipse.graphiti.util.IColorConstant;

public class AddTableMappingFeature extends AbstractAddFeature {

	public AddTableMappingFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	public PictogramElement add(IAddContext context) {
		// The casts rely on the canAdd check, which accepts only connection contexts carrying a
		// table mapping.
		IAddConnectionContext addConnectionContext = (IAddConnectionContext) context;
		TableMapping addedMapping = (TableMapping) context.getNewObject();
		// Only an unowned mapping is attached, so redrawing a mapping already in the model does
		// not add it again.
		if(addedMapping.eContainer() == null){
			TableType sourceTableType = addedMapping.getSource();
			ContainerNode containerNode = (sourceTableType
					.getNode() instanceof ContainerNode) && sourceTableType.isInput() ? (ContainerNode) sourceTableType
					.getNode() : sourceTableType.getNode()
					.getContainerNode();
			containerNode.getTableMappings().add(addedMapping);
		}
		// define a simple connection between the anchors
		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		IGaService gaService = Graphiti.getGaService();
		Anchor source = addConnectionContext.getSourceAnchor();
		Anchor target = addConnectionContext.getTargetAnchor();
		/*
		 * The connection always starts at the anchor with index one and ends
		 * at the anchor with index zero of the respective parent.
		 */
		source = source.getParent().getAnchors().get(1);
		target = target.getParent().getAnchors().get(0);
		// create new connection
		Connection connection = peCreateService
				.createFreeFormConnection(getDiagram());
		connection.setStart(source);
		connection.setEnd(target);
		Polyline polyline = gaService.createPlainPolyline(connection);
		polyline.setStyle(AFMStyleUtil.getStyleForNode(getDiagram()));
		link(connection, addedMapping);
		// Placed at relative location 1.0, the end of the line. Passing false makes the decorator
		// not separately selectable.
		ConnectionDecorator cd = peCreateService.createConnectionDecorator(
				connection, false, 1.0, true);
		createArrow(cd);
		return connection;
	}

	@Override
	public boolean canAdd(IAddContext context) {
		// check if user wants to add an Connection to the diagram
		if (context instanceof IAddConnectionContext
				&& context.getNewObject() instanceof TableMapping) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the arrow shape at the end of the connection
	 * 
	 * @param gaContainer
	 *            where the arrow is going to be created
	 * 
	 */
	private void createArrow(GraphicsAlgorithmContainer gaContainer) {
		IGaService gaService = Graphiti.getGaService();
		// The triangle's points (-12,-4), (0,0) and (-12,4) put its tip on the decorator's origin,
		// 12 pixels long and 8 wide, pointing along the line into the target.
		Polygon polygon = gaService.createPlainPolygon(gaContainer, new int[] { -12, -4, 0, 0, -12, 4 });
		polygon.setForeground(manageColor(IColorConstant.GRAY));
		polygon.setBackground(manageColor(IColorConstant.GRAY));
		polygon.setLineWidth(0);
		polygon.setFilled(true);
	}

}
