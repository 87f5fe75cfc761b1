package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.script;

/**
 * 
 * Generic exception which can be used when script generation error occurs.
 * 
 */
public class ScriptGenerationException extends Exception {

  /**
   * Fixed so the serialized form stays compatible across changes to this class.
   */
  private static final long serialVersionUID = 7494510823911276954L;

  /**
   * 
   * @param message
   *          an error message.
   */
  public ScriptGenerationException(String message) {
    super(message);
  }

  /**
   * 
   * @param e
   *          exception that occurs.
   */
  public ScriptGenerationException(Throwable e) {
    // The message is taken from the cause's toString().
    super(e);
  }

  /**
   * 
   * @param message
   *          an error message.
   * @param e
   *          exception that occurs.
   */
  public ScriptGenerationException(String message, Throwable e) {
    super(message, e);
  }
}
