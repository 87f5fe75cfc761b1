package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.browser.BrowserPlugin;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Base class for browser form sections.
 * 
 */
public abstract class BrowserFormSection extends BaseFormSection implements IPlainTextProvider {
	
	/** The editor. */
	protected BrowserEditor editor;
	/** A section status. */
	protected IStatus status;
	/** A toolkit. */
	protected FormToolkit toolkit;
	/** A chars to pixels converter. */
	protected CharsToPixels ctp;
	
	/**
	 * Constructor.
	 * @param aPage
	 * @param aParent
	 * @param aStyle
	 */
	public BrowserFormSection(BrowserFormPage aPage, Composite aParent, int aStyle) {
		super(aPage, aParent, aStyle);
		editor = aPage.getBrowserEditor();
		status = Status.OK_STATUS;
	}
	
	/**
	 * Writes the section title as plain text.
	 * Simple default implementation.
	 * Can be overridden in subclasses.
	 */
	public void write(PlainTextWriter aWriter) {
		// Do not write sections without title
		boolean isExist = (getSection().getExpansionStyle() & Section.NO_TITLE) == 0;
		if (isExist) {
			aWriter.writeSectionTitle(getSection().getText(), getSection().isExpanded());
		}
	}
	
	/**
	 * Called after a form section has been refreshed.
	 * Defined here for convenience.
	 * Can be overridden in subclasses.
	 */
	protected void refreshed() {
		((BrowserFormPage)getPage()).refreshed();
	}
	
	@Override
	protected void createContent(Composite aParent, FormToolkit toolkit) {
		this.toolkit = toolkit;
		this.ctp = new CharsToPixels(aParent);
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	@Override
	public void setStatusMessage(IStatus newStatus) {
		super.setStatusMessage(newStatus);
		BrowserPlugin.getLogger().log(newStatus);
	}
}
