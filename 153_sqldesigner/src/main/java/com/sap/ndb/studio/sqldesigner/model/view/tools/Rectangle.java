package com.sap.ndb.studio.sqldesigner.model.view.tools;

/**
 * A bounds value of the view model (data type <em>Rectangle</em>). Its string form is
 * "[x,y,width,height]", the form Deserializer.parseRectangle reads back. A width or height of -1
 * means the size is not known yet.
 */
public class Rectangle {

	public int x;

	public int y;

	public int width;

	public int height;

	public Rectangle() {
	}

	public Rectangle(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Rectangle)) {
			return false;
		}
		Rectangle rectangle = (Rectangle) object;
		return rectangle.x == x && rectangle.y == y && rectangle.width == width && rectangle.height == height;
	}

	@Override
	public int hashCode() {
		return ((31 * x + y) * 31 + width) * 31 + height;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "," + width + "," + height + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
