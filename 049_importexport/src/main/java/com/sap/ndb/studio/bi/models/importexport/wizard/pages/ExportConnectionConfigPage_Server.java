/*
 * System-selection page for the server delivery-unit export. getNextPage resolves the chosen
 * system and, on a new selection, writes its URI into the shared data model. It then builds the
 * delivery-unit page on that model and adds it to the ExportModelWizard_Server. The page is cached
 * and returned again while the same system stays selected.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard_Server;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class ExportConnectionConfigPage_Server extends AbstractSystemSelectionPage
{
	/**
	 * Shared with the delivery-unit page; it may be null, in which case no system URI is recorded
	 * in it.
	 */
	private ExportDeliveryUnitData dataModel;
	private ExportServerDeliveryUnitPage exportDeliverUnitPage;

	private URI previousSystemURI;

	public ExportConnectionConfigPage_Server(String pageName, ExportDeliveryUnitData dataModel)
	{
		super(pageName, Messages.SOURCE_SYSTEM_XFLD, null);
		this.dataModel = dataModel;
		setMessage(Messages.MESSAGE_SELECT_SOURCE_XMSG);
	}

	@Override
	public IWizardPage getNextPage()
	{
		final SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {
			final URI currentSystemURI = URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if (currentSystemURI == null) {
				return null;
			}

			// If previous and current URI is same, then wizard page is already created/configured.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return this.exportDeliverUnitPage;
			}

			// On an access failure the page becomes incomplete and the URI is not recorded, so the
			// next call checks again.
			if (!isSystemAccessible(sapSystemObject, true, true)) {
				this.setPageComplete(false);
				return null;
			}

			if (getWizard() == null) {
				return null;
			}

			// If previous and current URI is not same, then check if container is empty or not
			if (getWizard().getContainer() == null) {
				return null;
			}

			previousSystemURI = currentSystemURI;
			// Updated before the delivery-unit page is built, because that page takes this data
			// model.
			if (dataModel != null) {
				dataModel.systemURI = currentSystemURI;
			}
			this.exportDeliverUnitPage = new ExportServerDeliveryUnitPage(Messages.DELIVER_UNIT_PAGE_XTIT, this.dataModel);
			((ExportModelWizard_Server) this.getWizard()).addPage(exportDeliverUnitPage);

			return this.exportDeliverUnitPage;
		}

		return null;
	}
}
