/*
 * Stores element positions as comma-separated integer lists in "x" and "y" child annotations under
 * the element's "sap.afm.layout" annotation, and reads them back. The setters go through
 * ensureAnnotation, while the getters return null when either annotation level is absent. The
 * simple variants store and read only the first entry of each list.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ModelElement;

/**
 * Layout related utilities.
 */
public class FlowgraphLayout {

	private final static String COMMA = ",";

	private FlowgraphLayout() {
	}

	// LAYOUT RELATED METHODS

	public static void setLocation(ModelElement element, int[] x, int[] y) {
		Annotation layout = FlowgraphAnnotation.ensureAnnotation(element, "sap.afm.layout");
		Annotation xx = FlowgraphAnnotation.ensureAnnotation(layout, "x");
		Annotation yy = FlowgraphAnnotation.ensureAnnotation(layout, "y");
		xx.setValue(ints2string(x));
		yy.setValue(ints2string(y));
	}

	public static int[] getLocationX(ModelElement element) {
		Annotation layout = element.getAnnotation("sap.afm.layout");
		if (layout != null) {
			Annotation xx = layout.getAnnotation("x");
			if (xx != null)
				return string2ints(xx.getValue());
		}
		return null;
	}

	public static int[] getLocationY(ModelElement element) {
		Annotation layout = element.getAnnotation("sap.afm.layout");
		if (layout != null) {
			Annotation xx = layout.getAnnotation("y");
			if (xx != null)
				return string2ints(xx.getValue());
		}
		return null;
	}
	
	 public static int[] getSimpleLocation(ModelElement element)
	 {
		 int[] x = getLocationX(element);
		 int[] y = getLocationY(element);
		 
		 // Both arrays must be non-empty, because string2ints returns an empty array for a null or
		 // unparsable value.
		 if( x!=null && y!=null && x.length > 0 && y.length > 0){
			 return new int[]{x[0], y[0]};
		 }		 
		 return null;		 
	 }
	  
	 public static void setSimpleLocation(ModelElement element, int x, int y)
	 {
		 setLocation(element, new int[]{x},new int[]{y});
	 }

	// OTHER METHODS

	private static String ints2string(int... ints) {
		// For example, {10, 20} becomes "10,20", and an empty array becomes "".
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < ints.length; i++) {
			buf.append(ints[i]);
			if (i < ints.length - 1)
				buf.append(COMMA);
		}
		return buf.toString();
	}

	private static int[] string2ints(String string) {
		if (string == null)
			return new int[0];
		try {
			// Each part is trimmed, so "10, 20" gives {10, 20}. A single bad part, or an empty
			// string (split yields one empty part), discards the whole list and returns an empty
			// array.
			String[] parts = string.split(COMMA);
			int[] result = new int[parts.length];
			for (int i = 0; i < parts.length; i++) {
				result[i] = Integer.parseInt(parts[i].trim());
			}
			return result;
		}
		catch (NumberFormatException e) {
			return new int[0];
		}
	}

}
