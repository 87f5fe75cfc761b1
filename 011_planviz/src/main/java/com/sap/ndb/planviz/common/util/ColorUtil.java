/*
 * Keeps the SWT colors used for plan visualization: public static constants, background and
 * foreground colors for each operator type, a 16-entry palette chosen by location ID, and derived
 * colors (scaled, highlighted, brighter, darker, gradients). Most colors go through getColor,
 * which keeps one Color per RGB value in rgbColorMap, so equal RGB values share an instance. Class
 * loading runs field initializers and static blocks in textual order. The caches must exist before
 * the constants, and the operator maps must exist before the static block that calls
 * updateOperatorColors, which reads the model plug-in's preference store and falls back to
 * ColorMap defaults.
 */
package com.sap.ndb.planviz.common.util;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.ColorMap;

import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class ColorUtil {

	/**
	 * Cache filled by getColor(RGB); each distinct RGB value gets one Color created with a null
	 * device.
	 */
	public static Map<RGB, Color> rgbColorMap = Maps.newHashMap();

	/**
	 * Gradient arrays stored by level count; this must be initialized before the
	 * COLUMN_PLAN_COLORS fields below, which call getGradientColors during class loading.
	 */
	public static Map<Integer, Color[]> gradientColorMap = Maps.newHashMap();

	public static Color WHITE = getColor(ColorMap.WHITE);
	public static Color BLACK = getColor(ColorMap.BLACK);
	public static Color RED = getColor(ColorMap.RED);
	public static Color GOLD = getColor(ColorMap.GOLD);
	public static Color LIGHT_GOLD = getColor(ColorMap.LIGHT_GOLD);
	public static Color GREEN = getColor(ColorMap.GREEN);

	/**
	 * Created directly, not through getColor, so this instance is not in rgbColorMap and is not
	 * shared with other lookups of the same RGB.
	 */
	public static Color LIGHT_GREEN = new Color(Display.getCurrent(), new RGB(152, 251, 152));

	public static Color LIGHT_GRAY = getColor(ColorMap.LIGHT_GRAY);
	public static Color LIGHT_BLUE = getColor(ColorMap.LIGHT_BLUE);
	public static Color LIGHT_RED = new Color(Display.getCurrent(), new RGB(252, 197, 197));
	public static Color DARK_RED = getColor(ColorMap.DARK_RED);
	public static Color PINK = getColor(ColorMap.PINK);
	public static Color PURPLE = getColor(ColorMap.PURPLE);
	public static Color LIGHT_PURPLE = getColor(ColorMap.LIGHT_PURPLE);

	public static Color ORANGE = new Color(Display.getCurrent(), new RGB(255, 128, 0));

	public static Color FAILED = getColor(ColorMap.FAILED);
	public static Color ABORTED = getColor(ColorMap.ABORTED);
	public static Color INCOMPLETE = getColor(ColorMap.INCOMPLETE);
	public static Color NOT_STARTED = getColor(ColorMap.NOT_STARTED);
	public static Color CANCELLED = getColor(ColorMap.CANCELLED);

	public static Color LOGICAL_COL = getColor(ColorMap.LOGICAL_COL);
	public static Color LOGICAL_POP_COL = getColor(ColorMap.LOGICAL_POP_COL);
	public static Color PHYSICAL_POP_COL = getColor(ColorMap.PHYSICAL_POP_COL);

	public static Color OLAP = getColor(ColorMap.OLAP);

	public static Color DISCARDED_BG = getColor(ColorMap.DISCARDED_BG);
	public static Color DISCARDED_FG = getColor(ColorMap.DISCARDED_FG);

	public static Color borderColor = getColor(ColorMap.borderColor);
	public static Color highlightBorderColor = getColor(ColorMap.highlightBorderColor);
	public static Color costBarColor = getColor(ColorMap.costBarColor);

	public static Color NOT_EXECUTED_COLOR = getColor(ColorMap.NOT_EXECUTED);
	public static Color COLUMN_PLAN_COLOR_START = getColor(ColorMap.COLUMN_PLAN_START);
	public static Color COLUMN_PLAN_COLOR_END = getColor(ColorMap.COLUMN_PLAN_END);

	/**
	 * Five levels step from start to end in quarters; for example, a red channel going from 0 to
	 * 200 gives 0, 50, 100, 150 and 200.
	 */
	public static Color[] COLUMN_PLAN_COLORS_5_DEEP = getGradientColors(COLUMN_PLAN_COLOR_START, COLUMN_PLAN_COLOR_END, 5);
	public static Color[] COLUMN_PLAN_COLORS_7_DEEP = getGradientColors(COLUMN_PLAN_COLOR_START, COLUMN_PLAN_COLOR_END, 7);
	public static Color[] COLUMN_PLAN_COLORS_9_DEEP = getGradientColors(COLUMN_PLAN_COLOR_START, COLUMN_PLAN_COLOR_END, 9);

	/**
	 * Rebuilds both operator maps for every OperatorType. A background stored in the model
	 * preference store under the type's key wins; otherwise the ColorMap default is used.
	 * Foregrounds always come from ColorMap. It then replaces up to four public fields when their
	 * keys are stored, so code that read a field earlier keeps the old Color.
	 */
	public static void updateOperatorColors() {
		IPreferenceStore model_preferenceStore = ModelActivator.getDefault().getPreferenceStore();
		for (OperatorType operatorType : OperatorType.values()) {
			String preferenceConstantString = getPreferenceConstant(operatorType);
			// A null key (a type with no preference) or a key with no stored value falls through
			// to the default.
			if (preferenceConstantString != null && model_preferenceStore.contains(preferenceConstantString)) {
				colorMap_bg.put(operatorType, getColor(PreferenceConverter.getColor(model_preferenceStore, preferenceConstantString)));
			}
			else {
				colorMap_bg.put(operatorType, getColor(ColorMap.getBackgroundColor(operatorType)));
			}
			colorMap_fg.put(operatorType, getColor(ColorMap.getForegroundColor(operatorType)));
		}
		if (model_preferenceStore.contains("appearance_border_color")) {
			highlightBorderColor = getColor(PreferenceConverter.getColor(model_preferenceStore, "appearance_border_color"));
		}
		if(model_preferenceStore.contains("logical")) {
			LOGICAL_COL = getColor(PreferenceConverter.getColor(model_preferenceStore, "logical"));
		}
		if(model_preferenceStore.contains("logical_pop")) {
			LOGICAL_POP_COL = getColor(PreferenceConverter.getColor(model_preferenceStore, "logical_pop"));
		}
		if(model_preferenceStore.contains("physical_pop")) {
			PHYSICAL_POP_COL = getColor(PreferenceConverter.getColor(model_preferenceStore, "physical_pop"));
		}
	}

	/**
	 * These must be declared above the static block that calls updateOperatorColors; otherwise the
	 * maps would still be null when it runs and put would throw a NullPointerException.
	 */
	private static Map<OperatorType, Color> colorMap_bg = Maps.newHashMap();
	private static Map<OperatorType, Color> colorMap_fg = Maps.newHashMap();
	/**
	 * Sixteen-entry palette filled by the static block at the end of the class.
	 */
	private static Color[] colorMap_bg_distribution = new Color[16];

	public static Color LOCATION_NO_LOCATION = new Color(null, 217, 217, 217); //217,217,217
	public static Color LOCATION_TCP_IP = new Color(null, 204, 204, 204);

	static {
		// Runs once at class load, after the maps above exist, so both operator maps hold an entry
		// for every OperatorType from the start.
		ColorUtil.updateOperatorColors();
	}

	public static Color getBackgroundColor(OperatorSource operatorSource) {
		return getBackgroundColor(operatorSource.getType());
	}

	/**
	 * Wraps the ID into the 16-entry palette: ID 17 gives index 1 and ID 16 gives 0. A negative ID
	 * yields a negative remainder and an ArrayIndexOutOfBoundsException.
	 */
	public static Color getBackgroundColorForLocation(int iLocationID) {
		//get the color in the round robin with index 'iLocationID % colorMap_bg_distribution.length'
		return colorMap_bg_distribution[iLocationID % colorMap_bg_distribution.length];
	}

	public static Color getForegroundColor(OperatorSource operatorSource) {
		return getForegroundColor(operatorSource.getType());
	}

	public static Color getBackgroundColor(OperatorType type) {
		return colorMap_bg.get(type);
	}

	public static Color getForegroundColor(OperatorType type) {
		return colorMap_fg.get(type);
	}

	/**
	 * Multiplies each channel and truncates toward zero, capping at 255 but not at 0; for example,
	 * (200, 100, 50) with scale 1.5 gives (255, 150, 75), since 300 is capped.
	 */
	public static Color getScaledColor(Color color, double scale) {

		int red = (int) (color.getRed() * scale);
		int green = (int) (color.getGreen() * scale);
		int blue = (int) (color.getBlue() * scale);

		return getColor(new int[] { red > 255 ? 255 : red, green > 255 ? 255 : green, blue > 255 ? 255 : blue });
	}

	/**
	 * Scales saturation and brightness in HSB space while keeping hue, then converts back;
	 * brightness 0.8 with scale 1.5 becomes 1.2 and is capped to 1.
	 */
	public static Color getHighlightedColor(Color color, double scale) {
		RGB rgb = new RGB(color.getRed(), color.getGreen(), color.getBlue());
		float[] hsb = rgb.getHSB();
		hsb[1] = (float) (hsb[1] * scale);
		hsb[2] = (float) (hsb[2] * scale);
		if (hsb[2] > 1) {
			hsb[2] = 1;
		}
		rgb = new RGB(hsb[0], hsb[1], hsb[2]);
		return getColor(rgb);
	}

	public static java.awt.Color getAwtColor(Color color) {
		return new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue());
	}

	/**
	 * Creates a Color only the first time an RGB value is seen; later calls with an equal RGB
	 * return the same instance, so every caller shares it.
	 */
	private static Color getColor(RGB rgb) {
		if (!rgbColorMap.containsKey(rgb)) {
			rgbColorMap.put(rgb, new Color(null, rgb.red, rgb.green, rgb.blue));
		}
		return rgbColorMap.get(rgb);
	}

	/**
	 * Reads the first three entries as red, green and blue.
	 */
	public static Color getColor(int[] rgb) {
		RGB rgb_ = new RGB(rgb[0], rgb[1], rgb[2]);
		return getColor(rgb_);
	}

	public static int[] getRgb(Color color) {
		return new int[] { color.getRed(), color.getGreen(), color.getBlue() };
	}

	public static int[] getRgb(RGB rgb) {
		return new int[] { rgb.red, rgb.green, rgb.blue };
	}

	/**
	 * Interpolates each channel linearly and rounds to the nearest integer; the resulting Colors
	 * are created here, not taken from rgbColorMap.
	 */
	public static Color[] getGradientColors(Color startColor, Color endColor, int numLevels) {
		if (!gradientColorMap.containsKey(numLevels)) {

			// Parse out R,G,B for the starting color
			int iStartR = startColor.getRed();
			int iStartG = startColor.getGreen();
			int iStartB = startColor.getBlue();

			// Parse out R,G,B for the ending color
			int iEndR = endColor.getRed();
			int iEndG = endColor.getGreen();
			int iEndB = endColor.getBlue();

			// Now calculate the delta between the start and end
			int iDeltaR = iEndR - iStartR;
			int iDeltaG = iEndG - iStartG;
			int iDeltaB = iEndB - iStartB;

			Color[] gradientColors = new Color[numLevels];

			//Now we find the color for each "level"
			for (int i = 0; i < numLevels; i++) {
				// With one level the divisor would be zero, so the single entry is the start
				// color; with zero levels the loop does not run and an empty array is cached.
				float fPercent = (numLevels <= 1) ? 0.0f : (float) i / ((float) numLevels - 1.0f);
				float iRed = (float) iStartR + (iDeltaR * fPercent);
				float iGreen = (float) iStartG + (iDeltaG * fPercent);
				float iBlue = (float) iStartB + (iDeltaB * fPercent);

				gradientColors[i] = new Color(null, Math.round(iRed), Math.round(iGreen), Math.round(iBlue));
			}
			// Later calls with the same numLevels return this stored array without reading the
			// colors passed in.
			gradientColorMap.put(numLevels, gradientColors);
		}
		return gradientColorMap.get(numLevels);
	}

	public static Color getBrighterColor(Color color) {
		RGB rgb = color.getRGB();
		float[] hsb = rgb.getHSB();

		// Adds a fixed 0.1 to HSB brightness and caps it at 1, so brightness 0.95 becomes 1.
		float newBrightness = hsb[2] + 0.1f;

		if (newBrightness > 1)
			newBrightness = 1;

		return getColor(new RGB(hsb[0], hsb[1], newBrightness));
	}

	public static Color getDarkerColor(Color color) {
		RGB rgb = color.getRGB();
		float[] hsb = rgb.getHSB();

		// Subtracts a fixed 0.1 and floors at 0, so brightness 0.05 becomes 0.
		float newBrightness = hsb[2] - 0.1f;

		if (newBrightness < 0)
			newBrightness = 0;

		return getColor(new RGB(hsb[0], hsb[1], newBrightness));
	}

	/**
	 * Maps an operator type to its preference-store key; unlisted types return null, and
	 * updateOperatorColors then uses the ColorMap default for them.
	 */
	public static String getPreferenceConstant(OperatorType type) {

		if (OperatorType.TREX_SEARCH.equals(type)) {
			return "appearance_box_color";
		}
		else if (OperatorType.ORDER_BY.equals(type)) {
			return "orderby";
		}
		else if (OperatorType.TOP.equals(type)) {
			return "top";
		}
		else if (OperatorType.PROJECT.equals(type)) {
			return "project";
		}
		else if (OperatorType.SELECT.equals(type)) {
			return "filter";
		}
		else if (OperatorType.GROUP_BY.equals(type)) {
			return "groupby";
		}
		else if (OperatorType.TABLE.equals(type)) {
			return "table_scan";
		}
		else if (OperatorType.INDEX.equals(type)) {
			return "index_scan";
		}
		else if (OperatorType.INDEX_IN.equals(type)) {
			return "index_in";
		}
		else if (OperatorType.AGGR_TABLE.equals(type)) {
			return "aggr_table";
		}
		else if (OperatorType.NESTED_LOOP_JOIN.equals(type)) {
			return "nested_loop_join";
		}
		else if (OperatorType.HASH_JOIN.equals(type)) {
			return "hash_join";
		}
		else if (OperatorType.INDEX_JOIN.equals(type)) {
			return "index_join";
		}
		else if (OperatorType.UNION_ALL.equals(type)) {
			return "union_all";
		}
		else if (OperatorType.TREX_CALC_MODEL.equals(type)) {
			return "calc_model";
		}
		else if (OperatorType.CONNECT_BY.equals(type)) {
			return "connect_by";
		}
		else if (OperatorType.MIXED_SEARCH.equals(type)) {
			return "mixed_join";
		}
		return null;
	}

	/** Creates a narrow colored label strip as high as the given label
	 * @param parent
	 * @param parentLabel
	 * @param color
	 * @return
	 */
	public static Label createColorStrip(Composite parent, Label parentLabel, Color color) {
		// GridData expects the parent to use a GridLayout.
		GridData layoutData = new GridData();
		// Takes the label's preferred height so the strip lines up with it, while the width stays
		// fixed at 5 pixels.
		layoutData.heightHint = parentLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		layoutData.widthHint = 5;
		Label colorStripLabel = new Label(parent, SWT.VERTICAL);
		colorStripLabel.setLayoutData(layoutData);
		colorStripLabel.setBackground(color);
		return colorStripLabel;
	}

	static {
		// Fixed palette read by getBackgroundColorForLocation; this block runs at class load,
		// after colorMap_bg_distribution has been allocated.
		colorMap_bg_distribution[0] = new Color(null, 128, 177, 211);
		colorMap_bg_distribution[1] = new Color(null, 251, 125, 114);
		colorMap_bg_distribution[2] = new Color(null, 253, 180, 98);
		colorMap_bg_distribution[3] = new Color(null, 179, 222, 105);
		colorMap_bg_distribution[4] = new Color(null, 252, 205, 229);
		colorMap_bg_distribution[5] = new Color(null, 188, 128, 189);
		colorMap_bg_distribution[6] = new Color(null, 204, 235, 197);
		colorMap_bg_distribution[7] = new Color(null, 255, 237, 111);
		colorMap_bg_distribution[8] = new Color(null, 141, 211, 199);
		colorMap_bg_distribution[9] = new Color(null, 255, 255, 179);
		colorMap_bg_distribution[10] = new Color(null, 190, 186, 218);
		colorMap_bg_distribution[11] = new Color(null, 228, 26, 28);
		colorMap_bg_distribution[12] = new Color(null, 55, 126, 184);
		colorMap_bg_distribution[13] = new Color(null, 77, 175, 74);
		colorMap_bg_distribution[14] = new Color(null, 255, 127, 0);
		colorMap_bg_distribution[15] = new Color(null, 255, 255, 51);
	};

}
