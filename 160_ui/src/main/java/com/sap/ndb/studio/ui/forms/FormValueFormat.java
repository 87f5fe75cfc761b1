/*
 * Turns nullable values into display strings through enum constants that each hold either one
 * formatter or a pair of texts. Every text method returns the empty UNKNOWN string for null.
 * Formatter instances are created once when the enum initializes and are shared by all callers.
 */
package com.sap.ndb.studio.ui.forms;

import com.sap.ndb.studio.ui.i18n.Messages;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormValueFormat {

	private static final String UNKNOWN = "";
	
	/**
	 * The texts come from Messages; for example, YES_NO maps TRUE to BOL_YES_xmsg and FALSE to
	 * BOL_NO_xmsg.
	 */
	public static enum BOOLEAN_FORMAT {
		DEFAULT(Messages.BOL_TRUE_xmsg, Messages.BOL_FALSE_xmsg),
		YES_NO(Messages.BOL_YES_xmsg, Messages.BOL_NO_xmsg),
		ON_OFF(Messages.BOL_ON_xmsg, Messages.BOL_OFF_xmsg),
		NUM1_NUM0(Messages.BOL_1_xmsg, Messages.BOL_0_xmsg);
		
		private String trueText;
		private String falseText;
		
		BOOLEAN_FORMAT(String trueText, String falseText) {
			this.trueText = trueText;
			this.falseText = falseText;
		}
		
		public String trueText() {
			return trueText;
		}

		public String falseText() {
			return falseText;
		}

		public String text(Boolean value) {
			if (value != null) {
				if (value.booleanValue()) {
					return trueText;
				} else {
					return falseText;
				}
			} else {
				return UNKNOWN;
			}
		}		
	}

	public static enum DATE_FORMAT {
		/**
		 * DateFormat.getInstance gives a short date and time style in the default locale.
		 */
		DEFAULT(DateFormat.getInstance()),
		YYYYMMDDHHHHMMSS(new SimpleDateFormat("yyyyMMddHHHHmmss")),
		YYYYMMDDHHMMSS(new SimpleDateFormat("yyyyMMddHHmmss")),
		YYYY_MM_DD_HH_MM_SS(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
		YYYYMMDD(new SimpleDateFormat("yyyyMMdd")),
		HHMMSS(new SimpleDateFormat("HHmmss")),
		YYYYMMDD_HHMMSS(new SimpleDateFormat("yyyyMMdd HHmmss"));
		
		private DateFormat format;
		
		DATE_FORMAT(DateFormat format) {
			this.format = format;
		}
		
		public String text(Date value) {
			if (value != null) {
				return format.format(value);
			} else {
				return UNKNOWN;
			}
		}

	}
	
	public static enum NUMBER_FORMAT {
		/**
		 * Uses default-locale grouping, so 1234567 gives "1,234,567" in an English locale.
		 */
		DEFAULT(NumberFormat.getInstance());
		
		private NumberFormat format;
		
		NUMBER_FORMAT(NumberFormat format) {
			this.format = format;
		}
		
		public String text(Integer value) {
			if (value != null) {
				return format.format(value);
			} else {
				return UNKNOWN;
			}
		}
		
		public String text(Long value) {
			if (value != null) {
				return format.format(value);
			} else {
				return UNKNOWN;
			}
		}		
		
	}

	/**
	 * The value is taken as already in percent and is not multiplied: 7.25 gives "7.25 %" with
	 * FORMAT_1 and "7 %" with FORMAT_2 in an English locale.
	 */
	public static enum PERCENTAGE_FORMAT {
		FORMAT_1("{0,number,0.00} %"),
		FORMAT_2("{0,number,0} %");
		
		private String pattern;
		
		PERCENTAGE_FORMAT(String pattern) {
			this.pattern = pattern;
		}
		
		public String text(Double value) {
			if (value != null) {
				return MessageFormat.format(pattern, value);
			} else {
				return UNKNOWN;
			}
		}		
	}	
	
	
}
