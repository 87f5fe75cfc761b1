/*
 * Wraps an IActionDelegate in a JFace Action so the delegate can be used wherever a plain Action
 * is expected. Running the wrapper passes the wrapper itself to the delegate as its IAction. Each
 * selection set on the wrapper is passed on to the delegate.
 */
package com.sap.ndb.studio.view.ui.bigf;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionDelegate;

public class ActionDelegateWrapper extends Action
{
  protected IActionDelegate delegate;
  protected IStructuredSelection selection;

  public ActionDelegateWrapper(IActionDelegate delegate, String text, ImageDescriptor image)
  {
    super(text, image);
    if (delegate == null)
    {
      // The delegate is rejected here because run and setSelection dereference it without
      // checking.
      throw new IllegalArgumentException();
    }
    this.delegate = delegate;
  }

  public ActionDelegateWrapper(IActionDelegate delegate, String text)
  {
    this(delegate, text, null);
  }

  @Override
  public void run()
  {
    delegate.run(this);
  }

  public void setSelection(IStructuredSelection selection)
  {
    // A null selection becomes EMPTY before it is stored and forwarded, so the delegate never
    // receives null.
    this.selection = selection == null ? StructuredSelection.EMPTY : selection;
    delegate.selectionChanged(this, this.selection);
  }

}
