/*
 * Drives the deployment schema service with proxy connections that record every prepared SQL text
 * and answer the configuration query with one row or none. The test first runs with custom
 * deployment schemas off, then turns them on through Configuration and checks the query and the
 * fallback.
 */
package com.sap.ndb.studio.sdk.base.deploymentschema.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Activated views go to _SYS_BIC unless custom deployment schemas are enabled; then the schema is
 * read from _SYS_BI.BIMC_CONFIGURATION, for the object or for all objects.
 */
class BIMCConfBasedDeploymentSchemaServiceTest {

	@Test
	void theDeploymentSchemaIsSysBicUnlessConfigured() throws Exception {
		BIMCConfBasedDeploymentSchemaService service = new BIMCConfBasedDeploymentSchemaService();
		List<String> queries = new ArrayList<String>();
		// A null connection is rejected with ConnectionException and a null object name with
		// InvalidInputException.
		assertThrows(ConnectionException.class, () -> service.getDeploymentSchemaName(null, "p::v")); //$NON-NLS-1$
		assertThrows(InvalidInputException.class, () -> service.getDeploymentSchemaName(server(queries, "X"), null)); //$NON-NLS-1$
		assertEquals("_SYS_BIC", service.getDeploymentSchemaName(server(queries, "X"), "p::v")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// With custom schemas off the answer is fixed and no statement is prepared at all.
		assertTrue(queries.isEmpty());

		Configuration.setAddParameter(Configuration.COMMAND_LINE_PARAM_CUSTOM_DEPLOYMENT_SCHEMA, null);
		assertEquals("MY_SCHEMA", service.getDeploymentSchemaName(server(queries, "MY_SCHEMA"), "p::it's")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Both the general key and the key for the object are queried, with the single quote in
		// the name doubled: it's becomes it''s.
		assertTrue(queries.get(0).contains("NAME IN ('DEPLOYMENT_SCHEMA', 'DEPLOYMENT_SCHEMA_p::it''s')"), queries.get(0)); //$NON-NLS-1$
		// When the query returns no row the service falls back to _SYS_BIC.
		assertEquals("_SYS_BIC", service.getDeploymentSchemaName(server(queries, null), "p::v")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** A connection whose configuration query has one row with the given value, or no row for null. */
	private static Connection server(List<String> queries, String value) {
		// The flag lets next() return true once, and never when the value is null, so null stands
		// for an empty result.
		boolean[] read = { false };
		ResultSet result = proxy(ResultSet.class, name -> {
			if ("next".equals(name)) { //$NON-NLS-1$
				boolean first = value != null && !read[0];
				read[0] = true;
				return first;
			}
			return "getString".equals(name) ? value : Boolean.FALSE; //$NON-NLS-1$
		});
		PreparedStatement statement = proxy(PreparedStatement.class, name -> "executeQuery".equals(name) ? result : Boolean.FALSE); //$NON-NLS-1$
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				(p, method, args) -> {
					if ("prepareStatement".equals(method.getName())) { //$NON-NLS-1$
						// The SQL text of each prepared statement is recorded so the test can
						// inspect it.
						queries.add((String) args[0]);
						return statement;
					}
					return Boolean.FALSE;
				});
	}

	private interface Answer {
		Object answer(String method);
	}

	private static <T> T proxy(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> method.getReturnType() == void.class ? null : answer.answer(method.getName())));
	}
}
