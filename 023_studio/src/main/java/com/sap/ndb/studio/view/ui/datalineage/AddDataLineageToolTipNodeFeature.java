/*
 * Draws a tooltip for a column in a data lineage diagram: a rectangle that carries the tooltip
 * text and an icon for the element's kind. Callers set the element, view node, view context and
 * node text before add runs. add reads the context button pad that the current tool behaviour
 * provider offers for the view node's shape, then places the tooltip beside that pad, with a width
 * that grows with the element name. The container, label and icon are all linked to the same
 * tooltip node.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeCreateService;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.util.ColorConstant;

public class AddDataLineageToolTipNodeFeature extends AbstractAddShapeFeature
{
    private String nodeText = null;
    /**
     * Element whose name sets the width and whose kind picks the icon; add dereferences it, so it
     * must be set first.
     */
    private Element element = null;
    private static final int MINIMUM_NODE_WIDTH = 50;
    /**
     * View node the tooltip belongs to; its pictogram element is looked up to locate the context
     * button pad.
     */
    private ViewNode viewNode = null;
    private IViewContext viewContext = null;

    public AddDataLineageToolTipNodeFeature(IFeatureProvider fp)
    {
        super(fp);
    }

    @Override
    public boolean canAdd(IAddContext context)
    {
        // Only tooltip nodes are accepted; a null new object also yields false.
        if (context.getNewObject() instanceof DataLineageToolTipNode)
        {
            return true;
        }
        return false;
    }

    @Override
    public PictogramElement add(IAddContext context)
    {
        Diagram targetDiagram = (Diagram) context.getTargetContainer();
        DataLineageToolTipNode dataLineageToolTipNode = null;
        if (context.getNewObject() instanceof DataLineageToolTipNode)
        {
            dataLineageToolTipNode = (DataLineageToolTipNode) context.getNewObject();
        }

        if (dataLineageToolTipNode == null)
        {
            ViewUIActivator.getLogger().log("Data Lineage Tool tip node is null!!!");
            return null;
        }
        IPeCreateService peCreateService = Graphiti.getPeCreateService();
        ContainerShape containerShape = peCreateService.createContainerShape(targetDiagram, true);

        // Names of zero or one character keep the 50-pixel minimum width; longer names use
        // calculateWidth.
        int elementNameLength = element.getName().length();
        // default node width
        int width = MINIMUM_NODE_WIDTH;
        // change column node width as per column name
        if (elementNameLength > 1)
        {
            width = calculateWidth();
        }
        IGaService gaService = Graphiti.getGaService();

        // create rectangle inside the container
        Rectangle invisibleRectangle = gaService.createInvisibleRectangle(containerShape);

        // Finds the view node's shape through the view context's feature provider, then asks the
        // current tool behaviour provider for that shape's context button pad, whose location
        // anchors the tooltip.
        PictogramElement viewNodePE = viewContext.getFeatureProvider().getPictogramElementForBusinessObject(viewNode);

        IPictogramElementContext peContext = new PictogramElementContext(viewNodePE);

        IToolBehaviorProvider toolBehaviorProvider = viewContext.getFeatureProvider().getDiagramTypeProvider()
                .getCurrentToolBehaviorProvider();

        IContextButtonPadData contextButtonPadData = toolBehaviorProvider.getContextButtonPad(peContext);

        int noOfContextPadButtons = contextButtonPadData.getDomainSpecificContextButtons().size()
                + contextButtonPadData.getGenericContextButtons().size();

        // x is the view node's layout x plus the pad width minus 30, and y is 10 above the pad's
        // top. A node at x 200 with a 60-pixel-wide pad at y 40 gives (230, 30); the height is
        // fixed at 20.
        gaService.setLocationAndSize(invisibleRectangle, viewNode.getLayout().getXCoordinate() + contextButtonPadData.getPadLocation().getWidth()
                - 30, contextButtonPadData.getPadLocation().getY() - 10, width, 20);

        // A plain, square-cornered rectangle fills the invisible outer one from 0,0.
        Rectangle roundedRectangle = gaService.createRectangle(invisibleRectangle);
        roundedRectangle.setParentGraphicsAlgorithm(invisibleRectangle);
        gaService.setLocationAndSize(roundedRectangle, 0, 0, width, 20);

        // set rectangle properties
        roundedRectangle.setForeground(manageColor(new ColorConstant(100, 0, 0)));
        roundedRectangle.setBackground(manageColor(new ColorConstant(255, 255, 225)));

        // create link and wire it
        link(containerShape, dataLineageToolTipNode);

        Shape shape = peCreateService.createShape(containerShape, false);

        // create and set text graphics algorithm
        Text text = gaService.createDefaultText(getDiagram(), shape, getNodeText());
        text.setForeground(manageColor(0, 0, 50));
        text.setHorizontalAlignment(Orientation.ALIGNMENT_CENTER);
        text.setFont(gaService.manageFont(getDiagram(), text.getFont().getName(), 8, false, true));

        // The centred label spans the whole box, so it shares space with the icon drawn at x 2.
        gaService.setLocationAndSize(text, 0, 0, width, 20);

        // create link and wire it
        link(shape, dataLineageToolTipNode);

        Shape shape1 = peCreateService.createShape(containerShape, false);

        // create and set image graphics algorithm
        Image image = gaService.createImage(shape1, getImageId());
        gaService.setLocationAndSize(image, 2, 3, 16, 16);

        // The icon is also linked to the tooltip node, so every part of the tooltip resolves to
        // that node.
        link(shape1, dataLineageToolTipNode);
        return containerShape;
    }

    /**
     * Adds seven pixels per name character to the 50-pixel minimum: a six-character name gives 50
     * + 42 = 92.
     */
    private int calculateWidth()
    {

        int elementNameLength = element.getName().length();
        int elementNameWidth = elementNameLength * 7;
        return MINIMUM_NODE_WIDTH + elementNameWidth;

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
        // Measures are checked before attributes; an element that matches neither gets the column
        // icon.
        if (Util.isMeasure(element))
        {
            return "com.sap.ndb.studio.oneview.graphiti.Measure";
        }
        else if (Util.isAttribute(element))
        {
            return "com.sap.ndb.studio.oneview.graphiti.Attribute";
        }
        else
        {
            return "com.sap.ndb.studio.oneview.graphiti.Column";
        }
    }

    public void setElement(Element element)
    {
        this.element = element;
    }

    public void setViewNode(ViewNode viewNode)
    {
        this.viewNode = viewNode;
    }

    public void setViewContext(IViewContext viewContext)
    {
        this.viewContext = viewContext;
    }
}
