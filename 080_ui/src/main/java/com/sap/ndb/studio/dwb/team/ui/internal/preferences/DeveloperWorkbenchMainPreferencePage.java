/*
 * Builds a preference page backed by the DwbTeamPlugin preference store, with three areas. The
 * first is a group whose combo picks the minimum severity (info, warning or error) for result
 * dialogs; its text names the refresh command's current key binding. The second is an advanced
 * group with a warning icon, a warning message and an expert-mode checkbox. The third is a radio
 * group choosing whether to switch to the workbench perspective. Each editor passed to addField is
 * loaded, stored and reset to defaults by the FieldEditorPreferencePage base class, and the page
 * always reports itself as valid.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.preferences;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.listeners.RepositoryResourceRefreshListener;
import com.sap.ndb.studio.images.Images;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveRegistry;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. By subclassing <samp>FieldEditorPreferencePage</samp>, we
 * can use the field support built into JFace that allows us to create a page
 * that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the
 * preference store that belongs to the main plug-in class. That way,
 * preferences can be accessed directly via the preference store.
 */
@SuppressWarnings("restriction")
public class DeveloperWorkbenchMainPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Id under which this page is registered in the Preferences dialog.
	 */
	public static final String PREFERENCE_PAGE_ID = "com.sap.ndb.studio.dwb.team.ui.preferences.main";

	public static final String REGI_EXECUTABLE_PATTERN = "regi*";

	CommitFieldEditor autoCommitFieldEditor;
	/**
	 * Set in createFieldEditors, so it is null until the page controls are created.
	 */
	BooleanFieldEditor enableExpertModeFieldEditor;
	ComboFieldEditor infoDialogsMinLevel;
	RadioGroupFieldEditor openModeRadioGroupEditor;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferencePage#isValid()
	 */
	@Override
	public boolean isValid() {
		// Field editor errors never make the page invalid, so they cannot block OK or Apply.
		return true;
	}

	@Override
	protected Button getApplyButton() {
		return super.getApplyButton();
	}

	/**
	 * Enables Apply only while there is no error message. If the button does not exist yet, the
	 * update is posted to the UI thread and the button is fetched again, skipping it if it has
	 * been disposed by then. This must be called on the UI thread, because Display.getCurrent() is
	 * used to post the deferred update.
	 */
	protected void updateApplyButton() {
		// get apply button
		final Button applyButton = getApplyButton();
		// Captured once so that the deferred runnable applies the error state as it was at call
		// time.
		final String errorMessage = getErrorMessage();
		if (applyButton != null) {
			applyButton.setEnabled(errorMessage == null);
		} else {
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {
					Button applyButton = getApplyButton();
					if (applyButton != null && !applyButton.isDisposed()) {
						applyButton.setEnabled(errorMessage == null);
					}
				}
			});
		}

	}

	@Override
	protected IPreferenceStore doGetPreferenceStore() {
		return DwbTeamPlugin.getDefault().getPreferenceStore();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// do nothing
	}

	@SuppressWarnings("boxing")
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
	 */
	protected void createFieldEditors() {
		// Two columns, so every group below can span the full width with span(2, 1).
		Composite parent = getFieldEditorParent();

		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);

		Group group = new Group(parent, SWT.NONE);
		group.setText(Messages.DeveloperWorkbenchMainPreferencePage_severityLevelGroupTitle_xckl);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).indent(0, 12).span(2, 1).grab(true, false).applyTo(group);

		Label message = new Label(group, SWT.WRAP);

		final String F5_FORMATED_BINDING;
		// Empty by default, so the message still formats when there is no binding service or no
		// binding.
		String tempString = ""; //$NON-NLS-1$
		IBindingService service = (IBindingService) PlatformUI.getWorkbench().getService(IBindingService.class);
		if (service != null) {
			// If the refresh command is bound to F5, this returns "F5", which becomes "(F5)" and
			// is substituted into the message text.
			String formattedBinding = service.getBestActiveBindingFormattedFor(RepositoryResourceRefreshListener.REFRESH_COMMAND_ID);
			if (formattedBinding != null && !formattedBinding.isEmpty()) {
				StringBuilder sb = new StringBuilder("("); //$NON-NLS-1$ 
				sb.append(formattedBinding);
				sb.append(")"); //$NON-NLS-1$
				tempString = sb.toString();
			}
		}
		F5_FORMATED_BINDING = tempString;

		final String messageText = NLS.bind(Messages.DeveloperWorkbenchMainPreferencePage_severityGroupMessage_xmsg, F5_FORMATED_BINDING);
		message.setText(messageText);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).hint(convertWidthInCharsToPixels(64), -1).grab(true, false).span(2, 1).applyTo(message);
		// Each row is a label and the value stored for it: the IStatus constant written as a
		// decimal string. For example, choosing warning stores "2".
		final String[][] levelOptions = new String[][] { { Messages.IStatus_info_xlst, String.valueOf(IStatus.INFO) },
				{ Messages.IStatus_warning_xlst, String.valueOf(IStatus.WARNING) }, { Messages.IStatus_error_xlst, String.valueOf(IStatus.ERROR) } };

		infoDialogsMinLevel = new ComboFieldEditor(DwbPreferences.PREF_INFO_DIALOG_MIN_LEVEL, Messages.DeveloperWorkbenchMainPreferencePage_checkResultPopupLevel_xfld,
				levelOptions, group);
		// The label and the combo take the group's two columns. The group's layout is applied
		// afterwards, which still takes effect because SWT lays out children on demand.
		infoDialogsMinLevel.fillIntoGrid(group, 2);
		addField(infoDialogsMinLevel);

		GridLayoutFactory.swtDefaults().margins(6, 8).numColumns(2).applyTo(group);

		group = new Group(parent, SWT.NONE);
		group.setText(Messages.DeveloperWorkbenchMainPreferencePage_advanced_xgrp);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).indent(0, 12).span(2, 1).grab(true, false).applyTo(group);

		// The icon and the "Warning" label fill the first row of two columns, and the message
		// below spans both columns.
		Label warningIcon = new Label(group, SWT.WRAP);
		warningIcon.setImage(Images.IMAGES_OBJ16.WARNING.image());
		Label warningText = new Label(group, SWT.WRAP);
		warningText.setText(Messages.IStatus_warning_xlst);

		message = new Label(group, SWT.WRAP);
		message.setText(Messages.DeveloperWorkbenchMainPreferencePage_expertModeWarning_xmsg);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).hint(convertWidthInCharsToPixels(64), -1).grab(true, false).span(2, 1).applyTo(message);

		enableExpertModeFieldEditor = new BooleanFieldEditor(DwbPreferences.PREF_ENABLE_EXPERT_MODE, Messages.DeveloperWorkbenchMainPreferencePage_expertMode_xbut, group);
		enableExpertModeFieldEditor.fillIntoGrid(group, 2);
		addField(enableExpertModeFieldEditor);

		GridLayoutFactory.swtDefaults().margins(6, 8).numColumns(2).applyTo(group);

		// add field for switch perspective mode
		IWorkbench workbench = PlatformUI.getWorkbench();
		IPerspectiveRegistry reg = workbench.getPerspectiveRegistry();
		// This perspective must be registered, because its label is read directly to build the
		// radio group title.
		IPerspectiveDescriptor perspective = reg.findPerspectiveWithId("com.sap.ndb.studio.dwb.ui.DevWorkbenchPerspective");
		String hanaPerspectiveLabel = perspective.getLabel();

		// Stores the MessageDialogWithToggle ALWAYS, NEVER or PROMPT strings, so the value can be
		// checked against those constants.
		final String[][] namesAndValues = { { Messages.DeveloperWorkbenchMainPreferencePage_Always_xbut, MessageDialogWithToggle.ALWAYS },
				{ Messages.DeveloperWorkbenchMainPreferencePage_Never_xbut, MessageDialogWithToggle.NEVER },
				{ Messages.DeveloperWorkbenchMainPreferencePage_Prompt_xbut, MessageDialogWithToggle.PROMPT } };

		// Using the number of choices as the column count lays the three radio buttons out in one
		// row. This editor sits directly on the page parent, not in one of the groups.
		RadioGroupFieldEditor perspectiveSwitchField = new RadioGroupFieldEditor(DwbPreferences.PREF_SWITCH_PERSPECTIVE,
				MessageFormat.format(Messages.DeveloperWorkbenchMainPreferencePage_SwitchPerspective_xgrp, hanaPerspectiveLabel), namesAndValues.length, namesAndValues,
				parent, true);
		perspectiveSwitchField.setPreferenceStore(doGetPreferenceStore());
		perspectiveSwitchField.setPage(this);
		perspectiveSwitchField.load();
		addField(perspectiveSwitchField);

		// Run last so that the dialog font reaches every control created above, including those
		// inside the groups.
		applyDialogFont(parent);
	}

	/**
	 * Subclasses the boolean editor to expose its checkbox. The parent is kept because
	 * getChangeControl needs it to create or return the button.
	 */
	static class CommitFieldEditor extends BooleanFieldEditor {

		private final Composite parent;

		public CommitFieldEditor(String name, String labelText, Composite parent) {
			super(name, labelText, parent);
			this.parent = parent;
		}

		public Button getButtonControl() {
			return super.getChangeControl(parent);
		}
	}

}
