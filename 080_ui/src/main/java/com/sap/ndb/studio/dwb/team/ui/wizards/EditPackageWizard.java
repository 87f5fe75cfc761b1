/*
 * Edits a repository package's properties on an EMF copy, so the original stays unchanged until
 * the edit is written. The single page binds to that copy and to a bean holding the workspace
 * location. On finish, an attribute map built from the copy, with defaults, is written through a
 * repository client inside a progress runnable. The same entries are set on the original package
 * only if that write reports success.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.internal.util.BeanSupport;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;

public class EditPackageWizard extends PackageWizardBase
{
    private final static String DIALOG_SETTINGS_SECTION = "com.sap.ndb.studio.dwb.team.ui.wizards.EditPackageWizard";
    /**
     * Static, so every instance of this wizard shares one settings section, fetched or created
     * once from the plug-in settings when the class loads.
     */
    private static IDialogSettings dialogSettings = DialogSettings.getOrCreateSection(getPluginDialogSettings(), DIALOG_SETTINGS_SECTION);
    private PackagePropertiesPage editPackagePage;
    /**
     * Wrapping the location in a bean lets the page bind to it and change it, and performFinish
     * reads the bean's current value when the write runs.
     */
    private final BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean;
    private final IRepositoryPackage originalRepositoryPackage;
    /** Copy of original package that is modified by the wizard. */
    protected final IRepositoryPackage editedPackage;

    /**
     * Wizard for editing a package property set.
     *
     * @param originalRepositoryPackage The package whose properties are to be edited, must be <code>non-null</code>.
     * @param workspaceLocation The location, must not be <code>null</code>.
     */
    public EditPackageWizard(IRepositoryPackage originalRepositoryPackage, IRepositoryWorkspaceLocation workspaceLocation){
        Assert.isNotNull(originalRepositoryPackage, "originalRepositoryPackage");
        Assert.isNotNull(workspaceLocation, "workspaceLocation");
        this.originalRepositoryPackage = originalRepositoryPackage;
        this.setWindowTitle(Messages.EditPackageWizard_wizardTitle_xtit);
        this.setNeedsProgressMonitor(true);
        // Copy original package, make modifications on local copy and apply them to the original only upon the end of the wizard.
        this.editedPackage = (IRepositoryPackage)EcoreUtil.copy(originalRepositoryPackage);
        this.workspaceLocationBean = new BeanSupport.DatabindingBean<>();
        this.workspaceLocationBean.setValue(workspaceLocation);
    }

    @Override
    public void addPages(){
        // The page receives the copy rather than the original, so cancelling the wizard leaves the
        // original package untouched.
        editPackagePage = new PackagePropertiesPage(editedPackage, workspaceLocationBean, dialogSettings);
        addPage(editPackagePage);
    }

    @Override
    public boolean performFinish(){
        WizardPage currentPage = (WizardPage)getContainer().getCurrentPage();
        // Built once before the runnable, so the exact map written to the repository is the one
        // later applied to the original package.
        final Map<EAttribute, Object> editedPackageAttributes = getPackageAttributeMapWithDefaults(editedPackage);
        StatusRunnableWithProgress runnable = new StatusRunnableWithProgress(){
            public IStatus doRun(IProgressMonitor monitor){
                RepositoryPackageId packageId = editedPackage.getId();
                IRepositoryWorkspaceLocation workspaceLocation = workspaceLocationBean.getValue();
                IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);
                try{
                    repositoryClient.writePackage(packageId, editedPackageAttributes, 0, monitor);
                }catch(CoreException e){
                    return e.getStatus();
                }catch(OperationCanceledException e){
                    return Status.CANCEL_STATUS;
                }
                return Status.OK_STATUS;
            }
        };
        boolean result;
        try{
            result = runWithStatusReporting(currentPage, runnable);
        }catch(OperationCanceledNotificationException e){
            // The wizard stays open with an information message, and marking the page incomplete
            // makes the user act on it again before finishing.
            currentPage.setMessage(Messages.EditPackageWizard_UserInteractionAfterCancelActivationRequired_xmsg, IMessageProvider.INFORMATION);
            currentPage.setPageComplete(false);
            result = false;
        }
        // Apply modifications to original package.
        if(result){
            // Only reached after a successful write, so a failed or cancelled finish leaves the
            // original's attributes as they were.
            for(Map.Entry<EAttribute, Object> packageAttribute : editedPackageAttributes.entrySet()){
                originalRepositoryPackage.eSet(packageAttribute.getKey(), packageAttribute.getValue());
            }
        }
        return result;
    }
}
