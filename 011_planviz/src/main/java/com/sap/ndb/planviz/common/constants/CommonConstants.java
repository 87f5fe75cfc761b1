package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Common Constants used by more than one class
 * 
 */
public class CommonConstants {
    
    /**
     * Formatter for decimal values with up to three places behind decimal point
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(
            "###,##0.###");
    
    /**
     * Formatter for decimal values without places behind decimal point
     */
    public static final DecimalFormat DECIMAL_FORMAT_1 = new DecimalFormat(
            "###,##0");
    
    /**
     * Formatter for decimal values with up to one place behind decimal point
     */
    public static final DecimalFormat DECIMAL_FORMAT_2 = new DecimalFormat(
            "###,##0.#");
    
    /**
     * Formatter for decimal values with two places behind decimal point
     */
    public static final DecimalFormat DECIMAL_FORMAT_3 = new DecimalFormat(
            "###,##0.00");
    
    /**
     * Formatter for decimal values with one place behind decimal point
     */
    public static final DecimalFormat DECIMAL_FORMAT_4 = new DecimalFormat(
            "###,##0.0");
    
    /**
     * Key for the parameter of the plan cache advanced search
     */
    public static final String PARAM_SQL_PARAMETERS = "param_sql_parameters";
    
    /**
     * Key for the parameter of the plan cache advanced search
     */
    public static final String PARAM_SQL_SCHEMA = "param_sql_schema";
    
    /**
     * ID for the advanced search options where all items are selected
     */
    public static final int ALL_ID = 0;
    
    /**
     * ID for the advanced search options where "True" is selected
     */
    public static final int TRUE_ID = 1;
    
    /**
     * ID for the advanced search options where "False" is selected
     */
    public static final int FALSE_ID = 2;
    
    /**
     * Label for the advanced search option "All"
     */
    public static final String ALL_LABEL = Messages.PLAN_CACHE_ADV_SEARCH_ALL_XLST;
    
    /**
     * Label for the advanced search option "True"
     */
    public static final String TRUE_LABEL = Messages.TRUE_XLST;
    
    /**
     * Label for the advanced search option "False"
     */
    public static final String FALSE_LABEL = Messages.FALSE_XLST;
    
    /**
     * Hovertext of the "Compile" button
     */
    public static final String COMPILE_BUTTON_TOOLTIP_TEXT = Messages.COMPILE_XMIT;
    
    /**
     * Hovertext of the "Previous" button
     */
    public static final String PREVIOUS_BUTTON_TOOLTIP_TEXT = Messages.PREVIOUS_XMIT;
    
    /**
     * Hovertext of the "Next" button
     */
    public static final String NEXT_BUTTON_TOOLTIP_TEXT = Messages.NEXT_XMIT;
    
    /**
     * Hovertext of the "Refresh" button
     */
    public static final String REFRESH_BUTTON_TOOLTIP_TEXT = Messages.REFRESH_XMIT;
    
    /**
     * Date format
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    
    
    /**
     * Query that returns "rewrite rules" information from
     * <code>M_DEV_SQL_REWRITE_RULES</code>
     */
    public static final String REWRITE_RULES_QUERY = "SELECT * FROM"
            + " \"SYS\".\"M_DEV_SQL_REWRITE_RULES\""; //$NON-NLS-1$
    
    /**
     * Query to get descriptions of disabled rules from
     * <code>M_DEV_SQL_REWRITE_RULES</code>
     */
    public static final String DISABLED_RULES_QUERY = "SELECT DESCRIPTION "
            + "FROM \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" " //$NON-NLS-1$
            + "WHERE IS_ENABLED = 'FALSE'"; //$NON-NLS-1$
    
    /**
     * Query that returns the <code>RULE_NAME</code> of the specified rule from
     * <code>M_DEV_SQL_REWRITE_RULES</code>
     */
    public static final String GET_RULE_NAME_QUERY = "SELECT RULE_NAME FROM"
            + " \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" WHERE INDISPENSABLE = 'FALSE'"
            + " AND DESCRIPTION = ?"; //$NON-NLS-1$
    
    /**
     * Query to check whether a rule is enabled or not from
     * <code>M_DEV_SQL_REWRITE_RULES</code>
     */
    public static final String CHECK_ENABLED_QUERY = "SELECT IS_ENABLED FROM"
            + " \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" WHERE DESCRIPTION = ?"; //$NON-NLS-1$
    
    /**
     * Query to return results of all sessions whose <code>CONNECTION_TYPE</code>
     * is 'Remote' on the <code>M_CONNECTIONS</code> table
     */
    public static final String SESSION_LIST_QUERY = "SELECT\n" //$NON-NLS-1$
            + "\tSC3.VALUE AS \"Application Name\",\n" //$NON-NLS-1$
            + "\tSC2.VALUE AS \"Application Version\",\n" //$NON-NLS-1$
            + "\tSC1.VALUE AS \"Application User\",\n" //$NON-NLS-1$
            + "\tC.USER_NAME AS \"Database User\"\n" //$NON-NLS-1$
            + "FROM\n" //$NON-NLS-1$
            + "\tM_CONNECTIONS C    \n" //$NON-NLS-1$
            + "LEFT OUTER JOIN\n" //$NON-NLS-1$
            + "\tM_SESSION_CONTEXT SC1        \n" //$NON-NLS-1$
            + "\t\tON SC1.HOST = C.HOST        \n" //$NON-NLS-1$
            + "\t\tAND SC1.PORT = C.PORT        \n" //$NON-NLS-1$
            + "\t\tAND SC1.CONNECTION_ID = C.CONNECTION_ID        \n" //$NON-NLS-1$
            + "\t\tAND SC1.KEY = 'APPLICATIONUSER'     \n" //$NON-NLS-1$
            + "LEFT OUTER JOIN\n" //$NON-NLS-1$
            + "\tM_SESSION_CONTEXT SC2        \n" //$NON-NLS-1$
            + "\t\tON SC2.HOST = C.HOST        \n" //$NON-NLS-1$
            + "\t\tAND SC2.PORT = C.PORT        \n" //$NON-NLS-1$
            + "\t\tAND SC2.CONNECTION_ID = C.CONNECTION_ID        \n" //$NON-NLS-1$
            + "\t\tAND SC2.KEY = 'APPLICATIONVERSION'    \n" //$NON-NLS-1$
            + "LEFT OUTER JOIN\n" //$NON-NLS-1$
            + "\tM_SESSION_CONTEXT SC3        \n" //$NON-NLS-1$
            + "\t\tON SC3.HOST = C.HOST        \n" //$NON-NLS-1$
            + "\t\tAND SC3.PORT = C.PORT        \n" //$NON-NLS-1$
            + "\t\tAND SC3.CONNECTION_ID = C.CONNECTION_ID        \n" //$NON-NLS-1$
            + "\t\tAND SC3.KEY = 'APPLICATION'    \n" //$NON-NLS-1$
            + "WHERE\n" //$NON-NLS-1$
            + "\tC.CONNECTION_TYPE = 'Remote'   \n" //$NON-NLS-1$
            + "\tAND C.LOGICAL_CONNECTION_ID = C.CONNECTION_ID   \n" //$NON-NLS-1$
            + "GROUP BY\n" //$NON-NLS-1$
            + "\tC.USER_NAME, SC1.VALUE, SC2.VALUE, SC3.VALUE"; //$NON-NLS-1$
    
}
