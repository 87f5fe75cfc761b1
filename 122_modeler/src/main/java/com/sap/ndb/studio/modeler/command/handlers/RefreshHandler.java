/*
 * Refreshes the navigator folders selected when the command runs. execute first calls prepare,
 * which rebuilds the shared folders list from the current selection, so prepare must run before
 * the loop. For each folder it refreshes the matching repository object, then the folder itself,
 * then that folder's node in the navigator viewer.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;

import java.net.URI;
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

/**
 * Command handler for refreshing a folder in the DesignStudio Project Explorer.
 * 
 * 
 */
public class RefreshHandler extends AbstractHandler implements IHandler {

	/**
	 * List of folder selected
	 */
	List<IAnalyticalObjectsFolder> folders = new ArrayList<IAnalyticalObjectsFolder>();

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		
		prepare(event);
		
		// A selection with no folder elements ends the command without refreshing anything.
		if (null == folders || folders.size() == 0) {
			return null;
		}
		
		// With no navigator viewer nothing is refreshed at all, not even the repository side.
		if (ModelerBaseActivator.getCommonNavigatorViewer() == null) {
			return null;
		}

		for (IAnalyticalObjectsFolder folder : folders) {
			try {
				final URI uri = folder.getURI();
				// A folder of none of these three types skips the repository refresh but still
				// gets the folder and viewer refresh below.
				if (folder instanceof IAnalyticalObjectsRootFolder) {
					folder.getRepository().getRootFolder().refresh(false);
				} else if (folder instanceof IPackage) {
					folder.getRepository().getPackage(uri).refresh(false);
				} else if (folder instanceof IAnalyticalObjectsTypeFolder) {
					folder.getRepository().getObjectTypeFolder(uri, folder.getResourceType()).refresh(false);
				}

				folder.refresh();

				// refresh
				ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);
			} catch (Exception ex) {
				// The first failure stops the loop, so later folders stay unrefreshed; only the
				// message of the cause is kept.
				throw new ExecutionException(ex.getMessage());
			}
		}
		return null;
	}

	protected void prepare(final ExecutionEvent event) {
		// A fresh list per run keeps folders from an earlier selection out of this refresh.
		folders = new ArrayList<IAnalyticalObjectsFolder>();
		
		final ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			List<?> element = ((IStructuredSelection) selection).toList();
			if (element.size() > 0) {
				for (ListIterator<?> it = element.listIterator(); it.hasNext();)
				{
					Object elementObject = it.next();
					// Other selected elements are skipped silently.
					if (elementObject instanceof IAnalyticalObjectsFolder)
					{
						folders.add((IAnalyticalObjectsFolder) elementObject);
					}
				}
			}
		}
	}
	
}
