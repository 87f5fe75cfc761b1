package com.sap.ndb.planviz.statistics.common.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Messages abstracted from properties
 */
public class Messages extends NLS {
    /**
     * Base name of the properties bundle. NLS assigns each entry to the public static String field
     * with the same name.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.planviz.statistics.common.i18n.messages"; //$NON-NLS-1$

    /**
     * XTXT constant
     */
    public static String ZOOM_FIT_XTXT;

    /**
     * XTXT constant
     */
    public static String ZOOM_IN_XTXT;

    /**
     * XTXT constant
     */
    public static String ZOOM_OUT_XTXT;

    /**
     * XTOL constant
     */
    public static String DOUBLE_CLICK_TO_CLOSE_XTOL;

    /**
     * XTOL constant
     */
    public static String LEGEND_ON_OFF_XTOL;

    /**
     * YMSG constant
     */
    public static String INVALID_AXIS_SETTING_YMSG;

    /**
     * YMSG constant
     */
    public static String INVALID_AXIS_TYPE_YMSG;

    /**
     * YMSE constant
     */
    public static String INVALID_TYPE_YMSE;

    /**
     * YMSG constant
     */
    public static String VIEW_IS_NOT_AVAILABLE_YMSG;

    /**
     * YMSE constant
     */
    public static String NO_AXIS_STYLE_YMSE;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Only the static fields are meant to be used.
     */
    private Messages() {
        // private constructor to prevent instantiation
    }
}
