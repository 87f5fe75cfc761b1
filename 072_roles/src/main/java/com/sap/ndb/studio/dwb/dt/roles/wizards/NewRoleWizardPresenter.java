package com.sap.ndb.studio.dwb.dt.roles.wizards;

import com.sap.ndb.studio.dwb.dt.roles.i18n.Messages;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Class supporting the presenter role in this wizard.<br />
 * It listen for the view and model changes and updates them, so that the UI keeps consistent with the model. In
 * the same way, on 'finish' operation it triggers the creation of the new role with the specified attributes.
 * 
 * @see #roleDefinition
 * @see #view
 * 
 */
public class NewRoleWizardPresenter implements PropertyChangeListener {
  /**
   * Constant defining the plugin ID containing this presenter.
   */
  public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.dt.roles.ui";
  /**
   * The view interface of this wizard.
   */
  INewRoleWizardView view;
  /**
   * The data of the new role to be created.
   */
  RoleDefinitionFile roleDefinition;

  /**
   * Constructor initializing the wizard view with the page data.
   * 
   * @param view
   *          the view of the wizard to be displayed.
   * @param newRole
   *          the file data where the newly created role should be placed.
   */
  public NewRoleWizardPresenter(INewRoleWizardView view, RoleDefinitionFile newRole) {
    // Observers must be registered before triggerInitializeView so the model change events it
    // fires reach propertyChange and get copied into the view.
    this.view = view;
    roleDefinition = newRole;
    view.setFinishCallback(getFinishCallbackOperation());
    registerObservers();
    triggerInitializeView();
  }

  /**
   * Registers all change property listeners.
   */
  private void registerObservers() {
    view.addPropertyChangeListener(INewRoleWizardView.P_ROLE_NAME, this);
    view.addPropertyChangeListener(INewRoleWizardView.P_CONTAINER_NAME, this);
    view.addPropertyChangeListener(INewRoleWizardView.P_BROWSE_BUTTON, this);
    roleDefinition.addPropertyChangeListener(RoleDefinitionFile.P_ROLE_NAME, this);
    roleDefinition.addPropertyChangeListener(RoleDefinitionFile.P_CONTAINER_NAME, this);
  }

  /**
   * Initializes the view with the data of the current role definition.
   */
  private void triggerInitializeView() {
    // Setting the current name back onto the model is what pushes the model's role name into the
    // view, through the model change listener.
    roleDefinition.setRoleName(roleDefinition.getRoleName());
    // The initial container comes from the view, not the model, whose container name is null until
    // this call.
    roleDefinition.setContainerName(view.getInitialContainerName());
  }

  /**
   * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent event) {
    String property = event.getPropertyName();
    // View and model property names differ, but the source check also keeps view events from being
    // handled as model events.
    if (event.getSource() == view) {
      if (INewRoleWizardView.P_ROLE_NAME.equalsIgnoreCase(property)) {
        handleViewInputChanged();
      }
      if (INewRoleWizardView.P_CONTAINER_NAME.equalsIgnoreCase(property)) {
        handleViewInputChanged();
      }
      if (INewRoleWizardView.P_BROWSE_BUTTON.equalsIgnoreCase(property)) {
        view.showBrowseDialog();
      }
    }
    if (event.getSource() == roleDefinition) {
      if (RoleDefinitionFile.P_ROLE_NAME.equalsIgnoreCase(property)) {
        String newRoleName = roleDefinition.getRoleName();
        // Comparing before setting ends the round trip: a view change updates the model, the model
        // event returns here, and the values already match.
        if (!newRoleName.equals(view.getRoleName())) {
          view.setRoleName(newRoleName);
        }
      }
      if (RoleDefinitionFile.P_CONTAINER_NAME.equalsIgnoreCase(property)) {
        String containerName = roleDefinition.getContainerName();
        if (!containerName.equals(view.getContainerName())) {
          view.setContainerName(containerName);
        }
      }
    }
  }

  /**
   * Creates the operation to be executed when finish is pressed.
   * 
   * @return the function to create the file.
   */
  final Operation<Boolean> getFinishCallbackOperation() {
    return new FinishCallbackOperation();
  }

  /**
   * The operation executed when finish is pressed. <br>
   * It runs the finish operation and reports errors to the view.
   */
  final class FinishCallbackOperation implements Operation<Boolean> {
    /**
     * @see com.sap.ndb.studio.dwb.dt.roles.wizards.Operation#perform()
     */
    @Override
    public Boolean perform() {
      String containerName = roleDefinition.getContainerName();
      try {
        // Out-parameter for the finish operation, which is run through the view and only returns a
        // placeholder object.
        AtomicReference<Boolean> fileAlreadyExistsRef = new AtomicReference<Boolean>(false);
        view.runFinishOperation(getFinishOperation(containerName, roleDefinition, fileAlreadyExistsRef));
        // An existing file keeps the wizard open and shows an error on the page instead of a
        // dialog.
        if (fileAlreadyExistsRef.get()) {
          String fileName = roleDefinition.getFileName();
          view.setPageErrorMessage(MessageFormat.format(Messages.NewRoleWizard_FILE_ALREADY_EXISTS_XMSG,
              fileName));
          return false;
        }
      } catch (InterruptedException e) {
        // Cancellation returns false without any message.
        return false;
      } catch (InvocationTargetException e) {
        // Shows the wrapped cause, such as a CoreException from createFile, rather than the
        // wrapper.
        Throwable realException = e.getTargetException();
        view.showErrorDialog(Messages.NewRoleWizard_ERROR_XMSG, realException.getMessage());
        return false;
      }
      return true;
    }

    /**
     * Returns the finish operation.
     * 
     * @param containerName
     *          the container name. The container is an existing folder in the workspace.
     * @param newRoleFileData
     *          the data of the new role. This information contains the file name and the package name.
     * @param fileAlreadyExistsRef
     *          the result of the finish operation.
     * @return the operation to be performed.
     */
    OperationWithParam<Object, IProgressMonitor> getFinishOperation(String containerName,
        RoleDefinitionFile newRoleFileData, AtomicReference<Boolean> fileAlreadyExistsRef) {
      return new FinishOperation(fileAlreadyExistsRef, newRoleFileData);
    }
  }

  /**
   * The finish operation that creates the role and opens the editor if the role is successfully created.
   */
  final class FinishOperation implements OperationWithParam<Object, IProgressMonitor> {
    /**
     * The reference to the check whether the file already exists. If it already exists, it is <b>true</b>,
     * otherwise it is <b>false</b>.
     */
    private final AtomicReference<Boolean> fileAlreadyExistsRef;
    /**
     * The data of the role to create.
     */
    private RoleDefinitionFile roleDef;

    /**
     * Creates the operation.
     * 
     * @param fileAlreadyExistsRef
     *          the reference that is set to <b>true</b> if the file already exists.
     * @param roleDef
     *          the data of the new role. This information contains the file name and the package name.
     */
    public FinishOperation(AtomicReference<Boolean> fileAlreadyExistsRef, RoleDefinitionFile roleDef) {
      this.fileAlreadyExistsRef = fileAlreadyExistsRef;
      this.roleDef = roleDef;
    }

    /**
     * @see com.sap.ndb.studio.dwb.dt.roles.wizards.OperationWithParam#perform(java.lang.Object)
     */
    @Override
    public Object perform(IProgressMonitor monitor) throws InvocationTargetException {
      try {
        performFinishTasks(monitor);
      } catch (CoreException e) {
        // Wrapped so it fits the OperationWithParam signature; FinishCallbackOperation unwraps it
        // again.
        throw new InvocationTargetException(e);
      } finally {
        // Runs on success, error and early return alike.
        monitor.done();
      }
      return new Object();
    }

    /**
     * Performs the operations associated with the 'finish' operation.
     * 
     * @param monitor
     *          the progress monitor used for the various tasks.
     * @throws CoreException
     *           if the container does not exist or the file cannot be created.
     */
    void performFinishTasks(final IProgressMonitor monitor) throws CoreException {
      // Two work units in total: one for creating the file, one for opening the editor.
      monitor.beginTask(MessageFormat.format(Messages.NewRoleWizard_CREATING_FILE_XMSG, roleDef
          .getRoleName()), 2);
      IFile file = createFile(roleDef.getContainerName(), roleDef, new SubProgressMonitor(monitor, 1));
      monitor.worked(1);
      // createFile returns null only when the file already exists, so no editor is opened and the
      // caller reports the clash.
      if (file == null) {
        fileAlreadyExistsRef.set(true);
        return;
      }
      monitor.setTaskName(Messages.NewRoleWizard_OPENING_FILE_XMSG);
      view.openEditor(file);
      monitor.worked(1);
    }

    /**
     * Returns the name of the file to be created.
     * 
     * @return the name of the file to be created.
     */
    public String getFileName() {
      return roleDef.getRoleName();
    }

    /**
     * Returns the name of the container in which the new file will be created.
     * 
     * @return the name of the container.
     */
    public String getContainerName() {
      return roleDef.getContainerName();
    }

  }

  /**
   * Creates the role definition file in the given container.<br />
   * If the container does not exist, an exception is thrown.
   * 
   * @param containerName
   *          the container name.
   * @param roleDef
   *          the data of the new role. This information contains the file name and the package name.
   * @param monitor
   *          the progress monitor.
   * @return the created file, or <b>null</b> if the file already exists.
   * @throws CoreException
   *           if the container does not exist or the file cannot be created.
   */
  private IFile createFile(String containerName, RoleDefinitionFile roleDef, IProgressMonitor monitor)
      throws CoreException {
    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    IResource resource = root.findMember(new Path(containerName));
    if (resource == null || !resource.exists() || !(resource instanceof IContainer)) {
      // throwCoreException always throws, so the cast below is only reached for an existing
      // container.
      throwCoreException(MessageFormat.format(Messages.NewRoleWizard_CONTAINER_DOESNT_EXIST_XMSG,
          containerName));
    }
    IContainer container = (IContainer) resource;
    String fileNameWithExtension = roleDef.getFileName();
    final IFile file = container.getFile(new Path(fileNameWithExtension));
    // The stream is obtained before the existence check so the finally block closes it on every
    // path, including the early null return.
    InputStream fileContent = roleDef.getFileContent();
    try {
      if (file.exists()) {
        return null;
      }
      // force=true creates the file even if the workspace is out of sync with the file system.
      file.create(fileContent, true, monitor);
    } finally {
      try {
        fileContent.close();
      } catch (IOException e) {
        // Nothing to do
      }
    }
    return file;
  }

  /**
   * Throws the exception with the given message.
   * 
   * @param message
   *          the message for the exception to throw.
   * @throws CoreException
   *           with the given message.
   */
  private void throwCoreException(String message) throws CoreException {
    IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, IStatus.OK, message, null);
    throw new CoreException(status);
  }

  /**
   * Validates the container name and role name entered in the view. If both are valid, the model is updated and
   * the page is completed; otherwise the page status message is updated accordingly.
   */
  private void handleViewInputChanged() {
    // Either field's change revalidates both fields. Checks run in order and only the first
    // failure is shown.
    String containerName = view.getContainerName();
    IResource container = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(containerName));
    String roleName = view.getRoleName();

    if (containerName.length() == 0) {
      updatePageStatus(Messages.NewRoleWizard_SPECIFY_CONTAINER_XMSG);
      return;
    }
    if (container == null) {
      updatePageStatus(Messages.NewRoleWizard_CONTAINER_MUST_EXIST_XMSG);
      return;
    }
    if (!container.isAccessible()) {
      updatePageStatus(Messages.NewRoleWizard_PROJECT_MUST_BE_WRITABLE_XMSG);
      return;
    }
    if (roleName.length() == 0) {
      updatePageStatus(Messages.NewRoleWizard_ROLE_NAME_NOT_SPECIFIED_XMSG);
      return;
    }
    if (!isRoleNameValid(roleName)) {
      updatePageStatus(MessageFormat.format(Messages.NewRoleWizard_ROLE_NAME_MUST_BE_VALID_XMSG, roleName));
      return;
    }

    // The model is updated only when all checks pass, so it never holds rejected input. The events
    // it fires find the view already equal.
    roleDefinition.setContainerName(containerName);
    roleDefinition.setRoleName(roleName);
    updatePageStatus(null);
  }

  /**
   * Checks whether the role name is valid, i.e. it starts with a letter followed by word characters only.
   * 
   * @param roleName
   *          the role name.
   * @return <code>true</code> if the given role name is valid, <code>false</code> otherwise.
   */
  private boolean isRoleNameValid(String roleName) {
    // The whole string must match: one ASCII letter first, then letters, digits or underscores.
    // "Admin_1" passes, "1admin" and "my-role" fail.
    return roleName.matches("[a-zA-Z]+[\\w]*");
  }

  /**
   * Updates the view with the given error message. If the given message is not null, the page is marked
   * incomplete. Otherwise it is completed.
   * 
   * @param message
   *          the message to put; could be <b>null</b>.
   */
  private void updatePageStatus(String message) {
    view.setPageErrorMessage(message);
    // A null message clears the error and enables finishing.
    view.setPageComplete(message == null);
  }
}
