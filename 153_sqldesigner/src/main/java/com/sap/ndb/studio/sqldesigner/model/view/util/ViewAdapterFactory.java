package com.sap.ndb.studio.sqldesigner.model.view.util;

import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model. It provides an adapter createXXX method for each class of the model.
 *
 * @see com.sap.ndb.studio.sqldesigner.model.view.ViewPackage
 */
public class ViewAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package.
     */
    protected static ViewPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public ViewAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        // Only objects whose EClass belongs to this package qualify. Other notifiers and plain
        // objects get false.
        if (object instanceof EObject)
        {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected ViewSwitch<Adapter> modelSwitch = new ViewSwitch<Adapter>()
    {
        @Override
        public Adapter caseSQLDesignerView(SQLDesignerView object)
        {
            return createSQLDesignerViewAdapter();
        }

        @Override
        public Adapter caseTableView(TableView object)
        {
            return createTableViewAdapter();
        }

        @Override
        public Adapter caseComment(Comment object)
        {
            return createCommentAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        // The cast means that a Notifier which is not an EObject fails with ClassCastException
        // here.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView SQL Designer View}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     */
    public Adapter createSQLDesignerViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sqldesigner.model.view.TableView Table View}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     */
    public Adapter createTableViewAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.sqldesigner.model.view.Comment Comment}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     */
    public Adapter createCommentAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }
}
