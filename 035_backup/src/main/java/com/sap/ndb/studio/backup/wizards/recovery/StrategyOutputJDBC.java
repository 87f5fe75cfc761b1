/*
 * Reads the strategyOutput.xml trace file of a tenant database through SQL on a caller-supplied
 * connection. Both read and readFileInfo first look up the host of the tenant's master indexserver
 * with getMasterIndexserver, then query the system views for that host and database name. read
 * returns the file content joined into one string, and readFileInfo returns its size and
 * modification date in a FileInfo. Every SQL failure or missing row surfaces as a
 * StrategyOutputException, and each statement is closed before the method returns.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class StrategyOutputJDBC {
    
    /**
     * string_agg joins the file's content rows into a single value; the host and the database name
     * are bound in that order.
     */
    private static final String SQL_FETCH_FILE = "select string_agg(content) from SYS_DATABASES.M_TRACEFILE_CONTENTS " +
        "where file_name = 'strategyOutput.xml' and host = ? and database_name = ?";
    
    private static final String SQL_FETCH_FILE_INFO = "select file_size, file_mtime from SYS_DATABASES.M_TRACEFILES " +
        "where file_name = 'strategyOutput.xml' and host = ? and database_name = ?";
    
    private static final String SQL_MASTER_INDEXSERVER =
        "select host from SYS_DATABASES.M_SERVICES where database_name = ? and service_name = 'indexserver' and detail = 'master'";

    /**
     * Borrowed from the caller; no method here closes it.
     */
    private Connection connection;

    /**
     * Non-static inner class, so each instance is tied to an enclosing StrategyOutputJDBC.
     */
    public class FileInfo {
        private int size;
        private Date date;
        
        public FileInfo(int size, Date date) {
            super();
            this.size = size;
            this.date = date;
        }
        public int getSize() {
            return size;
        }
        public Date getDate() {
            return date;
        }
    }
    
    public StrategyOutputJDBC(Connection connection) {
        this.connection = connection;
    }
    
    public String read(String selectedDB) throws StrategyOutputException {
        // The host lookup runs first and may throw before this method opens any statement.
        String host = getMasterIndexserver(selectedDB);
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement(SQL_FETCH_FILE);
            stmt.setString(1, host);
            stmt.setString(2, selectedDB);
            ResultSet rs = stmt.executeQuery();
            if (!rs.next()) {
                throw new StrategyOutputException("File is empty");
            }
            return rs.getString(1);
        } catch (SQLException e) {
            throw new StrategyOutputException(e);
        } finally {
            // Close failures are ignored so they cannot replace the returned content or an
            // exception already being thrown.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {}
            }
        }
    }

    public FileInfo readFileInfo(String selectedDB) throws StrategyOutputException {
        String host = getMasterIndexserver(selectedDB);
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement(SQL_FETCH_FILE_INFO);
            stmt.setString(1, host);
            stmt.setString(2, selectedDB);
            ResultSet rs = stmt.executeQuery();
            if (!rs.next()) {
                throw new StrategyOutputException("Could not read file info for strategyOutput.xml");
            }
            int size = rs.getInt(1);
            // getDate yields a java.sql.Date, so only the date part of file_mtime is kept.
            Date date = rs.getDate(2);
            return new FileInfo(size, date);
        } catch (SQLException e) {
            throw new StrategyOutputException(e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {}
            }
        }
    }
    
    private String getMasterIndexserver(String tenantName) throws StrategyOutputException {
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement(SQL_MASTER_INDEXSERVER);
            stmt.setString(1, tenantName);
            ResultSet rs = stmt.executeQuery();
            // If several services report as master, only the first row is used.
            if (!rs.next()) {
                throw new StrategyOutputException("Cannot get host of master indexserver of tenant database");
            }
            return rs.getString(1);
        } catch (SQLException e) {
            throw new StrategyOutputException(e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {}
            }
        }
    }
    
}
