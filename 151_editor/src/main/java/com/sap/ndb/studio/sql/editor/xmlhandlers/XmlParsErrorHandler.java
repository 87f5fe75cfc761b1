/*
 * A SAX error handler that turns each warning, error and fatal error into one formatted message
 * and logs it at debug level. It throws nothing itself, so whether parsing continues after a
 * problem is left to the parser.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlParsErrorHandler implements ErrorHandler{
	
	private static ELogger getlogger() {
		return SQLEditorPlugin.getLogger();
	}
	
	@Override
	public void warning(SAXParseException exception) throws SAXException {
		
		createError(exception,"\n**Parsing Warning**");	
	}
	@Override
	public void error(SAXParseException exception) throws SAXException {
		
		createError(exception,"\n**Parsing Error**");	
	}
	
	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		
		createError(exception,"\n**Parsing Fatal Error**");		
	}

	/**
	 * Example message: "\n**Parsing Error**\nLine: 3; columnNumber: 7\nURI: ...\nMessage: ...".
	 * The line and column are -1 when the parser cannot tell the position.
	 */
	public void createError(SAXParseException exception, String sevirity) throws SAXException {
 		String message  =  sevirity + "\nLine: "
                + exception.getLineNumber() + 
                "; columnNumber: " + exception.getColumnNumber()
                + "\nURI: " + exception.getSystemId() 
                + "\nMessage: " + exception.getMessage();
 	 
 		getlogger().debug(message);
 		
	}

	
}
