/*
 * Adapts an IMessageHeader to the comlog IHeader interface: string lookups, toString, hashCode and
 * equality all delegate to the wrapped header, and iteration goes through a
 * StringValueEntryIterator over the header's entries.
 */
package com.sap.ndb.studio.dwb.repository.core.internal.executor;

import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.comlog.notification.StringValueEntryIterator;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

public class LogHeaderAdapter implements IHeader {

	private final IMessageHeader header;

	/**
	 * The header is required; construction fails on null.
	 */
	LogHeaderAdapter(IMessageHeader header) {
		Assert.isNotNull(header);
		this.header = header;
	}

	public Iterator<Map.Entry<String, String>> iterator() {
		return new StringValueEntryIterator(header.iterator());
	}

	public String getString(String key) {
		return header.getString(key);
	}

	@Override
	public int hashCode() {
		return header.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return header.equals(((LogHeaderAdapter) obj).header);
	}

	@Override
	public String toString() {
		return header.toString();
	}

}
