package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Removes and rebuilds the inconsistency and alias problem markers of one column view resource.
 * While the context is loading, run sleeps in one-second steps, so calling it on the display
 * thread would block the UI for that time.
 */
public class CheckModelInconsistencies implements Runnable {

	/** marker type for the markers displayed in Problems view **/
	private static final String MARKER_TYPE = "com.sap.ndb.studio.view.ui.inconsistentModel";

	/** marker type for the markers displayed in Problems view **/
	private static final String ALIAS_MARKER_TYPE = "com.sap.ndb.studio.view.ui.aliasErrors";

	/** alias name marker attribute **/
	private static final String ALIAS_NAME = Messages.ALIAS_NAME_INCONSISTENT_RESOLUTION_XTXT;

	/** open brace used in the marker location **/
	private static final String OPEN_BRACE = "("; //$NON-NLS-1$

	/** close brace used in the marker location **/
	private static final String CLOSE_BRACE = ")"; //$NON-NLS-1$

	/** real name marker attribute **/
	private static final String REAL_NAME = Messages.ATTRIBUTE_NAME_XTXT;

	private final IResource resource;

	private final ColumnView view;

	private final IViewContext context;

	/**
	 * Set on the display thread inside syncExec and read later on the calling thread. It stays
	 * null unless the active editor is a ViewMultiPageEditor, and then shared attribute checks are
	 * skipped and quick-fix suppression is off.
	 */
	private ViewMultiPageEditor viewEditor = null;

	/**
	 * Constructor
	 * 
	 * @param resource
	 *            The resource to be referred by new markers.
	 * @param view
	 *            The ColumnView object.
	 * @param context
	 *            view context
	 */
	public CheckModelInconsistencies(IResource resource, ColumnView view, IViewContext context) {
		this.resource = resource;
		this.view = view;
		this.context = context;
	}

	@Override
	public void run() {
		if (resource != null && view != null) {
			try {
				// Both marker types, subtypes included, are removed from this resource only, so
				// each run replaces the earlier markers instead of adding to them.
				resource.deleteMarkers(MARKER_TYPE, true, IResource.DEPTH_ZERO);
				resource.deleteMarkers(ALIAS_MARKER_TYPE, true, IResource.DEPTH_ZERO);
				// This code is added to wait till the view context is loaded
				while (context.isLoading()) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
				// The workbench window, page and active editor are UI state, so they are read on
				// the display thread; syncExec waits until viewEditor is assigned.
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {
						if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
							final IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getActivePage();
							IEditorPart activeEditor = null;
							if (page != null) {
								activeEditor = page.getActiveEditor();
								if (activeEditor != null && activeEditor instanceof ViewMultiPageEditor) {
									viewEditor = (ViewMultiPageEditor) activeEditor;
								}
							}
						}
					}
				});

			} catch (CoreException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
			// Without a connection no checks run, but the old markers are already gone. Returning
			// here also skips the quick-fix flag reset at the end.
			if (context != null && context.getConnection() == null) {
				return;
			}

			// The kind of view decides which objects are checked and against which node.
			if (Util.isAttributeView(view)) {
				// Attribute view has only the elements in the default node
				for (Element element : view.getDefaultNode().getElements()) {
					processElements(element, view.getDefaultNode());
				}
				// Attribute view has only the inline hierarchies in the default node
				for (InlineHierarchy inlineHierarchy : view.getInlineHierarchies()) {
					processElements(inlineHierarchy, view.getDefaultNode());
				}
			} else if (Util.isAnalyticView(view)) {
				// Analytic view has only the elements and the input parameters in the default node
				for (Element element : view.getDefaultNode().getElements()) {
					processElements(element, view.getDefaultNode());
				}

				// Shared attributes are checked only for inputs that are column views, and only
				// when a ViewMultiPageEditor is active and not in quick fix.
				for (Input input : view.getDefaultNode().getInputs()) {
					if (input.getEntity() instanceof ColumnView) {
						// Check for the attribute views if the element is a shared attribute or not
						for (Element element : input.getEntity().getElements()) {
							// Check for shared Attributes only if the element in input is an ElementProxy(Shared
							// element)
							if (element instanceof ElementProxy && viewEditor != null && !viewEditor.isFromQuickFix()) {
								ArrayList<ElementProxy> targetElements = new ArrayList<ElementProxy>();
								targetElements.add((ElementProxy) element);
								// checkSharedAttribute creates alias markers itself; the
								// missing-element marker is created only when it made none.
								boolean isPbmMarkerCreated = checkSharedAttribute(element);
								if (!isPbmMarkerCreated) {
									showProblemMarkers(element, targetElements, view.getDefaultNode(), true);
								}
							}
						}
					}

				}

				for (Parameter parameter : view.getParameters()) {
					processElements(parameter, view.getDefaultNode());
				}

			} else if (Util.isCalcView(view)) {
				// Iterate through all the Viewnodes in the CalcView and iterate through the elements in each of them
				for (ViewNode viewNode : view.getViewNodes()) {
					for (Element element : viewNode.getElements()) {
						// Process the elements in each view node.
						processElements(element, viewNode);
					}
				}

				// Process the elements present only in the default node
				for (Parameter parameter : view.getParameters()) {
					processElements(parameter, view.getDefaultNode());
				}
				for (InlineHierarchy inlineHierarchy : view.getInlineHierarchies()) {
					processElements(inlineHierarchy, view.getDefaultNode());
				}
			}
		}
		// The quick-fix flag is cleared after every run that gets this far, even with a null
		// resource or view, so the next run reports again.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				if (viewEditor != null) {
					viewEditor.setFromQuickFix(false);
				}
			}
		});
	}

	/**
	 * This method returns the dependent elements and processes them further to display them in markers
	 * 
	 * @param element
	 * @param viewNode
	 */
	private void processElements(INamedObject element, ViewNode viewNode) {
		// A marker is created only when the element depends on at least one proxy and the editor
		// is not applying a quick fix.
		final ArrayList<ElementProxy> targetElements = Util.isBasedOnElementProxy(element, view, context);
		boolean isFromQuickFix = false;
		if (viewEditor != null && viewEditor.isFromQuickFix()) {
			isFromQuickFix = true;
		}
		if (targetElements != null && targetElements.size() > 0 && !isFromQuickFix) {
			showProblemMarkers(element, targetElements, viewNode, false);
		}
	}

	/**
	 * 
	 * This method collects the elements, entity names and stores as string and creates a marker with proper text and
	 * location
	 * 
	 * @param object
	 * @param targetElements
	 * @param viewNode
	 * @param isSharedAttribute
	 */

	private void showProblemMarkers(INamedObject object, ArrayList<ElementProxy> targetElements, ViewNode viewNode,
			boolean isSharedAttribute) {
		try {
			if (resource != null) {
				StringBuilder dependentElementNames = new StringBuilder();
				// Each dependency is written as container name, a dot and the element name,
				// followed by ", ". For example, proxies x in entity A and y in a view V give
				// "A.x, V.y".
				for (ElementProxy elementProxy : targetElements) {
					if (elementProxy.eContainer() instanceof Entity
							&& ((Entity) elementProxy.eContainer()).getName() != null) {
						dependentElementNames.append(((Entity) elementProxy.eContainer()).getName());
						dependentElementNames.append("."); //$NON-NLS-1$
					}
					// If the dependent element is already removed then there wont be a vaild entity associated
					else if (elementProxy.eContainer() != null
							&& elementProxy.eContainer().eContainer() instanceof ColumnView) {
						dependentElementNames.append(((ColumnView) elementProxy.eContainer().eContainer()).getName());
						dependentElementNames.append("."); //$NON-NLS-1$
					}
					dependentElementNames.append(elementProxy.getName() + ", "); //$NON-NLS-1$
				}
				String elementNames = dependentElementNames.toString();
				// Every name ends in ", ", so the last occurrence is the trailing separator that
				// gets cut off. An empty list leaves an empty string.
				if (dependentElementNames.lastIndexOf(", ") != -1) { //$NON-NLS-1$
					elementNames = dependentElementNames.substring(0, dependentElementNames.lastIndexOf(", ")); //$NON-NLS-1$
				}

				final IMarker marker = resource.createMarker(MARKER_TYPE);
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
				// Calculated and restricted columns use the plural missing-elements text, while
				// plain columns use the singular one.
				if (object instanceof Element) { // If the element is AttbViewColumn(Attribute) or CalViewColumn
					Element element = (Element) object;
					if (Util.isCalculatedColumn(element)) {
						marker.setAttribute(IMarker.MESSAGE, NLS.bind(
								Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG, Messages.CALCULATED_COLUMN_XTXT
										+ " " + object.getName(), elementNames)); //$NON-NLS-1$ //$NON-NLS-2$
						// Set the view element type name in the marker problems view location
						marker.setAttribute(IMarker.LOCATION, Messages.CALCULATED_COLUMNS_XTXT);
					} else if (Util.isRestrictedColumn(element)) {
						marker.setAttribute(IMarker.MESSAGE, NLS.bind(
								Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG, Messages.RESTRICTED_COLUMN_XTXT
										+ " " + object.getName(), elementNames)); //$NON-NLS-1$ //$NON-NLS-2$
						// Set the view element type name in the marker problems view location
						marker.setAttribute(IMarker.LOCATION, Messages.RESTRICTED_COLUMNS_XTXT);
					} else {
						marker.setAttribute(IMarker.MESSAGE, NLS.bind(
								Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENT_XMSG, Messages.COLUMN_XTXT + " " //$NON-NLS-1$
										+ object.getName(), elementNames));
						// Set the view element type name in the marker problems view location
						marker.setAttribute(IMarker.LOCATION, Messages.COLUMNS_XTXT);
					}
					// If ( resource type is CalcView && view node name is not null)
					if (Util.isCalcView(view) && viewNode.getName() != null) {
						marker.setAttribute(IMarker.LOCATION, viewNode.getName());
					}
				}

				if (object instanceof InlineHierarchy) {
					marker.setAttribute(IMarker.MESSAGE, NLS.bind(
							Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG, Messages.HIERARCHY_XTXT + " "
									+ object.getName(), elementNames));
					// Set the view element type name in the marker problems view location
					marker.setAttribute(IMarker.LOCATION, Messages.HIERARCHIES_XTIT);
				}
				// If is Variable
				if (object instanceof Variable) {
					marker.setAttribute(IMarker.MESSAGE, NLS.bind(
							Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG, Messages.VARIABLE_XCOL + " "
									+ object.getName(), elementNames));
					marker.setAttribute(IMarker.LOCATION, Messages.VARIABLES_XTXT);
					// If is Parameter
				} else if (object instanceof Parameter) {
					marker.setAttribute(IMarker.MESSAGE, NLS.bind(
							Messages.MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG, Messages.INPUT_PARAMETER_XTXT
									+ " " + object.getName(), elementNames));
					marker.setAttribute(IMarker.LOCATION, Messages.INPUT_PARAMETERS_XLST);
				}
			}
		} catch (final Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * @param element
	 */
	private boolean checkSharedAttribute(Element element) {
		boolean isAttributeSetWrongly = false;
		ViewNode defaultNode = view.getDefaultNode();
		ColumnView parentView = null;
		// Get the parent view.
		if (element != null && element.eContainer() != null) {
			if (element.eContainer().eContainer() instanceof ColumnView) {
				parentView = (ColumnView) element.eContainer().eContainer();
			}
		}

		if (defaultNode != null && parentView != null) {
			// Iterate through all the inputs in the default view node and check if source model is same as that of the
			// parent view
			for (Input input : defaultNode.getInputs()) {
				if (input.getEntity() != null && parentView.equals(input.getEntity())) {
					isAttributeSetWrongly = sharedAttributeMappings(element, input);
					// Returns at the first matching input, so later inputs are never examined.
					return isAttributeSetWrongly;
				} else if (input.getEntity() instanceof DerivedColumnView
						&& parentView.equals(((DerivedColumnView) input.getEntity()).getBaseView())) {
					isAttributeSetWrongly = sharedAttributeMappings(element, input);
					return isAttributeSetWrongly;
				}
			}
		}
		return isAttributeSetWrongly;
	}

	/**
	 * This method checks if the element is mapped in the given input. For each such mapping a marker is created in
	 * the problems view.
	 * 
	 * @param element
	 *            The element to be checked in the mappings
	 * @param input
	 *            The input to be iterated for the mappings.
	 */
	private boolean sharedAttributeMappings(Element element, Input input) {
		boolean isAttributeSetWrongly = false;

		for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
			if (abstractElementMapping instanceof ElementMapping) {
				ElementMapping mapping = (ElementMapping) abstractElementMapping;

				// Find an element mapping whose source name is equal to the input element name
				if (mapping.getSourceName().equals(element.getName())) {
					isAttributeSetWrongly = true;
					// Create the problem marker for the alias name ambiguous mappings.
					createProblemMarkersForAlias(mapping.getSourceName(), mapping.getTargetName(), element);
				}
			}
		}

		return isAttributeSetWrongly;
	}

	/**
	 * This method creates a marker in the problems view if the alias name is ambiguous.
	 * 
	 * @param aliasName
	 *            The alias name to be set
	 * @param sourceName
	 *            The name of the source.
	 */
	private void createProblemMarkersForAlias(String aliasName, String sourceName, Element element) {
		try {
			// Alias markers have their own type, so run clears them separately from the
			// inconsistency markers.
			final IMarker marker = resource.createMarker(ALIAS_MARKER_TYPE);
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
			marker.setAttribute(ALIAS_NAME, aliasName);
			marker.setAttribute(REAL_NAME, sourceName);
			marker.setAttribute(IMarker.MESSAGE, NLS.bind(Messages.ALIAS_TEXT_XTXT, sourceName, aliasName));
			// For example, alias "CUST" and name "CUSTOMER_ID" give the location
			// "CUST(CUSTOMER_ID)".
			marker.setAttribute(IMarker.LOCATION, aliasName + OPEN_BRACE + sourceName + CLOSE_BRACE);
		} catch (final CoreException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}
}
