package com.sap.ndb.studio.comlog.internal.log;

import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IProfilingData;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;

import java.util.Date;
import java.util.Map;

import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.PlatformObject;

/**
 * A class representing a log entry in the communication log.
 */
final class LogEntry extends PlatformObject implements ILogEntry {

  private final boolean backgroundSession;

  private final boolean cancelled;

  private final ICommunicationCycleData communicationData;

  private final Throwable communicationException;

  private final Integer delay;

  private final Map<String, String> destinationProperties;

  /**
   * Index of this entry in the collection of entries currently present (does
   * not represent the {@link #getTimeStamp() time}).
   */
  final int index;

  private final IProfilingData profilingData;

  private final IRequest request;

  private final IResponse response;

  private final String sessionName;

  private final String stackTrace;

  private final String threadName;

  private final Date time;

  private final long timeStamp;

  private final boolean isError;

  /**
   * Constructs a {@link LogEntry} from the given cycle data.
   * 
   * @param communicationData
   *          The {@link ICommunicationCycleData} which the log entry is
   *          based on, not null.
   * @param index
   *          Index in the collection/list to which this entry will be added,
   *          not checked.
   */
  public LogEntry(ICommunicationCycleData communicationData, int index) {
    // Position in the time-ordered entries when this entry was created; it is final and does not
    // shift when older entries are later removed.
    this.index = index;
    // The time stamp is the identity of an entry: equals, hashCode and the log's map key all use
    // it.
    this.timeStamp = communicationData.getTimeStamp();
    this.time = communicationData.getTime();
    this.communicationData = communicationData;
    this.request = communicationData.getRequest();
    this.response = communicationData.getResponse();
    this.stackTrace = communicationData.getRequestStackTrace();
    this.communicationException = communicationData
        .getCommunicationException();
    // a cancelled request is reported as OperationCanceledException
    this.cancelled = communicationException instanceof OperationCanceledException;
    this.destinationProperties = communicationData
        .getDestinationProperties();
    this.threadName = communicationData.getRequestThreadName();
    this.profilingData = communicationData.getProfilingData();
    // Entries are never marked as background requests.
    this.backgroundSession = false;
    // Copies the delay in effect at creation; later setDelay calls do not change this entry.
    this.delay = getCurrentDelayForRequests();

    this.sessionName = communicationData.getSessionName();
    isError = communicationData.isError();
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final LogEntry other = (LogEntry) obj;
    // Only time stamps are compared, which matches the map key, so two entries for the same cycle
    // are equal even if one has a response and the other does not.
    if (timeStamp != other.timeStamp) {
      return false;
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getCommunicationData()
   */
  @Override
  public ICommunicationCycleData getCommunicationData() {
    return communicationData;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.sap.ndb.studio.comlog.log.ILogEntry#getCommunicationException()
   */
  @Override
  public Throwable getCommunicationException() {
    return communicationException;
  }

  @Override
  public long getCommunicationTime() {
    if (profilingData != null) {
      return profilingData.getCommunicationTimeMicros();
    }
    // -1 means no profiling data was captured; otherwise the value is in microseconds.
    return -1;
  }

  /**
   * Get the current delay of the communication log.
   * 
   * @return The delay currently set at
   *         {@link LoggingCommunicationListener#INSTANCE}.
   */
  private int getCurrentDelayForRequests() {
    int result = LoggingCommunicationListener.INSTANCE.getDelay();
    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getDelay()
   */
  @Override
  public Integer getDelay() {
    return delay;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.sap.ndb.studio.comlog.log.ILogEntry#getDestinationProperties()
   */
  @Override
  public Map<String, String> getDestinationProperties() {
    return destinationProperties;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getElapsedTime()
   */
  @Override
  public long getElapsedTime() {
    if (profilingData != null) {
      return profilingData.getTotalElapsedTimeMicros();
    }
    // The same -1 rule applies as for getCommunicationTime.
    return -1;
  }

  @Override
  public int getIndex() {
    return index;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getRequest()
   */
  @Override
  public IRequest getRequest() {
    return request;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getResponse()
   */
  @Override
  public IResponse getResponse() {
    return response;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getSessionName()
   */
  @Override
  public String getSessionName() {
    return sessionName;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getStackTrace()
   */
  @Override
  public String getStackTrace() {
    return stackTrace;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getThreadName()
   */
  @Override
  public String getThreadName() {
    return threadName;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getTime()
   */
  @Override
  public Date getTime() {
    return time;
  }

  @Override
  public long getTimeOnServer() {
    if (profilingData != null) {
      return profilingData.getServerProcessingTimeMicros();
    }
    // The same -1 rule applies as for getCommunicationTime.
    return -1;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#getTimeStamp()
   */
  @Override
  public long getTimeStamp() {
    return timeStamp;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit time stamp into 32 bits. For example, 4294967297 XOR 1 gives 4294967296,
    // which casts to 0, so the result is 31.
    result = 31 * result
        + (int) (timeStamp ^ timeStamp >>> 32);
    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#isBackgroundRequest()
   */
  @Override
  public boolean isBackgroundRequest() {
    return backgroundSession;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#isCancelled()
   */
  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#isPendingRequest()
   */
  @Override
  public boolean isPendingRequest() {
    // Pending means neither a response nor an exception has arrived yet. This is the case for the
    // entry logged when a cycle starts.
    if (getResponse() == null && getCommunicationException() == null) {
      return true;
    }
    return false;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.log.ILogEntry#toSearchString()
   */
  @Override
  public String toSearchString() {
    StringBuilder b = new StringBuilder();
    // getRequest() must not be null here; a null time, session or thread name is appended as
    // "null".
    b.append(time).append(' ').append(sessionName).append(' ')
        .append(threadName).append(' ')
        .append(getRequest().getRequestName());
    if (communicationException != null) {
      b.append(' ').append(communicationException.getLocalizedMessage());
    }
    return b.toString();
  }

  @Override
  public String toString() {
    // Uses the cycle data's toString(boolean) variant rather than Object.toString.
    return communicationData.toString(true);
  }

  @Override
  public boolean isError() {
    return this.isError;
  }
}
