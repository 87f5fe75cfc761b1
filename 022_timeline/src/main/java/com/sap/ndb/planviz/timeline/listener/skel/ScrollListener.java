package com.sap.ndb.planviz.timeline.listener.skel;

public interface ScrollListener {

	/**
	 * Something need to be scroll
	 * @param event the event to trigger scrolling
	 */
	void scroll(ScrollEvent event);

	/**
	 * diffX and diffY are scroll deltas, not absolute positions.
	 */
	public class ScrollEvent {

		// the X axis value need to scroll
		private final int diffX;

		// the source of the scroll event
		private final Object source;

		// the Y axis value need to scroll
		private final int diffY;

		public ScrollEvent(Object source, int diffX, int diffY) {
			this.source = source;
			this.diffX = diffX;
			this.diffY = diffY;
		}

		public int getDiffX() {
			return diffX;
		}

		public int getDiffY() {
			return diffY;
		}

		public Object getSource() {
			return source;
		}

		/**
		 * Compares by identity rather than equals, so a listener can spot an event that it sent
		 * itself.
		 */
		public boolean isComeFromTheSameSource(Object obj) {
			if (this.source == obj) {
				return true;
			}
			return false;
		}

	}

}
