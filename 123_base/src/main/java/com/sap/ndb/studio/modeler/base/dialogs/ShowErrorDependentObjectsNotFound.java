/*
 * Opens an error dialog after a main object is found to lack dependent objects, with one info
 * entry per missing dependency URI. Each URI string is parsed, and its resource type, package and
 * object name are read from the parsed URI. These form an entry "type : package.object" under a
 * MultiStatus. The dialog title and message name the main object and its resource type's display
 * name.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * <p>
 * Shows ErrorDialog to the user.
 * Error Dialog contains list of dependent objects which are missing.
 * </p>
 */
public class ShowErrorDependentObjectsNotFound {

	public static void showMissingObjects(final String mainObjectName, final ResourceType mainObjectResourceType, final List<String> missingObjectsURI){
		final List<String> localMissingObjectsURI = missingObjectsURI;
		// Display.getCurrent() is null off the UI thread, so callers must already be on it;
		// syncExec then runs the runnable at once.
		Display.getCurrent().syncExec( new Runnable() {
			public void run() {
				MultiStatus info = new MultiStatus("com.sap.ndb.studio.modeler.base", IStatus.INFO,
						Messages.DEP_ERROR_REASON_YMSG,null);
				for( String objectURIString : localMissingObjectsURI ){
					URI objectURI = URIToolKit.getURIfromString(objectURIString);
					try {
						ResourceType resType = URIToolKit.getResourceTypeFromURI(objectURI);
						// URIs without a resolvable resource type are skipped silently, and URIs
						// that throw InvalidURIException are logged and skipped, so the dialog can
						// list fewer entries than were passed in.
						if(resType != null){
							String objectType = resType.getDisplayName();
							String packageName = URIToolKit.getPackageNameFromURI(objectURI);
							String objectName = URIToolKit.getObjectNameFromURI(objectURI);
							info.add(new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", IStatus.INFO, objectType + " : " + packageName + "." + objectName, null));
						}
					} catch (InvalidURIException e) {
					    ModelerBaseActivator.getLogger().log(e.getMessage(),e);
					}
				}
				ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.DEP_ERROR_MSG_CONTENT_YMSG,
						NLS.bind(Messages.DEP_ERROR_DIALOG_YMSG, mainObjectName, mainObjectResourceType.getDisplayName() )	, info);
			}					
		} );
	}	
	
}
