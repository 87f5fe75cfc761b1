/*
 * Holds the fields of one merged trace entry as a plain mutable bean: where it came from (host,
 * port, service, trace file and line), the session context (users, connection, transaction,
 * thread, timestamp), the message itself (level, component, source location, text) and a set of
 * passport values. Setters store values as given with no validation, so unset numeric fields read
 * as zero and unset object fields as null.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import java.sql.Timestamp;

public class MergedTraceFastLineItem {

  /**
   * Zero by default, which cannot be told apart from a set value of zero; the same holds for every
   * numeric field here.
   */
  private long index;
  private String host;
  private int port;
  private String userName;
  private String applicationUserName;
  private String serviceName;
  private int connectionID;
  private long transactionID;
  private int threadID;
  /**
   * Timestamp is mutable and is stored and returned as the same instance, so a caller that changes
   * the returned object changes this item.
   */
  private Timestamp timestamp;

  /**
   * These fields describe the message and where it was written, both in the source code and in the
   * trace file it was read from.
   */
  private String traceLevel;
  private String component;
  private String sourceFileName;
  private long sourceFileLine;
  private String traceText;
  private String traceFileName;
  private long traceFileLine;

  /**
   * Passport fields are kept as strings except the connection counter, which is numeric.
   */
  private String passportRootContextID;
  private String passportTransactionID;
  private String passportConnectionID;
  private long passportConnectionCounter;
  private String passportComponentName;
  private String passportAction;

  public long getIndex() {
    return this.index;
  }
  /**
   * Like every setter here, this stores the argument unchanged and accepts any value, including
   * negatives.
   */
  public void setIndex(long newIndex) {
    this.index = newIndex;
  }
  public String getHost() {
    return this.host;
  }
  public void setHost(String newHost) {
    this.host = newHost;
  }
  public int getPort() {
    return this.port;
  }
  public void setPort(int newPort) {
    this.port = newPort;
  }
  public String getUserName() {
    return this.userName;
  }
  public void setUserName(String newUserName) {
    this.userName = newUserName;
  }
  public String getApplicationUserName() {
    return this.applicationUserName;
  }
  public void setApplicationUserName(String newApplicationUserName) {
    this.applicationUserName = newApplicationUserName;
  }
  public String getServiceName() {
    return this.serviceName;
  }
  public void setServiceName(String newServiceName) {
    this.serviceName = newServiceName;
  }
  public int getConnectionID() {
    return this.connectionID;
  }
  public void setConnectionID(int newConnectionID) {
    this.connectionID = newConnectionID;
  }
  public long getTransactionID() {
    return this.transactionID;
  }
  public void setTransactionID(long newTransactionID) {
    this.transactionID = newTransactionID;
  }
  public int getThreadID() {
    return this.threadID;
  }
  public void setThreadID(int newThreadID) {
    this.threadID = newThreadID;
  }
  public Timestamp getTimestamp() {
    return this.timestamp;
  }
  /**
   * No copy is made, so later changes to the passed Timestamp show through this item.
   */
  public void setTimestamp(Timestamp newTimestamp) {
    this.timestamp = newTimestamp;
  }
  public String getTraceLevel() {
    return this.traceLevel;
  }
  public void setTraceLevel(String newTraceLevel) {
    this.traceLevel = newTraceLevel;
  }
  public String getComponent() {
    return this.component;
  }
  public void setComponent(String newComponent) {
    this.component = newComponent;
  }
  public String getSourceFileName() {
    return this.sourceFileName;
  }
  public void setSourceFileName(String newSourceFileName) {
    this.sourceFileName = newSourceFileName;
  }
  public long getSourceFileLine() {
    return this.sourceFileLine;
  }
  public void setSourceFileLine(long newSourceFileLine) {
    this.sourceFileLine = newSourceFileLine;
  }
  public String getTraceText() {
    return this.traceText;
  }
  /**
   * The trace text is stored as given; a null argument leaves the field null.
   */
  public void setTraceText(String newTraceText) {
    this.traceText = newTraceText;
  }
  public String getTraceFileName() {
    return this.traceFileName;
  }
  public void setTraceFileName(String newTraceFileName) {
    this.traceFileName = newTraceFileName;
  }
  public long getTraceFileLine() {
    return this.traceFileLine;
  }
  public void setTraceFileLine(long newTraceFileLine) {
    this.traceFileLine = newTraceFileLine;
  }
  public String getPassportRootContextID() {
    return this.passportRootContextID;
  }
  public void setPassportRootContextID(String newPassportRootContextID) {
    this.passportRootContextID = newPassportRootContextID;
  }
  public String getPassportTransactionID() {
    return this.passportTransactionID;
  }
  public void setPassportTransactionID(String newPassportTransactionID) {
    this.passportTransactionID = newPassportTransactionID;
  }
  public String getPassportConnectionID() {
    return this.passportConnectionID;
  }
  public void setPassportConnectionID(String newPassportConnectionID) {
    this.passportConnectionID = newPassportConnectionID;
  }
  public long getPassportConnectionCounter() {
    return this.passportConnectionCounter;
  }
  public void setPassportConnectionCounter(long newPassportConnectionCounter) {
    this.passportConnectionCounter = newPassportConnectionCounter;
  }
  public String getPassportComponentName() {
    return this.passportComponentName;
  }
  public void setPassportComponentName(String newPassportComponentName) {
    this.passportComponentName = newPassportComponentName;
  }
  public String getPassportAction() {
    return this.passportAction;
  }
  public void setPassportAction(String newPassportAction) {
    this.passportAction = newPassportAction;
  }

}
