package com.sap.ndb.studio.rules.editor.base;

import com.sap.ndb.studio.rules.RuleObjectContext;

import org.eclipse.swt.widgets.Composite;

/**
 * Contract for a UI part that collects user input and reports its state to listeners.
 * notifyListeners takes one of the INPUT_ constants declared in UserInputListener.
 * AbstractComponent calls the matching listener method for each and ignores any other value.
 */
public interface IComponent {
	/**
	 * Returns composite object
	 * 
	 * @return Composite
	 */
	public Composite getComposite();

	/**
	 * Pass the commonview context to the component for proper initialization
	 * 
	 * @param ruleObjectContext
	 */
	public void initializeForUserInput(RuleObjectContext ruleObjectContext);

	/**
	 * Get the user input collected by the component during the course of user interaction
	 * 
	 * @return user input
	 */
	public Object getUserInput();

	/**
	 * Reset the component to make it show up as if it was visible the first time Needed by navigation (back and forth) navigation which requires that the
	 * component should reset and load the contents again
	 */
	public void resetComponent();

	/**
	 * Is the user input in component complete, incomplete or erroneous?
	 * 
	 * @return If the component has all the input data from user
	 */
	public boolean checkIfInputComplete();

	/**
	 * Enable or disable the component
	 * 
	 * @param flag
	 */
	public void setEnabled(boolean flag);

	/**
	 * Function to dispose off any resources that needs to be disposed, and careful cleanup if needed. Applies to SWT components, threads etc.
	 * <ul>
	 * <li>no need to dispose the composite itself as it will be disposed by the defined parent composite getParent().dispose();</li>
	 * </ul>
	 * 
	 * @return boolean -- Clean up status, whether any clean up needs to be done for this page or not
	 */
	public boolean dispose();

	/**
	 * Create a listener on the component to track the changes in the content and make notifications
	 * 
	 * @param inputlistener
	 *            listener for notification
	 */
	public void addInputListener(UserInputListener inputlistener);

	/**
	 * remove a specific input listener registered effectively removing it
	 * 
	 * @param l
	 *            input listener
	 */
	public void removeInputListener(UserInputListener l);

	/**
	 * notify input listeners
	 * 
	 * @param notification
	 *            to notify
	 */
	public void notifyListeners(int notification);
}
