/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * Reads and writes the fields of the values that values() returns: the record itself, or a
 * table's current row. Values convert between text and numbers as the field's type needs.
 */
abstract class AbstractRecord {

	protected final RecordMetaData metaData;

	AbstractRecord(RecordMetaData metaData) {
		this.metaData = metaData;
	}

	/** The values the field accessors work on. */
	abstract Object[] values();

	final Object[] newValues() {
		Object[] values = new Object[metaData.getFieldCount()];
		for (int i = 0; i < values.length; i++) {
			values[i] = metaData.initialValue(i);
		}
		return values;
	}

	public JCoRecordMetaData getMetaData() {
		return metaData;
	}

	public int getNumColumns() {
		return metaData.getFieldCount();
	}

	public Object getValue(int index) {
		metaData.getName(index);
		return values()[index];
	}

	public void setValue(String name, String value) {
		int index = metaData.indexOf(name);
		switch (metaData.getKind(index)) {
		case CHAR:
			values()[index] = value == null ? "" : value; //$NON-NLS-1$
			break;
		case INT:
			values()[index] = Integer.valueOf(toInt(name, value));
			break;
		default:
			throw notAValue(name);
		}
	}

	public void setValue(String name, int value) {
		int index = metaData.indexOf(name);
		switch (metaData.getKind(index)) {
		case CHAR:
			values()[index] = String.valueOf(value);
			break;
		case INT:
			values()[index] = Integer.valueOf(value);
			break;
		default:
			throw notAValue(name);
		}
	}

	public void setValue(String name, char value) {
		setValue(name, String.valueOf(value));
	}

	public String getString(String name) {
		int index = metaData.indexOf(name);
		RecordMetaData.Kind kind = metaData.getKind(index);
		if (kind == RecordMetaData.Kind.STRUCTURE || kind == RecordMetaData.Kind.TABLE) {
			throw notAValue(name);
		}
		return String.valueOf(values()[index]);
	}

	public int getInt(String name) {
		int index = metaData.indexOf(name);
		switch (metaData.getKind(index)) {
		case INT:
			return ((Integer) values()[index]).intValue();
		case CHAR:
			return toInt(name, (String) values()[index]);
		default:
			throw notAValue(name);
		}
	}

	public JCoStructure getStructure(String name) {
		int index = metaData.indexOf(name);
		if (metaData.getKind(index) != RecordMetaData.Kind.STRUCTURE) {
			throw new JCoRuntimeException("Field " + name + " of " + metaData.getRecordName() + " is not a structure"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return (JCoStructure) values()[index];
	}

	public JCoTable getTable(String name) {
		int index = metaData.indexOf(name);
		if (metaData.getKind(index) != RecordMetaData.Kind.TABLE) {
			throw new JCoRuntimeException("Field " + name + " of " + metaData.getRecordName() + " is not a table"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return (JCoTable) values()[index];
	}

	private int toInt(String name, String text) {
		String trimmed = text == null ? "" : text.trim(); //$NON-NLS-1$
		if (trimmed.isEmpty()) {
			return 0;
		}
		try {
			return Integer.parseInt(trimmed);
		} catch (NumberFormatException e) {
			throw new JCoRuntimeException("Value \"" + text + "\" of field " + name + " is not a number"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	private JCoRuntimeException notAValue(String name) {
		return new JCoRuntimeException("Field " + name + " of " + metaData.getRecordName() + " is a structure or table, not a value"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
