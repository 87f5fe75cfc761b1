/*
 * Holds RGB colors for drawing plans, each an int array of red, green and blue from 0 to 255, plus
 * lookup maps from operator type to background, border and foreground colors. The static
 * initializer fills the background and border maps from one fixed palette and sets every type's
 * foreground to black. The getters fall back to the TREX_SEARCH entry for types that are not in a
 * map. All of this state is public, static and mutable, so the setters and any direct writes
 * change the colors for every caller.
 */
package com.sap.ndb.planviz.util;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.operator.OperatorType;

import java.util.Map;

public class ColorMap
{
	

	/**
	 * final fixes only the array reference: writing into an element changes that color everywhere
	 * the constant is used.
	 */
	public static final int[] WHITE =
	{ 255, 255, 255 };

	public static final int[] BLACK =
	{ 0, 0, 0 };

	public static final int[] RED =
	{ 255, 0, 0 };
	public static final int[] GREEN =
	{ 0, 255, 0 };
	public static final int[] BLUE =
	{ 0, 0, 255 };
	public static final int[] YELLOW =
	{ 255, 255, 0 };
	public static final int[] LIGHT_GRAY =
	{ 221, 221, 221 };
	public static final int[] LIGHT_BLUE =
	{ 102, 153, 255 };
	public static final int[] DARK_RED =
	{ 204, 0, 0 };
	public static final int[] PINK =
	{ 255, 51, 204 };
	public static final int[] PURPLE =
	{ 153, 0, 204 };
	public static final int[] LIGHT_PURPLE =
	{ 215, 136, 219 };
	public static final int[] GOLD =
	{ 255, 220, 109 };
	public static final int[] LIGHT_GOLD =
	{ 255, 240, 194 };
	public static final int[] FAILED =
	{ 202, 0, 32 };
	public static final int[] ABORTED =
	{ 128, 0, 128 };

	public static final int[] INCOMPLETE =
	{ 255, 127, 0 };

	public static final int[] NOT_STARTED =
	{ 99, 99, 99 };

	public static final int[] CANCELLED =
	{ 0, 0, 0 };

	/**
	 * Unlike the constants above, these fields are non-final, so callers may reassign them.
	 */
	public static int[] LOGICAL_COL =
	{ 106, 206, 227 };
	/**
	 * These two fields alias LIGHT_GRAY and LIGHT_BLUE; they do not copy them.
	 */
	public static int[] LOGICAL_POP_COL = LIGHT_GRAY;
	public static int[] PHYSICAL_POP_COL = LIGHT_BLUE;
	public static int[] OLAP =
	{ 204, 235, 197 };

	public static int[] COLUMN_PLAN_START =
	{ 191, 216, 255 };
	public static int[] COLUMN_PLAN_END =
	{ 55, 135, 255 };
	/**
	 * Gradients from COLUMN_PLAN_START to COLUMN_PLAN_END in 5, 7 and 9 steps, with blue fixed at
	 * 255 and red and green falling by nearly even amounts. In the 5-step table, red goes 191,
	 * 157, 123, 89, 55, which is 34 per step.
	 */
	public static int[][] COLUMN_PLAN_COLORS_5_DEEP =
	{ { 191, 216, 255 }, { 157, 196, 255 }, { 123, 176, 255 }, { 89, 155, 255 }, { 55, 135, 255 } };
	public static int[][] COLUMN_PLAN_COLORS_7_DEEP =
	{ { 191, 216, 255 }, { 168, 203, 255 }, { 146, 189, 255 }, { 123, 176, 255 }, { 100, 162, 255 },
			{ 78, 149, 255 }, { 55, 135, 255 } };
	public static int[][] COLUMN_PLAN_COLORS_9_DEEP =
	{ { 191, 216, 255 }, { 174, 206, 255 }, { 157, 196, 255 }, { 140, 186, 255 }, { 123, 176, 255 },
			{ 106, 165, 255 }, { 89, 155, 255 }, { 72, 145, 255 }, { 55, 135, 255 } };

	public static int[] DISCARDED_BG =
	{ 221, 221, 221 };
	public static int[] DISCARDED_FG =
	{ 100, 100, 100 };
	
	public static int NOT_EXECUTED[] =
	{ 105, 105, 105 };

	/**
	 * All three maps are keyed by OperatorType and filled in the static block; every value in
	 * colorMap_fg is the single BLACK array.
	 */
	public static Map<OperatorType, int[]> colorMap_bg = Maps.newHashMap();
	public static Map<OperatorType, int[]> colorMap_border = Maps.newHashMap();
	public static Map<OperatorType, int[]> colorMap_fg = Maps.newHashMap();
	/**
	 * These alias BLACK, RED and WHITE, so writing into their elements changes those constants
	 * too.
	 */
	public static int[] borderColor = BLACK;
	public static int[] highlightBorderColor = RED;
	public static int[] windowBackgroundColor = WHITE;
	public static int[] highlightColor;
	public static int[] logicalPlanColor;
	public static int[] costBarColor;

	// Brewer color map
	private static final int BREWER_17_SHUFFLE = 0;

	
	/**
	 * Runs once, when the class loads. Each hex string parses to a component, e.g. "F8" gives 248,
	 * so highlightColor becomes {248, 232, 205}.
	 */
	static
	{

		highlightColor = new int[]
		{ Integer.parseInt("F8", 16), Integer.parseInt("E8", 16), Integer.parseInt("CD", 16) };
		logicalPlanColor = new int[]
		{ Integer.parseInt("FF", 16), Integer.parseInt("B8", 16), Integer.parseInt("73", 16) };

		costBarColor = new int[]
		{ Integer.parseInt("FF", 16), Integer.parseInt("41", 16), Integer.parseInt("00", 16) };

		// initColorMap allocates new arrays on every call, so the background and border maps hold
		// equal but separate arrays, and changing one map's array leaves the other alone.
		initColorMap(colorMap_bg, BREWER_17_SHUFFLE);
		initColorMap(colorMap_border, BREWER_17_SHUFFLE);
		initColorMapSingleColor(colorMap_fg, BLACK);
	}

	/**
	 * Unmapped types, including null, get the TREX_SEARCH color. The map's own array is returned,
	 * so writing into it changes the stored color.
	 */
	public static int[] getBackgroundColor(OperatorType type)
	{
		if (!colorMap_bg.containsKey(type))
		{
			return colorMap_bg.get(OperatorType.TREX_SEARCH);
		}
		return colorMap_bg.get(type);
	}

	public static int[] getBorderColor(OperatorType type)
	{
		if (!colorMap_border.containsKey(type))
		{
			return colorMap_border.get(OperatorType.TREX_SEARCH);
		}
		return colorMap_border.get(type);
	}

	/**
	 * After static initialization every OperatorType value is a key here, so any non-null type
	 * gets its own entry.
	 */
	public static int[] getForegroundColor(OperatorType type)
	{
		if (!colorMap_fg.containsKey(type))
		{
			return colorMap_fg.get(OperatorType.TREX_SEARCH);
		}
		return colorMap_fg.get(type);
	}

	public static int[] getHighlightBorderColor()
	{
		return highlightBorderColor;
	}

	/**
	 * Uses the same lookup and fallback as getBackgroundColor, because no separate highlight map
	 * is kept.
	 */
	public static int[] getHighlightBackgroundColor(OperatorType type)
	{
		if (!colorMap_bg.containsKey(type))
		{
			return colorMap_bg.get(OperatorType.TREX_SEARCH);
		}
		return colorMap_bg.get(type);
	}

	/**
	 * Replaces the entry for all later lookups; a null type is accepted as a HashMap key.
	 */
	public static void setBackgroundColor(OperatorType type, int[] val)
	{
		colorMap_bg.put(type, val);
	}

	public static void setForegroundColor(OperatorType type, int[] val)
	{
		colorMap_fg.put(type, val);
	}

	/**
	 * Fills only the types listed below; any other type falls back to TREX_SEARCH in the getters.
	 * Some types share values, e.g. TREX_CALC_MODEL, TABLE and SQLSCRIPT_LJITPOP_ELSE all get
	 * {252, 205, 229}, but each put stores its own array.
	 */
	private static void initColorMap(Map<OperatorType, int[]> map, int type)
	{
		if (type == BREWER_17_SHUFFLE)
		{
			map.put(OperatorType.PROJECT, new int[]
			{ 141, 211, 199 });
			map.put(OperatorType.TOP, new int[]
			{ 255, 255, 179 });
			map.put(OperatorType.ORDER_BY, new int[]
			{ 190, 186, 218 });
			map.put(OperatorType.SELECT, new int[]
			{ 178, 223, 138 });
			map.put(OperatorType.GROUP_BY, new int[]
			{ 253, 180, 98 });
			map.put(OperatorType.UNION_ALL, new int[]
			{ 179, 179, 179 });
			map.put(OperatorType.TREX_SEARCH, new int[]
			{ 254, 227, 145 });
			map.put(OperatorType.TREX_CALC_MODEL, new int[]
			{ 252, 205, 229 });
			map.put(OperatorType.CONNECT_BY, new int[]
			{ 255, 127, 0 });
			map.put(OperatorType.NESTED_LOOP_JOIN, new int[]
			{ 179, 222, 105 });
			map.put(OperatorType.HASH_JOIN, new int[]
			{ 251, 128, 114 });
			map.put(OperatorType.INDEX_JOIN, new int[]
			{ 128, 177, 211 });
			map.put(OperatorType.MIXED_SEARCH, new int[]
			{ 188, 128, 189 });
			map.put(OperatorType.TABLE, new int[]
			{ 252, 205, 229 });
			map.put(OperatorType.INDEX, new int[]
			{ 255, 237, 111 });
			map.put(OperatorType.INDEX_IN, new int[]
			{ 217, 217, 217 });
			map.put(OperatorType.AGGR_TABLE, new int[]
			{ 31, 120, 180 });
			map.put(OperatorType.DML, new int[]
			{ 255, 127, 0 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_LOOP, new int[]
			{ 121, 189, 154 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_LOOP_EACH, new int[]
			{ 255, 158, 157 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_IF, new int[]
			{ 240, 114, 65 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_ELSE, new int[]
			{ 252, 205, 229 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_ELSE_IF, new int[]
			{ 188, 128, 189 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_CODE_FRAGMENT, new int[]
			{ 255, 78, 80 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_CONTROL_FLOW, new int[]
			{ 255, 78, 80 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_LINK, new int[]
			{ 251, 128, 114 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_PRAGMA, new int[]
			{ 255, 237, 111 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_SCRIPT, new int[]
			{ 190, 186, 218 });
			map.put(OperatorType.SQLSCRIPT_LJITPOP_RESULT, new int[]
			{ 179, 179, 179 });
		}
	}

	/**
	 * Puts one array instance under every type, so changing its contents recolors all types and
	 * BLACK itself.
	 */
	private static void initColorMapSingleColor(Map<OperatorType, int[]> map, int[] color)
	{
		for (OperatorType type : OperatorType.values())
		{
			map.put(type, color);
		}
	}

}
