/*
 * Central file-name constants: extensions for saved plans, traces, rewrite and enumeration steps
 * and other outputs, glob patterns for open and save dialogs, filter arrays built from those
 * patterns, display names, and two fixed names for exhaustive-search output.
 */
package com.sap.ndb.planviz.constant;

public class FileConstants {
    /**
     * Extensions include the leading dot, so they append straight to a base name: "plan" +
     * FILE_EXT_PLAN_VIZ gives "plan.plv".
     */
    public static final String FILE_EXT_PLAN_VIZ = ".plv";
    public static final String FILE_EXT_PLAN_TRACE = ".plz";
    public static final String FILE_EXT_PLAN_TRACE_TAR = ".plt";
    public static final String FILE_EXT_PLAN_REWRITE = ".plr";
    public static final String FILE_EXT_PLAN_ENUM = ".ple";
    public static final String FILE_EXT_CALC_SCENARIO = ".cal";
    public static final String FILE_EXT_PLAN_ENCRYPTED = ".plx";
    
    public static final String FILE_EXT_PERF_TRACE = ".cpt";
    public static final String FILE_EXT_MSR_TRACE = ".msr";
    public static final String FILE_EXT_CTX_TRACE = ".ctx";
    public static final String FILE_EXT_PRM_TRACE = ".prm";
    public static final String FILE_EXT_HASH_TRACE = ".hsh";
    public static final String FILE_EXT_HASH_APX_TRACE = ".apx";
    
    /**
     * Patterns, unlike the extensions above, carry a leading "*" wildcard, and "*.*" is the
     * catch-all placed last in each filter array below.
     */
    public static final String FILE_FILTER_EXT_ALL_XLST = "*.*";
    /**
     * One string holding three semicolon-separated patterns, so image types take a single slot in
     * any filter array.
     */
    public static final String FILE_FILTER_EXT_IMG_XLST = "*.png;*.jpeg;*.tiff";
    public static final String FILE_FILTER_EXT_PLV_XLST = "*.plv";
    public static final String FILE_FILTER_EXT_PLZ_XLST = "*.plz";
    public static final String FILE_FILTER_EXT_PLT_XLST = "*.plt";
    public static final String FILE_FILTER_EXT_PERF_XLST = "*.cpt";
    public static final String FILE_FILTER_EXT_LOG_XLST = "*.log";
    public static final String FILE_FILTER_EXT_SQL_XLST = "*.sql";

    /**
     * Each array lists the specific pattern first and the catch-all last. These arrays are public
     * and mutable, so a caller writing into one changes it for every user.
     */
    public static final String[] XML_FILTER_EXTS = {FILE_FILTER_EXT_PLV_XLST, FILE_FILTER_EXT_ALL_XLST};
    public static final String[] LOG_FILTER_EXTS = {FILE_FILTER_EXT_LOG_XLST, FILE_FILTER_EXT_ALL_XLST};
    public static final String[] SQL_FILTER_EXTS = {FILE_FILTER_EXT_SQL_XLST, FILE_FILTER_EXT_ALL_XLST};
    public static final String[] IMAGE_FILTER_EXTS ={FILE_FILTER_EXT_IMG_XLST, FILE_FILTER_EXT_ALL_XLST};
    public static final String[] SAVE_AS_FILTER_EXTS ={FILE_FILTER_EXT_PLV_XLST, FILE_FILTER_EXT_IMG_XLST, FILE_FILTER_EXT_ALL_XLST};

    public static final String[] PLX_SAVE_AS_FILTER_EXTS ={FILE_EXT_PLAN_ENCRYPTED, FILE_FILTER_EXT_ALL_XLST};
    
    public static final String EXHAUSTIVE_SEARCH_RESULT = "exhaustive_search_result";
    public static final String EXHAUSTIVE_SEARCH_PINNED_ID_FILE = "pinnedIds.txt";
    
    
    public static final String[] SQL_FILTER_NAME = {"SQL Files (*.sql)"};
    public static final String[] XML_FILTER_NAME = {"PlanViz Files (*.plv)"};
    public static final String[] PLX_FILTER_NAME = {"PlanViz Encrypted Files (.plx)"};
    public static final String[] LOG_FILTER_NAME = {"Log File (*.log)"};
    public static final String[] IMAGE_FILTER_NAME = {"Image File (*.png, *.jpeg, *.tiff)"};
    


}
