/*
 * Opens an error dialog after a model's schema version does not match what this modeler supports,
 * using the details in ModelerIncompatibilityException. The message is built by
 * getModelerIncompatibilityErrorMessage, wrapped in an ERROR Status and shown under a title that
 * names the object.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.exception.ModelerIncompatibilityException;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

/**
 * <p>
 * Shows ErrorDialog to the user whenever the modeler version is incompatible
 * with a model's schema version.
 * </p>
 */
public class ShowErrorModelerIncompatibility {

    public static void showModelerIncompatibility(final ModelerIncompatibilityException e) {

        // Must be called on the UI thread, because Display.getCurrent() is null elsewhere.
        Display.getCurrent().syncExec(new Runnable() {
            public void run() {
            	String dialogMessage = getModelerIncompatibilityErrorMessage(e);
            	Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.base", 1, dialogMessage, null);
            	// With a null message argument, ErrorDialog shows the status message, which is the
            	// built incompatibility text.
            	ErrorDialog.openError(Display.getDefault().getActiveShell(), NLS.bind(Messages.MODEL_MODELER_INCOMPATIBLE_TITLE_XMSG, e.getObjectName()), null, status);
            }
        });
    }

	public static String getModelerIncompatibilityErrorMessage(ModelerIncompatibilityException e) {
		
		String objectName = e.getObjectName();
		ResourceType resourceType = e.getResourceType();
		String objectVersion = e.getCurrentModelSchemaVersion();
		String supportedVersion = e.getCurrentModelerSupportedSchemaVersion();
		
		// Fills the message's four arguments in order: object name, resource type display name,
		// the model's schema version and the schema version the modeler supports.
		String dialogMessage = NLS.bind(Messages.MODEL_MODELER_INCOMPATIBLE_XMSG, new String[] {objectName, resourceType.getDisplayName(), objectVersion, supportedVersion});
		return dialogMessage;
	}    
}
