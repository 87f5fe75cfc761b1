package com.sap.ndb.studio.sql.editor.xmlhandlers;

import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Helpers for the XML based procedure files (procedures, procedure templates and template
 * instances): secured DOM parsing with the logging error handler, the procedure type of a file,
 * the XML data type of a SQL type, and escaping of text for XML attributes.
 */
public class XmlBasedProcedureUtils {

	/**
	 * The kinds of XML procedure files, by the value of their root's procedureType attribute.
	 */
	public enum xsdSchemaTypes {
		PROCEDURE(XmlConstants.PROCEDURE), PROCEDURE_TEMPLATE(XmlConstants.PROCEDURE_TEMPLATE), TEMPLATE_INSTANCE(
				XmlConstants.TEMPLATE_INSTANCE);

		private final String procedureType;

		private xsdSchemaTypes(String procedureType) {
			this.procedureType = procedureType;
		}

		/**
		 * The procedureType attribute value of this kind of file.
		 */
		public String getProcedureType() {
			return procedureType;
		}
	}

	private static final String ATTRIBUTE_PROCEDURE_TYPE = "procedureType"; //$NON-NLS-1$

	private static final String FEATURE_DISALLOW_DOCTYPE = "http://apache.org/xml/features/disallow-doctype-decl"; //$NON-NLS-1$
	private static final String FEATURE_EXTERNAL_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities"; //$NON-NLS-1$
	private static final String FEATURE_EXTERNAL_PARAMETER_ENTITIES = "http://xml.org/sax/features/external-parameter-entities"; //$NON-NLS-1$
	private static final String FEATURE_LOAD_EXTERNAL_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd"; //$NON-NLS-1$

	/** SQL types written with precision and scale instead of a length. */
	private static final Set<String> PRECISION_AND_SCALE_TYPES = new HashSet<String>(Arrays.asList(
			XmlConstants.TYPE_DECIMAL, XmlConstants.TYPE_NUMERIC));

	private static final Set<String> NUMERIC_TYPES = new HashSet<String>(Arrays.asList(DataType.TINYINT,
			DataType.SMALLINT, DataType.INT, DataType.INTEGER, DataType.BIGINT, DataType.DEC, DataType.DECIMAL,
			DataType.NUMERIC, DataType.NUMBER, DataType.SMALLDECIMAL, DataType.REAL, DataType.FLOAT, DataType.DOUBLE,
			DataType.BOOLEAN));

	private static final Set<String> TIME_DATE_TYPES = new HashSet<String>(Arrays.asList(DataType.DATE,
			DataType.TIME, DataType.TIMESTAMP, DataType.SECONDDATE, DataType.LONGDATE, DataType.DAYDATE,
			DataType.SECONDTIME, DataType.DATETIME));

	private static final Set<String> BINARY_STRING_TYPES = new HashSet<String>(Arrays.asList(DataType.BINARY,
			DataType.VARBINARY, DataType.RAW));

	private static final Set<String> NCLOB_TYPES = new HashSet<String>(Arrays.asList(DataType.NCLOB,
			DataType.TEXT, DataType.NTEXT, DataType.BINTEXT));

	/**
	 * A namespace aware document builder factory for procedure files, with DTDs and external
	 * entities switched off.
	 */
	public DocumentBuilderFactory getSecuredFactoryForProcedure() {
		return createSecuredFactory();
	}

	/**
	 * A namespace aware document builder factory for procedure template files, with DTDs and
	 * external entities switched off.
	 */
	public DocumentBuilderFactory getSecuredFactoryForProcedureTemplate() {
		return createSecuredFactory();
	}

	private static DocumentBuilderFactory createSecuredFactory() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		setFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setFeature(factory, FEATURE_DISALLOW_DOCTYPE, true);
		setFeature(factory, FEATURE_EXTERNAL_GENERAL_ENTITIES, false);
		setFeature(factory, FEATURE_EXTERNAL_PARAMETER_ENTITIES, false);
		setFeature(factory, FEATURE_LOAD_EXTERNAL_DTD, false);
		return factory;
	}

	private static void setFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			// The parser in use does not know this feature; the others still apply.
			log("XmlBasedProcedureUtils: feature not supported " + feature); //$NON-NLS-1$
		}
	}

	/**
	 * A document builder from the given factory that reports parse problems to
	 * {@link XmlParsErrorHandler}.
	 */
	public static DocumentBuilder getDocumentBuilderWithErrorHandler(DocumentBuilderFactory factory)
			throws ParserConfigurationException {
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new XmlParsErrorHandler());
		return builder;
	}

	/**
	 * A secured document builder with the logging error handler for the given kind of file; a null
	 * kind is treated as a procedure.
	 */
	public static DocumentBuilder getSecuredDocumentBuilderWithErrorHandler(xsdSchemaTypes procedureType)
			throws ParserConfigurationException {
		XmlBasedProcedureUtils utils = new XmlBasedProcedureUtils();
		DocumentBuilderFactory factory = procedureType == xsdSchemaTypes.PROCEDURE_TEMPLATE ? utils
				.getSecuredFactoryForProcedureTemplate() : utils.getSecuredFactoryForProcedure();
		return getDocumentBuilderWithErrorHandler(factory);
	}

	/**
	 * Parses the file; null when it cannot be read or is not well-formed XML.
	 */
	public static Document getXmlDocument(File file) {
		try {
			DocumentBuilder builder = getSecuredDocumentBuilderWithErrorHandler(null);
			return builder.parse(file);
		} catch (Exception e) {
			log("XmlBasedProcedureUtils: cannot parse file " + file + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
	}

	/**
	 * Parses the procedure text with the given parser and returns the procedure properties it
	 * found, or null when the parser found no procedure.
	 */
	public static SQLScriptProperties getParserProperties(String body, SQLSemanticParser parser,
			IPadFileResolver resolver) {
		if (parser == null || body == null) {
			return null;
		}
		parser.parseSource(resolver, body);
		Map<String, Object> properties = parser.getProperties();
		if (properties == null || properties.isEmpty()) {
			return null;
		}
		return (SQLScriptProperties) properties.get(SQLScriptProperties.class.getName());
	}

	/**
	 * True when the file content is a plain procedure, that is neither a procedure template nor a
	 * template instance.
	 */
	public static boolean isFileRegularProcedure(String fileContent) {
		String procedureType = getProcedureType(fileContent);
		return procedureType == null || procedureType.isEmpty()
				|| procedureType.equalsIgnoreCase(XmlConstants.PROCEDURE);
	}

	/**
	 * True when the file holds a procedure template instance.
	 */
	public static boolean isFileTypeProcedureTemplateInstance(File file) {
		if (file == null || !file.isFile()) {
			return false;
		}
		String content;
		try {
			content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			log("XmlBasedProcedureUtils: cannot read file " + file + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		return XmlConstants.TEMPLATE_INSTANCE.equalsIgnoreCase(getProcedureType(content));
	}

	/**
	 * The procedureType attribute of the root element; empty when the root has none, null when the
	 * text is not XML.
	 */
	private static String getProcedureType(String content) {
		if (content == null) {
			return null;
		}
		try {
			DocumentBuilder builder = getSecuredDocumentBuilderWithErrorHandler(null);
			Document document = builder.parse(new InputSource(new StringReader(content)));
			Element root = document.getDocumentElement();
			return root == null ? null : root.getAttribute(ATTRIBUTE_PROCEDURE_TYPE);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * True for the SQL types that are written with precision and scale (DECIMAL, NUMERIC).
	 */
	public static boolean isNeedPrecisionAndScale(String typeName) {
		return typeName != null && PRECISION_AND_SCALE_TYPES.contains(typeName.toUpperCase());
	}

	/**
	 * The XML data type (the xsi:type value) that stands for the given SQL type: table types give
	 * {@link XmlConstants#TABLE_SQL_DATATYPE}, numbers {@link XmlConstants#INTEGER_SQL_DATATYPE},
	 * dates and times {@link XmlConstants#TIMEDATE_SQL_DATATYPE}, the large objects and binary
	 * strings their own types, and all others {@link XmlConstants#CHARACTER_STRING_SQL_DATATYPE}.
	 */
	public static String convertSqllTypeToXsiDataType(DataType dataType) {
		if (dataType.isTable() || dataType.getTypeId() == null) {
			return XmlConstants.TABLE_SQL_DATATYPE;
		}
		String type = dataType.getTypeId().toUpperCase();
		if (DataType.TABLE_DEFINITION.equals(type)) {
			return XmlConstants.TABLE_SQL_DATATYPE;
		}
		if (NUMERIC_TYPES.contains(type)) {
			return XmlConstants.INTEGER_SQL_DATATYPE;
		}
		if (TIME_DATE_TYPES.contains(type)) {
			return XmlConstants.TIMEDATE_SQL_DATATYPE;
		}
		if (DataType.BLOB.equals(type)) {
			return XmlConstants.BLOB_SQL_DATATYPE;
		}
		if (DataType.CLOB.equals(type)) {
			return XmlConstants.CLOB_SQL_DATATYPE;
		}
		if (NCLOB_TYPES.contains(type)) {
			return XmlConstants.NCLOB_SQL_DATATYPE;
		}
		if (BINARY_STRING_TYPES.contains(type)) {
			return XmlConstants.BINARY_STRING_SQL_DATATYPE;
		}
		return XmlConstants.CHARACTER_STRING_SQL_DATATYPE;
	}

	/**
	 * Replaces the characters that XML reserves (&amp;, &lt;, &gt;, &quot;, &apos;) by their
	 * entities. Null stays null.
	 */
	public static String formatStringforXML(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;"); //$NON-NLS-1$
				break;
			case '<':
				result.append("&lt;"); //$NON-NLS-1$
				break;
			case '>':
				result.append("&gt;"); //$NON-NLS-1$
				break;
			case '"':
				result.append("&quot;"); //$NON-NLS-1$
				break;
			case '\'':
				result.append("&apos;"); //$NON-NLS-1$
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * Turns the entities written by {@link #formatStringforXML(String)} back into their
	 * characters. Null stays null.
	 */
	public static String formatEscapeCodesToString(String text) {
		if (text == null) {
			return null;
		}
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				.replace("&apos;", "'").replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static void log(String message) {
		if (SQLEditorPlugin.getLogger() != null) {
			SQLEditorPlugin.getLogger().debug(message);
		}
	}
}
