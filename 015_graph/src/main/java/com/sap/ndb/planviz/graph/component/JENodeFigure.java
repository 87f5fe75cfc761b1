/*
 * Draws one graph node as a draw2d figure, either for a single operator or for a parent-child
 * relationship shown as a source label, an arrow and a target label. The constructor nests a
 * border figure and an opaque body figure inside the outer figure, and it picks colors from the
 * operator flags: blue or green borders and an orange background. The outer LineBorder serves as
 * the highlight border. setHighlight switches it and also moves the figure to the top of the
 * canvas's root layer.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MidpointLocator;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class JENodeFigure extends Figure {
	private OperatorSource operatorSource;
	private ParentChildRelationship relationship;

	private LineBorder border;
	/**
	 * These flags are set only in the operator branch; the relationship branch colors its labels
	 * directly.
	 */
	private boolean setGreenBorder = false;
	private boolean setBlueBorder = false;
	private boolean setOrangeBackground = false;

	/**
	 * Operator nodes are 220 by 45 pixels, and relationship nodes are 25 pixels taller (220 by 70)
	 * to fit two labels and the arrow.
	 */
	private static final int WIDTH = 220;
	private static final int HEIGHT = 45;

	private boolean isHighlighted;
	private JEFigureCanvas canvas;
	
	Font bold = new Font(null, "", 8, SWT.BOLD);

	public JENodeFigure(JEFigureCanvas canvas, Object data) {
		this.canvas = canvas;

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.makeColumnsEqualWidth = true;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;

		setLayoutManager(gridLayout);

		// borderFigure carries the blue or green flag border inside the outer highlight border set
		// at the end of the constructor, and bodyFigure holds the labels.
		Figure borderFigure = new Figure();
		add(borderFigure);

		GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridLayout.setConstraint(borderFigure, gd);
		
		gridLayout = new GridLayout();
		borderFigure.setLayoutManager(gridLayout);
		
		Figure bodyFigure = new Figure();
		bodyFigure.setBackgroundColor(ColorConstants.white);
		borderFigure.add(bodyFigure);
		
		gd = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridLayout.setConstraint(bodyFigure, gd);
		
		bodyFigure.setOpaque(true);
		
		GridLayout bodyLayout = new GridLayout();
		bodyLayout.marginHeight = 0;
		bodyLayout.marginWidth= 0;
		bodyFigure.setLayoutManager(bodyLayout);
		
		if (data instanceof OperatorSource) {
			setSize(WIDTH, HEIGHT);
			operatorSource = (OperatorSource) data;
			Label label = new Label(operatorSource.getName(),
					ResourceRegistry.getTableImage());
			label.setFont(bold);
			label.setTextAlignment(PositionConstants.CENTER);
			
			bodyFigure.add(label);
			label.setToolTip(new Label(label.getText()));
			
			gd = new GridData(GridData.FILL, SWT.CENTER, true, true);
			bodyFigure.setConstraint(label, gd);
			
			// When both flags are set, blue (materialized) takes precedence over green (required
			// attribute).
			setGreenBorder = operatorSource.isHasReqAttr();
			setBlueBorder = operatorSource.isMaterialized();
			setOrangeBackground = operatorSource.isFirstTrueTable();
			if (setBlueBorder) {
				LineBorder lborder = new LineBorder(3);
				borderFigure.setBorder(lborder);
				lborder.setColor(ColorConstants.blue);
			} else if (setGreenBorder) {
				LineBorder lborder = new LineBorder(3);
				borderFigure.setBorder(lborder);
				lborder.setColor(ColorConstants.green);
			}
		} else if (data instanceof ParentChildRelationship) {
			setSize(WIDTH, HEIGHT + 25);

			relationship = (ParentChildRelationship) data;

			OperatorSource src = relationship.getSourceOps();
			OperatorSource dest = relationship.getDestOps();
			ChildSource c = relationship.getChildSource();

			// When there is no child source, the connector label stays empty.
			String cId = "";
			if (c != null) {
				cId = c.getConnectorId();
			}

			Label slabel = new Label(src.getName());
			slabel.setTextAlignment(PositionConstants.CENTER);

			LineBorder lBorder = new LineBorder(1);
			slabel.setBorder(lBorder);
			slabel.setToolTip(new Label(src.getName()));
			slabel.setFont(bold);
			
			
			// Here green is tested before blue, so an operator with both flags gets a green
			// outline, whereas the operator branch above gives it blue.
			if (src.isHasReqAttr()) {
				lBorder.setColor(ColorConstants.green);
				lBorder.setWidth(1);
			} else if (src.isMaterialized()) {
				lBorder.setColor(ColorConstants.blue);
				lBorder.setWidth(1);
			}

			if (src.isFirstTrueTable()) {
				slabel.setOpaque(true);
				slabel.setBackgroundColor(ColorConstants.orange);
			}

			Label tlabel = new Label(dest.getName());
			tlabel.setTextAlignment(PositionConstants.CENTER);

			lBorder = new LineBorder(1);
			tlabel.setBorder(lBorder);
			tlabel.setToolTip(new Label(dest.getName()));
			tlabel.setFont(bold);
			
			if (dest.isHasReqAttr()) {
				lBorder.setColor(ColorConstants.green);
				lBorder.setWidth(1);
			} else if (dest.isMaterialized()) {
				lBorder.setColor(ColorConstants.blue);
				lBorder.setWidth(1);
			}

			if (dest.isFirstTrueTable()) {
				tlabel.setOpaque(true);
				tlabel.setBackgroundColor(ColorConstants.orange);
			}

			PolylineConnection conn = new PolylineConnection();
			conn.setSourceAnchor(new ChopboxAnchor(slabel));
			conn.setTargetAnchor(new ChopboxAnchor(tlabel));
			conn.setTargetDecoration(new PolygonDecoration());

			FanRouter router = new FanRouter();
			conn.setConnectionRouter(router);

			// Keeps the text after the edge_ marker: edge_12 splits into an empty part and 12, so
			// the label reads 12. An id without the marker is shown whole.
			String[] splitted = cId.split("edge_");
			if (splitted != null && splitted.length > 1) {
				cId = splitted[1];
			}

			Label label = new Label(cId);
			label.setOpaque(true);
			label.setFont(bold);
			label.setBackgroundColor(ColorConstants.buttonLightest);

			// Places the connector id at the midpoint of the connection's first segment, 10 pixels
			// above it.
			MidpointLocator locator = new MidpointLocator(conn, 0);
			locator.setRelativePosition(PositionConstants.TOP);
			locator.setGap(10);

			conn.add(label, locator);

			bodyFigure.add(slabel);
			bodyFigure.add(conn);
			bodyFigure.add(tlabel);

			// The source label is pinned to the top, the arrow fills the middle, and the target
			// label sits at the bottom of the body.
			GridData srcData = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
			bodyFigure.setConstraint(slabel, srcData);
			
			GridData connData = new GridData(GridData.FILL, GridData.FILL, true, true);
			bodyFigure.setConstraint(conn, connData);
			
			GridData tgtData = new GridData(GridData.FILL, SWT.END, true, false);
			bodyFigure.setConstraint(tlabel, tgtData);
		} else {
			Label label = new Label("Not Supported");
			bodyFigure.add(label);
		}

		// Orange is applied to both the outer figure and the body so that no white shows through.
		if (setOrangeBackground) {
			setBackgroundColor(ColorConstants.orange);
			bodyFigure.setBackgroundColor(ColorConstants.orange);
		} else {
			setBackgroundColor(ColorConstants.white);
		}

		setOpaque(true);

		// A default LineBorder is one pixel wide; setHighlight later changes this border's width
		// and color.
		border = new LineBorder();
		setBorder(border);
	}

	/**
	 * Uses a red 3-pixel border when highlighted and a black 1-pixel border otherwise. Removing
	 * and re-adding the figure makes it the root layer's last child, so draw2d paints it above the
	 * others. The figure must already be in that layer, because Figure.remove rejects a figure
	 * that is not a child.
	 */
	public void setHighlight(boolean highlighted) {
		isHighlighted = highlighted;
		if (highlighted) {
			border.setWidth(3);
			border.setColor(ColorConstants.red);
		} else {
			border.setWidth(1);
			border.setColor(ColorConstants.black);
		}

		canvas.getRootLayer().remove(this);
		canvas.getRootLayer().add(this);

		repaint();
	}

	/**
	 * Returns null for operator nodes, just as getOperatorSource returns null for relationship
	 * nodes.
	 */
	public IRelationship getRelationship() {
		return relationship;
	}

	public boolean isHighlighted() {
		return isHighlighted;
	}

	public OperatorSource getOperatorSource() {
		return operatorSource;
	}
}
