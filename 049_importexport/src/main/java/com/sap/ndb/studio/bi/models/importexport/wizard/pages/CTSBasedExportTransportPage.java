/*
 * Summary page for the transport-based export. While being constructed, it opens a JDBC connection
 * to check whether the system supports a modeler feature set. If supported, the page is complete;
 * if not, it is incomplete and shows an error. createControl builds a single label and passes the
 * page's URI to the wizard.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard.pages;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.i18n.Messages;
import com.sap.ndb.studio.bi.models.importexport.wizard.CTSBasedExportWizard;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CTSBasedExportTransportPage extends WizardPage
{
	private Composite mainComposite;
	private URI systemURI;

	public CTSBasedExportTransportPage(String pageName, URI systemURI)
	{
		super(pageName);

		this.systemURI = systemURI;

		setTitle(Messages.SUMMARY_XTIT);
		setMessage(Messages.LAUNCH_OF_HANA_APPLICATION_LIFECYCLE_MANAGER_XMSG);

		// Runs in the constructor, so whether the page is complete is known before its control
		// exists.
		checkServerCompatibility();
	}

	private void checkServerCompatibility()
	{
		Connection connection = null;
		try {
			connection = ConnectionUtil.getJDBCConnection(this.systemURI);
			// With no connection, the page keeps its default state from WizardPage, which is
			// complete.
			if (connection != null) {
				if (!FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(connection)) {
					setErrorMessage(Messages.FEATURE_IS_NOT_SUPPORTED_XMSG);
					setPageComplete(false);
				} else {
					setPageComplete(true);
				}
			}
		} catch (Exception e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				// The connection is closed in finally whether the check succeeded or threw.
				if (connection != null && !connection.isClosed()) {
					connection.close();
				}
			} catch (SQLException e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			}
		}

	}

	@Override
	public void createControl(Composite parent)
	{
		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayoutData(new GridData(SWT.FILL));
		mainComposite.setLayout(new GridLayout(1, false));

		createSummaryDetails(mainComposite);

		((CTSBasedExportWizard) getWizard()).setSystemURI(this.systemURI);

		setControl(mainComposite);
	}

	private void createSummaryDetails(Composite mainComposite)
	{
		GridDataFactory.fillDefaults().grab(true, false).applyTo(mainComposite);
		final Label label = new Label(mainComposite, SWT.NONE);
		label.setText(Messages.CTS_HANA_LIFECYCLE_MANAGER_DETAILS_XMSG);
	}
}
