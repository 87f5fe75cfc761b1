/*
 * Supplies search property sources for the attribute behind a selected element, column node or
 * calculated column node, and keeps two displays in step with that attribute. Each
 * getPropertySource call records the attribute as selectedAttribute and attaches one shared
 * ModelListener to it. When the model later changes, the listener queues a UI-thread task that
 * rebuilds the source for the current selectedAttribute in the output view's search table and
 * refreshes the property sheet page. Editability is recomputed from the view context on every
 * call.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.panes.OutputView;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Provides {@link SearchPropertySource}s for attributes and column nodes.
 * 
 */
public class SearchPropertySourceProvider implements IPropertySourceProvider {

	private ViewModelPropertySection.ViewModelPropertySheetPage page;

	private IViewContext context;

	/**
	 * One listener instance serves every attribute, so addModelerListener can find it with a plain
	 * contains check and never attach it twice.
	 */
	private final ModelListener modelListener = new ModelListener();

	/**
	 * Found lazily from the active editor. It stays null, and is looked up again on the next call,
	 * while no view editor with an output view is active.
	 */
	private OutputView outputView;

	private boolean lockEditor = false;

	/**
	 * Constructor for <code>SearchPropertySourceProvider</code>
	 * 
	 */
	public SearchPropertySourceProvider(IViewContext context) {
		this.context = context;
	}

	/**
	 * The ModelListener which refreshes the search properties in the Output
	 * view and the property page when the model changes.
	 * 
	 */
	class ModelListener extends EContentAdapter {

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.emf.ecore.util.EContentAdapter#notifyChanged(org.eclipse
		 * .emf.common.notify.Notification)
		 */
		@Override
		public void notifyChanged(Notification notification) {
			// asyncExec runs the refresh later on the UI thread, so both targets are checked again
			// for null and disposal because they may have been closed in the meantime.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					if (outputView != null
							&& outputView.getSearchAttributePropertyTable() != null
							&& !outputView.getSearchAttributePropertyTable()
									.isDisposed()) {
						outputView.getSearchAttributePropertyTable()
								.setPropertySource(
										getPropertySource(selectedAttribute));
					}

					if (page != null && page.getControl() != null
							&& !page.getControl().isDisposed()) {
						page.refresh();
					}
				}
			});

			// The superclass call lets EContentAdapter attach itself to newly added contents and
			// detach from removed ones.
			super.notifyChanged(notification);
		}
	}

	/** The selected attribute. */
	private Element selectedAttribute;

	/**
	 * Constructor for <code>SearchPropertySourceProvider</code>
	 * 
	 */
	public SearchPropertySourceProvider(IViewContext context,
			ViewModelPropertySection.ViewModelPropertySheetPage page) {
		this.context = context;
		this.page = page;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.views.properties.IPropertySourceProvider#getPropertySource
	 * (java.lang.Object)
	 */
	@Override
	public IPropertySource getPropertySource(Object object) {
		if (outputView == null) {
			outputView = getOutputView();
		}

		if (context != null) {
			// A read-only context locks the sources created from now on; when context is null, the
			// previous lockEditor value is kept.
			lockEditor = !context.isEditable();
		}
		if (object instanceof Element) {
			selectedAttribute = (Element) object;
			addModelerListener(selectedAttribute);

			// Shared attributes always get a read-only search source, whatever the editor's lock
			// state.
			if (Util.isSharedAttribute(selectedAttribute)) {
				return new SearchPropertySource(selectedAttribute, true);
			}

			return new SearchPropertySource(selectedAttribute, lockEditor);
		} else if (object instanceof ColumnNode) {
			// Column nodes carry their Element as the node value, and the cast relies on that.
			selectedAttribute = (Element) ((ColumnNode) object).getValue();
			addModelerListener(selectedAttribute);

			if (Util.isSharedAttribute(selectedAttribute)) {
				return new SearchPropertySource(selectedAttribute, true);
			}

			return new SearchPropertySource(selectedAttribute, lockEditor);
		} else if (object instanceof CalculatedColumnNode) {
			selectedAttribute = (Element) ((CalculatedColumnNode) object)
					.getValue();
			addModelerListener(selectedAttribute);

			if (Util.isSharedAttribute(selectedAttribute)) {
				return new SearchPropertySource(selectedAttribute, true);
			}

			return new SearchPropertySource(selectedAttribute, lockEditor);
		}
		// Any other kind of selection has no search properties.
		return null;
	}

	/**
	 * To add a modelerListener for the element.
	 * 
	 * @param element
	 */
	private void addModelerListener(Element element) {
		if (!element.eAdapters().contains(modelListener)) {
			element.eAdapters().add(modelListener);
		}
	}

	private OutputView getOutputView() {
		OutputView outputView = null;
		IWorkbenchPage currentPage = ViewUIActivator.getDefault()
				.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (currentPage != null) {
			IEditorPart editor = currentPage.getActiveEditor();
			// Only a multi-page view editor exposes an output view; any other active editor yields
			// null.
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
						.getActiveViewEditor();
				if (viewEditor.getOutputView() != null) {
					outputView = ((OutputView) viewEditor.getOutputView());
				}
			}
		}
		return outputView;
	}

	/**
	 * Sets the context
	 * 
	 * @param context
	 *            the context
	 */
	public void setContext(IViewContext context) {
		this.context = context;

	}

}
