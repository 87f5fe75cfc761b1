/*
 * Drives the delivery units wizard: only the system selection page is added, and the delivery
 * units page is reached through that page's getNextPage, so each check asks the container for the
 * current page. Finish and Cancel share one rule: on the delivery units page, if no JDBC
 * connection is found for its context URI or the lookup throws, they return true without calling
 * close(); otherwise close() runs first. Both always return true.
 */
package com.sap.ndb.studio.bi.quickview;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.providers.CellModifyListener;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import org.eclipse.swt.widgets.Composite;

public class DeliveryunitsWizard extends QuickLaunchActionsWizard {

	/**
	 * Listener installed by the dialog that opens this wizard. DUSystemSelectionPage reads it
	 * directly when building the delivery units page, and it stays null if nothing calls
	 * setCellModifyListener.
	 */
	CellModifyListener cellML = null;

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.DELIVERY_UNITS_TITLE_XMSG);

	}

	@Override
	public void addPages() {
		addPage(new DUSystemSelectionPage());
	}

	@Override
	public boolean performFinish() {
		if (getContainer().getCurrentPage() instanceof DeliveryUnitsWizardpage) {
			DeliveryUnitsWizardpage deliveryUnitsWizardpage = (DeliveryUnitsWizardpage) getContainer()
					.getCurrentPage();
			try {
				if (ConnectionUtil.getJDBCConnection(deliveryUnitsWizardpage.getContextUri()) == null) {
					return true;
				}
			} catch (Exception e) {
				return true;
			}
		}
		close();
		return true;
	}

	@Override
	public boolean performCancel() {
		if (getContainer().getCurrentPage() instanceof DeliveryUnitsWizardpage) {
			DeliveryUnitsWizardpage deliveryUnitsWizardpage = (DeliveryUnitsWizardpage) getContainer()
					.getCurrentPage();
			try {
				if (ConnectionUtil.getJDBCConnection(deliveryUnitsWizardpage.getContextUri()) == null) {
					return true;
				}
			} catch (Exception e) {
				return true;
			}
		}
		close();
		return true;
	}

	protected void close() {
		if (getContainer().getCurrentPage() instanceof DeliveryUnitsWizardpage) {
			DeliveryUnitsWizardpage deliveryUnitsWizardpage = (DeliveryUnitsWizardpage) getContainer()
					.getCurrentPage();
			if (deliveryUnitsWizardpage.isPageComplete()) {
				deliveryUnitsWizardpage.close();
			}
		}
	}

	public void setCellModifyListener(CellModifyListener cellModifyListener) {
		this.cellML = cellModifyListener;
	}

}
