package com.sap.ndb.studio.navigator;

import org.eclipse.ui.dialogs.PatternFilter;

/**
 * This class extends the filter class for the navigator view.
 *
 */
@SuppressWarnings("restriction")
public class NavigatorPatternFilter extends PatternFilter {

  public NavigatorPatternFilter() {
    setIncludeLeadingWildcard(true);
  }

}
