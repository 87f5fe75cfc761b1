package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.INavigatorConstants;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * A set of controls to name a new element and choose the folder it goes into: a
 * {@link ContainerSelectionGroup} in which the path of a folder that does not exist yet may be
 * typed, and a name field. Every change is passed to the listener as an {@link SWT#Selection}
 * event; {@link #areAllValuesValid()} checks the values and keeps the first problem found.
 */
public class ElementAndContainerGroup extends Composite implements Listener {

	/**
	 * The problem found by the last check of the values.
	 */
	public static enum PROBLEM {
		/** the values are valid */
		NONE,
		/** no folder is given */
		CONTAINER_EMPTY,
		/** the folder path runs through an element that is not a folder */
		PATH_INVALID,
		/** no name is given */
		ELEMENT_EMPTY,
		/** the name is not a valid element name */
		NAME_INVALID,
		/** an element of that name is already in the folder */
		ELEMENT_EXISTS
	}

	// the listener to notify of changes
	private Listener client;

	// the controls
	private ContainerSelectionGroup containerGroup;
	private Text elementNameField;

	// whether the name may be one that is already in the folder
	private boolean allowExistingElements = true;

	// the result of the last check
	private PROBLEM problem = PROBLEM.NONE;
	private String problemMessage = ""; //$NON-NLS-1$

	/**
	 * Creates the group.
	 *
	 * @param parent the parent composite
	 * @param client the listener told of every change
	 * @param elementLabel the label of the name field
	 * @param containerLabel the label above the folder tree
	 * @param heightHint the height of the folder tree
	 */
	public ElementAndContainerGroup(Composite parent, Listener client, String elementLabel, String containerLabel,
			int heightHint) {
		super(parent, SWT.NONE);
		this.client = client;
		createContents(elementLabel, containerLabel, heightHint);
	}

	private void createContents(String elementLabel, String containerLabel, int heightHint) {
		GridLayoutFactory.fillDefaults().applyTo(this);

		containerGroup = new ContainerSelectionGroup(this, this, true, containerLabel, heightHint, SWT.DEFAULT);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(containerGroup);

		Composite nameGroup = new Composite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(nameGroup);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameGroup);

		Label label = new Label(nameGroup, SWT.NONE);
		label.setText(elementLabel);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(label);

		elementNameField = new Text(nameGroup, SWT.SINGLE | SWT.BORDER);
		elementNameField.setTextLimit(INavigatorConstants.MAX_FOLDER_NAME_LENGTH);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(elementNameField);
		elementNameField.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				fireChanged();
			}
		});
	}

	/**
	 * Passes a change of the folder group on to the client.
	 */
	@Override
	public void handleEvent(Event event) {
		fireChanged();
	}

	private void fireChanged() {
		if (client != null) {
			Event changeEvent = new Event();
			changeEvent.type = SWT.Selection;
			changeEvent.widget = this;
			client.handleEvent(changeEvent);
		}
	}

	/**
	 * @param allowExistingElements whether the name may be one that is already in the folder
	 */
	public void setAllowExistingelements(boolean allowExistingElements) {
		this.allowExistingElements = allowExistingElements;
	}

	/**
	 * @return the path of the folder, which need not exist yet; <code>null</code> if none is given
	 */
	public IPath getContainerPath() {
		return containerGroup.getContainerFullPath();
	}

	/**
	 * @param path the path of the folder to choose
	 */
	public void setContainerPath(IPath path) {
		containerGroup.setContainerFullPath(path);
	}

	/**
	 * @return the name given, trimmed
	 */
	public String getElementName() {
		return elementNameField.getText().trim();
	}

	/**
	 * Checks the folder and the name, in that order, and keeps the first problem found.
	 *
	 * @return <code>true</code> if both are valid
	 */
	public boolean areAllValuesValid() {
		problem = PROBLEM.NONE;
		problemMessage = ""; //$NON-NLS-1$
		return validateContainer() && validateElementName() && validateFullPath();
	}

	/**
	 * @return the problem found by the last {@link #areAllValuesValid()}
	 */
	public PROBLEM getProblem() {
		return problem;
	}

	/**
	 * @return the message of the problem found by the last {@link #areAllValuesValid()}; empty if
	 *         there is none
	 */
	public String getProblemMessage() {
		return problemMessage;
	}

	@Override
	public boolean setFocus() {
		return elementNameField.setFocus();
	}

	private boolean validateContainer() {
		IPath path = getContainerPath();
		if (path == null) {
			return setProblem(PROBLEM.CONTAINER_EMPTY, Messages.NO_FOLDER_SPECIFIED_xmsg);
		}
		// every part of the path that exists must be the root or a folder; the rest is created
		IContainer container = DataModel.getTree().getRoot();
		for (String segment : path.segments()) {
			if (!Path.ROOT.isValidSegment(segment)) {
				return setProblem(PROBLEM.PATH_INVALID, NLS.bind(Messages.NAME_NOT_VALID_xmsg, segment));
			}
			IElement child = container == null ? null : DataModel.getTree().getChild(container, segment);
			if (child == null) {
				container = null;
			} else if (child instanceof IFolder || child instanceof IRoot) {
				container = (IContainer) child;
			} else {
				return setProblem(PROBLEM.PATH_INVALID, NLS.bind(Messages.NAME_NOT_VALID_xmsg, path.toString()));
			}
		}
		return true;
	}

	private boolean validateElementName() {
		String name = getElementName();
		if (name.length() == 0) {
			return setProblem(PROBLEM.ELEMENT_EMPTY, Messages.NAME_EMPTY_xmsg);
		}
		// one segment of a path: no separator, and not longer than a folder name may be
		if (!Path.ROOT.isValidSegment(name) || name.indexOf('\\') >= 0
				|| name.length() > INavigatorConstants.MAX_FOLDER_NAME_LENGTH) {
			return setProblem(PROBLEM.NAME_INVALID, NLS.bind(Messages.NAME_NOT_VALID_xmsg, name));
		}
		return true;
	}

	private boolean validateFullPath() {
		if (allowExistingElements) {
			return true;
		}
		IPath fullPath = getContainerPath().append(getElementName());
		IElement container = DataModel.getTree().getElement(fullPath.removeLastSegments(1));
		if (container instanceof IContainer
				&& DataModel.getTree().getChild((IContainer) container, getElementName()) != null) {
			return setProblem(PROBLEM.ELEMENT_EXISTS,
					NLS.bind(Messages.ELEMENT_ALREADY_EXISTS_AT_LOCATION_xmsg, getElementName()));
		}
		return true;
	}

	private boolean setProblem(PROBLEM problem, String message) {
		this.problem = problem;
		this.problemMessage = message;
		return false;
	}
}
