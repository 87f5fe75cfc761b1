/*
 * Edits or deletes one configuration value, depending on the mode given to the constructor, which
 * sets the window title, the page added and the finish action. Pages are built from the first
 * element of the inherited selection; if it is not a ConfigurationFileValue, no page is added. The
 * edit page receives all database and host names from the value's admin content manager, plus the
 * visible names, which must be set before addPages runs.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminContentManager.ADMIN_CONTENT;
import com.sap.ndb.studio.admin.databases.DatabasesContent;
import com.sap.ndb.studio.admin.hosts.HostsContent;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.core.runtime.IStatus;

/**
 * 
 * Configuration Wizard
 * 
 */
public class ConfigurationWizard extends BaseWizard {

	public enum WIZARD_MODE {
		EDIT, DELETE,
	}

	private static final String PAGE_VALUE = "Value"; //$NON-NLS-1$
	private static final String PAGE_DELETE = "Delete"; //$NON-NLS-1$

	private WIZARD_MODE mode;

	/**
	 * These stay null unless the setters are called; addPagesEdit passes them to the value page as
	 * they are.
	 */
	private String[] visibleDatabases;
	private String[] visibleHosts;

	private DATABASE_TYPE databaseType;

	/**
	 * Creates a configuration wizard
	 * 
	 * @param mode
	 *            - the desired mode
	 * @param databaseType
	 */
	public ConfigurationWizard(WIZARD_MODE mode, DATABASE_TYPE databaseType) {
		super();

		this.mode = mode;
		this.databaseType = databaseType;

		switch (mode) {
		case EDIT:
			setWindowTitle(Messages.CHANGE_CONFIG_VAL_xtit);
			break;
		case DELETE:
			setWindowTitle(Messages.DEL_CONFIG_VAL_xtit);
			break;
		}

	}

	public void setVisibleDatabases(String[] names) {
		this.visibleDatabases = names;
	}

	public void setVisibleHosts(String[] names) {
		this.visibleHosts = names;
	}

	/**
	 * Adds the pages
	 */
	@Override
	public void addPages() {

		switch (mode) {
		case EDIT:
			addPagesEdit();
			break;
		case DELETE:
			addPagesDelete();
			break;
		}

	}

	/**
	 * Returns <code>true</code>
	 */
	@Override
	public boolean needsProgressMonitor() {
		return true;
	}

	/**
	 * @return whether finishing succeeded
	 */
	public boolean performFinish() {

		switch (mode) {
		case EDIT:
			return performFinishEdit();
		case DELETE:
			return performFinishDelete();
		}

		// Both current modes return above, so only a mode with no case gets here.
		return true;
	}

	/**
	 * Performs the change
	 * 
	 * @return the save status
	 */
	private boolean performFinishEdit() {

		// This relies on addPagesEdit having registered the page under PAGE_VALUE; the result is
		// whether saveValue's status is OK.
		ConfigurationWizardValuePage page = (ConfigurationWizardValuePage) getPage(PAGE_VALUE);

		IStatus status = page.saveValue();

		return status.isOK();
	}

	/**
	 * Performs the delete
	 * 
	 * @return the delete status
	 */
	private boolean performFinishDelete() {

		// This relies on addPagesDelete having registered the page under PAGE_DELETE.
		ConfigurationWizardDeletePage page = (ConfigurationWizardDeletePage) getPage(PAGE_DELETE);

		IStatus status = page.deleteValue();

		return status.isOK();
	}

	/**
	 * Adds the change pages
	 */
	private void addPagesEdit() {

		// Only the first selected element is used, even when more elements are selected.
		if (selection.getFirstElement() instanceof ConfigurationFileValue) {

			ConfigurationFileValue value = (ConfigurationFileValue) selection
					.getFirstElement();

			ConfigurationWizardValuePage page = new ConfigurationWizardValuePage(
					PAGE_VALUE, databaseType);
			addPage(page);

			// Both name lists come from the content manager reached through the value's file, so
			// they belong to the same system as the edited value.
			DatabasesContent databasesContent = (DatabasesContent) value
					.getFile()
					.getFileContent()
					.getAdminContentManager()
					.getContent(ADMIN_CONTENT.DATABASES);

			HostsContent hostsContent = (HostsContent) value
					.getFile()
					.getFileContent()
					.getAdminContentManager()
					.getContent(ADMIN_CONTENT.HOSTS);

			page
					.init(value, databasesContent.getNames(),
							visibleDatabases, hostsContent.getNames(),
							visibleHosts);

		}

	}

	/**
	 * Adds the delete pages
	 */
	private void addPagesDelete() {

		if (selection.getFirstElement() instanceof ConfigurationFileValue) {

			ConfigurationFileValue value = (ConfigurationFileValue) selection
					.getFirstElement();

			ConfigurationWizardDeletePage page = new ConfigurationWizardDeletePage(
					PAGE_DELETE);
			addPage(page);

			page.init(value);

		}

	}

	public WIZARD_MODE getMode() {
		return this.mode;
	}

}
