/*
 * Wizard page that asks for a new name for the first of the selected resources, validates it on
 * each edit, and on Next creates a RefactorSummaryPage for the rename. The validation rule and
 * forced upper case both depend on modeler preference settings read at edit time. createControl
 * also reads the system URI from the RefactorWizard and adds a production-system warning when that
 * check applies. checkNameExistence lets callers ask whether the repository already holds an
 * object of that name in the package. Each getNextPage call marks the wizard as a move, gives the
 * summary page a new summary map and registers it with the wizard.
 */
package com.sap.ndb.studio.modeler.wizard.pages;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.modeler.base.wizard.page.impl.ModelerBaseWizardPage;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.modeler.wizard.RefactorWizard;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class RenamePage extends ModelerBaseWizardPage {

    /**
     * Latest text from the name field, set by the modify listener; null until the user first edits
     * the field.
     */
    private String name;
    private List<IAnalyticalObjectsResource> selectedPackages;
    /**
     * Replaced by a new map in every getNextPage call before being handed to the summary page.
     */
    private Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary = new HashMap<>();
    /**
     * The same list instance is passed to every summary page this page creates.
     */
    private List<URI> activeObjects = new ArrayList<>();

    public RenamePage(String pageName, List<IAnalyticalObjectsResource> selectedPackages) {
        super(pageName);
        this.setTitle(Messages.RENAME_THE_VIEW_XMSG);
        this.setMessage(Messages.ENTER_NEW_NAME_XTIT);
        this.selectedPackages = selectedPackages;
    }

    @Override
    public void createControl(Composite parent) {
        // The page stays incomplete until a valid, non-empty name is typed.
        setPageComplete(false);
        Composite mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayout(new GridLayout(1, false));
        GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, true, true);
        mainComposite.setLayoutData(gridData);

        URI uri = ((RefactorWizard) getWizard()).getSystemURI();
        // The production check is made on the system URI, and the warning composite is placed
        // above the name form.
        if (SystemUsageUtil.isProductionSystem(uri)) {
            new WarningProductionSystemComposite(mainComposite);
        }

        Composite innerComposite = new Composite(mainComposite, SWT.NONE);
        innerComposite.setLayout(new GridLayout(2, false));
        gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
        innerComposite.setLayoutData(gridData);

        // F1 context help
        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.f81496544f81438689c74bf2d56a00dd");

        Label label = new Label(innerComposite, SWT.H_SCROLL);
        label.setText(Messages.NAME_XFLD);
        GridData labelGD = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        label.setLayoutData(labelGD);

        final Text text = new Text(innerComposite, SWT.BORDER);
        GridData textGD = new GridData(GridData.FILL, GridData.FILL, true, false);
        text.setLayoutData(textGD);
        text.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                // Every edit first marks the page incomplete; only a name that passes validation
                // and is non-empty sets it complete again.
                name = text.getText();
                String errorMessage = null;
                setPageComplete(false);
                // With "Allow Unicode characters" on, names are checked for valid Unicode
                // characters; otherwise they must match the alphanumeric name pattern and fail
                // with the lower-case naming message.
                boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
                        .getBoolean("Allow Unicode characters");
                if (name != null) {
                    if (isUnicodeCharAllowed) {
                        if (!TextValidationUtil.checkValidUnicodeChar(name)) {
                            errorMessage = TextValidationUtil.invalidUnicodeTextErrMsg();
                        }
                    } else {
                        if (!ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(name, null, null)) {
                            errorMessage = Messages.NAME_VALIDATION_FOR_LOWER_CASE_XMSG;
                        }
                    }
                }
                // An empty name with no validation error leaves the page incomplete.
                if (errorMessage == null) {
                    if (!name.isEmpty()) {
                        setErrorMessage(null);
                        setPageComplete(true);
                    }
                } else {
                    setErrorMessage(errorMessage);
                }
            }
        });

        // When the "Model name in uppercase" preference is set, inserted text is upper-cased
        // during verification, so the modify listener above already sees the upper-case name.
        text.addListener(SWT.Verify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                boolean modelUpperCase = ModelerBaseActivator.getDefault().getPreferenceStore()
                        .getBoolean("Model name in uppercase");
                if (modelUpperCase) {
                    event.text = event.text.toUpperCase();
                }
            }
        });

        setControl(mainComposite);
    }

    /**
     * Takes the package name from the first selected resource's URI; if that URI is invalid the
     * error is logged, packageName stays empty and the method returns false.
     */
    public boolean checkNameExistence() {
        String packageName = "";
        try {
            packageName = URIToolKit.getPackageNameFromURI(selectedPackages.get(0).getURI());
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage());
        }
        String fileName = name;
        List<IRepositoryFile> files = null;
        // The lookup runs only when both package and file name are non-empty; it searches five
        // view and procedure resource types in every workspace, and returns true when at least one
        // file matches.
        if (!packageName.isEmpty() && !fileName.isEmpty()) {
            List<ResourceType> resourceTypes = Arrays.asList(BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
                    BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(), BIResourceType.ANALYTIC_VIEW.getBaseResourceType(),
                    BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(), BIResourceType.PROCEDURE.getBaseResourceType());
            try {
                files = getRepository(selectedPackages.get(0).getURI()).findFiles(resourceTypes, fileName, packageName, new Workspace("*", "*"));
            } catch (RepositoryException e) {
                // A repository failure is logged and marks the page incomplete; files stays null,
                // so the method reports no match.
                ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                setPageComplete(false);
            }

            if (files != null && !files.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IWizardPage getNextPage() {

        ((RefactorWizard) getWizard()).setObjectMove(true); // Set to move

        IAnalyticalObjectsResource analyticalObjectsResource = selectedPackages.get(0);
        try {
            // A new map per call gives each summary page its own summary.
            summary = new HashMap<>();
            RefactorSummaryPage summarypage = new RefactorSummaryPage(Messages.RENAME_XTIT, analyticalObjectsResource, name, selectedPackages, summary,
                    activeObjects);
            ((RefactorWizard) getWizard()).addPage(summarypage);
            return summarypage;
        } catch (InvalidURIException e) {
            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns null if the name field was never edited.
     */
    public String getNewName() {
        return this.name;
    }
}
