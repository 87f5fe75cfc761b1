/*
 * Lets the user pick a system and, when asked for the next page, checks that the system can be
 * reached and supports the needed server features before building a PackageDefaultSchemaWizardPage
 * for that system's URI. The feature check opens a JDBC connection just for the query and closes
 * it in a finally block. The URI of the last system that passed is kept, so asking again for the
 * same system hands back the page already built without checking again. Any failed check returns
 * null, so the wizard cannot move forward.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.quickview.AbstractSystemSelectionPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class PackageDefaultSchemaSystemSelectionPage extends AbstractSystemSelectionPage {

	/**
	 * Built for the system whose URI is in previousSystemURI, and replaced when a different system
	 * passes the checks.
	 */
	private PackageDefaultSchemaWizardPage packageschemaMappingWizardPage;
	/**
	 * Null until a system first passes every check, so the first call never takes the cached path.
	 */
	private URI previousSystemURI;

	/**
	 * Wraps the message as one ERROR child of a MultiStatus and returns the index of the button
	 * the user pressed.
	 */
	protected int showActivationDetailsErorDialog(String errorMessage) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.modeler.editor", 4, Messages.ERROR_CONNECTING_TO_SERVER_XMSG, null); //$NON-NLS-1$
		Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.modeler.editor", errorMessage); //$NON-NLS-1$
		multiStatus.add(status);

		int pressedButtonIndex = 0;
		ErrorDialog errorDialogWithOk = getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.REPLOY_XTIT, null, multiStatus);
		pressedButtonIndex = errorDialogWithOk.open();
		return pressedButtonIndex;
	}


	/**
	 * Builds, without opening, an error dialog that shows ERROR, INFO and WARNING children and
	 * opens its details area as soon as it is created.
	 */
	public static ErrorDialog getErrorDialogWithOk(final Shell shell, final String title, String dialogMessage, final IStatus displayStatus) {
		// 0x10000000 is addition to default. it is a hack to modify layout
		ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.ERROR | IStatus.INFO | IStatus.WARNING) {

			protected int getShellStyle() {
				return super.getShellStyle() | 0x10000000;
			}

			public void create() {
				super.create();
				// Open detailed message info
				showDetailsArea();
			}
		};
		return dialog;
	}

	public IWizardPage getNextPage() {

		SAPSystem sapSystemObject = getSelectedSystem();
		if (sapSystemObject != null) {

			URI currentSystemURI =  URIToolKit.getURIFromSystemName(sapSystemObject.getName());
			if (currentSystemURI == null) {
				return null;
			}

			// The same system as last time reuses the existing page, so whatever the user entered
			// there is kept and no new connection is made.
			if (currentSystemURI.equals(previousSystemURI)) {
				previousSystemURI = currentSystemURI;
				return packageschemaMappingWizardPage;
			}

			// On failure the page is marked incomplete, and previousSystemURI keeps its old value.
			if (!isSystemAccessible(sapSystemObject, true, true)) {
				setPageComplete(false);
				return null;
			}

			if (getWizard() == null) {
				return null;
			}

			if (getWizard().getContainer() == null) {
				return null;
			}
			
			// Any exception while connecting or checking is caught and yields null, so the user
			// cannot move on to a system whose features could not be confirmed.
			Connection jdbcConnection = null;
			try {
				jdbcConnection = ConnectionUtil.getJDBCConnection(currentSystemURI);

				if (!FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(jdbcConnection)) {
					setErrorMessage(Messages.ERROR_SERVER_VERSION_NOT_SUPPORTED_YMSG);
					setPageComplete(false);
					return null;
				}
			} catch (Exception e){
				return null;
			} finally {
				if (null != jdbcConnection) {
					try {
						jdbcConnection.close();
					} catch (SQLException e) {
				
					}
				}				
			}
			
			// Recorded only after every check has passed, so a system that failed is checked again
			// the next time.
			previousSystemURI = currentSystemURI;
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);

			// A new page for each new system drops the old one along with its entries.
			packageschemaMappingWizardPage = new PackageDefaultSchemaWizardPage(Messages.MANAGE_PACKAGE_SPECIFIC_DEFAULT_SCHEMA_XMSG, currentSystemURI);
			packageschemaMappingWizardPage.setWizard(getWizard());
			return packageschemaMappingWizardPage;
		} else {
			return null;
		}

	}
}
