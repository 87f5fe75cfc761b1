/*
 * Shows an editable table of X.509 user credentials, held by reference to the caller's list, and
 * lets the user add blank rows, import a certificate file or remove selected rows. All edits go
 * straight into that list, while a ChangeRecorder started in the constructor, together with
 * addedCerts and removedCerts, lets close() undo them on cancel. A shared EContentAdapter on every
 * credential re-checks the OK button whenever an attribute changes, and table selection changes
 * re-check it too. Errors passed in are shown in the table, and removing a credential also drops
 * its error from that list.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.authorization.util.CERT_ATTRIBUTE_MAPPING;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionDialog;

public final class ConfigureX509UserCredentialsDialog extends SelectionDialog implements ICertificateDisplay, ISelectionChangedListener {

	/**
	 * Owned by the caller and changed in place; on OK it is the result, and on cancel it is
	 * restored in close().
	 */
	private final List<X509Credential> userCerts;
	private final SearchableErrorList<X509Credential> errors;
	private X509UserCertTableViewer userCertificateEditor;
	private CLabel messageArea;
	private static final int COLUMNS = 2;
	/**
	 * Error icon shown next to a non-empty message in setMessage.
	 */
	private Image mErrorImage = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();
	/**
	 * One adapter instance shared by every credential so that RemoveButtonListener can detach
	 * exactly this adapter from a removed entry.
	 */
	private final EContentAdapter modelChangeAdapter;
	private ChangeRecorder recorder;
	/**
	 * New credentials from the Add button or from setCertificate; on cancel they are taken out of
	 * userCerts again.
	 */
	private List<X509Credential> addedCerts = new ArrayList<X509Credential>();
	/**
	 * Credentials removed through the Remove button; on cancel they are put back into userCerts.
	 */
	private List<X509Credential> removedCerts = new ArrayList<X509Credential>();
	
	public ConfigureX509UserCredentialsDialog(Shell parentShell, 
			List<X509Credential> userCerts, 
			SearchableErrorList<X509Credential> errors) {
		super(parentShell);
		
		assert( userCerts != null);
		
		// Recording starts here, before the dialog opens, so every later attribute change to the
		// credentials can be reverted in close().
		recorder=new ChangeRecorder(userCerts);
		// We need a reference for the semantics of setting the components here
		this.userCerts = userCerts;
		// A null error list is replaced by an empty one, so later loops and lookups need no null
		// checks.
		if (errors == null) {
			this.errors = new SearchableErrorList<X509Credential>();
		} else {
			this.errors = errors;
		}

		modelChangeAdapter = new EContentAdapter() {

			@Override
			public void notifyChanged(Notification notification) {
				// The superclass call keeps the adapter attached to objects contained in the
				// credential.
				super.notifyChanged(notification);
				// Feature IDs 1 and 0 of X509Credential (issuer and subject)
				if (notification.getFeatureID(X509Credential.class) == 1
						|| notification.getFeatureID(X509Credential.class) == 0) {
					enableOkButton();
				}
			}

		};
		// Credentials present at construction get the adapter here; new ones from the Add button
		// get it in AddButtonListener.
		for (X509Credential cred : userCerts) {
			cred.eAdapters().add(modelChangeAdapter);
		}
		
	}
	
	@Override
	public boolean close() {

		// Only a cancel is undone; on OK the edited list stays as it is.
		if (getReturnCode() == Window.CANCEL) {
			// The model has already been changed - we will revert that change after the fact, so that the outside model will not get corrupted when editing
			// while at the same time we will have access to the newly added/removed objects
			ChangeDescription changes = recorder.endRecording();
			// Applying the description reverses the recorded attribute changes on the credentials.
			if (changes != null) {
				changes.apply();
			}
			// No matter what, the array does not change
			userCerts.removeAll(addedCerts);
			userCerts.addAll(removedCerts);
		}

		return super.close();

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		setHelpAvailable(false);
		
		// Two columns put the table and the side button bar next to each other, and the message
		// label spans both.
		GridLayoutFactory.fillDefaults()
				.numColumns(COLUMNS)
				.margins(convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN),
						convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN))
				.applyTo(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
		
		messageArea= new CLabel(container, SWT.NONE);

		GridDataFactory.swtDefaults().span(COLUMNS, SWT.DEFAULT).applyTo(messageArea);
		// The message label starts hidden and takes no space until setMessage is given text.
		WidgetUtil.setExclude(messageArea, true);
		
		userCertificateEditor = new X509UserCertTableViewer(container, SWT.MULTI | SWT.HIDE_SELECTION | SWT.FULL_SELECTION | SWT.BORDER | SWT.FLAT);
		// Sizes the table to about ten rows, with a width hint of 500 pixels.
		int tableHeight = userCertificateEditor.getTable().getItemHeight() * 10;
		GridDataFactory.fillDefaults().hint(500, tableHeight).grab(true, true).applyTo(userCertificateEditor.getTable());
		// Enable Key/Cursor access
		
		createSideBarButtons(container);
		
		ColumnViewerEditorActivationStrategy actStrategy = new ColumnViewerEditorActivationStrategy(userCertificateEditor) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				if (event.eventType == 5 ||
					event.eventType == 3 ||
					event.eventType == 2 ||
					event.eventType == 1 ||
					event.eventType == 4) {
					return true;
				}
				return false;
			}
		};
		
		// The activation strategy and the feature bits passed here decide which user actions open
		// a cell editor.
		TableViewerEditor.create(userCertificateEditor, actStrategy, 58);
				
		// Add the user credentials into the table 
		userCertificateEditor.setInput(userCerts);
		
		// Errors are added after setInput, once the rows exist.
		for (DeployError error : errors) {
			userCertificateEditor.addError(error);
		}
		// The dialog re-checks the OK button on every selection change.
		userCertificateEditor.addSelectionChangedListener(this);
		return super.createDialogArea(parent);
	}

	/**
	 * Builds the vertical button column: certificate import (always enabled), Remove (enabled only
	 * while a credential is selected) and Add.
	 */
	protected void createSideBarButtons(Composite parent) {

		Composite buttonBar = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).applyTo(buttonBar);
		GridLayoutFactory.fillDefaults().margins(SWT.DEFAULT, 20).applyTo(buttonBar);

		Button certButton = new Button(buttonBar, SWT.PUSH);
		certButton.setText(Resources.CERTIFICATE_xbut);
		certButton.setToolTipText(Resources.CERTIFICATE_BUTTON_xtol);
		certButton.setEnabled(true);
		// setButtonLayoutData gives the button GridData, which the cast on the next line relies
		// on.
		setButtonLayoutData(certButton);
		((GridData) certButton.getLayoutData()).verticalAlignment = SWT.BEGINNING;
		// The reader gets this dialog as its ICertificateDisplay, so an imported certificate comes
		// back through setCertificate.
		certButton.addSelectionListener(new CertificateFileReader(this));

		Button removeButton = new Button(buttonBar, SWT.PUSH);
		removeButton.setText(Resources.REMOVE_xbut);
		removeButton.setToolTipText(Resources.REMOVE_BUTTON_xtol);
		removeButton.setEnabled(false);
		userCertificateEditor.addSelectionChangedListener(new TableListener(removeButton));
		setButtonLayoutData(removeButton);
		((GridData) removeButton.getLayoutData()).verticalAlignment = SWT.BEGINNING;
		removeButton.addSelectionListener(new RemoveButtonListener(userCertificateEditor, removeButton));

		Button addButton = new Button(buttonBar, SWT.PUSH);
		addButton.setText(Resources.ADD_CERT_MANUALLY_xbut);
		addButton.setToolTipText(Resources.ADD_CERT_BUTTON_xtol);
		setButtonLayoutData(addButton);
		((GridData) addButton.getLayoutData()).verticalAlignment = SWT.BEGINNING;
		addButton.addSelectionListener(new AddButtonListener(userCertificateEditor));

	}

	/**
	 * Returns the list that was passed to the constructor, not a copy; after a cancel its contents
	 * have been restored.
	 */
	public List<X509Credential> getModifiedX509Credentials() {
		// Returns the changed array.
		
		return userCerts;
	}
	
	/**
	 * OK is enabled only when every credential has non-blank issuer and subject, so an empty list
	 * leaves OK enabled.
	 */
	private void enableOkButton() {
		boolean enable = true;
		for (X509Credential cred : userCerts) {
			enable = enable && !cred.getIssuer().trim().isEmpty() && !cred.getSubject().trim().isEmpty();
		}
		// The OK button does not exist until the button bar is created, and the adapter or a
		// listener can fire before that.
		if (getOkButton() != null) {
			getOkButton().setEnabled(enable);
		}
	}

	@Override
	public void setCertificate(X509Certificate cert) {
		X509Credential cred = AccesscontrolFactoryImpl.eINSTANCE.createX509Credential();
		// Subject and issuer are written in RFC 1779 form with the mapped attribute keywords, then
		// spaced after each comma.
		cred.setSubject(convertToDNWithSpaces(cert.getSubjectX500Principal().getName("RFC1779", CERT_ATTRIBUTE_MAPPING.SAPCertMapping.getPrintMapping())));
		cred.setIssuer(convertToDNWithSpaces(cert.getIssuerX500Principal().getName("RFC1779", CERT_ATTRIBUTE_MAPPING.SAPCertMapping.getPrintMapping())));
		// Recorded as added so that a cancel takes it out of the list again.
		addedCerts.add(cred);
		userCertificateEditor.getInput().add(cred);
		userCertificateEditor.refresh();
	}

	/**
	 * The character before the comma must not be a backslash, so "CN=a\,b,O=c" becomes "CN=a\,b,
	 * O=c": only the unescaped comma followed by "O=" gets a space.
	 */
	private String convertToDNWithSpaces(String distinguishedName) {
		// Puts a space after every comma that is not escaped by a backslash and is followed by an attribute name.
		return distinguishedName.replaceAll("([^\\\\],)(\\w+=)", "$1 $2");
	}
	
	@Override
	public void setMessage(String message) {
		// A null or empty message hides the label; any other text shows it with the error icon.
		if (message != null && !message.isEmpty()) {
			messageArea.setImage(mErrorImage);
			messageArea.setText(message);
			WidgetUtil.setExclude(messageArea, false);
		} else {
			WidgetUtil.setExclude(messageArea, true);
		}
		// Layout and pack resize the shell so that it fits the label being shown or hidden.
		getShell().layout();
		getShell().pack();
	}

	private class RemoveButtonListener extends SelectionAdapter {

		final X509UserCertTableViewer viewer;
		final Button removeButton;

		RemoveButtonListener(X509UserCertTableViewer viewer, Button removeButton) {
			this.viewer = viewer;
			this.removeButton = removeButton;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			StructuredSelection selection = (StructuredSelection) viewer.getSelection();
			// Acts only when the first selected element is a credential, and then treats the whole
			// selection as credentials.
			if (selection.getFirstElement() instanceof X509Credential) {
				for (X509Credential entry : (List<X509Credential>) selection.toList()) {
					// The adapter is detached so that edits to a removed entry no longer re-check
					// the OK button.
					entry.eAdapters().remove(modelChangeAdapter);
					// Removes the entry from the viewer's input, which createDialogArea set to
					// userCerts.
					viewer.getInput().remove(entry);
					// An error is dropped only when the list holds one for this entry, that is
					// when the index is not -1.
					if (errors.indexOfDeployable(entry) > -1) {
						errors.remove(errors.indexOfDeployable(entry));
					}
					removedCerts.add(entry);
				}
				viewer.refresh();
				// After removal nothing is selected, so Remove is disabled until the next
				// selection.
				removeButton.setEnabled(false);
			}
		}

	}
	
	private final class TableListener implements ISelectionChangedListener {
		private final Button removeButton;

		private TableListener(Button removeButton) {
			this.removeButton = removeButton;
		}

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			ISelection sel = event.getSelection();
			if (sel instanceof StructuredSelection) {
				Object obj = ((StructuredSelection) sel).getFirstElement();
				// Remove is enabled only when the first selected element is a credential.
				removeButton.setEnabled(obj instanceof X509Credential);
				enableOkButton();
			}
		}
	}
	
	private class AddButtonListener extends SelectionAdapter {

		final X509UserCertTableViewer viewer;

		AddButtonListener(X509UserCertTableViewer viewer) {
			this.viewer = viewer;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// The new credential is recorded, given the shared adapter and added to the list
			// before a cell editor opens on its first column.
			X509Credential cred = AccesscontrolFactoryImpl.eINSTANCE.createX509Credential();
			addedCerts.add(cred);
			cred.eAdapters().add(modelChangeAdapter);
			viewer.getInput().add(cred);
			viewer.refresh();
			viewer.editElement(cred, 0);
			// Re-checks OK now that the list holds a credential whose fields the user still has to
			// fill in.
			enableOkButton();

		}
	}
	
	/**
	 * @see ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// Any table selection change re-evaluates whether OK may be enabled.
		enableOkButton();

	}
		
}
