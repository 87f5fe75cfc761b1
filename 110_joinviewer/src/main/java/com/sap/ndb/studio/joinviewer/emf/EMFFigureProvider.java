/*
 * Builds and refreshes the Draw2D figures that show an EMF join model: a root figure for the view,
 * and figures for table views, columns, comments and joins. createFigure makes a bare figure for
 * each element, and updateFigure later copies names, icons, colors, bounds and join details from
 * the model into it, recursing from a table into its columns. A Table never gets a figure of its
 * own; lookups go through mapTable2TableView, which createFigure fills when a TableView figure is
 * made, so a Table resolves only after its view's figure exists. Highlight and dim state is read
 * from the viewer at the end of each update.
 */
package com.sap.ndb.studio.joinviewer.emf;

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
import com.sap.ndb.studio.joinviewer.Icons;
import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.SharedIcons;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableState;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.tools.Color;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;
import com.sap.ndb.studio.joinviewer.tools.Draw2DHelper;
import com.sap.ndb.studio.joinviewer.tools.JoinHelper;
import com.sap.ndb.studio.joinviewer.tools.PreferencesHelper;
import com.sap.ndb.studio.joinviewer.tools.ViewerPrefsConstants;
import com.sap.ndb.studio.sql.model.tables.Column;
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

public class EMFFigureProvider extends AbstractFigureProvider<EObject> {
    
    /**
     * When true, updateFigure leaves table colors and the join foreground untouched, so colors set
     * elsewhere survive a refresh; it is changed only through setManualColoring.
     */
    private boolean manualColoring = false;
    /**
     * Filled by createFigure for each TableView; looking up a table whose view has no figure yet
     * returns null.
     */
    private Hashtable<Table, TableView> mapTable2TableView = new Hashtable<Table, TableView>();
    
    /**
     * Invisible placeholder figure used for filter joins.
     */
    public static class FilterFigure extends AutoJoinFigure {

        /**
         * Starts with empty column lists and hidden, so the join has no visible ends.
         */
        public FilterFigure () {
            super(new ArrayList<ColumnFigure>(), new ArrayList<ColumnFigure>());
            setVisible(false);
        }

        /**
         * Four zero coordinates make two points at the origin, so code that reads the points gets
         * a valid but degenerate line.
         */
        public PointList getPoints() {
            return new PointList(new int[4]);
        }

        /**
         * Zero-size bounds at the origin, so the figure takes no space in layout.
         */
        public org.eclipse.draw2d.geometry.Rectangle getBounds() {
            return new org.eclipse.draw2d.geometry.Rectangle();
        }

        /**
         * This method and the overrides below do nothing, so routing and layout can never move or
         * resize the hidden figure.
         */
        public void layout() {
        }

        protected void recomputeEndPoints() {
        }

        public void setPoints(PointList points) {
        }

        public void setBounds(org.eclipse.draw2d.geometry.Rectangle rect) {
        }
    }
    
    /**
     * Column figure that paints normally, then draws an auto-join overlay at the top left of its
     * left image when the column belongs to a filter join; it is an inner class because it finds
     * its column through the enclosing provider.
     */
    public class OverlayColumnFigure extends ColumnFigure {
        public OverlayColumnFigure(String name) {
            super(name);
        }
        
        @Override
        protected void paintFigure(Graphics graphics) {
            super.paintFigure(graphics);
            
            // createFigure makes this figure only for a Column, so the element mapped back from it
            // is a Column.
            Column column = (Column) EMFFigureProvider.this.getElement(this);
            Join join = JoinHelper.getFilter(column);
            if (join != null) {
                Draw2DHelper.drawOverlayImage(graphics, getLeftImageRectangle(), Icons.Overlays.getOverlayAutoJoin(true), HorizontalAlignment.LEFT, VerticalAlignment.TOP, 2);
            }
        }
    }
    
    public EMFFigureProvider(AbstractViewer<EObject, ?> viewer) {
        super(viewer);
    }

    /**
     * Returns the figure for the given object; a Table is mapped to its TableView.
     */
    public IFigure getFigure(EObject object) {
        // A Table is swapped for its registered TableView first, so callers may pass either; if no
        // view is registered yet, the lookup is made with null.
        return super.getFigure(getActualElement(object));
    }

    /**
     * Returns the existing figure for the given object; a Table is mapped to its TableView.
     */
    public IFigure getFigureNoCreate(EObject object) {
        // Same Table-to-TableView mapping as getFigure, but a missing figure is not created.
        return super.getFigureNoCreate(getActualElement(object));
    }

    /**
     * Updates the figure of a given element from its model.
     */
    public void updateFigure(EObject object) {

        // Swap a Table for its TableView so that the instanceof branches below see the view.
        object = getActualElement(object);
        IFigure figure = getFigureNoCreate(object);
        // Nothing to update until createFigure has run for this element; an update never creates
        // figures.
        if (figure == null) {
            return;
        }

        if (object instanceof TableView) {
            TableView tableView = (TableView) object;
            TableFigure tableFigure = (TableFigure) figure;

            final Rectangle bounds = tableView.getBounds();
            // The model state picks both the figure state here and the header icon on the right.
            tableFigure.setState(tableState2FigureTableState(tableView
                    .getTableState()));
            tableFigure.setLeftImage(getTableLeftImage(tableView));
            tableFigure.setRightImage(getTableRightImage(tableView));
            TableFigure.TableName tableName = JoinViewerHelper
                    .getDisplayableName(tableView.getTable());
            tableFigure.setName(tableName);

            // Default palette: a header gradient from light gray (220,220,220) to that gray with
            // its lightness changed by the factor 0.7, and black text.
            if (!manualColoring) {
                RGB mainColor = null;
                RGB fontColor = null;

                mainColor = new RGB(220, 220, 220);
                fontColor = new RGB(0, 0, 0);

                tableFigure.setStartColor(mainColor);
                tableFigure.setEndColor(RgbHelper
                        .changeLightness(mainColor, 0.7));
                tableFigure.setColumnsSeparatorColor(mainColor);
                // The column updates in the loop below copy separator and text colors from this
                // figure, so these must be set before that loop.
                tableFigure.setTextColor(fontColor);
            }

            // The footer shows the table's weight as its row count, inserted into the localized
            // message.
            tableFigure.setFooterText(NLS.bind(Messages.ROWS_XTXT,
                    tableView.getTable().getWeight()));

            // With shadow borders enabled the figure gets no border (null); otherwise it gets a
            // plain 1-pixel line border.
            tableFigure.setBorder((PreferencesHelper
                    .getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWSHADOWBORDER)) ? null : new LineBorder(
                    1));
            // Only the position comes from the model bounds; a table figure's size is not set
            // here.
            tableFigure.setLocation(new Point(bounds.getX(), bounds.getY()));

            tableFigure
                    .setFooterVisible(PreferencesHelper
                            .getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT));

            // Iterate over all columns
            for (Column column : tableView.getTable().getColumns())
                updateFigure(column);
        }
        else if (object instanceof Comment) {
            CommentFigure commentFigure = (CommentFigure) figure;
            Comment comment = (Comment) object;
            
            commentFigure.setText(comment.getText());
            commentFigure.setStartColor(toRGB(comment.getStartColor()));
            commentFigure.setEndColor(toRGB(comment.getEndColor()));
            commentFigure.setTextColor(toRGB(comment.getFontColor()));
            commentFigure.setBorderColor(toRGB(comment.getBorderColor()));
            commentFigure.setOpacity(comment.getOpacity());
            final Rectangle bounds = comment.getBounds();
            // Comments take the full bounds, position and size, unlike table figures.
            figure.setBounds(new org.eclipse.draw2d.geometry.Rectangle(bounds.x, bounds.y, bounds.getWidth(), bounds.getHeight()));
        }
        else if (object instanceof Column) {
            ColumnFigure columnFigure = (ColumnFigure) figure;
            Column column = (Column) object;
            
            columnFigure.setText(column.getName());
            columnFigure.setLeftImage(getColumnLeftImage((Column) object));

            // A primary key icon wins when a column is both primary and foreign key part; with
            // neither, the right icon is cleared.
            if (column.isPrimaryKeyPart()) {
                columnFigure.setRightImage(SharedIcons.Metadata.getPrimaryKey(true));
            } else if (column.isForeignKeyPart()) {
                columnFigure.setRightImage(SharedIcons.Metadata.getForeignKey(true));
            } else {
                columnFigure.setRightImage(null);
            }
            
            // A column's container is its Table, which getParentFigure resolves to the TableView's
            // figure; if that is null the column keeps its current colors.
            final TableFigure tableFigure =  (TableFigure)getParentFigure((EObject)object);
            if (tableFigure != null) {
                columnFigure.setBorderColor(tableFigure.getColumnsSeparatorColor());
                columnFigure.setTextColor(tableFigure.getTextColor());
            }
        }
        else if (object instanceof Join) {
            Join join = (Join) object;        
            // Only JoinFigure instances get columns, cardinality and outer type; other join
            // figures are left as they were created.
            if (figure instanceof JoinFigure) {
                JoinFigure joinFigure = (JoinFigure) figure;
                // Both column lists are rebuilt on each update from the join's current left and
                // right columns.
                List<ColumnFigure> leftColumns  = getFigures(join.getLeftColumns(),  ColumnFigure.class);
                List<ColumnFigure> rightColumns = getFigures(join.getRightColumns(), ColumnFigure.class);
                
                if (!manualColoring)
                    joinFigure.setForegroundColor(ColorConstants.black);

                joinFigure.setLeftColumns(leftColumns);
                joinFigure.setRightColumns(rightColumns);
                joinFigure.setCardinality(engineCardinality2FigureCardinality(join.getCardinality()));
                joinFigure.setOuterType(engineOuter2FigurOuterType(join.getJoinType()));
                
                // Once ends and decorations have changed, the viewer recomputes the connection
                // route.
                viewer.routeConnection(join);
            }
        }
        
        // Check if element is within highlight and dim elements
        if (figure instanceof IHighlightable) {
            // Highlight takes precedence over dim, and dimming uses level 20; an element in
            // neither set is not reset here.
            if (viewer.getHighlightedElements().contains(object)) {
                ((IHighlightable) figure).highlight();
            } else if (viewer.getDimmedElements().contains(object)) {
                ((IHighlightable) figure).dim(20);
            }
        }
    }

    /**
     * Returns the parent figure of the supplied element.
     */
    public IFigure getParentFigure(EObject child) {
        // A null child has no parent figure.
        if (child == null) {
            return null;
        }
        
        EObject parent = child.eContainer();

        if (parent instanceof Table) {
            // Container is a table, signal to return its TableFigure
            return getFigureNoCreate(getTableViewFromTable((Table) parent));
        } else if (parent instanceof JoinViewerView) {
            // Elements held directly by the view are drawn on the root figure.
            return viewer.getRootFigureNoCreate();
        } else if (parent instanceof JoinViewer && child instanceof Join) {
            // Joins are held by the JoinViewer rather than the view, but are drawn on the root
            // figure as well.
            return viewer.getRootFigureNoCreate();
        } else {
            // Any other container maps to its own figure, which may be null if it has none yet.
            return getFigureNoCreate(parent);
        }
    }

    @Override
    /**
     * Return the element attached to the figure passed as argument. If the figure is a HeaderFigure, return
     * the model element associated with the parent of the HeaderFigure.
     */
    public EObject getElement(IFigure toBeFigure) {
        // in case of a header, skip it
        IFigure figure;
        // A header sits inside a table figure, so an event on the header resolves to the table's
        // element and not to the header.
        if (toBeFigure instanceof HeaderFigure) {
            figure = toBeFigure.getParent();
        }
        else {
            figure = toBeFigure;
        }
        
        return (EObject) super.getElement(figure);
    }
    
    /**
     * Enables or disables manual coloring and refreshes the table and join figures.
     * 
     * @param enable
     *            true to use manual coloring.
     */
    public void setManualColoring(boolean enable) {
        // Figures are refreshed only on a real change; table updates recurse into their columns,
        // so only table and join figures need visiting.
        if (manualColoring != enable) {
            manualColoring = enable;
            for (IFigure figure : getAllFigures()) {
                if (figure instanceof TableFigure) {
                    updateFigure(getElement(figure));
                } else if (figure instanceof JoinFigure) {
                    updateFigure(getElement(figure));
                }
            }
        }
    }

    /**
     * Return the Viewer related to this FigureProvider
     */
    public EMFViewer getViewer() {
        // The cast holds only when the provider was built for an EMFViewer; any other viewer makes
        // it throw ClassCastException.
        return (EMFViewer) viewer;
    }

    @Override
    protected IFigure createFigure(EObject object) {
        final RootFigure rootFigure;
        
        if (object instanceof JoinViewerView) {
            // Anonymous subclass so that the root figure's getViewer returns this provider's typed
            // EMFViewer.
            rootFigure = new RootFigure(canvas, viewer.getAvailableScaleValues()) {
                @Override
                public EMFViewer getViewer() {
                    return EMFFigureProvider.this.getViewer();
                }};
            return rootFigure;
        }

        else if (object instanceof TableView) {
            TableView tableView = (TableView) object;
            TableFigure tableFigure = null;
            JoinViewer dataFoundation = getViewer().getInput().getJoinViewer();

            // The table is registered before the check below, so the mapping stays even if the
            // exception is thrown; later Table lookups depend on it.
            mapTable2TableView.put(tableView.getTable(), tableView);
            
            // Falls back from the viewer input's join viewer to the table's own.
            if (dataFoundation == null) {
                dataFoundation = tableView.getTable().getJoinViewer();
            }
            
            if (dataFoundation == null) {
                throw new IllegalStateException("DataFoundation cannot be retrieved");
            }

            // The figure starts with only the display name; state, icons, colors and position come
            // from updateFigure.
            tableFigure = new TableFigure(JoinViewerHelper.getDisplayableName(tableView.getTable()));

            return tableFigure;
        }

        else if (object instanceof Comment) {
            return new RichCommentFigure(((Comment) object).getText());
        }
        
        else if (object instanceof Column) {
            return new OverlayColumnFigure(((Column) object).getName());
        }

        else if (object instanceof Join) {
            final Join join = (Join) object;
            JoinViewer dataFoundation = getViewer().getInput().getJoinViewer();

            // Fall back to the join viewer of either joined table
            if (dataFoundation == null) {
                dataFoundation = join.getLeftTable().getJoinViewer();
            }
            if (dataFoundation == null) {
                dataFoundation = join.getRightTable().getJoinViewer();
            }
            if (dataFoundation == null) {
                throw new IllegalStateException("JoinViewer cannot be retrieved");
            }
            
            
            // Filter joins get the hidden FilterFigure and never a drawn line.
            if (JoinHelper.isFilter(join)) {
                return new FilterFigure();
            }
            else {
                List<ColumnFigure> leftColumns  = getFigures(((Join) object).getLeftColumns(),  ColumnFigure.class);
                List<ColumnFigure> rightColumns = getFigures(((Join) object).getRightColumns(), ColumnFigure.class);
                
                // The same table on both sides is a self join and gets an AutoJoinFigure, for
                // example a table joined to itself from a parent column to an id column.
                if (join.getLeftTable() == join.getRightTable()) {
                    return new AutoJoinFigure(leftColumns, rightColumns);
                } else {
                    return new JoinFigure(leftColumns, rightColumns);
                }
            }
        }

        // Any other element type gets no figure.
        return null;
    }
    
    // A Table has no figure of its own; fall back to the figure of its TableView
    @Override
    protected IFigure getReplacementFigure(EObject object) {
        // Uses getFigure, so the TableView's figure may be created here.
        if (object instanceof Table) {
            return getFigure(getTableViewFromTable((Table) object));
        }
        
        return super.getReplacementFigure(object);
    }
    
    // Returns the TableView registered for the given table
    public TableView getTableViewFromTable(Table table) {
        return mapTable2TableView.get(table);
    }
    
    // Maps a Table to its TableView, any other object is returned as is
    private EObject getActualElement(EObject object) {
        // Returns null for a Table whose view is not registered yet.
        if (object instanceof Table) {
            return getTableViewFromTable((Table) object);
        }
        
        return object;
    }
    
    /**
     * The image registered for the table is used if there is one, else the generic table icon.
     */
    private Image getTableLeftImage(TableView tableView) {
        final Image tableImage = getImage(tableView.getTable());
        return tableImage != null ? tableImage : SharedIcons.Metadata.getTable(true);
    }

    private Image getTableRightImage(TableView tableView) {
        // The header icon shows the current state; any state other than JOINS_ONLY and COLLAPSED
        // shows the expanded icon.
        switch (tableView.getTableState()) {
        case JOINS_ONLY:
            return Icons.Small.getHeaderJoinsOnly(true);
        case COLLAPSED:
            return Icons.Small.getHeaderCollapsed(true);
        default:
            return Icons.Small.getHeaderExpanded(true);
        }
    }

    private Image getColumnLeftImage(Column column) {
        // With datatype display off, columns have no left image; with it on, a datatype without
        // its own image falls back to the numeric icon.
        if (PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_DATATYPES)) {
            Image image = getImage(column.getDatatypeSQL());
            return image != null ? image : SharedIcons.DataTypes.getNumeric(true);
        }
        
        return null;
    }

    private RGB toRGB(Color color) {
        // Channels are copied one to one into an SWT color value.
        return new RGB(color.getRed(), color.getGreen(), color.getBlue());
    }

    private TableFigure.TableState tableState2FigureTableState(TableState engineState) {
        // Any state other than JOINS_ONLY and COLLAPSED maps to EXPANDED.
        switch (engineState) {
        case JOINS_ONLY: return TableFigure.TableState.JOINSONLY;
        case COLLAPSED:  return TableFigure.TableState.COLLAPSED;
        default:         return TableFigure.TableState.EXPANDED;
        }
    }

    private JoinFigure.Cardinality engineCardinality2FigureCardinality(Cardinality engineCardinality) {
        // Values not listed map to CUnknown.
        switch (engineCardinality) {
        case C11: return JoinFigure.Cardinality.C1_1;
        case C1N: return JoinFigure.Cardinality.C1_N;
        case CN1: return JoinFigure.Cardinality.CN_1;
        case CNN: return JoinFigure.Cardinality.CN_N;
        default:  return JoinFigure.Cardinality.CUnknown;
        }
    }

    private JoinFigure.OuterType engineOuter2FigurOuterType(final JoinType engineOuterType) {
        // Join types not listed map to OuterUnknown.
        switch (engineOuterType) {
        case NONE: return JoinFigure.OuterType.OuterNone;
        case LEFT: return JoinFigure.OuterType.OuterLeft;
        case RIGHT: return JoinFigure.OuterType.OuterRight;
        case FULL: return JoinFigure.OuterType.OuterFull;
        default:
            return JoinFigure.OuterType.OuterUnknown;
        }
    }    
}
