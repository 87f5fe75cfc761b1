package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import org.eclipse.jface.dialogs.IDialogSettings;

/**
 * Options for the Repository Browser View.
 * 
 */
public class RepositoryBrowserViewOptions {

	/**
	 * An option that can be set on/off and is persisted between the sessions in dialog settings.
	 */
	public static class PersistableOption {

		private final String propertyName;

		/**
		 * Constructs a new option.
		 * @param propertyName the name of the option as it should be stored in properties 
		 */
		PersistableOption(String propertyName) {
			// The name is used as the key inside the shared settings section.
			this.propertyName = propertyName;
		}

		/**
		 * Set the new option value
		 * @param newValue the option value
		 */
		public void set(boolean newValue) {
			IDialogSettings dialogSettings = getDialogSettings();
			dialogSettings.put(propertyName, newValue);
		}

		/**
		 * Get the option value
		 * @return the option value
		 */
		public boolean get() {
			// An option that was never set reads as false.
			return getDialogSettings().getBoolean(propertyName);
		}

		/**
		 * Get the dialog settings section for the options
		 * @return the dialog settings
		 */
		private IDialogSettings getDialogSettings() {
			// The section is named after PersistableOption, so all options share one section and
			// their property names must differ.
			String sectionName = this.getClass().getName();
			IDialogSettings dialogSettings = DwbTeamUiPlugin.getDefault().getDialogSettings();
			IDialogSettings section = dialogSettings.getSection(sectionName);
			// The section is created on first use.
			if (section == null) {
				section = dialogSettings.addNewSection(sectionName);
			}
			return section;
		}
	}

	public static final PersistableOption AutoExpandSystemNodes = new PersistableOption("AutoExpandSystemNodes"); //$NON-NLS-1$
	public static final PersistableOption HideRemoteOnlyWorkspaces = new PersistableOption("HideRemoteOnlyWorkspaces"); //$NON-NLS-1$

}
