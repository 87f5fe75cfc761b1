/*
 * Observable hub for edge activation: setActive marks the facade changed and notifies each
 * registered Observer with an active or inactive state object wrapping the edge. Observers added
 * after the call do not see it.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.state.ActiveRelationshipState;
import com.sap.ndb.planviz.model.state.InactiveRelationshipState;

import java.util.Observable;

public class RelationshipFacade extends Observable {
    public static RelationshipFacade newInstance() {
        return new RelationshipFacade();
    }

    private RelationshipFacade() {
    }

    public void setActive(IRelationship relationship, boolean active) {
        this.setChanged();
        this.notifyObservers(
                active ? new ActiveRelationshipState(relationship) : new InactiveRelationshipState(relationship));
    }
}
