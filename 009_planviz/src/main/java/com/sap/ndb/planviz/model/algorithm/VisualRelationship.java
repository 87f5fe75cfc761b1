/*
 * Edge between two VisualOperators in the layout, with visibility and updated flags, a list of
 * intermediate nodes along the edge, and a port number at each end.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.List;

public interface VisualRelationship {

	VisualOperator getSource();

	VisualOperator getDest();

	ParentChildRelationship getParentChildRelationship();

	boolean isVisible();

	void setVisible(boolean yesno);

	boolean isUpdated();

	void setUpdated(boolean b);

    /**
     * The intermediate nodes are built up through addIntermediateNode and emptied by
     * clearIntermediateNodes.
     */
    List<VisualOperator> getIntermediateVertices();

    void addIntermediateNode(VisualOperator node);

    void clearIntermediateNodes();

    void setOriginalRelationship(VisualRelationship rel);

	boolean isSameContainer();

	/**
	 * Moves the relationship by the given offset.
	 */
	void move(int dx, int dy);

	IRelationship getRelationship();

	int getSourcePortNumber();

	void setSourcePortNumber(int portNumber);

	int getDestPortNumber();

	void setDestPortNumber(int portNumber);
}
