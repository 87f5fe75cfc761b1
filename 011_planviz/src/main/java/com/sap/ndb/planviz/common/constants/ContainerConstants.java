package com.sap.ndb.planviz.common.constants;

/**
 * Constants used by Containers (e. g. WorkbenchWindowAdvisor)
 * 
 */
public class ContainerConstants {
    
    /**
     * Field key for the connection area
     */
    public static final String CONNECTION_AREA = "connectionArea";
    
    /**
     * Field key for the difference area
     */
    public static final String DIFF_AREA = "diffArea";
    
    /**
     * Field key for the outline area
     */
    public static final String OUTLINE_AREA = "outlineArea";
    
    /**
     * Field key for the properties and console area
     */
    public static final String PROPERTIES_AND_CONSOLE_AREA = "propertiesAndConsoleArea";
    
    /**
     * Field key for the profile area
     */
    public static final String PROFILE_AREA = "profileArea";
    
    /**
     * Field key for the page index of the search space page
     */
    public static final int PLAN_SEARCH_SPACE_PAGE_INDEX = 1;
    
    /**
     * Mode how the workbench has been opened
     * 
     */
    public enum OPEN_MODE {
        /**
         * NONE is declared first, so its ordinal is 0. Reordering these constants changes
         * ordinal() and compareTo results for any code that depends on them.
         */
        NONE, FILE, DB
    }
    
}
