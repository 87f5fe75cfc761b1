package com.sap.ndb.studio.hampton.common;

/**
 * Command ids passed to CommandUtil.execute; command handlers must be registered under exactly
 * these strings.
 */
public interface Commands
{
    /**
     * The command id for adding the issue markers of a plan
     */
    public static final String ADD_PLAN_MARKERS = "com.sap.ndb.studio.hampton.planissues.addMarkers"; //$NON-NLS-1$
    /**
     * The command id for removing the issue markers of a plan
     */
    public static final String REMOVE_PLAN_MARKERS = "com.sap.ndb.studio.hampton.planissues.removeMarkers"; //$NON-NLS-1$
}
