package com.sap.ndb.planviz.constant;

import java.text.SimpleDateFormat;

/**
 * MS_DATE_FORMAT puts a colon, not a dot, before the milliseconds. With HH as the 24-hour clock,
 * it renders 2:05:09.007 pm as "14:05:09:007", and SEC_DATE_FORMAT renders it as "14:05:09". Both
 * instances are static and shared by every user of this class.
 */
public class TimelineConstant {
	public static final String OPEN = "Open";
	public static final String FETCH = "Fetch";
	public static final String CLOSE = "Close";
	/**
	 * These values differ from the data names in PerfAnalysisConstant. "Pop" is not "RunPop", so
	 * one cannot stand in for the other.
	 */
	public static final String POP = "Pop";
	public static final String SQL = "SQL";
	public static final String SLEEP = "Sleep";
	public static final String NETWORK = "Network";
	/**
	 * The value "PlanVizOverhead" does not match the constant's name, so compare against the
	 * value, not against "Overhead".
	 */
	public static final String OVERHEAD = "PlanVizOverhead";
	public static final String COMPILE = "Compile";

	/**
	 * A factor used when the user pushes zoom button.
	 */
	public static final double ZOOM_FACTOR = 2.0;
	/**
	 * Width of the frame display plan operator info, e.g., "id", "type", and
	 * "elapsed time".
	 */
	public static final int LEFT_FRAME_SIZE = 100;
	/**
	 * A margin which prevents last elapsed time label to be hided.
	 */
	public static final int RIGHT_MARGIN = 15;
	/**
	 * Height of each bar.
	 */
	public static final int NODE_HEIGHT = 13;
	/**
	 * Space which is taken by a scroll bar.
	 */
	public static final int TOP_FRAME_MARGIN = 5;
	/**
	 * A margin between a top frame and first guide line.
	 */
	public static final int TOP_MARGIN = 0;
	/**
	 * Height of top frame
	 */
	public static final int TOP_FRAME_SIZE = 18;
	/**
	 * Width of each level.
	 */
	public static final int LEVEL_WIDTH = 12;
	/**
	 * Num of base line.
	 */
	public static final int NUM_OF_TICKS = 8;
	/**
	 * Minimum pixel width per tick which avoid base line label to be hided.
	 */
	public static final int MIN_PIXEL_PER_TICK = 1;
	/**
	 * Maximum width of chart area in SWT.
	 */
	public static final int MAX_WIDTH_FOR_ZOOM = 3000;
	/**
	 * Maximum acceptable difference of width. This will be left margin for
	 * displaying labels.
	 */
	public static final int MAX_ACCEPTABLE_DIFF = 2;
	/**
	 * A margin between last label and right guide line.
	 */
	public static final int GUIDE_LABEL_LEFT_MARGIN = 0;

	/**
	 * Num of axes on KPI view
	 */
	public static final int NUM_OF_KPI_AXES = 10;

	/**
	 * Milliseconds date format
	 */
	public static final SimpleDateFormat MS_DATE_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS");

	/**
	 * Seconds date format
	 */
	public static final SimpleDateFormat SEC_DATE_FORMAT = new SimpleDateFormat("HH:mm:ss");

}
