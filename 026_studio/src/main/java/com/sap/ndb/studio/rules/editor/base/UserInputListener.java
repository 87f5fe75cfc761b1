package com.sap.ndb.studio.rules.editor.base;

public interface UserInputListener {

	/**
	 * Codes passed to IComponent.notifyListeners. AbstractComponent maps each to the listener
	 * method in the same order below, and drops any value outside 0 to 4.
	 */
	public static final int INPUT_CHANGE = 0;
	public static final int INPUT_COMPLETE = 1;
	public static final int INPUT_INCOMPLETE = 2;
	public static final int INPUT_CANCEL = 3;
	public static final int INPUT_DONE = 4;

	/**
	 * Called when the user input changes in the
	 * component
	 * 
	 * @param uiComponent
	 */
	public void userInputChanged(Object uiComponent);

	/**
	 * Called when the user input is complete in
	 * the component
	 * 
	 * @param uiComponent
	 */
	public void userInputComplete(Object uiComponent);

	/**
	 * Called when the user input becomes
	 * incomplete in the component
	 * 
	 * @param uiComponent
	 */
	public void userInputIncomplete(Object uiComponent);

	/**
	 * Called when the user input by
	 * cancelling or escaping out
	 * @param uiComponent
	 */
	public void userInputCancelled(Object uiComponent);
	
	/**
	 * Notification to the listener once
	 * all is done. Once received the listener should
	 * do a cleanup (close window, unregister listeners etc)
	 * @param uiComponent
	 */
	public void userInputDone(Object uiComponent);

}
