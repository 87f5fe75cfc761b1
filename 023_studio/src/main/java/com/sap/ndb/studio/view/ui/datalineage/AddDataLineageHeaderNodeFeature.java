/*
 * Draws the header of a data lineage diagram as a Graphiti container holding a rounded box sized
 * from the header text, a centred label and a close icon. Callers must set the node text and the
 * default view node before add runs, and may also set a viewport location; these fields steer the
 * header's size and placement. The container and label are linked to the header node, while the
 * icon is linked to a DataLineageDummyCloseButton that wraps the node.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;

public class AddDataLineageHeaderNodeFeature extends AbstractAddShapeFeature
{

    private String nodeText = null;
    /**
     * Viewport origin set by setLocation. When present, it supplies the header's y coordinate and
     * a lower bound for its x coordinate.
     */
    private Point data_viewPortLocation = null;
    public static final int INVISIBLE_RECT_RIGHT = 6;
    /**
     * View node whose layout x coordinate anchors the header; add dereferences it, so it must be
     * set first.
     */
    private ViewNode data_deafaultNode = null;

    public AddDataLineageHeaderNodeFeature(IFeatureProvider fp)
    {
        super(fp);
    }

    @Override
    public boolean canAdd(IAddContext context)
    {
        // Accepts only header nodes; any other new object, including null, is refused.
        if (context.getNewObject() instanceof DataLineageHeaderNode)
        {
            return true;
        }
        return false;
    }

    @Override
    public PictogramElement add(IAddContext context)
    {
        Diagram targetDiagram = (Diagram) context.getTargetContainer();
        DataLineageHeaderNode dataLineageNode = null;
        if (context.getNewObject() instanceof DataLineageHeaderNode)
        {
            dataLineageNode = (DataLineageHeaderNode) context.getNewObject();
        }

        // Guards direct calls that bypass canAdd: a non-header object is logged and no shape is
        // created.
        if (dataLineageNode == null)
        {
            ViewUIActivator.getLogger().log("Data Lineage Header node is null!!!");
            return null;
        }

        IPeCreateService peCreateService = Graphiti.getPeCreateService();

        // create container shape
        ContainerShape containerShape = peCreateService.createContainerShape(targetDiagram, true);

        // HEADER WIDTH
        int width = nodeText.length() * 9;

        // The width above is nine pixels per character of the node text, so 12 characters give 108
        // pixels. setNodeText must have been called first, and the same width is reused for the
        // outer rectangle, the rounded box and the label.
        IGaService gaService = Graphiti.getGaService();
        // create INVISIBLE rectangle graphics algorithm inside the container
        Rectangle invisibleRectangle = gaService.createInvisibleRectangle(containerShape);

        // Places the header 100 pixels left of the default node, then clamps it to the viewport's
        // left edge. A node at x 150 gives 50, and with a viewport at x 80 the result becomes 80.
        int xCoordinate = data_deafaultNode.getLayout().getXCoordinate() - 100;
        if (data_viewPortLocation != null && xCoordinate < data_viewPortLocation.x)
        {
            xCoordinate = data_viewPortLocation.x;
        }
        // Without a viewport the header sits at y 0; in both cases it is 25 pixels high.
        if (data_viewPortLocation != null)
        {
            gaService.setLocationAndSize(invisibleRectangle, xCoordinate, data_viewPortLocation.y, width, 25);
        }
        else
        {
            gaService.setLocationAndSize(invisibleRectangle, xCoordinate, 0, width, 25);
        }
        // The visible rounded box, with corner radius 5, fills the invisible outer rectangle
        // starting at relative position 0,0.
        RoundedRectangle roundedRectangle = gaService.createRoundedRectangle(invisibleRectangle, 5, 5);
        roundedRectangle.setParentGraphicsAlgorithm(invisibleRectangle);
        gaService.setLocationAndSize(roundedRectangle, 0, 0, width, 25);

        // set RoundedRectangle properties
        roundedRectangle.setForeground(manageColor(new ColorConstant(100, 0, 0)));
        roundedRectangle.setBackground(manageColor(new ColorConstant(187, 218, 247)));

        // create link and wire it
        link(containerShape, dataLineageNode);

        // SHAPE WITH TEXT
        Shape shape = peCreateService.createShape(containerShape, false);

        // create and set text graphics algorithm
        Text text = gaService.createDefaultText(getDiagram(), shape, getNodeText());
        text.setForeground(manageColor(IColorConstant.BLACK));
        text.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);
        text.setFont(gaService.manageFont(getDiagram(), text.getFont().getName(), 10, false, true));

        // The label starts 25 pixels in so that it clears the 16-pixel close icon drawn at x 2.
        gaService.setLocationAndSize(text, 25, 3, width, 20);

        // create link and wire it
        link(shape, dataLineageNode);

        // The icon shape is created active so it can be selected on its own, unlike the inactive
        // label shape.
        Shape shape1 = peCreateService.createShape(containerShape, true);

        // create and set close image graphics algorithm
        Image image = gaService.createImage(shape1, getImageId());
        gaService.setLocationAndSize(image, 2, 4, 16, 16);

        // Linking the icon to a DataLineageDummyCloseButton instead of the header node gives a
        // selected icon its own business object, separate from the header.
        link(shape1, new DataLineageDummyCloseButton(dataLineageNode));

        // return the outer container shape
        return containerShape;
    }

    public String getNodeText()
    {
        return nodeText;
    }

    public void setNodeText(String nodeText)
    {
        this.nodeText = nodeText;
    }

    private String getImageId()
    {
        return "com.sap.ndb.studio.oneview.graphiti.dataLineageClose";
    }

    public void setLocation(Point vp)
    {
        data_viewPortLocation = vp;
    }

    public void setDefaultNode(ViewNode defaultNode)
    {
        this.data_deafaultNode = defaultNode;
    }

}
