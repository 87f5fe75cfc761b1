/*
 * Records an element as the current copy source for a view context when the action runs. The
 * static map is shared by every instance, and paste code reads it through getObject.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

public class CopyElementAction extends Action {
	// Holds the element of the last copy action, keyed by the view context
	// it was copied from
	private static Map<IViewContext, EObject> mapContextObject = new HashMap<IViewContext, EObject>();

	private IViewContext context;
	private EObject object;

	public CopyElementAction(IViewContext context, EObject object) {
		super(Messages.COPY_XMIT);
		this.context = context;
		this.object = object;
	}

	public static Map<IViewContext, EObject> getContextObjectMap() {
		return mapContextObject;
	}

	/**
	 * Returns null when nothing was copied in that context.
	 */
	public static EObject getObject(IViewContext context) {
		return (EObject) mapContextObject.get(context);
	}

	/**
	 * Adds an entry without clearing, so unlike run it can leave entries for several contexts.
	 */
	public static void setObject(IViewContext context, EObject newObject) {
		mapContextObject.put(context, newObject);
	}

	@Override
	public void run() {
		// Clearing first keeps only the latest copy, so copying in one context drops an earlier
		// copy made in another.
		mapContextObject.clear();
		mapContextObject.put(context, object);
		super.run();
	}

}
