/*
 * Shows a read-only summary of a delivery unit export as a wizard page. The constructor keeps the
 * shared export data model, and createControl builds a one-column composite, registers a help
 * context and hands off to createGenericGroup. That method copies the unit name, dates, file name
 * and export target from the model into labels inside a three-column group. When the export goes
 * via CTS+, building the page also asks the delivery unit command for the default transport
 * request.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ExportWay;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequest;
import com.sap.ndb.studio.modeler.i18n.Messages;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class ExportSummaryPage extends WizardPage {

	/**
	 * Read only when the controls are built, not in the constructor, so the summary shows whatever
	 * was set on the model before createControl runs.
	 */
	private ExportDeliveryUnitData dataModel;

	protected ExportSummaryPage(String pageName, ExportDeliveryUnitData dataModel)
	{
		super(pageName);
		this.dataModel = dataModel;

		setTitle(Messages.SUMMARY_PAGE_TITLE_XTIT);
		setDescription(Messages.EXPORT_DELIVERY_UNIT_SUMMARY_XMSG);
	}

	@Override
	public void createControl(Composite parent)
	{
		final GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		final Composite mainComposite = new Composite(parent, SWT.NONE);

		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(gridData);

		IWorkbenchHelpSystem h = PlatformUI.getWorkbench().getHelpSystem();
		h.setHelp(mainComposite, "com.sap.ndb.studio.bi.help.export_server_delivery_unit_summary_page_context");

		createGenericGroup(mainComposite);

		// Nothing on this page takes input that could be invalid, so it is marked complete as soon
		// as its controls exist.
		setPageComplete(true);
		setControl(mainComposite);
	}

	/**
	 * Create the generic group.
	 *
	 * @param exportDocumentComposite
	 *            the parent composite
	 */
	private void createGenericGroup(Composite exportDocumentComposite)
	{
		final GridData compositeGridData = new GridData();
		compositeGridData.horizontalAlignment = GridData.FILL;
		compositeGridData.verticalAlignment = GridData.CENTER;

		final GridData labelGridData = new GridData();
		labelGridData.grabExcessHorizontalSpace = true;
		labelGridData.verticalAlignment = GridData.CENTER;
		labelGridData.horizontalAlignment = GridData.FILL;

		final GridData textGridData = new GridData();
		textGridData.grabExcessHorizontalSpace = true;
		textGridData.verticalAlignment = GridData.CENTER;
		textGridData.grabExcessVerticalSpace = false;
		textGridData.horizontalAlignment = GridData.FILL;

		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 3;

		// Applied to the parent passed in, so the outer composite fills horizontally without
		// grabbing extra vertical space.
		GridDataFactory.fillDefaults().grab(true, false).applyTo(exportDocumentComposite);

		// Group
		final Group locationGroup = new Group(exportDocumentComposite, SWT.NONE);
		locationGroup.setText(Messages.EXPORT_DETAILS_XGRP);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(locationGroup);
		locationGroup.setLayout(groupLayout);

		// Export
		Label exportLabel = new Label(locationGroup, SWT.NONE);
		exportLabel.setText(Messages.DELIVERY_UNIT_XTXT);
		GridData deliveryUnitData = new GridData();
		exportLabel.setLayoutData(deliveryUnitData);

		// hana
		Label defaultLabel = new Label(locationGroup, SWT.BORDER);
		defaultLabel.setText(Messages.HANA_XFLD);
		// The label stays in the layout while invisible, so it fills the second column. The
		// delivery unit name then lands in the third column, in line with the other values, whose
		// captions span two columns.
		defaultLabel.setVisible(false);

		Label deliveryUnitLabel = new Label(locationGroup, SWT.NONE);
		deliveryUnitLabel.setText(dataModel.deliveryUnitName);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(deliveryUnitLabel);

		// From date
		Label fromDateLabel = new Label(locationGroup, SWT.NONE);
		fromDateLabel.setText(Messages.FROM_DT_XFLD);
		GridData fromDateData = new GridData();
		// A span of 2 mirrors the caption plus hidden cell in the first row, so the date value
		// falls into the third column.
		fromDateData.horizontalSpan = 2;
		fromDateLabel.setLayoutData(fromDateData);

		Label fromDateText = new Label(locationGroup, SWT.NONE);
		fromDateText.setText(dataModel.fromDate);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(fromDateText);

		// To date
		Label toDateLabel = new Label(locationGroup, SWT.NONE);
		toDateLabel.setText(Messages.TO_DATE_XFLD);
		GridData toDateData = new GridData();
		toDateData.horizontalSpan = 2;
		toDateLabel.setLayoutData(toDateData);

		Label toDateText = new Label(locationGroup, SWT.NONE);
		toDateText.setText(dataModel.toDate);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(toDateText);

		// File Name
		Label fileNameLabel = new Label(locationGroup, SWT.NONE);
		fileNameLabel.setText(Messages.FILE_NAME_LABEL_XFLD);
		GridData fileNameData = new GridData();
		fileNameData.horizontalSpan = 2;
		fileNameLabel.setLayoutData(fileNameData);

		Label fileNameTextLabel = new Label(locationGroup, SWT.NONE);
		final String tgzSuffix = ".tgz";

		// Appends the suffix only when it is missing, so "units" shows as "units.tgz" and
		// "units.tgz" is unchanged. The check is case-sensitive, so "units.TGZ" shows as
		// "units.TGZ.tgz". The fileName must be non-null here.
		if (dataModel.fileName.endsWith(tgzSuffix))
			fileNameTextLabel.setText(dataModel.fileName);
		else
			fileNameTextLabel.setText(dataModel.fileName + tgzSuffix);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(fileNameTextLabel);

		// Target path / Transport request
		Label targetPathLabel = new Label(locationGroup, SWT.NONE);
		GridData filePathData = new GridData();
		filePathData.horizontalSpan = 2;
		targetPathLabel.setLayoutData(filePathData);

		Label targetPathText = new Label(locationGroup, SWT.NONE);
		// The caption and value both depend on the export way. Any way other than ViaCtsPlus shows
		// the model's filePath.
		if (dataModel.exportWay == ExportWay.ViaCtsPlus) {
			targetPathLabel.setText(Messages.ExportSummaryPage_TransportRequest_XFLD);

			ExportDeliveryUnit expDlvUnitCmd = dataModel.ctsExportDeliveryUnit;
			try {
				// Looks up the default request for the unit name with a NullProgressMonitor, so no
				// progress is reported. The result is shown as the id followed by the description
				// in brackets, e.g. "R1 (Fix)" for id "R1" and description "Fix".
				CtsWsRequest request = expDlvUnitCmd.getDefaultRequest(new NullProgressMonitor(),
						dataModel.deliveryUnitName).getRequest();
				String requestId = request.getRequestId();
				String description = request.getDescription();
				targetPathText.setText(requestId + " (" + description + ")");
			} catch (ExportDeliveryUnit.RequestFailed e) {
				// A failed lookup shows the exception message in place of the request, so the page
				// is still built. Only RequestFailed is caught here.
				targetPathText.setText(e.getMessage());
			}
		} else {
			targetPathLabel.setText(Messages.ExportSummaryPage_FilePath_XFLD);
			targetPathText.setText(dataModel.filePath);
		}

		GridDataFactory.fillDefaults().grab(true, true).applyTo(targetPathText);
	}
}
