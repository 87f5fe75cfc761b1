package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.IStatus;

/**
 * The Interface IDataModelPublisher.
 * 
 * 
 * ---
 * 
 * Defines notify listener interface that is invoked by the publisher when
 * elements may have changed.
 */
public interface IDataModelPublisher {

  /**
   * This method will be invoked by the publisher when a element is added to the
   * data model tree.
   * 
   * @param element
   *            the element
   */
  void addElement(IElement element);

  /**
   * This method will be invoked by the publisher just before a element is
   * deleted from the data model tree.
   * 
   * @param element
   *            the element
   */
  void beforeDeleteElement(IElement element);

  /**
   * This method will be invoked by the publisher when a element is deleted from
   * the data model tree.
   * 
   * @param element
   *            the element
   */
  void deleteElement(IElement element);

  /**
   * This method will be invoked by the publisher when the properties of an
   * element have changed.
   * 
   * @param element
   *            the element
   */
  void refreshElement(IElement element);

  /**
   * This method will be invoked by the publisher when the name or location of
   * an element have changed.
   * 
   * @param element
   *            the element
   */
  void updateElement(IElement element);

  /**
   * This method will be invoked by the publisher when a element is replaced
   * (moved) in the data model tree.
   * 
   * @param sourceElement
   *            the source element
   * @param sourceParent
   *            the source parent
   * @param target
   *            the target element
   */
  void moveElement(IElement sourceElement, IContainer sourceParent,
      IContainer target);

  /**
   * This method will be invoked by the publisher when a element is expanded in
   * the data model tree.
   * 
   * @param element
   *            the element
   */
  void expandElement(IElement element);

  /**
   * This method will be invoked by the publisher when a element is collpased in
   * the data model tree.
   * 
   * @param element
   *            the element
   */
  void collapseElement(IElement element);

  /**
   * This method will be invoked by the publisher when a operation is
   * executed in the data model.
   * 
   * @param event
   *            the event from the operation that is about to run
   */
  void operationAboutToRun(IDataModelOperation event);

  /**
   * This method will be invoked by the publisher when a operation has
   * been successfully executed by the data model.
   * 
   * @param event
   *            the event from the completed operation
   */
  void operationDone(IDataModelOperation event);

  /**
   * This method will be invoked by the publisher when an element has been
   * opened.
   * 
   * @param element
   *            the element
   */
  void openElement(IElement element);

  /**
   * This method will be invoked by the publisher when an element has been
   * closed.
   * 
   * @param element
   *            the element
   */
  void closeElement(IElement element);

  /**
   * This method will be invoked by the publisher to check if an element is
   * allowed to close.
   * 
   * @param element
   *            the element
   * 
   * @return the status
   */
  IStatus closeElementCancel(IElement element);
}
