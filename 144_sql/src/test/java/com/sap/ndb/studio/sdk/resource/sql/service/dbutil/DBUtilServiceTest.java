package com.sap.ndb.studio.sdk.resource.sql.service.dbutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The SQL utility service builds data types of the SQL model and drops a temporary column view
 * over an open connection; a view name that is not "SCHEMA"."VIEW" or that carries an SQL keyword
 * is refused with the bundle's message before any statement runs. The connection records the
 * statements it is given.
 */
class DBUtilServiceTest {

	@Test
	void dataTypesAndDropColumnView() throws Exception {
		List<String> executed = new ArrayList<String>();
		Statement statement = (Statement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Statement.class },
				(proxy, method, args) -> {
					if ("execute".equals(method.getName())) { //$NON-NLS-1$
						executed.add((String) args[0]);
						return Boolean.TRUE;
					}
					return null;
				});
		Connection connection = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "isClosed": //$NON-NLS-1$
						return Boolean.FALSE;
					case "createStatement": //$NON-NLS-1$
						return statement;
					default:
						return null;
					}
				});
		DBUtilService service = new DBUtilService(connection);

		SQLDataType nvarchar = service.getDataType("nvarchar"); //$NON-NLS-1$
		assertTrue(nvarchar instanceof CharacterStringSQLDataType);
		assertEquals("NVARCHAR", nvarchar.getName()); //$NON-NLS-1$
		service.setLength(nvarchar, 40);
		assertEquals(Integer.valueOf(40), service.getLength(nvarchar));
		assertNull(service.getScale(nvarchar));
		assertNull(service.getDataType("NO_SUCH_TYPE")); //$NON-NLS-1$

		service.dropColumnView("\"_SYS_BIC\".\"pkg/CV_SALES_TMP\""); //$NON-NLS-1$
		assertEquals("DROP VIEW \"_SYS_BIC\".\"pkg/CV_SALES_TMP\"", executed.get(0)); //$NON-NLS-1$

		SQLException badFormat = assertThrows(SQLException.class, () -> service.dropColumnView("_SYS_BIC.CV_SALES_TMP")); //$NON-NLS-1$
		assertTrue(badFormat.getMessage().startsWith("Invalid format"), badFormat.getMessage()); //$NON-NLS-1$
		assertThrows(SQLException.class, () -> service.dropColumnView("\"_SYS_BIC\".\"X DROP TABLE T\"")); //$NON-NLS-1$
		assertEquals(1, executed.size());
	}
}
