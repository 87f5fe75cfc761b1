package com.sap.ndb.studio.sdk.base.proposals.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/**
 * Joins and related tables are proposed from the ABAP dictionary's foreign key table DD08L: the
 * queries are built from the given tables and schema, and each relation becomes a one-column join.
 */
class ProposalsManagerTest {

	private static final String[] DD08L = { "TABNAME", "FIELDNAME", "CHECKTABLE", "CARDLEFT", "CARD" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	@Test
	void joinsAreProposedBetweenTheGivenTables() throws Exception {
		List<String> queries = new ArrayList<String>();
		Connection connection = connection(queries, sql -> rows(DD08L,
				new String[] { "VBAK", "KUNNR", "KNA1", "1", "N" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				new String[] { "VBAK", "MANDT", "vbak", "1", "1" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		List<IJoinInfo> joins = new ProposalsManager().proposeJoins(connection, Arrays.asList("VBAK", "O'X"), "SAP\"R3"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		assertTrue(queries.get(0).contains(" FROM \"SAP\"\"R3\".DD08L WHERE TABNAME IN('VBAK','O''X' )"), queries.get(0)); //$NON-NLS-1$
		assertTrue(queries.get(0).contains("AND CHECKTABLE IN  ('VBAK','O''X')"), queries.get(0)); //$NON-NLS-1$
		assertEquals(1, joins.size());
		IJoinInfo join = joins.get(0);
		assertEquals("VBAK", join.getLeftTable()); //$NON-NLS-1$
		assertEquals("KNA1", join.getRightTable()); //$NON-NLS-1$
		assertEquals(Arrays.asList("KUNNR"), join.getLeftColumns()); //$NON-NLS-1$
		assertEquals(Arrays.asList("KUNNR"), join.getRightColumns()); //$NON-NLS-1$
		assertEquals("C_1N", join.getJoinProperties().getCardinality()); //$NON-NLS-1$
	}

	@Test
	void relatedTablesOfAMasterComeFromBothDirections() throws Exception {
		Connection connection = connection(new ArrayList<String>(), sql -> {
			if (sql.contains("DD02T")) //$NON-NLS-1$
				return rows(new String[] { "TABNAME", "DDTEXT" }, new String[] { "KNA1", "Customer" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			if (sql.contains("WHERE TABNAME IN")) //$NON-NLS-1$
				return rows(DD08L, new String[] { "VBAK", "KUNNR", "KNA1", "1", "N" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						new String[] { "VBAK", "AUART", "AUART_VIEW", "1", "N" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			return rows(DD08L, new String[] { "VBAP", "VBELN", "VBAK", "1", "CN" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		});
		Collection<ITableInfo> masters = new ProposalsManager().proposeTables(connection, Arrays.asList("VBAK"), "SAPR3"); //$NON-NLS-1$ //$NON-NLS-2$

		assertEquals(1, masters.size());
		ITableInfo master = masters.iterator().next();
		assertEquals("VBAK", master.getTableName()); //$NON-NLS-1$
		Map<String, IConnectedTableInfo> connected = new HashMap<String, IConnectedTableInfo>();
		for (IConnectedTableInfo table : master.getConnectedTables()) {
			connected.put(table.getTableName(), table);
		}
		assertEquals(2, connected.size(), connected.keySet().toString());
		assertEquals("Customer", connected.get("KNA1").getTableDescription()); //$NON-NLS-1$ //$NON-NLS-2$
		IJoinInfo referring = connected.get("VBAP").getJoins().get(0); //$NON-NLS-1$
		assertEquals("VBAP", referring.getLeftTable()); //$NON-NLS-1$
		assertEquals("VBAK", referring.getRightTable()); //$NON-NLS-1$
		assertEquals("C_1CN", referring.getJoinProperties().getCardinality()); //$NON-NLS-1$
	}

	/** A connection whose schema has the tables VBAK, KNA1 and VBAP, and whose queries are answered by the given function. */
	private static Connection connection(List<String> queries, Function<String, ResultSet> answers) {
		Statement statement = proxy(Statement.class, (name, args) -> {
			queries.add((String) args[0]);
			return answers.apply((String) args[0]);
		});
		ResultSet tables = rows(new String[] { "TABLE_NAME" }, new String[] { "VBAK" }, new String[] { "KNA1" }, new String[] { "VBAP" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		DatabaseMetaData metaData = proxy(DatabaseMetaData.class, (name, args) -> tables);
		return proxy(Connection.class, (name, args) -> "getMetaData".equals(name) ? metaData : statement); //$NON-NLS-1$
	}

	/** A result set over the given rows, read by column name. */
	private static ResultSet rows(String[] columns, String[]... rows) {
		Iterator<String[]> next = Arrays.asList(rows).iterator();
		String[][] current = { null };
		return proxy(ResultSet.class, (name, args) -> {
			if ("next".equals(name)) { //$NON-NLS-1$
				current[0] = next.hasNext() ? next.next() : null;
				return current[0] != null;
			}
			if ("getString".equals(name)) //$NON-NLS-1$
				return current[0][Arrays.asList(columns).indexOf(args[0])];
			return null;
		});
	}

	private interface Answer {
		Object answer(String method, Object[] args);
	}

	private static <T> T proxy(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> method.getReturnType() == void.class ? null : answer.answer(method.getName(), args)));
	}
}
