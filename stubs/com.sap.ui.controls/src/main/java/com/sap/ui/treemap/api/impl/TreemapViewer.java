/*
 * Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the viewer that shows source
 * and target trees with the mappings between them, built from plain SWT and JFace.
 */
package com.sap.ui.treemap.api.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.ITreemapContentProvider;
import com.sap.ui.treemap.api.impl.internal.ZMappingPane;

/**
 * A mapping viewer: the source elements of the input in a tree on the left, the target elements in
 * a tree on the right, and a line between the two trees for every source the content provider maps
 * to a target. Dragging sources from the left tree onto a target asks the mapping controller to map
 * them, dragging them beside the targets asks it to create new targets. Clicking a line selects the
 * mapping; the selection of the viewer is the selection of the part that was used last, as a
 * {@link TreemapSelection}.
 */
public class TreemapViewer extends ContentViewer {

	private static final String TOOLBAR_START = "toolbar-start"; //$NON-NLS-1$
	private static final int HIT_DISTANCE = 4;
	private static final int CURVE_SAMPLES = 24;
	private static final int MAX_DEPTH = 64;

	private final ZMappingPane pane;
	private final TreeViewer leftViewer;
	private final TreeViewer rightViewer;
	private final Canvas canvas;
	private final Map<Position, IContributionItem[]> collapseAndExpandItems = new EnumMap<Position, IContributionItem[]>(
			Position.class);
	private final List<MappingObject> selectedMappings = new ArrayList<MappingObject>();
	private final List<DrawnLine> drawnLines = new ArrayList<DrawnLine>();

	private IMappingController mappingController;
	private Position selectionPosition = Position.LEFT;
	private Position focus = Position.LEFT;
	private boolean updatingSelection;
	private Object[] draggedSources;

	/**
	 * Creates the viewer with its control.
	 *
	 * @param parent the parent composite
	 * @param style the style of the control
	 */
	public TreemapViewer(Composite parent, int style) {
		pane = new ZMappingPane(parent, style);
		leftViewer = pane.getLeftHandTreeViewer();
		rightViewer = pane.getRightHandTreeViewer();
		canvas = pane.getMappingCanvas();
		leftViewer.setContentProvider(new SideContentProvider(true));
		rightViewer.setContentProvider(new SideContentProvider(false));
		hookSide(leftViewer, Position.LEFT);
		hookSide(rightViewer, Position.RIGHT);
		hookCanvas();
		hookDragAndDrop();
		hookControl(pane);
	}

	private void hookSide(final TreeViewer viewer, final Position position) {
		ToolBarManager toolBarManager = pane.getToolBarManager(position);
		toolBarManager.add(new GroupMarker(TOOLBAR_START));
		IContributionItem collapse = new ActionContributionItem(new Action("Collapse All", //$NON-NLS-1$
				ImageDescriptor.createFromFile(TreemapViewer.class, "CollapseAll.png")) { //$NON-NLS-1$
			@Override
			public void run() {
				collapseAll(position);
			}
		});
		IContributionItem expand = new ActionContributionItem(new Action("Expand All", //$NON-NLS-1$
				ImageDescriptor.createFromFile(TreemapViewer.class, "ExpandAll.png")) { //$NON-NLS-1$
			@Override
			public void run() {
				expandAll(position);
			}
		});
		toolBarManager.add(collapse);
		toolBarManager.add(expand);
		toolBarManager.update(true);
		collapseAndExpandItems.put(position, new IContributionItem[] { collapse, expand });

		viewer.addSelectionChangedListener(event -> sideSelectionChanged(position, event.getSelection()));
		final Tree tree = viewer.getTree();
		tree.addListener(SWT.FocusIn, event -> {
			focus = position;
			if (!viewer.getSelection().isEmpty() || getSelection().isEmpty()) {
				selectionPosition = position;
			}
		});
		Listener redrawLater = event -> redrawLater();
		tree.addListener(SWT.Expand, redrawLater);
		tree.addListener(SWT.Collapse, redrawLater);
		tree.addListener(SWT.MouseWheel, redrawLater);
		tree.addListener(SWT.Resize, redrawLater);
		tree.addListener(SWT.Paint, event -> redraw());
		ScrollBar bar = tree.getVerticalBar();
		if (bar != null) {
			bar.addListener(SWT.Selection, event -> redraw());
		}
	}

	private void hookCanvas() {
		canvas.addListener(SWT.Paint, event -> paintMappings(event.gc));
		canvas.addListener(SWT.Resize, event -> redraw());
		canvas.addListener(SWT.FocusIn, event -> focus = Position.MAPPING);
		canvas.addListener(SWT.MouseDown, this::mappingClicked);
		canvas.addListener(SWT.Traverse, event -> event.doit = true);
	}

	private void hookDragAndDrop() {
		int operations = DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK;
		Transfer[] transfers = new Transfer[] { LocalSelectionTransfer.getTransfer() };
		leftViewer.addDragSupport(operations, transfers, new DragSourceAdapter() {
			@Override
			public void dragStart(DragSourceEvent event) {
				IStructuredSelection selection = leftViewer.getStructuredSelection();
				event.doit = mappingController != null && !selection.isEmpty();
				if (event.doit) {
					draggedSources = selection.toArray();
					LocalSelectionTransfer.getTransfer().setSelection(selection);
					LocalSelectionTransfer.getTransfer().setSelectionSetTime(event.time & 0xFFFFFFFFL);
				}
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				event.data = LocalSelectionTransfer.getTransfer().getSelection();
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				draggedSources = null;
				LocalSelectionTransfer.getTransfer().setSelection(null);
			}
		});
		ViewerDropAdapter dropAdapter = new ViewerDropAdapter(rightViewer) {
			@Override
			public boolean validateDrop(Object target, int operation, TransferData transferType) {
				if (draggedSources == null || mappingController == null) {
					return false;
				}
				return target == null || mappingController.canAddMapping(draggedSources, target);
			}

			@Override
			public boolean performDrop(Object data) {
				Object[] sources = draggedSources;
				if (sources == null || mappingController == null) {
					return false;
				}
				Object target = getCurrentTarget();
				if (target == null) {
					mappingController.createTarget(sources);
				} else {
					mappingController.addMapping(sources, target);
				}
				if (!pane.isDisposed()) {
					refresh();
				}
				return true;
			}
		};
		dropAdapter.setFeedbackEnabled(true);
		rightViewer.addDropSupport(operations, transfers, dropAdapter);
	}

	// ---- viewer ----

	@Override
	public Control getControl() {
		return pane;
	}

	/**
	 * @return the content provider giving the source and target trees and the mappings
	 */
	@Override
	public ITreemapContentProvider getContentProvider() {
		return (ITreemapContentProvider) super.getContentProvider();
	}

	/**
	 * Sets the content provider; it must be an {@link ITreemapContentProvider}.
	 */
	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		Assert.isTrue(contentProvider instanceof ITreemapContentProvider,
				"A mapping viewer needs an ITreemapContentProvider"); //$NON-NLS-1$
		super.setContentProvider(contentProvider);
	}

	/**
	 * Sets the label provider of the source tree (LEFT) or of the target tree (RIGHT).
	 */
	public void setLabelProvider(Position position, IBaseLabelProvider labelProvider) {
		treeViewer(position).setLabelProvider(labelProvider);
		redraw();
	}

	@Override
	protected void inputChanged(Object input, Object oldInput) {
		selectedMappings.clear();
		updatingSelection = true;
		try {
			leftViewer.setInput(input);
			rightViewer.setInput(input);
		} finally {
			updatingSelection = false;
		}
		redraw();
	}

	@Override
	public void refresh() {
		if (pane.isDisposed()) {
			return;
		}
		updatingSelection = true;
		try {
			leftViewer.refresh();
			rightViewer.refresh();
		} finally {
			updatingSelection = false;
		}
		if (!selectedMappings.isEmpty()) {
			selectedMappings.retainAll(getAllMappingObjects());
		}
		redraw();
	}

	// ---- selection ----

	/**
	 * @return the selected elements of the part used last: source elements (LEFT), target
	 *         elements (RIGHT) or {@link MappingObject}s (MAPPING)
	 */
	@Override
	public TreemapSelection getSelection() {
		switch (selectionPosition) {
		case MAPPING:
			return new TreemapSelection(Position.MAPPING, selectedMappings);
		case RIGHT:
			return new TreemapSelection(Position.RIGHT, rightViewer.getStructuredSelection().toArray());
		default:
			return new TreemapSelection(Position.LEFT, leftViewer.getStructuredSelection().toArray());
		}
	}

	/**
	 * Selects elements in the part a {@link TreemapSelection} names, and clears the selection of the
	 * other parts; any other structured selection is applied to the tree that has focus. Listeners
	 * are told about the new selection.
	 */
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		Position position;
		Object[] elements;
		if (selection instanceof TreemapSelection) {
			position = ((TreemapSelection) selection).getPosition();
			elements = ((TreemapSelection) selection).toArray();
		} else if (selection instanceof IStructuredSelection) {
			position = focus == Position.RIGHT ? Position.RIGHT : Position.LEFT;
			elements = ((IStructuredSelection) selection).toArray();
		} else {
			position = selectionPosition;
			elements = new Object[0];
		}
		updatingSelection = true;
		try {
			selectedMappings.clear();
			if (position == Position.MAPPING) {
				for (Object element : elements) {
					if (element instanceof MappingObject && !selectedMappings.contains(element)) {
						selectedMappings.add((MappingObject) element);
					}
				}
				leftViewer.setSelection(StructuredSelection.EMPTY);
				rightViewer.setSelection(StructuredSelection.EMPTY);
			} else {
				treeViewer(otherSide(position)).setSelection(StructuredSelection.EMPTY);
				treeViewer(position).setSelection(new StructuredSelection(elements), reveal);
			}
			selectionPosition = position;
		} finally {
			updatingSelection = false;
		}
		redraw();
		fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
	}

	private void sideSelectionChanged(Position position, ISelection selection) {
		if (updatingSelection) {
			return;
		}
		if (!selection.isEmpty()) {
			updatingSelection = true;
			try {
				selectedMappings.clear();
				treeViewer(otherSide(position)).setSelection(StructuredSelection.EMPTY);
			} finally {
				updatingSelection = false;
			}
		}
		selectionPosition = position;
		redraw();
		fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
	}

	// ---- focus, toolbars, features ----

	/**
	 * Gives the focus to a part of the viewer.
	 */
	public void setFocus(Position position) {
		focus = position;
		if (position == Position.MAPPING) {
			canvas.setFocus();
		} else {
			treeViewer(position).getTree().setFocus();
		}
	}

	/**
	 * @return the part of the viewer that had the focus last
	 */
	public Position getFocus() {
		return focus;
	}

	/**
	 * Switches a feature of a tree on or off.
	 */
	public void setFeature(Position position, Feature feature, boolean enabled) {
		if (feature == Feature.COLLAPSE_AND_EXPAND && collapseAndExpandItems.containsKey(position)) {
			for (IContributionItem item : collapseAndExpandItems.get(position)) {
				item.setVisible(enabled);
			}
			ToolBarManager toolBarManager = getToolBarManager(position);
			toolBarManager.markDirty();
			toolBarManager.update(true);
			pane.layout(true, true);
		}
	}

	/**
	 * @return the manager of the toolbar above a tree; it holds a "toolbar-start" marker followed by
	 *         the collapse all and expand all buttons
	 */
	public ToolBarManager getToolBarManager(Position position) {
		return pane.getToolBarManager(position);
	}

	/**
	 * Sets the title shown above a tree.
	 */
	public void setToolbarTitle(Position position, String title) {
		pane.setTitle(position, title);
	}

	/**
	 * @return the title shown above a tree
	 */
	public String getToolbarTitle(Position position) {
		return pane.getTitle(position);
	}

	/**
	 * Collapses all elements of a tree.
	 */
	public void collapseAll(Position position) {
		treeViewer(position).collapseAll();
		redraw();
	}

	/**
	 * Expands all elements of a tree.
	 */
	public void expandAll(Position position) {
		treeViewer(position).expandAll();
		redraw();
	}

	/**
	 * Expands a tree to a level.
	 */
	public void expandToLevel(Position position, int level) {
		treeViewer(position).expandToLevel(level);
		redraw();
	}

	/**
	 * Adds a mouse listener to a tree.
	 */
	public void addMouseListener(Position position, MouseListener listener) {
		treeViewer(position).getTree().addMouseListener(listener);
	}

	/**
	 * Adds a key listener to a tree; the events come from the {@link Tree}.
	 */
	public void addKeyListener(Position position, KeyListener listener) {
		treeViewer(position).getTree().addKeyListener(listener);
	}

	/**
	 * Shows a context menu on both trees and on the mapping lines.
	 */
	public void setMenu(Menu menu) {
		pane.setMenu(menu);
	}

	// ---- mappings ----

	/**
	 * @return the controller that makes the mappings
	 */
	public IMappingController getMappingController() {
		return mappingController;
	}

	/**
	 * Sets the controller that makes the mappings asked for by dragging and dropping.
	 */
	public void setMappingController(IMappingController mappingController) {
		this.mappingController = mappingController;
	}

	/**
	 * @return one mapping object for each source the content provider maps to a target, for all
	 *         targets of the input
	 */
	public List<MappingObject> getAllMappingObjects() {
		List<MappingObject> result = new ArrayList<MappingObject>();
		ITreemapContentProvider contentProvider = getContentProvider();
		Object input = getInput();
		if (contentProvider != null && input != null) {
			Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
			collectMappings(contentProvider, contentProvider.getTargetChildren(input), visited, result, 0);
		}
		return result;
	}

	private void collectMappings(ITreemapContentProvider contentProvider, Object[] targets, Set<Object> visited,
			List<MappingObject> result, int depth) {
		if (targets == null || depth > MAX_DEPTH) {
			return;
		}
		for (Object target : targets) {
			if (target == null || !visited.add(target)) {
				continue;
			}
			Object[] sources = contentProvider.getMappings(target);
			if (sources != null) {
				for (Object source : sources) {
					if (source != null) {
						result.add(new MappingObject(target, Collections.singletonList(source)));
					}
				}
			}
			if (contentProvider.hasTargetChildren(target)) {
				collectMappings(contentProvider, contentProvider.getTargetChildren(target), visited, result,
						depth + 1);
			}
		}
	}

	/**
	 * @return the mappings an element takes part in, as target or as source
	 */
	public List<MappingObject> getMappingObjectsForModel(Object model) {
		List<MappingObject> result = new ArrayList<MappingObject>();
		for (MappingObject mapping : getAllMappingObjects()) {
			if (Objects.equals(mapping.getTargetObject(), model) || mapping.getSourceObjects().contains(model)) {
				result.add(mapping);
			}
		}
		return result;
	}

	// ---- painting the mapping lines ----

	private void redraw() {
		if (!canvas.isDisposed()) {
			canvas.redraw();
		}
	}

	private void redrawLater() {
		if (!canvas.isDisposed()) {
			canvas.getDisplay().asyncExec(this::redraw);
		}
	}

	private void paintMappings(GC gc) {
		drawnLines.clear();
		Rectangle area = canvas.getClientArea();
		if (area.width <= 0 || area.height <= 0) {
			return;
		}
		gc.setAntialias(SWT.ON);
		Color normal = canvas.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY);
		Color highlighted = canvas.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION);
		List<?> selectedSources = leftViewer.getStructuredSelection().toList();
		List<?> selectedTargets = rightViewer.getStructuredSelection().toList();
		List<MappingObject> selected = new ArrayList<MappingObject>();
		for (MappingObject mapping : getAllMappingObjects()) {
			Anchor start = anchor(leftViewer, mapping.getSourceObjects().get(0), true);
			Anchor end = anchor(rightViewer, mapping.getTargetObject(), false);
			if (start == null || end == null) {
				continue;
			}
			DrawnLine line = new DrawnLine(mapping, curve(area.width, start.y, end.y));
			drawnLines.add(line);
			if (selectedMappings.contains(mapping) || selectedSources.contains(mapping.getSourceObjects().get(0))
					|| selectedTargets.contains(mapping.getTargetObject())) {
				selected.add(mapping);
				continue;
			}
			drawLine(gc, line, normal, 1, start.hidden || end.hidden);
		}
		// highlighted lines are drawn last so they stay on top
		for (DrawnLine line : drawnLines) {
			if (selected.contains(line.mapping)) {
				drawLine(gc, line, highlighted, 2, false);
			}
		}
	}

	private void drawLine(GC gc, DrawnLine line, Color color, int width, boolean hidden) {
		gc.setForeground(color);
		gc.setBackground(color);
		gc.setLineWidth(width);
		gc.setLineStyle(hidden ? SWT.LINE_DOT : SWT.LINE_SOLID);
		float[] points = line.points;
		Path path = new Path(canvas.getDisplay());
		try {
			path.moveTo(points[0], points[1]);
			for (int i = 2; i < points.length; i += 2) {
				path.lineTo(points[i], points[i + 1]);
			}
			gc.drawPath(path);
		} finally {
			path.dispose();
		}
		gc.setLineStyle(SWT.LINE_SOLID);
		int last = points.length - 2;
		gc.fillOval(Math.round(points[0]) - 2, Math.round(points[1]) - 2, 5, 5);
		gc.fillOval(Math.round(points[last]) - 3, Math.round(points[last + 1]) - 2, 5, 5);
	}

	/** Samples a cubic curve from the left edge at y1 to the right edge at y2. */
	private static float[] curve(int width, int y1, int y2) {
		float[] points = new float[(CURVE_SAMPLES + 1) * 2];
		float x0 = 2;
		float x3 = width - 2;
		float xc = (x0 + x3) / 2;
		for (int i = 0; i <= CURVE_SAMPLES; i++) {
			float t = (float) i / CURVE_SAMPLES;
			float u = 1 - t;
			points[i * 2] = u * u * u * x0 + 3 * u * u * t * xc + 3 * u * t * t * xc + t * t * t * x3;
			points[i * 2 + 1] = u * u * u * y1 + 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t * y2;
		}
		return points;
	}

	/**
	 * Finds where the line of an element starts or ends: at its tree item, or at the item of the
	 * nearest collapsed ancestor, in canvas coordinates, kept within the visible part of the tree.
	 */
	private Anchor anchor(TreeViewer viewer, Object element, boolean source) {
		ITreemapContentProvider contentProvider = getContentProvider();
		Object current = element;
		boolean hidden = false;
		TreeItem item = null;
		for (int depth = 0; current != null && depth < MAX_DEPTH; depth++) {
			Widget widget = viewer.testFindItem(current);
			if (widget instanceof TreeItem) {
				item = (TreeItem) widget;
				break;
			}
			hidden = true;
			current = contentProvider == null ? null
					: source ? contentProvider.getSourceParent(current) : contentProvider.getTargetParent(current);
		}
		if (item == null) {
			return null;
		}
		for (TreeItem parent = item.getParentItem(); parent != null; parent = parent.getParentItem()) {
			if (!parent.getExpanded()) {
				item = parent;
				hidden = true;
			}
		}
		Tree tree = viewer.getTree();
		Rectangle bounds = item.getBounds();
		Rectangle client = tree.getClientArea();
		int y = bounds.y + bounds.height / 2;
		int top = client.y;
		int bottom = client.y + client.height - 1;
		if (y < top || y > bottom) {
			hidden = true;
			y = Math.max(top, Math.min(bottom, y));
		}
		Point point = canvas.toControl(tree.toDisplay(0, y));
		return new Anchor(point.y, hidden);
	}

	private void mappingClicked(Event event) {
		canvas.setFocus();
		focus = Position.MAPPING;
		MappingObject hit = null;
		double best = HIT_DISTANCE + 1;
		for (DrawnLine line : drawnLines) {
			double distance = line.distanceTo(event.x, event.y);
			if (distance <= HIT_DISTANCE && distance < best) {
				best = distance;
				hit = line.mapping;
			}
		}
		boolean toggle = (event.stateMask & SWT.MOD1) != 0;
		if (event.button == 3 && (hit == null || selectedMappings.contains(hit))) {
			// the context menu acts on the current mapping selection
			return;
		}
		List<MappingObject> newSelection = new ArrayList<MappingObject>(toggle ? selectedMappings
				: Collections.<MappingObject>emptyList());
		if (hit != null) {
			if (toggle && newSelection.contains(hit)) {
				newSelection.remove(hit);
			} else if (!newSelection.contains(hit)) {
				newSelection.add(hit);
			}
		}
		setSelection(new TreemapSelection(Position.MAPPING, newSelection), false);
	}

	// ---- helpers ----

	private TreeViewer treeViewer(Position position) {
		return pane.getTreeViewer(position);
	}

	private static Position otherSide(Position position) {
		return position == Position.LEFT ? Position.RIGHT : Position.LEFT;
	}

	/** Where a mapping line meets a tree. */
	private static final class Anchor {
		final int y;
		final boolean hidden;

		Anchor(int y, boolean hidden) {
			this.y = y;
			this.hidden = hidden;
		}
	}

	/** A mapping line as drawn last, for finding the line under the mouse. */
	private static final class DrawnLine {
		final MappingObject mapping;
		final float[] points;

		DrawnLine(MappingObject mapping, float[] points) {
			this.mapping = mapping;
			this.points = points;
		}

		double distanceTo(int x, int y) {
			double best = Double.MAX_VALUE;
			for (int i = 0; i + 3 < points.length; i += 2) {
				best = Math.min(best, segmentDistance(x, y, points[i], points[i + 1], points[i + 2], points[i + 3]));
			}
			return best;
		}

		private static double segmentDistance(double px, double py, double x1, double y1, double x2, double y2) {
			double dx = x2 - x1;
			double dy = y2 - y1;
			double lengthSquared = dx * dx + dy * dy;
			double t = lengthSquared == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / lengthSquared;
			t = Math.max(0, Math.min(1, t));
			double nx = x1 + t * dx - px;
			double ny = y1 + t * dy - py;
			return Math.sqrt(nx * nx + ny * ny);
		}
	}

	/** Shows the source or the target side of the mapping content provider as a tree. */
	private final class SideContentProvider implements ITreeContentProvider {
		private final boolean source;

		SideContentProvider(boolean source) {
			this.source = source;
		}

		public Object[] getElements(Object input) {
			return children(input);
		}

		public Object[] getChildren(Object parent) {
			return children(parent);
		}

		private Object[] children(Object parent) {
			ITreemapContentProvider contentProvider = getContentProvider();
			if (contentProvider == null || parent == null) {
				return new Object[0];
			}
			Object[] children = source ? contentProvider.getSourceChildren(parent)
					: contentProvider.getTargetChildren(parent);
			return children != null ? children : new Object[0];
		}

		public Object getParent(Object element) {
			ITreemapContentProvider contentProvider = getContentProvider();
			if (contentProvider == null) {
				return null;
			}
			return source ? contentProvider.getSourceParent(element) : contentProvider.getTargetParent(element);
		}

		public boolean hasChildren(Object element) {
			ITreemapContentProvider contentProvider = getContentProvider();
			if (contentProvider == null) {
				return false;
			}
			return source ? contentProvider.hasSourceChildren(element) : contentProvider.hasTargetChildren(element);
		}

		public void dispose() {
			// the mapping content provider is disposed with the mapping viewer
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// the mapping content provider is told by the mapping viewer
		}
	}
}
