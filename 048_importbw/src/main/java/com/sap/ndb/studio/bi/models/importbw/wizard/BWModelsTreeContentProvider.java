package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.modeler.providers.NodeTreeContentProvider;

import java.util.List;

/**
 * Tree of the warehouse models found: the input list holds info areas or models, and each found
 * object has the objects it contains below it.
 */
public class BWModelsTreeContentProvider extends NodeTreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IBWFoundObject) {
			List<IBWFoundObject> children = ((IBWFoundObject) parentElement).getChildren();
			if (children != null) {
				return children.toArray();
			}
		}
		return new Object[0];
	}
}
