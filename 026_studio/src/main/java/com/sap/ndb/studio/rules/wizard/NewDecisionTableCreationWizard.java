/*
 * Drives creation of a new decision table inside a repository package. The constructors normalize
 * the starting URI to a package URI. `addPages` builds one creation page that shares a
 * `DecisionTableObjectInfo` with the wizard. `canFinish` copies the name and description text from
 * the page into the wizard. `performFinish` rebuilds the package URI from the system URI and the
 * package picked on the page, records the copy-from and base-object URIs, validates, and hands the
 * wizard itself to `RulesUIUtil.openEditor`, which can then read those values back through the
 * getters. Validation checks authorization, then a duplicate name in the repository, then a name
 * length over 256.
 */
package com.sap.ndb.studio.rules.wizard;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.osgi.util.NLS;

/**
 * This will create a decision table wizard
 */

public class NewDecisionTableCreationWizard extends ModelerBaseWizard {

    /**
     * Holds the last text read from the page's name field by `canFinish`; it stays null until the
     * container has called `canFinish` at least once.
     */
    private String decisiontableName;
    private DecisionTableCreationPage decisiontablePage;
    private String decisiontableDesc;
    /**
     * Only the three-argument constructor sets this, so it is null otherwise. It must be set
     * before `addPages` runs, because that is where it is handed to the creation page.
     */
    private FolderEditingStateType pkgEditingState;
    /**
     * This field and the base object URI below are copied from the page in `performFinish` before
     * validation, so they keep the page's values even when finishing is refused.
     */
    private URI copyFromURI;
    private URI baseObjectURI;
    /**
     * Created in `addPages` and shared with the page; `validateCurrentPage` reads the table name
     * from this object, not from the text field.
     */
    private DecisionTableObjectInfo decisiontableObjectInfo;

    /**
     * Constructor for NewDecisionTableCreationWizard.
     */
    public NewDecisionTableCreationWizard() {
        super();
        setWindowTitle("New Decision Table");
    }

    /**
     * If the incoming URI also names a package, it is reduced to that package's URI; otherwise it
     * is kept as given. A malformed URI is only logged, which leaves `packageURI` as the
     * superclass constructor set it.
     */
    public NewDecisionTableCreationWizard(URI packageURI) {
        super(packageURI);
        try {
            if(URIToolKit.containsPackageName(packageURI))
                this.packageURI = URIToolKit.getPackageURI(packageURI);
            else
                this.packageURI = packageURI;
        } catch (InvalidURIException e) {
            RulesActivator.getLogger().log(NewDecisionTableCreationWizard.class, e.getLocalizedMessage(), e);
        }
        setWindowTitle("New Decision Table");
        this.setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
    }

    /**
     * The editing state recorded here is passed to the page when `addPages` builds it.
     */
    public NewDecisionTableCreationWizard(URI packageURI, FolderEditingStateType packageEditingState) {
        this(packageURI);
        super.setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
        pkgEditingState = packageEditingState;
    }

    /**
     * This method is called when 'Finish' button is pressed in the wizard.
     */
    public boolean performFinish() {
        // If the system URI cannot be extracted it stays null, and that null is passed on to
        // `createPackageURI` below.
        URI systemURI = null;

        try {
            systemURI = URIToolKit.getSystemURI(packageURI);
        } catch (InvalidURIException e1) {
            RulesActivator.getLogger().log(DecisionTableCreationPage.class, e1.getLocalizedMessage(), e1);

        }
        try {
            // The package URI is rebuilt from the package currently selected on the page, so a
            // package change made in the dialog replaces the one the wizard was opened with.
            packageURI = URIToolKit.createPackageURI(systemURI, getSelectedPackage());
        } catch (InvalidInputException e) {
            RulesActivator.getLogger().log(DecisionTableCreationPage.class, e.getLocalizedMessage(), e);
        }
        copyFromURI = decisiontablePage.getCopyFromURI();
        baseObjectURI = decisiontablePage.getBaseObjectURI();
        // On failure, false keeps the dialog open with the page's error message showing; the
        // editor is opened only for a valid name.
        if(validateCurrentPage()) {
            // The wizard passes itself so the editor can pull the name, description, package,
            // schemas and copy-from data through this class's getters.
            RulesUIUtil.openEditor(packageURI, this);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The page exists only after this call, so `canFinish`, `getNextPage` and the page-delegating
     * getters cannot run before `addPages`.
     */
    public void addPages() {
        decisiontableObjectInfo = new DecisionTableObjectInfo();
        decisiontablePage = new DecisionTableCreationPage(CommonMessages.ANALYTIC_VIEW + " Creation Page", pkgEditingState,
                decisiontableObjectInfo);
        addPage(decisiontablePage);
        this.getShell().setSize(600, 600);
    }

    /**
     * Reading the two text fields is a side effect of every enablement check, so
     * `getDecisionTableName` reflects whatever the fields held at the last check. Both branches
     * return the page's completeness.
     */
    public boolean canFinish() {
        decisiontableName = decisiontablePage.getNameTxt().getText();
        decisiontableDesc = decisiontablePage.getDecisiontableDescription().getText();
        if(decisiontablePage.getCopyForm()!= null && !decisiontablePage.getCopyForm().isEmpty()){
            return decisiontablePage.isPageComplete();
        }
        return decisiontablePage.isPageComplete();
    }

    /**
     * The checks run in a fixed order and stop at the first failure. A missing authorization
     * brings the page forward and focuses the package combo. An existing name reports that name. A
     * name of 257 characters that does not yet exist fails only the length check.
     */
    private boolean validateCurrentPage() {
        String decisionTableName = decisiontableObjectInfo.getName();  
        if (!decisiontablePage.isAuth()) {
            this.getContainer().showPage(decisiontablePage);
            decisiontablePage.getComboPackages().setFocus();
            return false;
        }
        if(checkNameExistence()){
            decisiontablePage.setErrorMessage(NLS.bind(Messages.ERROR_DECISIONTABLE_VIEW_NAME_YMSG, Messages.DT_XFLD,decisionTableName));
            return false;
        }
        if (decisionTableName.length() > 256) {
            decisiontablePage.setErrorMessage(Messages.ERROR_DECISIONTABLE_VIEW_NAME_LENGTH_YMSG);
            return false;
        }
        return true;
    }

    /**
     * The result is true only when both the package and the name are non-empty and the repository
     * search for decision-table files returns at least one match. A repository error is logged and
     * treated as "name is free".
     */
    private Boolean checkNameExistence(){
        String fileName = decisiontablePage.getNameTxt().getText();
        String packageName =  decisiontablePage.getSelectedPackage();
        List<IRepositoryFile> files = null;
        if(!packageName.isEmpty() && !fileName.isEmpty()){
            List<ResourceType> resourceTypes = Arrays.asList((ResourceType) BIResourceType.DECISIONTABLE.getBaseResourceType());
            // The scope is built with wildcard arguments for both parts, so the search is not
            // limited to one named workspace.
            Workspace scope = new Workspace("*","*");
            try {
                files = getRepository().findFiles(resourceTypes, fileName , packageName , scope);
            } catch (RepositoryException e) {
                RulesActivator.getLogger().log(e.getMessage(), e);
                return false;
            }
            if(!files.isEmpty()){
                return true;
            }
        }
        return false;
    }

    /*
     * @see org.eclipse.jface.wizard.IWizard#getNextPage(org.eclipse.jface.wizard.IWizardPage)
     */
    @Override
    public IWizardPage getNextPage(IWizardPage page) {
        // Paging forward is blocked (null) while the current page fails validation.
        if (!validateCurrentPage())
            return null;
        // When a copy-from source is entered, no next page is offered, which makes the creation
        // page the last one.
        if (page instanceof DecisionTableCreationPage && decisiontablePage.getCopyForm()!= null
                && !decisiontablePage.getCopyForm().isEmpty()) {
            return null;
        } else {
            return super.getNextPage(page);
        }

    }

    public String getDecisionTableName() {
        return decisiontableName;
    }

    /**
     * The description is read from the shared object info, not from the text captured in
     * `canFinish`.
     */
    public String getDecisionTableDescription() {
        return decisiontableObjectInfo.getDescription();
    }

    public String copyfrom(){
        return decisiontablePage.getCopyForm();
    }

    public DecisionTableObjectInfo getObjectInfo() {
        return decisiontableObjectInfo;
    }

    public URI getBaseObjectURI() {
        return baseObjectURI;
    }
    /**
     * Before `performFinish` this is the normalized constructor URI; afterwards it is the package
     * URI rebuilt from the page's selection.
     */
    public URI getURI(){
        return packageURI;
    }

    public String getSelectedPackage() {
        return decisiontablePage.getSelectedPackage();
    }

    public String getDefaultSchema() {
        return decisiontablePage.getDefaultSchema();
    }

    public String[] getRelatedSchemaSet() {
        return decisiontablePage.getRelatedSchemaSet();
    }

    public URI getCopyFromURI() {
        return copyFromURI;
    }
}
