/*
 * Handles drops of tree selections from the workbench onto an AFM Graphiti diagram. dragOver and
 * dropAccept run a cheap type check on the first selected element, while isEnabled converts the
 * selection and inspects the shape under the pointer. drop converts each selected object into a
 * flowgraph element and adds it as a node on the canvas shape or as a table type in a table-types
 * shape, naming it uniquely within the root container. drop takes its location from the event
 * stored by dragEnter or dragLeave, so those calls must come first in the same drag.
 */
package com.sap.ndb.studio.afm.dnd;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Procedure;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.dnd.FlowgraphDNDHelper;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.ui.util.PopupMenuList;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.AreaContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.graphiti.util.ILocationInfo;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * AFM DND Drop target listener.
 * <p>
 * Supports the <i>drop</i> phase into the AFM diagram from a {@link LocalSelectionTransfer}.
 */
public class DataSourceDropTargetListener implements TransferDropTargetListener {

	/**
	 * Choices offered in the popup when a database or virtual table is dropped; the popup's plain
	 * LabelProvider shows toString, so toString returns the localized labels.
	 */
	private enum DataNodeKind {
		INPUT_TABLE, OUTPUT_TABLE;

		@Override
		public String toString() {
			switch (this) {
			case INPUT_TABLE:
				return Messages.DataNodeKind_INPUT_TABLE_XTOL;
			case OUTPUT_TABLE:
				return Messages.DataNodeKind_OUTPUT_TABLE_XTOL;
			}
			// Only reached for a constant without a case above; falls back to the constant name.
			return super.toString();
		}
	}

	/**
	 * Supplies the diagram, the feature provider used to add shapes, and the shell for error
	 * dialogs.
	 */
	private final DiagramEditor diagramEditor;

	/**
	 * Last event passed to dragEnter or dragLeave; drop reads its coordinates through
	 * getDropLocation().
	 */
	private DropTargetEvent currentEvent;

	public DataSourceDropTargetListener(final DiagramEditor diagramEditor) {
		this.diagramEditor = diagramEditor;
	}

	@Override
	public void drop(final DropTargetEvent dropEvent) {

		// Drops of any other transfer type are ignored.
		if (!LocalSelectionTransfer.getTransfer().isSupportedType(dropEvent.currentDataType)) {
			return;
		}

		final TreeSelection treeSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
		if (treeSelection == null) {
			return;
		}

		// The SAP system is resolved from the resource of the diagram's root container; without
		// one nothing can be converted, so the whole drop is skipped.
		final ContainerNode rootContainerNode = AFMGraphitiUtil.getContainerNode(getDiagram());
		final ISAPSystem contextSystem = SAPSystemUtil.getSAPSystem(rootContainerNode.eResource());
		if (contextSystem == null) {
			return;
		}

		// Each selected object is handled on its own, so one that cannot be converted or placed
		// does not stop the rest.
		for (final Iterator<?> iterator = treeSelection.iterator(); iterator.hasNext();) {

			final Object object = iterator.next();
			EObject flowgraphElement = null;

			try {
				// Passes true here, whereas isEnabled passes false; an unsupported data type shows
				// an error dialog and leaves the element null, so the object is skipped.
				flowgraphElement = FlowgraphDNDHelper.object2FlowgraphElement(object, rootContainerNode, true,
						contextSystem);
			} catch (final TableTypeConverter.UnsupportedDataTypeException e) {
				MessageDialog.openError(this.diagramEditor.getEditorSite().getShell(),
						Messages.DataSourceDropTargetListener_ERROR_UNSUPPORTED_DATATYPE_XTIT, e.getMessage());
			}

			if (flowgraphElement == null) {
				continue;
			}

			final IDiagramTypeProvider diagramTypeProvider = this.diagramEditor.getDiagramTypeProvider();

			final Point point = getDropLocation();

			// The shape under the drop point decides whether the element becomes a node or a table
			// type.
			Shape containerShape = Graphiti.getPeService()
					.getLocationInfo(getDiagram(), point.x, point.y).getShape();

			// A hit on a non-empty diagram itself is redirected to the diagram's canvas shape; an
			// empty diagram stays the target.
			if (containerShape instanceof Diagram && !((Diagram) containerShape).getChildren().isEmpty()) {
				containerShape = AFMGraphitiUtil.getCanvasShapeOfDiagram(containerShape);
			}

			final ILocation containerLocation = Graphiti.getPeService()
					.getLocationRelativeToDiagram(containerShape);

			final AreaContext areaContext = new AreaContext();
			// The add location is relative to the container, e.g. a drop at (300, 200) into a
			// container at (50, 40) gives (250, 160).
			areaContext.setLocation(point.x - containerLocation.getX(), point.y - containerLocation.getY());

			if (AFMPropertyUtil.isCanvasShape(containerShape)) {

				// Only nodes can be placed on the canvas; table types dropped here are skipped.
				if (!(flowgraphElement instanceof Node)) {
					continue;
				}

				final Node flowgraphNode = (Node) flowgraphElement;

				// May ask the user through a popup; cancelling skips this object.
				boolean preprocessSuccessful = preprocessNode((Node) flowgraphElement, dropEvent);
				if (!preprocessSuccessful) {
					continue;
				}

				// The node name, and next the names of its table types, are made unique against
				// the root container before the add.
				flowgraphNode.setName(FlowgraphConstraintUtil.getUniqueNodeName(rootContainerNode,
						flowgraphNode.getName()));

				FlowgraphConstraintUtil.makeTableTypeNamesUnique(rootContainerNode, flowgraphNode);

				final AddContext addContext = new AddContext(areaContext, flowgraphElement);
				// Canvas shapes are used as container shapes here; the cast fails for any other
				// shape.
				addContext.setTargetContainer((ContainerShape) containerShape);

				final PictogramElement pe = diagramTypeProvider.getFeatureProvider().addIfPossible(addContext);

				// Focus, selection and refresh come after the add so the new element is shown
				// selected.
				this.diagramEditor.setFocus();
				this.diagramEditor.setPictogramElementForSelection(pe);
				this.diagramEditor.getDiagramBehavior().refresh();
				continue;
			}

			// Table-types shapes take a table type, either the dropped one or one taken from a
			// dropped node.
			if (AFMPropertyUtil.isTableTypesShape(containerShape)) {

				final TableType tableType = getTableType(flowgraphElement, containerShape);
				if (tableType == null) {
					continue;
				}

				// Renamed before the add so it does not clash with table types already in the root
				// container.
				tableType.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(rootContainerNode,
						tableType.getName(), tableType));

				final AddContext addContext = new AddContext(areaContext, tableType);
				addContext.setTargetContainer((ContainerShape) containerShape);

				final PictogramElement pe = diagramTypeProvider.getFeatureProvider().addIfPossible(addContext);

				this.diagramEditor.setFocus();
				this.diagramEditor.setPictogramElementForSelection(pe);
				this.diagramEditor.getDiagramBehavior().refresh();
			}
		}
	}

	private Diagram getDiagram() {
		return this.diagramEditor.getDiagramTypeProvider().getDiagram();
	}

	/**
	 * @param node - the given flowgraph {@link Node}
	 * @param event - the {@link DropTargetEvent}
	 * @return <b>true</b>, if the node could be preprocessed, <b>false</b> otherwise.
	 */
	private boolean preprocessNode(final Node node, final DropTargetEvent event) {

		// Only database and virtual table data nodes need a choice; every other node passes
		// unchanged.
		if (node instanceof DataNode) {
			final DataNode dataNode = (DataNode) node;

			if (dataNode.getType() == DataNodeType.DATABASE_TABLE || dataNode.getType() == DataNodeType.VIRTUAL_TABLE) {
				final PopupMenuList<DataNodeKind> popupMenu = new PopupMenuList<DataNodeKind>(Arrays.asList(DataNodeKind
						.values()), new LabelProvider());

				final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

				// A dismissed popup returns false, and drop then skips the node.
				if (!popupMenu.show(shell)) {
					return false;
				}

				final DataNodeKind res = (DataNodeKind) popupMenu.getResult();

				// OUTPUT_TABLE also adds the node's first output table type to its inputs; this
				// requires at least one output. INPUT_TABLE leaves the node as converted.
				switch (res) {
				case OUTPUT_TABLE:
					dataNode.getInputs().add(dataNode.getOutputs().get(0));
					break;
				}
			}
		}
		return true;
	}

	/**
	 * Returns the element itself when it is a table type; for a node, an inputs shape prefers the
	 * first output and then the first input, and any other shape prefers the first input and then
	 * the first output. Returns null when nothing fits.
	 */
	private TableType getTableType(final EObject flowgraphElement, final Shape containerShape) {

		if (flowgraphElement instanceof TableType) {
			return (TableType) flowgraphElement;
		}

		if (flowgraphElement instanceof Node) {

			final Node node = (Node) flowgraphElement;

			if (AFMPropertyUtil.isInputsShape(containerShape)) {
				if (!node.getOutputs().isEmpty()) {
					return node.getOutputs().get(0);
				} else if (!node.getInputs().isEmpty()) {
					return node.getInputs().get(0);
				}
			} else {
				if (!node.getInputs().isEmpty()) {
					return node.getInputs().get(0);
				} else if (!node.getOutputs().isEmpty()) {
					return node.getOutputs().get(0);
				}
			}
		}

		return null;
	}

	/**
	 * Unlike drop, this checks the event's own location and allows only a single selected object.
	 */
	@Override
	public boolean isEnabled(final DropTargetEvent dropEvent) {

		if (!LocalSelectionTransfer.getTransfer().isSupportedType(dropEvent.currentDataType)) {
			return false;
		}

		final TreeSelection treeSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
		if (treeSelection == null) {
			return false;
		}

		final ContainerNode rootContainerNode = AFMGraphitiUtil.getContainerNode(getDiagram());
		final ISAPSystem contextSystem = SAPSystemUtil.getSAPSystem(rootContainerNode.eResource());
		if (contextSystem == null) {
			return false;
		}

		final Point pt = getDropLocation(dropEvent);

		final ILocationInfo locationInfo = Graphiti.getPeService().getLocationInfo(getDiagram(), pt.x, pt.y);
		// No location info means there is no shape to drop onto.
		if (locationInfo == null) {
			return false;
		}

		for (final Iterator<?> iterator = treeSelection.iterator(); iterator.hasNext();) {

			// Checked inside the loop, so an empty selection falls through to false at the end.
			if (treeSelection.size() > 1) { // Only drop single nodes onto canvas
				return false;
			}

			final Object object = iterator.next();
			EObject flowgraphElement = null;

			try {
				flowgraphElement = FlowgraphDNDHelper.object2FlowgraphElement(object, rootContainerNode, false,
						contextSystem);
			} catch (final TableTypeConverter.UnsupportedDataTypeException e) {
				// An unsupported data type still enables the drop, so drop can show its error
				// dialog.
				return true;
			}

			if (flowgraphElement == null) {
				continue;
			}

			// Objects from a different server than the diagram's system are rejected.
			if (!FlowgraphDNDHelper.isOnSameServer(object, contextSystem)) {
				return false;
			}

			final Shape containerShape = locationInfo.getShape();

			// A node may go onto the canvas; any element that yields a table type may go onto a
			// shape that accepts table types.
			if (flowgraphElement instanceof Node && AFMPropertyUtil.isCanvasShape(containerShape)) {
				return true;
			} else if (AFMFeatureConstraints.canAddTableType(containerShape)
					&& getTableType(flowgraphElement, containerShape) != null) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void dragOver(final DropTargetEvent dropEvent) {
		// Shows copy feedback while dragging, or none when isDropAllowed rejects the selection.
		dropEvent.detail = isDropAllowed(dropEvent) ? DND.DROP_COPY : DND.DROP_NONE;
	}

	@Override
	public void dropAccept(final DropTargetEvent dropEvent) {
		dropEvent.detail = isDropAllowed(dropEvent) ? DND.DROP_COPY : DND.DROP_NONE;
	}

	/**
	 * Checks only the transfer type and the class of the first selected element, not the pointer
	 * position; isEnabled does the fuller check.
	 */
	private static boolean isDropAllowed(final DropTargetEvent dropEvent) {

		if (!LocalSelectionTransfer.getTransfer().isSupportedType(dropEvent.currentDataType)) {
			return false;
		}

		final TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
		if (tmpSelection == null) {
			return false;
		}

		// Only tables, files and procedures are droppable
		final Object tmpElement = tmpSelection.getFirstElement();
		if ((tmpElement instanceof ITableSDB) || (tmpElement instanceof IFile)
				|| (tmpElement instanceof Procedure)) {

			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.util.TransferDropTargetListener#getTransfer()
	 */
	@Override
	public Transfer getTransfer() {
		return LocalSelectionTransfer.getTransfer();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragEnter(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	@Override
	public void dragEnter(final DropTargetEvent event) {
		// Stores the entering event so drop can later compute its location from it.
		setCurrentEvent(event);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragLeave(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	@Override
	public void dragLeave(final DropTargetEvent event) {
		// Leaving also replaces the stored event.
		setCurrentEvent(event);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragOperationChanged(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	@Override
	public void dragOperationChanged(final DropTargetEvent event) {

	}

	/**
	 * @return the currentEvent
	 */
	public DropTargetEvent getCurrentEvent() {
		return this.currentEvent;
	}

	/**
	 * @param currentEvent the currentEvent to set
	 */
	public void setCurrentEvent(final DropTargetEvent currentEvent) {
		this.currentEvent = currentEvent;
	}

	private Point getDropLocation(final DropTargetEvent event) {

		// Event coordinates are display coordinates; they are turned into canvas coordinates and
		// then shifted by the scroll offsets into diagram coordinates, e.g. display (500, 400)
		// mapping to control (120, 80) with vertical scroll 300 gives (120, 380).
		org.eclipse.swt.graphics.Point point = new org.eclipse.swt.graphics.Point(event.x, event.y);

		// The event widget is expected to be a DropTarget whose control is a draw2d FigureCanvas;
		// the casts fail otherwise.
		final DropTarget source = (DropTarget) event.widget;

		FigureCanvas canvasControl = (FigureCanvas) source.getControl();

		// The drop location in coordinates relative to the canvas
		point = canvasControl.toControl(point);

		// The position of the horizontal scroll bar
		final int scrollX = canvasControl.getViewport().getHorizontalRangeModel().getValue();

		// The position of the vertical scroll bar
		final int scrollY = canvasControl.getViewport().getVerticalRangeModel().getValue();

		// The drop location
		return new Point(point.x + scrollX, point.y + scrollY);
	}

	/**
	 * Uses the event stored by dragEnter or dragLeave, not the drop event.
	 */
	private Point getDropLocation() {
		return getDropLocation(getCurrentEvent());
	}
}
