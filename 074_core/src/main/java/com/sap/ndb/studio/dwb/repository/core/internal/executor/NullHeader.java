package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.comlog.notification.IHeader;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * The header logged for a communication cycle that has no response, e.g. because the request
 * failed: it has no fields, so iteration is empty and every field reads as null.
 */
public class NullHeader implements IHeader {

	@Override
	public Iterator<Map.Entry<String, String>> iterator() {
		return Collections.<Map.Entry<String, String>> emptyIterator();
	}

	@Override
	public String getString(String fieldName) {
		return null;
	}

	@Override
	public String toString() {
		return ""; //$NON-NLS-1$
	}
}
