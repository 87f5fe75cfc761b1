/*
 * Round-trips both template formats through temporary files. The first test builds the parameter
 * elements with ProcedureTemplateXmlBuilder and embeds them in hand-written template XML. It then
 * parses the file with ProcedureTemplateXmlParser and expects the parameters in order, the
 * description as the name, and the schema. The second test writes a template instance with
 * XMLProcedureTemplateInstanceBuilder and reads it with XMLProcedureTemplateInstanceParser. It
 * checks the template reference, the schema, and the values with their order, then asks
 * XmlBasedProcedureUtils to classify the file.
 */
package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.parser.api.Dialect;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A procedure template lists its parameters, which the template parser reads back in their order
 * with the template's name; a template instance file keeps the template it refers to and the
 * parameter values, and is recognised as a template instance.
 */
class ProcedureTemplateXmlTest {

	@TempDir
	Path dir;

	@Test
	void templateParametersAndNameAreReadFromTheTemplate() throws Exception {
		XmlProcedureTemplateParameters written = new XmlProcedureTemplateParameters();
		// TABLE precedes COLUMN, and that order is checked after parsing, so both the writer and
		// the parser must keep list order.
		written.setTemplateParameters(Arrays.asList("TABLE", "COLUMN")); //$NON-NLS-1$ //$NON-NLS-2$
		String parameters = new ProcedureTemplateXmlBuilder(null, null).getTemplateParameters(written);
		Path template = dir.resolve("READ_ONE.proceduretemplate"); //$NON-NLS-1$
		// Only the parameter elements come from the builder; the rest of the template, including
		// the description and schema, is written by hand.
		Files.write(template, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" //$NON-NLS-1$
				+ "<UDE:Procedure xmlns:UDE=\"http://www.sap.com/ndb/SQLCoreModelUDE.ecore\" schemaVersion=\"2\"" //$NON-NLS-1$
				+ " procedureType=\"procedureTemplate\" language=\"SQLSCRIPT\">" //$NON-NLS-1$
				+ "<descriptions defaultDescription=\"READ_ONE\"/><schema id=\"SALES\"/>" //$NON-NLS-1$
				+ "<definition>BEGIN SELECT &lt;COLUMN&gt; FROM &lt;TABLE&gt;; END</definition><defaultSchema schemaName=\"SALES\"/>" //$NON-NLS-1$
				+ parameters + "</UDE:Procedure>").getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$

		IXmlFileProperties read = new ProcedureTemplateXmlParser(null, Dialect.DTPROCEDURETEMPLATE)
				.parse(template.toString(), true);

		assertEquals(Arrays.asList("TABLE", "COLUMN"), read.getTemplateParameters()); //$NON-NLS-1$ //$NON-NLS-2$
		// The parser takes the file description from the defaultDescription attribute of the
		// descriptions element.
		assertEquals("READ_ONE", read.getFileDescription()); //$NON-NLS-1$
		assertEquals("SALES", read.getSchemaId()); //$NON-NLS-1$
	}

	@Test
	void templateInstanceKeepsItsTemplateAndParameterValues() throws Exception {
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("TABLE", "ORDERS"); //$NON-NLS-1$ //$NON-NLS-2$
		// This value holds <, & and quotes, so the maps only compare equal if the builder escapes
		// it and the parser restores it.
		values.put("COLUMN", "A<B & \"C\""); //$NON-NLS-1$ //$NON-NLS-2$
		TemplateInstanceData data = new TemplateInstanceData("sales.procedures", "READ_ONE", "proceduretemplate", values); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// No default schema is set, so the built file has no defaultSchema element and only the
		// schema element is checked.
		data.setSchemaId("SALES"); //$NON-NLS-1$
		Path instance = dir.resolve("READ_ORDERS.procedure"); //$NON-NLS-1$
		Files.write(instance, XMLProcedureTemplateInstanceBuilder.build(data).getBytes(StandardCharsets.UTF_8));

		TemplateInstanceData read = XMLProcedureTemplateInstanceParser.parse(instance.toString());

		assertEquals("sales.procedures", read.getObjectPackageId()); //$NON-NLS-1$
		assertEquals("READ_ONE", read.getObjectObjectName()); //$NON-NLS-1$
		assertEquals("SALES", read.getSchemaId()); //$NON-NLS-1$
		assertEquals(values, read.getParameters());
		// Map equality ignores order, so the key order read back is compared separately.
		assertEquals(Arrays.asList("TABLE", "COLUMN"), Arrays.asList(read.getParameters().keySet().toArray())); //$NON-NLS-1$ //$NON-NLS-2$
		// The same file must count as a template instance and, from its text, not as a regular
		// procedure.
		assertTrue(XmlBasedProcedureUtils.isFileTypeProcedureTemplateInstance(instance.toFile()));
		assertFalse(XmlBasedProcedureUtils.isFileRegularProcedure(new String(Files.readAllBytes(instance), StandardCharsets.UTF_8)));
	}
}
