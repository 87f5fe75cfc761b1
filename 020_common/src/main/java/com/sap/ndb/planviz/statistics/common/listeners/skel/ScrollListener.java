/*
 * Callback for scroll movement. A ScrollEvent carries the source object and the pixel deltas, and
 * ChartComposite registers both axis areas as scroll listeners of its plot area.
 */
package com.sap.ndb.planviz.statistics.common.listeners.skel;

public interface ScrollListener {

	public void scroll(ScrollEvent event);

	static public class ScrollEvent {

		private final Object source;
		private final int diffX;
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
		 * Compares by reference, so equal but distinct objects count as different sources.
		 */
		public boolean isComeFromTheSameSource(Object source) {
			if (this.source == source) {
				return true;
			}
			return false;
		}
	}
}
