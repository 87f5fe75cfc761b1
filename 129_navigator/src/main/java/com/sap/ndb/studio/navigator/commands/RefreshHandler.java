/*
 * Refreshes the element selected in the navigator. A folder queues an update for each SAP system
 * inside it. A system, or an instance whose parent is a system, queues an update for that system.
 * A link is reloaded from its file only if the file's modification time differs from the one the
 * tree holds and the user agrees. Updates are keyed by system name and run together in one queue
 * job at the end.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.internal.Tree;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Custom Command Handler to refresh the elements of the Navigator Tree for
 * folders, SAP systems, SAP instances and links.
 * 
 */
public class RefreshHandler extends AbstractSAPSystemHandler {

	/**
	 * The command has been executed, so extract the needed information
	 * from the application context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		// Get selected element
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		Object element = null;
		if (selection instanceof IStructuredSelection) {
			// Only the first element of a multiple selection is refreshed.
			element = ((IStructuredSelection) selection).getFirstElement();
		}

		// Operations are keyed by system name, so systems that share a name get one update.
		HashMap<String, IDataModelOperation> operations = new HashMap<String, IDataModelOperation>();

		if (element instanceof IFolder) {
			IFolder folder = (IFolder) element;
			Collection<ISAPSystem> sapSystems = DataModel.getTree()
					.getElements(folder, ISAPSystem.class);

			for (ISAPSystem sapSystem : sapSystems) {
				// The first system found with a given name keeps its operation. For example, a
				// folder holding two systems named "A" queues one update.
				IDataModelOperation operation = operations.get(sapSystem.getName());
				if (operation == null) {
					operation = new UpdateSAPSystemOperation(sapSystem, IDataModelOperation.OPERATION_TYPE.USER);
					operation.setLogErrorsOnly(true);
					operations.put(sapSystem.getName(), operation);
				}
			}
		} else if (element instanceof ISAPSystem) {
			ISAPSystem sapSystem = (ISAPSystem) element;
			IDataModelOperation operation = new UpdateSAPSystemOperation(sapSystem,
					IDataModelOperation.OPERATION_TYPE.USER);
			operation.setLogErrorsOnly(true);
			operations.put(sapSystem.getName(), operation);
		} else if (element instanceof ISAPInstance) {
			ISAPInstance sapInstance = (ISAPInstance) element;
			IContainer parent = DataModel.getTree().getParent(sapInstance);
			// An instance whose parent is not a system queues nothing, and the job below then runs
			// with no operations.
			if (parent instanceof ISAPSystem) {
				ISAPSystem sapSystem = (ISAPSystem) parent;
				IDataModelOperation operation = new UpdateSAPSystemOperation(sapSystem,
						IDataModelOperation.OPERATION_TYPE.USER);
				operation.setLogErrorsOnly(true);
				operations.put(sapSystem.getName(), operation);
			}
		} else if (element instanceof ILink) {
			ILink link = (ILink) element;
			String linkName = link.getName();
			final String linkLocation = link.getLocation().toString();

			File checkFile = new File(linkLocation);
			boolean modified = false;

			Tree tree = (Tree) DataModel.getTree();
			// File.lastModified returns 0 for a missing file. A missing link file therefore counts
			// as modified unless the tree also holds 0.
			if (checkFile.lastModified() != tree.getLastModifiedLink()) {
				modified = true;
			}

			if (modified) {
				if (!(MessageDialog.openQuestion(shell,
						Messages.SystemArchiveLink_REFRESH_xtit,
						NLS.bind((Messages.SystemArchiveLink_FILE_HAS_BEEN_MODIFIED_xmsg + Messages.SystemArchiveLink_QUESTION_RELOAD_xmsg),
								linkLocation)))) {
					// If the user declines the reload, nothing is refreshed and no job is started.
					return null;
				}
			} else {
				// An unchanged file ends the command without a reload or a job.
				return null;
			}

			// reload the link from its modified file
			link = DataModel.refreshLink(link, linkName, linkLocation);

			// refreshLink returns the reloaded link, and that is the element revealed in the view.
			NavigatorUtil.selectAndReveal(new IElement[] { link }, window);
		} else {
			// Any other selection, including an empty one, only shows a warning.
			this.showNoValidInputMessage(Messages.REFRESH_SYSTEM_xtit);
			return null;
		}

		// now execute update operation for all systems in scope
		DataModelOperationQueueJob job = new DataModelOperationQueueJob(
				Messages.REFRESHING_SYSTEMS_xtxt, operations.values().toArray(
						new IDataModelOperation[operations.size()]),
				3);
		// After a link reload, the operations map is empty, so this job has nothing to update.
		job.execute();

		return null;
	}
}
