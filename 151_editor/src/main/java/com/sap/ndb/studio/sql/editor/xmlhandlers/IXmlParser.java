package com.sap.ndb.studio.sql.editor.xmlhandlers;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * getScriptTablesParams takes no input, so it reports on state held by the parser from parsing.
 */
public interface IXmlParser {

	/**
	 * Parse xml 
	 * @param xml to parse
	 * @return IXmlFilePropertis if parse succeed else null.
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	IXmlFileProperties parse(String xml) throws SAXException, IOException, ParserConfigurationException;
	
	/**
	 * Parse xml 
	 * @param xml to parse
	 * @param flag to indicate if to continue with - Hook in case of any excecption
	 * @return IXmlFilePropertis if parse succeed else null.
	 */
	IXmlFileProperties parse(String xml, boolean flag);
	
	/**
	 * Extract all Tables parameters that aren't inputs or outputs. (Tables are only legal as parameters).
	 * @return a list of all Tables parameters that aren't inputs or outputs.
	 */
	List<TableDefinition> getScriptTablesParams();
}
