/*
 * Holds the timings of one client/server exchange in microseconds and works out the communication
 * share as total elapsed time minus server processing time.
 */
package com.sap.ndb.studio.comlog.notification;

/**
 * A class representing profiling data for client/server communication, e.g. Timing information.
 * 
 */
public class ProfilingData implements IProfilingData {

	private final long elapsedTime;
	private final long serverTime;
	private long communicationTime;

	public ProfilingData(long elapsedTime, long serverTime) {
		this.elapsedTime = elapsedTime;
		this.serverTime = serverTime;
		// For example, elapsed 500 and server 120 give 380, while a negative server time or one
		// above the elapsed time yields -1.
		if (elapsedTime >= serverTime && serverTime >= 0) {
			this.communicationTime = elapsedTime - serverTime;
		} else {
			this.communicationTime = -1;
		}
	}

	@Override
	public long getCommunicationTimeMicros() {
		return this.communicationTime;
	}

	@Override
	public long getServerProcessingTimeMicros() {
		return this.serverTime;
	}

	@Override
	public long getTotalElapsedTimeMicros() {
		return this.elapsedTime;
	}
}
