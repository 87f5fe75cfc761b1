/*
 * Runs one creation action for the repository context chosen on the welcome view, picked by a tab
 * index given to the constructor. getOpenTypes first calls canContinue, which resolves the
 * connected system from the context URI and tells the user when none is found. Only then does
 * fillContent open the matching wizard or action. Index 0 creates a package, 1 to 3 open the view
 * wizard for attribute, analytic or calculation views, 4 creates a privilege, 5 a SQL function,
 * and 6 runs an action taken from an extension point.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.analyticprivilege.actions.CreatePrivilegeAction;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.wizards.CreateSQLFunctionWizard;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.actions.NewPackageAction;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.modeler.rules.InformationModelActionExt;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.view.ui.wizards.ViewWizard;

import java.net.URI;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class OpenViews
{
	/**
	 * Supplies the context URI used both for the system check and as the target of every wizard
	 * and action.
	 */
	private IContextURI currentUri;
	private int tabitem;

	public void getOpenTypes()
	{
		// The system check runs before anything opens; if it fails, the user has already seen a
		// message and no wizard appears.
		if (canContinue(currentUri.getContextURI()))
		{
			fillContent(tabitem);
		}
	}

	public OpenViews(IContextURI currentURI, int tabitem)
	{
		this.currentUri = currentURI;
		this.tabitem = tabitem;
	}

	private void fillContent(int tabitem)
	{
		// Calculation views use the view wizard only when the legacy calculation view editor
		// command line parameter is absent; when it is present, index 3 opens nothing.
		boolean enableViewForCView = !Configuration
				.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);
		// Indices outside 0 to 6 fall through every branch and do nothing.
		if (tabitem == 0)
		{
			NewPackageAction newPackageAction = new NewPackageAction();

			IRepository repository = ModelerFactory.getRepository(currentUri.getContextURI());

			newPackageAction.setParentFolderURI(currentUri.getContextURI());
			newPackageAction.setRepository(repository);
			newPackageAction.run(null);

		}
		else if (tabitem == 1)
		{
			ModelerBaseWizard wizard = null;
			wizard = new ViewWizard();
			wizard.setSystemURI(currentUri.getContextURI());
			// The same context URI serves as both system URI and package URI for the wizard.
			wizard.setPackageURI(currentUri.getContextURI());
			wizard.setResourceType(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType());
			wizard.setRepository(ModelerFactory.getRepository(currentUri.getContextURI()));
			WizardDialog diag = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
			// create() builds the dialog before open(). The SQL function branch calls open()
			// directly, which JFace also allows, since open() creates the shell when it does not
			// exist yet.
			diag.create();
			diag.open();

		}
		else if (tabitem == 2)
		{
			ModelerBaseWizard wizard = null;
			wizard = new ViewWizard();
			wizard.setSystemURI(currentUri.getContextURI());
			wizard.setPackageURI(currentUri.getContextURI());
			wizard.setResourceType(BIResourceType.ANALYTIC_VIEW.getBaseResourceType());
			wizard.setRepository(ModelerFactory.getRepository(currentUri.getContextURI()));
			WizardDialog diag = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
			diag.create();
			diag.open();

		}
		else if (tabitem == 3)
		{

			if (enableViewForCView)
			{
				ModelerBaseWizard wizard = new ViewWizard();
				wizard.setSystemURI(currentUri.getContextURI());
				wizard.setPackageURI(currentUri.getContextURI());
				wizard.setResourceType(BIResourceType.CALCULATION_VIEW.getBaseResourceType());
				wizard.setRepository(ModelerFactory.getRepository(currentUri.getContextURI()));
				WizardDialog diag = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
				diag.create();
				diag.open();
			}
		}
		else if (tabitem == 4)
		{
			CreatePrivilegeAction action = new CreatePrivilegeAction(currentUri.getContextURI(), Display.getDefault()
					.getActiveShell(), null);
			action.run(null);

		}
		else if (tabitem == 5)
		{
			CreateSQLFunctionWizard wizard = new CreateSQLFunctionWizard(currentUri.getContextURI());
			WizardDialog diag = new WizardDialog(Display.getDefault().getActiveShell(), wizard);
			diag.open();
		}
		else if (tabitem == 6)
		{

			InformationModelActionExt dtAction = getInformationModelerAction();

			dtAction.setPackageURI(currentUri.getContextURI());
			dtAction.run(null);

		}

	}

	/**
	 * Returns true only when ConnectionUtil finds a system for the URI. A missing system shows an
	 * information dialog and returns false. An invalid URI is logged and also returns false,
	 * without a dialog.
	 */
	public boolean canContinue(URI systemUri)
	{
		try
		{
			ISAPSystem isapSystem = ConnectionUtil.getSAPSystem(systemUri);
			if (isapSystem != null)
			{
				return true;
			}
			else
			{
				// The display name is the system id followed by the user name wrapped in the brace
				// message texts. It appears in both the dialog title and its body.
				String systemName = URIToolKit.getSystemIdFromURI(systemUri) + Messages.OPEN_BRACE_XMSG
						+ URIToolKit.getUserName(systemUri) + Messages.CLOSED_BRACE_XMSG;
				MessageDialog
						.openInformation(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
								systemName + Messages.SYSTEM_NOT_AVALIABLE_YMSG,
								Messages.SELECTED_SYSTEM_QUICKLAUNCH_NOT_AVAILABLE_XMSG + systemName
										+ Messages.CHANGE_SELECTD_SYSTEM_XMSG);
				return false;
			}

		}
		catch (InvalidURIException e1)
		{
			ModelingActivator.getLogger().log(e1.getMessage(), e1);
		}
		return false;
	}

	private InformationModelActionExt getInformationModelerAction()
	{
		// Each contribution to this extension point is tried in order by instantiating its
		// actionClass attribute, and the first one that is an InformationModelActionExt is
		// returned.
		IConfigurationElement config[] = Platform.getExtensionRegistry().getConfigurationElementsFor(
				"com.sap.ndb.studio.modeler.newInformationModelExtension");
		// The try wraps the whole loop, so a CoreException from any contribution ends the search
		// and null is returned. Null is also returned when no contribution matches.
		try
		{
			for (IConfigurationElement e : config)
			{
				final Object o = e.createExecutableExtension("actionClass");
				if (o instanceof InformationModelActionExt)
				{
					return ((InformationModelActionExt) o);
				}
			}
		}
		catch (CoreException ex)
		{
			System.out.println(ex.getMessage());
		}
		return null;
	}

}
