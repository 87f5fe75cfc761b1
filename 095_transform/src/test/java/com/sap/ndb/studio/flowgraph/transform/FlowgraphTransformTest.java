/*
 * Builds small flowgraph models through the factory and checks three transformations. A table type
 * is rendered as a drop and create statement, a quoted two-part catalog name is split and rebuilt
 * while an unquoted one is rejected, and converting a root holding a filter node to an AFL
 * procedure throws a ConversionException. That conversion test also checks the schema written to
 * the procedure, which the test expects to be set even though the conversion fails.
 */
package com.sap.ndb.studio.flowgraph.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.transform.afm.FlowgraphToAFLPMMLConverter;
import com.sap.ndb.studio.flowgraph.transform.sql.FlowgraphSQLGenerator;
import com.sap.ndb.studio.flowgraph.transform.util.CatalogObjectName;
import com.sap.ndb.studio.flowgraph.transform.util.ConversionException;

import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * The transformations of a flowgraph: its table types as SQL, catalog names, and the conversion
 * to an AFL procedure, which stops at nodes the AFL model cannot express.
 */
class FlowgraphTransformTest {

	/**
	 * One factory instance shared by all tests to create model elements.
	 */
	private static final FlowgraphFactory FACTORY = FlowgraphFactory.eINSTANCE;

	@Test
	void tableTypeBecomesCreateTypeStatement() {
		TableType tableType = FACTORY.createTableType();
		// INTEGER takes no length, so ID prints without parentheses, while NAME's length 10 shows
		// up as NVARCHAR(10) in the expected SQL.
		tableType.getAttributes().add(FACTORY.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0)); //$NON-NLS-1$
		tableType.getAttributes().add(FACTORY.createAttribute("NAME", SQLDataType.NVARCHAR, true, 10, 0)); //$NON-NLS-1$

		// With true as the third argument the expected output begins with a DROP TYPE statement
		// before the CREATE TYPE.
		String sql = FlowgraphSQLGenerator.tableTypeToSql(tableType, "T", true); //$NON-NLS-1$

		// Type and column names come out double-quoted, and each statement ends with a semicolon
		// and a newline.
		assertEquals("DROP TYPE \"T\";\nCREATE TYPE \"T\" AS TABLE(\"ID\" INTEGER, \"NAME\" NVARCHAR(10));\n", sql); //$NON-NLS-1$
	}

	@Test
	void compositeCatalogNameIsSplitAndMalformedNameRejected() {
		// Both segments are quoted, so the schema and object names come back without quotes while
		// toString restores the quoted form.
		CatalogObjectName name = new CatalogObjectName("\"SALES\".\"ORDERS\""); //$NON-NLS-1$
		assertEquals("SALES", name.getSchemaName()); //$NON-NLS-1$
		assertEquals("ORDERS", name.getObjectName()); //$NON-NLS-1$
		assertEquals("\"SALES\".\"ORDERS\"", name.toString()); //$NON-NLS-1$
		// The same name without quotes is expected to be rejected with an
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new CatalogObjectName("SALES.ORDERS")); //$NON-NLS-1$
	}

	@Test
	void filterNodeStopsConversionToAflProcedure() {
		ContainerNode root = FACTORY.createContainerNode();
		root.setName("ROOT"); //$NON-NLS-1$
		FilterNode filter = FACTORY.createFilterNode();
		filter.setName("FILTER"); //$NON-NLS-1$
		// The root's only child is a filter node, the kind of node this test expects the AFL
		// conversion to refuse.
		root.getNodes().add(filter);
		Procedure procedure = AFLModelFactory.eINSTANCE.createProcedure();

		// Constructing the converter does not convert; the failure is expected only when doConvert
		// runs.
		FlowgraphToAFLPMMLConverter converter = new FlowgraphToAFLPMMLConverter(root, procedure, new ResourceImpl());

		assertThrows(ConversionException.class, converter::doConvert);
		// The test expects the schema to already be set on the procedure even though the
		// conversion threw.
		assertEquals("_SYS_BIC", procedure.getSchema()); //$NON-NLS-1$
	}

}
