/*
 * Places up to five child controls of a composite into north, south, west, east and center regions
 * chosen by each child's BorderData. refreshSizes assigns children to region slots and caches
 * their preferred sizes, which computeSize and layout reuse until a flush is requested or on the
 * first call. North spans the top and south the bottom, both starting right of the west column;
 * west, east and center fill the band between them. Scroll-bar flags set from outside shrink the
 * north width and west height by the bar sizes.
 */
package com.sap.ndb.planviz.statistics.common.layout;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * StatisticsBorderLayout
 */
public class StatisticsBorderLayout extends Layout {

    /**
     * BorderData
     */
    public static class BorderData {
        /**
         * placement of the control
         */
        public int region = CENTER;

        /**
         * Default constructor of BorderData
         */
        public BorderData() {
        }

        /**
         * One parameter constructor of BorderData
         * 
         * @param inRegion
         *            int region
         */
        public BorderData(int inRegion) {
            // The value is stored as given; refreshSizes ignores any region outside NORTH to WEST.
            region = inRegion;
        }
    }

    /**
     * These constants double as indices into controls and sizes, so they must stay within 0 to 4.
     */
    public static final int NORTH = 0;

    public static final int SOUTH = 1;

    public static final int CENTER = 2;

    public static final int EAST = 3;

    public static final int WEST = 4;

    /**
     * Array of controls, one for each border region
     */
    public Control[] controls = new Control[5];

    /**
     * Preferred size per region, null until the first refresh; an empty region holds (0, 0).
     */
    Point[] sizes;

    /**
     * Preferred total width and height computed by refreshSizes and returned by computeSize for
     * defaulted hints.
     */
    int width;

    int height;

    /**
     * When set, layout subtracts the parent's scroll bar size from the north width or west height.
     */
    private boolean hasVerticalScrollBar = false;

    private boolean hasHorizontalScrollBar = false;

    /**
     * @param parent
     *            Composite
     * @param wHint
     *            int
     * @param hHint
     *            int
     * @param flushCache
     *            boolean
     * @return Point
     */
    @Override
    protected Point computeSize(Composite parent, int wHint, int hHint, boolean flushCache) {
        if (sizes == null || flushCache) {
            refreshSizes(parent.getChildren());
        }

        // A hint other than SWT.DEFAULT is returned unchanged; only a defaulted dimension falls
        // back to the cached total.
        int w = wHint;
        int h = hHint;
        if (w == SWT.DEFAULT) {
            w = width;
        }
        if (h == SWT.DEFAULT) {
            h = height;
        }
        return new Point(w, h);
    }

    /**
     * @param parent
     *            Composite
     * @param flushCache
     *            boolean
     */
    @Override
    protected void layout(Composite parent, boolean flushCache) {
        if (flushCache || sizes == null) {
            refreshSizes(parent.getChildren());
        }

        Rectangle clientArea = parent.getClientArea();
        int verticalBarSize = hasVerticalScrollBar ? parent.getVerticalBar().getSize().x : 0;
        int horizontalBarSize = hasHorizontalScrollBar ? parent.getHorizontalBar().getSize().y : 0;

        // Example: client area at x 0 and 400 wide, west 50 wide, vertical bar 15 wide: north sits
        // at x 50 and is 335 wide.
        if (controls[NORTH] != null) {
            controls[NORTH].setBounds(clientArea.x + sizes[WEST].x, clientArea.y, clientArea.width
                    - sizes[WEST].x - verticalBarSize, sizes[NORTH].y);
        }

        if (controls[SOUTH] != null) {
            // The south control's bottom edge meets the client area bottom; unlike north, its
            // width is not reduced by the vertical bar.
            controls[SOUTH].setBounds(clientArea.x + sizes[WEST].x, clientArea.y
                    + clientArea.height - sizes[SOUTH].y, clientArea.width - sizes[WEST].x, sizes[SOUTH].y);
        }

        if (controls[WEST] != null) {
            controls[WEST].setBounds(clientArea.x, clientArea.y + sizes[NORTH].y, sizes[WEST].x,
                    clientArea.height - sizes[NORTH].y - sizes[SOUTH].y - horizontalBarSize);
        }

        if (controls[EAST] != null) {
            controls[EAST].setBounds(clientArea.x + clientArea.width - sizes[EAST].x, clientArea.y
                    + sizes[NORTH].y, sizes[EAST].x, clientArea.height - sizes[NORTH].y
                    - sizes[SOUTH].y);
        }

        if (controls[CENTER] != null) {
            // The center gets what remains: client area 400 by 300 at (0, 0), west 50, east 60,
            // north 30 and south 20 tall give bounds (50, 30, 290, 250).
            controls[CENTER].setBounds(clientArea.x + sizes[WEST].x, clientArea.y + sizes[NORTH].y,
                    clientArea.width - sizes[WEST].x - sizes[EAST].x, clientArea.height
                            - sizes[NORTH].y - sizes[SOUTH].y);
        }
    }

    private void refreshSizes(Control[] children) {
        for (Control element : children) {
            Object layoutData = element.getLayoutData();
            if (layoutData != null && layoutData instanceof BorderData) {
                BorderData borderData = (BorderData) layoutData;
                // Out-of-range regions are skipped, and a later child with the same region
                // replaces an earlier one in its slot.
                if (borderData.region < 0 || borderData.region > WEST) {
                    continue;
                }
                controls[borderData.region] = element;
            }
        }

        width = 0;
        height = 0;
        // The array is allocated once and refilled on each later refresh.
        if (sizes == null) {
            sizes = new Point[5];
        }
        for (int i = 0; i < controls.length; i++) {
            Control control = controls[i];
            if (control == null) {
                sizes[i] = new Point(0, 0);
            } else {
                // Passing true for changed asks each control to recompute its preferred size
                // instead of using its own cache.
                sizes[i] = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
            }
        }

        // Example: north 300, west + center + east 50 + 200 + 60 = 310, south 280 gives width 310;
        // tallest of west 100, east 120, center 150 plus north 30 and south 20 gives height 200.
        width = Math.max(width, sizes[NORTH].x);
        width = Math.max(width, sizes[WEST].x + sizes[CENTER].x + sizes[EAST].x);
        width = Math.max(width, sizes[SOUTH].x);
        height = Math.max(Math.max(sizes[WEST].y, sizes[EAST].y), sizes[CENTER].y) + sizes[NORTH].y
                + sizes[SOUTH].y;
    }

    /**
     * setHasVerticalScrollBar
     * 
     * @param hasVerticalScrollBar
     *            boolean
     */
    public void setHasVerticalScrollBar(boolean hasVerticalScrollBar) {
        this.hasVerticalScrollBar = hasVerticalScrollBar;
    }

    /**
     * setHasHorizontalScrollBar
     * 
     * @param hasHorizontalScrollBar
     *            boolean
     */
    public void setHasHorizontalScrollBar(boolean hasHorizontalScrollBar) {
        this.hasHorizontalScrollBar = hasHorizontalScrollBar;
    }
}
