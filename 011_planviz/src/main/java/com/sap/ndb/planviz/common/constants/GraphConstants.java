package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

/**
 * Constants used by the PlanVisualizer graph. They are placed here to ensure
 * that they are used on several classes of the plan visualizer.
 * 
 */
public class GraphConstants {
    
    /**
     * Field key for the plan size where the plan is shown in lightweight mode
     * (number of vertices)
     */
    public static final int LIGHTWEIGHT_THRESHOLD_NUM_VERTICES = 300;
    
    /**
     * Field key for the plan size where the plan is shown in lightweight mode
     * (number of edges)
     */
    public static final int LIGHTWEIGHT_THRESHOLD_NUM_EDGES = 1000;
    
    /**
     * Field key for the plan size where the plan is shown in lightweight mode
     * during redraw (number of edges).
     */
    public static final int LIGHTWEIGHT_THRESHOLD_NUM_EDGES_FOR_REDRAW = 50;
    
    /**
     * Field key to indicate choosing result node
     */
    public static final String NODE_NAME_RESULT = "Result";
    
    /**
     * Name of the plan browser page
     */
    public static final String ESTIMATED_PAGE_NAME = Messages.PLAN_BROWSER_XTXT;
    
    /**
     * Name of the visualized plan page
     */
    public static final String STUDIO_VISUALIZED_PLAN_PAGE_NAME = Messages.VISUALIZED_PLAN_XTXT;
    
    /**
     * Name of the executed plan page
     */
    public static final String STUDIO_EXECUTED_PAGE_NAME = Messages.EXECUTION_WITH_TIME_XTXT;
    
    /**
     * Name of the column plan page
     */
    public static final String STUDIO_COLUMN_PLAN_PAGE_NAME = Messages.COLUMN_PLAN_XTXT;
    
    /**
     * The execution time of a plan
     */
    public static final String EXECUTION_TIME = Messages.EXECUTION_PLAN_GRAPH_YDES;
    
    /**
     * Name of status field
     */
    public static final String STATUS_FIELD_TEXT = Messages.TOOLTIP_DETAILS_YDES;
    
    /**
     * Horizontal gap between node name and node type
     */
    public static final int NODE_TYPE_NAME_GAP = 14;
    
    /**
     * Gap between node text and border (= indentation)
     */
    public static final int NODE_TEXT_GAP = 11;

    /**
     * Gap between alternative node and closest top node
     */
    public static int ALTERNATIVE_NODE_GAP = 10;
    
    /**
     * Border width of a node figure
     */
    public static int NODE_BORDER_WIDTH = 2;
    
    /**
     * Width of plan node, default = 220
     */
    public static final int NODE_WIDTH = 220;
    
    /**
     * Height of plan node, default = 70
     */
    public static final int NODE_HEIGHT = 70;
    
    /**
     * Height of plan node if visualized planviz does not show execution times and volumes, default = 60
     */
    public static final int NODE_HEIGHT_ESTIMATED = 60;
    
    /**
     * Height of a node in the compressed layout with fat nodes.
     */
    public static int FAT_NODE_HEIGHT = 120;
    
    /**
     * Height of one level if compressed layout with fat nodes is used.
     */
    public static int FAT_LEVEL_HEIGHT = FAT_NODE_HEIGHT + 50;

    /**
     * Gap between next level y-coordinates, default = 70.
     */
    public static final int LEVEL_HEIGHT_GAP = 70;
    
    /**
     * Maximum length of content of tooltips to ensure that the tooltips of fat nodes are not too large and clutter the screen
     */
    public static int TOOLTIP_MAX_LENGTH = 300;

    /**
     * Maximum length of a single property to ensure that we do not run out of memory with extremely large properties
     */
    public static int PROPERTY_MAX_LENGTH = 5000;

    /**
     * Color of the connection to the father node representing calculation of
     * child nodes or view
     */
    public static final Color CONNECTION_COLOR = ColorConstants.gray;
    
    /**
     * Color of the connection to the father node, when nodes are on critical
     * path
     */
    public static final Color CONNECTION_CRITICAL_PATH_COLOR = ColorConstants.orange;
    
    /**
     * Color of the connection to an alternative child node
     */
    public static final Color ALTERNATIVE_CONNECTION_COLOR = ColorConstants.gray;

    /**
     * Default (= maximum) width of a location icon
     */
    public static final int LOCATION_ICON_WIDTH = 15;

    /**
     * Default (= maximum) height of a location icon
     */
    public static final int LOCATION_ICON_HEIGHT = 6;

    /**
     * Horizontal offset of first location icon from left border of node
     */
    public static final int LOCATION_ICON_OFFSET_HORIZONTAL = 5;

    /**
     * Vertical offset of first location icon from top border of node
     */
    public static final int LOCATION_ICON_OFFSET_VERTICAL = 4;

    /**
     * Additional vertical offset of first location icon from top border of node if node is a container node
     */
    public static final int LOCATION_ICON_OFFSET_VERTICAL_CONTAINER = 20;

    /**
     * Horizontal space between two location icons
     */
    public static final int LOCATION_ICON_SPACING_HORIZONTAL = 2;

    /**
     * Vertical space between two location icons
     */
    public static final int LOCATION_ICON_SPACING_VERTICAL = 2;

    /**
     * Number of location icons per column
     */
    public static final int LOCATION_ICON_NUM_ICONS_PER_COLUMN = 8;

    /**
     * Width of the triangle at the bottom of the node, which shows the number
     * of alternatives
     */
    public static final int TRIANGLE_WIDTH = 7;
    
    /**
     * Height of the triangle at the bottom of the node, which shows the number
     * of alternatives
     */
    public static final int TRIANGLE_HEIGHT = 10;
    
    /**
     * Size of the drop shadow of the nodes in pixel. If not using real shadows, simply set to 0.
     */
    public static final int SHADOW_SIZE = 0;
    
    /**
     * Width of the colored strip on the top left and right.
     */
    public static final int STRIP_WIDTH = 25;
    
    /**
     * Width of the colored strip on the top left and right if container node is expanded.
     */
    public static final int STRIP_WIDTH_WIDE = 42;
    
    /**
     * Size of the selection glow that indicates that a node is selected
     */
    public static final int GLOW_SIZE = 4;

    /**
     * "Normal" indentation of text
     */
    public static final int X_INDENT = 6;
    
    /**
     * Indentation of Text when a location icon is shown
     */
    public static final int X_INDENT_WITH_LOCATION_ICON = 23;
    
    /**
     * Width of the frame around a text element when it is hovered
     */
    public static final int HIGHLIGHT_WIDTH = 2;

    /**
     * Specifies which type of visualization the active Graph Editor does.
     * 
     */
    public enum MODE {
        /**
         * No visualization mode
         */
        NONE,
        /**
         * Estimated plan without execution information
         */
        ESTIMATED,
        /**
         * Executed plan with actual values
         */
        ACTUAL,
        /**
         * Column plan
         */
        COLUMN_PLAN
    }

}
