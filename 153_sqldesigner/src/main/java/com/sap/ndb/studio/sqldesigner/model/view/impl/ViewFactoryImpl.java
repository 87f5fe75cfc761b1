/*
 * Builds the view model's objects and converts its data type values to and from text, choosing
 * each branch by classifier ID. Model classes come from create, while TableState, Color, Point and
 * Rectangle values come from createFromString when a model is loaded or a default value is parsed.
 * Enumerator text is checked here, while the three geometry types are handed to the Deserializer
 * parse methods. Their string forms are written by the base factory. The case numbers must match
 * the IDs the package assigns, so a renumbering there must be repeated in each switch.
 */
package com.sap.ndb.studio.sqldesigner.model.view.impl;

import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableState;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Color;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Deserializer;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Point;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ViewFactoryImpl extends EFactoryImpl implements ViewFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static ViewFactory init()
	{
		try
		{
			// The registry lookup by namespace URI returns the factory already registered for the
			// package, so callers share it; a lookup failure or a registered factory of another
			// type throws into the catch below.
			ViewFactory theViewFactory = (ViewFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.ndb.studio.sqldesigner.model.view");
			if (theViewFactory != null)
			{
				return theViewFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new factory is returned
		// without being registered here.
		return new ViewFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ViewFactoryImpl()
	{
		super();
	}

	public EObject create(EClass eClass)
	{
		// These cases are the classifier IDs assigned in ViewPackageImpl.createPackageContents: 0
		// SQLDesignerView, 1 TableView, 2 Comment. Renumbering there must be repeated here.
		switch (eClass.getClassifierID())
		{
			case 0:
				return createSQLDesignerView();
			case 1:
				return createTableView();
			case 2:
				return createComment();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue)
	{
		// Data type IDs 3 to 6 follow the class IDs 0 to 2; for example, TableViewImpl's bounds
		// default "[0,0,0,0]" reaches parseRectangle only while Rectangle keeps ID 6.
		switch (eDataType.getClassifierID())
		{
			case 3:
				return createTableStateFromString(eDataType, initialValue);
			case 4:
				return createColorFromString(eDataType, initialValue);
			case 5:
				return createPointFromString(eDataType, initialValue);
			case 6:
				return createRectangleFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 3:
				return convertTableStateToString(eDataType, instanceValue);
			case 4:
				return convertColorToString(eDataType, instanceValue);
			case 5:
				return convertPointToString(eDataType, instanceValue);
			case 6:
				return convertRectangleToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public SQLDesignerView createSQLDesignerView()
	{
		SQLDesignerViewImpl sqlDesignerView = new SQLDesignerViewImpl();
		return sqlDesignerView;
	}

	public TableView createTableView()
	{
		TableViewImpl tableView = new TableViewImpl();
		return tableView;
	}

	public Comment createComment()
	{
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public TableState createTableStateFromString(EDataType eDataType, String initialValue)
	{
		TableState result = TableState.get(initialValue);
		// An unknown literal raises an exception naming the text and the type instead of leaving
		// the attribute null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTableStateToString(EDataType eDataType, Object instanceValue)
	{
		// A null value stays null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Color createColorFromString(EDataType eDataType, String initialValue)
	{
		return Deserializer.parseColor(initialValue);
	}

	public String convertColorToString(EDataType eDataType, Object instanceValue)
	{
		// Color, like Point and Rectangle below, relies on the base factory for writing and on the
		// Deserializer only for reading.
		return super.convertToString(eDataType, instanceValue);
	}

	public Point createPointFromString(EDataType eDataType, String initialValue)
	{
		return Deserializer.parsePoint(initialValue);
	}

	public String convertPointToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public Rectangle createRectangleFromString(EDataType eDataType, String initialValue)
	{
		return Deserializer.parseRectangle(initialValue);
	}

	public String convertRectangleToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}

	public ViewPackage getViewPackage()
	{
		// The cast assumes this factory was attached to the view package.
		return (ViewPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ViewPackage getPackage()
	{
		// Returns the package singleton directly, without going through a factory instance.
		return ViewPackage.eINSTANCE;
	}

} //ViewFactoryImpl
