/*
 * Wizard page that shows a folder field with a browse button and a role name field, and serves as
 * the view for NewRoleWizardPresenter. Each edit and each browse click is published as a property
 * change to registered listeners. The presenter, created at the end of createControl, receives the
 * page and can call its view methods to set text, show errors or register a finish operation. When
 * the wizard finishes it calls finish, which runs that registered operation. runFinishOperation
 * and openEditor are the services the page offers for that work.
 */
package com.sap.ndb.studio.dwb.dt.roles.ui.wizards;

import com.sap.ndb.studio.dwb.dt.roles.i18n.Messages;
import com.sap.ndb.studio.dwb.dt.roles.wizards.INewRoleWizardView;
import com.sap.ndb.studio.dwb.dt.roles.wizards.NewRoleWizardPresenter;
import com.sap.ndb.studio.dwb.dt.roles.wizards.Operation;
import com.sap.ndb.studio.dwb.dt.roles.wizards.OperationWithParam;
import com.sap.ndb.studio.dwb.dt.roles.wizards.RoleDefinitionFile;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.eclipse.ui.ide.IDE;

/**
 * The page of the new role wizard: the folder and the name of the role. Its presenter checks the
 * input and creates the role definition file on finish.
 */
public class NewRoleWizardPage extends WizardPage implements INewRoleWizardView {

  /**
   * Delivers the page's events to whatever listeners were registered through the add methods
   * below.
   */
  private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  private final IStructuredSelection selection;

  private Text containerText;

  private Text roleNameText;

  /**
   * Set through setFinishCallback; finish returns false while it is null.
   */
  private Operation<Boolean> finishCallback;

  /**
   * Creates the page for the given selection, whose folder becomes the initial container.
   * 
   * @param selection
   *          the selection the wizard was started on.
   */
  public NewRoleWizardPage(IStructuredSelection selection) {
    super("newRolePage"); //$NON-NLS-1$
    this.selection = selection;
    setTitle(Messages.NewRoleWizard_TITLE_XTIT);
    setDescription(Messages.NewRoleWizard_PAGE_DESCRIPTION_XMSG);
  }

  @Override
  public void createControl(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    // Three columns: the first row holds a label, the text field and the browse button, and on the
    // second row the name field spans the last two columns.
    composite.setLayout(new GridLayout(3, false));

    new Label(composite, SWT.NONE).setText(Messages.NewRoleWizard_CONTAINER_XFLD);
    containerText = new Text(composite, SWT.BORDER | SWT.SINGLE);
    containerText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // The old value is passed as null, so PropertyChangeSupport never suppresses the event as
    // unchanged and each keystroke reaches the listeners.
    containerText.addModifyListener(e -> propertyChangeSupport.firePropertyChange(P_CONTAINER_NAME, null,
        containerText.getText()));
    Button browseButton = new Button(composite, SWT.PUSH);
    browseButton.setText(Messages.NewRoleWizard_BROWSE_XBUT);
    browseButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // The button event carries no data. It only asks the listeners to react, for example by
        // calling showBrowseDialog.
        propertyChangeSupport.firePropertyChange(P_BROWSE_BUTTON, null, Boolean.TRUE);
      }
    });

    new Label(composite, SWT.NONE).setText(Messages.NewRoleWizard_ROLE_NAME_XFLD);
    roleNameText = new Text(composite, SWT.BORDER | SWT.SINGLE);
    GridData nameData = new GridData(GridData.FILL_HORIZONTAL);
    nameData.horizontalSpan = 2;
    roleNameText.setLayoutData(nameData);
    roleNameText.addModifyListener(e -> propertyChangeSupport.firePropertyChange(P_ROLE_NAME, null,
        roleNameText.getText()));

    setControl(composite);
    // The page is complete once the presenter has checked the input, which it does as soon as the
    // initial folder is set.
    setPageComplete(false);
    RoleDefinitionFile roleDefinition = new RoleDefinitionFile();
    // The default name is written before the presenter is created.
    roleNameText.setText(roleDefinition.getRoleName());
    // Created only after both text fields exist, because the view methods it may call write into
    // them.
    new NewRoleWizardPresenter(this, roleDefinition);
    roleNameText.setFocus();
  }

  /**
   * Runs the presenter's finish operation.
   * 
   * @return <code>true</code> if the role file was created.
   */
  public boolean finish() {
    // A missing callback means no finish operation was registered. Returning false then keeps the
    // wizard open.
    return finishCallback != null && finishCallback.perform().booleanValue();
  }

  @Override
  public String getRoleName() {
    return roleNameText.getText();
  }

  @Override
  public void setRoleName(String value) {
    roleNameText.setText(value);
  }

  @Override
  public String getContainerName() {
    return containerText.getText();
  }

  @Override
  public void setContainerName(String containerPath) {
    containerText.setText(containerPath);
  }

  @Override
  public void setFinishCallback(Operation<Boolean> operation) {
    finishCallback = operation;
  }

  @Override
  public void openEditor(IFile file) {
    try {
      // Opens the file in the active page and activates the editor; a failure is shown in an error
      // dialog rather than thrown.
      IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file, true);
    } catch (PartInitException e) {
      showErrorDialog(Messages.NewRoleWizard_ERROR_XMSG, e.getMessage());
    }
  }

  @Override
  public void runFinishOperation(final OperationWithParam<Object, IProgressMonitor> operation)
      throws InvocationTargetException, InterruptedException {
    // Not forked: the operation opens the editor of the new file, which needs the UI thread.
    getContainer().run(false, false, new IRunnableWithProgress() {
      @Override
      public void run(IProgressMonitor monitor) throws InvocationTargetException {
        operation.perform(monitor);
      }
    });
  }

  @Override
  public void showErrorDialog(String title, String message) {
    MessageDialog.openError(getShell(), title, message);
  }

  @Override
  public void showBrowseDialog() {
    // The current text is resolved against the workspace root. Only an existing folder or project
    // preselects the dialog; anything else starts it with no selection.
    IResource current = ResourcesPlugin.getWorkspace().getRoot().findMember(getContainerName());
    ContainerSelectionDialog dialog = new ContainerSelectionDialog(getShell(),
        current instanceof IContainer ? (IContainer) current : null, false,
        Messages.NewRoleWizard_SELECT_CONTAINER_XMSG);
    // The result is read only after OK, and only a single chosen path is taken. Setting it fires
    // the same change event as typing.
    if (dialog.open() == Window.OK && dialog.getResult().length == 1) {
      setContainerName(((IPath) dialog.getResult()[0]).toString());
    }
  }

  @Override
  public void setPageErrorMessage(String message) {
    setErrorMessage(message);
  }

  @Override
  public String getInitialContainerName() {
    // Only the first selected element is used, and only if it adapts to a workspace resource.
    if (selection != null && selection.getFirstElement() instanceof IAdaptable) {
      IResource resource = ((IAdaptable) selection.getFirstElement()).getAdapter(IResource.class);
      if (resource != null) {
        // A selected file yields its parent folder; for example, selecting /proj/roles/a.hdbrole
        // gives /proj/roles.
        IContainer container = resource instanceof IContainer ? (IContainer) resource : resource.getParent();
        return container.getFullPath().toString();
      }
    }
    // Without a usable selection the folder field starts empty, for the user to fill in.
    return ""; //$NON-NLS-1$
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  @Override
  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    // Listeners registered with a property name hear only events for that property, such as the
    // role name.
    propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }

  @Override
  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
  }
}
