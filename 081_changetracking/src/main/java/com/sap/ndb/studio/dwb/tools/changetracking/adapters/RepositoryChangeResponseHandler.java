/*
 * Carries the results of a refresh job into the tree. refreshTree wraps the received list in a
 * Runnable and queues it with asyncExec on the SWT display thread, the only thread allowed to
 * touch the viewer's widgets. The Runnable records which change nodes and which of their
 * contributor and resource sublists are expanded, rebuilds the model from the list, refreshes the
 * viewer and then re-expands the matching nodes. Expansion is matched by change ID because the
 * rebuilt model holds new node objects, so the old tree paths no longer match.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;

public class RepositoryChangeResponseHandler {

	private final TreeViewer treeViewer;
	private final RepositoryChangeTreeModel model;
	
	public RepositoryChangeResponseHandler(final TreeViewer treeViewer, final RepositoryChangeTreeModel model) {
		this.treeViewer = treeViewer;
		this.model = model;
	}

	public void refreshTree(final List<IRepositoryChange> changeList) {
		UIUpdateThread asyncUIUpdThread = new UIUpdateThread(changeList);
		Display.getDefault().asyncExec(asyncUIUpdThread);
	}

	
	
	/**
	 * Despite its name, this is a plain Runnable executed on the UI thread; each instance carries
	 * one result list.
	 */
	public class UIUpdateThread implements Runnable{
		private final List<IRepositoryChange> repositoryChangeList; 

		
		/**
		 * Remembers, for one change ID, whether its contributor sublist and its resource sublist
		 * were open.
		 */
		private class ExpandState {
			
			final String ChangeId; 
			boolean IsChangersExpanded;
			boolean IsResourcesExpanded;
			public ExpandState(final String changeId) {
				ChangeId = changeId;
			}
		}
		
		private TreePath[] expandedPaths = null;
		private final ArrayList<ExpandState> expanded = new ArrayList<ExpandState>();
		
		UIUpdateThread(final List<IRepositoryChange> repositoryChangeList){
			this.repositoryChangeList = repositoryChangeList;
		}
		
		public void run() {
			// A disposed or disabled tree is left untouched, and the model keeps its previous
			// content.
			if(treeViewer.getTree().isDisposed() || !treeViewer.getTree().isEnabled()){
				return;
			}

			//Save expand/collapse state
			storeTreeState();
			
			model.clear();

			// Each change becomes a Change node holding its resource paths and contributors;
			// status enums are stored by their value.
			for(IRepositoryChange repositoryChange : repositoryChangeList){
				final RepositoryChangeTreeModel.Change mChange = model.addChange(repositoryChange.getChangeId(), repositoryChange.getDescription(),
						(repositoryChange.getStatus().getValue()), repositoryChange.getCreatedBy(), repositoryChange.getCreatedAt(), repositoryChange.getReleasedBy(), 
						repositoryChange.getReleasedAt());
				for (final RepositoryResourceId repositoryRsource : repositoryChange.getResources()) {
					mChange.addRepositoryResource(repositoryRsource.toPath());
				}
				for (final IRepositoryChanger changeChanger : repositoryChange.getChangers()) {
					mChange.addContributor(
							changeChanger.getUserId(),
							changeChanger.getDescription(),
							(changeChanger.getStatus().getValue()),
							changeChanger.getValidatedAt());
				}
			}

			// The refresh must come before restoreTreeState so that the viewer has items for the
			// new nodes it is asked to expand.
			treeViewer.refresh();

			//Restore expand/collapse state
			restoreTreeState();
		}

		private void storeTreeState(){
			expandedPaths = treeViewer.getExpandedTreePaths();
			ExpandState changeState = null;
			// A depth-two sublist path is credited to whichever single-segment change path came
			// last in the array; a sublist path seen before any change path is ignored.
			for(TreePath expandedChange : expandedPaths){
				//Store state of changes
				if (expandedChange.getFirstSegment() instanceof RepositoryChangeTreeModel.Change && expandedChange.getSegmentCount() == 1){
					changeState = new ExpandState(((RepositoryChangeTreeModel.Change)expandedChange.getFirstSegment()).getChangeID());
					expanded.add(changeState);
				}
				//Store expanded sublist among expanded changes
				else if (expandedChange.getLastSegment() instanceof RepositoryChangeTreeModel.ContributorList && expandedChange.getSegmentCount() == 2){
					if (changeState != null)
						changeState.IsChangersExpanded = true;
				}
				//Store expanded sublist among expanded changes
				else if (expandedChange.getLastSegment() instanceof RepositoryChangeTreeModel.RepositoryResourceList && expandedChange.getSegmentCount() == 2){
					if (changeState != null)
						changeState.IsResourcesExpanded = true;
				}
			}
		}
		
		private void restoreTreeState(){
			for(ExpandState expChangeId : expanded){
				for (ChangeTreeViewModelNode c : model.getChildren()) {
					if(c instanceof RepositoryChangeTreeModel.Change && ((RepositoryChangeTreeModel.Change)c).getChangeID().equals(expChangeId.ChangeId) ){
						// Only one level is opened each time, so the two sublists stay closed
						// unless they were recorded as open.
						treeViewer.expandToLevel(c,1);
						if (expChangeId.IsChangersExpanded){
							// Child 0 of a Change is taken to be the contributor list and child 1
							// the resource list, the same layout the selection mapper assumes.
							treeViewer.expandToLevel(c.getChild(0), 1);
						}
						if (expChangeId.IsResourcesExpanded){
							treeViewer.expandToLevel(c.getChild(1), 1);
						}
					}
				}
			}
			// Emptied after each restore so that running the same Runnable again does not reapply
			// stale state.
			expanded.clear();
		}
	}
}
