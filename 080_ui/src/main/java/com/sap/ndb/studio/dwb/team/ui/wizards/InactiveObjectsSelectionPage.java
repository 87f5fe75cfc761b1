/*
 * Provides a wizard page on which the user picks a repository user and one of that user's
 * workspaces, then checks inactive repository objects to work on. Text fields and enablement are
 * tied to writable model values through a data-binding context. A set of multi-validators decides
 * which controls are enabled and whether the page is complete. Depending on one destination
 * feature flag, the workspace is either picked from a browse dialog and its objects loaded at
 * once, or typed in and loaded with a separate button. User and workspace name lists come from a
 * repository client and are cached per destination. Object loading runs as a cancelable job in the
 * wizard container.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.IRepositoryClientInternal;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.StatusToBooleanConverter;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceDisplayNameToNameConverter;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceDisplayNameValidator;
import com.sap.ndb.studio.dwb.team.ui.internal.databinding.WorkspaceNameToDisplayNameConverter;
import com.sap.ndb.studio.dwb.team.ui.internal.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.viewers.RepositoryContentCheckboxViewerWithButtons;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.databinding.BindingProperties;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.MultiValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Subclasses can pass a page item validator to veto a user and workspace pair, and read the chosen
 * user, workspace and checked object ids through the protected getters.
 */
public class InactiveObjectsSelectionPage extends WizardPage {
    
    /**
     * Name of the dialog settings section, created on demand under the page's settings, that is
     * handed to both value help dialogs.
     */
    private static final String VALUE_HELP_DIALOG_SETTINGS_SECTION = "ValueHelp";
    
    /**
     * Converters and the validator are created in createObservables and must exist before
     * createBindings uses them.
     */
    private Converter workspaceDisplayNameToNameConverter;
    private Converter workspaceNameToDisplayNameConverter;
    private Converter statusToBooleanConverter;
    private Converter objectToNullConverter;
    private Converter objectToEmptyStringConverter;
    private IValidator workspaceDisplayNameValidator;
    
    private final IDestination destination;
    private final IDialogSettings dialogSettings;
    private final IDialogSettings valueHelpDialogSettingsSection;
    /**
     * True only when the feature map holds Boolean.TRUE for listing foreign workspaces; this one
     * flag switches the page between browse-to-load mode and type-then-load mode.
     */
    private final boolean supportsListForeignWorkspaces;
    
    protected final String detailedDescription;
    protected final String userWorkspaceGroupTitle;
    
    /**
     * Cache of user names per destination, filled on the first successful read and reused
     * afterwards.
     */
    private final Map<IDestination, Set<String>> userNamesMap;
    /**
     * Cache of workspace names keyed by destination and workspace owner, so each owner's list is
     * read from the repository once.
     */
    private final Map<Pair<IDestination, String>, Set<String>> workspaceNamesMap;
    private final IPageItemValidator pageItemValidator;
    
    protected Text userNameText;
    protected Label workspaceNameLabel;
    protected Text workspaceNameText;
    protected Button workspaceNameBrowseButton;
    protected Button objectsLoadButton;
    protected Label objectsLabel;
    protected Label objectsStatusLabel;
    protected RepositoryContentCheckboxViewerWithButtons objectsViewer;
    
    protected IObservableValue userNameTextObservable;
    protected IObservableValue workspaceNameTextObservable;
    protected IObservableValue workspaceNameLabelEnablementObservable;
    protected IObservableValue workspaceNameBrowseButtonEnablementObservable;
    protected IObservableValue objectsViewerInputObservable;
    protected IObservableSet objectsViewerCheckedElementsObservable;
    protected IObservableValue objectsViewerEnablementObservable;
    protected IObservableValue objectsLoadButtonEnablementObservable;
    protected IObservableValue objectsLabelEnablementObservable;
    protected IObservableValue objectsStatusLabelEnablementObservable;    
    
    /**
     * Bound to the workspace text field; it lives in a realm that reports itself current on any
     * thread, and clearWorkspaceName writes through it to clear the field.
     */
    protected IObservableValue workspaceNameTextWorkerObservable;
    
    /**
     * Model values: the user name is the uppercased text, the workspace name is the internal name
     * converted from the displayed text.
     */
    protected IObservableValue userNameObservable;
    protected IObservableValue workspaceNameObservable;
    
    protected IObservableValue userNameTextValidatorObservable;
    protected IObservableValue workspaceValidatorObservable;
    protected IObservableValue userNameTextAndWorkspaceValidatorObservable;
    protected IObservableValue pageItemValidatorObservable;
    
    /**
     * Creates a new <code>InactiveObjectsSelectionPage</code>
     * 
     * @param destination the destination from which inactive objects shall be selected
     * @param destinationFeatureMap the map that specifies which repository features are supported by the destination
     * @param dialogSettings the dialog settings that shall be used by the wizard page
     */
    protected InactiveObjectsSelectionPage(String title, String description, IDestination destination, Map<IRepositoryClientInternal.RepositoryFeature, Boolean> destinationFeatureMap, IDialogSettings dialogSettings) {
        // Passes null for the detailed description and the group title, so the page shows neither,
        // and uses an item validator that accepts every workspace.
        this(title, description, null, null, destination, destinationFeatureMap, new PageItemValidatorAdapter(), dialogSettings);
    }
    
    /**
     * Creates a new <code>InactiveObjectsSelectionPage</code>
     * 
     * @param destination the destination from which inactive objects shall be selected
     * @param destinationFeatureMap the map that specifies which repository features are supported by the destination
     * @param pageItemValidator the page item validator that validates the selected user and workspace
     * @param dialogSettings the dialog settings that shall be used by the wizard page
     */
    protected InactiveObjectsSelectionPage(String title, String description, String detailedDescription, String userWorkspaceGroupTitle, IDestination destination, Map<IRepositoryClientInternal.RepositoryFeature, Boolean> destinationFeatureMap, IPageItemValidator pageItemValidator, IDialogSettings dialogSettings) {
        super(Messages.InactiveObjectsSelectionPage_pageName_xtit);
        
        // The feature map must hold an entry for listing foreign workspaces; a map without that
        // key fails here even if the value would be false.
        Assert.isNotNull(destinationFeatureMap, "Parameter destinationFeatureMap must not be null");
        Assert.isLegal(destinationFeatureMap.containsKey(IRepositoryClientInternal.RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES), "Parameter destinationFeatureMap incomplete");
        Assert.isNotNull(dialogSettings, "Parameter dialogSettings must not be null");
        
        setDescription(description);
        setTitle(title);
        
        this.detailedDescription = detailedDescription;
        this.userWorkspaceGroupTitle = userWorkspaceGroupTitle;
        this.destination = destination;
        this.dialogSettings = dialogSettings;
        // Boolean.TRUE.equals treats a null map value the same as false.
        supportsListForeignWorkspaces = Boolean.TRUE.equals(destinationFeatureMap.get(IRepositoryClientInternal.RepositoryFeature.LIST_INACTIVE_FOREIGN_WORKSPACES));
        valueHelpDialogSettingsSection = DialogSettings.getOrCreateSection(dialogSettings, VALUE_HELP_DIALOG_SETTINGS_SECTION);
        userNamesMap = new HashMap<IDestination, Set<String>>();
        workspaceNamesMap = new HashMap<Pair<IDestination, String>, Set<String>>();
        this.pageItemValidator = pageItemValidator;
    }
    
    @Override
    public void createControl(Composite parent) {
        // One binding context holds every binding and the page validator; WizardPageSupport later
        // turns its status into the page message and completion state.
        DataBindingContext dbc = new DataBindingContext();
        
        initializeDialogUnits(parent);
        
        ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        
        // Margins and spacing are given in dialog units and converted to pixels for the current
        // font.
        int hMargin = convertHorizontalDLUsToPixels(7);
        int vMargin = convertVerticalDLUsToPixels(7);
        int vSpacing = convertVerticalDLUsToPixels(4);
        
        Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(3).margins(hMargin, vMargin).applyTo(mainComposite);
        
        // The read-only description row is added only when a detailed description was passed in.
        if (detailedDescription != null) {
            Text detailedDescriptionText = new Text(mainComposite, SWT.READ_ONLY);
            GridDataFactory.fillDefaults().span(3, 1).applyTo(detailedDescriptionText);
            detailedDescriptionText.setText(detailedDescription);
            detailedDescriptionText.setToolTipText(detailedDescription);
        }
        
        Composite userWorkspaceGroupComposite;
        // With a title, the user and workspace controls go into a titled three-column group;
        // without one they sit directly in the main composite's three-column grid.
        if (userWorkspaceGroupTitle != null) {
            Group userWorkspaceGroup = new Group(mainComposite, SWT.SHADOW_NONE);
            GridDataFactory.fillDefaults().span(3, 1).indent(-1, vSpacing).applyTo(userWorkspaceGroup);
            userWorkspaceGroup.setText(userWorkspaceGroupTitle);
            userWorkspaceGroup.setLayout(new GridLayout(3, false));
            userWorkspaceGroupComposite = userWorkspaceGroup;
        } else {
            userWorkspaceGroupComposite = mainComposite;
        }
        
        Label userNameLabel = new Label(userWorkspaceGroupComposite, SWT.NONE);
        userNameLabel.setText(Messages.InactiveObjectsSelectionPage_user_xfld);
        
        userNameText = new Text(userWorkspaceGroupComposite, SWT.BORDER);
        GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(userNameText);
        userNameText.setToolTipText(Messages.InactiveObjectsSelectionPage_user_xtol);
        userNameText.addVerifyListener(new VerifyListener() {
            public void verifyText(VerifyEvent e) {
                // Typed or pasted text is uppercased before it reaches the field, using a fixed
                // locale so the result does not depend on the default locale.
                e.text = e.text.toUpperCase(Locale.ENGLISH);
            }
        });
        
        Button userNameBrowseButton = new Button(userWorkspaceGroupComposite, SWT.NONE);
        setButtonLayoutData(userNameBrowseButton);
        userNameBrowseButton.setText(Messages.InactiveObjectsSelectionPage_userBrowse_xbut);
        userNameBrowseButton.setToolTipText(Messages.InactiveObjectsSelectionPage_userBrowse_xtol);
        userNameBrowseButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // The dialog lists user names from the cache or the repository, with the monitor
                // the dialog passes in; cancelling keeps the current text unchanged.
                ValueHelpDialog<String> dialog = new ValueHelpDialog<String>(getShell(), valueHelpDialogSettingsSection) {
                    protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider, FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor monitor) throws CoreException {
                        Set<String> userNames = readUserNames(destination, monitor);
                        for (String userName : userNames) {
                            contentProvider.add(userName, itemsFilter);
                        }
                    }
                };
                dialog.setTitle(Messages.InactiveObjectsSelectionPage_userBrowse_pageTitle_xtit);
                if (dialog.open() != Window.OK) {
                    return;
                }
                // Setting the text triggers the bindings, which copy it to the user model, clear
                // the workspace field and empty the object tree.
                userNameText.setText(dialog.getSelectedValue());
            }
        });
        
        workspaceNameLabel = new Label(userWorkspaceGroupComposite, SWT.NONE);
        workspaceNameLabel.setText(Messages.InactiveObjectsSelectionPage_workspace_xfld);
        
        workspaceNameText = new Text(userWorkspaceGroupComposite, SWT.BORDER);
        GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(workspaceNameText);
        if (supportsListForeignWorkspaces) {
            workspaceNameText.setToolTipText(Messages.InactiveObjectsSelectionPage_workspace_xtol);
        } else {
            workspaceNameText.setToolTipText(Messages.InactiveObjectsSelectionPage_workspaceWithHint_xtol);
        }
        
        workspaceNameBrowseButton = new Button(userWorkspaceGroupComposite, SWT.NONE);
        setButtonLayoutData(workspaceNameBrowseButton);
        workspaceNameBrowseButton.setText(Messages.InactiveObjectsSelectionPage_workspaceBrowse_xbut);
        workspaceNameBrowseButton.setToolTipText(Messages.InactiveObjectsSelectionPage_workspaceBrowse_xtol);
        workspaceNameBrowseButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // The owner is read once when the button is pressed, so listing, item validation
                // and the later load all use the same user.
                final String workspaceOwner = userNameText.getText();
                ValueHelpDialog<String> dialog = new ValueHelpDialog<String>(getShell(), valueHelpDialogSettingsSection) {
                    protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider, FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor monitor) throws CoreException {
                        Set<String> workspaceNames = readForeignWorkspacesNames(workspaceOwner, destination, monitor);
                        for (String workspaceName : workspaceNames) {
                            contentProvider.add(workspaceName, itemsFilter);
                        }
                    }
                    
                    // Each listed workspace is checked against the page item validator for the
                    // captured owner before it can be chosen.
                    protected IStatus validateItem(Object item) {
                        return pageItemValidator.validateWorkspaceName(workspaceOwner, (String)item);
                    }
                    
                    protected LabelProvider createLabelProvider() {
                        return new LabelProvider() {
                            public String getText(Object element) {
                                // Workspaces are shown by display name while the dialog still
                                // returns the internal name.
                                return (String)workspaceNameToDisplayNameConverter.convert(element);
                            }
                        };
                    }
                };
                dialog.setTitle(Messages.InactiveObjectsSelectionPage_workspaceBrowse_pageTitle_xtit);
                if (dialog.open() != Window.OK) {
                    return;
                }
                // Writing the model value updates the workspace text through its converter
                // binding; the text change then also clears the object tree.
                workspaceNameObservable.setValue(dialog.getSelectedValue());
                // The tree is emptied before loading so a cancelled or failed load leaves no stale
                // objects from the previous workspace.
                objectsViewerInputObservable.setValue(null);
                Set<RepositoryFileId> inactiveObjectIds;
                try {
                    String user = (String)userNameObservable.getValue();
                    String workspace = (String)workspaceNameObservable.getValue();
                    // Runs a forked, cancelable job in the wizard container and blocks until it
                    // finishes.
                    inactiveObjectIds = loadInactiveObjectIds(user, workspace);
                } catch (InterruptedException e) {
                    // A cancelled load leaves the tree empty without an error message.
                    return;
                } catch (InvocationTargetException e) {
                    handleException(e);
                    return;
                }
                objectsViewerInputObservable.setValue(inactiveObjectIds);
                // The tree is expanded fully so every loaded object can be seen and checked.
                objectsViewer.expandAll();
            }
        });
        
        objectsLoadButton = new Button(userWorkspaceGroupComposite, SWT.NONE);
        setButtonLayoutData(objectsLoadButton);
        objectsLoadButton.setText(Messages.InactiveObjectsSelectionPage_loadObjects_xbut);
        objectsLoadButton.setToolTipText(Messages.InactiveObjectsSelectionPage_loadObjects_xtol);
        objectsLoadButton.addSelectionListener(new SelectionAdapter() {
            // In type-then-load mode this is the only way to fill the tree; the steps match the
            // browse handler, minus choosing the workspace.
            public void widgetSelected(SelectionEvent event) {
                objectsViewerInputObservable.setValue(null);
                Set<RepositoryFileId> inactiveObjectIds;
                try {
                    String user = (String)userNameObservable.getValue();
                    String workspace = (String)workspaceNameObservable.getValue();
                    inactiveObjectIds = loadInactiveObjectIds(user, workspace);
                } catch (InterruptedException e) {
                    return;
                } catch (InvocationTargetException e) {
                    handleException(e);
                    return;
                }
                objectsViewerInputObservable.setValue(inactiveObjectIds);
                objectsViewer.expandAll();
            }
        });
        
        // Excluded controls take no grid space: in browse mode the workspace comes only from the
        // browse dialog, so the field is read-only and there is no load button; otherwise the
        // browse button is hidden and the user types the workspace and presses load.
        if (supportsListForeignWorkspaces) {
            ((GridData)objectsLoadButton.getLayoutData()).exclude = true;
            workspaceNameText.setEditable(false);
        } else {
            ((GridData)workspaceNameBrowseButton.getLayoutData()).exclude = true;
        }
        
        // An empty label spanning all columns adds a blank row between the user and workspace
        // controls and the object list.
        GridDataFactory.fillDefaults().span(3, 1).applyTo(new Label(mainComposite, SWT.NONE));
        
        objectsLabel = new Label(mainComposite, SWT.NONE);
        GridDataFactory.fillDefaults().span(3, 1).applyTo(objectsLabel);
        objectsLabel.setText(Messages.InactiveObjectsSelectionPage_inactiveObjects_xfld);
        
        // The viewer runs its own long operations through the wizard container, so they share the
        // wizard's progress area and cancel button.
        objectsViewer = new RepositoryContentCheckboxViewerWithButtons(mainComposite, new IRunnableContext() {
            public void run(boolean fork, boolean cancelable, IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException {
                getWizard().getContainer().run(fork, cancelable, runnable);
            }
        });
        GridDataFactory.fillDefaults().grab(true, true).span(3, 1).applyTo(objectsViewer.getControl());
        objectsViewer.getTreeViewer().getControl().setToolTipText(Messages.InactiveObjectsSelectionPage_inactiveObjects_xtol);
        
        objectsStatusLabel = new Label(mainComposite, SWT.NONE);
        GridDataFactory.fillDefaults().span(3, 1).applyTo(objectsStatusLabel);
        
        // Observables must exist before the bindings are made, and both before WizardPageSupport
        // reads the context's validation status.
        createObservables();
        createBindings(dbc);
        
        WizardPageSupport.create(this, dbc);
        
        setPageDefaults();
        
        // The minimum height is the content's natural height, so the scrolled composite shows a
        // vertical scroll bar once the page is smaller than that.
        scrolledComposite.setMinHeight(mainComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
        Dialog.applyDialogFont(scrolledComposite);
        scrolledComposite.setContent(mainComposite);
        setControl(scrolledComposite);
    }
    
    @Override
    protected IDialogSettings getDialogSettings() {
        // Returns the settings given to the constructor instead of the wizard's own.
        return dialogSettings;
    }
    
    private void createBindings(DataBindingContext dbc) {
        // Copies the uppercased user text into the user model in both directions with no
        // conversion.
        dbc.bindValue(userNameTextObservable, userNameObservable);
        dbc.bindValue(workspaceNameTextObservable, workspaceNameTextWorkerObservable);
        
        if (supportsListForeignWorkspaces) {
            // Target-to-model updates are disabled, so only the validator status flows to the
            // widget, converted to a boolean: the workspace label and browse button are enabled
            // once a user name is present.
            dbc.bindValue(workspaceNameLabelEnablementObservable, userNameTextValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
            dbc.bindValue(workspaceNameBrowseButtonEnablementObservable, userNameTextValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
        } else {
            // In type-then-load mode the load button is enabled only when both the user text and
            // the workspace are valid.
            dbc.bindValue(objectsLoadButtonEnablementObservable, userNameTextAndWorkspaceValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
        }
        
        // clear the workspace field whenever the user name changes
        dbc.bindValue(workspaceNameTextObservable, userNameTextObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(objectToEmptyStringConverter));
        
        // Displayed text is validated, then converted to the internal workspace name for the
        // model; model changes, such as a browse pick, come back converted to the display name.
        dbc.bindValue(workspaceNameTextObservable, workspaceNameObservable, new UpdateValueStrategy().setConverter(workspaceDisplayNameToNameConverter).setAfterGetValidator(workspaceDisplayNameValidator), new UpdateValueStrategy().setConverter(workspaceNameToDisplayNameConverter));
        
        // The object label, status label and tree are enabled only while user and workspace both
        // validate.
        dbc.bindValue(objectsLabelEnablementObservable, userNameTextAndWorkspaceValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
        dbc.bindValue(objectsStatusLabelEnablementObservable, userNameTextAndWorkspaceValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
        dbc.bindValue(objectsViewerEnablementObservable, userNameTextAndWorkspaceValidatorObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(statusToBooleanConverter));
        
        // Any edit of the user or workspace text writes null into the viewer input, which clears
        // the tree and its checks, so objects from an earlier selection cannot be submitted.
        dbc.bindValue(objectsViewerInputObservable, userNameTextObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(objectToNullConverter));
        dbc.bindValue(objectsViewerInputObservable, workspaceNameTextObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(objectToNullConverter));
        
        // The page validator is the status the wizard shows, and it decides whether the page is
        // complete.
        dbc.addValidationStatusProvider(pageValidator);
    }
    
    private void createObservables() {
        userNameObservable = new WritableValue();
        userNameTextObservable = WidgetProperties.text(SWT.Modify).observe(userNameText);
        workspaceNameObservable = new WritableValue();
        // Kept in the worker realm so that clearWorkspaceName can set it from any thread, not only
        // from the display thread.
        workspaceNameTextWorkerObservable = new WritableValue(new WorkerRealm());
        workspaceNameTextObservable = WidgetProperties.text(SWT.Modify).observe(workspaceNameText);
        workspaceNameLabelEnablementObservable = WidgetProperties.enabled().observe(workspaceNameLabel);
        workspaceNameBrowseButtonEnablementObservable = WidgetProperties.enabled().observe(workspaceNameBrowseButton);
        objectsLoadButtonEnablementObservable = WidgetProperties.enabled().observe(objectsLoadButton);
        objectsLabelEnablementObservable = WidgetProperties.enabled().observe(objectsLabel);
        objectsStatusLabelEnablementObservable = WidgetProperties.enabled().observe(objectsStatusLabel);        
        objectsViewerEnablementObservable = WidgetProperties.enabled().observe(objectsViewer.getControl());
        objectsViewerCheckedElementsObservable = ViewerProperties.checkedElements(RepositoryFileId.class).observe(objectsViewer);
        // Each multi-validator is exposed as an observable status so bindings and other validators
        // can react to it.
        userNameTextValidatorObservable = BindingProperties.validationStatus().observe(userNameTextValidator);
        workspaceValidatorObservable = BindingProperties.validationStatus().observe(workspaceValidator);
        pageItemValidatorObservable = BindingProperties.validationStatus().observe(pageItemMultiValidator);
        // Combined status: returns the user text status if it is not OK, else the workspace status
        // if it is not OK, else OK; used for the object controls and the load button.
        userNameTextAndWorkspaceValidatorObservable = BindingProperties.validationStatus().observe(new MultiValidator() {
            protected IStatus validate() {
                IStatus status = (IStatus)userNameTextValidatorObservable.getValue();
                if (!status.isOK()) return status;
                status = (IStatus)workspaceValidatorObservable.getValue();
                if (!status.isOK()) return status;
                return Status.OK_STATUS;
            }
        });
        objectsViewerInputObservable = new WritableValue() {
            // Skips the normal stored value and drives the viewer directly: checks and the status
            // label are cleared first, then a non-null set is copied into a new set of ids and
            // shown. An empty set, for example after loading a workspace with 0 inactive objects,
            // also shows the no-objects message; null just shows an empty tree with no message.
            public void doSetValue(Object value) {
                objectsViewerCheckedElementsObservable.clear();
                objectsStatusLabel.setText("");
                if (value != null) {
                    Set<?> objects = (Set<?>)value;
                    Set<RepositoryFileId> inactiveObjects = new HashSet<RepositoryFileId>(objects.size());
                    for (Object object : objects) {
                        inactiveObjects.add((RepositoryFileId)object);
                    }
                    objectsViewer.setInput(inactiveObjects);
                    if (inactiveObjects.size() == 0) {
                        objectsStatusLabel.setText(Messages.InactiveObjectsSelectionPage_noInactiveObjectsFound_xmsg);
                    }
                } else {
                    objectsViewer.setInput(new HashSet<RepositoryFileId>());
                }
            }
        };
        
        workspaceDisplayNameToNameConverter = new WorkspaceDisplayNameToNameConverter();
        workspaceNameToDisplayNameConverter = new WorkspaceNameToDisplayNameConverter();
        statusToBooleanConverter = new StatusToBooleanConverter();
        workspaceDisplayNameValidator = new WorkspaceDisplayNameValidator();
        
        // Turns any change into null; used with the viewer input bindings so every text edit
        // empties the tree.
        objectToNullConverter = new Converter(Object.class, Object.class) {
            public Object convert(Object fromObject) {
                return null;
            }
        };
        // Turns any change into an empty string; used so a change of user name clears the
        // workspace text.
        objectToEmptyStringConverter = new Converter(Object.class, String.class) {
            public Object convert(Object fromObject) {
                return "";
            }
        };
    }
    
    private void setPageDefaults() {
        // The user name field gets focus first, since every other control depends on it.
        userNameText.setFocus();
    }
    
    /**
     * Returns the name of the user selected on this wizard page
     * 
     * @return the name of the user as selected on this wizard page
     */
    protected String getSelectedUserName() {
        return (String)userNameObservable.getValue();
    }
    
    /**
     * Returns the name of the workspace selected on this wizard page
     * 
     * @return the name of the workspace as selected on this wizard page
     */
    protected String getSelectedWorkspaceName() {
        // Holds the internal name converted from the displayed text, not the text as shown.
        return (String)workspaceNameObservable.getValue();
    }
    
    protected Set<RepositoryFileId> getSelectedInactiveObjects() {
        // Copies the checked elements into a new set, keeping only RepositoryFileId instances;
        // other checked elements are dropped.
        Set<RepositoryFileId> inactiveObjects = new HashSet<RepositoryFileId>(objectsViewerCheckedElementsObservable.size());
        Object[] checkedElements = objectsViewerCheckedElementsObservable.toArray();
        for (Object checkedElement : checkedElements) {
            if (checkedElement instanceof RepositoryFileId) {
                inactiveObjects.add((RepositoryFileId)checkedElement);
            }
        }
        return inactiveObjects;
    }
    
    protected void clearWorkspaceName() {
        // Writes null through the worker observable, whose binding then updates the workspace text
        // field.
        workspaceNameTextWorkerObservable.setValue(null);
    }

    protected Set<String> readUserNames(IDestination destination, IProgressMonitor monitor) throws CoreException {
        // On a cache miss the names are read with a new active-scope client; if the read throws
        // CoreException nothing is cached and the next call tries again.
        Set<String> userNames = userNamesMap.get(destination);
        if (userNames == null) {
            userNames = createActiveRepositoryClient(destination).readUserNames(monitor);
            userNamesMap.put(destination, userNames);
        }
        return userNames;
    }
    
    protected Set<String> readForeignWorkspacesNames(String workspaceOwner, IDestination destination, IProgressMonitor monitor) throws CoreException {
        // The cache key pairs destination and owner, so the same owner on two destinations gets
        // two separate entries.
        Pair<IDestination, String> destinationWorkspaceOwnerPair = new Pair<IDestination, String>(destination, workspaceOwner);
        Set<String> workspaceNames = workspaceNamesMap.get(destinationWorkspaceOwnerPair);
        if (workspaceNames == null) {
            workspaceNames = createActiveRepositoryClient(destination).readForeignWorkspacesNames(workspaceOwner, monitor);
            workspaceNamesMap.put(destinationWorkspaceOwnerPair, workspaceNames);
        }
        return workspaceNames;
    }
    
    protected Set<RepositoryFileId> loadInactiveObjectIds(String user, String workspace) throws InvocationTargetException, InterruptedException {
        // Carries the result from the container's worker thread back to the calling thread after
        // run returns.
        final AtomicReference<Set<IRepositoryFile>> inactiveFilesRef = new AtomicReference<Set<IRepositoryFile>>();
        IRunnableWithProgress readAllInactiveFilesRunnable = new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                try {
                    IRepositoryClient repositoryClient = createActiveRepositoryClient(destination);
                    inactiveFilesRef.set(repositoryClient.readAllInactiveFiles(user, workspace, 0, monitor));
                } catch (OperationCanceledException e) {
                    throw new InterruptedException();
                } catch (CoreException e) {
                    // Repository errors are wrapped so the container passes them out, and the
                    // caller's handleException shows their message.
                    throw new InvocationTargetException(e);
                }
            }
        };
        // Forked and cancelable; the call blocks until the job ends and rethrows its
        // InterruptedException or InvocationTargetException, so the result is read only after a
        // successful run.
        getContainer().run(true, true, readAllInactiveFilesRunnable);
        Set<RepositoryFileId> inactiveObjectIds = new HashSet<RepositoryFileId>();
        // Only the ids of the returned files are kept, and those ids become the viewer's input.
        for (IRepositoryFile inactiveFile : inactiveFilesRef.get()) {
            inactiveObjectIds.add(inactiveFile.getId());
        }
        return inactiveObjectIds;
    }
    
    private IRepositoryClient createActiveRepositoryClient(IDestination destination) {
        // Each call looks up the factory service and builds a new client for the destination in
        // active scope; no client is reused between calls.
        IRepositoryClientFactory factory = (IRepositoryClientFactory)ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
        return factory.createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
    }
    
    private void handleException(InvocationTargetException e) {
        Throwable cause = e.getCause();
        // A repository error shows its own message on the page and the wizard stays usable.
        if (cause instanceof CoreException) {
            setErrorMessage(cause.getLocalizedMessage());
            return;
        } else if (cause instanceof RuntimeException) {
            setErrorMessage(Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG);
            // An unexpected runtime exception shows a generic message and is rethrown to the event
            // loop.
            throw (RuntimeException)cause;
        } else {
            setErrorMessage(Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG);
            // Any other cause, such as an Error or another checked exception, shows the generic
            // message and is written to the plugin log.
            logThrowable(cause);
        }
    }
    
    private void logThrowable(Throwable t) {
        DwbTeamUiPlugin.getLogger().log(t.getLocalizedMessage(), t);
    }
    
    protected ValidationStatusProvider userNameTextValidator = new MultiValidator() {
        protected IStatus validate() {
            String userNameText = (String)userNameTextObservable.getValue();
            // An empty user name is the only failing case, so any non-empty text passes here.
            if (userNameText.length() == 0) {
                return ValidationStatus.error(Messages.InactiveObjectsSelectionPage_selectUser_xmsg);
            }
            return ValidationStatus.ok();
        }
    };
    
    /**
     * Checks in order: the workspace text must be non-empty, then the display name must be valid,
     * then the page item validator must accept the user and workspace model values; the first
     * failing status is returned.
     */
    protected ValidationStatusProvider workspaceValidator = new MultiValidator() {
        protected IStatus validate() {
            String userName = (String)userNameObservable.getValue();
            String workspaceNameText = (String)workspaceNameTextObservable.getValue();
            String workspaceName = (String)workspaceNameObservable.getValue();
            if (workspaceNameText.length() == 0) {
                return ValidationStatus.error(Messages.InactiveObjectsSelectionPage_selectWorkspace_xmsg);
            }
            IStatus status = workspaceDisplayNameValidator.validate(workspaceNameText);
            if (!status.isOK()) return status;
            status = pageItemValidator.validateWorkspaceName(userName, workspaceName);
            if (!status.isOK()) return status;
            return ValidationStatus.ok();
        }
    };
    
    /**
     * Runs only the page item validator on the model values, so subclasses can block a pair after
     * a browse pick or typed entry.
     */
    protected ValidationStatusProvider pageItemMultiValidator = new MultiValidator() {
        protected IStatus validate() {
            String userName = (String)userNameObservable.getValue();
            String workspaceName = (String)workspaceNameObservable.getValue();
            IStatus status = pageItemValidator.validateWorkspaceName(userName, workspaceName);
            if (!status.isOK()) return status;
            return ValidationStatus.ok();
        }
    };
    
    protected ValidationStatusProvider pageValidator = new MultiValidator() {
        // Combines all statuses in order: user text, workspace, page item, then at least one
        // checked object. For example, with a valid user and workspace and zero checked objects,
        // the page reports the select-objects error and cannot complete.
        protected IStatus validate() {
            IStatus status = (IStatus)userNameTextValidatorObservable.getValue();
            if (!status.isOK()) return status;
            status = (IStatus)workspaceValidatorObservable.getValue();
            if (!status.isOK()) return status;
            status = (IStatus)pageItemValidatorObservable.getValue();
            if (!status.isOK()) return status;
            if (objectsViewerCheckedElementsObservable.size() == 0) {
                return ValidationStatus.error(Messages.InactiveObjectsSelectionPage_selectInactiveObjects_xmsg);
            }
            return ValidationStatus.ok();
        }
    };
    
    /**
     * Validates the workspace name selected for a workspace owner.
     */
    protected interface IPageItemValidator {
        IStatus validateWorkspaceName(String wokspaceOwner, String wokspaceName);
    }
    
    /**
     * Default implementation that accepts every owner and workspace pair.
     */
    protected static class PageItemValidatorAdapter implements IPageItemValidator {
        public IStatus validateWorkspaceName(String wokspaceOwner, String wokspaceName) {
            return Status.OK_STATUS;
        }
    }
    
    /**
     * A realm whose isCurrent always returns true, so observables in it can be read and written
     * from any thread without realm checks failing.
     */
    private static class WorkerRealm extends Realm {
        public boolean isCurrent() {
            return true;
        }
    }
    
}
