package com.sap.ndb.studio.rules.editor.base;

/**
 * Implements every UserInputListener method as a no-op, so a listener can extend this class and
 * override only the notifications it needs.
 */
public class UserInputAdapter implements UserInputListener {

	/**
	 * Called when the user input changes in the
	 * component
	 * 
	 * @param uiComponent
	 */
	public void userInputChanged(Object uiComponent) {
		// Do Nothing
	}

	/**
	 * Called when the user input is complete in
	 * the component
	 * 
	 * @param uiComponent
	 */
	public void userInputComplete(Object uiComponent) {
		// Do Nothing
	}

	/**
	 * Called when the user input becomes
	 * incomplete in the component
	 * 
	 * @param uiComponent
	 */
	public void userInputIncomplete(Object uiComponent) {
		// Do Nothing
	}
	
	/**
	 * Called when the user input by
	 * cancelling or escaping out
	 * @param uiComponent
	 */
	public void userInputCancelled(Object uiComponent){
		//Do nothing
	}

	/**
	 * Called when the user input becomes is done
	 * successfully
	 * 
	 * @param uiComponent
	 */
	public void userInputDone(Object uiComponent) {
		// Do Nothing
	}

}
