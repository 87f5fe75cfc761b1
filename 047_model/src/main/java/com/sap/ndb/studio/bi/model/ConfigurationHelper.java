/*
 * Answers feature questions from two places: the Eclipse platform's command-line arguments, and
 * rows of _SYS_BI.BIMC_CONFIGURATION read over a connection the caller supplies. Each database
 * check runs one fixed query for a single NAME and compares the first row's VALUE with a literal.
 * No connection, no row or an SQLException each yield false. The methods share no state and can be
 * called in any order.
 */
package com.sap.ndb.studio.bi.model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.Platform;

public class ConfigurationHelper {

    /**
     * Matched as a prefix of an argument, so text appended after the flag still counts.
     */
    public static final String COMMAND_LINE_PARAM_NM_JOINS = "-NewDbNMJoinsSupported"; //$NON-NLS-1$

    /**
     * Returns false when the platform is not running, without looking at any arguments; otherwise
     * it returns true as soon as one argument starts with the flag.
     */
    public static boolean hlpNMJoins() {
        if (!Platform.isRunning()) {
            return false;
        }
        
        for (String param : Platform.getCommandLineArgs()) {
            // indexOf == 0 means starts-with: -NewDbNMJoinsSupported and -NewDbNMJoinsSupported=1
            // both match, while x-NewDbNMJoinsSupported does not.
            if (param.indexOf(COMMAND_LINE_PARAM_NM_JOINS) == 0) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * True only when the JOIN_VIEW_FOR_ANALYTIC_VIEW row exists and its VALUE is exactly
     * upper-case TRUE, so a stored true gives false here.
     */
    public static boolean hlpJoinViewForAnalyticViewSupported(final Connection connection) {
        if (connection == null) {
            return false;
        }
        ResultSet ResultSet = null;
        try {
            try {
                final PreparedStatement stmt = connection
                        .prepareStatement("SELECT VALUE FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\" WHERE NAME = 'JOIN_VIEW_FOR_ANALYTIC_VIEW'"); //$NON-NLS-1$
                ResultSet = stmt.executeQuery();
                // Only the first row is read, and short-circuiting keeps an empty result away from
                // getString.
                if (ResultSet != null && ResultSet.next() && ResultSet.getString("VALUE").equals("TRUE")) { //$NON-NLS-1$ //$NON-NLS-2$
                    return true;
                }
            } finally {
                if (ResultSet != null) {
                    ResultSet.close();
                }
            }
        } catch (final SQLException e) {

        }
        return false;
    }
    
    /**
     * Reads MDX_DEPLOY_ATTRIBUTE_VIEW and, unlike the join-view check, compares against lower-case
     * true, so TRUE gives false.
     */
    public static boolean hlpSkipClientAttributeViewDeployment(final Connection connection) {
        if (connection == null) {
            return false;
        }
        ResultSet ResultSet = null;
        try {
            try {
                final PreparedStatement stmt = connection
                        .prepareStatement("SELECT VALUE FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\" WHERE NAME = 'MDX_DEPLOY_ATTRIBUTE_VIEW'"); //$NON-NLS-1$
                ResultSet = stmt.executeQuery();
                if (ResultSet != null && ResultSet.next() && ResultSet.getString("VALUE").equals("true")) { //$NON-NLS-1$ //$NON-NLS-2$
                    return true;
                }
            } finally {
                if (ResultSet != null) {
                    ResultSet.close();
                }
            }
        } catch (final SQLException e) {

        }
        return false;
    }
    
    /**
     * Same query shape for MDX_DEPLOY_ANALYTIC_VIEW; true only for the exact value true.
     */
    public static boolean hlpSkipClientAnalyticViewDeployment(final Connection connection) {
        if (connection == null) {
            return false;
        }
        ResultSet ResultSet = null;
        try {
            try {
                final PreparedStatement stmt = connection
                        .prepareStatement("SELECT VALUE FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\" WHERE NAME = 'MDX_DEPLOY_ANALYTIC_VIEW'"); //$NON-NLS-1$
                ResultSet = stmt.executeQuery();
                if (ResultSet != null && ResultSet.next() && ResultSet.getString("VALUE").equals("true")) { //$NON-NLS-1$ //$NON-NLS-2$
                    return true;
                }
            } finally {
                if (ResultSet != null) {
                    ResultSet.close();
                }
            }
        } catch (final SQLException e) {

        }
        return false;
    }
    
    /**
     * Same query shape for MDX_DEPLOY_ANALYTIC_PRIVILEGES; true only for the exact value true.
     */
    public static boolean hlpSkipClientAnalyticPrivilegeDeployment(final Connection connection) {
        if (connection == null) {
            return false;
        }
        ResultSet ResultSet = null;
        try {
            try {
                final PreparedStatement stmt = connection
                        .prepareStatement("SELECT VALUE FROM \"_SYS_BI\".\"BIMC_CONFIGURATION\" WHERE NAME = 'MDX_DEPLOY_ANALYTIC_PRIVILEGES'"); //$NON-NLS-1$
                ResultSet = stmt.executeQuery();
                if (ResultSet != null && ResultSet.next() && ResultSet.getString("VALUE").equals("true")) { //$NON-NLS-1$ //$NON-NLS-2$
                    return true;
                }
            } finally {
                if (ResultSet != null) {
                    ResultSet.close();
                }
            }
        } catch (final SQLException e) {

        }
        return false;
    }

}
