package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Custom sorter to sort the composite objects of type ModelObject based on the type
 * of the actual analytic objects. 
 */

public class AnalyticalObjectsTypeSorter extends ViewerSorter {
	public AnalyticalObjectsTypeSorter() {
		super();
	}
	
	/**
	 * Sort rank: attribute views 1, analytic views 2, calculation views 3, everything else 4. A
	 * UsersRolesNode with a null or other type also gets 4.
	 */
	public int category(Object o) {
		if (o instanceof UsersRolesNode) {
			ResourceType type = ((UsersRolesNode)o).getResourceType();
			
			if (type != null) {
				if (type.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())) {
					return 1;						
				}
				else if (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
					return 2;
				}
				else if (type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
					return 3;
				}
			}
		}
		
		// Continue gets Integer.MAX_VALUE so it always ranks after every other category.
		if (o instanceof Continue) {
			return Integer.MAX_VALUE;		
		} 
		return 4;
	}
	
	@Override
	public int compare(Viewer arg0, Object e1, Object e2) { 
		// If one of the parameter is Continue, then we leave the order to the default behaviour
		if ((e1 instanceof Continue) || (e2 instanceof Continue)) {
			return super.compare(arg0, e1, e2);
		}
		
		// If it is not a Privilege Object, do the generic comparison
		if (!(e1 instanceof IAnalyticalObjectsResource) 
			|| (!(e2 instanceof IAnalyticalObjectsResource))) {
			return super.compare(arg0, e1, e2);			
		}
		
		// If it's a Privilege Object, order it by name ignoring case; names equal ignoring case are ordered descending
		int tmp = ((IAnalyticalObjectsResource)e1).getName().toUpperCase(Locale.ENGLISH)
                   .compareTo(((IAnalyticalObjectsResource)e2).getName().toUpperCase(Locale.ENGLISH));
		
		// Names equal ignoring case are ordered by raw name in reverse, so distinct names never
		// compare as 0. For example, "abc" sorts before "ABC".
		if (tmp == 0) {
			tmp =  ((IAnalyticalObjectsResource)e2).getName().compareTo(((IAnalyticalObjectsResource)e1).getName());
		}
			
		return tmp;
	} 
}
