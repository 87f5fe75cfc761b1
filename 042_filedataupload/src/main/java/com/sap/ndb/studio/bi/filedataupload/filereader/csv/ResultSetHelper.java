package com.sap.ndb.studio.bi.filedataupload.filereader.csv;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Turns a JDBC ResultSet into string arrays: one of column names and one of column values.
 */
interface ResultSetHelper
{

    /**
     * Get the column names from a result set.
     *
     * @param rs The ResultSet to use.
     * @return An array of column names.
     * @exception SQLException thrown on SQL error.
     */
    String[] getColumnNames(ResultSet rs) throws SQLException;

    /**
     * Get the column values from a result set.
     *
     * @param rs The ResultSet to use.
     * @return An array of column values.
     * @exception SQLException thrown on SQL error.
     * @exception IOException thrown on I/O error.
     */
    String[] getColumnValues(ResultSet rs) throws SQLException, IOException;

}
