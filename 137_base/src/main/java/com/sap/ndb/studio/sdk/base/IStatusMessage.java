package com.sap.ndb.studio.sdk.base;

import java.util.List;

/**
 * To be implemented by Status Message Handlers which are able to return the severity or a message. This interface
 * enables the exchange of Status Messages.
 * 
 */
public interface IStatusMessage {

	/**
	 * @return Returns a StatusType, defining the status of the Status - <br>
	 *         NONE - none is set.<br>
	 *         OK 0 - is set when the method runs semantically error-free and has produced a meaningful result<br>
	 *         INFORMATION 10 - if a method can be started, but there were limits regarding the function output<br>
	 *         WARNING 20 - if an operation can be started, but due to external circumstances a restricted function is available<br>
	 *         ERROR 30 - is set when a function call breaks off as a result (for example, attempted creation of an existent object)<br>
	 *         ERROR_IN_IMPACTED 40 returned in case of error in impacted object(s)
	 */
	public StatusType getStatus();

	/**
	 * Returns the message.
	 * 
	 * @return the error or warning message
	 */
	public String getMessage();

	/**
	 * Indicates if it contains a message tree or not.
	 * 
	 * @return true if it contains a message tree
	 */
	boolean hasChildren();

	/**
	 * Gets message it contains.
	 * 
	 * @return list of messages it holds
	 */
	public List<IStatusMessage> getChildren();

	/**
	 * Gets message subset it contains.
	 * 
	 * @return list of messages it holds
	 */
	public List<IStatusMessage> getChildren(StatusType statusSeverity);

	/**
	 * Gets message it contains.
	 * 
	 * @return list of messages as string
	 */
	public String getMessages();

	/**
	 * @return the exception which is contained by it
	 */
	Exception getExceptionObject();

	/**
	 * @return the error code of the modeler
	 */
	public String getModelerErrorCode();
	
	/**
	 * Searches the Status Message Tree Structure for messages of the messageClass.<br>
	 * 
	 * @param messageClass
	 * @return The list of message containing what was searched for, can be empty
	 */
	public List<IStatusMessage> getStatusMessage(Class messageClass);
 
  /**
   * Severity follows getValue(). NONE at -1 is below OK at 0, and each level above steps by ten up
   * to ERROR_IN_IMPACTED at 40.
   */
  public static enum StatusType {

    /** To show that status is not set */
    NONE(-1),
    /** For success messages */
    OK(0),
    /** For information messages */
    INFORMATION(10),
    /** For warning messages */
    WARNING(20),
    /** For error messages from the modeler */
    ERROR(30), 
    /** error messages, which were thrown because of impacted objects not being updated/activated */
    ERROR_IN_IMPACTED(40); 

    /**
     * The numeric code is distinct from ordinal(): WARNING has ordinal 3 but value 20, so
     * comparisons should use getValue().
     */
    private int val;

    /**
     * Codes are fixed per constant, and the gaps of ten leave room for a level between existing
     * ones without renumbering.
     */
    private StatusType(int val) {
      this.val = val;
    }

    /**
     * Gives the code listed in the getStatus() javadoc, e.g. ERROR returns 30. NONE is the only
     * negative one.
     */
    public int getValue() {
      return val;
    }
  } 

} // IStatusMessage
