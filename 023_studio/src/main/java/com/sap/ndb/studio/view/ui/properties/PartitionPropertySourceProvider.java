/*
 * Builds the partition property source for whatever is selected in the view editor: a graph
 * EditPart is first unwrapped to the first business object linked to its pictogram, then an Input
 * or a ViewNode gets a new PartitionPropertySource built with the stored view context. The context
 * comes from the constructor and can be replaced through setContext, and each later call hands the
 * current one to the source it creates.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.OutputView;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

public class PartitionPropertySourceProvider implements IPropertySourceProvider {

	/**
	 * The context associated with this editor.
	 */
	private IViewContext context;

	/**
	 * Fetched from the active editor on the first getPropertySource call and kept afterwards; it
	 * stays null while no view editor or output view is active, so the lookup repeats until one is
	 * found.
	 */
	private OutputView outputView;

	public PartitionPropertySourceProvider(IViewContext viewContext) {
		this.context = viewContext;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.IPropertySourceProvider#getPropertySource(java.lang.Object)
	 */
	public IPropertySource getPropertySource(Object object) {
		if (outputView == null) {
			outputView = getOutputView();
		}
		if (object instanceof EditPart) {
			// Getting the business object from the EditPart when selected on
			// the Graph
			PictogramElement element = (PictogramElement) ((EditPart) object).getModel();
			// Without a link or a business object list the EditPart itself stays in object,
			// matches neither branch below, and null is returned.
			if (element != null && element.getLink() != null && element.getLink().getBusinessObjects() != null) {
				object = element.getLink().getBusinessObjects().get(0);
			}
		}
		if (object instanceof Input) {
			Input input = (Input) object;
			return new PartitionPropertySource(input, context);
		} else if (object instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) object;
			return new PartitionPropertySource(viewNode, context);
		}
		// Any other kind of selection gets no partition properties.
		return null;
	}

	/*
	 * Gets the output view from the active editor
	 */
	private OutputView getOutputView() {
		OutputView outputView = null;
		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) activeEditor).getActiveViewEditor();
				if (viewEditor.getOutputView() != null) {
					outputView = (OutputView) viewEditor.getOutputView();
				}
			}
		}
		return outputView;
	}

	public void setContext(IViewContext viewContext) {
		this.context = viewContext;
	}

}
