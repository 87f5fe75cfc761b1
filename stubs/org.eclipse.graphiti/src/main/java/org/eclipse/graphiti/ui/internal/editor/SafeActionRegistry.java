/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the action registry. */
package org.eclipse.graphiti.ui.internal.editor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The action registry of diagram editors: keeps the actions by id like GEF's, without GEF 3.2's
 * use of JFace's removed Assert class.
 */
public class SafeActionRegistry extends ActionRegistry {

	private final Map<String, IAction> actions = new LinkedHashMap<String, IAction>();

	@Override
	public void registerAction(IAction action) {
		if (action != null && action.getId() != null) {
			actions.put(action.getId(), action);
		}
	}

	@Override
	public void removeAction(IAction action) {
		if (action != null) {
			actions.remove(action.getId());
		}
	}

	@Override
	public IAction getAction(Object key) {
		return actions.get(key);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Iterator getActions() {
		return actions.values().iterator();
	}

	@Override
	public void dispose() {
		for (IAction action : actions.values()) {
			if (action instanceof ActionFactory.IWorkbenchAction) {
				((ActionFactory.IWorkbenchAction) action).dispose();
			} else if (action instanceof org.eclipse.gef.Disposable) {
				((org.eclipse.gef.Disposable) action).dispose();
			}
		}
		actions.clear();
	}
}
