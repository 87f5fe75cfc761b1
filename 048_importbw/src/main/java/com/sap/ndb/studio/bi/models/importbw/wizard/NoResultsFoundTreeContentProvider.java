package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.FlatTreeContentProvider;

/**
 * Content of a search tree that found nothing: a single entry saying so, whatever the input.
 */
public class NoResultsFoundTreeContentProvider extends FlatTreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return new Object[] { "<" + Messages.NO_RESULTS_FOUND_XMSG + ">" }; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
