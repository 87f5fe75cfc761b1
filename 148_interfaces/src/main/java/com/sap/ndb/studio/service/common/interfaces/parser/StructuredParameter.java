/*
 * Holds one column of a table-typed parameter. The three-argument constructor leaves precision at
 * 0, and the four-argument one delegates to it and then sets precision.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

/**
 * One column of a table-typed parameter: its name, SQL type, length and precision.
 */
public class StructuredParameter {
	private final String name;
	private final String type;
	private final int length;
	/**
	 * Not final, because only the four-argument constructor assigns it.
	 */
	private int precision;

	public StructuredParameter(String name, String type, int length) {
		this.name = name;
		this.type = type;
		this.length = length;
	}

	public StructuredParameter(String name, String type, int length, int precision) {
		this(name, type, length);
		this.precision = precision;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public int getLength() {
		return length;
	}

	public int getPrecision() {
		return precision;
	}
}
