/*
 * A dialog shown for a model that belongs to another user. Its message names the model and the
 * user from the take-over information. The user can take the model over, switch between the active
 * and inactive version, or cancel. createButtonsForButtonBar picks the switch label from the
 * current version and enables each button from the resource and the repository. The listeners then
 * set the pressed button's ID as the return code and close.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * This class shows the switch versions dialog, where user can choose to switch version.
 * 
 */
public class SwitchVersionDialog extends IconAndMessageDialog {
	/**
	 * Custom button IDs that also serve as return codes, so open() returns one of them when that
	 * button is pressed.
	 */
	public static final int TAKE_OVER_ID = 22;
	public static final int SWITCH_VERSION_ID = 23;
	private static String TAKE_OVER_LABLE = Messages.TAKE_OVER_XBUT;
	private static String SHOW_INACTIVE_LABLE = Messages.VIEW_INACTIVE_XBUT;
	private static String SHOW_ACTIVE_LABLE = Messages.VIEW_ACITVE_XBUT;
	/**
	 * Set in createButtonsForButtonBar to the label for the version that is not currently shown.
	 */
	private String SWITCH_VERSION_LABLE;
	private NewDBRepository repo;
	private IResourceController iResource;

	/**
	 * Constructor of the class.
	 * 
	 * @param parentShell
	 *            Parent Shell of the dialog.
	 * @param iResource
	 *            Resource controller of the resource.
	 */
	public SwitchVersionDialog(Shell parentShell, IResourceController iResource) {
		super(parentShell);
		this.iResource = iResource;
		// The resource manager's repository must be a NewDBRepository, or this cast throws
		// ClassCastException.
		repo = (NewDBRepository) this.iResource.getResourceManager().getRepository();
	}

	@Override
	protected Image getImage() {
		// Returning null keeps createMessageArea from drawing the standard icon; the info image is
		// drawn by this dialog's own label instead.
		return null;
	}

	protected Control createDialogArea(Composite parent) {
		parent = (Composite) super.createDialogArea(parent);
		createMessageArea(parent);
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout gl = new GridLayout(2, false);
		composite.setLayout(gl);
		Label imgLabel = new Label(composite, SWT.NONE);
		imgLabel.setImage(getInfoImage());
		Label messageLabel = new Label(composite, SWT.WRAP);
		// If the model name or take-over user cannot be read, the error is logged and the message
		// label stays empty.
		try {
			messageLabel.setText(NLS.bind(Messages.MODEL_BELONGS_TO_XFLD,
					((INamedObject) iResource.getModelObject()).getName(), iResource.getTakeOverInformation().getUser()));
		} catch (ResourceException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		this.getShell().setText(Messages.SWITCH_VERSION_XTIT);
		this.getShell().setImage(getInfoImage());
		return composite;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// An inactive version offers the active view, and an active version offers the inactive
		// one.
		if (iResource.getCurrentVersion().equals(ResourceVersion.INACTIVE)) {
			SWITCH_VERSION_LABLE = SHOW_ACTIVE_LABLE;
		} else if (iResource.getCurrentVersion().equals(ResourceVersion.ACTIVE)) {
			SWITCH_VERSION_LABLE = SHOW_INACTIVE_LABLE;
		}
		Button takeoverButton = createButton(parent, TAKE_OVER_ID, TAKE_OVER_LABLE, false);
		try {
			// Take-over is disabled when the repository says the user cannot work in a foreign
			// workspace; if that check throws, the error is logged and the button stays enabled.
			if (!repo.canWorkInForeignWorkspace()) {
				takeoverButton.setEnabled(false);
			}
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		Button switchVersionButton = createButton(parent, SWITCH_VERSION_ID, SWITCH_VERSION_LABLE, false);
		switchVersionButton.setEnabled(iResource.isToggleActiveInactiveAllowed());
		// Cancel is the default button.
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, true);
		registerButtonListeners();
	}

	/**
	 * Dialog's own buttonPressed handles only OK and Cancel, so these listeners set the custom
	 * return code and close the dialog.
	 */
	private void registerButtonListeners() {
		Button takeOverButton = getButton(TAKE_OVER_ID);
		if (takeOverButton != null) {
			takeOverButton.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					setReturnCode(TAKE_OVER_ID);
					close();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
		Button showInactiveButton = getButton(SWITCH_VERSION_ID);
		if (showInactiveButton != null) {
			showInactiveButton.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					setReturnCode(SWITCH_VERSION_ID);
					close();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
	}

}
