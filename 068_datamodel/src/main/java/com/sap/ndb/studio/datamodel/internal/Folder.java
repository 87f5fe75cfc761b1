package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.controler.DataModel;

/**
 * The Class Folder.
 * 
 * <br/>---
 * 
 * 
 */
public class Folder extends Container implements IFolder {

  /**
   * Create a new folder from a model memento.
   * 
   * @param memento the memento
   * 
   * @return the folder
   */
  public static IFolder createFromMemento(IMemento memento) {
    // Only the name is read back, the one attribute that createMemento writes. The instance itself
    // is built by DataModel.createByType.
    String name = memento.getString("name");
    IFolder folder = (IFolder)DataModel.createByType(DataModel.ELEMENT_TYPE.FOLDER,name);
    return folder;
  }

  /**
   * Create a new folder.
   */
  public Folder(String name) {
    super(name);
  }

  /**
   * Get element type.
   */
  public DataModel.ELEMENT_TYPE getType() {
    return DataModel.ELEMENT_TYPE.FOLDER;
  }

/**
   * Create memento.
   */
  public IMemento createMemento(IMemento memento) {
    // The child is tagged "folder" and holds only "name", matching what createFromMemento reads.
    IMemento child = memento.createChild("folder");
    child.putString("name", getName());
    return child;
  }
}
