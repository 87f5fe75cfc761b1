package com.sap.ndb.studio.dwb.team.ui.internal.databinding;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.core.databinding.conversion.Converter;

/**
 * Converts a repository workspace name into the text shown to the user; the counterpart of
 * {@link WorkspaceDisplayNameToNameConverter}.
 */
public class WorkspaceNameToDisplayNameConverter extends Converter {

  private static final String __EMPTY__WORKSPACE_NAME_TEXT = Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;

  public WorkspaceNameToDisplayNameConverter() {
    super(String.class, String.class);
  }

  /**
   * No name gives the empty text, the empty name (the default workspace) gives the localized
   * empty-workspace label, and any other name is shown as it is.
   */
  public String convert(final Object fromObject) {
    if (fromObject == null) {
      return "";
    }
    if ("".equals(fromObject)) {
      return __EMPTY__WORKSPACE_NAME_TEXT;
    }
    return (String)fromObject;
  }

}
