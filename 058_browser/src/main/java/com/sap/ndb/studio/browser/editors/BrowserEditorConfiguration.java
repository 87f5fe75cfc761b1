/*
 * Mutable settings holder for a browser editor: title, image, which bars to show, an activate flag
 * and match flags. Apart from activate, which defaults to true, and matchFlags, which defaults to
 * 1, every field starts at its Java default of null or false.
 */
package com.sap.ndb.studio.browser.editors;

import org.eclipse.jface.resource.ImageDescriptor;

public class BrowserEditorConfiguration {
  /**
   * BrowserEditor puts this title after the system label in the tab name.
   */
  private String title;
  /**
   * When null, BrowserEditorInput falls back to a default image for the tab.
   */
  private ImageDescriptor imageDescriptor;
  private boolean addressBar;
  private boolean progressBar;
  private boolean statusBar;
  private boolean activate;
  private int matchFlags;

  public BrowserEditorConfiguration() {
    super();

    activate = true;
    matchFlags = 1;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ImageDescriptor getImageDescriptor() {
    return imageDescriptor;
  }

  public void setImageDescriptor(ImageDescriptor imageDescriptor) {
    this.imageDescriptor = imageDescriptor;
  }

  public boolean isAddressBar() {
    return addressBar;
  }

  public void setAddressBar(boolean addressBar) {
    this.addressBar = addressBar;
  }

  public boolean isProgressBar() {
    return progressBar;
  }

  public void setProgressBar(boolean progressBar) {
    this.progressBar = progressBar;
  }

  public boolean isStatusBar() {
    return statusBar;
  }

  public void setStatusBar(boolean statusBar) {
    this.statusBar = statusBar;
  }

  public boolean isActivate() {
    return activate;
  }

  public void setActivate(boolean activate) {
    this.activate = activate;
  }

  public int getMatchFlags() {
    return matchFlags;
  }

  public void setMatchFlags(int matchFlags) {
    this.matchFlags = matchFlags;
  }
}
