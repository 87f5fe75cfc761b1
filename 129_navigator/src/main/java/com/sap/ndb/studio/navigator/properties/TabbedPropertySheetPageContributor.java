/*
 * Gives a tabbed property sheet page the navigator's view id as its contributor id, read once at
 * construction, so tabs registered for that id are shown.
 */
package com.sap.ndb.studio.navigator.properties;

import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

public class TabbedPropertySheetPageContributor implements ITabbedPropertySheetPageContributor {

  private final String contributorId;

  protected TabbedPropertySheetPageContributor(CommonNavigator commonNavigator) {
    this.contributorId = commonNavigator.getViewSite().getId();
  }

  public String getContributorId() {
    return contributorId;
  }

}
