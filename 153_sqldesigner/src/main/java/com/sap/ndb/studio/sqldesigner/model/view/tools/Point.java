package com.sap.ndb.studio.sqldesigner.model.view.tools;

/**
 * A position value of the view model (data type <em>Point</em>). Its string form is "[x,y]",
 * without blanks, the form Deserializer.parsePoint reads back.
 */
public class Point {

	public int x;

	public int y;

	public Point() {
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Point)) {
			return false;
		}
		Point point = (Point) object;
		return point.x == x && point.y == y;
	}

	@Override
	public int hashCode() {
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
