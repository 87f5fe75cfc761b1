package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractFigureProvider;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

/**
 * The auto layout provider class for details viewer will auto arrange all input shapes according to its joins.
 * 
 * 
 */
public class DetailsAutoLayoutHelper {

    /** Enum defining the position of input in the layout. */
    private enum PlaceSide {
        /**
         * UNKNOWN means not yet reached; LEFT and RIGHT mean the side is chosen but no column yet;
         * PLACED means the input has a column or is the centre.
         */
        PLC_UNKNOWN, PLC_LEFT, PLC_RIGHT, PLC_PLACED
    }

    /** Scale for auto arrange. */
    private static final int SCALE = 16;
    /** Store the details viewer. */
    private DetailsViewer detailsViewer;
    /** Details node. */
    private ViewNode viewNode;
    /** Store join node view. */
    private JoinNode joinNode;
    /** Store the inputs from viewNode. */
    protected EList<Input> inputList;
    /** Joins from joinNode. */
    private EList<Join> joins;
    /** Keep record of inputs figure coordinates and its bounds. */
    private LinkedHashMap<Input, InputFigureInfo> inputInfoMap = null;

    /**
     * Defines to store input position and its size.
     */
    private static class InputFigureInfo {
        /**
         * If no figure or stored layout exists, an input keeps zero size at 0,0.
         */
        public PlaceSide side = PlaceSide.PLC_UNKNOWN;
        public Dimension bounds = new Dimension();
        public int x, y;
    };

    /**
     * Constructor initialises and create member variables of inputInfoMap details viewer instance.
     * 
     * @param detailsInput
     *            the ViewNode/Entity
     * @param detailsViewer
     *            the detailsViewer reference
     */
    public DetailsAutoLayoutHelper(ViewNode detailsInput, DetailsViewer detailsViewer) {

        this.detailsViewer = detailsViewer;
        this.viewNode = detailsInput;
        this.inputList = this.viewNode.getInputs();

        if (viewNode instanceof JoinNode) {
            this.joinNode = (JoinNode) viewNode;
            // joins stays null for other node types; every reader checks it.
            this.joins = joinNode.getJoins();
        }

        // Insertion order matches the input list, so the entry iteration in arrangeDisjointTables
        // follows that order.
        inputInfoMap = new LinkedHashMap<Input, InputFigureInfo>();
    }

    /**
     * Executes layout steps.
     */
    public void executeAutoArrange() {

        Input centerInput = null;
        int numLinkMax = 0;

        // Find the input with most joins (most joinNode) and save it
        for (Input input : inputList) {

            // Prepare positions and sizes of the inputs for placement
            preparePlacement(input);

            int numLink = getNoOfJoinsForInput(input);

            // With <=, ties go to the later input. With no joins at all, numLinkMax stays 0 and
            // the joined placement is skipped.
            if (numLinkMax <= numLink) {
                numLinkMax = numLink;
                centerInput = input;
            }
        }

        // With SCALE 16, columns are 64 apart and the first starts at x 16.
        int cx = 4 * SCALE; // From Column to Column
        int x = SCALE; // Top Position first Column
        int hMax = 0; // Max Height of columns

        if ((centerInput != null) && (numLinkMax > 0)) // joinNode available
        {
            // Define on which side of the centered input i.e. right or left side the connected inputs "lie"
            setAllSides(centerInput);

            // Place all inputs right and left side of the centered input and find out the biggest column height
            // "hMax"

            List<List<Input>> aRightInputs = new ArrayList<List<Input>>();
            List<List<Input>> aLeftInputs = new ArrayList<List<Input>>();
            List<Integer> aRightHeight = new ArrayList<Integer>();
            List<Integer> aRightWidth = new ArrayList<Integer>();
            List<Integer> aLeftHeight = new ArrayList<Integer>();
            List<Integer> aLeftWidth = new ArrayList<Integer>();

            // place centre input on the view
            // Size of center column
            Dimension extCenter = placeConnectedInputs(centerInput, 0, aRightInputs, aLeftInputs);
            hMax = extCenter.height;

            // aRightInputs grows during this loop: placing the inputs at index iCol-1 adds their
            // neighbours at index iCol, so the bound is reread each pass.
            for (int iCol = 1; iCol <= aRightInputs.size(); iCol++) {
                List<Input> aTables = aRightInputs.get(iCol - 1);
                java.awt.Dimension extCol = new java.awt.Dimension(0, 0); // Size of column

                int num = aTables.size();
                for (int i = 0; i < num; i++) {
                    Dimension ext = placeConnectedInputs(aTables.get(i), iCol, aRightInputs, aLeftInputs);
                    if (extCol.width < ext.width) {
                        extCol.width = ext.width;
                    }
                    extCol.height += ext.height;
                }
                aRightWidth.add(extCol.width);
                aRightHeight.add(extCol.height);
                if (hMax < extCol.height) {
                    hMax = extCol.height;
                }
            }

            for (int iCol = 1; iCol <= aLeftInputs.size(); iCol++) {
                List<Input> aTables = aLeftInputs.get(iCol - 1);
                java.awt.Dimension extCol = new java.awt.Dimension(0, 0); // Size of column

                int num = aTables.size();
                for (int k = 0; k < num; k++) {
                    // A negative column makes placeConnectedInputs add to aLeftInputs at index
                    // iCol.
                    Dimension ext = placeConnectedInputs(aTables.get(k), -iCol, aRightInputs, aLeftInputs);
                    if (extCol.width < ext.width) {
                        extCol.width = ext.width;
                    }
                    extCol.height += ext.height;
                }
                aLeftWidth.add(extCol.width);
                aLeftHeight.add(extCol.height);
                if (hMax < extCol.height) {
                    hMax = extCol.height;
                }
            }

            // Now we have everything to place the inputs from the left side

            x = SCALE;
            // Left columns are laid out from the outermost inward, so x grows towards the centre.
            for (int iCol = aLeftInputs.size() - 1; iCol >= 0; iCol--) {
                // Centres the column in hMax, then snaps down to a multiple of 16; for hMax 300
                // and a column of 150, 75+16=91 becomes 80.
                int y = (hMax - aLeftHeight.get(iCol)) / 2 + SCALE;
                y -= y % SCALE;

                List<Input> aTables = aLeftInputs.get(iCol);
                int num = aTables.size();

                for (int l = 0; l < num; l++) {
                    Input input = aTables.get(l);

                    setPos(input, x, y);
                    // heightPlace includes a 24 pixel gap below each figure.
                    y += heightPlace(input);
                }
                x += (aLeftWidth.get(iCol) + cx);
            }

            int y = (hMax - extCenter.height) / 2 + SCALE;
            y -= y % SCALE;
            setPos(centerInput, x, y); // Center Column
            x += extCenter.width + cx;

            int numCol = aRightInputs.size();
            for (int iCol = 0; iCol < numCol; iCol++) {
                y = (hMax - aRightHeight.get(iCol)) / 2 + SCALE;
                y -= y % SCALE;

                List<Input> aTables = aRightInputs.get(iCol);
                int num = aTables.size();

                for (int m = 0; m < num; m++) {
                    Input input = aTables.get(m);
                    setPos(input, x, y);
                    y += heightPlace(input);
                }
                x += (aRightWidth.get(iCol) + cx);
            }
        } // end of experimental placement

        // Place isolated layostTable - View building take place columnwise
        // First calculate the joinNode width and setPos Y position of not linked inputs;
        int dy = 0;
        // Row width limit of 800, or the joined layout width if larger.
        int xM = 50 * SCALE; // Maximum Columns Width variable on the left side 50 boxes
        if (xM < x) {
            xM = x;
        }
        x = SCALE;
        int y = hMax + SCALE;
        for (Input input : inputList) {
            // Only inputs still at negative x are placed here; every input positioned above has x
            // of at least SCALE.
            if (left(input) < 0) {
                setPos(input, x, y);
                int dyi = heightPlace(input);
                if (dy < dyi) {
                    dy = dyi;
                }
                // The wrap test runs after placing, so a row may pass xM by one figure.
                if (x < xM) {
                    x = right(input) + cx;
                } else {
                    x = SCALE;
                    y += dy;
                    dy = 0;
                }
            }
        }

        // Runs after the row placement, so its positions win for inputs without element-carrying
        // joins.
        arrangeDisjointTables();
        // setting the coordinates for each input.
        if (viewNode.getInputs().size() > 0) {
            // The first input decides for all inputs whether layout is saved through the command
            // stack or written directly.
            if (!detailsViewer.getViewContext().getExecutionPattern().isSaveInputLayout(viewNode.getInputs().get(0))) {
                for (Input input : inputList) {

                    // Notifications are off during each write, and the viewer is refreshed once
                    // afterwards.
                    input.eSetDeliver(false);
                    setCoordinatesForInput(input, inputInfoMap.get(input).x, inputInfoMap.get(input).y);
                    input.eSetDeliver(true);
                }
                detailsViewer.forceUpdate();
            } else {
                TransactionalEditingDomain editingDomain2 = TransactionUtil.getEditingDomain(viewNode);
                // Without an editing domain, no coordinates are written.
                if (editingDomain2 != null) {
                    // Model changes go through a RecordingCommand so they run in a write
                    // transaction and can be undone under this label.
                    editingDomain2.getCommandStack().execute(new RecordingCommand(editingDomain2) {
                        protected void doExecute() {
                            for (Input input : inputList) {
                                // execute runs this at once, before the map is cleared below.
                                setCoordinatesForInput(input, inputInfoMap.get(input).x, inputInfoMap.get(input).y);
                            }
                        }

                        /**
                         * Overrides the attribute to return result.
                         * 
                         * @return the undo strings value
                         * @see org.eclipse.emf.transaction.impl.RecordingCommand#getLabel()
                         */
                        public String getLabel() {
                            return Messages.SETCOORDINATESFORINPUT_UNDO_REDO_XFLD;
                        }
                    });
                }
            }
        }

        inputInfoMap = null;
    }

    /**
     * Finds all joins of the input.
     * 
     * @param curInput
     *            input
     * @return number of affected joins
     */
    private int getNoOfJoinsForInput(Input curInput) {

        int size = 0;

        if (joins != null) {
            for (Join join : joins) {
                if (join.getLeftInput().equals(curInput) || join.getRightInput().equals(curInput)) {
                    size++;
                }
            }
            return size;
        }
        return size;
    }

    /**
     * this method is used to arrange the disjoint inputs (tables not having any joins) in a preset scale and below the
     * jointly connected tables. It creates a small drawable area for the disjoint figures and
     * position those tables inside this newly created staircase like shape.
     */
    private void arrangeDisjointTables() {

        List<Input> disjointInputs = getDisjointInputs();
        Set<Map.Entry<Input, InputFigureInfo>> entrySet = inputInfoMap.entrySet();
        int layoutHeight = 0;
        int X = 50;
        int Y = 25;
        int startX = 0;

        if (disjointInputs.size() > 0) {
            if (isJoinsPresent()) {
                for (Map.Entry<Input, InputFigureInfo> entry : entrySet) {
                    // layoutHeight ends as the bottom edge of the lowest joined figure.
                    if (!disjointInputs.contains(entry.getKey())) {
                        InputFigureInfo info = entry.getValue();
                        if (info.x + info.bounds.width > startX) {
                            startX = info.x;
                            X = startX + info.bounds.width + 50;
                        }
                        if ((info.bounds.height + info.y) > layoutHeight) {
                            layoutHeight = info.bounds.height + info.y;
                        }
                    }
                }
            } else {
                // Without joins, column height is taken from the view node figure's height.
                layoutHeight = ((DetailFigureProvider) detailsViewer.getFigureProvider()).getSize(viewNode).height;
            }
            positionUnjoinedTables(disjointInputs, 25, 50, layoutHeight, X, Y);
        }
    }

    /**
     * Positions the disjoint figures.
     * 
     * @param disjointInputs
     *            list of disjoint inputs
     * @param heightScale
     *            vertical scale
     * @param widthScale
     *            horizontal scale
     * @param layoutHeight
     *            height of the layout
     * @param X
     *            position of figure
     * @param Y
     *            position of figure
     */
    private void positionUnjoinedTables(List<Input> disjointInputs, int heightScale, int widthScale,
            int layoutHeight, int X, int Y) {
        int maxWidth = 0;
        for (Input input : disjointInputs) {
            InputFigureInfo figureInfo = inputInfoMap.get(input);
            // A new column starts when the next top reaches layoutHeight; with layoutHeight 200
            // and figures 100 high, tops are 25 and 150, and the third figure starts a column 50
            // right of the widest one.
            if (!(Y < layoutHeight)) {
                X += maxWidth + widthScale;
                Y = heightScale;
                maxWidth = 0;
            }
            setPos(input, X, Y);
            if (figureInfo.bounds.width > maxWidth) {
                maxWidth = figureInfo.bounds.width;
            }
            Y += figureInfo.bounds.height + heightScale;
        }	
    }

    /**
     * Checks if there are joins in the view.
     * 
     * @return true if joins present
     */
    private boolean isJoinsPresent() {
        if (joins != null) {
            return joins.size() > 0;
        }
        return false;
    }

    /**
     * Gets list of disjoint inputs. i.e. does not have joins.
     * 
     * @return disjoint inputs
     */
    private List<Input> getDisjointInputs() {
        List<Input> disjointInputs = new ArrayList<Input>();
        disjointInputs.addAll(inputList);
        // We will consider for disjoint elements whose elements are not used. i.e. no join attached
        if (joins != null) {
            for (Join join : joins) {
                // An input counts as joined only through a join naming elements on its own side.
                if (disjointInputs.contains(join.getLeftInput()) && join.getLeftElementNames().size() > 0) {
                    disjointInputs.remove(join.getLeftInput());
                }
                if (disjointInputs.contains(join.getRightInput()) && join.getRightElementNames().size() > 0) {
                    disjointInputs.remove(join.getRightInput());
                }
            }
            return disjointInputs;
        }
        return disjointInputs;
    }

    /**
     * Sets the coordinates for the input to be persisted.
     * 
     * @param input
     *            input
     * @param x
     *            coordinate
     * @param y
     *            coordinate
     */
    private void setCoordinatesForInput(Input input, int x, int y) {
        ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
        layoutProperties.setXCoordinate(x);
        layoutProperties.setYCoordinate(y);
        input.setLayout(layoutProperties);
    }

    /**
     * Calculates the position of right.
     * 
     * @param input
     *            input
     * @return the position of right
     */
    private int right(Input input) {
        return inputInfoMap.get(input).x + inputInfoMap.get(input).bounds.width;
    }

    /**
     * Calculates position of left.
     * 
     * @param input
     *            input
     * @return the position of left of input
     */
    private int left(Input input) {
        return inputInfoMap.get(input).x;
    }

    /**
     * Sets the position of the inputs into map.
     * 
     * @param input
     *            input
     * @param x
     *            the coordinate
     * @param y
     *            the coordinate
     */
    private void setPos(Input input, int x, int y) {
        inputInfoMap.get(input).x = x;
        inputInfoMap.get(input).y = y;
    }

    /**
     * Places connected inputs.
     * 
     * @param input
     *            input
     * @param iCol
     *            column location
     * @param aRightInputs
     *            list of right inputs
     * @param aLeftInputs
     *            list of left inputs
     * @return extents of connected inputs
     */
    private Dimension placeConnectedInputs(Input input, int iCol, List<List<Input>> aRightInputs,
            List<List<Input>> aLeftInputs) {
        // Width reported for the column is the figure width; height includes the 24 gap.
        Dimension bounds = inputInfoMap.get(input).bounds;
        EList<Element> elementList = getElementsOfInput(input);

        for (Element element : elementList) {

            List<Join> joinsOfElement = getJoinsOfElement(input, element);

            for (Join join : joinsOfElement) {

                // Joins without element names on both sides are ignored.
                Input otherInput = getOtherConnectedInput(input, join);
                if (otherInput == null) {
                    continue;
                }

                PlaceSide side = inputInfoMap.get(otherInput).side;

                // Only inputs not yet placed are taken, then marked placed, so an input reached by
                // several joins lands in one column.
                if (side == PlaceSide.PLC_RIGHT) {
                    inputInfoMap.get(otherInput).side = PlaceSide.PLC_PLACED;

                    // Pads the list so index iCol exists.
                    while (aRightInputs.size() < iCol + 1) {
                        aRightInputs.add(new ArrayList<Input>());
                    }

                    List<Input> arrayList = aRightInputs.get(iCol);
                    arrayList.add(otherInput); // For backward execution
                } else if (side == PlaceSide.PLC_LEFT) {
                    inputInfoMap.get(otherInput).side = PlaceSide.PLC_PLACED;

                    // Left lists are indexed by -iCol, which is positive here.
                    while (aLeftInputs.size() < -iCol + 1) {
                        aLeftInputs.add(new ArrayList<Input>());
                    }

                    List<Input> arrayList = aLeftInputs.get(-iCol);
                    arrayList.add(otherInput); // For backward execution
                }
            }
        }
        return new Dimension(bounds.width, heightPlace(input));
    }

    /**
     * Set all sides of joins for the centered input.
     * 
     * @param centerInput
     *            input
     */
    private void setAllSides(Input centerInput) {
        // Marking the centre first keeps setSide from giving it a side and stops recursion there.
        inputInfoMap.get(centerInput).side = PlaceSide.PLC_PLACED;
        int dy = 0;
        EList<Element> elementsList = getElementsOfInput(centerInput);
        if (elementsList != null) {
            for (Element element : elementsList) {

                List<Join> visibleJoins = getJoinsOfElement(centerInput, element);
                for (Join join : visibleJoins) {
                    // dy sums signed neighbour heights, so sides alternate towards balance: a
                    // neighbour 100 high goes right (dy 124), a 60 high one then goes left (dy
                    // 40).
                    dy += setSide(getOtherConnectedInput(centerInput, join), (dy > 0) ? PlaceSide.PLC_LEFT
                            : PlaceSide.PLC_RIGHT);
                }
            }
        }
    }

    /**
     * Set side for the joins.
     * 
     * @param input
     *            the input to chek
     * @param side
     *            is the direction
     * @return the size of the input
     */
    private int setSide(Input input, PlaceSide side) {
        if (input == null) {
            return 0;
        }
        // Only unreached inputs are assigned and explored, which ends recursion on cycles; the
        // whole group behind a neighbour gets that neighbour's side.
        if (inputInfoMap.get(input).side == PlaceSide.PLC_UNKNOWN) {

            inputInfoMap.get(input).side = side;
            EList<Element> elements = getElementsOfInput(input);

            for (Element element2 : elements) {
                List<Join> visibleJoins = getJoinsOfElement(input, element2);
                for (Join jv : visibleJoins) {
                    setSide(getOtherConnectedInput(input, jv), side);
                }
            }
        }
        return (side == PlaceSide.PLC_LEFT) ? -heightPlace(input) : heightPlace(input);
    }

    /**
     * Calculates the height of place.
     * 
     * @param input
     *            input
     * @return height
     */
    private int heightPlace(Input input) {
        // Adds a fixed 24 pixel vertical gap below each figure.
        return inputInfoMap.get(input).bounds.height + 24;
    }

    /**
     * Finds the other connected input.
     * 
     * @param centerInput
     *            input
     * @param join
     *            join
     * @return return the other connected input if any else null
     */
    private Input getOtherConnectedInput(Input centerInput, Join join) {
        if (join.getLeftElementNames().size() == 0 || join.getRightElementNames().size() == 0) {
            return null;
        }
        if (join.getLeftInput().equals(centerInput)) {
            return join.getRightInput();
        }
        return join.getLeftInput();
    }

    /**
     * Gets all joins of the element.
     * 
     * @param input
     *            the input containing the element
     * @param element
     *            the element
     * @return the list of joins
     */
    private List<Join> getJoinsOfElement(Input input, Element element) {

        List<Join> foundJoins = new ArrayList<Join>();

        // Joins are read from the input's container rather than from the joins field.
        if (input.eContainer() != null && input.eContainer() instanceof JoinNode) {
            List<Join> inputJoins = ((JoinNode) input.eContainer()).getJoins();

            for (Join join : inputJoins) {
                // && binds tighter than ||: left names with the left input, or right names with
                // the right input.
                if (join.getLeftElementNames().contains(element.getName()) && join.getLeftInput().equals(input)
                        || join.getRightElementNames().contains(element.getName())
                        && join.getRightInput().equals(input)) {

                    foundJoins.add(join);
                }
            }
            return foundJoins;
        }
        return foundJoins;
    }

    /**
     * Prepare the inputs for placing.
     * 
     * @param input
     *            the concerned input
     */
    private void preparePlacement(Input input) {

        InputFigureInfo inputInfo = new InputFigureInfo();
        inputInfoMap.put(input, inputInfo);
        setValuesToInputInfo(input, inputInfo);
    }

    /**
     * Checks and set the values from the old layout. If no old entry does not exist in the inputInfoMap for the
     * respective table, then new entry is created.
     * 
     * @param input
     *            the input to check
     * @param inputInfo
     *            to store the values
     */
    private void setValuesToInputInfo(Input input, InputFigureInfo inputInfo) {

        if (input != null) {
            AbstractFigureProvider<EObject> figureProvider = detailsViewer.getFigureProvider();
            ShapeLayoutProperties shape = input.getLayout();
            // Only an existing figure is used; none is created here.
            IFigure figure = figureProvider.getFigureNoCreate(input);
			
			if (figure != null && shape != null) {
				inputInfo.bounds = figure.getSize();
				inputInfo.x = shape.getXCoordinate();
				inputInfo.y = shape.getYCoordinate();
			}            
        }
    }

    /**
     * Gets the list of elements of the inputdepending on input type.
     * 
     * @param input
     *            the input
     * @return EList of elements
     */
    private EList<Element> getElementsOfInput(Input input) {
        // Entity elements take precedence over view node elements; null when neither is set.
        if (input.getEntity() != null) {
            return input.getEntity().getElements();
        } else if (input.getViewNode() != null) {
            return input.getViewNode().getElements();
        }
        return null;
    }
}
