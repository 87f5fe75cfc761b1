package com.sap.ndb.studio.bi.errorhandling.extension;

import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.NotAvailableException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Least-recently-used cache of XMessages keyed by error code; map and counter always hold the same
 * keys.
 */
class ErrorDetailContributionsHandlerCache {

	/**
	 * Stores the error message
	 */
	private Map<String, XMessage> map;

	/**
	 * Stores the access time of data
	 */
	private Map<String, Date> counter;

	/**
	 * current cache size
	 */
	private int cacheSize;

	/**
	 * Default cache size
	 */
	private static final int DEFAULT_CACHE_SIZE = 10;

	private static ErrorDetailContributionsHandlerCache cache;

	private ErrorDetailContributionsHandlerCache() {
		map = new HashMap<String, XMessage>();
		counter = new HashMap<String, Date>();
	}

	/**
	 * @param cacheSize
	 *            maximum number of entries, used only when the cache is created
	 * @return shared cache instance
	 */
	public static ErrorDetailContributionsHandlerCache getInstance(int cacheSize) {
		// The size argument takes effect only when the instance is first created; later calls get
		// the existing cache whatever size they pass.
		if (cache != null) {
			return cache;
		} else {
			cache = new ErrorDetailContributionsHandlerCache();
			cache.setCacheSize(cacheSize);
			return cache;
		}
	}

	/**
	 * @return shared cache instance with the default cache size
	 */
	public static ErrorDetailContributionsHandlerCache getInstance() {
		return getInstance(DEFAULT_CACHE_SIZE);
	}

	/**
	 * @param errorCode
	 *            Error code
	 * @param xMessage
	 *            Extended error message
	 */
	public void add(final String errorCode, final XMessage xMessage) {

		// An existing code keeps its stored message; the new one is dropped and only the access
		// time is refreshed.
		if (map.containsKey(errorCode)) {
			updateCounter(errorCode);
		} else {
			if (map.size() >= cacheSize) {
				// Evicts the oldest-accessed entries until there is room, e.g. size 10 holding 10
				// entries removes one before adding.
				while (map.size() >= cacheSize) {
					removeCasheEntry(getOutdatedErrorCode());
				}
				addCasheEntry(errorCode, xMessage);
			} else {
				addCasheEntry(errorCode, xMessage);
			}
		}
	}

	/**
	 * @param xMessage
	 *            C{@link XMessage} to be added in cache
	 */
	public void add(final XMessage xMessage) {
		if (xMessage != null) {
			add(xMessage.getErrorCode(), xMessage);
		}
	}

	/**
	 * all C{@link XMessage} should not be null
	 * 
	 * @param xMessages
	 *            List of C{@link XMessage} to be added in cache
	 */
	public void add(List<XMessage> xMessages) {
		if (xMessages != null) {
			for (XMessage xMessage : xMessages) {
				// A null element throws NullPointerException here.
				add(xMessage.getErrorCode(), xMessage);
			}
		}
	}

	/**
	 * @param errorCode
	 *            Error code for the C{@link XMessage} to be found in cache
	 * @return C{@link XMessage} instance
	 * @throws NotAvailableException
	 */
	public XMessage getXMessage(final String errorCode) throws NotAvailableException {
		if (map.containsKey(errorCode)) {
			// A read counts as use, so frequently read codes are kept from eviction.
			updateCounter(errorCode);
			return map.get(errorCode);
		}
		throw new NotAvailableException();
	}

	/**
	 * update C{@link ErrorDetailContributionsHandlerCache#counter} with current date
	 * 
	 * @param errorCode
	 *            Error code for the C{@link XMessage}
	 */
	private void updateCounter(final String errorCode) {
		counter.put(errorCode, new Date());
	}

	/**
	 * @param errorCode
	 *            Error code of the C{@link XMessage} to be added
	 * @param xMessage
	 *            {@link XMessage}
	 */
	private void addCasheEntry(final String errorCode, final XMessage xMessage) {
		map.put(errorCode, xMessage);
		counter.put(errorCode, new Date());
	}

	/**
	 * @param errorCode
	 *            Error code of the C{@link XMessage} to be removed from cache
	 */
	private void removeCasheEntry(final String errorCode) {
		map.remove(errorCode);
		counter.remove(errorCode);
	}

	/**
	 * @return error code of oldest used {@link XMessage}
	 */
	private String getOutdatedErrorCode() {
		String errorCode = ""; //$NON-NLS-1$
		Date leastRecentDate = null;
		for (Map.Entry<String, Date> entry : counter.entrySet()) {
			if (leastRecentDate == null) {
				leastRecentDate = entry.getValue();
				errorCode = entry.getKey();
			} else {
				// Only a strictly earlier time replaces the candidate, so ties keep whichever
				// entry the HashMap iterates first.
				if (leastRecentDate.after(entry.getValue())) {
					leastRecentDate = entry.getValue();
					errorCode = entry.getKey();
				}
			}
		}
		return errorCode;
	}

	public int getCacheSize() {
		return cacheSize;
	}

	public void setCacheSize(int cacheSize) {
		this.cacheSize = cacheSize;
	}
}
