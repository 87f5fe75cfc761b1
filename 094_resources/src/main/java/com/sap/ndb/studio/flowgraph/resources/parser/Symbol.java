package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A named entry in the expression parser's symbol table. Which of the function, table and field
 * members are filled depends on the symbol type.
 */
public class Symbol
{
    public enum SymbolType
    {
        VARIABLE, COLUMN, TABLE, DATATYPE, FUNCTION, UNKNOWN
    }
    
    // attributes
    private String name;
    private SymbolType symbolType;
    private ExpressionDataType dataType;
    private int dataTypeRank;          // rank that can be used to determine if one data type is a subtype of another
    private Set<String> aliases;        // list of aliases for this symbol
    private FunctionNode function;      // attributes iff symbol is a function
    private List<TableType> parameters; // parameters iff symbol is a function
    private TableType schema;           // schema iff symbol is a function return table
    private Attribute schemaField;    // symbol field iff symbol is a table variable
    
    /*
     * @param name
     * @param symbolType
     * @param dataType
     */
    public Symbol (String name, SymbolType symbolType, ExpressionDataType dataType)
    {
        super();
        this.name = name;
        this.symbolType = symbolType;
        this.dataType = dataType;
        this.dataTypeRank = 0;
        // A TreeSet drops duplicate aliases and keeps them in natural String order,
        // case-sensitive. Adding a null alias throws NullPointerException.
        this.aliases = new TreeSet<String>();
        // Starts with an empty, modifiable list so getParameters is non-null until setParameters
        // replaces it.
        setParameters(new ArrayList<TableType>());
    }

    /*
     * Create a new Symbol from a function definition
     * Assumption: f itself does not need to be added to function because Symbol
     *             is for this function itself, and Symbol knows that it relates to
     *             a function
     * @param f. must be a valid function as validation takes place when parsing is done
     */
    public Symbol (FunctionNode f)
    {
        super();
        this.symbolType = SymbolType.FUNCTION;
        this.name = f.getName();

        // retrieve return data type and size from function definition from annotations
        Annotation returnDataType = f.getAnnotation("RETURN_DATA_TYPE");
        // f must carry both RETURN_DATA_TYPE and RETURN_SIZE annotations.
        Annotation returnSize = f.getAnnotation("RETURN_SIZE");
        com.sap.ndb.studio.flowgraph.model.SQLDataType sqlDataType = com.sap.ndb.studio.flowgraph.model.SQLDataType.getByName(returnDataType.getValue());   // SQLDataType
        SQLDataType edType = ExpressionParserUtil.getDataType(sqlDataType);                          // ExpressionDataType type
        // RETURN_SIZE must be a decimal integer string, e.g. "10" gives size 10; otherwise
        // parseInt throws NumberFormatException.
        this.dataType = ExpressionDataType.createExpressionDataType(edType, Integer.parseInt(returnSize.getValue()));           // ExpressionDataType with size
        
        this.dataTypeRank = 0;
        this.aliases = new TreeSet<String>();
        setParameters(new ArrayList<TableType>());
    }
    
    //  getters/setters ----------------------------------------------------------------------------------------------------------------------------------
    public String getName()
    {
        return name;
    }
    
    public void setName (String newName)
    {
        this.name = newName;
    }
    
    public SymbolType getSymbolType()
    {
        return symbolType;
    }
    
    public ExpressionDataType getDataType()
    {
        return dataType;
    }

    public void setDataType (ExpressionDataType dataType)
    {
        this.dataType = dataType;
    }
    
    /*
     * Determine if the passed string is a valid Identifier.
     * Allowed characters: letters digits and _ or anything within a quoted string starting and ending with "
     * 
     * @param s the string to check
     * @return true if it is a valid identifier
     */
    public static boolean isValidIdentifierOLD (String s)
    {
        // simple check of invalid parameters
        if (s == null || s.isEmpty())
        {
            return false;
        }
        
        boolean quoted = false;
        // Trimming comes first, so surrounding blanks never count against the check.
        s = s.trim();
        
        // strip starting and ending " from variable to check string within quotes
        if (s.length() >= 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"')
        {
            quoted = true;
            s = s.substring(1, s.length() - 1);
        }
        
        char[] cs = s.toCharArray();
        for (char c : cs)
        {
            // apply our logic
            if (quoted)
            {
                // Inside quotes every character is accepted, including further quotes.
                continue;
            }
            // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
            if (!Character.isLetterOrDigit(c) && c != '_')
            {
                return false;
            }
        }
        
        return true;
    }

    public int getDataTypeRank()
    {
        return dataTypeRank;
    }

    public void setDataTypeRank(int dataTypeRank)
    {
        this.dataTypeRank = dataTypeRank;
    }
    
    // alias management -------------------------------------------------------------------------
    public void setAliases (List<String> aliases)
    {
        // Replaces the whole alias set; duplicates in the list collapse to one entry.
        this.aliases.clear();
        for (String a : aliases)
        {
            this.aliases.add(a);
        }
    }
    
    public void addAlias (String alias)
    {
        this.aliases.add(alias);
    }

	public List<String> getAliases()
	{
		// Returns a fixed-size copy. Changes to it do not reach this symbol, and add or remove
		// throw UnsupportedOperationException.
		return Arrays.asList(aliases.toArray(new String[0]));
	}
    
    // function management ----------------------------------------------------------------------
    public void setParameters (List<TableType> parameters)
	{
		// The list is stored as given, so later changes by the caller show through getParameters.
		this.parameters = parameters;
	}

	public List<TableType> getParameters()
	{
		return parameters;
	}

	public FunctionNode getFunction()
    {
        return function;
    }
    
    public void setSchema (TableType schema)
    {
        this.schema = schema;
    }
    
    public TableType getSchema()
    {
        return schema;
    }
    
    public void setSchemaField (Attribute schemaField)
    {
        this.schemaField = schemaField;
    }
    
    public Attribute getSchemaField()
    {
        return schemaField;
    }
    
}
