package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.AFMPlugin;
import com.sap.ndb.studio.afm.features.DeleteFlowgraphElementFeature;
import com.sap.ndb.studio.afm.features.ExpandFeature;
import com.sap.ndb.studio.afm.features.RenameFlowgraphElementFeature;
import com.sap.ndb.studio.afm.features.ViewPropertyFeature;
import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.palette.SubCompartmentEntry;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphImagePaths;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.flowgraph.validation.FlowgraphValidationCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.PaletteSeparatorEntry;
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
import org.eclipse.osgi.util.NLS;

/**
 * 
 * Provides mechanisms for modifying the default behavior of Eclipse editor
 * controls associated with Graphiti diagrams.
 * 
 */
public class AFMToolBehaviorProvider extends DefaultToolBehaviorProvider
{
	/**
	 * This is the deadline in epoch milliseconds set by the last canvas click.
	 */
	private long containerNodeCanvasSelectionTimeout;

	public AFMToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider)
	{
		super(diagramTypeProvider);
	}

	/**
	 * Returns the context buttons displayed in the context button pad, which
	 * appears on objects when they are selected. Keeps the default Delete
	 * context button and sets its icon to an image. Inserts additional context
	 * buttons for custom features and a button for creating connections.
	 */
	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context)
	{
		IContextButtonPadData padData = super.getContextButtonPad(context);

		/* Suppress the context button pad for the root diagram container. */

		PictogramElement pe = context.getPictogramElement();
		// Returning null shows no pad at all, instead of an empty one.
		if (AFMPropertyUtil.isRootContainerNodeShape(pe))
		{
			return null;
		}

		/* Suppress the context button pad for elements without BOs. */

		EObject bo = AFMGraphitiUtil.getBusinessObject(pe);
		if (bo == null)
		{
			return null;
		}

		/* 
		 * Keep only the Delete context button and set its icon to an image.
		 */

		setGenericContextButtons(padData, pe, CONTEXT_BUTTON_DELETE);

		// Only the delete entry gets the custom icon. The loop leaves other generic buttons
		// unchanged.
		for (IContextButtonEntry entry : padData.getGenericContextButtons())
		{
			if (entry.getFeature() instanceof DeleteFlowgraphElementFeature)
			{
				entry.setIconId("flowgraph.delete");
			}
		}

		/* Insert additional context buttons for custom features. */

		CustomContext customContext = new CustomContext(new PictogramElement[] { pe });
		IFeatureProvider fp = this.getFeatureProvider();
		ICustomFeature[] customFeatures = new ICustomFeature[] 
		{
			new RenameFlowgraphElementFeature(fp),
			new ExpandFeature(fp),
			new ViewPropertyFeature(fp)
		};

		for (ICustomFeature customFeature : customFeatures)
		{
			if (customFeature.canExecute(customContext))
			{
				// For a container node, Expand becomes the pad's collapse toggle, showing the
				// current expanded state. For any other element it is an ordinary button, and only
				// if it has an image.
				if ((customFeature instanceof ExpandFeature) && 
					(bo instanceof ContainerNode))
				{
					IContextButtonEntry customButton = ContextEntryHelper.createCollapseContextButton(
						AFMPropertyUtil.isExpanded(pe), customFeature, customContext);
					padData.setCollapseContextButton(customButton);
				}
				else if (customFeature.getImageId() != null)
				{
					IContextButtonEntry customButton = new ContextButtonEntry(customFeature, customContext);
					customButton.setText(customFeature.getName());
					customButton.setDescription(customFeature.getDescription());
					customButton.setIconId(customFeature.getImageId());
					// Inserting at index 0 puts custom buttons ahead of Delete. Because each one
					// goes to the front, the last qualifying feature in the array ends up first.
					padData.getGenericContextButtons().add(0, customButton);
				}
			}
		}

		/* 
		 * Insert a context button for connections with all supported features.
		 * The button should only show up if there is at least one connection
		 * feature that can start a connection.
		 */

		CreateConnectionContext ccc = new CreateConnectionContext();
		ccc.setSourcePictogramElement(pe);

		Anchor anchor = null;
		if (pe instanceof Anchor) 
		{
			anchor = (Anchor) pe;
		}
		else if (pe instanceof AnchorContainer) 
		{
			// Container shapes use their chopbox anchor as the connection source. Any other
			// element leaves the anchor null.
			anchor = Graphiti.getPeService().getChopboxAnchor((AnchorContainer) pe);
		}
		ccc.setSourceAnchor(anchor);

		// The button has no feature of its own. It only acts as a drag source for the connection
		// features added below.
		ContextButtonEntry connectionButton = new ContextButtonEntry(null, context);
		connectionButton.setText(Messages.AFMToolBehaviorProvider_CREATE_CONN_XBUT);
		connectionButton.setDescription(Messages.AFMToolBehaviorProvider_CREATE_CONN_DESCRIPTION_XTOL);
		connectionButton.setIconId("flowgraph.link");

		for (ICreateConnectionFeature feature : this.getFeatureProvider().getCreateConnectionFeatures())
		{
			if (feature.isAvailable(ccc) &&
				feature.canStartConnection(ccc))
			{
				connectionButton.addDragAndDropFeature(feature);
			}
		}

		// The pad is resized and the button added only when at least one connection can start
		// here.
		if (connectionButton.getDragAndDropFeatures().size() > 0)
		{
			// Moves the pad up by 44% of its original height before tripling the height. This must
			// run before the height change, or the shift would be three times larger. Example: y
			// 100 and height 50 give y 100 + (int) -22.0 = 78 and height 150. The cast truncates
			// toward zero, so -21.56 becomes -21.
			padData.getPadLocation().setY(padData.getPadLocation().getY() + 
				(int) (-0.44 * padData.getPadLocation().getHeight()));
			padData.getPadLocation().setHeight(3 * padData.getPadLocation().getHeight());
			padData.getDomainSpecificContextButtons().add(0, connectionButton);
		}

		return padData;
	}

	/**
	 * Returns the palette entries displayed in the tool bar tray.
	 * <p>
	 * Each container node under the create feature root becomes a compartment.
	 * Within a compartment, sub-compartments are rendered first, followed by
	 * the tools. Nodes named "SEPARATOR" are rendered as horizontal divider
	 * lines.
	 * 
	 * @see com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate
	 */
	@Override
	public IPaletteCompartmentEntry[] getPalette()
	{
		/* Create palette for the root container. */

		ContainerNode root = ((AFMFeatureProvider) this.getFeatureProvider()).getCreateFeatureRoot();
		List<PaletteCompartmentEntry> compartments = new ArrayList<PaletteCompartmentEntry>();

		for (Node rootChild : root.getNodes())
		{
			// Only container nodes can become compartments. Other root children are logged and
			// produce no palette entry.
			if (!(rootChild instanceof ContainerNode))
			{
				AFMPlugin.getInstance().logError(NLS.bind(
					Messages.AFMToolBehaviorProvider_ONLY_COMP_UNDER_ROOT_YMSE, rootChild.getName()));
				continue;
			}

			ContainerNode compartmentNode = (ContainerNode) rootChild;
			// Falls back to the model name when no display name is set. The same rule applies to
			// sub-compartments and tools.
			String compartmentName = (FlowgraphUtil.getDisplayName(compartmentNode) != null) ?
				FlowgraphUtil.getDisplayName(compartmentNode) : compartmentNode.getName();
			String compartmentImageId = FlowgraphImagePaths.getNodeImagePath(compartmentNode, false);

			PaletteCompartmentEntry compartment =
				new PaletteCompartmentEntry(compartmentName, compartmentImageId);

			// Only the first compartment actually added starts open. Skipped root children do not
			// count toward this.
			compartment.setInitiallyOpen(compartments.isEmpty());

			/* Render all of the sub-compartments first, followed by tools. */

			Node previousNode = null;

			for (Node compartmentChild : compartmentNode.getNodes())
			{
				if ((compartmentChild instanceof ContainerNode) && 
					FlowgraphTemplate.isCompartment((ContainerNode) compartmentChild))
				{		
					// Pass one handles only compartment containers. A compartment named SEPARATOR
					// becomes a divider only when the preceding child was a container node.
					// Otherwise it is dropped here.
					if (!compartmentChild.getName().equals("SEPARATOR"))
					{
						ContainerNode subCompartmentNode = (ContainerNode) compartmentChild;
						String subCompartmentName = (FlowgraphUtil.getDisplayName(subCompartmentNode) != null) ?
							FlowgraphUtil.getDisplayName(subCompartmentNode) : subCompartmentNode.getName();
						String subCompartmentImageId = FlowgraphImagePaths.getNodeImagePath(subCompartmentNode, false);

						SubCompartmentEntry subCompartment = new SubCompartmentEntry(
							subCompartmentName, subCompartmentImageId);
						subCompartment.setInitiallyOpen(false);

						for (Node node : subCompartmentNode.getNodes())
						{
							// Palette nesting stops at two levels. Containers inside a
							// sub-compartment are logged and left out of the palette.
							if (node instanceof ContainerNode)
							{
								AFMPlugin.getInstance().logError(NLS.bind(
									Messages.AFMToolBehaviorProvider_MAX_NEST_EXCEEDED_YMSE, node.getName()));
								continue;
							}
							subCompartment.addToolEntry(getObjectCreationToolEntry(node));
						}

						compartment.addToolEntry(subCompartment);
					}

					/* Insert top-level separators immediately after sub-compartments. */

					else if (previousNode instanceof ContainerNode)
					{
						compartment.addToolEntry(new PaletteSeparatorEntry());
					}
				}

				// This tracks every child, tools included, so the separator rule looks only at the
				// immediate predecessor in model order.
				previousNode = compartmentChild;
			}

			/* Insert tools below sub-compartments. */

			previousNode = null;

			for (Node compartmentChild : compartmentNode.getNodes())
			{
				if (compartmentChild instanceof ContainerNode)
				{
					if (!FlowgraphTemplate.isCompartment((ContainerNode) compartmentChild))
					{
						// Pass two sees only non-compartment children. A non-compartment SEPARATOR
						// turns into a divider only when its predecessor is not a container node.
						if (compartmentChild.getName().equals("SEPARATOR") && 
							!(previousNode instanceof ContainerNode))
						{
							compartment.addToolEntry(new PaletteSeparatorEntry());
						}
						else
						{
							compartment.addToolEntry(getObjectCreationToolEntry(compartmentChild));
						}
					}
				}
				else
				{
					compartment.addToolEntry(getObjectCreationToolEntry(compartmentChild));
				}

				previousNode = compartmentChild;
			}

			compartments.add(compartment);
		}

		return compartments.toArray(new IPaletteCompartmentEntry[0]);
	}

	/**
	 * Returns the palette entry for creating a flowgraph model object 
	 * and its associated graphical representation.
	 */
	private ObjectCreationToolEntry getObjectCreationToolEntry(Node node)
	{
		String createToolName = (FlowgraphUtil.getDisplayName(node)  != null) ?
				FlowgraphUtil.getDisplayName(node) : node.getName();
			String createToolImageId = FlowgraphImagePaths.getNodeImagePath(node, false);
			String createToolLargeImageId = FlowgraphImagePaths.getNodeImagePath(node, true);
			ICreateFeature feature = ((AFMFeatureProvider) this.getFeatureProvider()).getCreateFeature(node);

			return new ObjectCreationToolEntry(createToolName,
			  FlowgraphUtil.getDescription(node), createToolImageId, createToolLargeImageId, feature);
	}

	/**
	 * Returns the context menu entries for all available custom features
	 * registered with the feature provider.
	 */
	public IContextMenuEntry[] getContextMenu(ICustomContext context)
	{
		LinkedList<IContextMenuEntry> menuEntries = new LinkedList<IContextMenuEntry>();

		ICustomFeature[] customFeatures = this.getFeatureProvider().getCustomFeatures(context);
		for (int i = 0; i < customFeatures.length; i++)
		{
			ICustomFeature customFeature = customFeatures[i];
			// Uses isAvailable, not canExecute, so entries can appear even when disabled. They
			// keep the feature provider's order.
			if (customFeature.isAvailable(context))
			{
				ContextMenuEntry menuEntry = new ContextMenuEntry(customFeature, context);
				menuEntries.add(menuEntry);
			}
		}

		return menuEntries.toArray(new IContextMenuEntry[menuEntries.size()]);
	}

	/**
	 * Returns the validation adornment displayed on the graphical
	 * representation of a node.
	 */
	@Override
	public IDecorator[] getDecorators(PictogramElement pe)
	{
		Node node = AFMGraphitiUtil.getNode(pe);
		if (node != null)
		{
			List<FlowgraphValidationCache.ValidationStatus> statusList = 
				FlowgraphValidationCache.getValidationCache().getCachedValidationStatus(node, true);

			// An empty status list falls through to the default decorators, so a node without
			// cached status shows no OK mark.
			if (!statusList.isEmpty())
			{
				boolean hasWarning = false;
				String warningMessage = null;

				// The first invalid status wins and returns at once. If there are several
				// warnings, the message of the last one is shown.
				for (FlowgraphValidationCache.ValidationStatus stat : statusList)
				{
					if (!stat.isValid())
					{
						IDecorator alertDecorator = createImageDecorator("flowgraph.alert", stat.getMessage(), pe, node);
						return new IDecorator[] { alertDecorator };
					}
					else if (stat.isWarning())
					{
						hasWarning = true;
						warningMessage = stat.getMessage();
					}
				}

				if (hasWarning)
				{
					IDecorator validDecorator = createImageDecorator("flowgraph.warning", warningMessage, pe, node);
					return new IDecorator[] { validDecorator };
				}
				else
				{
					IDecorator validDecorator = createImageDecorator("flowgraph.ok", Messages.AFMToolBehaviorProvider_VALIDATION_SUCCESS_XLGD, pe, node);
					return new IDecorator[] { validDecorator };
				}
			}
		}

		return super.getDecorators(pe);
	}

	private ImageDecorator createImageDecorator(String imageKey, String message, PictogramElement pe, Node node)
	{
		ImageDecorator decorator = new ImageDecorator(imageKey);
		decorator.setMessage(message);

		// Only container shapes get a computed decorator position. Every other element puts it at
		// the origin.
		if (pe instanceof ContainerShape)
		{
			decorator.setX(AFMStyleUtil.getDecoratorX((ContainerShape) pe));
			decorator.setY(AFMStyleUtil.getDecoratorY((ContainerShape) pe));
		}
		else
		{
			decorator.setX(0);
			decorator.setY(0);
		}

		return decorator;
	}
  
	/**
	 * Returns the area of the pictogram element in which mouse clicks are
	 * handled. For nodes, all of the children of the element's graphics
	 * algorithm are clickable. The table types shape is only clickable
	 * while a table type can be added.
	 */
	@Override
	public GraphicsAlgorithm[] getClickArea(final PictogramElement pe)
	{
		// The table types shape is checked before any business-object lookup. An empty array makes
		// it ignore clicks while no table type can be added.
		if (AFMPropertyUtil.isTableTypesShape(pe))
		{
			if (AFMFeatureConstraints.canAddTableType(pe))
			{
				return pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().toArray(
					new GraphicsAlgorithm[0]);
			}
			else
			{
				return new GraphicsAlgorithm[0];
			}
		}

		Object object = AFMGraphitiUtil.getBusinessObject(pe);
		if (object instanceof Node)
		{
			return pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().toArray(
				new GraphicsAlgorithm[0]);
		}
		else
		{
			return super.getClickArea(pe);
		}
	}

	/**
	 * Returns the pictogram element to select for the one clicked by the user.
	 * Clicks on the canvas shape select the diagram; clicks on a container node
	 * shape right after a canvas click select the diagram as well.
	 */
	@Override
	public PictogramElement getSelection(PictogramElement originalPe, PictogramElement[] oldSelection)
	{
		if (AFMPropertyUtil.isCanvasShape(originalPe))
		{
			/* For clicks on the canvas, associate clicks with the diagram. */

			containerNodeCanvasSelectionTimeout = System.currentTimeMillis() + 1;
			return getDiagramTypeProvider().getDiagram();
		}
		else if (AFMPropertyUtil.isContainerNodeShape(originalPe) && 
		  (System.currentTimeMillis() <= containerNodeCanvasSelectionTimeout))
		{
			/* For clicks in a container node right after a canvas click, associate clicks with the diagram. */

			return getDiagramTypeProvider().getDiagram();
		}

		return super.getSelection(originalPe, oldSelection);
	}

	/**
	 * Returns the graphics algorithm representing the selection border of
	 * the specified pictogram element. For nodes and the table types shape the
	 * first child graphics algorithm is returned.
	 */
	@Override
	public GraphicsAlgorithm getSelectionBorder(PictogramElement pe)
	{
		if (pe instanceof ContainerShape)
		{
			Object object = getFeatureProvider().getBusinessObjectForPictogramElement(pe);
			if (object instanceof Node)
			{
				// Node shapes must have at least one child graphics algorithm; an empty child list
				// throws IndexOutOfBoundsException.
				return pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
			}
			else if (object instanceof TableType)
			{
				// For a table type, the border is the shape's own graphics algorithm, not a child.
				GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
				return ga;
			}
			else if (AFMPropertyUtil.isTableTypesShape(pe))
			{
				return pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
			}
		}

		return super.getSelectionBorder(pe);
	}

	/**
	 * Returns object-specific tooltip information: the description of a named
	 * element, or else its name, if either is non-empty.
	 */
	@Override
	public Object getToolTip(GraphicsAlgorithm ga)
	{
		PictogramElement pictogram = ga.getPictogramElement();
		Object object = getFeatureProvider().getBusinessObjectForPictogramElement(pictogram);
		if (object instanceof NamedElement)
		{
			String description = FlowgraphUtil.getDescription((NamedElement) object);
			// A non-empty description takes precedence over the name. Null or empty values fall
			// through to the next choice.
			if ((description != null) && (description.length() > 0))
			{
				return description;
			}

			String name = ((NamedElement) object).getName();
			if ((name != null) && (name.length() > 0))
			{
				return name;
			}
		}
		return super.getToolTip(ga);
	}

	/**
	 * Hides the selection tool in the palette.
	 */
	@Override
	public boolean isShowSelectionTool()
	{
		return false;
	}

	/**
	 * Hides the marquee tool in the palette.
	 */
	@Override
	public boolean isShowMarqueeTool()
	{
		return false;
	}

	public boolean equalsBusinessObjects(Object o1, Object o2)
	{
		/* Business objects are compared by identity. */

		if (o1 == o2)
		{
			return true;
		}

		return false;
	}
}
