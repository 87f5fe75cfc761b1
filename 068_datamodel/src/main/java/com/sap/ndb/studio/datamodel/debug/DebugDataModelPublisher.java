/*
 * Prints each data model notification to standard output through Debug.debug, one line per event
 * in the form "TAG: name", prefixed with the calling thread. Element callbacks print the element's
 * name, and operation callbacks print the operation type and the name of the operation's element.
 * DataModelPlugin creates and registers one instance as an IDataModelPublisher service only when
 * the publisher debug option is on.
 */
package com.sap.ndb.studio.datamodel.debug;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;

import org.eclipse.core.runtime.IStatus;

 /**
  * The Class DebugDataModelPublisher. Displays debug statements on the standard output.
  * 
  * @see DataModelPublisherAdapter
  * 
  * <br>---
  */
public class DebugDataModelPublisher extends DataModelPublisherAdapter {

 @Override
  public void addElement(IElement element) {
    log("ADD", element); //$NON-NLS-1$
  }

  @Override
  public void collapseElement(IElement element) {
    log("COLLAPSE", element); //$NON-NLS-1$
  }

  @Override
  public void deleteElement(IElement element) {
    log("DELETE", element); //$NON-NLS-1$
  }

  @Override
  public void beforeDeleteElement(IElement element) {
    log("BEFORE_DELETE", element); //$NON-NLS-1$
  }

  @Override
  public void expandElement(IElement element) {
    log("EXPAND", element); //$NON-NLS-1$
  }
  
  @Override
  public void moveElement(IElement sourceElement, IContainer sourceParent, IContainer target) {
    // A move produces two lines: first the container the element left, then the container it
    // entered. The moved element's own name is not printed.
    log("MOVE", sourceParent); //$NON-NLS-1$
    log("...TO", target); //$NON-NLS-1$
  }

  @Override
  public void operationAboutToRun(IDataModelOperation event) {
    log("OP_ABOUT_TO_RUN", event); //$NON-NLS-1$
  }
  

  @Override
  public void operationDone(IDataModelOperation event) {
    log("OP_DONE", event); //$NON-NLS-1$
  }

 @Override
  public void refreshElement(IElement element) {
    log("REFRESH", element); //$NON-NLS-1$
  }

 @Override
  public void updateElement(IElement element) {
    log("UPDATE", element); //$NON-NLS-1$
  }

 @Override
 public void openElement(IElement element) {
   log("OPEN", element);
 }

 @Override
 public void closeElement(IElement element) {
   log("CLOSE", element);
 }

 @Override
 public IStatus closeElementCancel(IElement element) {
   log("CLOSE_CANCEL", element);
   // Logging does not change the close decision, because the returned status comes from the
   // adapter's implementation.
   return super.closeElementCancel(element);
}
 

private void log(String opMessage, IElement element) {
    Debug.debug(opMessage + ": " + element.getName());
  }

  private void log(String opMessage, IDataModelOperation operation) {
    // Prints lines such as "OP_DONE: TYPE - name", using the enum constant name of the operation
    // type. The operation and its element must therefore be non-null.
    Debug.debug(opMessage + ": " + operation.getOperationType().name() + " - " + operation.getElement().getName());
  }
}
