/*
 * Reads the database server's current date over a given JDBC connection and returns it as a
 * java.util.Date. Both SQL failures and parse failures are logged and reported to the caller as
 * the same ValidationException.
 */
package com.sap.ndb.studio.view.rules.util;

import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DBUtil {

    public static Date getDate(Connection sysConnection) throws ValidationException {
        try {
            Statement hanadb_stmt = sysConnection.createStatement();
            // The date comes from the database server rather than the local clock, by selecting
            // current_date from the one-row DUMMY table.
            ResultSet rs = hanadb_stmt.executeQuery("select current_date  from \"PUBLIC\".\"DUMMY\" ");
            Object dateObj = null;
            // The value is read as text for the parser below; if more than one row came back, the
            // last row would win.
            while (rs.next()) {

                dateObj = rs.getString(1);
            }
            // Only year, month and day are parsed, so the returned Date falls at midnight in the
            // JVM's default time zone.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

            try {
                return (df.parse(dateObj.toString()));
            }
            catch (ParseException e) {
                RuleActivator.getLogger().log(e.getMessage(), e);
                throw new ValidationException(Messages.COULD_NOT_RETRIVE_THE_DATE_FROM_SYSTEM_XMSG);
            }
        }
        catch (SQLException e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(Messages.COULD_NOT_RETRIVE_THE_DATE_FROM_SYSTEM_XMSG);
        }
    }

}
