/*
 * Wraps an iterator over object-valued map entries and shows each entry as a pair of strings,
 * converting the key and value with String.valueOf on every read. Removal goes through to the
 * wrapped iterator, and setting a value is refused.
 */
package com.sap.ndb.studio.comlog.notification;

import java.util.Iterator;
import java.util.Map.Entry;

import org.eclipse.core.runtime.Assert;

/**
 * Iterators over the entries in the map using string keys and values.
 * 
 */
public class StringValueEntryIterator implements Iterator<Entry<String, String>> {

	private final Iterator<Entry<String, Object>> iterator;

	public StringValueEntryIterator(Iterator<Entry<String, Object>> iterator) {
		Assert.isNotNull(iterator);
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public Entry<String, String> next() {
		final Entry<? extends Object, ? extends Object> next = iterator.next();
		// Each call makes a new view over the source entry, so its strings follow later changes to
		// that entry.
		return new StringvalueEntry(next);
	}

	@Override
	public void remove() {
		iterator.remove();
	}

	private class StringvalueEntry implements Entry<String, String> {

		private final Entry<? extends Object, ? extends Object> next;

		private StringvalueEntry(Entry<? extends Object, ? extends Object> next) {
			Assert.isNotNull(next);
			this.next = next;
		}

		@Override
		public String getKey() {
			// A null key or value comes back as the text "null", never as null.
			return String.valueOf(next.getKey());
		}

		@Override
		public String getValue() {
			return String.valueOf(next.getValue());
		}

		@Override
		public String setValue(String value) {
			// unsupported
			throw new UnsupportedOperationException();
		}

	}

}
