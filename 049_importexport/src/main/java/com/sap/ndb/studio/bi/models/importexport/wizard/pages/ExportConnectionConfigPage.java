/*
 * System-selection page for the export wizards. The Objects flag chooses the next page: a model
 * export page, or a server-object page that shares the delivery-unit data model. getNextPage
 * resolves the chosen system and stores its URI in the data model, if there is one. It then builds
 * the matching page, adds it to the wizard and caches it until a different system is picked. The
 * wizard is cast to ExportModelWizard or ExportModelWizard_Server_Objects according to the same
 * flag.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard;
import com.sap.ndb.studio.bi.models.importexport.wizard.ExportModelWizard_Server_Objects;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.sdk.base.URIToolKit;

import java.net.URI;

import org.eclipse.jface.wizard.IWizardPage;

public class ExportConnectionConfigPage extends AbstractSystemSelectionPage
{
	/**
	 * false routes to the model export page, true to the server-object page.
	 */
	private boolean Objects = false;
	private ExportDeliveryUnitData dataModel;
	private URI previousSystemURI;
	private ExportModelWizardPage exportModelWizardPage;
	private ExportServerObjectPage exportserverObjectPage;

	public ExportConnectionConfigPage(String pageName)
	{
		super(pageName, Messages.SOURCE_SYSTEM_XFLD, null);
		setMessage(Messages.MESSAGE_SELECT_SOURCE_XMSG);
		Objects = false;
	}

	/**
	 * Use with Objects set to true for the server-object flow, which needs dataModel to build its
	 * page.
	 */
	public ExportConnectionConfigPage(String pageName, boolean Objects, ExportDeliveryUnitData dataModel)
	{
		super(pageName, Messages.SOURCE_SYSTEM_XFLD, null);
		setMessage(Messages.MESSAGE_SELECT_SOURCE_XMSG);
		this.Objects = Objects;
		this.dataModel = dataModel;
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
				if (Objects == false) {
					return exportModelWizardPage;
				} else {
					return exportserverObjectPage;
				}
			}

			// An inaccessible system marks the page incomplete and leaves previousSystemURI
			// unchanged, so the next attempt checks again.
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
			// Written before the next page is built, so that page sees the new system.
			if (dataModel != null) {
				dataModel.systemURI = currentSystemURI;
			}
			// Also tells the wizard which kind of objects was selected.
			if (Objects == false) {
				exportModelWizardPage = new ExportModelWizardPage(Messages.EXPORT_MODEL_XTIT, currentSystemURI);
				((ExportModelWizard) this.getWizard()).addPage(exportModelWizardPage);
				((ExportModelWizard) this.getWizard()).setServerObjectsSelected(false);
				return exportModelWizardPage;
			} else {
				exportserverObjectPage = new ExportServerObjectPage(Messages.SELECT_EXPORT_SERVER_OBJECT_XTIT, currentSystemURI, dataModel);
				((ExportModelWizard_Server_Objects) this.getWizard()).addPage(exportserverObjectPage);
				((ExportModelWizard_Server_Objects) this.getWizard()).setServerObjectsSelected(true);
				return exportserverObjectPage;
			}
		}
		return null;
	}
}
