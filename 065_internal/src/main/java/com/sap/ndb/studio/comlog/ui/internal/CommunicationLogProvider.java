package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ide.support.collector.IInformationProvider;
import com.sap.ide.support.collector.InformationProviderException;
import com.sap.ndb.studio.comlog.ComlogPlugin;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.FileUtils;
import com.sap.ndb.studio.comlog.notification.IMessage;
import com.sap.ndb.studio.common.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>Responsible for writing the content of the Communication Log into a stream
 * and returning the contents upon request from the support information collector.</p>
 * <p>The contents is written in a ZIP like format.</p>
 */
public class CommunicationLogProvider implements IInformationProvider, IXmlConstants {
	/**
	 * The identifier of this supportability category.
	 */
	public static final String COMMUNICATION_LOG = "com.sap.ndb.studio.comlog"; //$NON-NLS-1$

	/** Retrieves the information provider ID. */
	private static final String PROVIDER_ID = COMMUNICATION_LOG;
	
    /** Message logger. */
    private static final Logger LOGGER = Activator.getLogger();

	/**
     * Retrieves the information by the given identifier.
     * 
     * @param dataId
     *            The unique identifier of a Data entry
     * @return The data provided as InputStream
     * @throws InformationProviderException
     *             if retrieving the data fails.
     */
	public InputStream getData(String dataId) throws InformationProviderException {
		// Any other ID yields null rather than an error. A null dataId throws
		// NullPointerException.
		if (!dataId.equals(PROVIDER_ID)) {
			return null;
		}
		ICommunicationLog log = ComlogPlugin.getDefault().getCommunicationLog();
		if (log == null) {
			return null;
		}
		// The conversion iterates this new list, not the log's own collection.
		List<ILogEntry> entries = new ArrayList<ILogEntry>(log.getLogEntries());
		return this.convertToXml(entries);
	}

	/**
	 * Converts the Communication Logs contents to an XML-file contained in
	 * a ZIP-file written to a stream.
	 *
	 * @param entries List of objects from type ILogEntry.
	 *
	 * @return InputStream to the Communication Log.
	 *
	 * @throws InformationProviderException Thrown, if writing the XML or the ZIP data fails.
	 */
	private InputStream convertToXml(List<ILogEntry> entries) throws InformationProviderException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ZipOutputStream compressedStream = new ZipOutputStream(out);
			compressedStream.setLevel(Deflater.BEST_COMPRESSION);
			ZipEntry logEntry = new ZipEntry("communicationLog");
			compressedStream.putNextEntry(logEntry);

			//create a XML writer
			XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(compressedStream);
			// Binding the prefix before the root element makes every element in the namespace
			// carry "commLog". The declaration itself is emitted by writeNamespace on the root.
			writer.setPrefix("commLog", "http://www.sap.com/hana/communication/log");
			writer.writeStartDocument();
			writer.writeStartElement("http://www.sap.com/hana/communication/log", "communicationLog");
			writer.writeNamespace("commLog", "http://www.sap.com/hana/communication/log");
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "creationDate", convertDateToText(new Date()));
			writeLogEntriesToXml(writer, entries);
			// Closes every element still open, including the root communicationLog element.
			writer.writeEndDocument();
			// Buffered XML must reach the ZIP entry before the entry is closed, or the entry is
			// truncated.
			writer.flush();
			compressedStream.closeEntry();
			compressedStream.finish();
			// Closing only finishes the ZIP data. The bytes in the ByteArrayOutputStream stay
			// readable afterwards.
			compressedStream.close();
			InputStream content = new ByteArrayInputStream(out.toByteArray());
			// The data is unzipped again and positioned at its single entry, so the caller reads
			// plain XML, not ZIP bytes.
			ZipInputStream returnValue = new ZipInputStream(content); 
			returnValue.getNextEntry();
			return returnValue;

		} catch (XMLStreamException e) {
			throw new InformationProviderException(PROVIDER_ID, e);
		} catch (FactoryConfigurationError e) {
			// FactoryConfigurationError is an Error, not an Exception, so it needs its own catch
			// to be wrapped.
			throw new InformationProviderException(PROVIDER_ID, e);
		} catch (IOException e) {
			throw new InformationProviderException(PROVIDER_ID, e);
		}
	}

	/**
	 * Converts a date to text using a predetermined format.
	 *
	 * @param date The date to convert.
	 *
	 * @return The converted date as text.
	 */
	private String convertDateToText(Date date) {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
		// output uses the default time zone and has no zone offset or milliseconds, so the raw
		// timestamp attribute is the exact value.
		SimpleDateFormat xmlDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		return xmlDateFormat.format(date);
	}

	/**
	 * Writes the log entries to the XML file.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param entries A list of log entries
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeLogEntriesToXml(XMLStreamWriter writer, List<ILogEntry> entries) throws XMLStreamException {
		for (ILogEntry currentEntry : entries) {
			writer.writeStartElement("http://www.sap.com/hana/communication/log", "entry");
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "timestamp", Long.toString(currentEntry.getTimeStamp()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "creationDate", convertDateToText(currentEntry.getTime()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "elapsedTime", Long.toString(currentEntry.getElapsedTime()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "timeOnServer", Long.toString(currentEntry.getTimeOnServer()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "communicationTime", Long.toString(currentEntry.getCommunicationTime()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "pendingRequest", Boolean.toString(currentEntry.isPendingRequest()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "backgroundRequest", Boolean.toString(currentEntry.isBackgroundRequest()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "cancelled", Boolean.toString(currentEntry.isCancelled()));

			writer.writeStartElement("http://www.sap.com/hana/communication/log", "sessionName");
			writer.writeCharacters(currentEntry.getSessionName());
			writer.writeEndElement();

			// requestName, version and statusCode are written only when the request or response
			// exists. An entry without them just lacks those elements.
			if (currentEntry.getRequest() != null) {
				writer.writeStartElement("http://www.sap.com/hana/communication/log", "requestName");
				writer.writeCharacters(currentEntry.getRequest().getRequestName());
				writer.writeEndElement();
			}

			if (currentEntry.getRequest() != null) {
				writer.writeStartElement("http://www.sap.com/hana/communication/log", "version");
				writer.writeCharacters(currentEntry.getRequest().getVersion());
				writer.writeEndElement();
			}

			if (currentEntry.getResponse() != null) {
				writer.writeStartElement("http://www.sap.com/hana/communication/log", "statusCode");
				writer.writeCharacters(currentEntry.getResponse().getStatusCode());
				writer.writeEndElement();
			}

			writer.writeStartElement("http://www.sap.com/hana/communication/log", "stackTrace");
			writer.writeCharacters(currentEntry.getStackTrace());
			writer.writeEndElement();

			writer.writeStartElement("http://www.sap.com/hana/communication/log", "threadName");
			writer.writeCharacters(currentEntry.getThreadName());
			writer.writeEndElement();

			// writeFields also skips an empty map, so no empty destinationProperties element
			// appears.
			if (currentEntry.getDestinationProperties() != null) {
				writeFields(writer, "destinationProperties", "property", 
						currentEntry.getDestinationProperties().entrySet().iterator());
			}

			// Both writers return early on null, so a missing exception or request produces no
			// element.
			writeException(writer, "exception", currentEntry.getCommunicationException());
			writeMessage(writer, "request", currentEntry.getRequest(), null);

			if (currentEntry.getResponse() != null) {
				// The status code appears twice: in the statusCode element above and as the status
				// attribute of the response element.
				writeMessage(writer, "response", currentEntry.getResponse(), currentEntry.getResponse().getStatusCode());
			}
			writer.writeEndElement();
		}
	}

	/**
	 * Writes the message to the XML stream.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param elementName Name of the XML element containing the message.
	 * @param message The message to be written.
	 * @param status Status code of a response, or null.
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeMessage(XMLStreamWriter  writer, String elementName, IMessage message, String status) 
			throws XMLStreamException {
		if (message == null) {
			return;
		}

		writer.writeStartElement("http://www.sap.com/hana/communication/log", elementName);
		if (status != null) {
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "status", String.valueOf(status));
		}
		if (message.getHeader() != null) {
			writeFields(writer, "headers", "header", message.getHeader().iterator());
		}

		if (message.getBody() != null) {
			writer.writeStartElement("http://www.sap.com/hana/communication/log", "body");
			try {
				// CDATA keeps the body text unescaped.
				writer.writeCData(FileUtils.toString(message.getBody().getContent()));
			} catch (IOException e) {
				// print some info into the stream, get logged detailed info
				LOGGER.log("Error retrieving message body for message " + message, e, 4);
				// On a read failure the body holds the exception class and message instead of the
				// content, and the remaining entries are still exported.
				writer.writeCharacters(e.getClass().getName() + ": " + e.getLocalizedMessage());
			}
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	/**
	 * Writes an exception to the XML stream.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param elementName Name of the XML element containing the exception information.
	 * @param communicationException The exception to be written.
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeException(XMLStreamWriter writer, String elementName, Throwable communicationException) 
			throws XMLStreamException{
		if (communicationException == null) {
			return;
		}
		String message = communicationException.getMessage();
		String localizedMessage = communicationException.getLocalizedMessage();
		StringWriter stackTrace = new StringWriter();
		PrintWriter traceWriter = new PrintWriter(stackTrace);
		// printStackTrace includes the whole cause chain, so deeper causes appear only in this
		// text.
		communicationException.printStackTrace(traceWriter);
		traceWriter.flush();
		String stack = stackTrace.getBuffer().toString();
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("stackTrace", stack);
		// Only the direct cause's class and message become a separate property.
		if (communicationException.getCause() != null) {
			properties.put("cause", 
					communicationException.getCause().getClass().getName() + ": " + communicationException.getCause().getMessage());
		}
		// Subtype is always null from this path. The localized message is tagged with the default
		// locale's language.
		writeException(writer, elementName, communicationException.getClass().getName(), 
				null, properties, message, localizedMessage, Locale.getDefault().getLanguage());
	}

	/**
	 * Writes all fields of the given iterator to the XML stream.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param elementName Name of the XML element containing the collected fields.
	 * @param entryName Name of the XML element for a single field.
	 * @param iterator Iterator based on the fields to be written.
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeFields(XMLStreamWriter writer, String elementName, String entryName, 
			Iterator<Map.Entry<String, String>> iterator)	throws XMLStreamException {
		// A null or empty iterator writes no wrapper element at all.
		if (iterator == null || !iterator.hasNext()) {
			return;
		}
		
		writer.writeStartElement("http://www.sap.com/hana/communication/log", elementName);
		while(iterator.hasNext()) {
			Map.Entry<? extends Object, ? extends Object> entry = iterator.next();
			writer.writeStartElement("http://www.sap.com/hana/communication/log", entryName);
			// String.valueOf writes a null key or value as the text "null".
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "name", String.valueOf(entry.getKey()));
			writer.writeAttribute("http://www.sap.com/hana/communication/log", "value", String.valueOf(entry.getValue()));
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	/**
	 * Writes an exception to the XML stream.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param elementName Name of the XML element containing the exception.
	 * @param type Class name of the exception.
	 * @param subtype Subtype of the exception, or null.
	 * @param properties Additional properties for the exception.
	 * @param message Message text of the exception.
	 * @param localizedMessage Localized message text of the exception.
	 * @param language Language of the localized message.
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeException(XMLStreamWriter writer, String elementName, String type, 
			String subtype, Map<String, String> properties, String message, String localizedMessage, String language) 
					throws XMLStreamException {
		writer.writeStartElement("http://www.sap.com/hana/communication/log", elementName);
		if (type != null) {
			writer.writeStartElement("http://www.sap.com/hana/communication/log", "type");
			writer.writeCharacters(type);
			writer.writeEndElement();
		}
		if (subtype != null) {
			writer.writeStartElement("http://www.sap.com/hana/communication/log", "subtype");
			writer.writeCharacters(subtype);
			writer.writeEndElement();
		}

		// properties must not be null. The single-throwable overload always passes a map holding
		// at least stackTrace.
		writeFields(writer, "properties", "property", properties.entrySet().iterator());
		// The plain message is always tagged as English, whatever locale produced it.
		writeErrorMessage(writer, "message", Locale.ENGLISH.getLanguage(), message);
		writeErrorMessage(writer, "localizedMessage", language, localizedMessage);
		writer.writeEndElement();
	}


	/**
	 * Writes an error message to the XML stream.
	 *
	 * @param writer A stream writer to write XML to.
	 * @param elementName Name of the XML element containing the error message.
	 * @param language Language of the error message.
	 * @param text The error text to be written.
	 *
	 * @throws XMLStreamException Thrown if the streamWriter reports problems.
	 */
	private void writeErrorMessage(XMLStreamWriter writer, String elementName, String language, String text) 
			throws XMLStreamException {
		writer.writeStartElement("http://www.sap.com/hana/communication/log", elementName);
		writer.writeAttribute("http://www.sap.com/hana/communication/log",  "language", language);
		// exceptions without a message leave the element empty
		if (text != null) {
			writer.writeCharacters(text);
		}
		writer.writeEndElement();
	}
}
