/*
 * Describes one log or trace file of an instance: the file name is the object's name, and a
 * shorter display label is derived once in the constructor. Size, format and modification date are
 * set afterwards, the date parsed from "yyyy MM dd HH:mm:ss" text.
 */
package com.sap.ndb.studio.datamodel.manager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SAPLogFileObject extends SAPBaseObject {
	/**
	 * SimpleDateFormat keeps parse state, so each object has its own and one object should not
	 * parse from several threads at once.
	 */
	private DateFormat DATA_FORMAT = new SimpleDateFormat("yyyy MM dd HH:mm:ss");

	private SAPInstanceObject instance;
	private String label;
	private long size;
	private Date date;
	private String format;

	public SAPLogFileObject(SAPInstanceObject instance, String filename) {
		super(filename);
		this.instance = instance;

		size = 0;
		date = null;
		format = "";

		// cut starting host name
		if (filename.toUpperCase(Locale.ENGLISH).startsWith(this.instance.getHostName().toUpperCase(Locale.ENGLISH)) && filename.length() > instance.getHostName().length() + 6 && filename.substring(instance.getHostName().length() + 1, instance.getHostName().length() + 6).equalsIgnoreCase("trace")) {
			label = filename.substring(instance.getHostName().length() + 7);
		} else {
			label = filename;
		}
	}

	public SAPInstanceObject getInstance() {
		return instance;
	}

	public String getLabel() {
		return label;
	}

	public String getFilename() {
		return getName();
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = parseDate(date);
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * @param dateString
	 * @return the parsed date, or null if it cannot be parsed
	 */
	public Date parseDate(String dateString) {
		// Any exception, such as for unparsable or null text, is swallowed and null returned,
		// leaving the date unset.
		try {
			return DATA_FORMAT.parse(dateString);
		} catch (Exception ignore) {
		}
		return null;
	}
}
