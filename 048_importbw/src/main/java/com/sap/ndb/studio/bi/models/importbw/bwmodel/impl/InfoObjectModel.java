/*
 * Holds the metadata of one BW InfoObject and derives table and field names from it. Callers fill
 * it through setters with structure and table readers and an attribute list. Most queries read
 * fields of the details structure, so setDetails must be called before them; only getDescription
 * copes with absent details. A base characteristic header, once set with a non-empty INFOOBJECT,
 * takes the place of details when naming the SID and attribute tables. Those derived names are
 * computed on first request and cached in fields.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

import java.util.List;

public class InfoObjectModel extends AbstractBWModel implements IInfoObjectModel
{
    
    /**
     * Header fields of this InfoObject, read by name through the InfoObjectDetails keys.
     */
    private IStructureReader details;

    private ITableReader compounds;

    /**
     * isAttribute returns this flag, and a true value makes the fact-table field name empty.
     */
    private boolean isIOBJtAttribute = false; 

    private ITableReader navAttributes;
    
    /**
     * Used instead of details only while its INFOOBJECT field is non-empty; see
     * getBaseCharacteristicHeader.
     */
    private IStructureReader baseCharHeader;
    
    private List<IAttributeModel> attributes;

    /**
     * Cache for getSIDTable; a null or empty value makes the next call rebuild it.
     */
    private String sidTable;

    /**
     * Caches for getAttributeTable; both are rebuilt whenever either one is null.
     */
    private String pTable;

    private String qTable;

    /**
     * When set, it is returned as the fact-table SID field name instead of the derived one.
     */
    private String SIDFieldName;

    private String fieldName;

    private ITableReader refCompounds;

    public InfoObjectModel(String name, SAPSystem bwSystem, String dbSchema)
    {
        super(IBWModel.TLOGOType.InfoObject, name,bwSystem, dbSchema);
    }
    
    @Override
    public IStructureReader getDetails()
    {
        return details;
    }

    public void setDetails(IStructureReader details)
    {
        this.details = details;
    }

    /**
     * Falls back to the InfoObject name without details, and to the short text when the long text
     * is empty.
     */
    public String getDescription()
    {
        String desc = null;
        
        if(details == null)
        {
            return getName();
        }
        
        desc = details.getString(InfoObjectDetails.TEXTLONG.toString());
        if(desc.isEmpty())
        {
            desc = details.getString(InfoObjectDetails.TEXTSHORT.toString());
        }

        return desc;
    }
    
    public ITableReader getCompounds()
    {
        return compounds;
    }

    public void setCompounds(ITableReader compounds)
    {
        this.compounds = compounds;
    }
    
    @Override
    public List<IAttributeModel> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(List<IAttributeModel> attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public boolean isAttribute()
    {
        return isIOBJtAttribute;
    }

    @Override
    public ITableReader getNavigationAttributes()
    {
        return navAttributes;
    }
    
    public void setNavigationAttributes(ITableReader navigationAttributes)
    {
        this.navAttributes = navigationAttributes;
    }

    /**
     * A base header whose INFOOBJECT field is empty counts as unset, so details are used instead.
     */
    public IStructureReader getBaseCharacteristicHeader()
    {
        if(baseCharHeader != null && !(baseCharHeader.getString(InfoObjectDetails.INFOOBJECT.toString()).isEmpty())){
            return baseCharHeader;
        }
        else{
            return getDetails();
        }
    }
    
    /* This function is not a part of Interface. It is used to set the base characterstic*/
    public void setBaseCharacteristic(IStructureReader baseCharHeader)
    {
        this.baseCharHeader=baseCharHeader;
    }
	
    
    /**
     * Builds the SID table name as prefix, then "S", then the base characteristic name adjusted
     * for its namespace.
     */
    public String getSIDTable()
    {
        if(BWModelsActivator.isDebug())
            BWModelsActivator.getTracer().traceEntry("/debug");
        
        if (sidTable == null || sidTable.isEmpty())
        {
	    String baseCha = null;
            // CHABASNM takes priority; INFOOBJECT is the fallback when it is null or empty.
            baseCha = getBaseCharacteristicHeader().getString(InfoObjectDetails.CHABASNM.toString());
            if (baseCha == null || baseCha.isEmpty())
                baseCha = getBaseCharacteristicHeader().getString(InfoObjectDetails.INFOOBJECT.toString());
            StringBuilder sb = new StringBuilder();
	    String tablePrefix = getTablePrefix(baseCha);
            // An empty prefix is replaced by the namespace taken from the base header's FIELDNM.
            if (tablePrefix.isEmpty())
                tablePrefix = getNameSpaceFromName(getBaseCharacteristicHeader().getString(InfoObjectDetails.FIELDNM.toString()));
            sb.append(tablePrefix);
            sb.append("S");

            // For SAP-namespace names the first character is dropped. If 0MATERIAL is classed as
            // SAP, the result is the prefix followed by SMATERIAL.
            if (getNameSpace(baseCha) == SAPNameSpace.USER_DEFINED)
                sb.append(getNameWithoutNameSpace(baseCha));
            else if (getNameSpace(baseCha) == SAPNameSpace.SAP)
                sb.append(baseCha.substring(1));
            else
                sb.append(baseCha);

            sidTable = sb.toString();
        }
	
        if( BWModelsActivator.isDebug()) 
            BWModelsActivator.getTracer().traceExit("/debug",sidTable);
        
        return sidTable;
    }

    /**
     * Returns the time-dependent Q table when asked, otherwise the P table, built from the same
     * prefix and name rules as getSIDTable.
     */
    public String getAttributeTable(boolean timeDependent)
    {
        if(BWModelsActivator.isDebug())
            BWModelsActivator.getTracer().traceEntry("/debug");
        
        if (this.pTable == null || this.qTable == null)
        {
            // For this name only pTable is assigned, so qTable stays null and a time-dependent
            // request returns null.
            if (this.getName().equalsIgnoreCase("0FISCPER"))
                pTable = "T009B";
            else
            {
                // Unlike getSIDTable, only INFOOBJECT is used here, with no CHABASNM fallback.
                String baseCha = getBaseCharacteristicHeader().getString(InfoObjectDetails.INFOOBJECT.toString());
                String tablePrefix = getTablePrefix(baseCha);
                if (tablePrefix.isEmpty())
                    tablePrefix = getNameSpaceFromName(getBaseCharacteristicHeader().getString(InfoObjectDetails.FIELDNM.toString()));

                pTable = tablePrefix + "P";
                qTable = tablePrefix + "Q";

                if (getNameSpace(baseCha) == SAPNameSpace.USER_DEFINED)
                {
                    pTable += getNameWithoutNameSpace(baseCha);
                    qTable += getNameWithoutNameSpace(baseCha);
                }
                else if (getNameSpace(baseCha) == SAPNameSpace.SAP)
                {
                    pTable += baseCha.substring(1);
                    qTable += baseCha.substring(1);
                }
                else
                {
                    pTable += baseCha;
                    qTable += baseCha;
                }
            }
        }
        
        if( BWModelsActivator.isDebug())
            BWModelsActivator.getTracer().traceExit("/debug");

        if (timeDependent)
            return qTable;
        else
            return pTable;
    }
    
    @Override
    public boolean hasText()
    {
        // Only the value 1 in TXTTABFL means texts exist.
        if( getDetails().getInteger(InfoObjectDetails.TXTTABFL.toString()) == 1)
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean isTextLanguageDependent()
    {
        if(getInfoObjectType() == InfoObjectType.Unit)
        {
            return false;
        }
        
        // Note 'NOLANG' returns false if language dependent, so invert it 
        return ! getDetails().getBoolean(InfoObjectDetails.NOLANGU.toString());
    }

    @Override
    public boolean isTextTimeDependent()
    {
        if(getInfoObjectType() == InfoObjectType.Unit)
        {
            return false;
        }

        // Only the value 1 in TXTTIMFL counts as time-dependent.
        if( getDetails().getInteger(InfoObjectDetails.TXTTIMFL.toString()) == 1)
        {
            return true;
        }

        return false;
    }

    @Override
    public String getTextTable()
    {
        return getDetails().getString(InfoObjectDetails.TXTTAB.toString());
    }

    @Override
    public String getInfoObjectFieldNameInFactTable(String nameSpace)
    {
        String fieldName;
        // Attributes get an empty name, key figures their own name, and characteristics a SID
        // column name.
        if(isAttribute())
        {
            fieldName = "";
        }
        else if(getInfoObjectType() == InfoObjectType.KeyFigure)
        {
            fieldName = getName();
        }
        else
        {   
            fieldName = getCharacteristicFieldNameInFactTable(nameSpace);
        }

        return fieldName;
    }


     /**
     * Method returns the SID field name of a Characteristic in the Fact Table
     */
    private String getCharacteristicFieldNameInFactTable(String nameSpace)
    {
        String sidIdInFactTable = null;
        String charName = getDetails().getString(InfoObjectDetails.INFOOBJECT.toString());
        // An explicitly set SID field name wins over both derived forms.
        if (getSIDFieldName() != null)
        {
            sidIdInFactTable = getSIDFieldName();
        }
        else
        {
            // Namespace presence is tested on getName(), but the built name uses the INFOOBJECT
            // field. For example, INFOOBJECT 0CUSTOMER without a namespace yields SID_0CUSTOMER,
            // and namespace /ABC/ with stripped name CUST yields /ABC/S_CUST.
            if (nameSpace == null || (!hasNameSpace(getName())))
            {
                sidIdInFactTable = new StringBuilder("SID_").append(charName).toString();
            }
            else
                sidIdInFactTable = new StringBuilder(nameSpace).append("S_").append(getNameWithoutNameSpace(charName)).toString();
        }

        return sidIdInFactTable;
    }

    @Override
    public String getInfoObjectFieldNameInActiveTable()
    {
        /* Drop the first character of the infoobject name */
        String charName = getDetails().getString(InfoObjectDetails.INFOOBJECT.toString());
        // For example, 0CUSTOMER becomes CUSTOMER.
        return charName.substring(1, charName.length());
    }

    @Override
    public String getCHAVLField()
    {
        return getDetails().getString(InfoObjectDetails.FIELDNM.toString());
    }
    
    @Override
    public String getCHAVLFieldOfBaseChar()
    {
        // Reads the base header, which falls back to details when no base characteristic is set.
        return getBaseCharacteristicHeader().getString(InfoObjectDetails.FIELDNM.toString());
    }
    
    @Override
    public InfoObjectType getInfoObjectType()
    {
        return InfoObjectType.getInfoObjectTypeFromValue(getDetails().getString(IInfoObjectModel.InfoObjectDetails.TYPE.toString()));
    }

    @Override
    public boolean hasCompound()
    {
        // Requires setCompounds to have been called first; an empty table gives false.
        if (getCompounds().getRowCount() > 0)
            return true;
        else
            return false;
    }

    @Override
    public boolean hasAttribute()
    {
        return getDetails().getBoolean(InfoObjectDetails.ATTRIBFL.toString());
    }
    
	/**
	 * Only when ATTRIBFL is set does it scan the attribute list. It stops at the first attribute
	 * whose ATRTIMFL equals "0".
	 */
	public boolean hasTimeIndependentAttribute(){
		boolean has = hasAttribute();
		if(has)
		{
			has = false;
			for(IAttributeModel attr : getAttributes())
			{
				if(attr.getInfo().getString(IAttributeModel.InfoObjectAttribute.ATRTIMFL.toString()).equals("0"))
				{
					has = true;
					break;
				}
			}
		}
		
		return has;
	}

	public boolean hasTimeDependentAttribute(){
		
		boolean has = false;		
		// Reads the TIMDEPFL header flag directly rather than scanning the attribute list.
		has = getDetails().getBoolean(InfoObjectDetails.TIMDEPFL.toString());
		
		return has;
	}
	
	@Override
	public boolean hasOwnMasterDataReadClassImpl()
	{
	    String msdataRdType ="GEN";
	    String msdataRdTyp = this.getDetails().getString(InfoObjectDetails.CHATP.toString());
	    // Only an exact, case-sensitive "GEN" in CHATP means no own read class.
	    if(msdataRdTyp.equals(msdataRdType))
	        return false;
	    else 
	        return true;
	}
	
	public String getSIDFieldName()
	{
		return SIDFieldName;
	}

	public void setSIDFieldName(String sidFieldName)
	{
		SIDFieldName = sidFieldName;
	}

    public String getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

	@Override
	public String getPTable() {		
		// Unlike getAttributeTable, this returns the CHNTAB name stored in details and reads the
		// field directly, so details must be set.
		return this.details.getString(IInfoObjectModel.InfoObjectDetails.CHNTAB.toString());
	}

	@Override
	public String getQTable() {		
		return this.details.getString(IInfoObjectModel.InfoObjectDetails.CHTTAB.toString());		
	}

	
    public boolean hasMasterDataTable()
    {
        // Gives false only when both the P and Q table names are null or empty.
        if (getPTable() == null || getPTable().isEmpty())
        {
            if (getQTable() == null || getQTable().isEmpty())
                return false;
        }

        return true; 
    }

    @Override
    public ITableReader getRefCompounds()
    {
        return refCompounds;
    }

    public void setRefCompounds(ITableReader refCompounds)
    {
        this.refCompounds = refCompounds;
    }
}
