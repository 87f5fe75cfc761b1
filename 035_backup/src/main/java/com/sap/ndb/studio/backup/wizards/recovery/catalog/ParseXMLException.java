package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import java.util.Collection;

/**
 * Thrown by {@link BackupCatalogXMLParser} when the catalog output cannot be read: a missing tag
 * or value, an unknown device type, or text that is no XML at all. It carries the text that was
 * parsed, so callers can log it next to the message.
 */
public class ParseXMLException extends RuntimeException {

	private static final long serialVersionUID = 4406937735221408415L;

	/**
	 * The parsed text; empty when the exception wraps a reader failure.
	 */
	private final String xml;

	/**
	 * @param message what was missing or wrong
	 * @param lines the lines of text that were parsed, joined one per line by {@link #getXML()}
	 */
	public ParseXMLException(String message, Collection<String> lines) {
		super(message);
		StringBuilder text = new StringBuilder();
		if (lines != null) {
			for (String line : lines) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(line);
			}
		}
		this.xml = text.toString();
	}

	/**
	 * @param cause the failure of the XML reader
	 */
	public ParseXMLException(Throwable cause) {
		super(cause);
		this.xml = ""; //$NON-NLS-1$
	}

	/**
	 * @return the text that was parsed, never <code>null</code>
	 */
	public String getXML() {
		return xml;
	}
}
