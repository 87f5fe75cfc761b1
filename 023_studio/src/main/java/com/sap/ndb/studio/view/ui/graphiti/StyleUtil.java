/*
 * Builds Graphiti styles and colors for the view-node diagram, keyed by string ids that are stored
 * in the diagram. Each style getter first looks up its id with findStyle, and only when nothing is
 * found does it create the style and set its colors, font or gradient. Five of the getters search
 * the children of the E-CLASS style from getStyleForEClass, which makes sure that style exists,
 * but they create any new style directly in the diagram. Colors pass through manageColor, which
 * registers each RGB value with the diagram before it is used.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.graphiti.util.ColoredAreas;

import java.util.Collection;

import org.eclipse.graphiti.mm.StyleContainer;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.util.ColorConstant;
import org.eclipse.graphiti.util.IColorConstant;

public class StyleUtil {
	/**
	 * Foreground of the E-CLASS and Input styles, and the fallback line color in
	 * getForegroundColorForLine.
	 */
	private static final IColorConstant E_CLASS_TEXT_FOREGROUND = new ColorConstant(51, 51, 153);

	private static final IColorConstant DROP_OBJECTS_HERE_BG_COLOR = ColorConstant.BLUE;

	private static final IColorConstant E_CLASS_TEXT__COLOR = ColorConstant.BLACK;

	/**
	 * Used as the foreground of the LOGICAL-MODEL-BACKGROUND style that getStyleForSemanticNode
	 * builds.
	 */
	private static final IColorConstant LOGICAL_MODEL_BACKGROUND = new ColorConstant(243 ,210, 64);

	/**
	 * Shared by the join branch of the calculation-view style, the join line color and the
	 * drop-objects-here style.
	 */
	private static final IColorConstant JOIN_VIEW_BACKGROUND = new ColorConstant(127, 169, 219);

	private static final IColorConstant UNION_VIEW_BACKGROUND = new ColorConstant(124, 180, 147);

	private static final IColorConstant PROJECTION_VIEW_BACKGROUND = new ColorConstant(143, 124, 169);

	private static final IColorConstant AGGREGATION_VIEW_BACKGROUND = new ColorConstant(154, 168, 129);

	private static final IColorConstant SCRIPT_VIEW_BACKGROUND = new ColorConstant(151, 119, 158);

	private static final IColorConstant RANK_VIEW_BACKGROUND = new ColorConstant(69, 70, 71);

	/**
	 * Root style. It is searched in the diagram itself and serves as the parent whose children the
	 * other getters search.
	 */
	public static Style getStyleForEClass(Diagram diagram) {
		String styleId = "E-CLASS";
		Style style = findStyle(diagram, styleId);
		IGaService gaService = Graphiti.getGaService();
		if (style == null) {
			// style does not exist, create it
			style = gaService.createStyle(diagram, styleId);
			// set values
			style.setForeground(gaService.manageColor(diagram, E_CLASS_TEXT_FOREGROUND));
			gaService.setRenderingStyle(style, ColoredAreas.getBlueWhiteGlossAdaptions(diagram));
		}
		return style;
	}

	public static Style getStyleForInput(Diagram diagram) {
		Style parentStyle = getStyleForEClass(diagram);
		String styleId = "Input";
		Style style = findStyle(parentStyle, styleId);
		if (style == null) {
			// style does not exist, create it
			IGaService gaService = Graphiti.getGaService();
			// Created on the diagram, not on parentStyle, which is the container the lookup above
			// searched.
			style = gaService.createStyle(diagram, styleId);
			// set values
			style.setForeground(gaService.manageColor(diagram, E_CLASS_TEXT_FOREGROUND));
			// Arial at size 3, one step smaller than the size-4 font of the ECLASS-TEXT style.
			style.setFont(gaService.manageFont(diagram, "Arial", 3));
		}
		return style;
	}

	public static Style getStyleForEClassText(Diagram diagram) {
		Style parentStyle = getStyleForEClass(diagram);
		String styleId = "ECLASS-TEXT";
		Style style = findStyle(parentStyle, styleId);
		if (style == null) {
			// style does not exist, create it
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			// set values
			style.setForeground(gaService.manageColor(diagram, E_CLASS_TEXT__COLOR));
			style.setFont(gaService.manageFont(diagram, "Arial", 4));
		}
		return style;
	}
	
	public static Style getStyleForSemanticNode(Diagram diagram) {
		Style parentStyle = getStyleForEClass(diagram);
		String styleId = "LOGICAL-MODEL-BACKGROUND";
		Style style = findStyle(parentStyle, styleId);
		if (style == null) {
			// style does not exist, create it
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, styleId);
			// set values
			style.setForeground(gaService.manageColor(diagram, LOGICAL_MODEL_BACKGROUND));
			gaService.setRenderingStyle(style, ColoredAreas.getSilverWhiteGlossAdaptions(diagram));
		}
		return style;
	}

	/**
	 * Returns style to use for a given calculation view.
	 * @param diagram the diagram 
	 * @param cv the calculation view
	 * @return the style
	 */
	public static Style getStyleForCalculationView(Diagram diagram, ViewNode cv) {
		Style parentStyle = getStyleForEClass(diagram);
		// Every node type uses this one id, and so does getStyleForDataLineage. A style found here
		// is returned as it was first configured, whatever type cv has.
		Style style = findStyle(parentStyle, "CALCULATION_VIEW-BACKGROUND");
		if (style == null) {
			// style does not exist, create it
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, "CALCULATION_VIEW-BACKGROUND");
			// Line width 3 is set for every node type. A node that matches none of the branches
			// below keeps this width and gets no colors.
			style.setLineWidth(3);
			// set values
			if (cv instanceof Projection) {
				style.setForeground(gaService.manageColor(diagram, PROJECTION_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getPurpalWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Union) {
				style.setForeground(gaService.manageColor(diagram, UNION_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getGreenWhiteGlossAdaptions(diagram));
			} else if (cv instanceof JoinNode) {
				style.setForeground(gaService.manageColor(diagram, JOIN_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getBlueWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Aggregation) {
				style.setForeground(gaService.manageColor(diagram, AGGREGATION_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getGrayWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Script) {
				style.setForeground(gaService.manageColor(diagram, SCRIPT_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getCopperWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Rank) {
				style.setForeground(gaService.manageColor(diagram, RANK_VIEW_BACKGROUND));
				gaService.setRenderingStyle(style, ColoredAreas.getGrayAdaptions(diagram));
			}
		}
		return style;
	}

	/**
	 * Used to find the style.
	 * @param styleContainer container whose styles are searched
	 * @param id id to be matched
	 * @return the style with the given id, or null if there is none
	 */
	private static Style findStyle(StyleContainer styleContainer, String id) {
		// Returns the first style in iteration order whose id matches, or null when the container
		// has no style collection or no match.
		Collection<Style> styles = styleContainer.getStyles();
		if (styles != null) {
			for (Style style : styles) {
				// The call is made on id, so id must not be null, while a style with a null id
				// simply never matches.
				if (id.equals(style.getId())) {
						return style;
				}
			}
		}
		return null;
	}

	public static Style getStyleForDropObjectsHere(Diagram diagram) {
		String styleId = "DROP-OBJECTS-HERE-STYLE";
		Style style = findStyle(diagram, styleId);
		IGaService gaService = Graphiti.getGaService();
		if (style == null) {
			// style does not exist, create it
			style = gaService.createStyle(diagram, styleId);
			// set values
			style.setForeground(gaService.manageColor(diagram, JOIN_VIEW_BACKGROUND));
			gaService.setRenderingStyle(style, ColoredAreas.getWhiteBlueGlossAdaptions(diagram));
		}
		return style;
	}

	public static Color getForegroundColorForLine(Diagram diagram, ViewNode cv) {
		IGaService gaService = Graphiti.getGaService();
		// Unlike getStyleForCalculationView, the checks start with JoinNode. Script nodes, null
		// and any other type fall through to the E-CLASS text color.
		if (cv instanceof JoinNode) {
			return gaService.manageColor(diagram, JOIN_VIEW_BACKGROUND);
		} else if (cv instanceof Union) {
			return gaService.manageColor(diagram, UNION_VIEW_BACKGROUND);
		} else if (cv instanceof Projection) {
			return gaService.manageColor(diagram, PROJECTION_VIEW_BACKGROUND);
		} else if (cv instanceof Aggregation) {
			return gaService.manageColor(diagram, AGGREGATION_VIEW_BACKGROUND);
		} else if (cv instanceof Rank) {
			return gaService.manageColor(diagram, RANK_VIEW_BACKGROUND);
		} else {
			return gaService.manageColor(diagram, E_CLASS_TEXT_FOREGROUND);
		}
	}
	
	public static Style getStyleForDataLineage(Diagram diagram, ViewNode cv) {
		Style parentStyle = getStyleForEClass(diagram);
		// Looks up the same id as getStyleForCalculationView, so an existing calculation-view
		// style is returned unchanged instead of a lineage-colored one.
		Style style = findStyle(parentStyle, "CALCULATION_VIEW-BACKGROUND");
		if (style == null) {
			// style does not exist, create it
			IGaService gaService = Graphiti.getGaService();
			style = gaService.createStyle(diagram, "CALCULATION_VIEW-BACKGROUND");
			// The lineage color is the foreground for every node type; only the gradient depends
			// on the type, with the same mapping as getStyleForCalculationView.
			style.setForeground(gaService.manageColor(diagram, ShowDataLineageAction.DATA_LINEAGE_COLOR));
			// set values
			if (cv instanceof Projection) {
				gaService.setRenderingStyle(style, ColoredAreas.getPurpalWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Union) {
				gaService.setRenderingStyle(style, ColoredAreas.getGreenWhiteGlossAdaptions(diagram));
			} else if (cv instanceof JoinNode) {
				gaService.setRenderingStyle(style, ColoredAreas.getBlueWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Aggregation) {
				gaService.setRenderingStyle(style, ColoredAreas.getGrayWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Script) {
				gaService.setRenderingStyle(style, ColoredAreas.getCopperWhiteGlossAdaptions(diagram));
			} else if (cv instanceof Rank) {
				gaService.setRenderingStyle(style, ColoredAreas.getGrayAdaptions(diagram));
			}
		}
		return style;
	}
}
