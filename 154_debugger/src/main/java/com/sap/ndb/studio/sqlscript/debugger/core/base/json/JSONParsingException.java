package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

/**
 * Thrown whenever an error occurs during JSON parsing.
 * 
 */
public class JSONParsingException extends Exception
{
  /**
   * The value is fixed so serialized instances stay readable across rebuilds of this class.
   */
  private static final long serialVersionUID = 9058223396384431238L;

  /**
   * Constructor.
   * 
   * @param message information about the error.
   */
  public JSONParsingException(String message)
  {
    super(message);
  }
  
  /**
   * Constructor.
   * 
   * @param t Throwable which caused an exception.
   */
  public JSONParsingException(Throwable t)
  {
    // The original throwable is kept as the cause.
    super(t);
  }
}
