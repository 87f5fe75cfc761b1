/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default tool behavior provider. */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.internal.datatypes.RectangleImpl;
import org.eclipse.graphiti.internal.services.LinkService;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;
import org.eclipse.graphiti.services.Graphiti;

/**
 * The tool behavior a diagram type gets unless it says otherwise: a palette of its create and
 * connection features, a context menu of its available custom features, a context button pad with
 * the delete button, and no decorators or tool tips.
 */
public class DefaultToolBehaviorProvider implements IToolBehaviorProvider {

	/** Flag of {@link #setGenericContextButtons}: the delete button. */
	public static final int CONTEXT_BUTTON_DELETE = 1;
	/** Flag of {@link #setGenericContextButtons}: the remove button. */
	public static final int CONTEXT_BUTTON_REMOVE = 2;

	private final IDiagramTypeProvider diagramTypeProvider;

	/**
	 * @param diagramTypeProvider
	 *            the diagram type provider
	 */
	public DefaultToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	/**
	 * @return the diagram type provider
	 */
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	/**
	 * @return its feature provider
	 */
	protected IFeatureProvider getFeatureProvider() {
		return diagramTypeProvider.getFeatureProvider();
	}

	@Override
	public IPaletteCompartmentEntry[] getPalette() {
		List<IPaletteCompartmentEntry> compartments = new ArrayList<IPaletteCompartmentEntry>();
		ICreateConnectionFeature[] connectionFeatures = getFeatureProvider().getCreateConnectionFeatures();
		if (connectionFeatures.length > 0) {
			PaletteCompartmentEntry connections = new PaletteCompartmentEntry("Connections", null); //$NON-NLS-1$
			for (ICreateConnectionFeature feature : connectionFeatures) {
				ConnectionCreationToolEntry entry = new ConnectionCreationToolEntry(feature.getCreateName(),
						feature.getCreateDescription(), feature.getCreateImageId(), feature.getCreateLargeImageId());
				entry.addCreateConnectionFeature(feature);
				connections.addToolEntry(entry);
			}
			compartments.add(connections);
		}
		ICreateFeature[] createFeatures = getFeatureProvider().getCreateFeatures();
		if (createFeatures.length > 0) {
			PaletteCompartmentEntry objects = new PaletteCompartmentEntry("Objects", null); //$NON-NLS-1$
			for (ICreateFeature feature : createFeatures) {
				objects.addToolEntry(new ObjectCreationToolEntry(feature.getCreateName(),
						feature.getCreateDescription(), feature.getCreateImageId(), feature.getCreateLargeImageId(),
						feature));
			}
			compartments.add(objects);
		}
		return compartments.toArray(new IPaletteCompartmentEntry[compartments.size()]);
	}

	@Override
	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {
		ContextButtonPadData data = new ContextButtonPadData();
		PictogramElement pe = context.getPictogramElement();
		GraphicsAlgorithm ga = getSelectionBorder(pe);
		if (ga == null && pe != null) {
			ga = pe.getGraphicsAlgorithm();
		}
		if (ga != null) {
			ILocation origin = getAbsoluteLocation(ga);
			data.getPadLocation().setRectangle(origin.getX(), origin.getY(), ga.getWidth(), ga.getHeight());
		}
		setGenericContextButtons(data, pe, CONTEXT_BUTTON_DELETE);
		return data;
	}

	/**
	 * Adds the chosen generic buttons that apply to the element.
	 * 
	 * @param data
	 *            the pad
	 * @param pe
	 *            the element
	 * @param identifiers
	 *            {@link #CONTEXT_BUTTON_DELETE} and/or {@link #CONTEXT_BUTTON_REMOVE}
	 */
	protected void setGenericContextButtons(IContextButtonPadData data, PictogramElement pe, int identifiers) {
		// Only the remove and delete bits are read here, and any other bit in identifiers is
		// ignored; the Graphiti class also defines an update button flag (CONTEXT_BUTTON_UPDATE)
		// and can add an update button, which this stub cannot.
		if ((identifiers & CONTEXT_BUTTON_REMOVE) != 0) {
			IRemoveContext removeContext = new RemoveContext(pe);
			IRemoveFeature removeFeature = getFeatureProvider().getRemoveFeature(removeContext);
			if (removeFeature != null && removeFeature.isAvailable(removeContext)
					&& removeFeature.canRemove(removeContext)) {
				ContextButtonEntry button = new ContextButtonEntry(removeFeature, removeContext);
				button.setText("Remove"); //$NON-NLS-1$
				data.getGenericContextButtons().add(button);
			}
		}
		if ((identifiers & CONTEXT_BUTTON_DELETE) != 0) {
			IContextButtonEntry button = ContextEntryHelper.createDefaultDeleteContextButton(getFeatureProvider(), pe);
			if (button != null) {
				data.getGenericContextButtons().add(button);
			}
		}
	}

	/**
	 * @param ga
	 *            a figure
	 * @return its top left in diagram coordinates
	 */
	protected ILocation getAbsoluteLocation(GraphicsAlgorithm ga) {
		int x = 0;
		int y = 0;
		GraphicsAlgorithm current = ga;
		while (current.getParentGraphicsAlgorithm() != null) {
			x += current.getX();
			y += current.getY();
			current = current.getParentGraphicsAlgorithm();
		}
		PictogramElement pe = current.getPictogramElement();
		if (pe instanceof Shape) {
			ILocation shapeLocation = Graphiti.getPeService().getLocationRelativeToDiagram((Shape) pe);
			x += shapeLocation.getX();
			y += shapeLocation.getY();
		} else {
			x += current.getX();
			y += current.getY();
		}
		return new RectangleImpl(x, y, 0, 0);
	}

	@Override
	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		List<IContextMenuEntry> entries = new ArrayList<IContextMenuEntry>();
		for (ICustomFeature feature : getFeatureProvider().getCustomFeatures(context)) {
			if (feature.isAvailable(context)) {
				entries.add(new ContextMenuEntry(feature, context));
			}
		}
		return entries.toArray(new IContextMenuEntry[entries.size()]);
	}

	@Override
	public IDecorator[] getDecorators(PictogramElement pe) {
		return new IDecorator[0];
	}

	@Override
	public Object getToolTip(GraphicsAlgorithm ga) {
		return null;
	}

	@Override
	public GraphicsAlgorithm getSelectionBorder(PictogramElement pe) {
		return null;
	}

	@Override
	public GraphicsAlgorithm[] getClickArea(PictogramElement pe) {
		return null;
	}

	@Override
	public PictogramElement getSelection(PictogramElement originalPe, PictogramElement[] oldSelection) {
		return null;
	}

	@Override
	public boolean isShowFlyoutPalette() {
		return true;
	}

	@Override
	public boolean isShowMarqueeTool() {
		return true;
	}

	@Override
	public boolean isShowSelectionTool() {
		return true;
	}

	@Override
	public boolean equalsBusinessObjects(Object o1, Object o2) {
		return LinkService.sameObject(o1, o2);
	}
}
