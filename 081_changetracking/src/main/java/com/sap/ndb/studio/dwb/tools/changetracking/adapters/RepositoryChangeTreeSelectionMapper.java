/*
 * Interprets a single-element selection from the change tree. The constructor rejects null, empty
 * or multi-element selections with ChangeSelectionMappingException, and it stores the selected
 * node and its class name. The is* methods compare that name exactly, so a subclass of a node type
 * matches none of them. Each accessor walks parent links (Contributor to ContributorList to
 * Change, RepositoryResource to RepositoryResourceList to Change). When the selected kind is not
 * one that the accessor handles, it throws the same exception with an error status and no message.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.ChangeTreeViewModelNode;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;

public class RepositoryChangeTreeSelectionMapper {

	private final IStructuredSelection selection;
	private final String selectionClass;
	private final ChangeTreeViewModelNode selectionNode;
	
	public RepositoryChangeTreeSelectionMapper(final IStructuredSelection selection) throws ChangeSelectionMappingException{
		this.selection=selection;
		if (selection == null || selection.isEmpty() || selection.size()!=1)
			throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR,
					Messages.INVALID_CHANGE_SELECTION_XMSG));

		// The cast throws ClassCastException if the selected element is not a tree model node.
		this.selectionNode = (ChangeTreeViewModelNode)selection.getFirstElement();
		this.selectionClass = selection.getFirstElement().getClass().getName();
		
	}
	
	public boolean isChange(){
		return RepositoryChangeTreeModel.Change.class.getName().equals(selectionClass);
	}
	

	/**
	 * Handles contributors, changes and contributor lists only; a resource or resource-list
	 * selection throws here, although getChangeStatus accepts both.
	 */
	public String getChangeId() throws ChangeSelectionMappingException
	{
		if (this.isContributor()){
			RepositoryChangeTreeModel.Change change = (RepositoryChangeTreeModel.Change) ((RepositoryChangeTreeModel.Contributor)selection.getFirstElement()).getParent().getParent();
			return change.getChangeID();
		}
		if (this.isChange()){
			RepositoryChangeTreeModel.Change change = (RepositoryChangeTreeModel.Change) selection.getFirstElement();
			return change.getChangeID();
		}
		if (this.isContributorList()){
			RepositoryChangeTreeModel.Change change = (RepositoryChangeTreeModel.Change)((RepositoryChangeTreeModel.ContributorList)selection.getFirstElement()).getParent();
			return change.getChangeID();
		}
		
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}
	
	/**
	 * Valid only when a Change itself is selected; its child at index 0 is cast as the contributor
	 * list and its child at index 1 as the resource list.
	 */
	public RepositoryChangeTreeModel.ContributorList getContributorList() throws ChangeSelectionMappingException{
		if (this.isChange()){
			return (RepositoryChangeTreeModel.ContributorList)((RepositoryChangeTreeModel.Change)selection.getFirstElement()).getChild(0);	
		}
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}
	
	public RepositoryChangeTreeModel.RepositoryResourceList getResourceList() throws ChangeSelectionMappingException{
		if (this.isChange()){
			return (RepositoryChangeTreeModel.RepositoryResourceList)((RepositoryChangeTreeModel.Change)selection.getFirstElement()).getChild(1);	
		}
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}
	
	/**
	 * getStatus and getComment read the selected node itself, so they accept only a Contributor or
	 * a Change.
	 */
	public String getStatus() throws ChangeSelectionMappingException{
		if (this.isContributor())	
			return ((RepositoryChangeTreeModel.Contributor) selection.getFirstElement()).getStatus();
		if (this.isChange())	
			return ((RepositoryChangeTreeModel.Change) selection.getFirstElement()).getStatus();
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}

	public String getComment() throws ChangeSelectionMappingException{
		if (this.isContributor())						
			return ((RepositoryChangeTreeModel.Contributor) selection.getFirstElement()).getDescription();
		if (this.isChange())	
			return ((RepositoryChangeTreeModel.Change) selection.getFirstElement()).getDescription();
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}
	
	/**
	 * The parent walk depends on depth: a Contributor or RepositoryResource climbs two levels,
	 * since its parent is a sublist, while a sublist climbs one. Every path ends at the owning
	 * Change's status.
	 */
	public String getChangeStatus() throws ChangeSelectionMappingException{
		//Selected changer
		if (isContributor()){
			return ((RepositoryChangeTreeModel.Change)((RepositoryChangeTreeModel.Contributor)selection.getFirstElement()).getParent().getParent()).getStatus();	
		}
		//Selected changer sublist
		else if (isContributorList()){
			return ((RepositoryChangeTreeModel.Change)((RepositoryChangeTreeModel.ContributorList)selection.getFirstElement()).getParent()).getStatus();	
		}
		//Selected change
		else if (isChange()){	
			return ((RepositoryChangeTreeModel.Change)selection.getFirstElement()).getStatus();
		}
		else if (isResource()){
			return ((RepositoryChangeTreeModel.Change)((RepositoryChangeTreeModel.RepositoryResource)selection.getFirstElement()).getParent().getParent()).getStatus();	
		}		
		else if (isResourceList()){
			return ((RepositoryChangeTreeModel.Change)((RepositoryChangeTreeModel.RepositoryResourceList)selection.getFirstElement()).getParent()).getStatus();	
		}
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}
	
	public boolean isContributor(){
		return RepositoryChangeTreeModel.Contributor.class.getName().equals(selectionClass);
	}
	
	public boolean isContributorList(){
		return RepositoryChangeTreeModel.ContributorList.class.getName().equals(selectionClass);
	}
	
	public boolean isResource(){
		return RepositoryChangeTreeModel.RepositoryResource.class.getName().equals(selectionClass);
	}
	
	public boolean isResourceList(){
		return RepositoryChangeTreeModel.RepositoryResourceList.class.getName().equals(selectionClass);
	}
	
	/**
	 * Only a Contributor node carries a user ID, so every other kind throws.
	 */
	public String getChangerId() throws ChangeSelectionMappingException{
		if (this.isContributor()){
			RepositoryChangeTreeModel.Contributor changer = 
				(RepositoryChangeTreeModel.Contributor) selection.getFirstElement();
			return changer.getUserID();
		}
		throw new ChangeSelectionMappingException(new ChangeTrackingStatus(IStatus.ERROR));
	}

	/**
	 * The flag lives on the tree node, so it persists across mapper instances for the same node
	 * until the model is rebuilt with new nodes.
	 */
	public boolean isOpRequested(){
		return selectionNode.isOpRequested();
	}
	
	/**
	 * The lock is this mapper instance, so it orders only calls made through the same mapper.
	 */
	public synchronized void setOpRequested(){
		selectionNode.setOpRequested(true);
	}
}
