/*
 * Shows an information dialog after a catalog or site is created, unless the user opted out
 * earlier. The opt-out is a boolean in the plugin's instance-scope preference node: it is read
 * before showing and written back, inverted from the toggle, after the dialog closes.
 */
package com.sap.ndb.studio.portal.ui.wizards;

import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.portal.ui.i18n.Messages;

import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Information popup shown when a catalog or site is created. The user can
 * turn the popup off, which is stored in the preferences.
 * 
 */
public class InformationPopup {

	private static final String SHOW_DIALOG = "com.sap.ndb.studio.portal.ui.wizards.InformationPopup.show"; //$NON-NLS-1$

	public static void showDialog(Shell shell, String fileName, String type) {
		if (showDialogAccordingToPrefs()) {
			String message;
			// Any type other than "site" gets the catalog text, e.g. the widget wizard's
			// "catalog".
			if (type.equals("site")) {
				message = Messages.INFORMATION_POPUP_BODY_FOR_SITE_XMSG;
			} else {
				message = Messages.INFORMATION_POPUP_BODY_FOR_CATALOG_XMSG;
			}
			MessageDialogWithToggle dialog = new MessageDialogWithToggle(shell,
					null, null, NLS.bind(message, fileName), MessageDialog.INFORMATION,
					new String[] { Messages.POPUP_CLOSE_XBUT }, 0, Messages.INFORMATION_POPUP_DONT_SHOW_MESSAGE_AGAIN_XRBL, false);
			dialog.open();
			// The toggle starts unchecked and is read after the dialog closes, so every showing
			// rewrites the preference.
			savePrefsSettings(dialog.getToggleState());
		}
	}

	private static void savePrefsSettings(boolean selected) {
		IEclipsePreferences prefs = getPluginPreferences();
		// Stored inverted: ticking "don't show again" stores false, which suppresses later popups;
		// a failed flush is only logged.
		prefs.putBoolean(SHOW_DIALOG, !selected);
		try {
			prefs.flush();
		} catch (BackingStoreException e) {
			Activator.getLogger().log(
					new Status(Status.ERROR, "com.sap.ndb.studio.portal.ui", e
							.getMessage()));
		}

	}

	private static IEclipsePreferences getPluginPreferences() {
		return InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.portal.ui");
	}

	private static boolean showDialogAccordingToPrefs() {
		IEclipsePreferences prefs = getPluginPreferences();
		// Defaults to true, so the popup shows until the user opts out.
		return prefs.getBoolean(SHOW_DIALOG, true);
	}

}
