/*
 * Validates a workspace display name and returns an OK or error status. Non-string values and
 * empty names pass. Names longer than 255 characters fail. The name is then converted by
 * WorkspaceDisplayNameToNameConverter, so the empty-workspace label and "__empty__" pass as the
 * empty name, and any other name must match the allowed character pattern.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.databinding;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;

public class WorkspaceDisplayNameValidator implements IValidator {

  protected static final String VALID_CHARACTERS = "a-z, A-Z, 0-9, -._";
  
  protected static final int MAX_WSNAME_LENGTH = 255;
  
  private static final String VALID_CHARACTERS_PATTERN ="[\\w-._]+"; // a-z, A-Z, 0-9, -._
  
  private static final Pattern NAME_PATTERN = Pattern.compile(VALID_CHARACTERS_PATTERN);
  
  public IStatus validate(final Object value) {
    if (value instanceof String) {
      String workspaceDisplayName = (String)value;
      if (workspaceDisplayName.isEmpty()) {
        return ValidationStatus.OK_STATUS; // we allow empty name
      }
      
      // The length check runs on the display text before conversion. A 300-character name fails
      // here, and both the limit and the actual length are bound into the message.
      if (workspaceDisplayName.length() > MAX_WSNAME_LENGTH) {
        String message = NLS.bind(Messages.CreateWorkspacePage_errWorkspaceNameTooLong_xmsg,
            MAX_WSNAME_LENGTH, workspaceDisplayName.length());
        return ValidationStatus.error(message);
      }
      
      WorkspaceDisplayNameToNameConverter converter = new WorkspaceDisplayNameToNameConverter();
      String workspaceName = converter.convert(workspaceDisplayName);
      
      if ("".equals(workspaceName)) {
        return ValidationStatus.OK_STATUS; // special ws name, fine
      }
      
      Matcher matcher = NAME_PATTERN.matcher(workspaceName);
      // matches() requires the whole name to fit the pattern, so a name like "ws 1" fails on the
      // space.
      if (!matcher.matches()) {
        String message = NLS.bind(Messages.CreateWorkspacePage_invalidCharacters_xmsg, VALID_CHARACTERS);
        return ValidationStatus.error(message);
      }
      
    }
    return ValidationStatus.OK_STATUS;
  }
}
