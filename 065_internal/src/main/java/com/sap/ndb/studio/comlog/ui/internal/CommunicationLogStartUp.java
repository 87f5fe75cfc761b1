package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;

/**
 * Start-up class for the communication log UI.
 */
@SuppressWarnings("restriction")
public class CommunicationLogStartUp implements IStartup {

	/** {@inheritDoc} */
	@Override
	public void earlyStartup() {
		// The reminder appears only when logging is enabled and the user has not turned the
		// warning off.
		if (LoggingViewPreferenceContributor.getPrefShowActiveLogWarning()
				&& LoggingViewPreferenceContributor.getPrefLoggingIsEnabled()) {
			// earlyStartup runs outside the UI thread, so the dialog is posted to the display
			// thread.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					final String[] dialogButtonLabels = { Messages.Activator_KeepLogActive_xbut,
							Messages.Activator_DeactivateLog_xbut };
					final MessageDialogWithToggle dialog = new MessageDialogWithToggle(
							null, // no parent shell
							Messages.Activator_CommLogActive_xcap, 
							null, // no title image
							Messages.Activator_CommLogActive_xmsg, 
							0, // no dialog image type
							dialogButtonLabels, 0, // default is index 0, i.e. keep log active
							Messages.Activator_DoNotShowAgain_xmsg, 
							false); // default toggle is false, i.e. show dialog again
					dialog.setBlockOnOpen(true);
					final int selection = dialog.open();
					// Any other result, including closing the dialog, leaves logging enabled.
					if (selection == 257) // id of the second button, i.e. "deactivate log"
						LoggingViewPreferenceContributor.setPrefLoggingIsEnabled(false);
					// The toggle is saved whichever button was pressed.
					if (dialog.getToggleState())
						LoggingViewPreferenceContributor.setPrefShowActiveLogWarning(false);
				}
			});
		}
	}
}
