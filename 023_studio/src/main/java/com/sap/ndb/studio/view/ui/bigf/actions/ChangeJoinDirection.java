/*
 * Swaps the two sides of a join node: the node's two inputs trade places, and every Join in the
 * node has its left and right inputs and its element name lists exchanged. The constructors choose
 * where the pair comes from (a JoinReference's join or the node's input list) and whether a join
 * dialog drives the call. From the join dialog, the swap happens only if the requested left and
 * right inputs are the current pair reversed, and the viewers are not refreshed. refreshTheViewers
 * then fixes the figure layout and redraws, and it is public so it can also be called on its own.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.model.JoinReference;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class ChangeJoinDirection extends AbstractActionDelegate {

    private final DetailsViewer detailsViewer;
    private JoinReference joinReference;
    private Input input;
    /**
     * When true, runChecked compares against leftInput and rightInput, which only the
     * four-argument constructor sets, and skips refreshing the viewers.
     */
    private boolean isFromJoinDialog = false;
    private Input leftInput = null;
    private Input rightInput = null;

    public ChangeJoinDirection(DetailsViewer viewer, boolean isFromJoinDialog) {
        super(viewer.getViewContext()
              .getEditingDomain());
        this.detailsViewer = viewer;
        this.isFromJoinDialog = isFromJoinDialog;
    }

    public ChangeJoinDirection(DetailsViewer viewer, Input leftInput, Input rightInput, boolean isFromJoinDialog) {
        super(viewer.getViewContext()
              .getEditingDomain());
        this.detailsViewer = viewer;
        this.leftInput = leftInput;
        this.rightInput = rightInput;
        this.isFromJoinDialog = isFromJoinDialog;
    }

    public ChangeJoinDirection(DetailsViewer viewer, JoinReference reference) {
        super(viewer.getViewContext()
              .getEditingDomain());
        this.detailsViewer = viewer;
        this.joinReference = reference;
    }

    public ChangeJoinDirection(DetailsViewer detailsViewer, Input selectedInput) {
        super(detailsViewer.getViewContext()
              .getEditingDomain());
        this.detailsViewer = detailsViewer;
        this.input = selectedInput;
    }

    @Override
    protected boolean isDynamicEnablement() {
        return true;
    }

    @Override
    protected void runChecked() {
        Input left = null;
        Input right = null;
        // The viewer input is cast to JoinNode, and nothing happens unless the node has at least
        // two inputs.
        JoinNode joinNode = (JoinNode) detailsViewer.getInput();
        if (joinNode != null && joinNode.getInputs().size() > 1) {
            // With a JoinReference the pair comes from that join; otherwise the node's first two
            // inputs are taken, since the input-based constructors leave joinReference null.
            if (joinReference != null && input == null) {
                left = joinReference.getJoin().getLeftInput();
                right = joinReference.getJoin().getRightInput();
            }
            else if (joinReference == null && input != null
                    || joinReference == null && input == null && detailsViewer != null) {
                left = (Input) joinNode.getInputs().get(0);
                right = (Input) joinNode.getInputs().get(1);
            }
            if (left != null && right != null) {
                // from the join dialog, only swap when the requested inputs are the reverse of the current ones
                if (!isFromJoinDialog
                        || isFromJoinDialog && leftInput.equals(right) && rightInput.equals(left)) {
                    // The input list is rebuilt with the chosen pair reversed, e.g. [A, B] becomes
                    // [B, A].
                    joinNode.getInputs().clear();
                    joinNode.getInputs().add(right);
                    joinNode.getInputs().add(left);
                    EList<Join> joins = joinNode.getJoins();
                    for (Join join : joins) {
                        join.setRightInput(left);
                        join.setLeftInput(right);
                        // The left names are copied first because the left list is cleared before
                        // it takes the right names; without the copy both sides would end up with
                        // the right names.
                        List<String> leftENames = new ArrayList<>();
                        leftENames.addAll(join.getLeftElementNames());
                        join.getLeftElementNames().clear();
                        join.getLeftElementNames().addAll(join.getRightElementNames());
                        join.getRightElementNames().clear();
                        join.getRightElementNames().addAll(leftENames);
                        // The text join language element name refers to an element on one side, so
                        // it is reset after the sides swap.
                        if (join.isTextJoin()) {
                            join.setTextJoinLanguageElementName(null);
                        }
                    }
                }
                if (!isFromJoinDialog) {
                    refreshTheViewers();
                }
            }
        }
    }

    /**
     * Expects the swap to have happened already: index 0 now holds the input that used to be on
     * the right.
     */
    public void refreshTheViewers() {
        Input left = (Input) ((JoinNode) detailsViewer.getInput()).getInputs().get(0);
        Input right = (Input) ((JoinNode) detailsViewer.getInput()).getInputs().get(1);
        ShapeLayoutProperties rightLayout = left.getLayout();
        ShapeLayoutProperties leftLayout = right.getLayout();
        // If the new left input's layout lies further right than the new right input's, the
        // layouts are exchanged so that positions follow list order; e.g. left at x 300 and right
        // at x 40 end up as left at 40 and right at 300.
        if (rightLayout.getXCoordinate() > leftLayout.getXCoordinate()) {
            left.setLayout(leftLayout);
            right.setLayout(rightLayout);
        }
        detailsViewer.getFigureProvider().updateFigure(right);
        detailsViewer.getFigureProvider().updateFigure(left);
        detailsViewer.refreshAll();
        detailsViewer.getFigureProvider().reloadAll();
        // The expand/collapse feature runs twice with one context after the figures are reloaded;
        // if the feature flips the node's state, the second call returns the node to where it
        // started.
        IFeatureProvider fp = detailsViewer.getViewContext().getFeatureProvider();
        ExpandCollapseNodeFeature collapseNodeFeature = new ExpandCollapseNodeFeature(fp);
        PictogramElement pe = fp.getPictogramElementForBusinessObject(detailsViewer.getInput());
        CustomContext customContext = new CustomContext(new PictogramElement[] { pe });
        collapseNodeFeature.execute(customContext);
        collapseNodeFeature.execute(customContext);
    }
}
