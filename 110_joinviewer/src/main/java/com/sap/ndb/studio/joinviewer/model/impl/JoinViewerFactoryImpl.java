package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinOperator;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.KeyType;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the join viewer model. The classifier IDs in the
 * switches are the ones JoinViewerPackageImpl.createPackageContents assigns: 0 to 5 for the classes
 * and 6 to 9 for the enums.
 */
public class JoinViewerFactoryImpl extends EFactoryImpl implements JoinViewerFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static JoinViewerFactory init()
	{
		try
		{
			// A factory already registered for the package URI takes precedence over a new
			// instance.
			JoinViewerFactory theJoinViewerFactory = (JoinViewerFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.ndb.studio.joinviewer.model");
			if (theJoinViewerFactory != null)
			{
				return theJoinViewerFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JoinViewerFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public JoinViewerFactoryImpl()
	{
		super();
	}

	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case 0:
				return createJoinViewer();
			case 1:
				return createTable();
			case 2:
				return createJoin();
			case 3:
				return createJoinCondition();
			case 4:
				return createJoinPath();
			case 5:
				return createViewAttribute();
			default:
				// The enums (IDs 6 to 9) also land here, since only classes can be instantiated.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 6:
				return createCardinalityFromString(eDataType, initialValue);
			case 7:
				return createJoinOperatorFromString(eDataType, initialValue);
			case 8:
				return createJoinTypeFromString(eDataType, initialValue);
			case 9:
				return createKeyTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case 6:
				return convertCardinalityToString(eDataType, instanceValue);
			case 7:
				return convertJoinOperatorToString(eDataType, instanceValue);
			case 8:
				return convertJoinTypeToString(eDataType, instanceValue);
			case 9:
				return convertKeyTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public JoinViewer createJoinViewer()
	{
		JoinViewerImpl joinViewer = new JoinViewerImpl();
		return joinViewer;
	}

	public Table createTable()
	{
		TableImpl table = new TableImpl();
		return table;
	}

	public Join createJoin()
	{
		JoinImpl join = new JoinImpl();
		return join;
	}

	public JoinCondition createJoinCondition()
	{
		JoinConditionImpl joinCondition = new JoinConditionImpl();
		return joinCondition;
	}

	public JoinPath createJoinPath()
	{
		JoinPathImpl joinPath = new JoinPathImpl();
		return joinPath;
	}

	public ViewAttribute createViewAttribute()
	{
		ViewAttributeImpl viewAttribute = new ViewAttributeImpl();
		return viewAttribute;
	}

	public Cardinality createCardinalityFromString(EDataType eDataType, String initialValue)
	{
		// A string naming no literal yields null, which is rejected with the type name in the
		// message.
		Cardinality result = Cardinality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCardinalityToString(EDataType eDataType, Object instanceValue)
	{
		// Null stays null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinOperator createJoinOperatorFromString(EDataType eDataType, String initialValue)
	{
		// A string naming no literal yields null, which is rejected with the type name in the
		// message.
		JoinOperator result = JoinOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinOperatorToString(EDataType eDataType, Object instanceValue)
	{
		// Null stays null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue)
	{
		// A string naming no literal yields null, which is rejected with the type name in the
		// message.
		JoinType result = JoinType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinTypeToString(EDataType eDataType, Object instanceValue)
	{
		// Null stays null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public KeyType createKeyTypeFromString(EDataType eDataType, String initialValue)
	{
		// A string naming no literal yields null, which is rejected with the type name in the
		// message.
		KeyType result = KeyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKeyTypeToString(EDataType eDataType, Object instanceValue)
	{
		// Null stays null rather than becoming the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JoinViewerPackage getJoinViewerPackage()
	{
		// The cast assumes this factory is attached to the join viewer package.
		return (JoinViewerPackage) getEPackage();
	}

} //JoinViewerFactoryImpl
