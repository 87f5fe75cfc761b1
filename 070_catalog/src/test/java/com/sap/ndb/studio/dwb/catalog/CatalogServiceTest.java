/*
 * Checks that readObject on a service from CatalogServiceFactory builds the SALES.ORDERS Entity
 * from three fake catalog queries. connection() returns Connection and DatabaseMetaData proxies
 * made by fake(), and each prepareStatement call gets a fresh statement() proxy that stores
 * setString values and chooses its rows by the view name in its SQL. rows() then serves those
 * fixed rows through a forward-only cursor. Any JDBC method the fakes do not handle throws
 * SQLException naming it, so a new call in the service shows up as a test failure.
 */
package com.sap.ndb.studio.dwb.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.core.datamodel.QualifiedName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

/**
 * The catalog service reads a table, its columns, partitioning and table group from the catalog
 * views into one catalog-only Entity. The database is a small in-test JDBC fake that answers the
 * three queries by the view they read.
 */
class CatalogServiceTest {

	/**
	 * Shared by every statement whose SQL contains SYS.TABLES; since setString stores by position,
	 * a later statement binding the same position overwrites the earlier value.
	 */
	private final List<Object> tableQueryParameters = new ArrayList<Object>();

	@Test
	void readObjectBuildsTheEntityFromTheCatalogViews() throws Exception {
		ICatalogService service = CatalogServiceFactory.INSTANCE.createCatalogService(connection());
		Entity entity = service.readObject(Entity.class, new QualifiedName("SALES", "ORDERS"), new NullProgressMonitor());

		assertNotNull(entity);
		// Six values mean positions 1 to 6 were bound across the SYS.TABLES statements,
		// alternating schema and table name.
		assertEquals(Arrays.asList("SALES", "ORDERS", "SALES", "ORDERS", "SALES", "ORDERS"), tableQueryParameters);
		assertEquals("ORDERS", entity.getName());
		assertEquals("SALES", entity.getPhysicalSchemaName());
		assertTrue(entity.isCatalogOnly());
		assertFalse(entity.isView());
		// Expected from the SESSION_TYPE value HISTORY in the table row, just as COLUMN in
		// TABLE_TYPE is expected to give TableType.COLUMN.
		assertTrue(entity.isHistoryEnabled());
		assertSame(TableType.COLUMN, entity.getTableType());
		assertEquals("Sales orders", entity.getEndUserTexts().getLabel());

		assertEquals(2, entity.getElements().size());
		Element id = entity.getElementByName("ID");
		assertSame(PrimitiveType.INTEGER, ((SimpleType) id.getInlineType()).getPrimitiveType());
		assertFalse(id.isNullable());
		// Only the ID row has IS_PRIMARY_KEY TRUE; the CREATED row has null there, and its
		// IS_NULLABLE TRUE makes it nullable.
		assertEquals(Arrays.asList(id), entity.getKeyElements());
		assertTrue(entity.getElementByName("CREATED").isNullable());

		// The table row's PARTITION_SPEC gives 4 partitions over ID and year(CREATED); assertSame
		// requires the expressions to point at the entity's own Element instances.
		HashPartitionSpecification hash = (HashPartitionSpecification) entity.getPartitionSpecifications().get(0);
		assertEquals(4, hash.getNumberOfPartitions());
		assertSame(id, hash.getExpressions().get(0).getElement());
		assertSame(entity.getElementByName("CREATED"), hash.getExpressions().get(1).getElement());
		assertSame(PartitionExpressionFunction.YEAR, hash.getExpressions().get(1).getFunction());

		assertEquals("G1", entity.getTableGroup().getName());
	}

	private Connection connection() {
		DatabaseMetaData metaData = fake(DatabaseMetaData.class, (method, args) -> {
			switch (method) {
			case "getURL":
				return "jdbc:sap://dbhost:30015/?autocommit=false"; //$NON-NLS-1$
			case "getUserName":
				return "TESTER"; //$NON-NLS-1$
			default:
				throw new SQLException("not supported: " + method); //$NON-NLS-1$
			}
		});
		return fake(Connection.class, (method, args) -> {
			switch (method) {
			case "isClosed":
				// The fake never reports itself closed, so the connection is always treated as
				// open.
				return false;
			case "getMetaData":
				return metaData;
			case "prepareStatement":
				return statement((String) args[0]);
			default:
				throw new SQLException("not supported: " + method); //$NON-NLS-1$
			}
		});
	}

	private PreparedStatement statement(String sql) {
		// Statements on other views get a private list that nothing reads.
		List<Object> parameters = sql.contains("SYS.TABLES") ? tableQueryParameters : new ArrayList<Object>(); //$NON-NLS-1$
		return fake(PreparedStatement.class, (method, args) -> {
			switch (method) {
			case "setString":
				// Pads with nulls so the 1-based index can be set: setString(3, "X") on an empty
				// list gives [null, null, "X"].
				while (parameters.size() < (Integer) args[0]) {
					parameters.add(null);
				}
				parameters.set((Integer) args[0] - 1, args[1]);
				return null;
			case "executeQuery":
				// The checks run in this order, so SQL naming several of these views gets the rows
				// of the first match.
				if (sql.contains("PUBLIC.TABLE_GROUPS")) { //$NON-NLS-1$
					return rows(new String[] { "SCHEMA_NAME", "TABLE_NAME", "GROUP_NAME", "GROUP_TYPE", "SUBTYPE" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
							new Object[] { "SALES", "ORDERS", "G1", "T", "S" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				}
				if (sql.contains("PUBLIC.TABLE_COLUMNS")) { //$NON-NLS-1$
					// POSITION appears twice; lookup by label returns the first occurrence (column
					// 4), so the eleventh column can only be read by index 11.
					String[] labels = { "SCHEMA_NAME", "TABLE_NAME", "COLUMN_NAME", "POSITION", "DATA_TYPE_NAME", "LENGTH", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
							"SCALE", "IS_NULLABLE", "COMMENTS", "DEFAULT_VALUE", "POSITION", "IS_PRIMARY_KEY" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					return rows(labels, new Object[] { "SALES", "ORDERS", "ID", 1, "INTEGER", 10, 0, "FALSE", "Id", null, 1, "TRUE" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
							new Object[] { "SALES", "ORDERS", "CREATED", 2, "DATE", 0, 0, "TRUE", "Created", null, null, null }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				}
				if (sql.contains("PUBLIC.TABLES")) { //$NON-NLS-1$
					return rows(new String[] { "SCHEMA_NAME", "TABLE_NAME", "COMMENTS", "TABLE_TYPE", "isView", "PARTITION_SPEC", "SESSION_TYPE" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
							new Object[] { "SALES", "ORDERS", "Sales orders", "COLUMN", "false", "HASH 4 ID,year(CREATED)", "HISTORY" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				}
				throw new SQLException("unknown view: " + sql); //$NON-NLS-1$
			default:
				throw new SQLException("not supported: " + method); //$NON-NLS-1$
			}
		});
	}

	/** A forward-only result set over the given rows, read by 1-based index or by label. */
	private static ResultSet rows(String[] labels, Object[]... rows) {
		// A one-element array lets the lambda move the cursor; -1 means before the first row.
		int[] row = { -1 };
		return fake(ResultSet.class, (method, args) -> {
			if (method.equals("next")) { //$NON-NLS-1$
				// With one row, the first next moves to 0 and returns true; the second moves to 1
				// and returns false.
				return ++row[0] < rows.length;
			}
			if (method.equals("close")) { //$NON-NLS-1$
				return null;
			}
			if (method.equals("isClosed") || method.equals("isAfterLast")) { //$NON-NLS-1$ //$NON-NLS-2$
				return row[0] >= rows.length;
			}
			// Handled after the argument-free methods because args is null for those; an unknown
			// label gives -1 and a read before next uses row -1, and both fail with an index
			// exception.
			int column = args[0] instanceof Integer ? (Integer) args[0] - 1 : Arrays.asList(labels).indexOf(args[0]);
			Object value = rows[row[0]][column];
			switch (method) {
			case "getString":
				return value == null ? null : value.toString();
			case "getInt":
				// A null becomes 0, and any non-Integer value fails the cast.
				return value == null ? 0 : (Integer) value;
			case "getBoolean":
				// Parsing ignores case, so "FALSE" and "false" give false, and null becomes the
				// text "null", which is false too.
				return Boolean.parseBoolean(String.valueOf(value));
			default:
				throw new SQLException("not supported: " + method); //$NON-NLS-1$
			}
		});
	}

	/**
	 * Exists so the lambdas may throw the checked SQLException, which the standard functional
	 * interfaces do not allow.
	 */
	private interface Answer {
		Object answer(String method, Object[] args) throws SQLException;
	}

	/**
	 * Dispatch uses only the method name, so all overloads of a name share one branch.
	 */
	private static <T> T fake(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(CatalogServiceTest.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> answer.answer(method.getName(), args)));
	}
}
