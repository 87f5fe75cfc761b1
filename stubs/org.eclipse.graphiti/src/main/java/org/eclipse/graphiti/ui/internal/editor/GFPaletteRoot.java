/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the palette root. */
package org.eclipse.graphiti.ui.internal.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.PaletteStack;
import org.eclipse.gef.palette.PanningSelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteSeparatorEntry;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.internal.util.gef.MultiCreationFactory;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The palette of a diagram editor, built from the current tool behavior provider: a tool group
 * (selection, marquee) and one drawer per palette compartment, with creation and connection tools
 * (GEF's own tool classes: setting another class needs JFace's Assert, gone from current JFace).
 */
public class GFPaletteRoot extends PaletteRoot {

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public GFPaletteRoot(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
		updatePaletteEntries();
	}

	/**
	 * Rebuilds the entries from the current tool behavior provider.
	 */
	@SuppressWarnings("unchecked")
	public void updatePaletteEntries() {
		for (Object child : new ArrayList<Object>(getChildren())) {
			remove((PaletteEntry) child);
		}
		setDefaultEntry(null);
		IDiagramTypeProvider dtp = diagramBehavior.getDiagramTypeProvider();
		IToolBehaviorProvider tbp = dtp == null ? null : dtp.getCurrentToolBehaviorProvider();
		PaletteGroup tools = new PaletteGroup("Tools"); //$NON-NLS-1$
		ToolEntry selection = new PanningSelectionToolEntry();
		if (tbp == null || tbp.isShowSelectionTool()) {
			tools.add(selection);
			setDefaultEntry(selection);
		}
		if (tbp == null || tbp.isShowMarqueeTool()) {
			tools.add(new MarqueeToolEntry());
		}
		add(tools);
		if (tbp == null) {
			return;
		}
		String providerId = dtp.getProviderId();
		for (IPaletteCompartmentEntry compartment : tbp.getPalette()) {
			PaletteDrawer drawer = new PaletteDrawer(compartment.getLabel(), image(providerId, compartment.getIconId()));
			drawer.setInitialState(compartment.isInitiallyOpen() ? PaletteDrawer.INITIAL_STATE_OPEN
					: PaletteDrawer.INITIAL_STATE_CLOSED);
			addEntries(drawer, compartment.getToolEntries(), providerId);
			add(drawer);
		}
	}

	private void addEntries(PaletteContainer container, List<IToolEntry> entries, String providerId) {
		for (IToolEntry entry : entries) {
			PaletteEntry created = createEntry(entry, providerId);
			if (created != null) {
				container.add(created);
			}
		}
	}

	private PaletteEntry createEntry(IToolEntry entry, String providerId) {
		if (entry instanceof ObjectCreationToolEntry) {
			ObjectCreationToolEntry tool = (ObjectCreationToolEntry) entry;
			final ICreateFeature feature = tool.getCreateFeature();
			CreationFactory factory = new CreationFactory() {
				@Override
				public Object getNewObject() {
					return feature;
				}

				@Override
				public Object getObjectType() {
					return ICreateFeature.class;
				}
			};
			CombinedTemplateCreationEntry created = new CombinedTemplateCreationEntry(tool.getLabel(),
					tool.getDescription(), factory, factory, image(providerId, tool.getIconId()),
					image(providerId, tool.getLargeIconId()));
			return created;
		} else if (entry instanceof org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry) {
			org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry tool = (org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry) entry;
			ConnectionCreationToolEntry created = new ConnectionCreationToolEntry(tool.getLabel(), tool.getDescription(),
					new MultiCreationFactory(new ArrayList<IFeature>(tool.getCreateConnectionFeatures())),
					image(providerId, tool.getIconId()), image(providerId, tool.getLargeIconId()));
			return created;
		} else if (entry instanceof PaletteSeparatorEntry) {
			return new PaletteSeparator();
		} else if (entry instanceof IPaletteCompartmentEntry) {
			IPaletteCompartmentEntry nested = (IPaletteCompartmentEntry) entry;
			PaletteStack stack = new PaletteStack(nested.getLabel(), nested.getLabel(), image(providerId,
					nested.getIconId()));
			addEntries(stack, nested.getToolEntries(), providerId);
			return stack;
		}
		// Any other kind of tool entry gives null here and is left off the palette, so an entry
		// such as Graphiti's StackEntry shows no tool in this stub, unlike Graphiti, whose palette
		// shows stack entries as tool stacks.
		return null;
	}

	private static ImageDescriptor image(String providerId, String imageId) {
		return GraphitiUi.getImageService().getImageDescriptorForId(providerId, imageId);
	}
}
