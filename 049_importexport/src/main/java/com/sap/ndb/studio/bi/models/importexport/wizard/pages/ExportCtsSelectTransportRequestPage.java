/*
 * Wizard page that confirms which CTS+ transport request an export of a delivery unit will use.
 * When shown, it looks up the CTS+ web service URL configured for the data model's system. If none
 * is set, it shows only a link to that preference page. If one is set, it fetches the default
 * transport request in a background wizard run and fills read-only fields from it on the UI
 * thread. A free-text note is copied into the shared data model, and the page counts as complete
 * once a request id is shown.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequest;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsResponse;
import com.sap.ndb.studio.bi.models.importexport.preferences.ExportToCtsPlusPreferencePage;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard_Server;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.awt.Desktop;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class ExportCtsSelectTransportRequestPage extends WizardPage {

	/**
	 * Shared with the summary page built in getNextPage; this page fills in its CTS delivery unit
	 * and comment.
	 */
	private ExportDeliveryUnitData dataModel;
	private Text text_Description;
	private Text text_Id;
	private Text text_Owner;
	private Text text_Comment;
	private Button btnManage;
	private Link showPrefs;
	private Group grpTransportRequestDetails;
	/**
	 * Transport organizer address from the last refresh; null when no usable address came back,
	 * which leaves the manage button disabled.
	 */
	private URI manageUrl;

	/**
	 * Create the wizard page.
	 */
	protected ExportCtsSelectTransportRequestPage(String pageName, ExportDeliveryUnitData dataModel) {
		super(pageName);
		this.dataModel = dataModel;
		this.setTitle(Messages.ExportCtsSelectTransportRequestPage_ConfirmTransportRequest_XTIT);
		this.setDescription(Messages.ExportCtsSelectTransportRequestPage_ReviewDefRequest_XTIT);
	}

	private void checkCtsEnablement(Link showPrefs, Group grpTransportRequestDetails){
		// The page starts incomplete, so if the system URI is invalid (the exception is only
		// logged) the user cannot go on.
		this.setPageComplete(false);
		try {
			String configuredCtsPlusUrl = ExportToCtsPlusPreferencePage.getCtsPlusWsUrl(dataModel.systemURI);
			boolean ctsNotConfigured = (configuredCtsPlusUrl == null || configuredCtsPlusUrl.length() == 0);
			if (ctsNotConfigured) {
				// CTS+ not configured for this system: show the link to the preferences instead of the details.
				showPrefs.setVisible(true);
				grpTransportRequestDetails.setVisible(false);
			} else {
				showPrefs.setVisible(false);
				grpTransportRequestDetails.setVisible(true);
				refreshTransportRequestDetails();
			}
			// A configured URL alone marks the page complete here; setVisible then calls
			// updatePageComplete, which re-derives completion from the request id field.
			this.setPageComplete(!ctsNotConfigured);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(null, e);
		}
	}
	/**
	 * Create contents of the wizard page.
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);

		setControl(container);
		container.setLayout(new GridLayout(1, false));

		showPrefs = new Link(container, SWT.NONE);
		showPrefs.setText(Messages.ExportCtsSelectTransportRequestPage_CtsPrefRequired_XLNK);

		grpTransportRequestDetails = new Group(container, SWT.NONE);
		grpTransportRequestDetails.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grpTransportRequestDetails.setText(Messages.ExportCtsSelectTransportRequestPage_DefRequestDetails_XTIT);
		// Four columns: each label takes one and each value field spans the other three.
		grpTransportRequestDetails.setLayout(new GridLayout(4, false));

		showPrefs.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog is opened filtered to this single page id so that only the CTS+
				// settings are offered.
				String PREF_PAGE_ID = "com.sap.ndb.studio.modeler.preferences.ExportToCtsPlusPreferencePage"; //$NON-NLS-1$
				PreferenceDialog createPreferenceDialogOn = PreferencesUtil.createPreferenceDialogOn(
						ExportCtsSelectTransportRequestPage.this.getShell(),
						PREF_PAGE_ID, new String[] {
							PREF_PAGE_ID
						}, null);
				// Blocking open returns only after the dialog closes, so the check below sees any
				// URL the user just saved.
				createPreferenceDialogOn.setBlockOnOpen(true);
				createPreferenceDialogOn.open();
				checkCtsEnablement(showPrefs, grpTransportRequestDetails);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Label lblId = new Label(grpTransportRequestDetails, SWT.NONE);
		lblId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblId.setText(Messages.ExportCtsSelectTransportRequestPage_DefRequestId_XFLD);

		text_Id = new Text(grpTransportRequestDetails, SWT.BORDER);
		text_Id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// The request details come from the CTS+ lookup and are shown read-only.
		text_Id.setEditable(false);

		Label lblDescription = new Label(grpTransportRequestDetails, SWT.NONE);
		lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDescription.setText(Messages.ExportCtsSelectTransportRequestPage_DefRequestDesc_XFLD);

		text_Description = new Text(grpTransportRequestDetails, SWT.BORDER);
		text_Description.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_Description.setEditable(false);

		Label lblOwner = new Label(grpTransportRequestDetails, SWT.NONE);
		lblOwner.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOwner.setText(Messages.ExportCtsSelectTransportRequestPage_DefRequestOwner_XFLD);

		text_Owner = new Text(grpTransportRequestDetails, SWT.BORDER);
		text_Owner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_Owner.setEditable(false);
		// Empty cell in the first column; with the growing filler composite it pushes the refresh
		// and manage buttons to the right of the row.
		new Label(grpTransportRequestDetails, SWT.NONE);

		// Fill.
		Composite composite_1 = new Composite(grpTransportRequestDetails, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		composite_1.setLayoutData(gd_composite_1);

		Button btnRefresh = new Button(grpTransportRequestDetails, SWT.NONE);
		btnRefresh.setText(Messages.ExportCtsSelectTransportRequestPage_Refresh_XBUT);
		btnRefresh.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				refreshTransportRequestDetails();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		btnManage = new Button(grpTransportRequestDetails, SWT.NONE);
		btnManage.setText(Messages.ExportCtsSelectTransportRequestPage_TransportOrg_XBUT);
		btnManage.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					Desktop.getDesktop().browse(manageUrl);
				} catch (IOException e1) {
					ModelerEditorActivator.getLogger().log(null, e1);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		// Disabled until a refresh yields a valid organizer URL.
		btnManage.setEnabled(false);

		// Spacer label spanning all four columns to separate the buttons from the note.
		new Label(grpTransportRequestDetails, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1));

		Label lblComment = new Label(grpTransportRequestDetails, SWT.NONE);
		lblComment.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		final String tooltip = Messages.ExportCtsSelectTransportRequestPage_Info_XTOL;
		lblComment.setText(Messages.ExportCtsSelectTransportRequestPage_Note_XFLD);
		lblComment.setToolTipText(tooltip);

		text_Comment = new Text(grpTransportRequestDetails, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_Comment.setToolTipText(tooltip);
		// The note spans three columns and four rows and grows both ways to take the remaining
		// space.
		text_Comment.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 4));
		text_Comment.setEditable(true);
		text_Comment.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Copies the text into the model on every edit, so the model always holds the
				// current note.
				dataModel.ctsComment = text_Comment.getText();
			}
		});

	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// Re-checked on each display, since the preference may have changed while other pages
			// were shown.
			checkCtsEnablement(showPrefs, grpTransportRequestDetails);
			updatePageComplete();
		}
	}

	/**
	 * Holds values gathered on the worker thread until the UI thread copies them into the text
	 * widgets.
	 */
	class UpdateUiData {
		String url;

		String requestId;

		String description;

		String owner;

		String getUrl(){
			// Each getter turns null into an empty string, because SWT Text.setText rejects null.
			return url != null ? url : EMPTY;
		}

		String getDescription(){
			return description != null ? description : EMPTY;
		}

		String getOwner(){
			return owner != null ? owner : EMPTY;
		}

		String getRequestId(){
			return requestId != null ? requestId : EMPTY;
		}
		private static final String EMPTY = ""; //$NON-NLS-1$
	}

	/**
	 * Lets the background task report errors: the message is posted to the UI thread with
	 * asyncExec rather than set from the worker thread.
	 */
	private void setErrorInBackground (final String message){
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				setMessage(message, IMessageProvider.ERROR);
			}
		});
	}

	private void refreshTransportRequestDetails() {
		// Clears any message from an earlier refresh before a new lookup starts.
		setMessage("", IMessageProvider.NONE); //$NON-NLS-1$
		try {
			// fork=true runs the lookup off the UI thread; cancelable=false means the user cannot
			// cancel it.
			getWizard().getContainer().run(true, false, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask("", 0); //$NON-NLS-1$

					final UpdateUiData updateUiData = new UpdateUiData();
					// The delivery unit client is created once, from the system id and the
					// configured URL, and then reused on later refreshes; if the URI is invalid it
					// stays null and the lookup below is skipped.
					if (dataModel.ctsExportDeliveryUnit == null) {
						try {
							final String srcSid = URIToolKit.getSystemIdFromURI(dataModel.systemURI);
							String configuredCtsPlusUrl = ExportToCtsPlusPreferencePage.getCtsPlusWsUrl(dataModel.systemURI);
							dataModel.ctsExportDeliveryUnit = new ExportDeliveryUnit(configuredCtsPlusUrl, srcSid);
						} catch (InvalidURIException e1) {
							setErrorInBackground(e1.getLocalizedMessage());
						}
					}

					if (dataModel.ctsExportDeliveryUnit != null) {
						// Drops the previously found request so getDefaultRequest queries again
						// instead of returning a cached one.
						dataModel.ctsExportDeliveryUnit.resetDefaultRequest();
						ExportDeliveryUnit.DefaultRequestResult defaultRequest;
						try {
							defaultRequest = dataModel.ctsExportDeliveryUnit.getDefaultRequest(monitor,dataModel.deliveryUnitName);
							CtsWsRequest request = defaultRequest.getRequest(); 
							updateUiData.requestId = request.getRequestId();
							updateUiData.description = request.getDescription();
							updateUiData.owner = request.getOwner();
							CtsWsResponse response = defaultRequest.getResponse();
							updateUiData.url = response.getUrl();
						} catch (ExportDeliveryUnit.RequestFailed e) {
							// A failed request can still carry the organizer URL, so the manage
							// button can open it even when no default request was found.
							updateUiData.url = e.transportOrganizerUrl;
							setErrorInBackground(e.getLocalizedMessage());
						} catch (Exception e) {
							setErrorInBackground(e.getLocalizedMessage());
						}
					}

					// Reset Transport Request Details in UI
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							text_Description.setText(updateUiData.getDescription());
							text_Id.setText(updateUiData.getRequestId());
							text_Owner.setText(updateUiData.getOwner());
							String url = updateUiData.getUrl();
							manageUrl = null;
							try {
								// A blank or whitespace-only URL leaves manageUrl null instead of
								// parsing it.
								if (url != null && ! (url.trim().length() <= 0)) {
									manageUrl = new URI(url);
								}
							} catch (URISyntaxException e) {
								ModelerEditorActivator.getLogger().log(null, e);
								// An unparsable URL is shown as information, not as an error, and
								// the manage button stays disabled.
								setMessage(Messages.ExportCtsSelectTransportRequestPage_LocationInvalid_XSEL + url, IMessageProvider.INFORMATION);
							}
						}
					});
				}
			});
			btnManage.setEnabled(manageUrl != null);
		} catch (InvocationTargetException e) {
			setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
		} catch (InterruptedException e) {
			setMessage(e.getLocalizedMessage(), IMessageProvider.ERROR);
		}
		// Completion follows whatever request id the id field holds at this point.
		updatePageComplete();
	}

	private void updatePageComplete() {
		String requestId = text_Id.getText();
		// Complete only for a non-empty id; for example "" after a failed lookup keeps Next
		// disabled.
		this.setPageComplete(requestId != null && requestId.length() > 0);
	}

	@Override
	public IWizardPage getNextPage() {
		// Each call builds a new summary page over the same data model and adds it to the wizard.
		ExportSummaryPage exportSummaryPage = new ExportSummaryPage("SummaryPage", dataModel);//$NON-NLS-1$
		((ExportModelWizard_Server) this.getWizard()).addPage(exportSummaryPage);
		return exportSummaryPage;
	}
}
