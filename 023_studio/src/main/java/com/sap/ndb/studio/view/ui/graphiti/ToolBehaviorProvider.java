/*
 * Supplies the view editor's Graphiti tool behaviour: the hover button pad, the right-click menu,
 * tooltips, image decorators on nodes and inputs, the creation palette and toolbar visibility.
 * Most methods map a pictogram element to its business object through the feature provider and
 * read the IViewContext held by the ViewEditorDiagramBehavior; that context drives what is
 * offered. Custom features come from the feature provider and are grouped into Copy, Replace and
 * Move submenus by their class. getDecorators calls performValidate to check join cardinality and
 * referential integrity, passing the result through the validateFlag field, which it resets after
 * use.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageDummyCloseButton;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageHeaderNode;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.features.AbstractInsertNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CommentFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CopyNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.CopyStructureFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.DeleteFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.FindObjectsFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveBottomFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveDownFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveTopFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.MoveUpFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.RemoveReplaceViewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.RemoveReplaceViewNodeWithDataSource;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceViewNodeFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ReplaceViewNodeWithDataSource;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.InputToggle;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.model.StateToggle;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.FilterExpressionIndicator;
import com.sap.ndb.studio.view.ui.util.JoinPropertyIndicator;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.tb.ContextButtonEntry;
import org.eclipse.graphiti.tb.ContextEntryHelper;
import org.eclipse.graphiti.tb.ContextMenuEntry;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.ImageDecorator;
import org.eclipse.ui.PlatformUI;

/**
 * The class <code>ToolBehaviorProvider</code> provides all tool related behaviors like palette, context-tools
 * etc.
 * 
 */
@SuppressWarnings("restriction")
public class ToolBehaviorProvider extends DefaultToolBehaviorProvider {

	/**
	 * Separator used to join tooltip parts and to split the join recommendation warning in
	 * getUpdatedString.
	 */
	private static final String NEW_LINE = "\n";

	/**
	 * Result of the last join validation
	 */
	private boolean validateFlag;

	/**
	 * Constructor for <code>ToolBehaviorProvider</code>
	 * 
	 * @param diagramTypeProvider
	 */
	public ToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		// All palette, pad and decorator queries go through the diagram type provider passed here;
		// getDiagramTypeProvider narrows it to the local DiagramTypeProvider type.
		super(diagramTypeProvider);

	}

	@Override
	public IContextButtonPadData getContextButtonPad(final IPictogramElementContext context) {
		// Starts from getContextPad, which has already positioned the pad and set up the generic
		// buttons, so everything below only adds domain-specific and delete buttons to that data.
		IContextButtonPadData data = getContextPad(context);
		PictogramElement pe = context.getPictogramElement();
		// Tracing under "/debug" runs only while the resource activator is in debug mode, and has
		// no effect on the result.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", pe);
		}
		// State toggles, inputs, input toggles and data lineage header or close elements get the
		// bare pad with no connection, comment or delete buttons; the early return skips all of
		// that.
		if (context.getPictogramElement() != null) {
			Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
			if (bo instanceof StateToggle || bo instanceof Input || bo instanceof InputToggle
					|| bo instanceof DataLineageHeaderNode || bo instanceof DataLineageDummyCloseButton) {
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().traceExit("/debug", data);
				}
				return data;
			}
		}

		// case where one input is dragged into an operation or vice versa to create the connection
		final CreateConnectionContext connectionContext = new CreateConnectionContext();
		// The connection context mirrors a drag that starts on this element: an Anchor is its own
		// source, any other AnchorContainer uses its chopbox anchor, and anything else leaves the
		// source anchor null.
		connectionContext.setSourcePictogramElement(pe);
		Anchor anchor = null;
		if (pe instanceof Anchor) {
			anchor = (Anchor) pe;
		} else if (pe instanceof AnchorContainer) {
			anchor = Graphiti.getPeService().getChopboxAnchor((AnchorContainer) pe);
		}
		connectionContext.setSourceAnchor(anchor);

		// The connection button has no feature of its own; it acts purely as a drag source for the
		// create-connection features attached in the loop below.
		ContextButtonEntry connectionButton = new ContextButtonEntry(null, context);
		connectionButton.setText(Messages.CREATE_CONNECTION_XTOL);

		connectionButton.setIconId("com.sap.ndb.studio.oneview.graphiti.ereference");
		// A feature is attached only when it is available and can start from this source; the
		// button is shown on the pad only when the execution pattern also allows starting
		// connections.
		final ICreateConnectionFeature[] connectionFeatures = getFeatureProvider().getCreateConnectionFeatures();
		for (final ICreateConnectionFeature feature : connectionFeatures) {
			if (feature.isAvailable(connectionContext) && feature.canStartConnection(connectionContext)) {
				connectionButton.addDragAndDropFeature(feature);
				if (getDiagramTypeProvider().getExecutionPattern().canStartConnection()) {
					data.getDomainSpecificContextButtons().add(connectionButton);
				}
			}
		}

		// case applicable for find objects and comment features
		final ICustomContext customContext = new CustomContext(new PictogramElement[] { context.getPictogramElement() });
		// Custom features are queried for a context holding just this one element, so the find and
		// comment buttons act on the hovered element alone.
		final ICustomFeature[] customFeatures = getFeatureProvider().getCustomFeatures(customContext);
		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];

			if (customFeature instanceof FindObjectsFeature) {
				final FindObjectsFeature findObjectsFeature = (FindObjectsFeature) customFeature;
				// Find objects takes its label from the feature's own description and appears
				// whenever the feature reports itself available.
				if (findObjectsFeature.isAvailable(customContext)) {
					final ContextButtonEntry button = new ContextButtonEntry(findObjectsFeature, customContext);
					button.setText(findObjectsFeature.getDescription());
					button.setIconId("com.sap.ndb.studio.oneview.graphiti.add");
					data.getDomainSpecificContextButtons().add(button);
				}
			} else if (customFeature instanceof CommentFeature) {
				final CommentFeature commentFeature = (CommentFeature) customFeature;
				if (commentFeature.isAvailable(customContext)) {
					IFeatureProvider featureProvider = getFeatureProvider();
					Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);
					// The view context comes from the editor's diagram behaviour; when it is null,
					// no comment button is offered at all.
					IViewContext context2 = ((ViewEditorDiagramBehavior) getDiagramTypeProvider()
							.getDiagramBehavior()).getViewContext();
					if (context2 != null && bo instanceof ViewNode) {

						// The view's default node never gets a comment button; every other
						// ViewNode gets one.
						if (!context2.getView().getDefaultNode().equals(bo)) {

							final ContextButtonEntry button = new ContextButtonEntry(commentFeature, customContext);
							button.setText(Messages.MAINTAIN_COMMENT_XMSG);
							button.setIconId("com.sap.ndb.studio.oneview.graphiti.Note");
							data.getDomainSpecificContextButtons().add(button);
						}

					} else if (context2 != null && bo instanceof SemanticNode) {
						// A SemanticNode gets the comment button whenever a view context exists,
						// with no default-node check.
						final ContextButtonEntry button = new ContextButtonEntry(commentFeature, customContext);
						button.setText(Messages.MAINTAIN_COMMENT_XMSG);
						button.setIconId("com.sap.ndb.studio.oneview.graphiti.Note");
						data.getDomainSpecificContextButtons().add(button);
					}

				}

			}
		}

		// case required when multiple nodes are selected in diagram and delete is
		// performed
		final List<PictogramElement> list = new ArrayList<PictogramElement>();
		// Collects the current editor selection without the Diagram element itself and then makes
		// sure the hovered element is part of it, without adding it twice.
		for (final PictogramElement pictogramElement : ((ViewEditorDiagramBehavior) getDiagramTypeProvider()
				.getDiagramBehavior()).getSelectedPictogramElements()) {
			if (!(pictogramElement instanceof Diagram)) {
				list.add(pictogramElement);
			}
		}
		if (!list.contains(context.getPictogramElement())) {
			list.add(context.getPictogramElement());
		}
		PictogramElement[] elementContext = new PictogramElement[list.size()];
		list.toArray(elementContext);

		// The delete button is Graphiti's default one for the hovered element alone; it is added
		// to the generic buttons only when the helper returns one.
		IContextButtonEntry deleteButton = ContextEntryHelper.createDefaultDeleteContextButton(getFeatureProvider(), pe);

		if (deleteButton != null) {
			data.getGenericContextButtons().add(deleteButton);
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", data);
		}
		return data;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.tb.DefaultToolBehaviorProvider#getContextMenu(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	@Override
	public IContextMenuEntry[] getContextMenu(final ICustomContext context) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}

		// cContext carries the same pictogram elements as the incoming context; the Remove entry
		// and every submenu child are built on it, while top-level entries and submenu parents use
		// the original context.
		final CustomContext cContext = new CustomContext();
		cContext.setPictogramElements(context.getPictogramElements());
		// Remove is built directly from a new DeleteFeature rather than taken from the custom
		// features, so it is added to the menu on every call.
		DeleteFeature delFeature = new DeleteFeature(getFeatureProvider());
		ContextMenuEntry newEntry = new ContextMenuEntry(delFeature, cContext);
		newEntry.setText(Messages.REMOVE_XTXT);
		newEntry.setDescription(Messages.REMOVE_XTXT);
		newEntry.setIconId(delFeature.getImageId());

		final List<IContextMenuEntry> retList = new ArrayList<IContextMenuEntry>();
		final ICustomFeature[] customFeatures = getFeatureProvider().getCustomFeatures(context);

		ContextMenuEntry mainReplaceMenu = null;
		ContextMenuEntry moveOptionMenu = null;
		ContextMenuEntry copyMenu = null;

		// Expects a CustomContext with at least one pictogram element; the first element decides
		// which replace menu applies.
		PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
		// Picks the parent entry for the replace submenu from the first matching feature. A
		// ReplaceViewNodeFeature on an element linked to an Input, or any
		// ReplaceViewNodeWithDataSource, gives "Replace With". A RemoveReplaceViewNodeFeature on
		// an element linked to a ViewNode, or any RemoveReplaceViewNodeWithDataSource, gives
		// "Remove and Replace With". When nothing matches, mainReplaceMenu stays null.
		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];

			if (
			// for a node with input check ReplaceViewNode
			(pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof Input && customFeature instanceof ReplaceViewNodeFeature)
					|| customFeature instanceof ReplaceViewNodeWithDataSource) {
				mainReplaceMenu = new ContextMenuEntry(customFeature, context);
				mainReplaceMenu.setText(Messages.REPLACE_WITH_XMSG);
				break;
			}
			// for node without any input ReplaceViewNodeFeature will not come
			if ((pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode && customFeature instanceof RemoveReplaceViewNodeFeature)
					|| customFeature instanceof RemoveReplaceViewNodeWithDataSource) {
				mainReplaceMenu = new ContextMenuEntry(customFeature, context);
				mainReplaceMenu.setText(Messages.REMOVE_AND_REPLACE_WITH_XMSG);
				break;
			}
		}

		// Available features become top-level entries unless they belong to the replace, insert,
		// copy or move groups. createSubMenus runs for every feature whether available or not,
		// adding replace variants under the parent chosen above.
		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];
			if (customFeature.isAvailable(context)) {
				final ContextMenuEntry menuEntry = new ContextMenuEntry(customFeature, context);
				if (!(customFeature instanceof ReplaceViewNodeFeature)
						&& !(customFeature instanceof ReplaceViewNodeWithDataSource)
						&& !(customFeature instanceof RemoveReplaceViewNodeFeature)
						&& !(customFeature instanceof RemoveReplaceViewNodeWithDataSource)
						&& !(customFeature instanceof AbstractInsertNodeFeature)
						&& !(customFeature instanceof CopyNodeFeature)
						&& !(customFeature instanceof CopyStructureFeature)
						&& !(customFeature instanceof MoveBottomFeature)
						&& !(customFeature instanceof MoveTopFeature)
						&& !(customFeature instanceof MoveDownFeature) && !(customFeature instanceof MoveUpFeature)) {

					retList.add(menuEntry);
				}

			}

			createSubMenus(cContext, mainReplaceMenu, customFeature);

		}

		Util.isInternalUIFeatureSupported();

		// The Copy parent entry is the first CopyNodeFeature, taken whether or not it is
		// available; it stays null when the feature provider has none.
		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];
			if (customFeature instanceof CopyNodeFeature ) {
				copyMenu = new ContextMenuEntry(customFeature, context);
				copyMenu.setText(Messages.COPY_XMIT);
				break;
			}
		}

		// Each available CopyNodeFeature or CopyStructureFeature becomes a child under Copy, so
		// the parent's own feature also shows up as one of the children.
		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];

			if ((customFeature instanceof CopyNodeFeature || customFeature instanceof CopyStructureFeature)
					&& customFeature.isAvailable(context)) {
				if (copyMenu != null) {
					copyMenu.setSubmenu(true);
					ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
					copyMenu.add(entry);
				}

			}

		}

		// Top-level order after the ordinary features: Copy, the replace menu, Remove, and finally
		// Move.
		retList.add(copyMenu);
		retList.add(mainReplaceMenu);
		retList.add(newEntry);

		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];
			((ViewMultiPageEditor) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getContext();

			// The Move parent exists only when a MoveUpFeature is available for the original
			// context; with no such feature the Move children below are never attached.
			if (customFeature instanceof MoveUpFeature && customFeature.isAvailable(context)) {
				moveOptionMenu = new ContextMenuEntry(customFeature, cContext);
				moveOptionMenu.setText(Messages.MOVE_XMSG);
				break;
			}

		}

		for (int i = 0; i < customFeatures.length; i++) {
			final ICustomFeature customFeature = customFeatures[i];

			// Move children are checked against cContext and each gets its own arrow icon by type,
			// e.g. MoveTopFeature gets the MoveTop icon.
			if ((customFeature instanceof MoveUpFeature || customFeature instanceof MoveTopFeature
					|| customFeature instanceof MoveBottomFeature || customFeature instanceof MoveDownFeature)
					&& customFeature.isAvailable(cContext)) {
				if (moveOptionMenu != null) {
					moveOptionMenu.setSubmenu(true);
					ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
					if (customFeature instanceof MoveUpFeature) {
						entry.setIconId("com.sap.ndb.studio.oneview.graphiti.MoveUp");
					} else if (customFeature instanceof MoveTopFeature) {
						entry.setIconId("com.sap.ndb.studio.oneview.graphiti.MoveTop");
					} else if (customFeature instanceof MoveBottomFeature) {
						entry.setIconId("com.sap.ndb.studio.oneview.graphiti.MoveBottom");
					} else if (customFeature instanceof MoveDownFeature) {
						entry.setIconId("com.sap.ndb.studio.oneview.graphiti.MoveDown");
					}
					moveOptionMenu.add(entry);
				}
			}
		}

		retList.add(moveOptionMenu);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", retList);
		}
		// The list is copied into a ContextMenuEntry array in the order it was built.
		return retList.toArray(new ContextMenuEntry[retList.size()]);

	}

	/**
	 * This method will create sub menus for a given context menu entry
	 * 
	 * @param cContext
	 * @param mainReplaceMenu
	 * @param customFeature
	 */
	private void createSubMenus(CustomContext cContext, ContextMenuEntry mainReplaceMenu, ICustomFeature customFeature) {
		// Each of the four replace feature types becomes a child of the replace parent built on
		// cContext; the parent is marked as a submenu the first time a child is added. Nothing
		// happens when no parent was chosen.
		if (customFeature instanceof ReplaceViewNodeFeature) {

			if (mainReplaceMenu != null) {
				mainReplaceMenu.setSubmenu(true);
				ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
				mainReplaceMenu.add(entry);
			}

		} else if (customFeature instanceof ReplaceViewNodeWithDataSource) {
			if (mainReplaceMenu != null) {
				mainReplaceMenu.setSubmenu(true);
				ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
				mainReplaceMenu.add(entry);
			}
		} else if (customFeature instanceof RemoveReplaceViewNodeFeature) {
			if (mainReplaceMenu != null) {
				mainReplaceMenu.setSubmenu(true);
				ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
				mainReplaceMenu.add(entry);
			}
		} else if (customFeature instanceof RemoveReplaceViewNodeWithDataSource) {
			if (mainReplaceMenu != null) {
				mainReplaceMenu.setSubmenu(true);
				ContextMenuEntry entry = new ContextMenuEntry(customFeature, cContext);
				mainReplaceMenu.add(entry);
			}
		}

	}

	public IContextButtonPadData getContextPad(final IPictogramElementContext context) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// Builds on Graphiti's default pad data and then resizes its location rectangle around
		// this element.
		IContextButtonPadData ret = super.getContextButtonPad(context);
		PictogramElement pe = context.getPictogramElement();

		// Prefers the selection border graphics algorithm and falls back to the element's own one,
		// so the pad frames what the user sees as selected.
		GraphicsAlgorithm ga = getSelectionBorder(pe);
		if (ga == null) {
			ga = pe.getGraphicsAlgorithm();
		}
		if (ga != null) {
			ILocation origin = getAbsoluteLocation(ga);
			// Widens the pad around the shape, in absolute coordinates: with an origin of (100,
			// 50) and a 80 x 40 shape, the rectangle is x 93, y 50, width 90, height 50.
			ret.getPadLocation().setRectangle(origin.getX() - 7, origin.getY(), ga.getWidth() + 10, ga.getHeight() + 10);

		}
		// Requests none of the standard generic buttons with a zero bitmask; the delete button is
		// added later by getContextButtonPad.
		setGenericContextButtons(ret, pe, 0);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", ret);
		}
		return ret;
	}

	@Override
	public Object getToolTip(final GraphicsAlgorithm ga) {

		final PictogramElement pe = ga.getPictogramElement();
		final IFeatureProvider featureProvider = getFeatureProvider();
		final Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);

		IViewContext viewContext = ((ViewEditorDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior())
				.getViewContext();
		// The navigation object carries the error currently reported for the view; its error
		// message is appended to the tooltip of the object it points at.
		NavigationBusinessObject navigationObjectFromViewContext = NavigationHelper
				.getNavigationObjectFromViewContext(viewContext);

		StringBuilder sbr = new StringBuilder();
		EObject errorEObject = null;
		// The alternative error object wins when it is set; otherwise the main error object is
		// used.
		if (navigationObjectFromViewContext != null) {
			if (navigationObjectFromViewContext.isOtherErrorEObjectSet()) {
				errorEObject = navigationObjectFromViewContext.getOtherErrorEObject();
			} else {
				errorEObject = navigationObjectFromViewContext.getErrorEObject();
			}
		}

		// A ViewNode tooltip is its name, then the error message on a new line if this node is the
		// error object, then the comment line when the node has one. Example: "Projection_1", a
		// newline, the error text, another newline, the comment label, a colon and the formatted
		// comment.
		if (bo instanceof ViewNode) {
			final ViewNode viewNode = (ViewNode) bo;
			final String name = viewNode.getName();
			String tooltip = null;
			sbr.setLength(0);
			sbr.append(name);

			if (errorEObject != null && errorEObject.equals(bo)) {
				sbr.append(NEW_LINE).append(navigationObjectFromViewContext.getErrorMessage());
			}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", sbr.toString());
			}

			if (viewNode.getEndUserTexts() != null && viewNode.getEndUserTexts().getComment() != null) {
				tooltip = sbr.toString() + NEW_LINE + Messages.COMMENT_XMSG + ":"
						+ Util.getFormattedText(viewNode.getEndUserTexts().getComment().getText());
			}
			return tooltip == null ? sbr.toString() : tooltip;

		} else if (bo instanceof Input) {
			// An input shows the structure name computed from the view context, followed by the
			// error message when this input is the error object.
			final Input input = (Input) bo;
			final String fqn = Util.getStructureName(viewContext, input);

			sbr.setLength(0);
			sbr.append(fqn);

			if (errorEObject != null && errorEObject.equals(bo)) {
				sbr.append(NEW_LINE).append(navigationObjectFromViewContext.getErrorMessage());
			}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", sbr.toString());
			}
			return sbr.toString();
		} else if (bo instanceof SemanticNode) {

			// A semantic node shows only the semantic-node error message; with no such error it
			// returns null, so no tooltip is shown.
			sbr.setLength(0);

			if (navigationObjectFromViewContext != null && navigationObjectFromViewContext.isSemanticNodeError()) {
				sbr.append(navigationObjectFromViewContext.getErrorMessage());
				return sbr.toString();
			}
			return null;
		}

		else if (bo instanceof InputToggle) {
			// An input toggle shows the toggle message text followed directly by the structure
			// name of its input.
			final InputToggle inputToggle = (InputToggle) bo;
			final Input catalogReference = inputToggle.getInput();
			final String fqn = Util.getStructureName(viewContext, catalogReference);
			return Messages.ORANGE_BUTTON_XTOL + fqn;
		} else if (bo instanceof DataLineageHeaderNode) {
			sbr.setLength(0);
			sbr.append(Messages.DATA_LINEAGE_HEADER_NODE_TOOLTIP_XMSG);
			return sbr.toString();

		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		// Other business objects get no tooltip.
		return null;
	}

	public boolean showToolBar() {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		// The toolbar is shown only when the execution pattern allows creating operations in the
		// current view context, the same test used by isShowFlyoutPalette.
		if (getDiagramTypeProvider().getExecutionPattern().canCreateOperations(
				((ViewEditorDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior()).getViewContext())) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", "Show Toolbar: true");
			}
			return true;
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "Show Toolbar: false");
		}
		return false;

	}

	@Override
	public boolean equalsBusinessObjects(Object o1, Object o2) {
		// Any two SemanticNode instances count as the same business object, and a SemanticNode
		// never equals anything else.
		if (o1 instanceof SemanticNode && o2 instanceof SemanticNode) {
			return true;
		}
		if ((o1 instanceof SemanticNode || o2 instanceof SemanticNode)) {
			return false;
		}

		// EMF objects are compared by Graphiti's default rule; every other pair matches only when
		// it is the same instance.
		if (o1 instanceof InternalEObject && o2 instanceof InternalEObject) {
			return super.equalsBusinessObjects(o1, o2);
		}
		if (o1 == o2) {

			return true;
		}

		return false;
	}

	@Override
	public DiagramTypeProvider getDiagramTypeProvider() {
		// Narrows the type so callers can reach getExecutionPattern without a cast; it relies on
		// the editor having been built with a DiagramTypeProvider.
		return (DiagramTypeProvider) super.getDiagramTypeProvider();
	}

	@Override
	public IDecorator[] getDecorators(PictogramElement pe) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", pe);
		}

		IFeatureProvider featureProvider = getFeatureProvider();
		Object bo = featureProvider.getBusinessObjectForPictogramElement(pe);
		// ViewNode and JoinNode decorators collect into this list, which is returned only through
		// the ViewNode branch near the end; inputs build their own arrays.
		final List<IDecorator> decoratorList = new ArrayList<IDecorator>();

		IViewContext context = ((ViewEditorDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior())
				.getViewContext();
		IDecorator[] decorators;
		ImageDecorator imageRenderingDecorator;
		if (bo instanceof ViewNode) {
			// The filter indicator sits 20 pixels left of the right edge at y 8 when the execution
			// pattern reports a filter on this node.
			if (context != null
					&& context.getExecutionPattern().isFilterIndicatorVisible((ViewNode) bo)) {
				FilterExpressionIndicator filterIndicator = new FilterExpressionIndicator((ViewNode) bo);
				imageRenderingDecorator = filterIndicator.getImageDecotor();
				if (imageRenderingDecorator != null) {

					imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
					imageRenderingDecorator.setY(8);
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug");
					}
					decoratorList.add(imageRenderingDecorator);
				}
			}

			if (context != null) {
				ViewNode vNode = (ViewNode) bo;
				// The generic warning icon is skipped for JoinNode because join nodes add their
				// own warning later, placed after the join decorators.
				if (context.getExecutionPattern().canDecorateWarningImage(vNode)
						&& !(vNode instanceof JoinNode)) {
					ImageDecorator warningDecorator = new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.Warning");

					warningDecorator.setMessage(Messages.WARNING_MSG_ON_NODE_XMSG);
					warningDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
					warningDecorator.setY(10);
					decoratorList.add(warningDecorator);

				}
				EList<Input> inputs = vNode.getInputs();
				ColumnView deprecatedView = null;
				// Only a Projection that is a data source is checked; each of its ColumnView
				// inputs that is deprecated adds one warning icon at y 16.
				for (Input input : inputs) {
					if (input.getEntity() instanceof ColumnView) {
						deprecatedView = (ColumnView) input.getEntity();
						if (vNode instanceof Projection
								&& ((Projection) vNode).isDataSource()
								&& deprecatedView.isDeprecated()) {
							Util.updateMsgHeader();
							imageRenderingDecorator = new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
							imageRenderingDecorator.setY(16);
							imageRenderingDecorator.setMessage(Messages.DEPRECATED_MODEL_XTOL);

							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}

							decoratorList.add(imageRenderingDecorator);
						}
					}
				}

				// The runtime image is shown only in debugging mode on a read-only view whose node
				// has runtime data; it moves 10 pixels further left when the filter indicator is
				// also present.
				if (context.isDebuggingEnabled()&& !context.isEditable() && vNode.getRuntime() != null) {
					imageRenderingDecorator = new ImageDecorator(ModelerDebugUtil.getViewNodeRuntimeImageId(vNode));
					imageRenderingDecorator.setMessage(ModelerDebugUtil.getTooltipForDecorator(vNode));
					if (context.getExecutionPattern().isFilterIndicatorVisible((ViewNode) bo)) {
						imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 30);

					} else {
						imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
					}
					imageRenderingDecorator.setY(8);
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug");
					}
					if (vNode.getEndUserTexts() != null && vNode.getEndUserTexts().getComment() != null) {
						ImageDecorator noticeDecorator = new ImageDecorator(
								"com.sap.ndb.studio.oneview.graphiti.NoteOverlay");
						noticeDecorator.setX(20);
						noticeDecorator.setY(8);
						decoratorList.add(noticeDecorator);
					}
					decoratorList.add(imageRenderingDecorator);
				}

				// Nodes with an end-user comment get a note overlay at x 25, y 8, near the left
				// edge rather than the right.
				if (vNode.getEndUserTexts() != null && vNode.getEndUserTexts().getComment() != null) {
					ImageDecorator noticeDecorator = new ImageDecorator(
							"com.sap.ndb.studio.oneview.graphiti.NoteOverlay");
					noticeDecorator.setX(25);
					noticeDecorator.setY(8);
					decoratorList.add(noticeDecorator);
				}
			}

		}
		if (bo instanceof SemanticNode) {
			if (context != null) {
				// A semantic node shows its view's comment as a note overlay at the top-left
				// corner, with the formatted comment text as its message.
				ColumnView view = ((SemanticNode) bo).getView();
				if (view.getEndUserTexts() != null && view.getEndUserTexts().getComment() != null) {
					ImageDecorator validateDecorator = new ImageDecorator(
							"com.sap.ndb.studio.oneview.graphiti.NoteOverlay");

					validateDecorator.setMessage(Util.getFormattedText(view.getEndUserTexts().getComment()
							.getText()));
					validateDecorator.setX(7);
					validateDecorator.setY(0);
					decoratorList.add(validateDecorator);
				}

			}
		}

		if (bo instanceof JoinNode) {
			final JoinNode joinNode = (JoinNode) bo;
			if (context != null
					&& context.getExecutionPattern().isJoinPropertyIndicatorVisible(joinNode)) {
				JoinPropertyIndicator filterIndicator = new JoinPropertyIndicator(joinNode);
				ImageDecorator cardinalityDecorator = filterIndicator.getCardinalityDecorator();
				ImageDecorator joinTypeDecorator = filterIndicator.getJoinTypeDecorator();

				if (cardinalityDecorator != null) {
					// Join indicators are placed from the right edge in 20-pixel steps by the
					// current list size. Example: width 120 with one decorator already listed puts
					// cardinality at 80, after which the join type goes at 60.
					cardinalityDecorator.setX(pe.getGraphicsAlgorithm().getWidth()
							- ((decoratorList.size() + 1) * 20));
					cardinalityDecorator.setY(8);
					decoratorList.add(cardinalityDecorator);
				}
				if (joinTypeDecorator != null) {
					joinTypeDecorator.setX(pe.getGraphicsAlgorithm().getWidth()
							- ((decoratorList.size() + 1) * 20));
					joinTypeDecorator.setY(8);
					decoratorList.add(joinTypeDecorator);
				}

			}
			// Join recommendations are checked only when the connection supports the SP9 modeler
			// features and performance analysis is enabled in the view context.
			if (context != null
					&& FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())
					&& context.isPerformanceEnabled()) {
				int validatePosition = 0;
				// Retrieve the list of all JoinOperation
				EList<Join> joins = joinNode.getJoins();

				// In a calculation view a join named "Star Join" is skipped, and validation runs
				// only when no input comes from another view node or a ColumnView, i.e. every
				// input is a plain entity; the warning then goes 60 pixels from the right edge.
				if (Util.isCalcView(context.getView())) {
					if (!"Star Join".equals(joinNode.getName())) {
						boolean isBothInputEntities = true;
						for (Input input : joinNode.getInputs()) {
							if (input.getViewNode() != null || input.getEntity() instanceof ColumnView) {
								isBothInputEntities = false;
								break;
							}
						}
						if (isBothInputEntities) {
							// validation will be performed for the join if all of its inputs are tables.
							validateFlag = performValidate(joins, context);
							validatePosition = 60;
						}
					}

				} else {

					// Outside calculation views every join node is validated, and the warning goes
					// 20 pixels from the right edge.
					validateFlag = performValidate(joins, context);
					validatePosition = 20;
				}
				if (validateFlag) {
					ImageDecorator validateDecorator = new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
					// The recommendation message is split near its middle so the tooltip spans two
					// lines; validateFlag is then cleared so a later call does not reuse this
					// result.
					validateDecorator.setMessage(getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG));
					validateDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - validatePosition);
					validateDecorator.setY(8);
					decoratorList.add(validateDecorator);
					validateFlag = false;

				}

			}

			if (context.getExecutionPattern().canDecorateWarningImage(joinNode)) {
				ImageDecorator warningDecorator = new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.Warning");
				warningDecorator.setMessage(Messages.WARNING_MSG_ON_NODE_XMSG);
				// The join warning takes the next free 20-pixel slot: with two decorators already
				// listed on a 120-pixel node it lands at x 60.
				warningDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - (20 * (decoratorList.size() + 1)));
				warningDecorator.setY(8);
				decoratorList.add(warningDecorator);
			}

			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug");
			}

		}
		if (bo instanceof ViewNode) {
			if (decoratorList.size() > 0) {
				// A ViewNode returns its collected decorators when there are any, otherwise
				// Graphiti's defaults.
				return decoratorList.toArray(new IDecorator[decoratorList.size()]);
			}

			return super.getDecorators(pe);
		} else if (bo instanceof Input) {
			final Input input = (Input) bo;
			ColumnView view = context.getView();

			if (input.getEntity() instanceof ColumnViewImpl) {
				// Column view inputs return a fixed three-slot array: slot 0 for the tenant
				// database, 1 for deprecation and 2 for a category error; slots whose case does
				// not apply stay null.
				decorators = new IDecorator[3];
				final ColumnView columnView = (ColumnViewImpl) input.getEntity();
				String tenantDbName = tenantDbName(context, columnView);
				if (tenantDbName != null) {
					imageRenderingDecorator = new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.database");
					imageRenderingDecorator.setMessage(tenantDbName);
					imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
					decorators[0] = imageRenderingDecorator;
				}
				if (columnView.isDeprecated()) {
					IDecorator mrd;
					Util.updateMsgHeader();
					mrd = new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
					mrd.setMessage(Messages.DEPRECATED_MODEL_XTOL);

					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug");
					}
					decorators[1] = mrd;
				}
				// For an input placed directly under the calculation view's default JoinNode, a
				// CUBE column view is marked as an error, and a DEFAULT column view is marked as
				// an error when it is itself a star join.
				if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern && view != null
						&& view.getDefaultNode() instanceof JoinNode) {
					if (view.getDefaultNode() == input.eContainer() && input.getEntity() instanceof ColumnViewImpl) {
						view = (ColumnViewImpl) input.getEntity();
						if (view.getDataCategory() == DataCategory.CUBE) {
							IDecorator mrd = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");

							mrd.setMessage(Messages.STRJOIN_CUBE_DC_NOT_ALLOWED_XTOL);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}
							decorators[2] = mrd;
						} else if (view.getDataCategory() == DataCategory.DEFAULT
								&& input.getEntity() instanceof ColumnViewImpl) {
							view = (ColumnView) input.getEntity();
							if (Util.isStarJoin(view)) {
								IDecorator mrd = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
								mrd.setMessage(Messages.STAR_JOIN_NODE_XTOL);
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug");
								}
								decorators[2] = mrd;
							}
						}
					}
				} else if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern && view != null
						&& input.getEntity() instanceof ColumnViewImpl) {
					view = (ColumnViewImpl) input.getEntity();
					if (tenantDbName != null && Util.isScriptBasedCalculationView(view)) {
						IDecorator mrd = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
						mrd.setMessage(Messages.SCRIPT_VIEW_NOT_ALLOWED_XTOL);
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug");
						}
						decorators[2] = mrd;
					}

				}
				return decorators;
			} else {
				// For other entities the tenant database icon wins outright: when a tenant name is
				// found, that single decorator is returned and no other checks run.
				if (input.getEntity() != null) {
					Entity entity = input.getEntity();
					String tenantDbName = tenantDbName(context, entity);
					if (tenantDbName != null) {
						imageRenderingDecorator = new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.database");
						imageRenderingDecorator.setMessage(tenantDbName);
						imageRenderingDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 20);
						return new IDecorator[] { imageRenderingDecorator };
					}
				}
				if (input.getEntity() instanceof Entity) {
					Entity entity = input.getEntity();
					if (context.isPerformanceEnabled()
							&& ((Entity) entity).isCatalogOnly()) {

						// The record count comes from the context's map; an entity with no entry
						// counts as 0 and so never exceeds the threshold.
						Integer integer = (Integer) context.getRecordCountMap().get(entity);
						int numberOfRecords = (integer != null) ? integer.intValue() : 0;

						// The threshold is read from the modeler preference store under the key
						// shown and parsed with Integer.parseInt, which throws
						// NumberFormatException when the stored value is not an integer.
						if (numberOfRecords > Integer.parseInt(ModelerBaseActivator.getDefault().getPreferenceStore()
								.getString("2000000000"))) {
							ImageDecorator warningDecorator = new ImageDecorator("org.eclipse.graphiti.eclipse.warning.tsk");
							warningDecorator.setMessage(Messages.THRESHOLD_VALUE_EXCEEDED_XTOL);
							warningDecorator.setX(pe.getGraphicsAlgorithm().getWidth() - 10);
							warningDecorator.setY(5);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}
							return new IDecorator[] { warningDecorator };
						}
					}
					if (input.getEntity() instanceof ScriptEntity) {
						ScriptEntity scriptEntity = (ScriptEntity) input.getEntity();
						// Script inputs are rejected when they are catalog scalar functions, or
						// when they declare any tabular input or output parameters; the first rule
						// that matches is the only decorator returned.
						if (scriptEntity.getObjectType() == ObjectType.CATALOG_SCALAR_FUNCTION) {
							IDecorator scalarFunctionDeco = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
							scalarFunctionDeco.setMessage(Messages.SCALAR_FUNCTION_INPUT_NOT_ALLOWED_XTOL);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}
							return new IDecorator[] { scalarFunctionDeco };
						}
						if ((scriptEntity.getTabularInputParameters() != null
								&& !scriptEntity.getTabularInputParameters().isEmpty())
								|| (scriptEntity.getTabularOutputParameters() != null
								&& !scriptEntity.getTabularOutputParameters().isEmpty())) {
							IDecorator tableFunctionDeco = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
							tableFunctionDeco.setMessage(Messages.TABLE_FUNCTION_TABULAR_INPUT_NOT_ALLOWED_XTOL);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}
							return new IDecorator[] { tableFunctionDeco };
						}
					}
					if (input.getEntity() instanceof EntityWithCatalogCalculationView) {
						EntityWithCatalogCalculationView entityWithCatalogCalculationView = (EntityWithCatalogCalculationView) input.getEntity();
						// A calculation-view-backed entity with neither elements nor parameters is
						// flagged as having no runtime object.
						if (entityWithCatalogCalculationView.getElements().isEmpty()
								&& entityWithCatalogCalculationView.getParameters().isEmpty()) {
							IDecorator decisionTableDeco = new ImageDecorator("org.eclipse.graphiti.eclipse.error.tsk");
							decisionTableDeco.setMessage(Messages.DECISION_TABLE_WITH_NO_RUNTIME_XTOL);
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug");
							}
							return new IDecorator[] { decisionTableDeco };
						}
					}
				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}
		// Inputs with no matching rule, and business objects of any other type, fall back to
		// Graphiti's default decorators.
		return super.getDecorators(pe);

	}

	/**
	 * Method returns the name of the tenant database of the entity
	 * 
	 * @param context
	 * @param entity
	 * @return String
	 */
	public static String tenantDbName(IViewContext context, Entity entity) {
		// When an authoring database is recorded, the physical name is preferred if set, else the
		// authoring name. Without one, the physical name is returned only when it differs from the
		// context's system name. Example: physical "DB2" on system "DB1" gives "DB2"; physical
		// "DB1" gives null.
		if (entity.getAuthoringDatabaseName() != null) {
			if (entity.getPhysicalDatabaseName() != null) {
				return entity.getPhysicalDatabaseName();
			} else {
				return entity.getAuthoringDatabaseName();
			}
		} else {
			try {
				if (entity.getPhysicalDatabaseName() != null
						&& !entity.getPhysicalDatabaseName().equals(context.getSystemName())) {
					return entity.getPhysicalDatabaseName();
				}
			} catch (InvalidURIException e) {
				e.printStackTrace();
			} catch (HANANatureException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Method performs the validation for joint type and cardinality recommendations
	 * 
	 * @param listOfJoin
	 * @param context
	 * @return boolean
	 * */
	private boolean performValidate(EList<Join> listOfJoin, IViewContext context) {
		// Returns true when a join's cardinality or referential integrity differs from the
		// proposal stored in the context's join details map.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug");
		}
		boolean flag = false;
		// For calculation views each join not named "Star Join" overwrites flag, so the result is
		// the outcome of the last such join checked: a text-table join or a matching proposal
		// gives false, and a mismatch or a missing proposal gives true.
		if (Util.isCalcView(context.getView())) {
			for (Join join : listOfJoin) {
				Input leftInput = join.getLeftInput();
				Input rightInput = join.getRightInput();

				// The lookup key is a two-element list of left then right input; List equality is
				// element-wise, so the map must hold keys in that same order.
				List<Input> joinedInputs = new ArrayList<Input>();
				joinedInputs.add(leftInput);
				joinedInputs.add(rightInput);

				JoinDetailsHelper detailsHelper = (JoinDetailsHelper) context.getJoinDetailsMap().get(joinedInputs);
				if (!"Star Join".equals(join.getDisplayName())) {
					if (join.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName())) {
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: False");
						}
						flag = false;
						continue;
					}
					if (detailsHelper != null) {
						if (!join.getCardinality().getUIString().equals(detailsHelper.getProposedCardinality())) {
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: true");
							}
							flag = true;
						} else {
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: False");
							}
							flag = false;
							continue;

						}
					} else {
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: true");
						}
						flag = true;
					}

				}
			}
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: " + flag);
			}
			return flag;
		}

		else {

			// Outside calculation views the loop returns true at the first join that disagrees
			// with its proposal and gives false only when none disagree.
			for (Join join : listOfJoin) {
				Input leftInput = join.getLeftInput();
				Input rightInput = join.getRightInput();

				List<Input> joinedInputs = new ArrayList<Input>();
				joinedInputs.add(leftInput);
				joinedInputs.add(rightInput);

				JoinDetailsHelper detailsHelper = (JoinDetailsHelper) context.getJoinDetailsMap().get(joinedInputs);

				if (join.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName())) {
					flag = false;

				}

				// Joins without a proposed cardinality are not checked at all; a cardinality
				// mismatch returns true before referential integrity is looked at.
				if (detailsHelper != null && detailsHelper.getProposedCardinality() != null) {
					if (!join.getCardinality().getUIString().equals(detailsHelper.getProposedCardinality())) {
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: true");
						}
						return true;
					}

					else if (detailsHelper.getProposedRefIntegrity() != null) {

						// Referential and Inner Join both stand for referential integrity,for which
						// the value is 0 or 1
						if (join.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())) {

							// A referential join matches only a proposed integrity of 1; any other
							// parsed value, such as 0, returns true.
							if (Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 1) {
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: false");
								}
								flag = false;
								continue;
							} else {
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: true");
								}
								return true;
							}
						} else {
							// Validation for all other joins like Inner,Left outer and who have a
							// particular referential integrity value either 0 or 1
							if (Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 0) {
								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: false");
								}
								flag = false;
								continue;

							} else {

								if (ViewResourceActivator.isDebug()) {
									ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: true");
								}
								return true;
							}
						}
					}

				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "Perform Validate: " + flag);
		}
		return flag;
	}

	@Override
	public boolean isShowFlyoutPalette() {
		// The flyout palette follows the same rule as showToolBar: it is visible only when the
		// execution pattern allows creating operations.
		if (getDiagramTypeProvider().getExecutionPattern().canCreateOperations(
				((ViewEditorDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior()).getViewContext())) {
			return true;
		}
		return false;
	}

	// the palette entries to be shown
	@Override
	public IPaletteCompartmentEntry[] getPalette() {

		// All creation tools go into a single "Nodes" compartment.
		final List<IPaletteCompartmentEntry> compartments = new ArrayList<IPaletteCompartmentEntry>();
		final PaletteCompartmentEntry compartmentEntry = new PaletteCompartmentEntry(Messages.NODES_XFLD,
				"com.sap.ndb.studio.oneview.graphiti.Folder");

		IFeatureProvider featureProvider = getFeatureProvider();

		compartments.add(compartmentEntry);
		IViewContext viewContext = ((ViewEditorDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior())
				.getViewContext();

		for (ICreateFeature cf : featureProvider.getCreateFeatures()) {
			// The RANK create feature is hidden only when a view context exists and the server
			// lacks the SP8 features; features without a name or description are never listed.
			if (viewContext == null || (Util.isSP8ServerFeatureSupported(viewContext))
					|| (cf.getName() == null || !cf.getName().equals(ViewNodeType.RANK.getLiteral()))) {
				if (cf.getDescription() != null && cf.getName() != null) {
					// Each tool entry uses the feature's own create name, description and small
					// and large images, and runs the feature itself when used.
					IToolEntry objectCreationToolEntry = new ObjectCreationToolEntry(cf.getCreateName(),
							cf.getCreateDescription(), cf.getCreateImageId(), cf.getCreateLargeImageId(), cf);
					compartmentEntry.addToolEntry(objectCreationToolEntry);
				}
			}
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "getPalette: " + compartments);
		}
		return compartments.toArray(new IPaletteCompartmentEntry[compartments.size()]);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.tb.DefaultToolBehaviorProvider#isShowMarqueeTool()
	 */
	@Override
	public boolean isShowMarqueeTool() {
		// The marquee selection tool is left out of the palette.
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.tb.DefaultToolBehaviorProvider#isShowSelectionTool()
	 */

	@Override
	public boolean isShowSelectionTool() {
		// The selection tool is left out of the palette.
		return false;
	}

	/**
	 * Breaks a message onto two lines just after its middle character. For "abcdef", length 6 and
	 * half 3, the result is "abcd", a newline, then "ef". A one-character message becomes that
	 * character followed by a newline. The message must not be empty, because substring(0, 1)
	 * throws on an empty string.
	 */
	private String getUpdatedString(String message) {
		int length = message.length();
		int halfLength = length / 2;
		String firstHalf = message.substring(0, halfLength + 1);
		String secondHalf = message.substring(halfLength + 1, length);
		String finalMsg = firstHalf + NEW_LINE + secondHalf;
		return finalMsg;
	}
}
