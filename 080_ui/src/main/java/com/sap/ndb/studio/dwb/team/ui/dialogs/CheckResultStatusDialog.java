package com.sap.ndb.studio.dwb.team.ui.dialogs;

import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * Base class for dialogs that list {@link ICheckResult}s.
 * 
 */
public class CheckResultStatusDialog
extends MessageDialog {

	/** List of CheckResults, which are displayed in this dialog */
	protected final List<ICheckResult> checkResults;

	/** This list of CheckResult contains check results has been filtered by preferences */
	private List<ICheckResult> filteredCheckResults;
	
	protected boolean boundsAreInitial = true;

	/**
	 * Create the dialog for the given check results.
	 */
	protected CheckResultStatusDialog(Shell parentShell, String title, int dialogImageType, String message,	List<ICheckResult> checkResults) {
		// No title image and no button labels are passed here; the buttons come from
		// createButtonsForButtonBar.
		super(parentShell, title, null, message, dialogImageType,
				null, 0);
		// No modal flag is set, so the shell is modeless and resizable.
		setShellStyle(SWT.RESIZE | SWT.CLOSE | SWT.TITLE | SWT.MIN | SWT.MAX);
		this.checkResults = checkResults;
	}

	/**
	 * Convenience method for creating and opening this dialog.
	 * 
	 * @param parentShell
	 * @param checkResults
	 */
	public static void handleCheckResults(Shell parentShell, String title, int dialogImageType, String message, List<ICheckResult> checkResults) {
		CheckResultStatusDialog dlg = new CheckResultStatusDialog(parentShell, title, dialogImageType, message, checkResults);
		dlg.open();
	}

	/**
	 * A result is kept when its severity, mapped to IStatus, is at least the preference minimum.
	 * For example, with a minimum of WARNING (2), INFO (1) results are dropped and ERROR (4)
	 * results are kept.
	 */
	protected static List<ICheckResult> filterCheckResults(List<ICheckResult> originalList) {
		final List<ICheckResult> currentCheckResults = new ArrayList<ICheckResult>(originalList.size());
		final int prefLevel = DwbTeamPlugin.getDefault().getPreferenceStore().getInt(DwbPreferences.PREF_INFO_DIALOG_MIN_LEVEL);
		for (ICheckResult checkResult : originalList) {
			int iStatusSeverity = checkResult.getSeverity().toIStatusSeverity();
			if (iStatusSeverity >= prefLevel) {
				currentCheckResults.add(checkResult);
			}
		}
		return currentCheckResults;
	}
	
	/**
	 * This reads filteredCheckResults, which only open() assigns, so it must not run before
	 * open().
	 */
	protected Composite createDetailsArea(Composite parent) {
		StatusEntitiesArea statusEntitiesArea = new StatusEntitiesArea(parent, SWT.NONE, filteredCheckResults);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(statusEntitiesArea);
		applyDialogFont(statusEntitiesArea);
		return statusEntitiesArea;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.MessageDialog#createCustomArea(org.eclipse
	 * .swt.widgets.Composite)
	 */
	protected Control createCustomArea(final Composite parent) {
		final Composite customArea = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(customArea);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(customArea);

		// create on button to copy the messages to the clipboard
		if (hasCopyToClipboard()) {
			createCopyToClipboardButton(customArea);
		}

		// create a status entities viewer
		createDetailsArea(customArea);

		// open the preference page when the link is clicked
		Link link = new Link(customArea, SWT.NONE);
		String linkText = com.sap.ndb.studio.dwb.team.ui.i18n.Messages.ActivationStatusDialog_openCheckResultLevelPreferences_xfld;
		link.setText("<a>" + linkText + "</a>"); //$NON-NLS-1$ //$NON-NLS-2$
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PreferenceDialog pref = PreferencesUtil.createPreferenceDialogOn(e.display.getActiveShell(),
						"com.sap.ndb.studio.dwb.team.ui.preferences.main", null, null); //$NON-NLS-1$

				// reopen dialog and apply new preference settings
				if (pref != null) {
					// The level is read before and after the preference dialog. Only a change
					// closes and reopens this dialog, which filters again and rebuilds the list.
					int prefLevelBefore = DwbTeamPlugin.getDefault().getPreferenceStore().getInt(DwbPreferences.PREF_INFO_DIALOG_MIN_LEVEL);
					pref.open();
					int prefLevelAfter = DwbTeamPlugin.getDefault().getPreferenceStore().getInt(DwbPreferences.PREF_INFO_DIALOG_MIN_LEVEL);
					if (prefLevelBefore != prefLevelAfter) {
						close();
						open();
					}
				}
			}
		});
		applyDialogFont(customArea);

		return customArea;
	}

	/**
	 * Creates a button to copy message contents to the clipboard
	 * 
	 * @param parent
	 *            A parent composite
	 */
	void createCopyToClipboardButton(Composite parent) {
		Button clipboardButton = new Button(parent, SWT.PUSH);
		clipboardButton.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_COPY));
		clipboardButton.setToolTipText(Messages.DetailMessageDialog_CopyToClipboard_XBUT);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).span(2, 1).grab(false, false).applyTo(clipboardButton);

		clipboardButton.addSelectionListener(new SelectionAdapter() {
			// copy the messages to the clipboard is the button was selected
			public void widgetSelected(SelectionEvent e) {
				copyToClipboard();
			}
		});
	}

	/**
	 * @return true if the "copy to clipboard" button should be available
	 */
	boolean hasCopyToClipboard() {
		return true;
	}

	/**
	 * Copies the CheckResult messages to the clipboard, each entry formatted with
	 * severity, resource, an empty location and the message.
	 */
	void copyToClipboard() {
		StringBuilder builder = new StringBuilder();
		// This iterates the unfiltered checkResults, so results hidden by the level filter are
		// still copied.
		for (ICheckResult checkResult : checkResults) {
			String resource = StatusEntitiesArea.CheckResultLabelProvider.getResource(checkResult);
			// A non-null resource gets a trailing newline so it sits on its own line in the
			// formatted entry; a null resource becomes an empty string.
			resource = (resource == null) ? "" : resource + "\n"; //$NON-NLS-1$ //$NON-NLS-2$ 
			String format = String.format(Messages.ActivationStatusDialog_CheckResultClipboardFormat_XSEL,
					checkResult.getSeverity(), resource, "", // location string, not available yet
					checkResult.getMessage());
			builder.append(format);
		}
		Clipboard clipboard = new Clipboard(Display.getDefault());
		String textData = builder.toString();
		TextTransfer textTransfer = TextTransfer.getInstance();
		clipboard.setContents(new Object[] { textData }, new Transfer[] { textTransfer });
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.MessageDialog#createButtonsForButtonBar
	 * (org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}

	/**
	 * Get the dialog bounds settings
	 * 
	 * @return The dialog bounds settings
	 */
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// The section name includes the concrete class name, so each subclass keeps its own stored
		// bounds.
		String sectionName = getClass().getName() + "_" + "dialogBounds"; //$NON-NLS-1$ //$NON-NLS-2$
		IDialogSettings settings = DwbTeamUiPlugin.getDefault().getDialogSettings();
		IDialogSettings section = settings.getSection(sectionName);
		// This is true only until a bounds section has been created for this class, which is the
		// first time the dialog opens.
		boundsAreInitial = (section == null);
		if (section == null) {
			section = settings.addNewSection(sectionName);
		}
		return section;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.MessageDialog#getButton(int)
	 */
	@Override
	protected Button getButton(int index) {
		return super.getButton(index);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#getInitialSize()
	 */
	@Override
	protected Point getInitialSize() {
		// super.getInitialSize() must run first. Through getDialogBoundsSettings() it sets
		// boundsAreInitial, which the following check reads.
		Point initialSize = super.getInitialSize();

		// adjust the size the first time this dialog ever opens
		if (boundsAreInitial == true) {
			Rectangle displaySize = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getBounds();
			// On first open the size is 34% of the workbench window's width and 45% of its height.
			// For example, a 1920x1080 window gives 652x486.
			int w = (int) (displaySize.width * .34); 
			int h = (int) (displaySize.height * .45); 
			return new Point(w, h);
		}
		return initialSize;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#open()
	 */
	@Override
	public int open() {
		// Filtering runs on every open, so a reopen after a preference change uses the new level.
		// When nothing passes the filter, the dialog is not shown and CANCEL is returned.
		filteredCheckResults = filterCheckResults(checkResults);
		if (filteredCheckResults.isEmpty()) {
			// nothing left to show after filtering: report the dialog as cancelled
			return Window.CANCEL;
		}

		return super.open();
	}

}
