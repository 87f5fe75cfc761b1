/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the structure a diagram viewer shows. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

/**
 * Tells a viewer which elements it shows below an element. The viewer loads the input, then the
 * children of each loaded element, in the order given.
 * 
 * @param <E>
 *            type of the model elements
 */
public abstract class AbstractContentProvider<E> {

	/**
	 * @param element
	 *            a shown element
	 * @return the elements shown below it, never <code>null</code>
	 */
	public abstract E[] getDisplayableChildren(E element);
}
