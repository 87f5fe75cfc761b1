/*
 * Copy action that acts as a clipboard: it stores a selection in a static map keyed by view
 * context. The context itself is static, so the most recently constructed action's context applies
 * to every instance when it runs.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;

@SuppressWarnings("javadoc")
public class ScriptViewCopyElementAction extends Action {

	public static Map<IViewContext, List<Object>> mapContextObject = new HashMap<IViewContext, List<Object>>();
	
	private List<Object> selections;

	public static IViewContext context;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            view context
	 */
	public ScriptViewCopyElementAction(final IViewContext context,
			final List<Object> selections) {
		super(Messages.COPY_XMIT);
		this.selections = selections;
		ScriptViewCopyElementAction.context = context;
	}

	public static Map<IViewContext, List<Object>> getContextObjectMap() {
		return mapContextObject;
	}
	
	public static List<Object> getObject(IViewContext context) {
		return mapContextObject.get(context);
	}
	
	public static void setObject(IViewContext context, List<Object> selections) {
		mapContextObject.put(context, selections);
	}

	@Override
	public void run() {
		// Clearing before the put leaves at most one entry, the last copied selection.
		mapContextObject.clear();
		mapContextObject.put(context, selections);
		super.run();
	}
}
