/*
 * Tests, without a database, how JDBCConnectionProps builds a system's id and jdbc:sap URL, that
 * JDBCDefaultDriver passes that URL through unchanged, and how JDBCExceptionHandler and
 * JDBCConnectionStatus turn exceptions into messages. The first test covers a single database, a
 * tenant given as name and port text, a system database, and a user URL with several hosts.
 */
package com.sap.ndb.studio.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;

import java.sql.SQLException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The connection properties of a system build its id and its jdbc:sap:// URL, which the default
 * driver adapter hands to the driver; the exception handler turns server error codes into the
 * bundle's messages. No server is contacted.
 */
class JDBCConnectionTest {

	@Test
	void connectionPropertiesBuildIdAndUrl() {
		JDBCConnectionProps single = new JDBCConnectionProps();
		single.setSystemName("abc");
		single.setSystem("dbhost", 2, DATABASE_TYPE.SINGLE_DB, null);
		// For instance 2 the expected SQL port is 30215, and the id joins the upper-cased system
		// name, host, two-digit instance and database type with colons.
		assertEquals(30215, single.getSQLPort());
		assertEquals("ABC:DBHOST:02:SINGLEDB", single.getId());
		assertEquals("jdbc:sap://dbhost:30215?reconnect=true&timeout=0", single.getUrl());
		assertEquals("com.sap.ndb.studio.jdbc.defaultdriver", single.getDriverId());

		JDBCConnectionProps tenant = new JDBCConnectionProps();
		tenant.setSystemName("abc");
		// The tenant text DB1 : 30041 is read despite its spaces: the URL uses port 30041, and the
		// id ends with DB1:30041 in place of a database type.
		tenant.setSystem("dbhost", 0, DATABASE_TYPE.USER_DB, "DB1 : 30041");
		tenant.setDistribution(false);
		assertEquals("ABC:DBHOST:00:DB1:30041", tenant.getId());
		// Turning distribution off adds distribution=off between the generated reconnect and
		// timeout arguments.
		assertEquals("jdbc:sap://dbhost:30041?reconnect=true&distribution=off&timeout=0", tenant.getUrl());

		JDBCConnectionProps system = new JDBCConnectionProps();
		system.setSystem("dbhost", 3, DATABASE_TYPE.SYSTEM_DB, null);
		// The system database URL has no port; the database name and the two-digit instance number
		// go into the query instead.
		assertEquals("jdbc:sap://dbhost?databaseName=SYSTEMDB&instanceNumber=03&reconnect=true&timeout=0",
				system.getUrl());

		// A URL with several hosts and own arguments: repeated generated arguments are dropped.
		single.setUrl("jdbc:sap://h1:30015;h2:30015?encrypt=true&timeout=5");
		assertEquals(Arrays.asList("h1:30015", "h2:30015"), single.getSystemHosts());
		// Worked example: the generated reconnect=true and timeout=0 come first, so the user's
		// timeout=5 is dropped as a repeat, encrypt=true is kept after them, and the host list
		// stays as given.
		assertEquals("jdbc:sap://h1:30015;h2:30015?reconnect=true&timeout=0&encrypt=true", single.getUrl());

		JDBCDefaultDriver driver = new JDBCDefaultDriver();
		assertEquals("com.sap.db.jdbc.Driver", driver.getDriverClassName());
		// The driver adapter returns exactly the URL the properties build.
		assertEquals(single.getUrl(), driver.getConnectURL(single));
	}

	@Test
	void serverErrorCodesBecomeMessages() {
		JDBCExceptionHandler privilege = new JDBCExceptionHandler(new SQLException("insufficient privilege", "HY000", 258));
		assertEquals(258, privilege.getMessageCode());
		assertEquals("Insufficient privilege: the user is not authorized for this action.", privilege.getMessageText());
		assertFalse(privilege.isEngineDown());

		// The three-argument constructor puts the given user name into the message text.
		JDBCExceptionHandler change = new JDBCExceptionHandler(new SQLException("password expired", "HY000", 414), null, "ALICE");
		assertEquals("User ALICE must change the password before logging on.", change.getMessageText());

		JDBCExceptionHandler deactivated = new JDBCExceptionHandler(new SQLException("user is deactivated [1]", "HY000", 415));
		assertEquals("The user was deactivated by an administrator.", deactivated.getMessageText());

		SQLException noCertificate = new SQLException("no certificates", "HY000", -11389);
		// The outer code -813 is not what gets reported; the expected code 11389 and its text come
		// from the cause, without the sign.
		JDBCExceptionHandler ssl = new JDBCExceptionHandler(new SQLException("cannot connect", "08S01", -813, noCertificate));
		assertEquals(11389, ssl.getMessageCode());
		assertEquals("No certificates were found.", ssl.getMessageText());

		JDBCExceptionHandler unknown = new JDBCExceptionHandler(new SQLException("socket closed", "08S01", -10709));
		// A code with no known message falls back to the exception's own message, and this code is
		// expected to count as engine down.
		assertEquals("socket closed", unknown.getMessageText());
		assertTrue(unknown.isEngineDown());

		// A missing driver class is reported with the class name appended to the status message.
		JDBCConnectionStatus status = new JDBCConnectionStatus(new ClassNotFoundException("com.sap.db.jdbc.Driver"));
		assertEquals("The JDBC driver was not found: com.sap.db.jdbc.Driver", status.getMessage());
	}
}
