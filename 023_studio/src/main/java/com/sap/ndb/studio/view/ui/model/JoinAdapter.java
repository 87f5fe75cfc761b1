package com.sap.ndb.studio.view.ui.model;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;

/**
 * 
 * This Adapter class is for adapting the ViewModel object to the
 * requirements of the ViewUI objects.
 * 
 */
public class JoinAdapter {
    private ViewNode viewNode;
    private Input rightInput;
    private Input leftInput;
    
    public JoinAdapter(Input leftInput, Input rightInput, ViewNode viewNode) {
        super();
        this.leftInput = leftInput;
        this.rightInput = rightInput;
        this.viewNode = viewNode; // More or less needed to access the joins list in the current JoinNode.
    }
    
    /**
     * returns the <code>Join</code> object between LeftInput and RightInput,
     * in either direction.
     * 
     * @return the existing Join element between the two inputs, or <code>null</code> if there is none
     */
    public Join getJoin() {
        // viewNode must be a JoinNode or the cast fails. The match ignores direction, so a join
        // from A to B is found for inputs (B, A). The first match wins.
        for (Join join : ((JoinNode)viewNode).getJoins()) {
            if(join.getLeftInput().equals(leftInput)) {
                if(join.getRightInput().equals(rightInput)) {
                    return join;
                }
            } else if (join.getLeftInput().equals(rightInput)) {
                if(join.getRightInput().equals(leftInput)) {
                    return join;
                }
            }
        }
        return null;
    }
}
