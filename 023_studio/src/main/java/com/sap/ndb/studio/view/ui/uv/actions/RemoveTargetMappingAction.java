/*
 * Removes mappings through the viewer's mapping controller, either those of the current selection
 * or, with removeAll, every mapping the viewer holds. For a union mapping viewer the selection
 * path keeps only mappings whose target object is itself selected. The remove-all path depends on
 * the controller type: a TreemapController can run the removal under a progress dialog, an
 * InputParameterMappingController is validated afterwards, and any other type is left untouched.
 * Each removal goes through removeMapping, which acts only on an IViewTreeMapController.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ndb.studio.view.ui.uv.controllers.TreemapController;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingController;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

/**
 * Provides an action for removing the mapping either 
 *         from source node or union node based on request
 */

public class RemoveTargetMappingAction extends Action {

	private TreemapViewer mappingviewer;
	private boolean removeAll;
	/**
	 * Read only on the remove-all path with a TreemapController; defaults to true.
	 */
	private boolean runWithProgressMonitor = true;

	public RemoveTargetMappingAction(String actionName, TreemapViewer treemapViewer, boolean removeAll) {
		super(actionName);
		mappingviewer = treemapViewer;
		this.removeAll = removeAll;
	}

	@Override
	public void run() {
		if (mappingviewer != null) {
			if (!removeAll) {
				TreemapSelection selection = mappingviewer.getSelection();
				List<MappingObject> mappingList = new ArrayList<MappingObject>();
				// For each selected object the content provider supplies related objects, and the
				// mapping objects of each of those are gathered.
				for (Object model : SelectionHelper.getSelectedObjects(selection, Object.class)) {
					for(Object source: mappingviewer.getContentProvider().getMappings(model)){
						mappingList.addAll(mappingviewer.getMappingObjectsForModel(source));
					}
				}
				//store all the mapping objects of only the selected element whose mapping need to be removed
				if(mappingviewer instanceof UnionMappingViewer){
					for (Iterator<MappingObject> itr = mappingList.iterator(); itr.hasNext();) {
						MappingObject mappingObject = itr.next();
						boolean shouldRemoveMapping = true;
						// A mapping survives only if its target is, by identity, one of the
						// selected Elements; e.g. selecting target T1 when source S maps to T1 and
						// T2 keeps S to T1 and drops S to T2. The iterator's remove lets the list
						// shrink while it is walked.
						targetloop: for (Object object : mappingviewer.getSelection().toArray()) {
							if (object instanceof Element) {
								Element targetElement = (Element) object;
								if (targetElement == mappingObject.getTargetObject()) {
									shouldRemoveMapping = false;
									break targetloop;
								}
							}
						}
						if (shouldRemoveMapping) {
							itr.remove();
						}
					}
				}
				removeMapping(mappingList.toArray(), false);
			} else {
				if (mappingviewer.getMappingController() instanceof TreemapController) {
					if (runWithProgressMonitor) {
						IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
							@Override
							public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
								monitor.beginTask(Messages.REMOVING_MAPPINGS_XMSG, IProgressMonitor.UNKNOWN);
								// The progress dialog runs this runnable off the UI thread, so the
								// removal is sent back to the UI thread with syncExec, and the
								// monitor is marked done only after it returns.
								Display.getDefault().syncExec(new Runnable() {

									@Override
									public void run() {
										removeMapping(mappingviewer.getAllMappingObjects().toArray(), true);
									}
								});
								monitor.done();
							}
						};

						try {
							// The runnable is forked and cannot be cancelled; either exception is
							// only logged, so the action returns normally.
							new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, runnableWithProgress);
						} catch (InvocationTargetException exception) {
							ViewUIActivator.getLogger().log(exception.getMessage(), exception);
						} catch (InterruptedException exception) {
							ViewUIActivator.getLogger().log(exception.getMessage(), exception);
						}
					} else {
						removeMapping(mappingviewer.getAllMappingObjects().toArray(), true);
					}
				} else if (mappingviewer.getMappingController() instanceof InputParameterMappingController) {
					// The input parameter controller is validated after its mappings are removed.
					removeMapping(mappingviewer.getAllMappingObjects().toArray(), true);
					((InputParameterMappingController) mappingviewer.getMappingController()).validate();
				}
			}
		}
	} 
	
	/**
	 * This method removes the mapping from target node
	 * @param mappingObjects
	 * @param removeAll the param to remove all mapping
	 */

	public void removeMapping(Object[] mappingObjects, boolean removeAll) {
		// Controllers of other types get no removal; the second argument is always false here,
		// while removeAll is passed through.
		if (mappingviewer.getMappingController() instanceof IViewTreeMapController) {
			IViewTreeMapController mapController = (IViewTreeMapController)mappingviewer.getMappingController();
			mapController.removeMappingsFromTarget(mappingObjects, false, removeAll);
		}
		
	}

	/**
	 * whether or not to report the progress to a progress monitor while removing the mapping
	 */

	public boolean isRunWithProgressMonitor() {
		return runWithProgressMonitor;
	}

	public void setRunWithProgressMonitor(boolean runWithProgressMonitor) {
		this.runWithProgressMonitor = runWithProgressMonitor;
	}
}
