/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an image decorator. */
package org.eclipse.graphiti.tb;

/**
 * An image drawn over a shape at an offset from its top left.
 */
public class ImageDecorator implements IDecorator {

	private final String imageId;
	private String message;
	private int x;
	private int y;

	/**
	 * @param imageId
	 *            the image id
	 */
	public ImageDecorator(String imageId) {
		this.imageId = imageId;
	}

	/**
	 * @return the image id
	 */
	public String getImageId() {
		return imageId;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the x offset
	 */
	public int getX() {
		return x;
	}

	/**
	 * @param x
	 *            the x offset
	 */
	public void setX(int x) {
		this.x = x;
	}

	/**
	 * @return the y offset
	 */
	public int getY() {
		return y;
	}

	/**
	 * @param y
	 *            the y offset
	 */
	public void setY(int y) {
		this.y = y;
	}
}
