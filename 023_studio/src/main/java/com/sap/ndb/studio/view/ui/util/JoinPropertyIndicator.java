/*
 * Derives display labels and Graphiti image decorators for a join node, looking only at the first
 * join in the node. getJoinType and getCardinality turn the join's model values into strings. The
 * two decorator methods call those getters and then pick an image id by comparing the returned
 * string. Every result is kept in a field and reused by the next call, so a value stays in place
 * until a later call finds a match that replaces it.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;

import org.eclipse.graphiti.tb.ImageDecorator;

public class JoinPropertyIndicator {
	private Join join;
	private String joinType;
	private String cardType;
	private ImageDecorator joinTypeDecorator;
	private ImageDecorator cardinalityDecorator;
	/**
	 * The order here matters: indexes 0 to 3 stand for C11, C1N, CN1 and CNN, and both
	 * getCardinality and getCardinalityDecorator rely on those positions.
	 */
	private String cardinality_types[] = { Cardinality.C11.getUIString(),
			Cardinality.C1N.getUIString(), Cardinality.CN1.getUIString(),
			Cardinality.CNN.getUIString() };

	public JoinPropertyIndicator(JoinNode jNode) {
		this.setJoin(jNode);
	}

	/**
	 * A null node or a node with no joins leaves join null. The getters and decorators then return
	 * whatever their fields already hold, which is null on a fresh instance.
	 */
	private void setJoin(JoinNode jNode) {
		if (jNode != null && !jNode.getJoins().isEmpty()) {
			join = jNode.getJoins().get(0); //just to bring the properties of first join		
		}
	}

	public String getJoinType() {		
		if (join != null) {
			ViewJoinType joinTypeLiteral = ViewJoinType.get(join.getJoinType());
			// Spatial join properties take precedence: a join that has any is labelled with the
			// spatial message, whatever its join type literal says.
			if (!join.getSpatialJoinProperties().isEmpty()) {
				joinType = Messages.SPATIAL_JOIN_XMSG;
			} else if (joinTypeLiteral!= null) {
				joinType = joinTypeLiteral.getLiteral();
			}
		}
		return joinType;
	}

	/**
	 * Maps the cardinality enum to its UI string through cardinality_types. For example, CN1 gives
	 * cardinality_types[2]. An unset cardinality leaves the previous cardType unchanged.
	 */
	public String getCardinality() {	
		if ((join != null) && join.isSetCardinality()) {
			Cardinality cardinality = join.getCardinality();
			if (cardinality.equals(Cardinality.C11))
				cardType = cardinality_types[0];
			else if (cardinality.equals(Cardinality.C1N))
				cardType = cardinality_types[1];
			else if (cardinality.equals(Cardinality.CN1))
				cardType = cardinality_types[2];
			else if (cardinality.equals(Cardinality.CNN))
				cardType = cardinality_types[3];
		}
		return cardType;
	}

	public ImageDecorator getJoinTypeDecorator() {
		String joinTypeLiteral = getJoinType(); 
		if (joinTypeLiteral != null) {
			if (ViewJoinType.INNER.getLiteral().equals(joinTypeLiteral)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Inner");
			}  else if (ViewJoinType.LEFT_OUTER.getLiteral().equals(joinTypeLiteral)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Left");
			} else if (ViewJoinType.RIGHT_OUTER.getLiteral().equals(joinTypeLiteral)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Right");
			} else if (ViewJoinType.TEXT_TABLE.getLiteral().equals(joinTypeLiteral)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Text");
			} else if (ViewJoinType.FULL_OUTER.getLiteral().equals(joinTypeLiteral)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Outer");
			} else if (joinTypeLiteral.equals(Messages.SPATIAL_JOIN_XMSG)) {
				joinTypeDecorator = new ImageDecorator(
						"com.sap.ndb.studio.oneview.graphiti.JoinType_Spatial");
			}
		}
		// The tooltip message is the joinType field, which the getJoinType call above has just
		// refreshed.
		if (joinTypeDecorator != null)
			joinTypeDecorator.setMessage(joinType);
		return joinTypeDecorator;
	}

	/**
	 * Finds the image by comparing the label from getCardinality with the array entries, so the
	 * label and the image always come from the same array position.
	 */
	public ImageDecorator getCardinalityDecorator() {
		String cardtype = getCardinality();
		if (cardinality_types[0].equals(cardtype))
			cardinalityDecorator = new ImageDecorator(
					"com.sap.ndb.studio.oneview.graphiti.Cardinality_One2One");
		else if (cardinality_types[1].equals(cardtype))
			cardinalityDecorator = new ImageDecorator(
					"com.sap.ndb.studio.oneview.graphiti.Cardinality_One2N");
		else if (cardinality_types[2].equals(cardtype))
			cardinalityDecorator = new ImageDecorator(
					"com.sap.ndb.studio.oneview.graphiti.Cardinality_N2One");
		else if (cardinality_types[3].equals(cardtype))
			cardinalityDecorator = new ImageDecorator(
					"com.sap.ndb.studio.oneview.graphiti.Cardinality_N2N");
		if (cardinalityDecorator != null)
			cardinalityDecorator.setMessage(cardtype);
		return cardinalityDecorator;
	}

}
