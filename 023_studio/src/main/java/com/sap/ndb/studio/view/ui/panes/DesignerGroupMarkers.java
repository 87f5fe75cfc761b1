/*
 * Sets up named group slots in a context menu so that contributed items can be placed by group
 * name in a fixed order. Both methods clear the menu first, then add the same sequence of markers
 * and separators; only the first adds the workbench additions slots. A null menu manager is
 * ignored.
 */
package com.sap.ndb.studio.view.ui.panes;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;

/**
 * Utilities class defining groups to be used by ContributedItems in the Context menu.
 */
public class DesignerGroupMarkers
{

    //Predefined groups and order on right-click context menu.
    public static final String NEW = "new";
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    public static final String COPYPASTE = "copypaste";
    public static final String ACTIONS = "actions";
    public static final String DISPLAY = "display";

    public static void createGroupMarkers( MenuManager menuMgr )
    {
        if( menuMgr != null )
        {
            // Clears existing items first, so calling this again rebuilds the groups rather than
            // adding duplicates.
            menuMgr.removeAll();
            menuMgr.add( new GroupMarker( NEW ) );
            menuMgr.add( new GroupMarker( EDIT ) );
            menuMgr.add( new Separator() );
            menuMgr.add( new GroupMarker( ACTIONS ) );
            menuMgr.add( new Separator( DISPLAY ) );
            // Places the standard additions slot and its end marker between the display group and
            // the copy/paste group, so items contributed under that id appear there.
            menuMgr.add( new Separator( IWorkbenchActionConstants.MB_ADDITIONS ) );
            menuMgr.add( new Separator( IWorkbenchActionConstants.MB_ADDITIONS + "-end" ) ); //$NON-NLS-1$
            menuMgr.add( new GroupMarker( COPYPASTE ) );
            menuMgr.add( new GroupMarker( DELETE ) );
        }
    }
    
    /**
     * Same order as createGroupMarkers but without the two additions separators, so the menu
     * offers no slot for items contributed under the standard additions id.
     */
    public static void createGroupMarkersNoAdditions( MenuManager menuMgr )
    {
        if( menuMgr != null )
        {
            menuMgr.removeAll();
            menuMgr.add( new GroupMarker( NEW ) );
            menuMgr.add( new GroupMarker( EDIT ) );
            menuMgr.add( new Separator() );
            menuMgr.add( new GroupMarker( ACTIONS ) );
            menuMgr.add( new Separator( DISPLAY ) );
            menuMgr.add( new GroupMarker( COPYPASTE ) );
            menuMgr.add( new GroupMarker( DELETE ) );
        }
    }
}
