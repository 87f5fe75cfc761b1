/*
 * Refreshes the analytical-objects folders found in the current selection. execute first calls
 * prepare, which rebuilds the shared folders list from the selection. It then stops early if no
 * folder matched or no navigator viewer exists. Otherwise it reloads each folder and redraws it in
 * the viewer.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.handler;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AnalyticalObjectsRefreshHandler extends AbstractHandler
		implements IHandler {

	/**
	 * Instance state filled by prepare and read by execute, so prepare must run before the loop.
	 */
	List<IAnalyticalObjectsFolder>	folders	= new ArrayList<IAnalyticalObjectsFolder>();

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		if (folders == null || folders.size() == 0)
			return null;

		if (ModelerBaseActivator.getCommonNavigatorViewer() == null)
			return null;

		for (IAnalyticalObjectsFolder folder : folders) {
			try {
				// The folder reloads before the viewer redraws, so the viewer shows fresh content.
				folder.refresh();
				ModelerBaseActivator.getCommonNavigatorViewer()
						.refresh(folder);

			} catch (Exception e) {

				// The first failure ends the loop, so later folders stay unrefreshed, and only the
				// message is kept.
				throw new ExecutionException(e.getMessage());

			}
		}

		return null;
	}

	protected void prepare(ExecutionEvent event) {

		// A new list each run, so folders from an earlier selection are not refreshed again.
		folders = new ArrayList<IAnalyticalObjectsFolder>();

		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if ((selection instanceof IStructuredSelection)) {
			List<?> element = ((IStructuredSelection) selection)
					.toList();

			if (element.size() > 0) {
				ListIterator<?> it = ((List<?>) element).listIterator();
				while (it.hasNext()) {
					Object elementObject = it.next();
					// A selection of two folders and one other object yields two entries.
					if (elementObject instanceof IAnalyticalObjectsFolder)
						folders.add((IAnalyticalObjectsFolder) elementObject);					
				}
			}
		}
	}

}
