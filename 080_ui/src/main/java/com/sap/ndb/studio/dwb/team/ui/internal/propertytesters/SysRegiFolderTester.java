/*
 * Answers "isChildOfSysRegiFolder" for resources by scanning the segments of the resource's file
 * system location for one named exactly "._SYS_REGI_settings".
 */
package com.sap.ndb.studio.dwb.team.ui.internal.propertytesters;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;

public class SysRegiFolderTester extends PropertyTester {

    /**
     * Package-private rather than private, so other classes in this package can refer to the
     * property name.
     */
    final static String PROPERTY_RESOURCE_CHILD_OF_SYSREGI_FOLDER = "isChildOfSysRegiFolder";

    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
        if (PROPERTY_RESOURCE_CHILD_OF_SYSREGI_FOLDER.equals(property)) {
            if (receiver instanceof IResource) {
                IPath location = ((IResource) receiver).getLocation();

                // Any depth counts: for /ws/p/._SYS_REGI_settings/a/b.txt the third segment
                // matches, and the folder itself matches too; a partial name such as
                // "x._SYS_REGI_settings" does not.
                for (String segment : location.segments()) {
                    if ("._SYS_REGI_settings".equals(segment)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
