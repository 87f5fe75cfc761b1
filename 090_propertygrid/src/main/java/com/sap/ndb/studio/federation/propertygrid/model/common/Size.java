package com.sap.ndb.studio.federation.propertygrid.model.common;

/**
 * An extent value of the common model (data type <em>Size</em>). Its string form is
 * "[width,height]", the form Deserializer.parseSize reads back.
 */
public class Size {

	public int width;

	public int height;

	public Size() {
	}

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Size)) {
			return false;
		}
		Size size = (Size) object;
		return size.width == width && size.height == height;
	}

	@Override
	public int hashCode() {
		return 31 * width + height;
	}

	@Override
	public String toString() {
		return "[" + width + "," + height + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
