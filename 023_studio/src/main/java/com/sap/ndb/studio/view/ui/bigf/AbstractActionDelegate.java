/*
 * Lets an Eclipse menu, editor or window action run a model change as an EMF RecordingCommand, so
 * the change is recorded as one command on the editing domain's command stack. Workbench callbacks
 * store the current action, target part and selection in shared fields. The getShell,
 * getSelectedObject(s) and getActiveEditor helpers read those fields. Either run method executes
 * this object on the command stack, which calls doExecute and so the subclass's runChecked.
 * Subclasses may also override isEnabled and return true from isDynamicEnablement, so that the
 * action's enabled state is recomputed on each editor or selection change.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class AbstractActionDelegate extends RecordingCommand implements IObjectActionDelegate, IEditorActionDelegate, IWorkbenchWindowActionDelegate
{
  public AbstractActionDelegate(TransactionalEditingDomain domain)
  {
    super(domain);
    // The domain is kept in this class's own field because both run methods need its command
    // stack.
    this.domain = domain;
  }
  private IStructuredSelection selection = StructuredSelection.EMPTY;
  private IWorkbenchPart targetPart = null;
  private IAction action = null;
  private ImageDescriptor imageDescriptor = null;
  private TransactionalEditingDomain domain;

  public void setActivePart(IAction action, IWorkbenchPart targetPart)
  {
    setAction(action);
    this.targetPart = targetPart;
  }

  public void setActiveEditor(IAction action, IEditorPart targetEditor)
  {
    setAction(action);
    this.targetPart = targetEditor;
    // The action's enabled state is only touched when a subclass opts in through
    // isDynamicEnablement; otherwise it is left as the workbench set it.
    if (this.isDynamicEnablement())
    {
      boolean isEnabled = this.isEnabled();
      action.setEnabled(isEnabled);
    }
  }

  public void init(IWorkbenchWindow window)
  {
  }

  @Override
  public void run(IAction action)
  {
    setAction(action);
    // Failures from the command stack are logged and swallowed, so the workbench call returns
    // normally; displayError is not called on this path.
    try
    {
        domain.getCommandStack().execute(this);
    }
    catch (Exception ex)
    {
        ViewUIActivator.getLogger().log(ex.getMessage(), ex);
    }
  }

  @Override
  public void selectionChanged(IAction action, ISelection selection)
  {
    setAction(action);
    if (selection instanceof IStructuredSelection)
    {
      this.selection = (IStructuredSelection) selection;
    }
    else
    {
      // Any selection that is not structured is replaced by EMPTY, so the selection field never
      // holds null or another selection type.
      this.selection = StructuredSelection.EMPTY;
    }
    if (this.isDynamicEnablement())
    {
      boolean isEnabled = this.isEnabled();
      action.setEnabled(isEnabled);
    }
  }

  public void dispose()
  {
    // Passing null stores EMPTY, so helpers still work if called after dispose.
    this.setSelection(null);
  }

  public boolean isEnabled()
  {
    return true;
  }

  protected abstract void runChecked();

  protected boolean isDynamicEnablement()
  {
    return false;
  }

  protected Shell getShell()
  {
    if (targetPart != null)
    {
      return targetPart.getSite().getShell();
    }
    // When no part has been supplied, for example for a window delegate whose init does nothing,
    // the active workbench window's shell is used instead.
    return ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
  }

  protected <T>T getSelectedObject(Class<T> type)
  {
    // The cast is unchecked; the helper is trusted to return an instance of the requested type or
    // null.
    return (T) SelectionHelper.getSelectedObject(selection, type);
  }

  protected <T>List<T> getSelectedObjects(Class<T> type)
  {
    return SelectionHelper.getSelectedObjects(selection, type);
  }

  protected IEditorPart getActiveEditor()
  {
    if (targetPart instanceof IEditorPart)
    {
      return (IEditorPart) targetPart;
    }
    IWorkbenchWindow workbenchWindow = null;
    if (targetPart != null)
    {
      workbenchWindow = targetPart.getSite().getWorkbenchWindow();
    }
    else
    {
      workbenchWindow = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow();
    }
    // With no active page there is no active editor to report, so null is returned.
    if (workbenchWindow.getActivePage() != null)
    {
      return workbenchWindow.getActivePage().getActiveEditor();
    }
    return null;
  }

  protected void setAction(IAction action)
  {
    this.action = action;
    // The stored descriptor is reapplied whenever a new action arrives, so an image set before any
    // action existed still reaches it.
    if (action != null && imageDescriptor != null)
    {
      action.setImageDescriptor(imageDescriptor);
    }
  }

  protected void displayError(Throwable ex)
  {
    // subclass responsibility
  }

  /**
   * Unlike run(IAction), this neither updates the stored action nor catches exceptions, so
   * failures reach the caller.
   */
  public void run()
  {
    domain.getCommandStack().execute(this);
  }

  public IStructuredSelection getSelection()
  {
    return selection;
  }

  public IWorkbenchPart getTargetPart()
  {
    return targetPart;
  }

  public IAction getAction()
  {
    return action;
  }

  public void setTargetPart(IWorkbenchPart targetPart)
  {
    this.targetPart = targetPart;
  }

  public void setSelection(IStructuredSelection selection)
  {
    if (selection != null)
    {
      this.selection = selection;
    }
    else
    {
      this.selection = StructuredSelection.EMPTY;
    }
  }

  public void setImageDescriptor(ImageDescriptor imageDescriptor)
  {
    this.imageDescriptor = imageDescriptor;
    if (action != null)
    {
      action.setImageDescriptor(imageDescriptor);
    }
  }

	@Override
	protected void doExecute() {
		runChecked();		
	}

}
