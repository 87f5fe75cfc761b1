/*
 * Defines the calls between a script editor and a language helper: styles and markers come back as
 * a linked list of TextRangeInfo ranges. The other methods produce signatures, parameter names and
 * body wrappers for a ScriptNode.
 */
package com.sap.ndb.studio.flowgraph.script;

import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

public interface ScriptEditHelper {

	final static class TextRangeInfo {
		
		public int start;
		public int length;
		/**
		 * code holds one of the STYLE_ or MARKER_ constants; next links to the following range and
		 * is null at the end.
		 */
		public int code;
		public Object data;
		public TextRangeInfo next;
	}

	final static int STYLE_KEYWORD= 0;
	final static int STYLE_COMMENT= 1;
	final static int STYLE_NUMBER= 2;
	final static int STYLE_STRING= 3;
	final static int STYLE_ACTIVE_VAR= 4;
	final static int STYLE_DATA_TYPE= 5;
	
	final static int MARKER_INFO = 0;
	final static int MARKER_WARNING = 1;
	final static int MARKER_ERROR = 2;
	
	TextRangeInfo getStyles(String script);
	TextRangeInfo getMarkers(String script);
	String generateSignature(ScriptNode node);
	String getSafeParameterName(TableType tableType);
	String getBodyPrefix();
	String getBodySuffix();
}
