package com.sap.ndb.studio.admin;

import java.util.List;

/**
 * Specific manipulations with the element of the Studio Admin explorer tree
 * 
 * 
 */
public interface IAdminContentPublisher {

  /**
   * Refresh all tree elements
   */
  public void refresh();

  /**
   * Add element to the tree
   * 
   * @param element to be added
   */
  public void addElement(AdminElement element);

  /**
   * Delete the passed element
   * 
   * @param element to be deleted
   */
  public void deleteElement(AdminElement element);

  /**
   * Refreshes single element in the tree
   * 
   * @param element to be refreshed
   */
  public void refreshElement(AdminElement element);

  /**
   * Updates single element in the tree
   * 
   * @param element to be updated
   */
  public void updateElement(AdminElement element);

  /**
   * Selects element in the tree
   * 
   * @param element to be selected
   */
  public void selectElement(AdminElement element);

  /**
   * Selects one or more elements in the tree
   * 
   * @param elementlist list of elements to be selected
   */
  public void selectElements(List<AdminElement> elementlist);

  /**
   * Expand the passed element
   * 
   * @param element to be expanded
   */
  public void expandElement(AdminElement element);

}
