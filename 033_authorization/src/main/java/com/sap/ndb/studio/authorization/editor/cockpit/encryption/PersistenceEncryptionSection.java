/*
 * Shows the per-service persistence encryption state in a PersistenceEncryptionStateViewer table,
 * with a checkbox above it for requesting encryption on or off. createContent builds both widgets,
 * and setFormInput, getInput and isDisposed go through the viewer, so they need createContent to
 * have run. setFormInput pushes the model into the table and syncs the checkbox with the requested
 * state. A checkbox click writes the choice back into the model through setEncryptionSwitch, and
 * the dirty state follows the model's isModified flag.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.encryption;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.EncryptionState;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Persistence encryption section of the {@link PersistenEncryptionEditorPage}
 */
public class PersistenceEncryptionSection extends AbstractSecuritySection {

	/**
	 * Holds the section's model as its input, and getInput reads the model back from here.
	 */
	private PersistenceEncryptionStateViewer viewer;

	private Button requestEncryption;

	/**
	 * Constructor
	 * 
	 * @param container
	 *            The parent cockpit page
	 * @param parent
	 *            The composite parent
	 * @param titleResourceKey
	 *            The section title
	 * @param descriptionResourceKey
	 *            The section description
	 */
	public PersistenceEncryptionSection(AbstractCockpitPage container, Composite parent, String titleResourceKey,
			String descriptionResourceKey) {
		super(container, parent, titleResourceKey, descriptionResourceKey);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection#setFormInput(java.lang. Object)
	 */
	@Override
	public boolean setFormInput(Object input) {

		viewer.setInput(input);
		viewer.refresh();

		// The null test covers calls made before createContent, and only a PersistenceEncryption
		// input updates the checkbox.
		if (requestEncryption != null && input instanceof PersistenceEncryption) {
			PersistenceEncryption encryption = (PersistenceEncryption) input;
			// The box shows three looks: UNKNOWN shows grayed, ON shows checked, and any other
			// state shows unchecked and not grayed. For example, UNKNOWN gives a grayed, unchecked
			// box.
			requestEncryption.setGrayed(encryption.getOverallEncryptRequested() == EncryptionState.UNKNOWN);
			requestEncryption.setSelection(encryption.getOverallEncryptRequested() == EncryptionState.ON);

			// Enable/disable just if permitted. If not permitted the complete section is disabled anyhow!
			if (isPermitted()) {
				// The box can be toggled only while persistenceStateEqualsRequest holds.
				requestEncryption.setEnabled(encryption.persistenceStateEqualsRequest());
			}
		}

		// Returns true for every input, whatever its type.
		return true;
	}

	@Override
	public PersistenceEncryption getInput() {
		return viewer.getInput();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection#isDisposed()
	 */
	@Override
	public boolean isDisposed() {
		return viewer.getTable().isDisposed();
	}

	@Override
	protected boolean computeDirtyState() {
		// With no input yet there is nothing to save.
		if (getInput() == null)
			return false;

		return getInput().isModified();
	}

	@Override
	public void decorateErrors(DeployResult result) {
		// A successful deployment clears the dirty flag; any other result code recomputes it from
		// the model.
		if (result.getResultCode() != DeployResultCode.SUCCESS)
			computeDirtyState(); // in case dirty is still marked
		else
			setDirty(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection# createContent(org.eclipse.swt
	 * .widgets.Composite, org.eclipse.ui.forms.widgets.FormToolkit)
	 */
	@Override
	protected void createContent(Composite parent, FormToolkit toolkit) {
		parent.setLayout(new FormLayout());
		// The table is created first because the height set below depends on its item height.
		viewer = new PersistenceEncryptionStateViewer(parent, 624640);

		requestEncryption = new Button(parent, SWT.CHECK);
		requestEncryption.setText(Resources.PERSISTENCE_ENCRYPTION_ACTIVATE_ENCRYPTION_XCKL);
		requestEncryption.setToolTipText(Resources.PERSISTENCE_ENCRYPTION_ACTIVATE_ENCRYPTION_XTOL);
		requestEncryption.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Writes the choice into the model and drops the grayed look, so after a click the
				// box is plainly checked or unchecked.
				getInput().setEncryptionSwitch(requestEncryption.getSelection());
				requestEncryption.setGrayed(false);
			}
		});

		final int maxVisible = 10;
		final int rowHeight = viewer.getTable().getItemHeight();

		// Sizes the table to ten rows; for example, an item height of 18 pixels gives 180.
		int height = maxVisible * rowHeight;

		FormData data = new FormData();
		data.height = height;
		// The checkbox has no FormData, so FormLayout leaves it at its default position, and the
		// table is attached 15 pixels below it.
		data.top = new FormAttachment(requestEncryption, 15);
		viewer.getTable().setLayoutData(data);
	}

}
