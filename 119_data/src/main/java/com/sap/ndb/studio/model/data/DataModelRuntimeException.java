/*
 * Unchecked exception for data model failures, with constructors taking a cause, a message, or
 * both, passed straight to RuntimeException.
 */
package com.sap.ndb.studio.model.data;

public class DataModelRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public DataModelRuntimeException(Throwable cause) {
    super(cause);
  }

  public DataModelRuntimeException(String message) {
    super(message);
  }

  public DataModelRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
