package com.sap.ndb.studio.dwb.tools.changetracking.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeTrackingAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.wizards.ChangeAssignmentDialog;
import com.sap.ndb.studio.dwb.tools.changetracking.wizards.ChangeAssignmentPage;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Implements the {@link IChangeTrackingProvider} interface. It
 * represents the main class for change tracking setting 
 * up a modal dialogs and get the assigned change.
 *
 */
public class  ChangeTrackingProvider implements IChangeTrackingProvider {
	
	/**
	 * Internal class used to retrieve the change the affected resources are 
	 * assigned to within a progress bar displayed. The change request
	 * call is a potentially time consuming operation.
	 */
	class AffectedChangesRequest implements IRunnableWithProgress{
		
		/**
		 * Change tracking adapter for the underlying destination.
		 */
		private final RepositoryChangeTrackingAdapter adapter;
		
		/**
		 * Set of Ids of the resources requested from the change tracking system.
		 */
		private final Set<RepositoryResourceId> resourceIds;
		
		/**
		 * Assigned changes in the change tracking system.
		 */
		private Map<RepositoryResourceId, IRepositoryChange> resourceChanges;
		
		
		/**
		 * Standard constructor for the affected changes request.
		 * @param adapter change tracking adapter for the underlying destination
		 * @param resourceIds set of Ids of the resources requested from the change tracking system
		 */
		public AffectedChangesRequest(final RepositoryChangeTrackingAdapter adapter, final Set<RepositoryResourceId> resourceIds){
			this.adapter = adapter;
			this.resourceIds = resourceIds;
		}
		
		/**
		 * @return assigned changes in the change tracking system
		 */
		public Map<RepositoryResourceId, IRepositoryChange> getResurceChanges(){
			// Stays null until run has finished without an exception, so a failed or interrupted
			// request leaves it null.
			return resourceChanges;
		}

		@Override
		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			try {
				// A CoreException is wrapped because run may only throw InvocationTargetException
				// or InterruptedException; resourceChanges then stays null.
				resourceChanges = adapter.getAffectedChanges(resourceIds);
			} catch (CoreException e) {
				throw new InvocationTargetException(e); 
			}
		}
		
	}
	
	/**
	 * Proposed assigned change.
	 */
	private IRepositoryChange changeProposal = null;
	
	/**
	 * <code>true</code> if some of the changed resources are not
	 * assigned to the change.
	 */
	private boolean unassignedResources = true;
	

	@Override
	public IChangeInfo getChangeInfo(final Set<RepositoryResourceId> resourceIds, final IDestination destination, final Shell shell) {
		
		Map<RepositoryResourceId, IRepositoryChange> resourceChanges = null;
		String changeId = null;
		String description = null;

		// Recalculates the status before the configuration check below, so the check reads the
		// current server state.
		DestinationInfoProvider.getInstance().refreshDestinationStatus(destination);

		try {
			if(!isChangeTrackingSupported(destination)){
				// Null tells the caller that change tracking does not apply to this destination,
				// which differs from an error status.
				return null;
			}
		} catch (ChangeTrackingException e1) {
			return new ChangeInfo(e1.getStatus(), description, null);
		}

		RepositoryChangeTrackingAdapter adapter = new RepositoryChangeTrackingAdapter(destination);
		AffectedChangesRequest request = new AffectedChangesRequest(adapter, resourceIds);
		try {
			// Blocks until the request finishes. Failures are only logged here, which leaves
			// resourceChanges null; determineChangeId then turns that into an error status.
			Activator.getInstance().getWorkbench().getProgressService().busyCursorWhile(request);
			resourceChanges = request.getResurceChanges();
		} catch (InvocationTargetException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
		} catch (InterruptedException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
		}

		try {
			// Overwrites the changeProposal and unassignedResources fields that the branch below
			// reads.
			determineChangeId(resourceChanges, resourceIds);
		} catch (ChangeTrackingException e) {
			return new ChangeInfo(e.getStatus(), description, null);
		}

		IChangeInfo changeInfo = null;

		// The dialog is skipped only when every requested resource is already assigned to one and
		// the same change.
		if(changeProposal == null || unassignedResources){

			boolean assignedResource = false;
			RepositoryChangeTreeModel.Change proposedModelChange = null;
			if(changeProposal != null){
				proposedModelChange = createRepositoryChangeTreeModelChange(changeProposal);
				// Tells the dialog that a proposal exists, so it can preselect
				// proposedModelChange.
				assignedResource = true;
			}

			final ChangeAssignmentDialog changeAssignmentDialog = new ChangeAssignmentDialog(adapter, assignedResource, proposedModelChange);
			final WizardDialog wizardDialog = new WizardDialog(shell, changeAssignmentDialog);
			wizardDialog.setBlockOnOpen(true);

			// 0 is the JFace return code for OK; any other code, including a closed window, counts
			// as cancel.
			if(wizardDialog.open() == 0){
				// The cast assumes the wizard's starting page is a ChangeAssignmentPage.
				changeId = ((ChangeAssignmentPage)changeAssignmentDialog.getStartingPage()).getSelectedChangeId();	
				changeInfo = new ChangeInfo(new ChangeTrackingStatus(0), description, changeId);
			} else {
				changeId = null;
				description = null;
				// Code 8 marks a cancelled assignment, as opposed to 0 when a change was chosen.
				changeInfo = new ChangeInfo(new ChangeTrackingStatus(8), description, changeId);
			}

		}else{
			changeId = changeProposal.getChangeId();
			changeInfo = new ChangeInfo(new ChangeTrackingStatus(0), description, changeId);
		}
		return changeInfo;
	}
	
	/**
	 * Checks if change tracking is supported for the underlining destination.
	 * @param destination destination that we check the change tracking config for
	 * @return <code>true</code> if the back-end system is properly configured for change tracking
	 * @throws ChangeTrackingException if a problem occurs during service retrieval
	 */
	private boolean isChangeTrackingSupported(final IDestination destination) throws ChangeTrackingException{

		// Stays false if the query is interrupted, so an interruption means "not supported"
		// instead of an error.
		boolean isChangeTrackingSupported = false;
		try {
			isChangeTrackingSupported = DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination);
		} catch (InterruptedException e2) {
			Activator.getLogger().log(e2.getLocalizedMessage(), e2, 4);
		} catch (CoreException e2) {
			// A CoreException becomes a status carrying the missing-configuration message, which
			// getChangeInfo returns to its caller.
			throw new ChangeTrackingException(new ChangeTrackingStatus(2,Messages.SERVER_CONFIGURATION_MISSED_XMSG));
		}
		return isChangeTrackingSupported;
	}


	/**
	 * Creates change tree model change.
	 * @param changeProposal repository change the tree model change is built from
	 * @return change tree model change
	 */
	private RepositoryChangeTreeModel.Change createRepositoryChangeTreeModelChange(final IRepositoryChange changeProposal){
		// A new model is created on each call because Change is an inner class and needs an
		// enclosing instance; only the returned Change is used.
		RepositoryChangeTreeModel model = new RepositoryChangeTreeModel();
		RepositoryChangeTreeModel.Change proposedChange = model.new Change(changeProposal.getChangeId(), 
				changeProposal.getDescription(), changeProposal.getStatus().getValue(), changeProposal.getCreatedBy(),
				changeProposal.getCreatedAt(), changeProposal.getReleasedBy(), changeProposal.getReleasedAt(), null);
		// The casts assume the lists hold IRepositoryChanger and RepositoryResourceId elements.
		for(int i = 0; i < changeProposal.getChangers().size(); i++){
			IRepositoryChanger changer = (IRepositoryChanger) changeProposal.getChangers().get(i);
			proposedChange.addContributor(changer.getUserId(), changer.getDescription(), 
					changer.getStatus().getValue(), changer.getValidatedAt());
		}
		for(int i = 0; i < changeProposal.getResources().size(); i++){
			RepositoryResourceId resource = (RepositoryResourceId) changeProposal.getResources().get(i); 
			proposedChange.addRepositoryResource(resource.toPath());
		}
		return proposedChange;
	}
	
	/**
	 * Set the assigned change ID and create the assigned changes 
	 * tree based on request results.
	 * @param resourceChanges changes in the TR
	 * @param resourceIds set of Ids of the resources requested from the change tracking system
	 * @throws ChangeTrackingException if the changes could not be retrieved or the resources are assigned to different changes
	 */
	protected void determineChangeId(final Map<RepositoryResourceId, IRepositoryChange> resourceChanges, final Set<RepositoryResourceId> resourceIds) throws ChangeTrackingException{
		// Both fields are reset so that a result from an earlier call cannot carry over.
		changeProposal = null;
		unassignedResources = false;
		
		// A null map means the request failed or was interrupted.
		if(resourceChanges == null){
			throw new ChangeTrackingException(new ChangeTrackingStatus(4, Messages.GENERAL_CHANGE_TRACKING_ERROR_XMSG));
		}
		// Check assigned changes if they are the same
		final Collection<IRepositoryChange> changes = resourceChanges.values();
		// The first value becomes the proposal even when it is null; a later non-null value then
		// replaces it. Example: {a→T1, b→null, c→T1} gives T1; {a→T1, c→T2} throws.
		for(IRepositoryChange c: changes){
			if(changeProposal == null){
				changeProposal = c;
			}else if(c != null && !changeProposal.getChangeId().equals(c.getChangeId())){
				throw new ChangeTrackingException(new ChangeTrackingStatus(4, Messages.INVALID_OBJECTS_TO_ACTIVATE_XMSG));
			}
		}
		// Check the resources missing assignments
		for(RepositoryResourceId res: resourceIds){
			// Either a missing key or a null value means unassigned. With an empty resourceIds the
			// flag stays false.
			if(!resourceChanges.containsKey(res) || resourceChanges.get(res) == null){
				unassignedResources = true;
				break;
			}
		}
	}

}
