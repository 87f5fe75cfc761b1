/*
 * Shared pixel sizes, margins, zoom limits and the default colour scheme for the statistics
 * charts, kept as static finals alongside the axis Type enum. AxisInfo reads NUM_OF_TICKS,
 * MIN_PIXEL_PER_TICK, ZOOM_FACTOR and MAX_ZOOM_STEP from here to size ticks and bound zooming, so
 * a change to those values changes every axis layout.
 */
package com.sap.ndb.planviz.statistics.common;

import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

public class StatisticsConstants {
    /**
     * Picks how AxisInfo turns a tick offset into a pixel. X and Y count forward from the left or
     * top margin, while INVERTED_Y counts back from the supplied limit so that larger values are
     * drawn higher up.
     */
    public enum Type {
        X,
        Y,
        INVERTED_Y
    }

    /**
     * The private constructor blocks instantiation, because every member is static.
     */
    private StatisticsConstants() {
    }

    // General
    public static final ColorScheme colorScheme = ColorSchemeFactory.getDefaultColorScheme();
    public static final int INVERSE = 1;

    // Plot area
    public static final int X_AXIS_HEIGHT = 20;
    public static final int Y_AXIS_WIDTH = 120;
    public static final int AXIS_BORDER_SIZE = 1;
    public static final int TICK_SIZE = 4;
    public static final int TICK_LABEL_RIGHT_MARGIN = 3;
    public static final int TICK_LABEL_TOP_MARGIN = 1;
    /**
     * Lower bound on tick spacing in AxisInfo.setSize. A usable size of 300 gives 300 / 8 = 37
     * pixels per tick, which is raised to 47.
     */
    public static final int MIN_PIXEL_PER_TICK = 47;
    /**
     * Divisor AxisInfo.setSize applies to the usable size to get the first estimate of pixels per
     * tick.
     */
    public static final int NUM_OF_TICKS = 8;
    public static final int GRID_SIZE = 1;
    public static final int DOT_HALF_SIZE = 0;
    public static final int PLOT_AREA_MARGIN = 5;
    public static final int MAX_ACCEPTABLE_DIFF = 2;

    // Zoom
    public static final double ZOOM_FACTOR = 2;
    /**
     * With ZOOM_FACTOR 2, five zoom-in steps reduce valuePerTick to 1/32 of the value that setSize
     * fitted.
     */
    public static final int MAX_ZOOM_STEP = 5;

    // Plotarea margins
    public static final int PLOT_TOP_MARGIN = 5;
    public static final int PLOT_BOTTOM_MARGIN = 5;
    public static final int PLOT_LEFT_MARGIN = 5;
    public static final int PLOT_RIGHT_MARGIN = 5;

    // Workflow classes
    public static final int WORKFLOW_TOP_MARGIN = 10;
    public static final int WORKFLOW_BOTTOM_MARGIN = 10;
    public static final int HOST_AREA_WIDTH = 120;
    public static final int TRIANGLE_SIZE = 9;
    public static final int WORKFLOW_HEADER_FONT_HEIGHT = 18;
    public static final int WORKFLOW_HEADER_BOX_HEIGHT = 7;
    public static final int WORKFLOW_HEADER_BOX_WIDTH = 20;
    public static final int WORKFLOW_HEADER_FONT_BOX_MARGIN = 1;
    public static final int WORKFLOW_HEADER_HEIGHT = 26;
    public static final int LABEL_POPUP_TOP_PADDING = 2;

    // Legends
    public static final int LEGEND_MAX_WIDTH = 110;
    public static final int LEGEND_RIGHT_BOLD_MARGIN = 5;
    public static final int LEGEND_BOX_INDICATOR_WIDTH = 3;
    public static final int LEGEND_BOX_INDICATOR_HEIGHT = 10;
    public static final int LEGEND_BOX_INDICATOR_LEFT_MARGIN = 5;
    public static final int LEGEND_BOX_INDICATOR_RIGHT_MARGIN = 4;
    public static final int LEGEND_BOX_INDICATOR_TOP_MARGIN = 1;
    public static final int LEGEND_BOX_TOP_MARGIN = 10;
    public static final int LEGEND_BOX_RIGHT_MARGIN = 10;
    public static final int LEGEND_BOX_BOTTOM_MARGIN = 10;
    public static final int LEGEND_WIDTH = 122;
    public static final int LEGEND_BORDER_WIDTH = 1;
}
