/*
 * Label provider for a privilege tree, mapping tree elements to text, icons, colors and tooltips.
 * Elements of the item's view type V are looked up in the item's error list after conversion to
 * the model type T. A match gives an error overlay, red text and the error message as tooltip. V's
 * runtime class is found by reflection on the item's class.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;

import java.lang.reflect.ParameterizedType;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class AuthorizationTreeLabelProvider<T extends IDeployable, A, V> extends ExtendedViewerLabelProvider
{
	protected final AbstractAuthorizationTreeCompositeWrapper<T, A, V> viewer;
	protected final AbstractPrivilegesNavigatorItem<T, A, V> item;
	protected final Class<?> viewTypeClass;
	
	public AuthorizationTreeLabelProvider(final AbstractAuthorizationTreeCompositeWrapper<T, A, V> viewer,
			final AbstractPrivilegesNavigatorItem<T, A, V> item)
	{
		super(viewer.getTreeViewer());
		this.viewer = viewer;
		this.item = item;
		// The item's class must directly extend a parameterized type with at least three type
		// arguments; the third becomes viewTypeClass. For a class declared as X extends
		// AbstractPrivilegesNavigatorItem<P, Q, R>, viewTypeClass is R. If the direct superclass
		// is not parameterized, the cast throws ClassCastException.
		final ParameterizedType pt = (ParameterizedType) item.getClass().getGenericSuperclass();
		viewTypeClass = (Class<?>) pt.getActualTypeArguments()[2];
	}

	/**
	 * Listeners are not stored, and isLabelProperty returns false, so a property change never asks
	 * for a new label.
	 */
	public void addListener(ILabelProviderListener listener)
	{
	}

	public void dispose()
	{
	}

	public boolean isLabelProperty(Object element, String property)
	{
		return false;
	}

	public void removeListener(ILabelProviderListener listener)
	{
	}

	/**
	 * Only the first column, and only for elements of the view type, gets an image.
	 */
	public Image getColumnImage(final Object element, final int columnIndex)
	{
		if (columnIndex == 0 && viewTypeClass.isAssignableFrom(element.getClass()))
		{
			return decorateImage((V) element, item.getViewerImage());
		}
		return null;
	}

	/**
	 * A null original stays null. Otherwise the error overlay is added only when the element has a
	 * deploy error.
	 */
	protected Image decorateImage(final V element, final Image original)
	{
		if (original != null)
		{
			if (this.getErrorForPrivilege(element) != null)
			{
				final Images.IMAGES_OVR16[] idOverlays =
				{ null, Images.IMAGES_OVR16.ERROR, null, null };
				return Images.getOverlayImage(original, idOverlays);
			}
			else
			{
				return original;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Column 0 shows the display name and column 1 the grantor's name, or empty text when there is
	 * no grantor. Any other column, or an element that is not a Privilege, gets empty text.
	 */
	public String getColumnText(Object element, int columnIndex)
	{
		if (element instanceof Privilege)
		{
			Privilege privilege = (Privilege) element;
			if (columnIndex == 0)
			{
				return privilege.getDisplayName();
			}
			else if (columnIndex == 1)
			{
				// column #2:
				if (privilege.getGrantor() != null)
				{
					return privilege.getGrantor().getName();
				}
				else
				{
					return "";
				}
			}
		}
		return "";
	}

	/**
	 * Red for an element with an error wins over grey for a disabled viewer, which wins over the
	 * default color.
	 */
	@Override
	public Color getForeground(final Object element, final int columnIndex)
	{
		if (viewTypeClass.isAssignableFrom(element.getClass()) && this.getErrorForPrivilege((V) element) != null)
		{
			Display display = Display.getCurrent();
			return display.getSystemColor(SWT.COLOR_RED);
		}
		if (! this.viewer.isEnabled())
		{
			Display display = Display.getCurrent();
			return display.getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND);
		}
		return super.getForeground(element, columnIndex);
	}

	/**
	 * The one-argument form uses the colors of column 0.
	 */
	public Color getForeground(Object element)
	{
		return this.getForeground(element, 0);
	}

	@Override
	public String getToolTipText(final ExtendedViewerColumn column, final Object element)
	{
		if (viewTypeClass.isAssignableFrom(element.getClass()))
		{
			final DeployError error = this.getErrorForPrivilege((V) element);
			if (error != null)
			{
				return error.getMessage();
			}
		}
		return null;
	}

	/**
	 * The element is converted to its model form and searched for with indexOfDeployable. An index
	 * of -1 means there is no error, and null is returned.
	 */
	public DeployError getErrorForPrivilege(final V priv)
	{
		final SearchableErrorList<T> errorList = item.getErrors();
		final int errorIndex = errorList.indexOfDeployable(this.convertViewToModel(priv));
		if (errorIndex > -1)
		{
			return errorList.get(errorIndex);
		}
		else
		{
			return null;
		}
	}

	/**
	 * The default is an unchecked cast. Subclasses whose view elements are not model objects must
	 * override it.
	 */
	protected T convertViewToModel(final V element) {
		return (T) element;
	}

}
