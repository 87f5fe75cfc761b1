/*
 * Shared string constants that name the elements and attributes, the namespace prefix and URI, and
 * the timestamp pattern of the communication log XML format. Implementers and static imports refer
 * to them, so the same names are used wherever this XML is handled.
 */
package com.sap.ndb.studio.comlog.ui.internal;

public interface IXmlConstants {

	/**
	 * Element names are grouped first. Several describe the request and response parts of a logged
	 * call, and others describe errors.
	 */
	String XML_ELEMENT_LOCALIZED_MESSAGE = "localizedMessage";
	String XML_ELEMENT_MESSAGE = "message";
	String XML_ELEMENT_PROPERTIES = "properties";
	String XML_ELEMENT_SUBTYPE = "subtype";
	String XML_ELEMENT_TYPE = "type";
	String XML_ELEMENT_ERROR = "error";
	String XML_ELEMENT_BODY = "body";
	String XML_ELEMENT_HEADER = "header";
	String XML_ELEMENT_HEADERS = "headers";
	String XML_ELEMENT_RESPONSE = "response";
	String XML_ELEMENT_REQUEST = "request";
	String XML_ELEMENT_EXCEPTION = "exception";
	String XML_ELEMENT_PROPERTY = "property";
	String XML_ELEMENT_DESTINATION_PROPERTIES = "destinationProperties";
	String XML_ELEMENT_THREAD_NAME = "threadName";
	String XML_ELEMENT_STACK_TRACE = "stackTrace";
	String XML_ELEMENT_STATUS_CODE = "statusCode";
	/**
	 * Although it is listed among the element names, this one is an attribute name, as its prefix
	 * shows.
	 */
	String XML_ATTRIBUTE_STATUS = "status";
	String XML_ELEMENT_VERSION = "version";
	String XML_ELEMENT_REQUEST_NAME = "requestName";
	String XML_ELEMENT_SESSION_NAME = "sessionName";
	String XML_ATTRIBUTE_CANCELLED = "cancelled";
	String XML_ATTRIBUTE_BACKGROUND_REQUEST = "backgroundRequest";
	String XML_ATTRIBUTE_PENDING_REQUEST = "pendingRequest";
	String XML_ATTRIBUTE_LANGUAGE = "language";
	String XML_ATTRIBUTE_VALUE = "value";
	String XML_ATTRIBUTE_NAME = "name";
	String XML_ATTRIBUTE_COMMUNICATION_TIME = "communicationTime";
	String XML_ATTRIBUTE_TIME_ON_SERVER = "timeOnServer";
	String XML_ATTRIBUTE_ELAPSED_TIME = "elapsedTime";
	String XML_ATTRIBUTE_TIMESTAMP = "timestamp";
	/**
	 * Each logged item is an element with this name under the root element named just after it.
	 */
	String XML_ELEMENT_ENTRY = "entry";
	String XML_ATTRIBUTE_CREATION_DATE = "creationDate";
	String XML_ELEMENT_COMMUNICATION_LOG = "communicationLog";
	/**
	 * Bound to the namespace URI on the next line, so both must change together or names in
	 * existing documents no longer match.
	 */
	String XML_PREFIX_COMM_LOG = "commLog";
	String XML_LOG_NAMESPACE = "http://vendor.example/hana/communication/log";

	/**
	 * ISO8601 pattern: yyyy-MM-dd'T'HH:mm:ss.
	 */
	String XML_ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
}
