/*
 * Handles SAX validation callbacks, letting one kind of schema error pass as a warning.
 */
package com.sap.ndb.planviz.common.model.parser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ParserValidationHandler extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(ParserValidationHandler.class.getName());

	/**
	 * Errors whose message contains the invalid-content text are logged and parsing continues; any
	 * other error is rethrown and stops the parse.
	 */
	@Override
	public void error(final SAXParseException exception) throws SAXException {
		if (exception.getMessage().contains("Invalid content was found starting with element")) {
			logger.warn(exception.getMessage());
		} else {
			throw exception;
		}
	}

	/**
	 * Fatal errors are only logged here; the handler itself does not throw.
	 */
	@Override
	public void fatalError(final SAXParseException exception) throws SAXException {
		logger.error(exception.getMessage());
	}

	/**
	 * Warnings are dropped without logging.
	 */
	@Override
	public void warning(final SAXParseException exception) throws SAXException {
	}

}
