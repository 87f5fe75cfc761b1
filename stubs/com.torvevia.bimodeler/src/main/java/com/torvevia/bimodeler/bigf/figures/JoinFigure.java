/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the Draw2d connection of a join between columns. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.FiguresHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.IConnectable;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;
import com.torvevia.bimodeler.bigf.figures.utilitary.IDecorable;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.ArrowLocator;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;

/**
 * A join drawn as a connection from the first of its left columns to the first of its right
 * columns. Each end attaches to the side of the column that faces the other end, or to the table
 * header when the column is hidden. The ends carry decorations for the cardinality (a diamond on
 * the "many" side, a question mark when unknown) and for outer joins. A selected join is drawn
 * thicker.
 */
public class JoinFigure extends PolylineConnection implements IHighlightable, SharedContext.ISharedContextSupport, IDecorable {

	/**
	 * Cardinality of a join, left side first.
	 */
	public enum Cardinality {
		/** Not known. */
		CUnknown,
		/** One to one. */
		C1_1,
		/** One to many. */
		C1_N,
		/** Many to one. */
		CN_1,
		/** Many to many. */
		CN_N
	}

	/**
	 * Outer type of a join.
	 */
	public enum OuterType {
		/** Inner join. */
		OuterNone,
		/** Left outer join. */
		OuterLeft,
		/** Right outer join. */
		OuterRight,
		/** Full outer join. */
		OuterFull,
		/** Not known. */
		OuterUnknown
	}

	/** Cardinality decoration at the source end. */
	protected RotatableDecoration sourceCardinality;

	/** Outer decoration at the source end. */
	protected RotatableDecoration sourceOuter;

	/** Cardinality decoration at the target end. */
	protected RotatableDecoration targetCardinality;

	/** Outer decoration at the target end. */
	protected RotatableDecoration targetOuter;

	/** The drawing settings of the join and its decorations. */
	protected SharedContext sharedContext;

	private final List<IConnectable> leftColumns = new ArrayList<IConnectable>();

	private final List<IConnectable> rightColumns = new ArrayList<IConnectable>();

	private Cardinality cardinality = Cardinality.CUnknown;

	private OuterType outerType = OuterType.OuterNone;

	private boolean highlighted;

	private int dimLevel;

	private boolean shownSelected;

	private boolean attached;

	private ISelectionProvider selectionProvider;

	private final ISelectionChangedListener selectionListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			boolean selected = FiguresHelper.isSelected(JoinFigure.this);
			if (selected != shownSelected) {
				updateAppearance();
			}
		}
	};

	/**
	 * @param leftColumns
	 *            the columns of the left side; the join starts at the first
	 * @param rightColumns
	 *            the columns of the right side; the join ends at the first
	 */
	public JoinFigure(List<? extends IConnectable> leftColumns, List<? extends IConnectable> rightColumns) {
		super();
		if (leftColumns != null) {
			this.leftColumns.addAll(leftColumns);
		}
		if (rightColumns != null) {
			this.rightColumns.addAll(rightColumns);
		}
		setForegroundColor(ColorConstants.black);
		recomputeEndPoints();
		updateAppearance();
	}

	/**
	 * @return the columns of the left side
	 */
	public List<IConnectable> getLeftColumns() {
		return leftColumns;
	}

	/**
	 * @param columns
	 *            the columns of the left side
	 */
	public void setLeftColumns(List<? extends IConnectable> columns) {
		Set<IConnectable> touched = new LinkedHashSet<IConnectable>(leftColumns);
		leftColumns.clear();
		if (columns != null) {
			leftColumns.addAll(columns);
		}
		touched.addAll(leftColumns);
		recomputeEndPoints();
		refreshTables(touched);
	}

	/**
	 * @return the columns of the right side
	 */
	public List<IConnectable> getRightColumns() {
		return rightColumns;
	}

	/**
	 * @param columns
	 *            the columns of the right side
	 */
	public void setRightColumns(List<? extends IConnectable> columns) {
		Set<IConnectable> touched = new LinkedHashSet<IConnectable>(rightColumns);
		rightColumns.clear();
		if (columns != null) {
			rightColumns.addAll(columns);
		}
		touched.addAll(rightColumns);
		recomputeEndPoints();
		refreshTables(touched);
	}

	/**
	 * @return the cardinality
	 */
	public Cardinality getCardinality() {
		return cardinality;
	}

	/**
	 * @param cardinality
	 *            the cardinality; <code>null</code> means unknown
	 */
	public void setCardinality(Cardinality cardinality) {
		this.cardinality = cardinality != null ? cardinality : Cardinality.CUnknown;
		updateAppearance();
	}

	/**
	 * @return the outer type
	 */
	public OuterType getOuterType() {
		return outerType;
	}

	/**
	 * @param outerType
	 *            the outer type; <code>null</code> means unknown
	 */
	public void setOuterType(OuterType outerType) {
		this.outerType = outerType != null ? outerType : OuterType.OuterUnknown;
		updateAppearance();
	}

	/**
	 * Attaches the two ends to the first left and the first right column. An end without a column
	 * stays loose and the join is not drawn.
	 */
	protected void recomputeEndPoints() {
		setSourceAnchor(leftColumns.isEmpty() ? null : new ColumnAnchor(leftColumns.get(0)));
		setTargetAnchor(rightColumns.isEmpty() ? null : new ColumnAnchor(rightColumns.get(0)));
	}

	/**
	 * Sets the line width and the end decorations from the cardinality, the outer type and the
	 * selection.
	 */
	protected void updateAppearance() {
		boolean selected = FiguresHelper.isSelected(this);
		shownSelected = selected;
		setLineWidth(selected || highlighted ? 2 : 1);
		boolean sourceMany = cardinality == Cardinality.CN_1 || cardinality == Cardinality.CN_N;
		boolean targetMany = cardinality == Cardinality.C1_N || cardinality == Cardinality.CN_N;
		boolean sourceOuterEnd = outerType == OuterType.OuterLeft || outerType == OuterType.OuterFull;
		boolean targetOuterEnd = outerType == OuterType.OuterRight || outerType == OuterType.OuterFull;
		setAdditionalSourceDecorations(cardinalityDecoration(false, sourceMany, sourceOuterEnd, selected),
				sourceOuterEnd ? new IDecorable.JoinDecorators.OuterDecoration(this, selected) : null);
		setAdditionalTargetDecorations(cardinalityDecoration(true, targetMany, targetOuterEnd, selected),
				targetOuterEnd ? new IDecorable.JoinDecorators.OuterDecoration(this, selected) : null);
	}

	private RotatableDecoration cardinalityDecoration(boolean target, boolean many, boolean outer, boolean selected) {
		if (cardinality == Cardinality.CUnknown) {
			return new IDecorable.JoinDecorators.UnknownDecorator(this, target, selected);
		}
		if (!many) {
			return null;
		}
		return outer ? new IDecorable.JoinDecorators.OuterLosangeDecoration(this, selected)
				: new IDecorable.JoinDecorators.LosangeDecoration(this, selected);
	}

	/**
	 * Replaces the decorations of the source end.
	 * 
	 * @param cardinalityDecorator
	 *            the cardinality decoration, <code>null</code> for none
	 * @param outerDecorator
	 *            the outer decoration, <code>null</code> for none
	 */
	protected void setAdditionalSourceDecorations(RotatableDecoration cardinalityDecorator, RotatableDecoration outerDecorator) {
		sourceCardinality = replaceDecoration(sourceCardinality, cardinalityDecorator, ArrowLocator.SOURCE);
		sourceOuter = replaceDecoration(sourceOuter, outerDecorator, ArrowLocator.SOURCE);
	}

	/**
	 * Replaces the decorations of the target end.
	 * 
	 * @param cardinalityDecorator
	 *            the cardinality decoration, <code>null</code> for none
	 * @param outerDecorator
	 *            the outer decoration, <code>null</code> for none
	 */
	protected void setAdditionalTargetDecorations(RotatableDecoration cardinalityDecorator, RotatableDecoration outerDecorator) {
		targetCardinality = replaceDecoration(targetCardinality, cardinalityDecorator, ArrowLocator.TARGET);
		targetOuter = replaceDecoration(targetOuter, outerDecorator, ArrowLocator.TARGET);
	}

	private RotatableDecoration replaceDecoration(RotatableDecoration current, RotatableDecoration replacement, int end) {
		if (current == replacement) {
			return current;
		}
		if (current != null && current.getParent() == this) {
			remove(current);
		}
		if (replacement instanceof SharedContext.ISharedContextSupport) {
			((SharedContext.ISharedContextSupport) replacement).setSharedContext(sharedContext);
		}
		if (replacement != null) {
			add(replacement, new ArrowLocator(this, end));
		}
		return replacement;
	}

	/**
	 * @return whether the join is in a diagram; only then it counts for its columns
	 */
	boolean isAttached() {
		return attached;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		attached = true;
		RootFigure root = findRoot();
		if (root != null && root.getViewer() != null) {
			selectionProvider = root.getViewer();
			selectionProvider.addSelectionChangedListener(selectionListener);
		}
		refreshTables(allColumns());
	}

	@Override
	public void removeNotify() {
		attached = false;
		if (selectionProvider != null) {
			selectionProvider.removeSelectionChangedListener(selectionListener);
			selectionProvider = null;
		}
		super.removeNotify();
		refreshTables(allColumns());
	}

	private RootFigure findRoot() {
		IFigure figure = getParent();
		while (figure != null && !(figure instanceof RootFigure)) {
			figure = figure.getParent();
		}
		return (RootFigure) figure;
	}

	private Set<IConnectable> allColumns() {
		Set<IConnectable> columns = new LinkedHashSet<IConnectable>(leftColumns);
		columns.addAll(rightColumns);
		return columns;
	}

	/**
	 * Lets the tables of the columns recompute which columns show, as a table in the "joins only"
	 * state shows the columns used by joins.
	 */
	private void refreshTables(Set<IConnectable> columns) {
		Set<TableFigure> tables = new LinkedHashSet<TableFigure>();
		for (IConnectable column : columns) {
			if (column.getParent() instanceof TableFigure) {
				tables.add((TableFigure) column.getParent());
			}
		}
		for (TableFigure table : tables) {
			if (table.getState() == TableFigure.TableState.JOINSONLY) {
				table.forceLayout();
			}
		}
	}

	/**
	 * Routes the join only when both ends are attached.
	 */
	@Override
	public void layout() {
		if (getSourceAnchor() != null && getTargetAnchor() != null) {
			super.layout();
		}
	}

	@Override
	public SharedContext getSharedContext() {
		return sharedContext;
	}

	@Override
	public void setSharedContext(SharedContext sharedContext) {
		this.sharedContext = sharedContext;
		for (RotatableDecoration decoration : new RotatableDecoration[] { sourceCardinality, sourceOuter, targetCardinality, targetOuter }) {
			if (decoration instanceof SharedContext.ISharedContextSupport) {
				((SharedContext.ISharedContextSupport) decoration).setSharedContext(sharedContext);
			}
		}
		repaint();
	}

	@Override
	public void highlight() {
		highlighted = true;
		dimLevel = 0;
		setLineWidth(2);
		repaint();
	}

	@Override
	public void dim(int level) {
		highlighted = false;
		dimLevel = Math.max(0, Math.min(100, level));
		setLineWidth(shownSelected ? 2 : 1);
		repaint();
	}

	@Override
	public void paint(Graphics graphics) {
		graphics.pushState();
		if (dimLevel > 0 && (sharedContext == null || sharedContext.getDrawingContext().supportsAlpha())) {
			graphics.setAlpha(255 * (100 - dimLevel) / 100);
		}
		if (sharedContext != null && sharedContext.getDrawingContext().supportsPaintAntialiasing()) {
			graphics.setAntialias(SWT.ON);
		}
		super.paint(graphics);
		graphics.popState();
	}

	/**
	 * Anchors an end on the side of a column that faces the reference point. A hidden column lends
	 * the header of its table.
	 */
	private static final class ColumnAnchor extends AbstractConnectionAnchor {

		ColumnAnchor(IFigure owner) {
			super(owner);
		}

		private Rectangle shownBox() {
			IFigure shown = getOwner();
			if (!shown.isVisible() && shown.getParent() instanceof TableFigure) {
				shown = ((TableFigure) shown.getParent()).getHeaderFigure();
			}
			Rectangle box = shown.getBounds().getCopy();
			shown.translateToAbsolute(box);
			return box;
		}

		@Override
		public Point getLocation(Point reference) {
			Rectangle box = shownBox();
			Point center = box.getCenter();
			int x = reference.x < center.x ? box.x - 1 : box.right();
			return new Point(x, center.y);
		}

		@Override
		public Point getReferencePoint() {
			return shownBox().getCenter();
		}
	}
}
