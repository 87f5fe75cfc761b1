package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.figures.AutoJoinFigure;
import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.RichCommentFigure;
import com.torvevia.bimodeler.bigf.figures.RootFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractFigureProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.Icons;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Cardinality;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableState;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Color;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.tools.Draw2DHelper;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;
import com.sap.ndb.studio.sqldesigner.tools.PreferencesHelper;
import com.sap.ndb.studio.sqldesigner.tools.ViewerPrefsConstants;
import com.sap.ui.controls.swt.common.RgbHelper;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Draw2D figure Provider for {@link EMFViewer}. Provides figures for EMF model graphical representation.
 */
public class EMFFigureProvider extends AbstractFigureProvider<EObject> {

	/**
	 * inidicates if manual colors customization have been done
	 */
	private boolean manualColoring = false;
	/**
	 * Mapping between tables and table views. For each Table TableView maps 1 to 1
	 */
	private Hashtable<Table, TableView> mapTable2TableView = new Hashtable<Table, TableView>();

	/**
	 * Default constructor
	 * 
	 * @param viewer
	 */
	public EMFFigureProvider(AbstractViewer<EObject, ?> viewer) {
		super(viewer);
	}

	/**
	 * Returns the figure of the element, using the table view when a table is given.
	 */
	@Override
	public IFigure getFigure(EObject element) {
		// A Table has no figure of its own. It is redirected to its TableView, so both resolve to
		// the same figure. If no view has been mapped for the table yet, null is passed on.
		return super.getFigure(getActualElement(element));
	}

	/**
	 * Returns the existing figure of the element, using the table view when a table is given.
	 */
	@Override
	public IFigure getFigureNoCreate(EObject element) {
		return super.getFigureNoCreate(getActualElement(element));
	}

	/**
	 * Update the style and render of the specified element.
	 * 
	 * @param element
	 *            underlying element associated to the figure
	 */
	@Override
	public void updateFigure(EObject element) {
		// After this line the element is the TableView, Comment, Column or Join that actually owns
		// a figure.
		element = getActualElement(element);
		IFigure graphicalElement = getFigureNoCreate(element);
		// Only existing figures are refreshed; this method never creates one.
		if (graphicalElement == null)
			return;
		if (element instanceof TableView) {
			TableView tableView = (TableView) element;
			TableFigure tableFig = (TableFigure) graphicalElement;
			Rectangle tableViewRect = tableView.getBounds();
			tableFig.setState(tableState2FigureTableState(tableView.getTableState()));
			tableFig.setLeftImage(this.getTableLeftImage(tableView));
			tableFig.setRightImage(this.getTableRightImage(tableView));
			TableFigure.TableName tableName = SQLDesignerHelper.getDisplayableName(tableView.getTable());
			tableFig.setName(tableName);
			// Default colours are applied only while manual colouring is off, so user colours are
			// not overwritten on refresh.
			if (!this.manualColoring) {
				// set default table  colouring to rgb(220,220,220) with black text
				
				RGB color1 = null;
				RGB textColor = null;
				color1 = new RGB(220,220, 220);
				textColor = new RGB(0,0,0);
				tableFig.setStartColor(color1);
				// The end colour is the start colour with its lightness changed by a factor of
				// 0.7, which gives the header its gradient.
				tableFig.setEndColor(RgbHelper.changeLightness(color1, 0.7d));
				tableFig.setColumnsSeparatorColor(color1);				
				tableFig.setTextColor(textColor);
			}
			tableFig.setFooterText(NLS.bind(Messages.N_ROWS_XTXT, tableView.getTable().getWeight()));
			// With the shadow-border preference on, no border is set; otherwise a 1-pixel line
			// border is used.
			tableFig.setBorder(PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWSHADOWBORDER) ? null : new LineBorder(
					1));
			tableFig.setLocation(new Point(tableViewRect.getX(), tableViewRect.getY()));
			tableFig.setFooterVisible(PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT));
			// Columns are refreshed after the table's colours are set, because each column copies
			// the separator and text colour from its parent table figure.
			for (Column column : tableView.getTable().getColumns())
				updateFigure(column);
		} else if (element instanceof com.sap.ndb.studio.sqldesigner.model.view.Comment) {
			CommentFigure richCommentFig = (CommentFigure) graphicalElement;
			com.sap.ndb.studio.sqldesigner.model.view.Comment comment = (com.sap.ndb.studio.sqldesigner.model.view.Comment) element;
			richCommentFig.setText(comment.getText());
			richCommentFig.setStartColor(toRGB(comment.getStartColor()));
			richCommentFig.setEndColor(toRGB(comment.getEndColor()));
			richCommentFig.setTextColor(toRGB(comment.getFontColor()));
			richCommentFig.setBorderColor(toRGB(comment.getBorderColor()));
			richCommentFig.setOpacity(comment.getOpacity());
			Rectangle bounds = comment.getBounds();
			graphicalElement.setBounds(new org.eclipse.draw2d.geometry.Rectangle(bounds.x, bounds.y, bounds
					.getWidth(), bounds.getHeight()));
		} else if (element instanceof Column) {
			ColumnFigure columnFig = (ColumnFigure) graphicalElement;
			Column column = (Column) element;
			columnFig.setText(column.getName());
			columnFig.setLeftImage(getColumnLeftImage((Column) element));
			if (column.isPrimaryKeyPart())
				columnFig.setRightImage(SharedIcons.Metadata.getPrimaryKey(true));
			else if (column.isForeignKeyPart()) {
				columnFig.setRightImage(SharedIcons.Metadata.getForeignKey(true));
			} else {
				columnFig.setRightImage(null);
			}
			// The parent can be null if the table view has no figure yet; the column's colours are
			// then left unchanged.
			TableFigure tableFig = (TableFigure) getParentFigure(element);
			if (tableFig != null) {
				columnFig.setBorderColor(tableFig.getColumnsSeparatorColor());
				columnFig.setTextColor(tableFig.getTextColor());
			}
		} else if (element instanceof Join) {
			Join join = (Join) element;
			// Only JoinFigure instances are restyled and rerouted; any other figure for a join is
			// skipped.
			if (graphicalElement instanceof JoinFigure) {
				// For join
				JoinFigure joinFigure = (JoinFigure) graphicalElement;
				List<ColumnFigure> leftColsFig = getFigures(join.getLeftColumns(), ColumnFigure.class);
				List<ColumnFigure> rightColsFig = getFigures(join.getRightColumns(), ColumnFigure.class);
				if (!this.manualColoring)
					joinFigure.setForegroundColor(ColorConstants.black);
				joinFigure.setLeftColumns(leftColsFig);
				joinFigure.setRightColumns(rightColsFig);
				joinFigure.setCardinality(engineCardinality2FigureCardinality(join.getCardinality()));
				joinFigure.setOuterType(engineOuter2FigurOuterType(join.getOuterType()));
				// Routing runs after the column lists are set, since the connection ends depend on
				// them.
				viewer.routeConnection(join);
			}
		}
		// Highlighting wins over dimming. An element in neither list keeps whatever state it
		// already had.
		if (graphicalElement instanceof IHighlightable) {
			if (viewer.getHighlightedElements().contains(element))
				((IHighlightable) graphicalElement).highlight();
			else if (viewer.getDimmedElements().contains(element))
				((IHighlightable) graphicalElement).dim(20);
		}
	}

	/**
	 * Return the parent figure for the given element
	 * 
	 * @param element
	 *            underlying element associated to the figure
	 * @return the parent
	 */
	@Override
	public IFigure getParentFigure(EObject element) {
		if (element == null)
			return null;
		// Columns contained in a Table belong inside the figure of that table's view. Elements
		// directly in the SQLDesignerView, and joins directly in the SQLDesigner, sit on the root
		// figure. Anything else uses its container's figure.
		EObject parent = element.eContainer();
		if (parent instanceof Table) {
			return getFigureNoCreate(getTableViewFromTable((Table) parent));
		} else if (parent instanceof SQLDesignerView) {
			return viewer.getRootFigureNoCreate();
		} else if (parent instanceof SQLDesigner) {
			if (element instanceof Join) {
				return viewer.getRootFigureNoCreate();
			}
		}
		return getFigureNoCreate(parent);
	}

	/**
	 * Return the underlying element associated to the figure passed in parameter
	 * 
	 * @param figure
	 *            graphical representation of an element
	 * @return underlying element associated to the figure
	 */
	@Override
	public EObject getElement(IFigure figure) {
		// A header belongs to its table figure, so it is resolved to the table's element.
		if (figure instanceof HeaderFigure)
			figure = figure.getParent();
		return (EObject) super.getElement(figure);
	}

	/**
	 * Sets whether manual colour customization is in effect and refreshes the table and join figures
	 * 
	 * @param manualColoring
	 *            whether user customization
	 */
	public void setManualColoring(boolean manualColoring) {
		// An unchanged value returns early so that no figures are refreshed.
		if (this.manualColoring == manualColoring)
			return;
		this.manualColoring = manualColoring;
		// Only table and join figures are refreshed here; column figures are refreshed through
		// their table's update.
		for (IFigure tmp : this.getAllFigures()) {
			if (tmp instanceof TableFigure) {
				updateFigure(getElement(tmp));
			} else if (tmp instanceof JoinFigure) {
				updateFigure(getElement(tmp));
			}
		}
	}

	/**
	 * Return {@link EMFViewer} for which this figure provider is working.
	 * 
	 * @return viewer
	 */
	public EMFViewer getViewer() {
		return (EMFViewer) viewer;
	}

	/**
	 * Creates the figure representing the given element.
	 */
	@Override
	protected IFigure createFigure(EObject element) {
		// if it's the main source
		if (element instanceof SQLDesignerView) {
			// The anonymous root figure reports this provider's EMFViewer as its viewer.
			return new RootFigure(canvas, this.viewer.getAvailableScaleValues()) {
				@Override
				public EMFViewer getViewer() {
					return EMFFigureProvider.this.getViewer();
				}
			};
		} else if (element instanceof TableView) {
			// store map between tables and table views
			TableView tableView = (TableView) element;
			TableFigure tableFigure = null;
			SQLDesigner curDF = getViewer().getInput().getSqlDesigner();
			// The table-to-view mapping is filled only here. Before a view's figure is created,
			// lookups for its table return null. The entry is stored even if the check below
			// throws.
			this.mapTable2TableView.put(tableView.getTable(), tableView);
			if (curDF == null)
				curDF = tableView.getTable().getSqlDesigner();
			// The designer is looked up first from the viewer input and then from the table. The
			// figure is refused if neither has one.
			if (curDF == null)
				throw new IllegalStateException("DataFoundation cannot be retrieved");
			tableFigure = new TableFigure(SQLDesignerHelper.getDisplayableName(tableView.getTable()));
			return tableFigure;
		} else if (element instanceof com.sap.ndb.studio.sqldesigner.model.view.Comment) {
			return new RichCommentFigure(((com.sap.ndb.studio.sqldesigner.model.view.Comment) element).getText());
		} else if (element instanceof Column) {
			return new OverlayColumnFigure(((Column) element).getName());
		} else if (element instanceof Join) {
			Join join = (Join) element;
			SQLDesigner curDF = ((EMFViewer) viewer).getInput().getSqlDesigner();
			if (curDF == null)
				curDF = (((Join) element).getLeftTable()).getSqlDesigner();
			if (curDF == null)
				curDF = (((Join) element).getRightTable()).getSqlDesigner();
			if (curDF == null)
				throw new IllegalStateException("SQLDesigner cannot be retrieved");
			// The designer check runs before this test, so a filter join without a designer still
			// throws. Filter joins get an invisible figure.
			if (JoinHelper.isFilter(join)) {
				return new FilterFigure();
			}
			List<ColumnFigure> leftColsFig = getFigures(((Join) element).getLeftColumns(), ColumnFigure.class);
			List<ColumnFigure> rightColsFig = getFigures(((Join) element).getRightColumns(), ColumnFigure.class);
			// Identity comparison: a join from a table to itself is drawn as an auto-join.
			if (join.getLeftTable() == join.getRightTable())
				return new AutoJoinFigure(leftColsFig, rightColsFig);
			else
				return new JoinFigure(leftColsFig, rightColsFig);
		}
		// Element types not handled above get no figure.
		return null;
	}

	/**
	 * For a table, returns the figure of its table view.
	 */
	@Override
	protected IFigure getReplacementFigure(EObject element) {
		// Returns the figure of the table's view, creating it if needed. Other elements fall back
		// to the default replacement.
		if (element instanceof Table)
			return getFigure(getTableViewFromTable((Table) element));
		return super.getReplacementFigure(element);
	}

	/**
	 * Returns for each {@link Table}, the associated {@link TableView}. Correspondence is one-to-one, for each client
	 * layer table, we have a one table view
	 * 
	 * @param table
	 *            table
	 * @return the TableView associated to given {@link Table}
	 */
	public TableView getTableViewFromTable(Table table) {

		// A Hashtable rejects a null key, so a null table throws NullPointerException. A table
		// that has no view yet yields null.
		return this.mapTable2TableView.get(table);
	}

	/**
	 * When asking for a Table, return in fact the TableView associated to this Table.
	 * 
	 * @param element
	 *            element to manage
	 * @return the table view for a table, otherwise the element itself
	 */
	private EObject getActualElement(EObject element) {
		if (element instanceof Table) {
			return getTableViewFromTable((Table) element);
		}
		return element;
	}

	/**
	 * Returns an Icon to the left of the table
	 * 
	 * @param tableView
	 *            table
	 * @return the image
	 */
	private Image getTableLeftImage(TableView tableView) {
		// A model-specific image wins; otherwise the generic table icon is used.
		Image image = getImage(tableView.getTable());
		if (image != null)
			return image;
		return SharedIcons.Metadata.getTable(true);
	}

	/**
	 * Returns an Icon to the right of the table
	 * 
	 * @param tableView
	 *            table
	 * @return the image
	 */
	private Image getTableRightImage(TableView tableView) {
		// A null table state throws NullPointerException in this switch. Unlisted states show the
		// expanded icon.
		switch (tableView.getTableState()) {
		case JOINS_ONLY:
			return Icons.Small.getHeaderJoinsOnly(true);
		case COLLAPSED:
			return Icons.Small.getHeaderCollapsed(true);
		case EXPANDED:
		default:
			return Icons.Small.getHeaderExpanded(true);
		}
	}

	/**
	 * Returns an Icon to the left of the column
	 * 
	 * @param column
	 *            column
	 * @return the image
	 */
	private Image getColumnLeftImage(Column column) {
		// With data types hidden, columns show no left icon.
		if (PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_DATATYPES)) {
			Image image = getImage(column.getDatatypeSQL());
			if (image != null) {
				return image;
			} else {
				// A data type with no image of its own falls back to the numeric icon.
				return SharedIcons.DataTypes.getNumeric(true);
			}
		} else
			return null;
	}

	/**
	 * Conversion helper
	 * 
	 * @param color
	 *            EMF color
	 * @return RGB color
	 */
	private RGB toRGB(Color color) {
		// SWT's RGB rejects components outside 0..255 with IllegalArgumentException.
		return new RGB(color.getRed(), color.getGreen(), color.getBlue());
	}

	/**
	 * Returns the associated {@link TableFigure.TableState} readable by the figure
	 * 
	 * @param engineState
	 *            table state
	 * @return the figure state
	 */
	private TableFigure.TableState tableState2FigureTableState(com.sap.ndb.studio.sqldesigner.model.view.TableState engineState) {
		// Unlisted states map to EXPANDED.
		switch (engineState) {
		case JOINS_ONLY:
			return TableFigure.TableState.JOINSONLY;
		case COLLAPSED:
			return TableFigure.TableState.COLLAPSED;
		case EXPANDED:
		default:
			return TableFigure.TableState.EXPANDED;
		}
	}

	/**
	 * Convert the engine cardinality type to the figure one
	 * 
	 * @param engineCardinality
	 *            engine cardinality
	 * @return figure cardinality
	 */
	private com.torvevia.bimodeler.bigf.figures.JoinFigure.Cardinality engineCardinality2FigureCardinality(
			Cardinality engineCardinality) {
		// Values not listed map to CUnknown; a null value throws NullPointerException.
		switch (engineCardinality) {
		case C11:
			return JoinFigure.Cardinality.C1_1;
		case C1N:
			return JoinFigure.Cardinality.C1_N;
		case CN1:
			return JoinFigure.Cardinality.CN_1;
		case CNN:
			return JoinFigure.Cardinality.CN_N;
		default:
			return JoinFigure.Cardinality.CUnknown;
		}
	}

	/**
	 * Convert the outer join type to the figure one
	 * 
	 * @param engineOuterType
	 *            engine outer join type
	 * @return figure outer type
	 */
	private com.torvevia.bimodeler.bigf.figures.JoinFigure.OuterType engineOuter2FigurOuterType(
			JoinOuter engineOuterType) {
		// Values not listed map to OuterUnknown; a null value throws NullPointerException.
		switch (engineOuterType) {
		case NONE:
			return JoinFigure.OuterType.OuterNone;
		case LEFT:
			return JoinFigure.OuterType.OuterLeft;
		case RIGHT:
			return JoinFigure.OuterType.OuterRight;
		case FULL:
			return JoinFigure.OuterType.OuterFull;
		default:
			return JoinFigure.OuterType.OuterUnknown;
		}
	}

	/**
	 * Column figure that draws an overlay icon when the column is associated to a filter join
	 */
	public class OverlayColumnFigure extends ColumnFigure {

		/**
		 * Default Constructor
		 * 
		 * @param text
		 *            column text
		 */
		public OverlayColumnFigure(String text) {
			super(text);
		}

		/**
		 * Paints the column and, for a filter column, the overlay icon.
		 */
		@Override
		protected void paintFigure(Graphics graphics) {
			super.paintFigure(graphics);
			// The overlay is drawn only for a column that JoinHelper reports as having a filter
			// join.
			Column column = (Column) EMFFigureProvider.this.getElement(this);
			Join join = JoinHelper.getFilter(column);
			if (join != null) {
				// It is drawn after the normal painting so it sits on top of the left image,
				// anchored top-left with a value of 2.
				Draw2DHelper.drawOverlayImage(graphics, getLeftImageRectangle(), Icons.Overlays
						.getOverlayAutoJoin(true), HorizontalAlignment.LEFT,
						VerticalAlignment.TOP, 2);
			}
		}
	}

	/**
	 * Invisible join figure used for filter joins
	 */
	public static class FilterFigure extends AutoJoinFigure {

		/**
		 * Empty lists of columns (invisible join)
		 */
		public FilterFigure() {
			// The figure has no column ends and stays hidden, so a filter join never shows as a
			// line.
			super(new ArrayList<ColumnFigure>(), new ArrayList<ColumnFigure>());
			setVisible(false);
		}

		/**
		 * Left empty so the endpoints of the hidden figure are never computed.
		 */
		protected void recomputeEndPoints() {
			// don't do anything
		}

		/**
		 * Left empty so layout never moves or sizes this figure.
		 */
		public void layout() {
			// don't do anything
		}

		/**
		 * Don't do anything
		 */
		@Override
		public void setBounds(org.eclipse.draw2d.geometry.Rectangle rect) {
		}

		/**
		 * Do nothing
		 */
		public void setPoints(PointList points) {
			// do nothing
		}

		/**
		 * Returns two points at the origin.
		 */
		public PointList getPoints() {
			// Four zeros give two points, both at (0,0), so callers always get a two-point line.
			return new PointList(new int[4]);
		}

		/**
		 * Returns an empty rectangle.
		 */
		@Override
		public org.eclipse.draw2d.geometry.Rectangle getBounds() {
			// Always an empty rectangle at the origin, whatever bounds were set.
			return new org.eclipse.draw2d.geometry.Rectangle();
		}

	}
}
