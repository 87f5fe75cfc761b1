package com.sap.ndb.planviz.common.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.sql.Connection;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * Visualize Explain Plan of a SELECT: the plan visualizer's connection asks the server for the
 * explain plan of the statement and reads it as a plan whose operators scan the statement's tables.
 * Runs on the local database through the database's driver.
 */
class PVConnectionContainerTest {

	@Test
	void explainPlanOfAJoinShowsItsTables() throws Exception {
		Properties login = new Properties();
		login.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		login.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		try (Connection connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://dbhost:30015", login)) { //$NON-NLS-1$
			PVConnectionContainer container = new PVConnectionContainer("dbhost", "00", "STUDIO", null, connection); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			assertTrue(container.isUseSystemProcedure());

			container.runExplainPlan("SELECT C.RELNAME, N.NSPNAME FROM PG_CATALOG.PG_CLASS C " //$NON-NLS-1$
					+ "JOIN PG_CATALOG.PG_NAMESPACE N ON N.OID = C.RELNAMESPACE"); //$NON-NLS-1$

			PlanModel model = PlanModelParser.newInstance(container.getPreparedPlanFile(), ParserConfig.newInstance())
					.parse(true).getModel();
			Set<String> tables = new TreeSet<String>();
			for (IOperator op : model.getOperators()) {
				if (op.getOperatorSource().getObjectName() != null) {
					tables.add(op.getOperatorSource().getObjectName());
				}
			}
			assertEquals("[PG_CLASS, PG_NAMESPACE]", tables.toString()); //$NON-NLS-1$
		}
	}
}
