/*
 * Holds one registered connection type: its id, caption, driver id, optional icon and the wizard
 * instance used to create such a connection.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem.internal;

import org.eclipse.jface.wizard.Wizard;

public class SystemConnectionExtension {

  private String id;

  private String caption;

  private String driverId;

  /**
   * Not set by the constructor; stays null unless setIcon is called.
   */
  private String icon;

  private Wizard wizard;

  SystemConnectionExtension(String id, String caption, String driverId, Wizard wizard) {
    this.id = id;
    this.caption = caption;
    this.driverId = driverId;
    this.wizard = wizard;
  }

  public String getId() {
    return this.id;
  }

  public String getCaption() {
    return this.caption;
  }

  public String getDriverId() {
    return this.driverId;
  }

  public Wizard getWizard() {
    return this.wizard;
  }

  public String getIcon() {
    return this.icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

}
