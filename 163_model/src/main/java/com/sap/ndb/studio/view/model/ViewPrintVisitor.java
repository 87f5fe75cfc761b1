/*
 * Builds a plain-text trace of a view as a visitor walks it. Each visit overload appends one
 * labelled entry with the element's name to a shared buffer, and toString returns everything
 * appended so far. The buffer is never cleared, so one instance collects text from all its visits
 * in call order.
 */
package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Visitor that collects a textual description of the visited view objects.
 */
public class ViewPrintVisitor extends EObjectImpl implements IViewVisitor
{
    ////////////////////////////////////////////////////////////////////////////
    //    fields
    ////////////////////////////////////////////////////////////////////////////

    private StringBuffer output = new StringBuffer();

    ////////////////////////////////////////////////////////////////////////////
    //    methods
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public void visit(ColumnView element) 
    {
        // This entry has no leading separator, while the others start with a carriage return, so
        // it reads as the first line when it is visited first.
        output.append("ColumnView: "+ element.getName());
    }

    @Override
    public void visit(ViewNode element) 
    {
        // A null name is printed as the text null by string concatenation instead of failing.
        output.append("\r Node: "+ element.getName());
    }

    @Override
    public void visit(Input element) 
    {
        output.append("\r Input: "+ element.getName());
    }

    @Override
    public void visit(Parameter element) 
    {
        output.append("\r Parameter: "+ element.getName());
    }

    @Override
    public void visit(SchemaMappingObjectWrapper element) 
    {
        // A null wrapped object makes toString throw NullPointerException here, whereas the other
        // visits just print null.
        output.append("\r SchemaMappingObject: "+ ((Object) element.getSchemaMappingBasedObject()).toString());
    }

    @Override
    public String toString()
    {
        return output.toString();
    }//end of toString()
} //class end
