/*
 * Base for one page of the administration editor. It keeps the page's enum identity and records
 * when the page was last refreshed, passing that time to the editor. It marks its administration
 * sections stale and writes a plain-text dump of the page: the title first, then every part that
 * can write itself. Sections report a reload through refreshed(), which stamps the current time
 * and forwards it.
 */
package com.sap.ndb.studio.admin.editors.pages;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.swt.SWT;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class represents a page of the administrative editor as a whole.
 * It controls the state of the page sections.
 * Note it is not <code>AdministrationFormSection</code>.
 */
public abstract class AdministrationFormPage extends BaseFormPage implements IPlainTextProvider {

	/**
	 * The page id given to the base class is this enum's name(), so each constant yields a
	 * distinct id.
	 */
	private AdministrationEditor.PAGE pageEnum;

	/**
	 * Set lazily on first read, then overwritten by each refreshed() call.
	 */
	private Date lastUpdateDate;
	
	public AdministrationFormPage(BaseFormEditor editor, AdministrationEditor.PAGE pageEnum, String title) {
		super(editor, pageEnum.name(), title);
		this.pageEnum = pageEnum;
	}
	
	public AdministrationEditor.PAGE getPageEnum() {
		return pageEnum;
	}
	
	public AdministrationEditor getAdministrationEditor() {
		return (AdministrationEditor)getEditor();
	}
	
	/**
	 * The managed form reports stale when any of its registered parts is stale.
	 */
	public boolean isStale() {
		return getManagedForm().isStale();
	}

	/**
	 * Only AdministrationFormSection parts are marked. Other parts keep their own state, though
	 * isStale() still consults them.
	 */
	public void markStale() {
		for (IFormPart part : getManagedForm().getParts()) {
			if (part instanceof AdministrationFormSection) {
				((AdministrationFormSection)part).markStale();
			}
		}
	}
	
	/**
	 * Before any refresh, the first call stores the current time. Later calls return that same
	 * value until refreshed() replaces it.
	 */
	public Date getLastUpdateDate() {
		if (lastUpdateDate == null) {
			lastUpdateDate = GregorianCalendar.getInstance().getTime();
		}
		return lastUpdateDate;
	}
	
	/**
	 * Stamps the current time and pushes it to the owning editor so its display follows.
	 */
	public void refreshed() {
		lastUpdateDate = GregorianCalendar.getInstance().getTime();
		getAdministrationEditor().refreshLastUpdateDate(lastUpdateDate);
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		
		FormToolkit toolkit = managedForm.getToolkit();		
		// SWT.NULL is 0, so the toolkit's border style is cleared to no border.
		toolkit.setBorderStyle(SWT.NULL);
	}

	@Override
	public void write(PlainTextWriter writer) {
		// Parts are written in managed-form order, and parts that are not IPlainTextProvider are
		// skipped.
		writer.writePageTitle(getTitle());
		IFormPart[] parts = getManagedForm().getParts();
		for (int i = 0; i < parts.length; ++i) {
			if (parts[i] instanceof IPlainTextProvider) {
				((IPlainTextProvider)parts[i]).write(writer);
			}
		}
	}
	

}
