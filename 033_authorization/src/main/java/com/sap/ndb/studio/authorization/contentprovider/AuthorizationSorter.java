/*
 * Orders authorization tree nodes by category: cockpit node, then users, then roles, then all
 * other elements, with the continuation entry last. Within one category, two authorization objects
 * are compared by name in English upper case. Other pairs fall back to the collator-based
 * comparison of the base sorter.
 */
package com.sap.ndb.studio.authorization.contentprovider;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IRoles;
import com.sap.ndb.studio.authorization.IUsers;
import com.sap.ndb.studio.authorization.internal.Continue;
import com.sap.ndb.studio.authorization.internal.SecurityCockpitNode;

import java.text.Collator;
import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class AuthorizationSorter extends ViewerSorter {

    public AuthorizationSorter() {
        super();
    }

    public AuthorizationSorter(Collator collator) {
        super(collator);
    }

    public int category(Object element) {
        if (element instanceof SecurityCockpitNode) {
            return 1;
        } else if (element instanceof IUsers) {
            return 2;
        } else if (element instanceof IRoles) {
            return 3;
        } else if (element instanceof Continue) {
    		// Integer.MAX_VALUE keeps the continuation entry after every other category; because
    		// every category is positive, the subtraction in compare cannot overflow.
    		return Integer.MAX_VALUE;
    	}

        return 4;
    }
	    
    public int compare(Viewer viewer, Object e1, Object e2) {
        int cat1 = category(e1);
        int cat2 = category(e2);

        int tmp;
        if (cat1 != cat2) {
            // A negative difference puts e1 first, e.g. users (2) before roles (3) gives -1.
            return cat1 - cat2;
        } else {
            if (e1 instanceof IAuthorizationObjectResource && e2 instanceof IAuthorizationObjectResource) {
            	
            	

            	tmp = ((IAuthorizationObjectResource)e1).getName().toUpperCase(Locale.ENGLISH).compareTo(((IAuthorizationObjectResource)e2).getName().toUpperCase(Locale.ENGLISH));
            	if(tmp == 0){
            		// On a case-insensitive tie the names are compared case-sensitively in
            		// reverse, e.g. "abc" against "ABC" gives "ABC".compareTo("abc") = -32, so
            		// "abc" sorts first.
            		tmp = ((IAuthorizationObjectResource)e2).getName().compareTo(((IAuthorizationObjectResource)e1).getName());
                	return tmp;
	            }
	            return tmp;
            }
            return super.compare(viewer, e1, e2);
        }
    }
}
