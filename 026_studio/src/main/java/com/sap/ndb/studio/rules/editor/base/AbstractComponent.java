/*
 * Base class for input components that keeps a list of UserInputListener objects and sends
 * numbered notifications to them. Subclasses supply the widget, the input handling and the
 * lifecycle methods. notifyListeners maps each code to one listener callback.
 */
package com.sap.ndb.studio.rules.editor.base;

import com.sap.ndb.studio.rules.RuleObjectContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.widgets.Composite;

public abstract class AbstractComponent implements IComponent, IAdaptable {

	/**
	 * Created on the first addInputListener, so it stays null while nobody listens. A listener
	 * added twice is kept twice and is notified once for each registration.
	 */
	private List<UserInputListener> userInputListeners;

	public AbstractComponent() {
	}

	public abstract Composite getComposite();

	public abstract void initializeForUserInput(RuleObjectContext ruleObjectContext);

	public abstract Object getUserInput();

	public abstract void resetComponent();

	public abstract boolean checkIfInputComplete();

	public abstract void setEnabled(boolean flag);

	public abstract boolean dispose();

	public void addInputListener(UserInputListener l) {
		if (l == null)
			return;
		if (userInputListeners == null)
			userInputListeners = new ArrayList<UserInputListener>(2);
		userInputListeners.add(l);
	}

	public void removeInputListener(UserInputListener l) {
		if (l == null)
			return;
		if (userInputListeners != null)
			userInputListeners.remove(l);
	}

	public void notifyListeners(int notification) {
		if (userInputListeners == null)
			return;
		// The size is read before the loop, so a listener added during a notification is not
		// called in that round.
		int count = userInputListeners.size();
		// Codes 0 to 4 match INPUT_CHANGE through INPUT_DONE in UserInputListener. Any other code
		// notifies nobody.
		switch (notification) {
		case 0:
			for (int i = 0; i < count; i++)
				userInputListeners.get(i).userInputChanged(this);

			break;
		case 1:
			for (int i = 0; i < count; i++)
				userInputListeners.get(i).userInputComplete(this);

			break;
		case 2:
			for (int i = 0; i < count; i++)
				userInputListeners.get(i).userInputIncomplete(this);

			break;
		case 3:
			for (int i = 0; i < count; i++)
				userInputListeners.get(i).userInputCancelled(this);

			break;
		case 4:
			for (int i = 0; i < count; i++)
				userInputListeners.get(i).userInputDone(this);

			break;
		default:
			break;
		}
	}

	public Object getAdapter(Class adapter) {
		return null;
	}
}
