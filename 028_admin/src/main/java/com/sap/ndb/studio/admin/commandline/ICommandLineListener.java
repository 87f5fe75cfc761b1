package com.sap.ndb.studio.admin.commandline;

/**
 * The listener interface to be implemented by clients needing interaction with
 * a command line.
 */
public interface ICommandLineListener {

	/**
	 * Called if the user interaction intends the execution of a command.
	 * 
	 * @param command
	 *            - The command
	 */
	public void executeCommand(String command);

	/**
	 * Called to fetch the next command. This might be used to implement a
	 * command history.
	 * 
	 * @return The command following the current command
	 */
	public String getNextCommand();

	/**
	 * Called to fetch the previous command. This might be used to implement a
	 * command history.
	 * 
	 * @return The command previous to the current command
	 */
	public String getPreviousCommand();

	/**
	 * Called to fetch the first command. This might be used to implement a
	 * command history.
	 * 
	 * @return The first command
	 */
	public String getFirstCommand();

	/**
	 * Called to fetch the last command. This might be used to implement a
	 * command history.
	 * 
	 * @return The last command
	 */
	public String getLastCommand();

}
