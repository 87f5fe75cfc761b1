/*
 * Turns the first element of a structured selection into a property source and hands it to the
 * output view. The shared provider starts without a context and takes it from the output pane on
 * whichever comes first, setOutputView or a selection, so the two calls may come in either order.
 * While no output view is set, selections are ignored.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import com.sap.ndb.studio.view.ui.panes.IOutputView;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class DTSelectionProviderAdapter extends
		SelectionProviderAdapter {
	DTPropertySourceProvider propertySourceProvider = new DTPropertySourceProvider(
			null);

	protected void setProperties(ISelection selection) {
		if (outputView != null) {
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				Object obj = structuredSelection.getFirstElement();
				// initialize the context
				if (propertySourceProvider.getContext() == null) {
					propertySourceProvider
							.setContext(outputView.getOuputPane()
									.getContext());
				}
				outputView.setPropertySource(propertySourceProvider
						.getPropertySource(obj));
			}
		}
	}

	public void setOutputView(IOutputView view) {
		outputView = (OutputView) view;

		if (outputView != null) {
			if (propertySourceProvider.getContext() == null) {
				propertySourceProvider
						.setContext(outputView.getOuputPane().getContext());
			}
		}

	}
}
