package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

/**
 * Constants used by the connection dialogs
 * 
 */
public class ConnectionConstants {
    
    /**
     * Field key for the New Connection default name
     */
    public static final String NEW_CONNECTION_DEFAULT_NAME = Messages.DEFAULT_CONNECTION_NAME_XTXT;
    
    /**
     * Field key for the connection list file name
     */
    public static final String CONNECTION_LIST_FILE_NAME = "dbconnections.ser";
    
    /**
     * Field key for the connection list
     */
    public static final String CONNECTION_LIST = Messages.CONNECTION_LIST_XGRP;
    
    /**
     * Field key for the connection list description
     */
    public static final String CONNECTION_DESCRIPTION = Messages.CONNECTION_LIST_YDES;
    
    /**
     * Field key for the connect button
     */
    public static final String CONNECT_BUTTON_TEXT = Messages.CONNECT_XBUT;
    
    /**
     * Field key for the new button
     */
    public static final String NEW_BUTTON_TEXT = Messages.NEW_XBUT;
    
    /**
     * Field key for the duplicate button
     */
    public static final String DUPLICATE_BUTTON_TEXT = Messages.DUPLICATE_XBUT;
    
    /**
     * Field key for the remove button
     */
    public static final String REMOVE_BUTTON_TEXT = Messages.REMOVE_XBUT;
    
    /**
     * Field key for the up button
     */
    public static final String UP_BUTTON_TEXT = Messages.UP_XBUT;
    
    /**
     * Field key for the down button
     */
    public static final String DOWN_BUTTON_TEXT = Messages.DOWN_XBUT;
    
    /**
     * Field key for the save button
     */
    public static final String SAVE_BUTTON_TEXT = Messages.SAVE_XBUT;
    
    /**
     * Field key for the connection detail group
     */
    public static final String CONNECTION_DETAIL_TEXT = Messages.CONNECTION_DETAILS_XGRP;
    
    /**
     * Field key for the connection detail description
     */
    public static final String CONNECTION_DETAIL_DESCRIPTION = Messages.CONNECTION_DETAILS_YDES;
    
    /**
     * Field key for the add connection detail description
     */
    public static final String ADD_CONNECTION_DETAIL_DESCRIPTION = Messages.CONNECTION_DETAILS_NEW_YDES;
    
    /**
     * Field key for the connection detail description field
     */
    public static final String CONNECTION_DETAIL_DESCRIPTION_TEXT = Messages.CONNECTION_DESCRIPTION_XFLD;
    
    /**
     * Field key for the connection detail address field
     */
    public static final String CONNECTION_DETAIL_ADDRESS_TEXT = Messages.CONNECTION_HOST_NAME_XFLD;
    
    /**
     * Field key for the connection detail port field
     */
    public static final String CONNECTION_DETAIL_PORT_TEXT = Messages.CONNECTION_PORT_XFLD;
    
    /**
     * Field key for the connection detail instance number field
     */
    public static final String CONNECTION_DETAIL_INSTANCE_NO_TEXT = Messages.CONNECTION_INSTANCE_NO_XFLD;
    
    /**
     * Field key for the connection detail user field
     */
    public static final String CONNECTION_DETAIL_USER_TEXT = Messages.CONNECTION_DB_USER_XFLD;
    
    /**
     * Field key for the connection detail password field
     */
    public static final String CONNECTION_DETAIL_PASSWORD_TEXT = Messages.CONNECTION_DB_PASS_XFLD;
    
    /**
     * Field key for the session parameter
     */
    public static final String SESSION_KEY_VIZ = "viz";
    
    /**
     * Field key for the session parameter
     */
    public static final String SESSION_KEY_SQL = "sql";
    
    /**
     * Field key for the session parameter
     */
    public static final String SESSION_KEY_TABLE_INSPECTION = "table_ins";
    
    /**
     * Field key for the connection parameter
     */
    public static final String PARAM_KEY_CONN = "connection";
    
    /**
     * Field key for the connection command id
     */
    public static final String COMMAND_ID_SQL = "pvcommand.connectTo";
    
    /**
     * Field key for the connection command id
     */
    public static final String COMMAND_ID_PLAN_TRACE = "pvcommand.connectToPlanTrace";
    
    /**
     * Field key for the connection command id
     */
    public static final String COMMAND_ID_CALC_VIEW = "pvcommand.connectToCalcView";
    
    /**
     * Field key for the connection command id
     */
    public static final String COMMAND_ID_PERF_ANALYSIS = "pvcommand.connectToPerfAnalysis";
    
}
