/*
 * Collects a link name and an archive location in a NewLinkGroup beneath the folder field of the
 * base page, and creates the link on request. Modify events from both text fields are forwarded to
 * handleEvent, which reruns validatePage and sets page completion from its result. validatePage
 * needs a non-empty name that is not already present under the container and a non-empty location
 * ending in xml, in any case. addNewLink then creates the link and adds it under the chosen
 * container, recording both for the wizard.
 */
package com.sap.ndb.studio.navigator.wizards.newlink;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.wizards.CreateInFolderWizardPage;
import com.sap.ndb.studio.navigator.wizards.IAlignComposite;

import java.util.Collection;
import java.util.Locale;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.PlatformUI;

public class NewSystemArchiveLinkWizardPage extends CreateInFolderWizardPage {

	// Name of the wizard page
	public static final String PAGE_NAME = "NewLinkWizardPage";

	/* *** Definitions **************************
	 ************************************************************/

	// Added objects
	private IContainer newLinkContainer;
	private ILink newLink;

	// UI component
	private NewLinkGroup newLinkGroup;

	/** Constructor */
	public NewSystemArchiveLinkWizardPage() {
		super(PAGE_NAME, false, Messages.ADD_TO_FOLDER_xfld);
		setTitle(Messages.LINK_DETAILS_xtit);
		setDescription(Messages.SPECIFY_LINK_DETAILS_xmsg);
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/new_folder.gif"));
	}

	@Override
	protected IAlignComposite createPageBody(Composite parent) {

		// register help content
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.navigator.c765e9dc37f24e82b77f434b6a2b8b2f"); //$NON-NLS-1$

		// create composite for link name and link location
		newLinkGroup = new NewLinkGroup(parent, this);
		GridDataFactory.fillDefaults().grab(true, false).hint(250, -1).applyTo(newLinkGroup);

		// set current page data
		initializePage();
		// The result is ignored here: initializePage has already set completion to false, so the
		// page stays incomplete until the first edit, and the next two calls clear any message
		// this set.
		validatePage();

		// clear error and message lines
		setErrorMessage(null);
		setMessage(null);

		return newLinkGroup;
	}

	@Override
	public void handleEvent(Event event) {
		setPageComplete(validatePage());
	}

	@Override
	protected void initializePage() {
		// The folder field shows the container path, but if a LINK is met among the container's
		// parents it shows that link's parent path instead and stops; with no parents the text is
		// left unchanged.
		if ((container != null) && (this.textFolder != null) && (!this.textFolder.isDisposed())) {
			Collection<IContainer> parent = DataModel.getTree().getParents(container);
			for (IContainer iContainer : parent) {
				if (iContainer.getType() == DataModel.ELEMENT_TYPE.LINK) {
					this.textFolder.setText(DataModel.getTree().getParent(iContainer).getPath().toString());
					break;
				} else {
					this.textFolder.setText(container.getPath().toString());
				}
			}
		}

		setPageComplete(false);
		super.initializePage();
	}

	private boolean validatePage() {
		// The duplicate check uses the container path plus the trimmed name, e.g. container /A and
		// name x give /A/x.
		IPath path = container.getPath().append(newLinkGroup.getLinkName());

		// An empty name makes the page incomplete without any message, so an untouched form shows
		// no error.
		if (newLinkGroup.getLinkName().equals("")) {
			setMessage(null);
			setErrorMessage(null);
			return false;
		}

		Object object = DataModel.getTree().getElement(path);
		if ((object != null) && (!object.equals(""))) {
			setErrorMessage(NLS.bind(Messages.ALREADY_EXISTS_xmsg, newLinkGroup.getLinkName()));
			return false;
		}

		// The check lowercases the location, so sys.XML passes while sys.txt is rejected; an empty
		// location skips this check.
		if ((!newLinkGroup.getLinkLocation().isEmpty())
				&& (!newLinkGroup.getLinkLocation().toLowerCase(Locale.ENGLISH).endsWith("xml"))) {
			setErrorMessage(Messages.SystemArchiveLink_SPECIFY_XML_FILE_xmsg);
			return false;
		}

		setMessage(null);
		setErrorMessage(null);

		// Messages are cleared first, so an empty location leaves the page incomplete without
		// error text.
		if (newLinkGroup.getLinkLocation().isEmpty()) {
			return false;
		}
		return true;
	}

	public ILink addNewLink() {
		// reset links
		newLink = null;

		// create new link
		newLinkContainer = getContainerElement();
		// newLinkContainer is set before creation; the link is added to the tree only when
		// createLink returns a non-null ILink.
		ILink link = DataModel.createLink(newLinkGroup.getLinkName(), newLinkGroup.getLinkLocation());
		if (link instanceof ILink) {
			newLink = (ILink) link;
			DataModel.getTree().addChild(getContainerElement(), link);
		}

		return newLink;
	}

	/**
	 * Return the container reference for the new link
	 * @return	container reference
	 */
	public IContainer getNewLinkContainer() {
		return newLinkContainer;
	}

	/**
	 * Return the link location
	 * @return	link location
	 */
	public String getLinkLocation() {
		return newLinkGroup.getLinkLocation();
	}
}
