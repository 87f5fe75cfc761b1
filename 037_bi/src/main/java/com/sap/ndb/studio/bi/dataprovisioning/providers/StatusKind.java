package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.swt.graphics.Image;

/**
 * Command status codes. Each constant name is the single-letter code, and its value selects the
 * icon in imageOf.
 */
public enum StatusKind {
	
	
		
		/**
		 * The '<em><b>INPROCESS</b></em>' literal object.
		 */
		P(0, Messages.INPROCESS_XMSG),

		/**
		 * The '<em><b>EXECUTED</b></em>' literal object.
		 */
		X(1, Messages.EXECUTE_XMSG),

		/**
		 * The '<em><b>ERROR</b></em>' literal object.
		 */
		E(2, Messages.ERROR_XMSG),

		/**
		 * The '<em><b>SUSPENDED</b></em>' literal object.
		 */
		S(3, Messages.SUSPEND_XMSG),

		/**
		 * The '<em><b>CANCELLED</b></em>' literal object.
		 */
		C(4, Messages.CANCEL_XMSG),

		/**
		 * The '<em><b>RETIRED</b></em>' literal object.
		 */
		R(5, Messages.StatusKind_RETIRED_XMSG),
		
		/**
		 * The '<em><b>SCHEDULED</b></em>' literal object.
		 */
		O(6, Messages.SCHEDULED_XMSG);

		private int value;

		private String literal;

		StatusKind(int value, String literal) {
			this.value = value;
			this.literal = literal;
		}

		
		/**
		 * Returns the integer value of the literal.
		 * 
		 * @return the integer value of the literal.
		 */
		public int getValue() {
			return value;
		}

		/**
		 * Returns the display text of the literal.
		 * 
		 * @return the display text
		 */
		public String getLiteral() {
			return literal;
		}

		/**
		 * Viewers and string concatenation show the translated text, not the letter.
		 */
		@Override
		public String toString() {
			return literal;
		}
		/**
		 * Returns the image that shows the given status of the command.
		 * 
		 * @param state
		 * @return Image
		 */
		public static Image imageOf(final String state) {
			// valueOf matches names exactly, so state must already be upper case. An unknown name
			// throws IllegalArgumentException and null throws NullPointerException, so neither
			// reaches default. Default is reached only if a constant is added without a case.
			switch (StatusKind.valueOf(state).value) {
			case 0: // IN PROCESS
				return FrameworkIcons.DataProv.getInProcess(true);
			case 1: // EXECUTED
				return FrameworkIcons.DataProv.getExecuted(true);
			case 2: // ERROR
				return FrameworkIcons.DataProv.getError(true);
			case 3: // SUSPEND
				return FrameworkIcons.DataProv.getSuspended(true);
			case 4:// CANCELLED
				return FrameworkIcons.DataProv.getIgnored(true);
			// RETIRED deliberately reuses the suspended icon.
			case 5:// RETIRED
				return FrameworkIcons.DataProv.getSuspended(true);
			case 6:// SCHEDULED
				return FrameworkIcons.DataProv.getScheduled(true);
			default: // ERROR
				return FrameworkIcons.DataProv.getError(true);
			}
		}

		
	}
