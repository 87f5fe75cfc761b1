package com.sap.ndb.planviz.model;

/**
 * This class defines constants for Plan visualization.
 */
public class Constants {

	/** Horizontal spacing between nodes */
	public static final int NODE_SPACING_HORIZONTAL = 20;

	/** Vertical spacing between nodes */
	public static final int NODE_SPACING_VERTICAL = 74;

	/** Default width for the special type of node 'DummyNode' */
	public static final int DUMMY_NODE_WIDTH = 10;

	/** Default height for the special type of node 'DummyNode' */
	public static final int DUMMY_NODE_HEIGHT = 74;

	/** Default width for the special type of node 'PortNode' */
	public static final int PORT_NODE_WIDTH = 10;

	/** Default height for the special type of node 'PortNode' */
	public static final int PORT_NODE_HEIGHT = 10;

	/** Default value for horizontal margin in container */
	public static final int CONTAINER_MARGIN_WIDTH = 20;

	/** Default value for vertical margin in container */
	public static final int CONTAINER_MARGIN_HEIGHT = 20;

	/** Default root envelope name */
	public static final String ROOT_ENVELOPE_NAME = "RootEnvelope"; //$NON-NLS-1$

	/** Milli second unit */
	public static final String TIME_UNIT_MILLI = "ms"; //$NON-NLS-1$

	/** Micro second unit */
	public static final String TIME_UNIT_MICRO = "us"; //$NON-NLS-1$

	/**
	 * Property key names as plain string literals; a changed value no longer matches a key stored
	 * elsewhere under the old name.
	 */
	public static final String PROP_KEY_START = "start"; //$NON-NLS-1$

	public static final String PROP_KEY_END = "end"; //$NON-NLS-1$

	public static final String PROP_KEY_EXECUTION = "execution"; //$NON-NLS-1$

	public static final String PROP_KEY_TIME = "time"; //$NON-NLS-1$

	public static final String PROP_KEY_TIMESTAMP = "timestamp"; //$NON-NLS-1$

	/** Preference: visualize graph on demand */
	public static final String PREF_GRAPH_VISUALIZE_ON_DEMAND = "visualize_on_demand"; //$NON-NLS-1$

	// Enumeration for Direction
	public static enum DIRECTION {
		/**
		 * Declared clockwise from the top; any use of ordinal() or values() depends on this order.
		 */
		TOP, RIGHT, BOTTOM, LEFT
	}
}
