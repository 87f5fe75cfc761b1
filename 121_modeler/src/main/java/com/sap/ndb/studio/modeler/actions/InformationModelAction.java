/*
 * Shared base for object-creation actions that check a target package before anything is created.
 * Subclasses set packageUri, then call the check methods. objectCreationPreConditionCheck reads
 * the package's editing state from the repository and shows its own error dialog when it refuses.
 * The authorization and language checks only return a flag, and the caller opens the matching
 * show…ErrorDialog. Repository lookups go through getRepository, which also keeps the last result
 * in a field.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;

public abstract class InformationModelAction extends Action implements IObjectActionDelegate {
	
	/**
	 * Must be set before any check or dialog method runs, since all of them read it.
	 */
	protected URI packageUri;
	protected FolderEditingStateType packageEditState;
	private IRepository repository;
	
	/**
	 * Returns false only for a structural or non-existing package; a null state, as for a URI that
	 * is not a package URI, lets creation go on. The state is also kept in packageEditState for
	 * subclasses.
	 */
	protected boolean objectCreationPreConditionCheck(){
		boolean proceed = true;
		packageEditState = checkPackageEditingState(packageUri);
		if (packageEditState == FolderEditingStateType.StructuralPackage || (packageEditState == FolderEditingStateType.NonExisting)) {
	        proceed = false;
	    }			
		return proceed;
	}
	
	protected boolean packageWriteAccessAuthorizationCheck(){
		boolean canMaintainFolder = true;
	    try {
	        // An AuthorizationException is logged and the method then returns the initial true.
	        canMaintainFolder = ((INewDBRepository) this.getRepository(packageUri)).canEditFile(packageUri);
	    } catch (AuthorizationException e) {
	    	ModelerEditorActivator.getLogger().log(e.getMessage(), e);
	    }
	    return canMaintainFolder;
	}
	
	/**
	 * Holds no condition and always returns true.
	 */
	protected boolean packageLanguageConditionCheck(){
		boolean proceed = true;
		return proceed;
	}
	
	/**
	 * Must run on the UI thread, because Display.getCurrent() is null on other threads and the
	 * error dialogs below would fail.
	 */
	public FolderEditingStateType checkPackageEditingState(URI packageUri) {
		try {
			// A non-package URI returns null at once; a URI that cannot be parsed is only logged,
			// and checking goes on.
			if (!URIToolKit.isPackageURI(packageUri)) {
	            return null;
	        }
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		
		String packageName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}	
		// Stays null when the package lookup throws, and then no dialog is shown and null is
		// returned.
		FolderEditingStateType packageEditState = null;
		try {
			packageEditState = ((INewDBRepository) getRepository(packageUri))
					.getPackage(packageUri).getEditingState();
		} catch (FolderDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		if (packageEditState == FolderEditingStateType.StructuralPackage) {
	        MessageDialog.openError(Display.getCurrent().getActiveShell(),
	        		Messages.OBJECT_CREATION_ERROR_XTIT,
	        		NLS.bind(Messages.ERROR_STRUCTURAL_PACKAGE_XMSG,packageName));

	    } else if (packageEditState == FolderEditingStateType.NonExisting) {
	        MessageDialog.openError(Display.getCurrent().getActiveShell(), 
	        		Messages.OBJECT_CREATION_ERROR_XTIT, 
	        		NLS.bind(Messages.ERROR_NON_EXISTING_XMSG,packageName));
	    }

	    return packageEditState;
	}
	
	protected void showPackageLanguageErrorDialog(){
		String packageName = null;
		try {
				packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		// The text is the prefix, the package name and the reason joined with no separator; a name
		// that could not be read appears as "null".
		MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.OBJECT_CREATION_ERROR_XTIT, Messages.NOT_ALLOW_TO_CREATE_OBJECTS_UNDER_PACKAGE_XMSG+packageName+Messages.LOGON_LANG_PACK_LANG_DIFF_XMSG);
	}
	
	protected void showPackageWriteAccessAuthorizationErrorDialog(){
		String packageName = null;
		try {
				packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.OBJECT_CREATION_ERROR_XTIT, Messages.NOT_ALLOW_TO_CREATE_OBJECTS_UNDER_PACKAGE_XMSG+packageName+Messages.NOT_HAVE_WRITE_ACCESS_XMSG);
	}
	
	/**
	 * Replaces the stored repository on every call, so the field holds the repository of the last
	 * URI asked for.
	 */
	public IRepository getRepository(URI uri) throws AuthorizationException {
		repository = ModelerFactory.getRepositoryInstance(uri);
		return repository;
	}
}
