/*
 * Tests the procedure XML parser and the content describer against one procedure file. The first
 * test writes the XML to a temporary file, parses it with the XML-based procedure dialect, and
 * checks the name, the schema, the default schema and the generated CREATE PROCEDURE script. The
 * second test gives the same text to the describer twice, once as is and once with procedureType
 * set to templateInstance, and expects VALID and then INVALID.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.parser.api.Dialect;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.content.IContentDescriber;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An XML procedure file is read into its properties and the CREATE PROCEDURE script shown in the
 * editor; the content describer accepts plain procedures and leaves template instances to their
 * own editor.
 */
class ProcedureXmlParserTest {

	/**
	 * The procedure has id GET_ORDERS, schema SALES, accessMode ReadOnly, one IN parameter
	 * ORDER_ID of type INTEGER and a SQLScript body; each assertion below follows from these
	 * values.
	 */
	private static final String PROCEDURE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" //$NON-NLS-1$
			+ "<UDE:Procedure xmlns:UDE=\"http://www.sap.com/ndb/SQLCoreModelUDE.ecore\"" //$NON-NLS-1$
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" id=\"GET_ORDERS\" schemaVersion=\"2\"" //$NON-NLS-1$
			+ " procedureType=\"procedure\" runWithInvokerPrivileges=\"false\" language=\"SQLSCRIPT\" accessMode=\"ReadOnly\">\r\n" //$NON-NLS-1$
			+ "<schema id=\"SALES\"/>\r\n" //$NON-NLS-1$
			+ "<definition>BEGIN SELECT * FROM ORDERS WHERE ID = :ORDER_ID; END</definition>\r\n" //$NON-NLS-1$
			+ "<defaultSchema schemaName=\"SALES\"/>\r\n" //$NON-NLS-1$
			+ "<parameters id=\"ORDER_ID\" paramType=\"IN\">\r\n" //$NON-NLS-1$
			+ "  <type xsi:type=\"DataTypes:IntegerSQLDataType\" id=\"INTEGER\"/>\r\n</parameters>\r\n" //$NON-NLS-1$
			+ "</UDE:Procedure>"; //$NON-NLS-1$

	/**
	 * JUnit creates a fresh directory for each test and removes it afterwards.
	 */
	@TempDir
	Path dir;

	@Test
	void procedureFileGivesItsPropertiesAndCreateScript() throws Exception {
		Path file = dir.resolve("GET_ORDERS.procedure"); //$NON-NLS-1$
		Files.write(file, PROCEDURE.getBytes(StandardCharsets.UTF_8));

		IXmlFileProperties properties = new ProcedureXmlParser(null, Dialect.DTPROCEDUREXMLBASED)
				.parse(file.toString(), true);

		assertEquals("GET_ORDERS", properties.getProcedureName()); //$NON-NLS-1$
		assertEquals("SALES", properties.getSchemaId()); //$NON-NLS-1$
		assertEquals("SALES", properties.getDefaultSchema()); //$NON-NLS-1$
		String script = properties.getDdlSqlScript();
		// The header joins schema and id as SALES.GET_ORDERS and writes the parameter as
		// direction, name, type.
		assertTrue(script.startsWith("CREATE PROCEDURE SALES.GET_ORDERS(IN ORDER_ID INTEGER)"), script); //$NON-NLS-1$
		assertTrue(script.contains("DEFAULT SCHEMA SALES"), script); //$NON-NLS-1$
		// The ReadOnly access mode is expected to appear in the script as READS SQL DATA.
		assertTrue(script.contains("READS SQL DATA AS"), script); //$NON-NLS-1$
		// The definition element's text ends the script unchanged.
		assertTrue(script.endsWith("BEGIN SELECT * FROM ORDERS WHERE ID = :ORDER_ID; END"), script); //$NON-NLS-1$
	}

	@Test
	void describerAcceptsProceduresButNotTemplateInstances() throws Exception {
		ProcedureContentDescriber describer = new ProcedureContentDescriber();
		assertEquals(IContentDescriber.VALID, describer.describe(stream(PROCEDURE), null));
		// Only the procedureType attribute differs between the two calls, so the INVALID result
		// rests on that attribute alone.
		assertEquals(IContentDescriber.INVALID, describer.describe(
				stream(PROCEDURE.replace("procedureType=\"procedure\"", "procedureType=\"templateInstance\"")), null)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}
}
