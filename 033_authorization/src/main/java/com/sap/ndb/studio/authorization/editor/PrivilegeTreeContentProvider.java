package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Keeps two lists in step: modelPrivileges, the list given as viewer input, and grantedPrivileges,
 * the objects the tree shows. The default conversions treat T and V as the same objects.
 */
@SuppressWarnings("unchecked")
public abstract class PrivilegeTreeContentProvider<T extends IDeployable, A, V> extends AbstractAuthorizationTreeContentProvider<T,A, V> {

	/**
	 * List representing the current View
	 */
	protected List<V> grantedPrivileges;
	
	/**
	 * This is the input list itself, so adding or removing here changes the model.
	 */
	protected List<T> modelPrivileges;

	private final AbstractPrivilegesNavigatorItem navigatorItem;

	public PrivilegeTreeContentProvider(final AbstractAuthorizationObjectEditor editor, 
			   final AbstractAuthorizationTreeCompositeWrapper<T, A,V> composite,
			   AbstractPrivilegesNavigatorItem navigatorItem) {
		super(editor, composite);
		this.grantedPrivileges = new ArrayList<V>();
		this.navigatorItem = navigatorItem;
	}
	
	/**
	 * Getter for grantedPrivileges List. This can be overridden by the subclasses if necessary.
	 * 
	 * @return Collection<V> representing the granted Privileges.
	 */
	public Collection<V> getViewerCollection(){
		return grantedPrivileges;
	}
	
	public Collection<T> getModelCollection(){
		return modelPrivileges;
	}


	/**
	 * Set the Initial value for the DeployObjects that it displays.
	 * @param deployObject instance of DeployObject
	 */
	protected abstract void setInitialValues(T deployObject);

	/**
	 * Rebuilds the view collection from the new model input
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
		// A null input changes nothing. A non-list input skips the rebuild but still
		// re-initializes the previous model list.
		if( newInput != null ) {
			if( newInput instanceof List<?>) {				
				// Cleared first so repeated input changes do not accumulate entries.
				getViewerCollection().clear(); // clear before getting new values										
				modelPrivileges = (List<T>)newInput;
									
				// Delete is offered only when there are privileges and a tree item is selected.
				if(modelPrivileges.size() > 0) {
					// can delete 
					if( mPrivilegesTreeViewerComposite.getTree().getSelectionCount() > 0 ) {
						mPrivilegesTreeViewerComposite.getToolbarContributor().enableDelete();
					}
					else{
						mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
					}
				}
				else {
					// cannot delete
					mPrivilegesTreeViewerComposite.getToolbarContributor().disableDelete();
				}
								
				// Get only the privileges that model handles
				for (T privilege:modelPrivileges) {										 
					// Only entries whose class is clazz or a subclass are shown. Others stay in
					// the model list but are not displayed.
					if (clazz.isAssignableFrom(privilege.getClass())) {	
						T grantedPrivilege = (T)privilege;										
						getViewerCollection().add(convertFromModelToView(grantedPrivilege));
					}
				}
			}
			
			initializePrivilege((List<T>)getModelCollection());

			// The first input (oldInput null) is the initial load and does not mark the editor
			// dirty. Any later change does.
			if (oldInput !=null) {
				//set dirty
				mEditor.setDirty(true);
			}
		}		
	}
	
	/**
	 * Method to be overridden by sub classes to return a View for the groups to gain access to.
	 * In case of only one group, return the Model object itself/
	 * @param model instance of DeployObject
	 * @return DeployObject or any decorator class to wrap
	 */
	protected V convertFromModelToView(T model) {
		// Subclasses whose V differs from T must override both conversions.
		return (V) model;
	}

	/**
	 * Convert the list of view groups back to model elements
	 * @param viewList of view groups
	 * @return List<T>
	 */
	protected List<T> convertFromViewToModel(List<V> viewList) {
		List<T> lst = new ArrayList<T>();
		for (V pw : viewList) {
			lst.add((T) pw);						
		}		
		return lst;
	}

	/**
	 * Get the elements for the Content Provider
	 * @param inputElement
	 * @return an array of the elements in the view collection
	 */
	@Override
	public V[] getElements (final Object inputElement) {
		// The array's runtime type is Object[]. Subclasses needing a typed array override this.
		return ((V[]) getViewerCollection().toArray());
	}
	
	@Override
	public void addToView(List<V> foundPrivileges) {
		// Found entries are initialized before de-duplication so their values are set.
		if( foundPrivileges != null ) {
			initializePrivilege(convertFromViewToModel(foundPrivileges));
			// For each entry already shown, the first equal found entry is removed from the
			// caller's list, which is changed in place.
			for (Iterator<V> iter = getViewerCollection().iterator(); iter.hasNext();) {
				V granted = (V) iter.next();
				// drop the first found entry that is already granted
				for (Iterator<V> iter2 = foundPrivileges.iterator(); iter2!=null & iter2.hasNext();) {
					V found = (V) iter2.next();
					if( found.equals(granted) ) {
						iter2.remove();
						break;
					}
				}
			}
			// add new or updated values ...
			if( foundPrivileges.size() > 0 ) {	
				getViewerCollection().addAll(foundPrivileges);	
				getModelCollection().addAll(convertFromViewToModel(foundPrivileges));
				TreeViewer viewer = mPrivilegesTreeViewerComposite.getTreeViewer();
				viewer.refresh();	
				
				// The first new entry is selected. Tree data is the same object, so identity is
				// compared. Re-setting the viewer selection notifies selection listeners.
				V priv = (V) foundPrivileges.get(0);
				TreeItem[] items = viewer.getTree().getItems();
				for (int i = 0; i<items.length;i++) {
					if( priv == items[i].getData()) {
						viewer.getTree().setSelection(items[i]);
						viewer.setSelection(viewer.getSelection());
						break;
					}
				}
				mEditor.setDirty(true);
			}
		}
	}
	
	@Override
	public void removeFromView(List<V> foundPrivileges) {
		// Removed entries also lose their recorded errors. Refresh and dirty flag run even for a
		// null or empty list.
		if( foundPrivileges != null && foundPrivileges.size() > 0 ) {
			getViewerCollection().removeAll(foundPrivileges);
			getModelCollection().removeAll(convertFromViewToModel(foundPrivileges));
			for(T v:convertFromViewToModel(foundPrivileges)) {
				navigatorItem.getErrors().removeDeployable(v);
			}
			navigatorItem.refreshErrors();
		}
		mPrivilegesTreeViewerComposite.getTreeViewer().refresh();
		mEditor.setDirty(true);
	}
	
	/**
	 * Determines the repository objects among the named objects of the collection
	 * and sets the initial values of the handled privileges.
	 * 
	 * @param collection
	 */
	protected void initializePrivilege(Collection<T> collection){
		// The repository check covers all named objects, but initial values are set only on
		// entries of type clazz.
		determineIfRepositoryObject(getNamedObjectList(collection), mEditor.getConnection());

		for (T deplObj:collection) {
			if (clazz.isAssignableFrom(deplObj.getClass())) {	
				setInitialValues(deplObj);
			}
		}				
	}

	protected List<NamedResourceObject> getNamedObjectList(Collection<T> collection) {
		List<NamedResourceObject> lst = new ArrayList<NamedResourceObject>();
 		for(T priv:collection) {
			if( priv instanceof NamedResourceObject )
			   lst.add((NamedResourceObject)priv);
		}
 		return lst;
	}
}
