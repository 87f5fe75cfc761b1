/*
 * Applies an expanded, collapsed or joins-only state to a table figure in the details viewer by
 * resizing it and switching its header icon. When the view context supports collapsing tables in
 * partial view, the constructor finds the diagram pictogram element of the InputToggle for the
 * input. For the expanded and collapsed states, run then executes a ToggleFeature on that element,
 * so the diagram toggle follows the figure. The search has to happen in the constructor, because
 * toggleTableState only reads the stored pictogram element.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.FooterFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.CustomTableFigure;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.features.ToggleFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.InputToggle;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Action to change the table state.
 */
public class ChangeTableStateAction extends ViewActionDelegate {

    /**
     * Defaults to EXPANDED but is replaced by the constructor argument; run rejects null.
     */
    private TableFigure.TableState state = TableFigure.TableState.EXPANDED;
    private final CustomTableFigure figure;
    private IFeatureProvider featureProvider = null;
    private PictogramElement pictogramElement = null;
    private IViewContext context = null;

    /**
     * Constructor.
     *
     * @param tableState
     *        the table state;
     * @param tableFigure
     *        the table figure;
     * @param input
     *        input;
     * @param viewer
     *        viewer;
     */
    public ChangeTableStateAction(TableFigure.TableState tableState, CustomTableFigure tableFigure, Input input, DetailsViewer viewer) {
        this.state = tableState;
        this.figure = tableFigure;
        this.context = viewer.getViewContext();
        if (Util.isCollapseTableInPartialViewSupported(context)) {
            featureProvider = context.getFeatureProvider();
            // The search starts at the pictogram element of the input's container and walks all
            // nested contents until it finds an InputToggle whose input equals this input.
            PictogramElement pe = featureProvider.getPictogramElementForBusinessObject(input.eContainer());
            TreeIterator<EObject> tei = pe.eAllContents();
            EObject obj;
            while (tei.hasNext()) {
                obj = tei.next();
                if (obj instanceof PictogramElement && featureProvider.getBusinessObjectForPictogramElement((PictogramElement) obj) instanceof InputToggle) {
                    InputToggle inputToggle = (InputToggle) featureProvider.getBusinessObjectForPictogramElement((PictogramElement) obj);
                    if (inputToggle.getInput().equals(input)) {
                        pictogramElement = (PictogramElement) obj;
                        break;
                    }
                }
            }
        }
    }

    private void toggleTableState() {
        if (Util.isCollapseTableInPartialViewSupported(context)) {
            // hasDoneChanges is overridden to return false, so the toggle reports that it made no
            // model changes.
            ToggleFeature feature = new ToggleFeature(featureProvider, ToggleFeature.ToggleType.SINGLE) {
                public boolean hasDoneChanges() {
                    return false;
                }
            };

            CustomContext customContext = new CustomContext(new PictogramElement[] { pictogramElement });
            feature.execute(customContext);
        }
    }

    @Override
    public void run() {
        // Both the state and the figure must be set; otherwise an IllegalArgumentException with a
        // localized message is thrown.
        if (state == null || figure == null) {
            throw new IllegalArgumentException(Messages.CHANGE_TABLE_STATE_ERROR_XMSG);
        }

        // The footer is made visible for every state and hidden again only in the collapsed
        // branch.
        figure.setFooterVisible(true);

        if (state == TableFigure.TableState.EXPANDED) {
            figure.setRightImage(FrameworkIcons.Small.getHeaderExpanded(true));

            figure.setBounds(figure.getBounds());

            List<Figure> figures = figure.getChildren();

            int height = 0;

            // The loop variable hides the field of the same name; the full height is the sum of
            // all child heights, e.g. a 20-pixel header, three 18-pixel columns and a 10-pixel
            // footer give 84.
            for (Figure figure : figures) {
                height += figure.getBounds().height;
            }

            Rectangle bounds = figure.getBounds();

            bounds.height = height;

            figure.setBounds(bounds);

            toggleTableState();
        }

        if (state == TableFigure.TableState.COLLAPSED) {
            figure.setRightImage(FrameworkIcons.Small.getHeaderCollapsed(true));

            figure.setFooterVisible(false);

            // A collapsed table takes exactly the header's bounds, so only the header remains
            // visible.
            figure.setBounds(figure.getHeaderFigure().getBounds());

            toggleTableState();
        }

        // Unlike the other two states, joins-only resizes the figure without running the toggle
        // feature.
        if (state == TableFigure.TableState.JOINSONLY) {
            figure.setRightImage(FrameworkIcons.Small.getHeaderJoinsOnly(true));
            figure.setBounds(figure.getBounds());

            List<Figure> figures = figure.getChildren();

            int height = 0;

            // Only the header, the footer and columns that have joins count; with the sizes above
            // and one joined column, the height is 20 + 18 + 10 = 48.
            for (Figure figure : figures) {
                if ((figure instanceof ColumnFigure) && ((ColumnFigure) figure).hasJoins()) {
                    height += figure.getBounds().height;
                }
                else if ((figure instanceof HeaderFigure) || (figure instanceof FooterFigure)) {
                    height += figure.getBounds().height;
                }
            }

            Rectangle bounds = figure.getBounds();

            bounds.height = height;

            figure.setBounds(bounds);
        }

        // The state is stored on the figure after resizing, whichever branch ran.
        figure.setState(state);
    }
}
