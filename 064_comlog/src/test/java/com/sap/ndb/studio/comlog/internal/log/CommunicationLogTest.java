/*
 * Drives the communication log both through the shared session notification manager and by calling
 * it directly. The checks cover the entries it keeps, the events its registered log view receives
 * and the text of each entry. A cycle's time stamp ties a finished cycle to its pending one, so
 * started(7) and then finished(7) leave one entry that is updated rather than added twice. Viewer
 * records each callback as a short string, so event order is asserted as a list. Listeners added
 * to the singleton manager are removed in finally blocks so they outlive no test.
 */
package com.sap.ndb.studio.comlog.internal.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.comlog.internal.notification.SessionNotificationManager;
import com.sap.ndb.studio.comlog.log.ICommunicationLogListener;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.CommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.CommunicationListenerAdapter;
import com.sap.ndb.studio.comlog.notification.IBody;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;
import com.sap.ndb.studio.comlog.notification.IHeader;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.OperationCanceledException;
import org.junit.jupiter.api.Test;

/**
 * A request sent by the studio is reported to the session notification manager when it starts
 * and when it ends; the communication log keeps one entry per cycle, tells the log view, and
 * shows the cycle as text.
 */
class CommunicationLogTest {

	/**
	 * Entry text uses the platform line separator, so the expected strings are built with it.
	 */
	private static final String NL = System.lineSeparator();

	private static final Message REQUEST = new Message("GET /sap/hana/xs/dt/base/file"); //$NON-NLS-1$

	@Test
	void startedAndFinishedCycleIsOneEntryShownAsText() {
		LoggingCommunicationListener log = new LoggingCommunicationListener();
		Viewer viewer = new Viewer();
		log.registerListener(viewer);
		ISessionNotificationManager manager = SessionNotificationManager.INSTANCE;
		manager.addListener(log, true);
		try {
			// The started cycle has no response, so its entry stays pending until the finished
			// cycle with the same stamp 7 arrives.
			manager.notifyCycleStarted(started(7));
			assertTrue(single(log).isPendingRequest());
			manager.notifyCycleFinished(finished(7, new Message("HTTP/1.1 200 OK"), null)); //$NON-NLS-1$
		} finally {
			manager.removeListener(log);
		}

		ILogEntry entry = single(log);
		assertFalse(entry.isPendingRequest());
		// Registering the viewer reports enablement first; the start adds entry 7 and the finish
		// updates that same entry.
		assertEquals(List.of("enablement", "content 7 new", "content 7 update"), viewer.events); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The first line joins the request name and the session, then come request, response and
		// the caller's stack text; the stack text follows its heading with no line break in
		// between.
		assertEquals("====>  GET /sap/hana/xs/dt/base/file [WS1]" + NL //$NON-NLS-1$
				+ "--- REQUEST:" + NL + "GET /sap/hana/xs/dt/base/file" + NL //$NON-NLS-1$ //$NON-NLS-2$
				+ "--- RESPONSE:" + NL + "HTTP/1.1 200 OK" + NL //$NON-NLS-1$ //$NON-NLS-2$
				+ "--- REQUEST STACK TRACE (thread: Worker-1)at Caller.send()" + NL //$NON-NLS-1$
				+ "<====", entry.toString()); //$NON-NLS-1$
	}

	@Test
	void entryLimitDropsTheOldestAndReportsWhenThereIsRoomAgain() {
		LoggingCommunicationListener log = new LoggingCommunicationListener();
		Viewer viewer = new Viewer();
		log.registerListener(viewer);
		// Calling cycleFinished directly bypasses the manager; each of the three stamps makes a
		// new entry.
		log.setEntryLimit(2);
		for (long stamp = 1; stamp <= 3; stamp++) {
			log.cycleFinished(finished(stamp, new Message("200"), null)); //$NON-NLS-1$
		}
		// With limit 2, the third entry pushes out the oldest one, stamp 1, which is reported to
		// the viewer as "limit 2 [1]".
		assertEquals(List.of(2L, 3L), stamps(log.getLogEntries()));

		// Raising the limit to 5 with two entries reports "below 5"; lowering it to 1 then drops
		// the older entry, stamp 2, reported as "limit 1 [2]".
		log.setEntryLimit(5);
		log.setEntryLimit(1);

		assertEquals(List.of(3L), stamps(log.getLogEntries()));
		assertEquals(List.of("enablement", "content 1 new", "content 2 new", "limit 2 [1]", "content 3 new", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"below 5", "limit 1 [2]"), viewer.events); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void failedCycleShowsItsFailureAndAFailingListenerDoesNotStopTheLog() {
		LoggingCommunicationListener log = new LoggingCommunicationListener();
		// Throws on every finished cycle; the log below must still record cycle 9 although this
		// listener fails.
		ICommunicationListener broken = new CommunicationListenerAdapter() {
			@Override
			public void cycleFinished(ICommunicationCycleData cycleData) {
				throw new IllegalStateException("listener bug"); //$NON-NLS-1$
			}
		};
		ISessionNotificationManager manager = SessionNotificationManager.INSTANCE;
		manager.addListener(broken, true);
		manager.addListener(log, true);
		try {
			// A finished cycle with no response and a cancellation failure; finished sets its last
			// argument to true whenever a failure is given.
			manager.notifyCycleFinished(finished(9, null, new OperationCanceledException("cancelled by user"))); //$NON-NLS-1$
		} finally {
			manager.removeListener(broken);
			manager.removeListener(log);
		}

		ILogEntry entry = single(log);
		assertTrue(entry.isCancelled());
		assertFalse(entry.isPendingRequest());
		// The search string ends with the request name followed by the failure message.
		assertTrue(entry.toSearchString().endsWith(" GET /sap/hana/xs/dt/base/file cancelled by user"), //$NON-NLS-1$
				entry.toSearchString());
		// Only the text up to the exception message and the closing marker are compared, not what
		// lies between them.
		String text = entry.getCommunicationData().toString(false);
		assertTrue(text.startsWith("====>  GET /sap/hana/xs/dt/base/file [WS1]" + NL + "--- REQUEST:" + NL //$NON-NLS-1$ //$NON-NLS-2$
				+ "GET /sap/hana/xs/dt/base/file" + NL + "--- COMMUNICATION FAILURE:" + NL //$NON-NLS-1$ //$NON-NLS-2$
				+ "org.eclipse.core.runtime.OperationCanceledException: cancelled by user"), text); //$NON-NLS-1$
		assertTrue(text.endsWith(NL + "<===="), text); //$NON-NLS-1$
	}

	/**
	 * Builds a pending cycle: the Date is the stamp in seconds after the epoch (7 gives 7000 ms),
	 * with session WS1, the caller's stack text and thread Worker-1.
	 */
	private static CommunicationCycleData started(long stamp) {
		return new CommunicationCycleData(stamp, new Date(1000 * stamp), "WS1", REQUEST, "at Caller.send()", "Worker-1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"/sap/hana/xs/dt/base/file", Collections.<String, String> emptyMap(), false); //$NON-NLS-1$
	}

	/**
	 * Builds a finished cycle with the same fields plus response and failure; the last argument is
	 * true exactly when a failure is given.
	 */
	private static CommunicationCycleData finished(long stamp, IResponse response, Throwable failure) {
		return new CommunicationCycleData(stamp, new Date(1000 * stamp), "WS1", REQUEST, response, failure, //$NON-NLS-1$
				"at Caller.send()", "Worker-1", "/sap/hana/xs/dt/base/file", Collections.<String, String> emptyMap(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				failure != null);
	}

	/**
	 * Fails unless the log holds exactly one entry, then returns it.
	 */
	private static ILogEntry single(LoggingCommunicationListener log) {
		assertEquals(1, log.getLogEntries().size());
		return log.getLogEntries().iterator().next();
	}

	/**
	 * Sorted so the comparison does not depend on the iteration order of the entry collection.
	 */
	private static List<Long> stamps(Collection<ILogEntry> entries) {
		return entries.stream().map(ILogEntry::getTimeStamp).sorted().collect(Collectors.toList());
	}

	/** The log view: writes down what it is told. */
	private static final class Viewer implements ICommunicationLogListener {

		/**
		 * Callbacks in arrival order; entryLimitReached also lists the sorted stamps of the
		 * removed entries.
		 */
		final List<String> events = new ArrayList<String>();

		@Override
		public void contentChanged(ILogEntry entry, boolean update) {
			events.add("content " + entry.getTimeStamp() + (update ? " update" : " new")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		@Override
		public void enablementStateChanged() {
			events.add("enablement"); //$NON-NLS-1$
		}

		@Override
		public void entryLimitReached(int entryLimit, Collection<ILogEntry> removed) {
			events.add("limit " + entryLimit + " " + stamps(removed)); //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public void entryCountFallenBelowLimit(int entryLimit) {
			events.add("below " + entryLimit); //$NON-NLS-1$
		}
	}

	/** A request or response whose text is its first line. */
	private static final class Message implements IRequest, IResponse {

		/**
		 * Serves at once as request name, URI, status code and string form.
		 */
		private final String text;

		Message(String text) {
			this.text = text;
		}

		@Override
		public String getRequestName() {
			return text;
		}

		@Override
		public String getVersion() {
			return "HTTP/1.1"; //$NON-NLS-1$
		}

		@Override
		public String getUri() {
			return text;
		}

		@Override
		public int getAttachmentCount() {
			return 0;
		}

		@Override
		public String getStatusCode() {
			return text;
		}

		/**
		 * No header and no body, so the size is 0 as well.
		 */
		@Override
		public IHeader getHeader() {
			return null;
		}

		@Override
		public IBody getBody() {
			return null;
		}

		@Override
		public long getSize() {
			return 0;
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
