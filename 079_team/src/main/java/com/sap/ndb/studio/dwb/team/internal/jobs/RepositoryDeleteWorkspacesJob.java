/*
 * Deletes workspaces by handing the resource set and flags to RepositoryDeleteWorkspaceRunnable,
 * with the destination pre-check and both commits turned off. The static asString helper turns an
 * IStatus tree into text. It writes one line per status message, indented with one tab for each
 * level of depth, and it recurses through appendStatus. indent takes its tabs from the shared
 * INDENT string and doubles that string whenever a deeper level needs more tabs than it holds.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryDeleteWorkspaceRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for removing a workspace from the given destination.
 * 
 * 
 */
public class RepositoryDeleteWorkspacesJob extends RepositoryJob {

  private final int flags;

  public RepositoryDeleteWorkspacesJob(final RepositoryResourceSet<?> repositoryResources, final int flags,
      final IErrorStatusHandler errorHandler) {
    super(Messages.RepositoryDeleteWorkspacesJob_DeleteWorkspaceJobName_xtit, repositoryResources, errorHandler);
    this.flags = flags;
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {
    RepositoryDeleteWorkspaceRunnable deleteWorkspaces = new RepositoryDeleteWorkspaceRunnable(getName(), getRepositoryResources(), flags);
    IStatus status = deleteWorkspaces.run(monitor);
    return status;
  }

  @Override
  protected boolean performDestinationPreCheck() {
    return false;
  }

  @Override
  protected boolean requiresPreCommit() {
    return false;
  }

  @Override
  protected boolean requiresPostCommit() {
    return false;
  }

  /**
   * Example: a root status "A" with one child "B" becomes "A\n\tB\n"; a null status gives an empty
   * string.
   */
  public static String asString(IStatus status) {
    StringBuilder builder = new StringBuilder();
    appendStatus(builder, status, 0);
    String string = builder.toString();
    return string;
  }

  private static void appendStatus(StringBuilder builder, IStatus status, int indentLevel) {
    // A null status adds nothing, which also ends a recursion branch that reaches a null child.
    if (status == null) {
      return;
    }

    String indent = indent(indentLevel);
    builder.append(indent);
    builder.append(status.getMessage());
    builder.append('\n');

    // Children are written depth-first, each one level deeper than its parent.
    for (IStatus childStatus : status.getChildren()) {
      appendStatus(builder, childStatus, indentLevel + 1);
    }
  }

  private static String indent(int indentLevel) {
    // Example: at level 9 the 8-tab string doubles to 16 tabs, and substring then takes 9 of them;
    // level 0 gives "".
    while (indentLevel > INDENT.length()) {
      INDENT += INDENT;
    }
    return INDENT.substring(0, indentLevel);
  }

  /**
   * Starts with 8 tabs, which covers levels 0 to 8 without growing.
   */
  private static String INDENT = "\t\t\t\t\t\t\t\t";
}
