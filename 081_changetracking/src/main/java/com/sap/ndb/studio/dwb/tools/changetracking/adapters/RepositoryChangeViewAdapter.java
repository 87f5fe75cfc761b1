/*
 * Turns user actions in a change-tracking tree view into pairs of background jobs. Each public
 * method gets the ids of a change or changer, either through a selection mapper or straight from
 * model nodes. Most methods then reject a second request on a node that already has an operation
 * pending and mark the node as busy. Each method builds one operation job and one refresh job from
 * the singleton job factory. Both jobs get the factory's refresh mutex and the inherited
 * destination, and the refresh job also gets the inherited filter and a response handler tied to
 * the viewer and model. The jobs are scheduled only when change tracking is configured for the
 * destination, and errors at that stage are logged instead of thrown.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingException;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.AbstractRepositoryChangeJob;
import com.sap.ndb.studio.dwb.tools.changetracking.jobs.RepositoryChangeJobFactory;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * The viewer, model, destination and filter used by every method are not declared here and come
 * from BaseRepositoryChangeAdapter.
 */
public final class RepositoryChangeViewAdapter extends BaseRepositoryChangeAdapter {

	/**
	 * Passes the viewer and model straight to the base class, where each operation reads them to
	 * build its response handler.
	 */
	public RepositoryChangeViewAdapter(TreeViewer treeViewer, RepositoryChangeTreeModel model ) {
		super(treeViewer, model);
	}

	@Override
	public void newChange(String comment) {
		// No selection is involved, so there is no node to guard or mark, and the comment goes
		// only to the new-change job.
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		// The same rule object goes to both jobs created below, and every method in this class
		// takes it from the same factory call.
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		AbstractRepositoryChangeJob newChangeJob = jobFactory.createNewChangeJob(comment, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler,
				refreshMutex, destination);
		// Only the configuration check and the two schedule calls are inside the try, so failures
		// there are logged and never reach the caller. Exceptions raised earlier, for example
		// while building jobs, do propagate.
		try {
			// When change tracking is not configured for the destination, both jobs are still
			// created but never scheduled, and the method returns normally. Otherwise the
			// operation job is scheduled first and the refresh job second.
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				newChangeJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Both a change id and a changer id are read from the selection, so the selection is expected
	 * to name a changer together with its change.
	 */
	public void validateChanger(IStructuredSelection changerSelected, String comment) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);

		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changerSelected);
		// Guard against a second request on the same node: when the mapper reports a pending
		// operation, a ChangeTrackingException with DUPLICATE_ACTION_IGNORED_XMSG is thrown before
		// any job exists. Every selection-based guard in this class uses the same status code 8.
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}	
		
		String repositoryChange = selectionMapper.getChangeId();
		String repositoryChanger = selectionMapper.getChangerId();
		
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// ---------- mark model change as op requested ----------
		selectionMapper.setOpRequested();
		
		// The op-requested mark was set just above, after the ids were read and before the jobs
		// were built. The guard at the top of the next call on this node checks that mark.
		AbstractRepositoryChangeJob validateJob = jobFactory.createValidateJob(repositoryChange, repositoryChanger, comment, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				validateJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Follows exactly the same path as validateChanger, including the guard, the mark and the job
	 * order. The only difference is that the comment parameter is named changerComment.
	 */
	public void validateChangerForUser(IStructuredSelection changerSelected, String changerComment) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changerSelected);
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}
		
		String repositoryChange = selectionMapper.getChangeId();
		String repositoryChanger = selectionMapper.getChangerId();
		
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// ---------- mark model change as op requested ----------
		selectionMapper.setOpRequested();
		
		AbstractRepositoryChangeJob validateJob = jobFactory.createValidateJob(repositoryChange, repositoryChanger, changerComment, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler,
				refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				validateJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Only the change id is read here, because a release applies to a whole change. The guard,
	 * mark and scheduling follow the same pattern as the validate methods.
	 */
	public void releaseChange(IStructuredSelection changeSelected) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changeSelected);
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}

		String repositoryChange = selectionMapper.getChangeId();

		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// ---------- mark model change as op requested ----------
		selectionMapper.setOpRequested();

		AbstractRepositoryChangeJob releaseJob = jobFactory.createReleaseJob(repositoryChange, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				releaseJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Unlike the other selection-based operations, this method neither checks nor sets the
	 * op-requested mark, so repeated calls each create and schedule a new add-changer job. The
	 * changer id comes from the caller, not from the selection. Its signature does not declare
	 * ChangeTrackingException, because it never throws the duplicate status.
	 */
	public void addChanger(IStructuredSelection changeSelected, String changerId) throws ChangeSelectionMappingException {
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changeSelected);

		String changeId = selectionMapper.getChangeId();

		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);

		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		AbstractRepositoryChangeJob addChangerJob = jobFactory.createAddChangerJob(changeId, changerId, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				addChangerJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * The selection only needs to yield a change id. The delete job and the refresh job share the
	 * mutex in the same way as in the other operations.
	 */
	public void deleteChange(IStructuredSelection changeSelected) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changeSelected);
		// if duplicate op requested, skip operation
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}
		// get repository change from selected change
		String changeId = selectionMapper.getChangeId();
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// mark model change as op requested
		selectionMapper.setOpRequested();
		AbstractRepositoryChangeJob deleteChangeJob = jobFactory.createDeleteChangeJob(changeId, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				deleteChangeJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Both ids are read before the node is marked. The remove-changer job needs the change id as
	 * well as the changer id to locate the changer.
	 */
	public void removeChanger(IStructuredSelection changerSelected) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changerSelected);
		// if duplicate op requested, skip operation
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}
		// get repository change and changer
		String changeId = selectionMapper.getChangeId();
		String changerId = selectionMapper.getChangerId();
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
    // ---------- mark model change as op requested ----------
    selectionMapper.setOpRequested();
		AbstractRepositoryChangeJob removeChangerJob = jobFactory.createRemoveChangerJob(changeId, changerId, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				removeChangerJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * The new comment is passed unchanged to the edit-change job. An empty or null comment is not
	 * checked in this method.
	 */
	public void editChangeComment(IStructuredSelection changeSelected, String comment) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changeSelected);
		// if duplicate op requested, skip operation
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}
		String changeId = selectionMapper.getChangeId();
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// mark model change as op requested
		selectionMapper.setOpRequested();
		AbstractRepositoryChangeJob editChangeJob = jobFactory.createEditChangeJob(changeId, comment, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				editChangeJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Works like editChangeComment, except that the target is a changer, so both the change id and
	 * the changer id go to the edit-changer job.
	 */
	public void editChangerComment(IStructuredSelection changerSelected, String comment) throws ChangeSelectionMappingException, ChangeTrackingException {
		RepositoryChangeTreeSelectionMapper selectionMapper = new RepositoryChangeTreeSelectionMapper(changerSelected);
		// if duplicate op requested, skip operation
		if (selectionMapper.isOpRequested()) {
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}

		String changeId = selectionMapper.getChangeId();
		String changerId = selectionMapper.getChangerId();
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		// mark model change as op requested
		selectionMapper.setOpRequested();
		AbstractRepositoryChangeJob editChangerJob = jobFactory.createEditChangerJob(changeId, changerId, comment, refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler, refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				editChangerJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * This method works on model nodes instead of a selection mapper. When the resource or the
	 * target already has an operation pending, it returns silently without throwing, unlike the
	 * other guards in this class.
	 */
	public void moveResource(RepositoryChangeTreeModel.RepositoryResource resource, RepositoryChangeTreeModel.Change targetChange) throws ChangeTrackingException {
		// if duplicate op requested, skip operation
		if ( resource.isOpRequested() || targetChange.isOpRequested() ) {
			//we can not performe any operation
			return;
		}
		
		// The move job takes a list of resource ids, so the single resource is wrapped in a
		// one-element list. Its RepositoryFileId is built from the resource's package and name.
		List<RepositoryResourceId> movedObjects = new ArrayList<RepositoryResourceId>(1);
		movedObjects.add(new RepositoryFileId(resource.getPackage(), resource.getName()));
		
		//get sourceChange
		RepositoryChangeTreeModel.Change sourceChange = (RepositoryChangeTreeModel.Change) resource.getParent().getParent();
				
		// The source change is the resource's grandparent, cast to Change, so a resource whose
		// grandparent is not a Change fails with ClassCastException just before this check. The
		// resource and the target were already checked above, so, within one call, this throw is
		// in practice reached when the source change is busy.
		if ( resource.isOpRequested() || sourceChange.isOpRequested() || targetChange.isOpRequested() ) {
			//we can not performe any operation
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}				
				
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		
		// ---------- mark model change and target change as op requested ----------
		resource.setOpRequested(true);
		// Only the resource and the target change are marked here. The source change is checked
		// above and its id is read, but it is not marked.
		targetChange.setOpRequested(true);
		
		// The job receives the source and target change ids along with the one-element list, so it
		// knows both the origin and the destination of the move.
		AbstractRepositoryChangeJob moveResourceJob = jobFactory
				.createMoveResourceJob(movedObjects, sourceChange.getChangeID(),
						targetChange.getChangeID(),refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler,
				refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				moveResourceJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}		
	}
	
	/**
	 * Unlike moveResource, a pending operation on either change causes a thrown
	 * ChangeTrackingException instead of a silent return.
	 */
	public void mergeChange(RepositoryChangeTreeModel.Change sourceChange, RepositoryChangeTreeModel.Change targetChange) throws ChangeTrackingException{
		// if duplicate op requested, skip operation
		if ( sourceChange.isOpRequested() || targetChange.isOpRequested() ) {
			//we can not performe any operation
			throw new ChangeTrackingException(new ChangeTrackingStatus(8, Messages.DUPLICATE_ACTION_IGNORED_XMSG));
		}		
		
		RepositoryChangeResponseHandler responseHandler = new RepositoryChangeResponseHandler(treeViewer, model);
		RepositoryChangeJobFactory jobFactory = RepositoryChangeJobFactory.getInstance();
		ISchedulingRule refreshMutex = jobFactory.getRefreshMutex();
		
		// ---------- mark model source and target changes as op requested ----------
		sourceChange.setOpRequested(true);
		// Both changes are marked before the jobs are built, so a second merge, move or other
		// guarded call on either node is rejected until the marks are cleared.
		targetChange.setOpRequested(true);
		
		// The order of the ids matters: the first one passed is the source change and the second
		// is the target.
		AbstractRepositoryChangeJob mergeChangeJob = jobFactory
				.createMergeChangeJob(sourceChange.getChangeID(),targetChange.getChangeID(), refreshMutex, destination);
		AbstractRepositoryChangeJob refreshJob = jobFactory.createRefreshJob(filter, responseHandler,
				refreshMutex, destination);
		try {
			if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(destination)) {
				mergeChangeJob.schedule();
				refreshJob.schedule();
			}
		} catch (Exception e) {
			// this is an internal unpredictable error
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}			
	}


}
