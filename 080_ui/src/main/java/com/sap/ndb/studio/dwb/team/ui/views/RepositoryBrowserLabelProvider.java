/*
 * Supplies images, text and tooltips for repository browser nodes, by wrapping a workbench label
 * provider with the workbench label decorator. Destination nodes are first adapted to an SAP
 * system, closed system or instance, so they get that object's image and decorated label.
 * Destination folder nodes show their folder's image and the plain folder name. Other nodes fall
 * through to the decorated workbench provider.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.dwb.team.ui.adapters.IToolTipProvider;
import com.sap.ndb.studio.dwb.team.ui.internal.decorators.HanaRepositoryDecorator;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserElementNode;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DecorationContext;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Provides labels and descriptions of repository browser tree elements
 * 
 */
public class RepositoryBrowserLabelProvider extends DecoratingStyledCellLabelProvider implements
		DelegatingStyledCellLabelProvider.IStyledLabelProvider, ILabelProvider {

	/**
	 * Constructor
	 */
	public RepositoryBrowserLabelProvider() {
		super(new WorkbenchLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager()
				.getLabelDecorator(), DecorationContext.DEFAULT_CONTEXT);
	}

	/**
	 * The adapters are tried in a fixed order: ISAPSystem, then ISAPSystemClosed, then
	 * ISAPInstance. If none adapts, or the element is not a destination node, the element itself
	 * is returned unchanged.
	 */
	private Object tryAdaptDestinationNodeToISAPSystem(Object element) {
		if (element instanceof RepositoryBrowserDestinationNode) {
			RepositoryBrowserDestinationNode destinationNode = ((RepositoryBrowserDestinationNode) element);
			Object adapted = destinationNode.getAdapter(ISAPSystem.class);
			if (adapted == null) {
				adapted = destinationNode.getAdapter(ISAPSystemClosed.class);
			}
			if (adapted == null) {
				adapted = destinationNode.getAdapter(ISAPInstance.class);
			}
			if (adapted != null) {
				return adapted;
			}
		}
		return element;
	}
	
	@Override
	public Image getImage(Object element) {
		if (element instanceof RepositoryBrowserDestinationNode) {
			element = tryAdaptDestinationNodeToISAPSystem(element);
			// The image comes from the adapted system object when adaptation works; otherwise it
			// comes from the destination node itself.
			return super.getImage(element);
		} else if (element instanceof RepositoryBrowserDestinationFolderNode) {
			// The folder node is replaced by its folder, so the image is the one the workbench
			// provider gives that folder.
			return super.getImage(((RepositoryBrowserDestinationFolderNode) element).getFolder());
		}
		return super.getImage(element);
	}

	@Override
	public StyledString getStyledText(Object element) {

		if (element instanceof RepositoryBrowserDestinationNode) {
			
			// use full label provider for destination node if it could be adapted to ISAPSystem
			Object adapter = tryAdaptDestinationNodeToISAPSystem(element);
			// The decorating superclass supplies both the base label and the decorations for the
			// adapted object.
			StyledString styledText = super.getStyledText(adapter);
			return styledText;

		} else if (element instanceof RepositoryBrowserDestinationFolderNode) {

			// Folder labels are built from the name alone, so no decoration is added to them.
			return new StyledString(((RepositoryBrowserDestinationFolderNode) element).getFolder().getName());

		}

		return super.getStyledText(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof RepositoryBrowserDestinationNode) {
			element = tryAdaptDestinationNodeToISAPSystem(element);
			// The adapted object is no longer a destination node, so getStyledText takes the
			// general branch. If adaptation failed, the node adapts again and ends at the same
			// result.
			return getStyledText(element).getString();
		} else if (element instanceof RepositoryBrowserDestinationFolderNode) {
			return ((RepositoryBrowserDestinationFolderNode) element).getFolder().getName();
		}

		return getStyledText(element).getString();
	}

	/**
	 * Tooltips are produced only for element nodes that adapt to an IToolTipProvider and return
	 * non-null text; every other case gives null, which shows no tooltip.
	 */
	public String getToolTipText(Object element) {

		if (element instanceof RepositoryBrowserElementNode) {
			RepositoryBrowserElementNode elementNode = (RepositoryBrowserElementNode) element;

			Object adapter = Platform.getAdapterManager().getAdapter(element, IToolTipProvider.class);
			if (adapter instanceof IToolTipProvider) {

				String toolTipLabel = ((IToolTipProvider) adapter).getToolTipText(element);
				if (toolTipLabel != null) {

					StringBuilder toolTipDecorationBuilder = new StringBuilder(toolTipLabel);

					// A new decorator is created on each call and appends its tooltip details to
					// the builder after the provider's text.
					HanaRepositoryDecorator decorator = new HanaRepositoryDecorator();
					decorator.decorateToolTip(elementNode, toolTipDecorationBuilder);

					return toolTipDecorationBuilder.toString();
				}
			}
		}

		return null;
	}

}
