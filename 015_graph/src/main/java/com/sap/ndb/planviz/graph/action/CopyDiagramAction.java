/*
 * Copies the whole plan diagram to the system clipboard as a bitmap. run asks getImage to clear
 * the node selection and paint the canvas contents into a new SWT image. It then puts that image's
 * data on a clipboard through setContents and disposes both the clipboard and the image.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class CopyDiagramAction extends Action {

    private PVFigureCanvas canvas;

    public CopyDiagramAction(PVFigureCanvas pvFigureCanvas) {
        super(Messages.COPY_DIAGRAM_XMIT);
        this.setImageDescriptor(ResourceRegistry.getFugueImage("clipboard-paste-image"));
        this.canvas = pvFigureCanvas;
    }

    @Override
    public void run() {
        // A null image means the contents are not a ScalableFreeformLayeredPane, and nothing is
        // copied.
        Image image = getImage();

        if (image != null) {
            Clipboard clipboard = new Clipboard(Display.getDefault());
            try {
                setContents(image.getImageData(), clipboard);
            } finally {
                clipboard.dispose();
                image.dispose();
            }
        }
    }

    /**
     * Returns a new image that the caller must dispose, or null when the canvas contents are not a
     * ScalableFreeformLayeredPane.
     */
    public Image getImage() {
        // The node selection is cleared and applied before painting, so the picture is drawn
        // without a selected node.
        canvas.setSelectedNodeFigure(null);
        canvas.changeSelection();

        IFigure figure = canvas.getContents();
        if (figure instanceof ScalableFreeformLayeredPane) {
            ScalableFreeformLayeredPane freeFormPane = (ScalableFreeformLayeredPane) figure;
            Rectangle freeformExtent = freeFormPane.getFreeformExtent();

            int width = freeformExtent.width;
            int height = freeformExtent.height;
            int x = freeformExtent.x;
            int y = freeformExtent.y;

            // Width and height are extended by the extent's offset, so the image spans from the
            // origin to the extent's far corner. For example, an extent at x=10, y=20 of size
            // 100x50 gives a 110x70 image.
            Image image = new Image(Display.getDefault(), width + x, height + y);
            GC gc = new GC(image);
            SWTGraphics graphics = new SWTGraphics(gc);

            figure.paint(graphics);

            graphics.dispose();
            gc.dispose();

            return image;
        }

        return null;
    }

    /**
     * Offers the data in a single format, ImageTransfer.
     */
    protected void setContents(ImageData data, Clipboard clipboard) {
        clipboard.setContents(new ImageData[] { data },
                new Transfer[] { ImageTransfer.getInstance() });
    }

}
