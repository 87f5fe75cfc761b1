/*
 * Common base for administration sections. It writes the section title as plain text and reaches
 * the databases and hosts content through the editor input's content manager. It relays refresh
 * times and scheduling-rule state changes up to the owning page and editor. Status set through
 * setStatusMessage is both shown and logged, while setHeaderMessage only shows it.
 */
package com.sap.ndb.studio.admin.editors.sections;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.databases.DatabasesContent;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.hosts.HostsContent;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Base class for the front-ends of the administrative content.
 * Implements <code>IPlainTextProvider</code>.  
 *
 */
public abstract class AdministrationFormSection extends BaseFormSection implements IPlainTextProvider {

	public AdministrationFormSection(AdministrationFormPage page, Composite parent, int style) {
		super(page, parent, style);
	}
	
	@Override
	public void write(PlainTextWriter writer) {
		// A section styled NO_TITLE writes nothing here. Otherwise the title text and its expanded
		// flag are written.
		if ((getSection().getExpansionStyle() & ExpandableComposite.NO_TITLE) == 0) {
			writer.writeSectionTitle(getSection().getText(), getSection().isExpanded());
		}
	}

	
	/**
	 * The page must be an AdministrationFormPage, or the cast fails. The rule reaches the editor
	 * unchanged.
	 */
	protected void updateState(ISchedulingRule rule) {
		((AdministrationFormPage)page).getAdministrationEditor().updateState(rule);
	}

	/**
	 * The editor input must be an AdministrationEditorInput and the DATABASES entry a
	 * DatabasesContent, or a ClassCastException is thrown.
	 */
	protected DatabasesContent getDatabasesContent() {
		return (DatabasesContent) 
				((AdministrationEditorInput)getPage().getEditorInput()).
				getAdminContentManager().
				getContent(AdminContentManager.ADMIN_CONTENT.DATABASES);
	}
	
	/**
	 * Same lookup as getDatabasesContent, keyed by HOSTS.
	 */
	protected HostsContent getHostsContent() {
		return (HostsContent)((AdministrationEditorInput)getPage().getEditorInput()).
				getAdminContentManager().
				getContent(AdminContentManager.ADMIN_CONTENT.HOSTS);
	}
	
	/**
	 * Lets the page record the new refresh time and update the editor.
	 */
	protected void refreshed() {
		((AdministrationFormPage)getPage()).refreshed();
	}

	/**
	 * Empty by default, so a section that does not override it adds no content.
	 */
	protected void createContent(Composite parent, FormToolkit toolkit) {
	}
	
	@Override
	public void setStatusMessage(IStatus status) {
		super.setStatusMessage(status);
		// Every status shown this way is also written to the plug-in logger.
		AdminPlugin.getLogger().log(status);
	}
	
	public void setHeaderMessage(IStatus status) {
		// Calls super directly to skip the logging in the override above.
		super.setStatusMessage(status);
	}

}
