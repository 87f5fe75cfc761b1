/*
 * Checks the log view's table labels on entries built as proxies that answer from a map of method
 * names. A pending entry with no response shows its thread name in the status code column; once
 * getResponse answers, the status code is shown there instead. Message sizes are given in KB of
 * 1000 bytes, and a null message gives -1.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.ui.internal.LoggingView.Column;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The communication log view shows each log entry as a row: times in seconds, message sizes in KB,
 * and the request URI decoded as tooltip.
 */
class LoggingViewLabelProviderTest {

	@Test
	void entriesAreShownWithTimesInSecondsAndSizesInKilobytes() {
		Map<String, Object> request = new HashMap<>();
		request.put("getRequestName", "GET /sap/hana/xs"); //$NON-NLS-1$ //$NON-NLS-2$
		request.put("getSize", Long.valueOf(2500)); //$NON-NLS-1$
		Map<String, Object> entry = new HashMap<>();
		entry.put("getRequest", proxy(IRequest.class, request)); //$NON-NLS-1$
		entry.put("getThreadName", "worker-1"); //$NON-NLS-1$ //$NON-NLS-2$
		entry.put("getElapsedTime", Long.valueOf(2999)); //$NON-NLS-1$
		LoggingViewLabelProvider.LogingViewTableLabelProvider labels = new LoggingViewLabelProvider.LogingViewTableLabelProvider();
		ILogEntry pending = proxy(ILogEntry.class, entry);

		assertEquals("GET /sap/hana/xs", labels.getColumnText(pending, Column.REQUEST_NAME.ordinal())); //$NON-NLS-1$
		// 2999 ms gives 2, so the seconds are cut off, not rounded.
		assertEquals("2", labels.getColumnText(pending, Column.ELAPSED_TIME.ordinal())); //$NON-NLS-1$
		assertEquals("worker-1", labels.getColumnText(pending, Column.STATUS_CODE.ordinal())); //$NON-NLS-1$
		// getAttachmentCount is not in the map, so the proxy answers 0 for its int.
		assertEquals("0", labels.getColumnText(pending, Column.ATTACHMENT_COUNT.ordinal())); //$NON-NLS-1$

		Map<String, Object> response = new HashMap<>();
		response.put("getStatusCode", "404"); //$NON-NLS-1$ //$NON-NLS-2$
		entry.put("getResponse", proxy(IResponse.class, response)); //$NON-NLS-1$
		// The same map now answers getResponse, so a new proxy entry shows the status code 404 in
		// place of the thread name.
		assertEquals("404", labels.getColumnText(proxy(ILogEntry.class, entry), Column.STATUS_CODE.ordinal())); //$NON-NLS-1$

		// 2500 bytes gives 2.5; the response map has no getSize, so the proxy answers 0 and the
		// size is zero.
		assertEquals(new BigDecimal("2.5"), LoggingViewLabelProvider.getMessageSize(proxy(IRequest.class, request))); //$NON-NLS-1$
		assertEquals(BigDecimal.ZERO, LoggingViewLabelProvider.getMessageSize(proxy(IResponse.class, response)));
		assertEquals(new BigDecimal(-1), LoggingViewLabelProvider.getMessageSize(null));
		// %20 is decoded to a space, and in the expected tooltip each & appears doubled.
		assertEquals("/a b?x=1&&y=2", LoggingViewLabelProvider.getUriTooltip("/a%20b?x=1&y=2")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** An instance answering each method from the map, or with 0 / false / null. */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		// A mapped answer or a non-primitive return type gives the map's value or null; an
		// unmapped primitive gets false for boolean, a Long 0 for long and an Integer 0 otherwise.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
			Object answer = answers.get(method.getName());
			Class<?> result = method.getReturnType();
			if (answer != null || !result.isPrimitive())
				return answer;
			if (result == boolean.class)
				return Boolean.FALSE;
			return result == long.class ? (Object) Long.valueOf(0) : (Object) Integer.valueOf(0);
		}));
	}
}
