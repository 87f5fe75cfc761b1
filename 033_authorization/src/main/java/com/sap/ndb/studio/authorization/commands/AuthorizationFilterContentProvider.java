/*
 * Content provider that turns a selected Users or Roles folder into one label string, with the
 * filter saved for that folder appended when one exists. The filter is read from the plugin
 * preference store under a key of system id, "_AUTHORIZATION_PREFS_" and folder name. Its "%"
 * wildcards are shown as "*". The Users and Roles branches work the same way.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.internal.AuthorizationFolder;
import com.sap.ndb.studio.authorization.internal.Roles;
import com.sap.ndb.studio.authorization.internal.Users;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter ContentProvider
 * 
 */
public final class AuthorizationFilterContentProvider implements IStructuredContentProvider {

	/**
	 * AuthorizationFilterContentProvider constructor.
	 */

	public AuthorizationFilterContentProvider(ISelection selection) {
		this.getElements(selection);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public final void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public final void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public final Object[] getElements(Object inputElement) {
		String name = "";
		String filter = "";
		Object element = null;
		String preFix; //define prefix where to put preferences (system.id + "_AUTHORIZATION_PREFS_" + folder name)

		// Only an IStructuredSelection is used, and only its first element; any other input ends
		// with a null result.
		if(inputElement instanceof IStructuredSelection)
			element = ((IStructuredSelection)inputElement).getFirstElement();
		if(element instanceof Users){
			preFix = buildPathPrefix((Users)element);

			// For system id ABC and folder Users the key is ABC_AUTHORIZATION_PREFS_Users; a key
			// that is missing yields an empty string, so no suffix is added.
			filter = formatFilter(AuthorizationPlugin.getDefault().getPreferenceStore().getString(preFix +((Users)element).getName()));

			name=((Users)element).getName();
			if(filter != null && !filter.equals("")){
				// A stored filter A% produces the label "Users - Filter : A*".
				name= name + " - "+"Filter : "+filter;
			}
			return new Object[] {name};
		}
		else if(element instanceof Roles){
			preFix = buildPathPrefix((Roles)element);
			filter = formatFilter(AuthorizationPlugin.getDefault().getPreferenceStore().getString(preFix+((Roles)element).getName()));

			name=((Roles)element).getName();
			if(filter != null && !filter.equals("")){

				name= name + " - "+"Filter : "+filter;
			}
			return new Object[] {name};
		}

		// Elements other than Users or Roles yield null, not an empty array.
		return null;
	}
	
	/**
	 * Helper method to build a prefix for the preference Key
	 */
	private String buildPathPrefix (AuthorizationFolder m_folder) {	

		String pathPreFix = "";		

		// A missing folder or a folder without a parent gets an empty prefix, so the key is the
		// bare folder name.
		if (m_folder == null || m_folder.getParent() == null) {	
			return pathPreFix;
		}		
	
		pathPreFix = m_folder.getSAPSystem().getId()+"_"+"AUTHORIZATION_PREFS"+"_";	
		return pathPreFix;
	}

	/**
	 * Reformat Filter String
	 * @param filter
	 * @return the filter with every "%" replaced by "*"
	 */	
	private String formatFilter (String filter) {
	
		// Every "%" is replaced; null and empty filters are returned unchanged.
		if (filter != null && !filter.equals("") && filter.contains("%")) {
			filter= filter.replace("%", "*");
		}
		return filter;
	}
}
