package com.sap.ndb.studio.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.Test;

/**
 * The table search of the catalog (as code completion and the find table dialog run it in a job):
 * a case-insensitive search for "system.tab%" finds nothing by name, so the input is read as
 * schema SYSTEM plus table prefix TAB and searched again in that schema. Rows of one table found
 * twice give one result, and the results are cached per server and user. The JDBC connection is a
 * fake answering the two catalog queries.
 */
class TableSearchJobTest {

	@Test
	void searchFallsBackToSchemaPrefixAndCachesTheResult() throws Exception {
		List<Map<Integer, Object>> queries = new ArrayList<Map<Integer, Object>>();
		Connection connection = connection(queries);
		String url = "jdbc:sap://dbhost:30015"; //$NON-NLS-1$

		List<Vector<IFoundTable>> results = new ArrayList<Vector<IFoundTable>>();
		Job job = new Job("Find tables") { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				results.add(CatalogUIPlugin.getTableNamesNoProgressService(connection, url, "system.tab%", null, null, 10)); //$NON-NLS-1$
				results.add(CatalogUIPlugin.getTableNamesNoProgressService(connection, url, "system.tab%", null, null, 10)); //$NON-NLS-1$
				return Status.OK_STATUS;
			}
		};
		job.schedule();
		job.join();
		assertTrue(job.getResult().isOK());

		// First by name in all schemas, then by prefix TAB in schema SYSTEM (the longest schema
		// the input starts with); every kind of object is asked for.
		assertEquals(2, queries.size());
		assertEquals("%", queries.get(0).get(1)); //$NON-NLS-1$
		assertEquals("SYSTEM.TAB%", queries.get(0).get(2)); //$NON-NLS-1$
		Map<Integer, Object> bySchema = queries.get(1);
		assertEquals("SYSTEM", bySchema.get(1)); //$NON-NLS-1$
		assertEquals("TAB%", bySchema.get(2)); //$NON-NLS-1$
		assertEquals(Arrays.asList("SYNONYM", "TABLE", "SYSTEM TABLE", "USER DEFINED", "VIEW", "VIEW"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				Arrays.asList(bySchema.get(3), bySchema.get(6), bySchema.get(9), bySchema.get(12), bySchema.get(15), bySchema.get(18)));

		Vector<IFoundTable> found = results.get(0);
		assertEquals(2, found.size());
		IFoundTable table = found.get(0);
		assertEquals("TAB1 (SYSTEM)", table.getDisplayString()); //$NON-NLS-1$
		assertEquals("\"SYSTEM\".\"TAB1\"", table.getReplacementString()); //$NON-NLS-1$
		assertEquals("TABLE", table.getTableType()); //$NON-NLS-1$
		assertTrue(table.isColumnTable());
		assertEquals("Sales orders", table.getComment()); //$NON-NLS-1$
		assertEquals("TAB2", found.get(1).getTableName()); //$NON-NLS-1$
		assertTrue(found.get(1).isVirtualTable());

		// The second search is answered from the cache of this server and user.
		assertSame(found, results.get(1));
	}

	/**
	 * A connection of user USER1 with schemas SYS and SYSTEM. The table query answers only when
	 * it is limited to schema SYSTEM: column table TAB1 (twice, as from two branches) and
	 * virtual table TAB2.
	 */
	private static Connection connection(List<Map<Integer, Object>> queries) {
		DatabaseMetaData metaData = proxy(DatabaseMetaData.class, (name, args) -> {
			if (name.equals("getUserName")) { //$NON-NLS-1$
				return "USER1"; //$NON-NLS-1$
			}
			if (name.equals("getSchemas")) { //$NON-NLS-1$
				return rows(row("TABLE_SCHEM", "SYS"), row("TABLE_SCHEM", "SYSTEM")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			throw new UnsupportedOperationException(name);
		});
		return proxy(Connection.class, (name, args) -> {
			if (name.equals("getMetaData")) { //$NON-NLS-1$
				return metaData;
			}
			if (name.equals("prepareStatement")) { //$NON-NLS-1$
				Map<Integer, Object> parameters = new HashMap<Integer, Object>();
				queries.add(parameters);
				return proxy(PreparedStatement.class, (stmtName, stmtArgs) -> {
					if (stmtName.equals("setString")) { //$NON-NLS-1$
						parameters.put((Integer) stmtArgs[0], stmtArgs[1]);
						return null;
					}
					if (stmtName.equals("setNull")) { //$NON-NLS-1$
						parameters.put((Integer) stmtArgs[0], null);
						return null;
					}
					if (stmtName.equals("executeQuery")) { //$NON-NLS-1$
						if (!"SYSTEM".equals(parameters.get(1))) { //$NON-NLS-1$
							return rows();
						}
						return rows(table("TAB1", "TABLE", "Sales orders", "TRUE", "COLUMN"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
								table("TAB1", "TABLE", "Sales orders", "TRUE", "COLUMN"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
								table("TAB2", "TABLE", "", "FALSE", "VIRTUAL")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}
					if (stmtName.equals("close") || stmtName.equals("cancel")) { //$NON-NLS-1$ //$NON-NLS-2$
						return null;
					}
					throw new UnsupportedOperationException(stmtName);
				});
			}
			throw new UnsupportedOperationException(name);
		});
	}

	private static Map<String, String> table(String name, String type, String remarks, String isColumnTable,
			String hanaType) {
		Map<String, String> row = row("TABLE_SCHEM", "SYSTEM"); //$NON-NLS-1$ //$NON-NLS-2$
		row.put("TABLE_NAME", name); //$NON-NLS-1$
		row.put("TABLE_TYPE", type); //$NON-NLS-1$
		row.put("REMARKS", remarks); //$NON-NLS-1$
		row.put("IS_COLUMN_TABLE", isColumnTable); //$NON-NLS-1$
		row.put("HANA_TYPE", hanaType); //$NON-NLS-1$
		return row;
	}

	private static Map<String, String> row(String column, String value) {
		Map<String, String> row = new HashMap<String, String>();
		row.put(column, value);
		return row;
	}

	/** A forward-only result set over the rows; getString(1) reads the first column asked for. */
	@SafeVarargs
	private static ResultSet rows(Map<String, String>... rows) {
		Iterator<Map<String, String>> it = Arrays.asList(rows).iterator();
		Map<String, String>[] current = newRow();
		return proxy(ResultSet.class, (name, args) -> {
			if (name.equals("next")) { //$NON-NLS-1$
				current[0] = it.hasNext() ? it.next() : null;
				return current[0] != null;
			}
			if (name.equals("getString")) { //$NON-NLS-1$
				if (args[0] instanceof Integer) {
					return current[0].values().iterator().next();
				}
				return current[0].get(args[0]);
			}
			if (name.equals("close")) { //$NON-NLS-1$
				return null;
			}
			throw new UnsupportedOperationException(name);
		});
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String>[] newRow() {
		return new Map[1];
	}

	/** Answers the calls of an interface. */
	private interface Answer {
		Object answer(String method, Object[] args) throws Exception;
	}

	private static <T> T proxy(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(TableSearchJobTest.class.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> {
					if (method.getName().equals("toString")) { //$NON-NLS-1$
						return type.getSimpleName();
					}
					if (method.getName().equals("hashCode")) { //$NON-NLS-1$
						return System.identityHashCode(p);
					}
					if (method.getName().equals("equals")) { //$NON-NLS-1$
						return p == args[0];
					}
					return answer.answer(method.getName(), args);
				}));
	}
}
