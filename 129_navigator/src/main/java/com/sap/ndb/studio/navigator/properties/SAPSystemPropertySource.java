/*
 * Shows an SAP system in the Eclipse properties view by adding one text row per PROPERTY constant
 * to the rows inherited from the folder source. The description row is read from and written to
 * the SAPSystemObject that SAPSystemManager keeps under the system's id. Reads ask the superclass
 * first and fall back to that object only when it returns null. Writes of the description are also
 * published through DataModelPublisher, and other ids go to the folder behaviour.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class SAPSystemPropertySource extends FolderPropertySource {

  public SAPSystemPropertySource(ISAPSystem sapSystem) {
    super(sapSystem);
  }
  
  
  /**
   * The new rows come after the inherited ones; each enum constant is both the descriptor id and,
   * through label(), its display name, so the same constant comes back as id in getPropertyValue
   * and setPropertyValue.
   */
  @Override
  public IPropertyDescriptor[] getPropertyDescriptors() {
    IPropertyDescriptor[] descriptors = super.getPropertyDescriptors();
    ArrayList<IPropertyDescriptor> list = new ArrayList<IPropertyDescriptor>(Arrays.asList(descriptors));
    for (PROPERTY p : PROPERTY.values()) {
      list.add(new TextPropertyDescriptor(p, p.label()));
    }
    return list.toArray(new IPropertyDescriptor[list.size()]);
  }


  @Override
  public Object getPropertyValue(Object id) {
    Object value = super.getPropertyValue(id);
    // The description is looked up only when the superclass had no value for this id; if the
    // manager holds no object for the system id, null is returned.
    if (value == null && id instanceof PROPERTY) {
      PROPERTY p = (PROPERTY) id;
      SAPSystemObject sapSystemObject = getSAPSystemObject();
      if (sapSystemObject != null) {
        switch (p) {
          case DESCRITION:
            return sapSystemObject.getDescritpion();
          default:
            break;
        }
      }
    }
    return value;
  }
  
  
  @Override
  public Object getEditableValue() {
    return this;
  }


  @Override
  public void setPropertyValue(Object id, Object value) {
    if (id instanceof PROPERTY) {
      PROPERTY p = (PROPERTY) id;
      SAPSystemObject sapSystemObject = getSAPSystemObject();
      if (sapSystemObject != null) {
        switch (p) {
          case DESCRITION:
            // The cast relies on the text cell editor handing over a String; after storing it, the
            // element is published as updated, and the return keeps the superclass from handling
            // the same id.
            sapSystemObject.setDescription((String) value);
            DataModelPublisher.getInstance().updateElement(getSAPSystem());
            return;
          default:
            break;
        }
      }
    }
    // Reached for ids that are not PROPERTY constants, or when no manager object exists for the
    // system.
    super.setPropertyValue(id, value);
  }
  
  
  private ISAPSystem getSAPSystem() {
    return (ISAPSystem) element;
  }
  
  
  /**
   * The manager is asked again on every call, so this reflects its current state and can be null.
   */
  private SAPSystemObject getSAPSystemObject() {
    return SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getId());
  }
  
  
  private enum PROPERTY {
    DESCRITION(Messages.PROP_DESCRIPTION_xfld);
    
    private String label;
    
    private PROPERTY(String label) {
      this.label = label;
    }
    
    public String label() {
      return label;
    }
  }

}
