package com.sap.ndb.studio.sql.editor.xmlhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.editor.tools.XmlProcedureUtility;
import com.sap.ndb.studio.sql.parser.types.DataType;

import org.junit.jupiter.api.Test;

/**
 * XML procedure files: the schema and language are read from the file, template instances are
 * told from plain procedures, names are escaped for XML attributes and back, and SQL types map
 * to the XML data types written for parameters.
 */
class XmlBasedProcedureUtilsTest {

	private static final String PROCEDURE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" //$NON-NLS-1$
			+ "<UDE:Procedure xmlns:UDE=\"http://www.sap.com/ndb/SQLCoreModelUDE.ecore\" id=\"GET_ORDERS\"" //$NON-NLS-1$
			+ " schemaVersion=\"2\" procedureType=\"procedure\" language=\"SQLSCRIPT\">" //$NON-NLS-1$
			+ "<schema id=\"SALES\"/><definition>BEGIN END</definition></UDE:Procedure>"; //$NON-NLS-1$

	@Test
	void procedureFileIsReadAndTemplateInstancesAreToldApart() {
		XmlProcedureUtility utility = new XmlProcedureUtility();
		assertEquals("SALES", utility.getScemaFromXml(PROCEDURE, null)); //$NON-NLS-1$
		assertEquals("SQLSCRIPT", utility.getScriptLanguageFromXml(PROCEDURE, null)); //$NON-NLS-1$

		assertTrue(XmlBasedProcedureUtils.isFileRegularProcedure(PROCEDURE));
		assertFalse(XmlBasedProcedureUtils.isFileRegularProcedure(
				PROCEDURE.replace("procedureType=\"procedure\"", "procedureType=\"templateInstance\""))); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void namesAreEscapedForXmlAndTypesMapToXmlDataTypes() {
		String name = "A&B<\"C\">'D'"; //$NON-NLS-1$
		String escaped = XmlBasedProcedureUtils.formatStringforXML(name);
		assertEquals("A&amp;B&lt;&quot;C&quot;&gt;&apos;D&apos;", escaped); //$NON-NLS-1$
		assertEquals(name, XmlBasedProcedureUtils.formatEscapeCodesToString(escaped));

		assertEquals(XmlConstants.TABLE_SQL_DATATYPE,
				XmlBasedProcedureUtils.convertSqllTypeToXsiDataType(new DataType("TT_ORDERS", true))); //$NON-NLS-1$
		assertEquals(XmlConstants.INTEGER_SQL_DATATYPE,
				XmlBasedProcedureUtils.convertSqllTypeToXsiDataType(new DataType("decimal", 10))); //$NON-NLS-1$
		assertEquals(XmlConstants.CHARACTER_STRING_SQL_DATATYPE,
				XmlBasedProcedureUtils.convertSqllTypeToXsiDataType(new DataType("NVARCHAR", 20))); //$NON-NLS-1$
		assertTrue(XmlBasedProcedureUtils.isNeedPrecisionAndScale("Decimal")); //$NON-NLS-1$
		assertFalse(XmlBasedProcedureUtils.isNeedPrecisionAndScale("NVARCHAR")); //$NON-NLS-1$
	}
}
