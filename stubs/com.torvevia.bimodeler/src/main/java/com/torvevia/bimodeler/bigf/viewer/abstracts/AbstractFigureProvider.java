/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the element-to-figure side of a diagram viewer. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Creates the figure of each element a viewer shows, keeps the element-figure pairs, and tells
 * where a figure goes. Images for the figures come from the label providers added to it. As a
 * size helper, it gives the size of an element's figure.
 * 
 * @param <E>
 *            type of the model elements
 */
public abstract class AbstractFigureProvider<E> implements ISizeHelper {

	/** The viewer the figures are for. */
	protected final AbstractViewer<E, ?> viewer;

	/** The canvas that shows the figures. */
	protected final AbstractViewerCanvas<E, ?> canvas;

	private final Map<E, IFigure> figures = new LinkedHashMap<E, IFigure>();

	private final Map<IFigure, E> elements = new IdentityHashMap<IFigure, E>();

	private final List<ILabelProvider> labelProviders = new ArrayList<ILabelProvider>();

	private final Set<E> creating = new HashSet<E>();

	/**
	 * @param viewer
	 *            the viewer the figures are for
	 */
	public AbstractFigureProvider(AbstractViewer<E, ?> viewer) {
		this.viewer = viewer;
		this.canvas = viewer.getCanvas();
	}

	/**
	 * Creates the figure of an element, without placing it.
	 * 
	 * @param element
	 *            an element the viewer handles
	 * @return its new figure, <code>null</code> when the element has none
	 */
	protected abstract IFigure createFigure(E element);

	/**
	 * Gives the figure that stands for an element that has none of its own.
	 * 
	 * @param element
	 *            an element without a figure
	 * @return the figure standing for it; by default none
	 */
	protected IFigure getReplacementFigure(E element) {
		return null;
	}

	/**
	 * Gives the figure of an element: its own, else the figure standing for it, else the figure the
	 * viewer loads for it when it handles the element.
	 * 
	 * @param element
	 *            an element
	 * @return its figure, <code>null</code> if it has none
	 */
	public IFigure getFigure(E element) {
		if (element == null) {
			return null;
		}
		IFigure figure = figures.get(element);
		if (figure == null) {
			figure = getReplacementFigure(element);
		}
		if (figure == null && !creating.contains(element) && viewer.canHandle(element)) {
			viewer.loadFromModel(element);
			figure = figures.get(element);
		}
		return figure;
	}

	/**
	 * @param element
	 *            an element
	 * @return its figure if it was created already, else <code>null</code>
	 */
	public IFigure getFigureNoCreate(E element) {
		return element != null ? figures.get(element) : null;
	}

	/**
	 * @param elements
	 *            elements
	 * @param type
	 *            the wanted figure type
	 * @return the figures ({@link #getFigure(Object)}) of the elements that are of the type, in the
	 *         order of the elements
	 */
	public <T> List<T> getFigures(List<? extends E> elements, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (elements != null) {
			for (E element : elements) {
				IFigure figure = getFigure(element);
				if (type.isInstance(figure)) {
					result.add(type.cast(figure));
				}
			}
		}
		return result;
	}

	/**
	 * @param elements
	 *            elements
	 * @param type
	 *            the wanted figure type
	 * @return the already created figures of the elements that are of the type, in the order of
	 *         the elements
	 */
	public <T> List<T> getFiguresNoCreate(List<? extends E> elements, Class<T> type) {
		List<T> result = new ArrayList<T>();
		if (elements != null) {
			for (E element : elements) {
				IFigure figure = getFigureNoCreate(element);
				if (type.isInstance(figure)) {
					result.add(type.cast(figure));
				}
			}
		}
		return result;
	}

	/**
	 * @param type
	 *            the wanted figure type
	 * @return every created figure of the type, in creation order
	 */
	public <T> List<T> getFigures(Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (IFigure figure : figures.values()) {
			if (type.isInstance(figure)) {
				result.add(type.cast(figure));
			}
		}
		return result;
	}

	/**
	 * @return every created figure, in creation order
	 */
	public List<IFigure> getAllFigures() {
		return new ArrayList<IFigure>(figures.values());
	}

	/**
	 * @param type
	 *            the wanted element type
	 * @return every element with a figure that is of the type, in creation order
	 */
	public <T> List<T> getElements(Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (E element : figures.keySet()) {
			if (type.isInstance(element)) {
				result.add(type.cast(element));
			}
		}
		return result;
	}

	/**
	 * @param figure
	 *            a figure
	 * @return the element the figure was created for, <code>null</code> for any other figure
	 */
	public E getElement(IFigure figure) {
		return figure != null ? elements.get(figure) : null;
	}

	/**
	 * @param element
	 *            an element
	 * @return whether its figure is created
	 */
	public boolean isLoaded(E element) {
		return element != null && figures.containsKey(element);
	}

	/**
	 * Gives the figure an element's figure goes into.
	 * 
	 * @param element
	 *            an element
	 * @return the root figure of the viewer for any element but the input, which has no parent
	 */
	public IFigure getParentFigure(E element) {
		if (element == null || element == viewer.getInput()) {
			return null;
		}
		return viewer.getRootFigureNoCreate();
	}

	/**
	 * Brings the figure of an element up to date with the element. By default the figure is laid
	 * out and drawn again.
	 * 
	 * @param element
	 *            an element
	 */
	public void updateFigure(E element) {
		IFigure figure = getFigureNoCreate(element);
		if (figure != null) {
			figure.revalidate();
			figure.repaint();
		}
	}

	/**
	 * Creates every figure again: the viewer unloads its input and loads it anew.
	 */
	public void reloadAll() {
		E input = viewer.getInput();
		if (input != null) {
			viewer.unloadFromUI(input);
			viewer.loadFromModel(input);
		}
	}

	/**
	 * @param labelProvider
	 *            a provider asked for images, after those added before
	 */
	public void addLabelProvider(ILabelProvider labelProvider) {
		if (labelProvider != null && !labelProviders.contains(labelProvider)) {
			labelProviders.add(labelProvider);
		}
	}

	/**
	 * @param element
	 *            any object
	 * @return the first image the label providers give for it, <code>null</code> if none does
	 */
	public Image getImage(Object element) {
		for (ILabelProvider labelProvider : labelProviders) {
			Image image = labelProvider.getImage(element);
			if (image != null) {
				return image;
			}
		}
		return null;
	}

	/**
	 * @return the size of the element's figure (its preferred size while it has none), an empty
	 *         size for an element without a figure
	 */
	@Override
	public Dimension getSize(Object element) {
		IFigure figure = figures.get(element);
		if (figure == null) {
			return new Dimension(0, 0);
		}
		Dimension size = figure.getSize();
		if (size.width <= 0 || size.height <= 0) {
			size = figure.getPreferredSize();
		}
		return new Dimension(size.width, size.height);
	}

	/**
	 * Creates the figure of an element through {@link #createFigure(Object)}, guarding against the
	 * creation asking for the same element again.
	 */
	IFigure create(E element) {
		if (!creating.add(element)) {
			return null;
		}
		try {
			return createFigure(element);
		} finally {
			creating.remove(element);
		}
	}

	/**
	 * @return the figure created for the element, without any replacement
	 */
	IFigure registered(E element) {
		return figures.get(element);
	}

	void register(E element, IFigure figure) {
		figures.put(element, figure);
		elements.put(figure, element);
	}

	void unregister(E element) {
		IFigure figure = figures.remove(element);
		if (figure != null) {
			elements.remove(figure);
		}
	}

	/**
	 * @return the elements with a figure, in creation order
	 */
	List<E> loadedElements() {
		return Collections.unmodifiableList(new ArrayList<E>(figures.keySet()));
	}
}
