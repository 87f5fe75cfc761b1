/*
 * Base for multi-page form editors over a federation catalog model. Subclasses supply the pages,
 * images and header texts. addPages builds the tab folder from createContentPages and then sets
 * the header and title. On save every page validates, and any returned status is shown in the
 * form's message header instead of saving. Otherwise the work goes to save or to commitPages,
 * depending on the mode fixed in the constructor.
 */
package com.sap.ndb.studio.federation.editor;

import com.sap.ndb.studio.federation.FederationActivator;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.IFormPage;

public abstract class AbstractFederationFormEditor extends BaseFormEditor {
	
	/**
	 * Filled only by addPages, and doSave iterates it, so saving expects the pages to have been
	 * added first.
	 */
	private List<IFederationFormPage> pages;
	/**
	 * Fixed at construction: true sends a valid save to the subclass save method, and false
	 * commits the pages' forms through commitPages(true).
	 */
	private boolean transactionMode;
	/**
	 * Read only in addPages, so showTabs must be called before the pages are added. It defaults to
	 * false, which gives the tab row a height of zero and hides it.
	 */
	private boolean showTabs;
	protected Composite editorContainer;

	public AbstractFederationFormEditor(boolean transactionMode) {
		super();
		this.transactionMode = transactionMode;
	}
	
	@Override
	protected Composite createPageContainer(Composite parent) {
		// Kept in a field so subclasses can reach the composite that holds the pages.
		editorContainer = super.createPageContainer(parent);
		getToolkit().setBorderStyle(SWT.NONE);
		return editorContainer;
	}
	
	@Override
	protected void addPages() {
		((CTabFolder) getContainer()).setTabPosition(SWT.TOP);
		pages = createContentPages();
		try {
			if (!showTabs) {
				((CTabFolder) getContainer()).setTabHeight(0);
			}
			
			for (IFormPage page : pages)
				this.addPage(page);
			
			setHeaderLabel();

			// Runs after the pages are added, so the header form already exists when its text and
			// message are set.
			setTitleImage(getPartImage());
		} catch (PartInitException e) {
			// A page that fails to initialise is logged and shown in an error dialog, and pages
			// added before it stay in the editor.
			FederationActivator.logger().log("error when initilaizing editor pages", e, IStatus.ERROR);
			MessageDialog.openError(getEditorSite().getShell(), FederationMessages.title_error, e.getMessage());
		}
	}

	protected void showTabs(final boolean showTabs) {
		this.showTabs = showTabs;
	}

	protected abstract Image getPartImage();

	protected abstract String getPartTitle();

	protected abstract Image getHeaderImage();

	protected abstract String getHeaderText();

	protected abstract String getHeaderMessage();

	/**
	 * Called on each addPages, and the returned list is also what doSave validates.
	 */
	protected abstract List<IFederationFormPage> createContentPages();

	/**
	 * Called only from doSave in transaction mode, after no page returned any status message.
	 */
	protected abstract void save(IProgressMonitor monitor);

	@Override
	public boolean isDirty() {
		return super.isDirty();
	}

	/**
	 * The header is cleared first so earlier messages don't pile up. For example, if one page
	 * returns an error and another a warning, both are shown and nothing is saved. If both pages
	 * return empty lists, the editor saves or commits.
	 */
	public void doSave(IProgressMonitor monitor) {
		List<IStatusMessage> status = new ArrayList<IStatusMessage>();
		clearMessage();
		
		for (IFederationFormPage page : pages) {
			status.addAll(page.validate());
		}
		
		if (status.size() != 0)	
			for (IStatusMessage stat : status)
				displayStatus(stat);
		else {
			if (transactionMode)
				save(monitor);
			else
				commitPages(true);
		}	
	}

	/**
	 * Any status that is neither ERROR nor WARNING, INFO included, is shown as an info message.
	 */
	public void displayStatus(IStatusMessage statusMessage) {
		if (statusMessage.getStatus().equals(StatusType.ERROR))
			addErrorMessage(statusMessage.getMessage());
		else if (statusMessage.getStatus().equals(StatusType.WARNING))
			addWarningMessage(statusMessage.getMessage());
		else
			addInfoMessage(statusMessage.getMessage());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// The part name taken from the input is later replaced by getPartTitle when addPages calls
		// setHeaderLabel.
		setPartName(input.getName());
		setInput(input);
	}
	
	/**
	 * Without a message header the text goes to FederationActivator.displayErrorMessage, and the
	 * warning and info variants below use the same fallback.
	 */
	public void addErrorMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addErrorMessage(message);
		} else {
			FederationActivator.displayErrorMessage(message);
		}
	}
	
	public void addWarningMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addWarningMessage(message);
		} else {
			FederationActivator.displayErrorMessage(message);
		}
	}
	
	public void addInfoMessage(String message) {
		if (getMessageHeader() != null) {
			getMessageHeader().addInfoMessage(message);
		} else {
			FederationActivator.displayErrorMessage(message);
		}
	}
	
	/**
	 * Does nothing when there is no message header.
	 */
	public void clearMessage() {
		if (getMessageHeader() != null) {
			getMessageHeader().clearMessage();
		}
	}

	public IFederationCatalogModel getFederationCatalogModel() {
		return getFederationCatalogModel(getEditorInput());
	}

	protected IFederationCatalogModel getFederationCatalogModel(IEditorInput editorInput) {
		// The cast requires the input to be a FederationCatalogEditorInput, and any other input
		// raises ClassCastException.
		return ((FederationCatalogEditorInput) editorInput).getFederationCatalogModel();
	}
	
	protected void setHeaderLabel() {
		getHeaderForm().getForm().setText(getHeaderText());	
		getHeaderForm().getForm().setMessage(getHeaderMessage(), IMessageProvider.NONE);
		setPartName(getPartTitle());
	}
	
	/**
	 * True for null or zero-length strings, so " " gives false.
	 */
	public boolean isEmpty(String string) {
	    if (string == null || string.length() == 0)
	      return true;
	    else
	      return false;
	}
}
