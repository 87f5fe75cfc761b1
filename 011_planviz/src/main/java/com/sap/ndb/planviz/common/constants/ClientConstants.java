package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

/**
 * Constants used by the Client for initializing the client window
 * 
 */
public class ClientConstants {
	
    /**
     * Title text of the client window
     */
    public static final String TITLE_TEXT = Messages.APPLICATION_TITLE_XTXT;
    
    /**
     * Initial width of the client window
     */
    public static final int INITIAL_WIDTH = 1024;
    
    /**
     * Initial height of the client window
     */
    public static final int INITIAL_HEIGHT = 768;
}
