/*
 * Maps a workspace name shown in the UI back to its stored name. Empty input becomes null, and
 * both the localized empty-workspace label and the literal "__empty__" become the empty name.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.databinding;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.core.databinding.conversion.Converter;

public class WorkspaceDisplayNameToNameConverter extends Converter {
  
  private static final String __EMPTY__WORKSPACE_NAME_TEXT = Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;
  
  public WorkspaceDisplayNameToNameConverter() {
    super(String.class, String.class);
  }

  public String convert(final Object fromObject) {
    if ("".equals(fromObject)) {
      return null;
    }
    if (__EMPTY__WORKSPACE_NAME_TEXT.equals(fromObject)) {
      return "";
    }
    if ("__empty__".equals(fromObject)) {
      return "";
    }
    // Other text is returned unchanged, and a non-String input fails the cast.
    return (String)fromObject;
  }
  
}
