package com.sap.ndb.studio.dwb.dt.roles.wizards;

import com.sap.ndb.studio.common.IPropertyChangeAware;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The view interface for the new role wizard.<br />
 * It allows to set/get the typed content in order to create the role.
 * 
 */
public interface INewRoleWizardView extends IPropertyChangeAware {

  /**
   * Constant containing the field name associated with the role name.
   */
  String P_ROLE_NAME = "viewRoleName";
  /**
   * Constant containing the field name associated with the container name.
   */
  String P_CONTAINER_NAME = "viewContainerName";

  /**
   * Constant containing the field name associated with the browse button of the page.
   */
  String P_BROWSE_BUTTON = "browseButton";

  /**
   * Gets the value of the role name field.
   * 
   * @return the value of the role name field.
   */
  String getRoleName();

  /**
   * Set the value of the role name field.
   * 
   * @param value
   *          the value to set.
   */
  void setRoleName(String value);

  /**
   * Get the value of the container. The container name is the folder or project that will contain the role
   * definition.
   * 
   * @return the value of the container name.
   */
  String getContainerName();

  /**
   * Sets the value of the container name.
   * 
   * @param containerPath
   *          the value to set.
   */
  void setContainerName(String containerPath);

  /**
   * Sets an operation to perform when pressing finish.
   * 
   * @param operation
   *          the operation to perform, or null to remove the operation.
   */
  void setFinishCallback(Operation<Boolean> operation);

  /**
   * Opens the editor for the newly created file.
   * 
   * @param file
   *          the file to open in an editor.
   */
  void openEditor(IFile file);

  /**
   * Perform a long operation during finish.
   * 
   * @param operation
   *          the operation to perform.
   * @throws InvocationTargetException
   *           if an exception occurs during the execution of an action.
   * @throws InterruptedException
   *           if the operation is cancelled.
   */
  void runFinishOperation(OperationWithParam<Object, IProgressMonitor> operation) throws InvocationTargetException,
      InterruptedException;

  /**
   * Displays an error dialog with the given title and message.
   * 
   * @param title
   *          the title of the error dialog.
   * @param message
   *          the message of the error dialog.
   */
  public void showErrorDialog(String title, String message);

  /**
   * Show the dialog to choose the package.
   */
  void showBrowseDialog();

  /**
   * Sets the error message for the page wizard.
   * 
   * @param message
   *          the message to display.
   */
  void setPageErrorMessage(String message);

  /**
   * Sets the page 'completed'.
   * 
   * @param complete
   *          <code>true</code> if the operation finished.
   */
  void setPageComplete(boolean complete);

  /**
   * Gets the name of the container.
   * 
   * @return the name of the container.
   */
  String getInitialContainerName();
}
