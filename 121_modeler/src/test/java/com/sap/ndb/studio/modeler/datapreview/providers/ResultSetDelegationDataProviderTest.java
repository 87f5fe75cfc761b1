package com.sap.ndb.studio.modeler.datapreview.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.sdk.base.ResourceType;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Data preview of an activated calculation view (the stand-in driver and the local database of setup-database): the
 * provider reads the view's runtime column view and its measures from the server's cube metadata and builds the
 * query that aggregates the measures by the attributes.
 */
class ResultSetDelegationDataProviderTest {

	private static final String MODEL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" //$NON-NLS-1$
			+ "<Calculation:scenario xmlns:Calculation=\"http://www.sap.com/ndb/BiModelCalculation.ecore\" id=\"CV\">" //$NON-NLS-1$
			+ "<logicalModel id=\"T\"><attributes><attribute id=\"REGION\"/></attributes>" //$NON-NLS-1$
			+ "<baseMeasures><measure id=\"AMOUNT\" aggregationType=\"sum\"/></baseMeasures></logicalModel>" //$NON-NLS-1$
			+ "</Calculation:scenario>"; //$NON-NLS-1$

	@Test
	void previewOfACalculationViewAggregatesItsMeasures() throws Exception {
		ResourceType.Registry.getInstance().registerResourceType("CALCULATION_VIEW", "calculationviews", //$NON-NLS-1$ //$NON-NLS-2$
				"calculationview", "Calculation View", "Calculation Views", false, "102", "2.2", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		String pkg = "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 8); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Class.forName("com.sap.db.jdbc.Driver"); //$NON-NLS-1$
		try (Connection connection = DriverManager.getConnection("jdbc:sap://localhost:30015", "STUDIO", "studio"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				Statement st = connection.createStatement()) {
			// What activation leaves: the active model and its column view in _SYS_BIC.
			st.execute("CREATE TABLE " + pkg + "_SALES (REGION VARCHAR(10), AMOUNT DECIMAL(10,2))"); //$NON-NLS-1$ //$NON-NLS-2$
			st.execute("INSERT INTO " + pkg + "_SALES VALUES ('EU', 10), ('US', 20), ('EU', 30)"); //$NON-NLS-1$ //$NON-NLS-2$
			st.execute("CREATE SCHEMA IF NOT EXISTS _SYS_BIC"); //$NON-NLS-1$
			st.execute("CREATE VIEW \"_SYS_BIC\".\"" + pkg + "/CV\" AS SELECT REGION, SUM(AMOUNT) AS AMOUNT FROM " + pkg //$NON-NLS-1$ //$NON-NLS-2$
					+ "_SALES GROUP BY REGION"); //$NON-NLS-1$
			try (PreparedStatement ps = connection.prepareStatement("INSERT INTO SYS.REPOSITORY_OBJECTS (PACKAGE_NAME, " //$NON-NLS-1$
					+ "OBJECT_NAME, OBJECT_SUFFIX, CONTENT, VERSION_ID) VALUES (?, 'CV', 'calculationview', ?, 1)")) { //$NON-NLS-1$
				ps.setString(1, pkg);
				ps.setBytes(2, MODEL.getBytes(StandardCharsets.UTF_8));
				ps.execute();
			}
			try {
				ResultSetDelegationDataProvider provider = new ResultSetDelegationDataProvider("CV", pkg, connection, //$NON-NLS-1$
						ResourceType.getByName("CALCULATION_VIEW"), null); //$NON-NLS-1$
				provider.connection = connection;
				String query = provider.buildQuery();
				assertEquals("SELECT \"REGION\", sum(\"AMOUNT\") AS \"AMOUNT\" FROM \"_SYS_BIC\".\"" + pkg + "/CV\" GROUP BY \"REGION\"", //$NON-NLS-1$ //$NON-NLS-2$
						query);
				try (ResultSet rs = st.executeQuery(query + " ORDER BY \"REGION\"")) { //$NON-NLS-1$
					rs.next();
					assertEquals("EU", rs.getString(1)); //$NON-NLS-1$
					assertEquals(40, rs.getInt(2));
				}
			} finally {
				st.execute("DELETE FROM SYS.REPOSITORY_OBJECTS WHERE PACKAGE_NAME = '" + pkg + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				st.execute("DROP VIEW \"_SYS_BIC\".\"" + pkg + "/CV\""); //$NON-NLS-1$ //$NON-NLS-2$
				st.execute("DROP TABLE " + pkg + "_SALES"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}
}
