/*
 * Stands in for a parameter that is known only by name. The name is the only value it stores and
 * returns; every other Parameter getter answers null or false, and every other setter or unset
 * call discards its input. Because the isSet methods report false and the getters report null,
 * code reading a proxy sees each optional feature as unset rather than set to a default.
 */
package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.ProxyImpl;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterType;
import com.sap.ndb.studio.view.model.view.IViewVisitor;

import org.eclipse.emf.common.util.EList;

/** Proxy for Parameter */
public class ParameterProxy extends ProxyImpl implements Parameter, IProxy
{
    ////////////////////////////////////////////////////////////////////////////
    //   fields
    ////////////////////////////////////////////////////////////////////////////
    private String name;

    ////////////////////////////////////////////////////////////////////////////
    //   normal methods
    ////////////////////////////////////////////////////////////////////////////
    @Override
    public String getName()
    {
        // Null until setName is called, since no constructor assigns it.
        return this.name;
    }

    @Override
    public void setName(String value)
    {
        // Stored exactly as given; a null or empty name is kept unchanged.
        this.name = value;
    }

    ////////////////////////////////////////////////////////////////////////////
    //   methods that return null or void for proxies
    ////////////////////////////////////////////////////////////////////////////
    public DataType getType()
    {
        // Both getType and getInlineType return null, so a caller cannot tell from a proxy whether
        // the parameter uses a named type or an inline type.
        return null;
    }

    public void setType(DataType value)
    {

    }

    public SimpleType getInlineType()
    {
        return null;
    }

    public void setInlineType(SimpleType value)
    {

    }

    @Override
    public Element getTypeOfElement()
    {
        // Element-based type lookups also yield null, so code that falls back from getType to
        // these still ends with no type.
        return null;
    }

    @Override
    public void setTypeOfElement(Element value)
    {

    }

    @Override
    public Element getExternalTypeOfElement()
    {
        return null;
    }

    @Override
    public void setExternalTypeOfElement(Element value)
    {

    }

    public EndUserTexts getEndUserTexts()
    {
        return null;
    }

    public void setEndUserTexts(EndUserTexts value)
    {

    }

    @Override
    public String getDefaultValue()
    {
        // Pairs with isSetDefaultValue returning false, so a caller that checks isSet first skips
        // the default entirely. The default expression, mandatory flag, multiple selections and
        // parameter type follow the same pairing.
        return null;
    }

    @Override
    public void setDefaultValue(String value)
    {
    }

    @Override
    public void unsetDefaultValue()
    {
    }

    @Override
    public boolean isSetDefaultValue()
    {
        return false;
    }

    @Override
    public Expression getDefaultExpression()
    {
        return null;
    }

    @Override
    public void setDefaultExpression(Expression value)
    {
    }

    @Override
    public void unsetDefaultExpression()
    {
    }

    @Override
    public boolean isSetDefaultExpression()
    {
        return false;
    }

    @Override
    public EList<AbstractParameterMapping> getParameterMappings()
    {
        // Null, not an empty list; callers iterating the mappings must check for null.
        return null;
    }

    @Override
    public boolean isMandatory()
    {
        // A proxy always reads as optional, whatever was passed to setMandatory.
        return false;
    }

    @Override
    public void setMandatory(boolean value)
    {
    }

    @Override
    public void unsetMandatory()
    {

    }

    @Override
    public boolean isSetMandatory()
    {
        return false;
    }

    /**
     * The visitor is never called, so a ViewPrintVisitor records no Parameter line for a proxy.
     */
    @Override
    public void accept(IViewVisitor visitor)
    {
    }

    @Override
    public boolean isMultipleSelections()
    {
        return false;
    }

    @Override
    public void setMultipleSelections(boolean value)
    {
    }

    @Override
    public void unsetMultipleSelections()
    {
    }

    @Override
    public boolean isSetMultipleSelections()
    {
        return false;
    }

    @Override
    public EList<DefaultRange> getDefaultRange()
    {
        // Null rather than an empty range list, so callers must check before iterating.
        return null;
    }

    @Override
    public ParameterType getParameterType()
    {
        // No parameter type is ever reported, and isSetParameterType stays false, even after
        // setParameterType.
        return null;
    }

    @Override
    public void setParameterType(ParameterType value)
    {
    }

    @Override
    public void unsetParameterType()
    {
    }

    @Override
    public boolean isSetParameterType()
    {
        return false;
    }

    @Override
    public Entity getExternalTypeOfEntity()
    {
        // Null is returned however setExternalTypeOfEntity was called.
        return null;
    }

    public void setExternalTypeOfEntity(Entity value)
    {
    }

    @Override
    public InlineHierarchy getHierarchy()
    {
        // Null hierarchy, regardless of setHierarchy.
        return null;
    }

    @Override
    public void setHierarchy(InlineHierarchy value)
    {
    }

    public InternalExternalConversion getInternalExternalConversion()
    {
        return null;
    }

    public void setInternalExternalConversion(InternalExternalConversion value)
    {
    }

    public boolean isDeprecated()
    {
        // A proxy never reports itself deprecated, whatever setDeprecated receives.
        return false;
    }

    public void setDeprecated(boolean value)
    {
    }

    public StructureType getInlineStructureType()
    {
        return null;
    }

    public void setInlineStructureType(StructureType value)
    {
    }
}// end of class ParameterProxy
