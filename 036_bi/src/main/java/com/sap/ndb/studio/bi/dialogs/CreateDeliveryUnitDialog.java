/*
 * Collects the attributes of a new delivery unit and creates it in a repository that must be an
 * INewDBRepository. The name is upper-cased as it is typed and checked with
 * DeliveryUnitsDialog.isValidDeliveryUnitName, and that check alone turns the OK button on or off.
 * The vendor is read from the repository and shown read-only; when it is empty or UNDEFINED, every
 * field is disabled. On OK the dialog builds an IDeliveryUnit from the field texts and calls
 * create. It closes only on an OK or INFORMATION status, after which getCreatedDeliveryUnit
 * returns the unit.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class CreateDeliveryUnitDialog extends TitleAreaDialog {


	private Text textName;
	private Text textResponsible;
	private Text textVersion;
	private Text textVendor;
	private Text textSupportPkgVersion;
	private Text textPatchVersion;
	private Text textPPMS_ID;
	private Text textCaption;
	private Text textLast_Update;
	private Text textSP_PPMS_ID;
	private Text textACH;
	private URI contextUri;
	/**
	 * Every input field created below is added here so that disableControls can switch them all
	 * off when no vendor is set.
	 */
	private ArrayList<Control> controls = new ArrayList<Control>();

	/**
	 * Must be an INewDBRepository, because okPressed and getContentVendor cast to it.
	 */
	private IRepository repo;

	/**
	 * Null until okPressed runs; from then on it holds the last unit built, whether or not create
	 * succeeded.
	 */
	private IDeliveryUnit deliveryUnit;

	public CreateDeliveryUnitDialog(Shell parentShell, URI contextUri,
			IRepository repo) {
		super(parentShell);
		this.contextUri = contextUri;
		this.repo = repo;
	}

	/**
	 * Adds resize and maximize to whatever style the caller requests.
	 */
	@Override
	protected void setShellStyle(int newShellStyle) {
		super.setShellStyle(newShellStyle | SWT.RESIZE | SWT.MAX);
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite createDialogComposite = new Composite(parent,
				SWT.FILL);

		// Three columns: each label takes one, and each text field spans the other two.
		GridLayout gl = new GridLayout(3, false);
		gl.marginRight = 20;
		gl.marginTop = 10;
		gl.marginLeft = 10;
		gl.marginBottom = 10;
		createDialogComposite.setLayout(gl);
		createDialogComposite.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, true, true, 2, 1));
		PlatformUI	.getWorkbench()	.getHelpSystem().setHelp(createDialogComposite, "com.sap.ndb.studio.bi.help.create_delivery_units_dialog");

		Label label = new Label(createDialogComposite, SWT.NONE);
		label.setText(Messages.NAME_XFLD + "* " + ":");

		textName = new Text(createDialogComposite, SWT.BORDER);
		textName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2,
				1));
		
		controls.add(textName);

		// This is the only place that re-enables OK after createButtonsForButtonBar disables it.
		// Every edit re-validates the whole name.
		textName.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				if(DeliveryUnitsDialog.isValidDeliveryUnitName(textName.getText())){
					getOKButton().setEnabled(true);
					setErrorMessage( null);
				}else{
					setErrorMessage(Messages.Error_Delivery_Unit_Name_XMSG);
					getOKButton().setEnabled(false);

				}

				
			}
		});

		textName.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				
				
				if(textResponsible.getText().equals(""))
				{
					textResponsible.setText(textResponsible.getText());

				}
			

			}

			public void focusGained(FocusEvent e) {
			}
		});

		// Verify fires before the text changes, so typed or pasted characters are stored
		// upper-cased. Typing "abc" yields "ABC" before the modify listener validates it.
		textName.addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event event) {
				event.text = event.text.toUpperCase();
				setErrorMessage( null);
			}
		});

	

		Label labelVendor = new Label(createDialogComposite, SWT.NONE);
		labelVendor.setText(Messages.VENDOR_XFLD+" :");

		textVendor = new Text(createDialogComposite, SWT.BORDER);
		// The vendor comes from the repository and cannot be edited in this dialog.
		textVendor.setText(getContentVendor());
		textVendor.setEditable(false);
		textVendor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1));
		controls.add(textVendor);

		Label labelResponsible = new Label(createDialogComposite, SWT.NONE);
		labelResponsible.setText(Messages.RESPONSIBLE_XFLD+" :");
		textResponsible = new Text(createDialogComposite, SWT.BORDER);
		textResponsible.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 2, 1));
		controls.add(textResponsible);
		textResponsible.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				
				
			}
		});

		Label labelVersion = new Label(createDialogComposite, SWT.NONE);
		labelVersion.setText(Messages.VERSION_XFLD + " :");

		textVersion = new Text(createDialogComposite, SWT.BORDER);
		textVersion
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2,
						1));
		controls.add(textVersion);

		textVersion.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				
				
				
			}
		});
		
		Label labelSupportPkgVersion = new Label(createDialogComposite, SWT.NONE);
		labelSupportPkgVersion.setText(Messages.SUPPORT_PKG_VERSION_XFLD + " :");

		textSupportPkgVersion = new Text(createDialogComposite, SWT.BORDER);
		textSupportPkgVersion.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textSupportPkgVersion);
		
		
		Label labelPatch = new Label(createDialogComposite, SWT.NONE);
		labelPatch.setText(Messages.PATCH_VERSION_XFLD + " :");

		textPatchVersion = new Text(createDialogComposite, SWT.BORDER);
		textPatchVersion.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textPatchVersion);
		
		Label labelPPMS_ID = new Label(createDialogComposite, SWT.NONE);
		labelPPMS_ID.setText(Messages.PPMS_ID_XFLD + " :");

		textPPMS_ID = new Text(createDialogComposite, SWT.BORDER);
		textPPMS_ID.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textPPMS_ID);
		
		Label labelCaption = new Label(createDialogComposite, SWT.NONE);
		labelCaption.setText(Messages.CAPTION_XFLD + " :");

		textCaption = new Text(createDialogComposite, SWT.BORDER);
		textCaption.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textCaption);

		Label labelSP_PPMS_ID = new Label(createDialogComposite, SWT.NONE);
		labelSP_PPMS_ID.setText(Messages.SP_PPMS_ID_XFLD + " :");

		textSP_PPMS_ID = new Text(createDialogComposite, SWT.BORDER);
		textSP_PPMS_ID.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textSP_PPMS_ID);

		Label labelACH = new Label(createDialogComposite, SWT.NONE);
		labelACH.setText(Messages.ACH_XFLD + " :");

		textACH = new Text(createDialogComposite, SWT.BORDER);
		textACH.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		controls.add(textACH);
		
		
		// With no usable vendor ("UNDEFINED" in any case, or empty), all fields are disabled. The
		// name can then never be edited, so OK stays disabled.
		if(textVendor.getText().equalsIgnoreCase("UNDEFINED") || textVendor.getText().equalsIgnoreCase("")){
			
			setErrorMessage(Messages.CONTENT_VENDOR_ERROR_XMSG);
			disableControls();
		}
		
		setHelpAvailable(true);
	
		return createDialogComposite;
	}

	/**
	 * Disables only the fields in controls; the dialog's buttons are not touched here.
	 */
	private void disableControls() {
		for(Control control:controls){
			control.setEnabled(false);
		}
		
	}

	public Text getTextVersion() {
		return textVersion;
	}

	/**
	 * These setters only replace the field reference. createDialogArea assigns new widgets, so
	 * anything set before it runs is overwritten.
	 */
	public void setTextVersion(Text textVersion) {
		this.textVersion = textVersion;
	}

	
	public Text getTextVendor() {
		return textVendor;
	}

	public void setTextVendor(Text textVendor) {
		this.textVendor = textVendor;
	}



	public Text getTextSupportPkgVersion() {
		return textSupportPkgVersion;
	}

	public void setTextSupportPkgVersion(Text textSupportPkgVersion) {
		this.textSupportPkgVersion = textSupportPkgVersion;
	}

	public Text getTextPatchVersion() {
		return textPatchVersion;
	}

	public void setTextPatchVersion(Text textPatchVersion) {
		this.textPatchVersion = textPatchVersion;
	}

	public Text getPPMS_ID() {
		return textPPMS_ID;
	}

	public void setPPMS_ID(Text ppms_ID) {
		textPPMS_ID = ppms_ID;
	}


	@Override
	public void create() {
		super.create();
		getShell().setText(Messages.NEW_DELIVERY_UNIT_WIN_TITLE_XMSG);
		setTitle(Messages.NEW_DELIVERY_UNIT_TITLE_XMSG);
		setMessage(Messages.NEW_DELIVERY_UNIT_TITLE_DESC_XMSG);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {


		super.createButtonsForButtonBar(parent);
		
		// createButtonsForButtonBar runs after createDialogArea, so OK starts disabled until a
		// valid name is typed.
		getOKButton().setEnabled(false);
	}

	@Override
	protected void okPressed() {
		
		setErrorMessage(null);

		// A new unit is requested on every press, so retrying after an error discards the previous
		// attempt.
		deliveryUnit = ((INewDBRepository) repo).getNewDeliveryUnit(textName
				.getText());
		deliveryUnit.setResponsible(textResponsible.getText());
		deliveryUnit.setVersion(textVersion.getText());
		deliveryUnit.setSPVersion(textSupportPkgVersion.getText());
		deliveryUnit.setPatchLevel(textPatchVersion.getText());
		deliveryUnit.setPPMS_ID(textPPMS_ID.getText());
		deliveryUnit.setCaption(textCaption.getText());
		deliveryUnit.setSP_PPMS_ID(textSP_PPMS_ID.getText());
		deliveryUnit.setACH(textACH.getText());
		

		IStatusMessage status;
		status = deliveryUnit.create();

		// On any other status the message is shown and the dialog stays open for another attempt.
		if ((status.getStatus().equals(IStatusMessage.StatusType.OK) || status
				.getStatus().equals(IStatusMessage.StatusType.INFORMATION))) {
			super.okPressed();
		} else {
			
			setErrorMessage(status.getMessage());

		}

	}

	/**
	 * Returns null if OK was never pressed, or the last attempted unit if create failed and the
	 * dialog was then cancelled.
	 */
	public IDeliveryUnit getCreatedDeliveryUnit() {
		return deliveryUnit;
	}
	
	/**
	 * Asks the repository on each call; createDialogArea uses the result to fill and check the
	 * vendor field.
	 */
	public String getContentVendor()
	{			
		return ((INewDBRepository) repo).getContentVendor();
	}
	
	
	

}
