/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.List;

/**
 * The named, typed fields of a record; nested structures and tables carry their own metadata.
 */
final class RecordMetaData implements JCoRecordMetaData {

	/** The field types a record holds. */
	enum Kind {
		CHAR, INT, STRUCTURE, TABLE
	}

	private final String name;

	private final List<String> names = new ArrayList<String>();

	private final List<Kind> kinds = new ArrayList<Kind>();

	private final List<RecordMetaData> nested = new ArrayList<RecordMetaData>();

	RecordMetaData(String name) {
		this.name = name;
	}

	/** Adds a field; nestedMetaData describes a STRUCTURE or TABLE field and is null otherwise. */
	RecordMetaData add(String fieldName, Kind kind, RecordMetaData nestedMetaData) {
		if ((kind == Kind.STRUCTURE || kind == Kind.TABLE) != (nestedMetaData != null)) {
			throw new IllegalArgumentException("Field " + fieldName + ": only structure and table fields have nested metadata"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		names.add(fieldName);
		kinds.add(kind);
		nested.add(nestedMetaData);
		return this;
	}

	String getRecordName() {
		return name;
	}

	int getFieldCount() {
		return names.size();
	}

	Kind getKind(int index) {
		return kinds.get(checkIndex(index));
	}

	int indexOf(String fieldName) {
		int index = names.indexOf(fieldName);
		if (index < 0) {
			throw new JCoRuntimeException("Field " + fieldName + " is not a member of " + name); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return index;
	}

	/** A new field value: "" for text, 0 for numbers, an empty structure or table. */
	Object initialValue(int index) {
		switch (getKind(index)) {
		case INT:
			return Integer.valueOf(0);
		case STRUCTURE:
			return new Record(nested.get(index));
		case TABLE:
			return new Table(nested.get(index));
		default:
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	public String getName(int index) {
		return names.get(checkIndex(index));
	}

	@Override
	public JCoRecordMetaData getRecordMetaData(String fieldName) {
		RecordMetaData fieldMetaData = nested.get(indexOf(fieldName));
		if (fieldMetaData == null) {
			throw new JCoRuntimeException("Field " + fieldName + " of " + name + " is neither a structure nor a table"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return fieldMetaData;
	}

	private int checkIndex(int index) {
		if (index < 0 || index >= names.size()) {
			throw new JCoRuntimeException("Index " + index + " is out of range for " + name + " with " + names.size() + " fields"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return index;
	}
}
