/*
 * Opens a compare editor for one workspace file whose three-way sync entry is in a local or
 * inactive conflict. setEnabled reads the selection from the evaluation context through
 * ResourceActionHandlerUtil and checks the file's sync state. execute takes the selected file,
 * looks up its sync database and that database's workspace client location, and opens a
 * ConflictingFileCompareEditorInput for them on the active page.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.ConflictingFileCompareEditorInput;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Collection;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles the compare request for a conflicting file.
 */
public class MergeToolHandler extends AbstractHandler {

  @Override
  public void setEnabled( final Object evaluationContext ) {

    boolean enabled = false;
    try {

      final ResourceActionHandlerUtil handlerUtil = ResourceActionHandlerUtil.getInstance();
      final Collection< IResource > selectedResources =
        handlerUtil.getSelectedResources( evaluationContext );

      // Exactly one resource must be selected; an empty or multiple selection leaves the command
      // disabled.
      if ( selectedResources.size() == 1 ) {

        final IResource resource = selectedResources.iterator().next();
        if ( resource instanceof IFile ) {

          // A file with no sync entry stays disabled.
          final ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry( resource );
          if ( syncEntry != null ) {

            final SyncState state = syncEntry.getState();
            // Only these two conflict states enable the merge tool; every other state, such as a
            // plain local change, keeps it disabled.
            if ( state == SyncState.LOCAL_CONFLICT || state == SyncState.INACTIVE_CONFLICT ) {
              enabled = true;
            }

          }

        }

      }

    }
    catch ( final SyncDbInconsistentException ex ) {
      // An inconsistent or locked sync database disables the command instead of letting the
      // exception escape enablement.
      enabled = false;
    }
    catch ( final SyncDbLockedException ex ) {
      enabled = false;
    }
    setBaseEnabled( enabled );

  }

  public Object execute( final ExecutionEvent event ) throws ExecutionException {

    final ResourceActionHandlerUtil handlerUtil = ResourceActionHandlerUtil.getInstance();
    final Collection< IResource > selectedResources = handlerUtil.getSelectedResources( event );

    // The cast relies on setEnabled, which enables the command only for a single IFile selection.
    final IFile file = (IFile) selectedResources.iterator().next();

    final ISyncDb db = HanaThreeWaySubscriber.getSyncDb( file, null );

    // Without a sync database for the file there is nothing to compare, so the command ends
    // without opening an editor.
    if ( db == null ) {
      return null;
    }

    IRepositoryWorkspaceClientLocation workspaceClientLocation =
      HanaTeamProviderUtil.getWorkspaceClientLocation( db );

    final IWorkbenchPage page = HandlerUtil.getActiveWorkbenchWindow( event ).getActivePage();

    final CompareEditorInput input = new ConflictingFileCompareEditorInput(
      page,
      workspaceClientLocation,
      file );

    CompareUI.openCompareEditor( input );

    return null;
  }

}
