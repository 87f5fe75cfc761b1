/*
 * Draw2D painting helpers that fit text into a width with a trailing ellipsis, measure a string,
 * and place text, an image or an overlay image inside a rectangle by horizontal and vertical
 * alignment. drawText first truncates the text to the rectangle's width and then aligns the
 * truncated result, so the size it measures matches what is drawn.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class Draw2DHelper
{
    /**
     * Shortens the text and appends an ellipsis so that it fits in the given width.
     */
    public static String getEllipsisTruncatedText(Graphics gc, String text, int width)
    {
        // Text that already fits is returned unchanged. Otherwise one trailing character is
        // dropped at a time until the prefix plus "..." fits.
        if (FigureUtilities.getTextWidth(text, gc.getFont()) <= width)
            return text;
        int ellipseWidth = FigureUtilities.getTextWidth("...", gc.getFont()); //$NON-NLS-1$
        int length = text.length();
        // Example: with width 50 and an ellipsis 10 pixels wide, the first prefix at most 40
        // pixels wide is kept. If no prefix of one or more characters fits, the result is the
        // first character plus "...", which can be wider than width.
        for (int end = length - 1; end > 0; end--)
        {
            text = text.substring(0, end);
            int textWidth = FigureUtilities.getTextWidth(text, gc.getFont());
            if (textWidth + ellipseWidth <= width)
                return text + "..."; //$NON-NLS-1$
        }
        return text + "..."; //$NON-NLS-1$
    }
    
    public static Point measureString(String axString, Font axFont)
    {
        // A temporary GC on the current display does the measuring. This must run on the UI
        // thread, where Display.getCurrent() is non-null, and the GC is disposed right after to
        // release its native resource.
        GC text = new GC(Display.getCurrent());
        text.setFont(axFont);

        Point size = new Point(text.textExtent(axString));

        text.dispose();

        return size;
    }

    /**
     * Draw the text according to the parameters.
     *
     * @param g
     * @param text
     * @param rect
     * @param horizontalAlignment
     * @param verticalAlignment
     */
    public static void drawText(Graphics g, String text, Rectangle rect, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment)
    {
        text = getEllipsisTruncatedText(g, text, rect.width);
        Dimension textSize = FigureUtilities.getTextExtents(text, g.getFont());
        int xText = 0;
        int yText = 0;
        switch (horizontalAlignment)
        {
        case LEFT:
            xText = rect.x;
            break;
        case CENTER:
            // Centring splits the spare width: rect.x 10, width 100 and text 40 wide give 10 + 60
            // / 2 = 40.
            xText = rect.x + (rect.width - textSize.width) / 2;
            break;
        case RIGHT:
            // Right alignment puts the text's right edge on the rectangle's right edge.
            xText = rect.x + rect.width - textSize.width;
            break;
        }

        switch (verticalAlignment)
        {
        case TOP:
            yText = rect.y;
            break;
        case CENTER:
            yText = rect.y + (rect.height - textSize.height) / 2;
            break;
        case BOTTOM:
            yText = rect.y + rect.height - textSize.height;
            break;
        }

        g.drawText(text, xText, yText);
    }

    /**
     * Draw the image according to the parameters.
     *
     * @param g
     * @param image
     * @param rect
     * @param horizontalAlignment
     * @param verticalAlignment
     */
    public static void drawImage(Graphics g, Image image, Rectangle rect, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment)
    {
        // Images are neither scaled nor clipped. An image larger than the rectangle leaves
        // negative spare space, so CENTER and RIGHT start it left of rect.x.
        Dimension imageSize = new Dimension(image.getBounds().width, image.getBounds().height);

        int xImage = 0;
        int yImage = 0;

        switch (horizontalAlignment)
        {
        case LEFT:
            xImage = rect.x;
            break;
        case CENTER:
            xImage = rect.x + (rect.width - imageSize.width) / 2;
            break;
        case RIGHT:
            xImage = rect.x + rect.width - imageSize.width;
            break;
        }

        switch (verticalAlignment)
        {
        case TOP:
            yImage = rect.y;
            break;
        case CENTER:
            yImage = rect.y + (rect.height - imageSize.height) / 2;
            break;
        case BOTTOM:
            yImage = rect.y + rect.height - imageSize.height;
            break;
        }

        g.drawImage(image, xImage, yImage);
    }

    /**
     * Draw the image according to the parameters.
     *
     * @param gc
     * @param imageBounds
     * @param overlayImage
     * @param overlayHorizontalAlignment
     * @param overlayVerticalAlignment
     * @param offset
     */
    public static void drawOverlayImage(Graphics gc, Rectangle imageBounds, Image overlayImage, HorizontalAlignment overlayHorizontalAlignment, VerticalAlignment overlayVerticalAlignment, int offset)
    {
        org.eclipse.swt.graphics.Rectangle overlayImageBounds = overlayImage.getBounds();

        int xOverlay = 0;
        int yOverlay = 0;

        switch (overlayHorizontalAlignment)
        {
        case LEFT:
            // The offset moves LEFT overlays further left and RIGHT overlays further right of the
            // base image; CENTER and the vertical placement ignore it. Example: with base x 0 and
            // width 16, an overlay 8 wide and offset 2, LEFT gives x -2 and RIGHT gives 2 + 16 - 8
            // = 10.
            xOverlay = imageBounds.x - offset;
            break;
        case CENTER:
            xOverlay = imageBounds.x + (imageBounds.width - overlayImageBounds.width) / 2;
            break;
        case RIGHT:
            xOverlay = imageBounds.x + offset + imageBounds.width - overlayImageBounds.width;
            break;
        }

        switch (overlayVerticalAlignment)
        {
        case TOP:
            yOverlay = imageBounds.y;
            break;
        case CENTER:
            yOverlay = imageBounds.y + (imageBounds.height - overlayImageBounds.height) / 2;
            break;
        case BOTTOM:
            yOverlay = imageBounds.y + imageBounds.height - overlayImageBounds.height;
            break;
        }

        gc.drawImage(overlayImage, xOverlay, yOverlay);
    }
}
