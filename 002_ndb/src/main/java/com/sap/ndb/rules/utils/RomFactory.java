package com.sap.ndb.rules.utils;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;

import org.eclipse.emf.common.util.EList;

/**
 * A helpful class for creating new objects of EMF classes of the rule object model (ROM). 
 */
public class RomFactory {
	/**
	 * Not instantiable; every method is static.
	 */
	private RomFactory() {
	}
	/**
	 * Returns a new Member object for an action. The given Action is only used
	 * for initialising some fields of the Member object
	 * 
	 * @param action one model can have multiple actions
	 * @return a new Member object
	 */
	public static Member createMemberFor(Action action) {
		
		if (action == null) {
			throw new IllegalArgumentException("action is null.");
		}
		
		Member member = AliasFactory.eINSTANCE.createMember();
		member.setMembername(action.getMethodname());
		member.setVarname(action.getVarname());
		
		EList<Argument> args = action.getArgument();
		// Builds one MethodParam per argument, in argument order; only the type is copied, not the
		// name.
		for (Argument arg : args) {
			MethodParam param = AliasFactory.eINSTANCE.createMethodParam();
			param.setType(arg.getType());
			
			member.getMethodParam().add(param);
		}

		return member;
	}

	/**
	 * Creates a member for a particular reference. The reference is only
	 * checked for null; the new member is not initialised from it and will not
	 * contain any usable information. So it has to be set by the caller.
	 * 
	 * @param aref
	 * @return a new member object
	 */
	public static Member createMemberFor(AbstractReference aref) {
		if (aref == null) {
			throw new IllegalArgumentException("Reference is null.");
		}
		// create a member
		Member member = AliasFactory.eINSTANCE.createMember();

		//TODO finish this method
		return member;
	}

	public static Reference createReference(String className, String methodName) {
		if (className == null) {
			throw new IllegalArgumentException("classname is null.");
		}
		
		if (methodName == null) {
			throw new IllegalArgumentException("methodname is null");
		}
		
		Reference ref = CoreFactory.eINSTANCE.createReference();
		ref.setMethod(methodName);						
		
		return ref;
	}
	
	/**
	 * Create a SimpleExp that only uses a primitive, but no leftpart pointing
	 * to another SimpleExp, no operator-right part-combination.
	 * @param value the string value that should be set as the primitive's value
	 * @return a new SimpleExp object with only the Primitive set with the passed-in value
	 */
	public static SimpleExp createPrimitiveSimpleExpression(String value) {
		if (value == null) {
			throw new IllegalArgumentException("Value can not be null.");
		}
		
        SimpleExp exp = CoreFactory.eINSTANCE.createSimpleExp();
        
        Primitive prim = CoreFactory.eINSTANCE.createPrimitive();
        prim.setValue(value);
        
        exp.setPrimitive(prim);
        
        return exp;
	}
	
	/**
	 * Creates a new simple expression with a primitive as the first part and sets the given java type
	 * @param primitiveValue
	 * @param javaType
	 * @return
	 */
	public static SimpleExp createPrimitiveExpression(String primitiveValue, String javaType) {
		if (primitiveValue == null) {
			throw new IllegalArgumentException("primitiveValue can not be null");
		}
		
		// Checked here as well, so the exception message names this method's parameter.
		SimpleExp exp = createPrimitiveSimpleExpression(primitiveValue);		
        // Unlike createExpression, a null java type is set as given here.
        exp.setType(javaType);
        
        return exp;
	}
	
	/**
	 * Create a SimpleExp which only contains a leftpart pointing to a reference
	 * (to represent a variable or an access of an object's method), but no primitive
	 * and no operator-right part-combination.
	 * @param alias
	 * @return
	 */
	public static SimpleExp createExpression(BaseAlias alias) {
		if (alias == null) {
			throw new IllegalArgumentException("Alias can not be null");
		}
		
        AbstractReference reference = alias.getReference();
        if (reference != null) {
            SimpleExp exp = CoreFactory.eINSTANCE.createSimpleExp();
            exp.setAbstractreference(reference);
            
            String retType = null;
            // An Alias takes its type from its member's return type, a TableAlias from its column
            // type; any other BaseAlias leaves the expression untyped.
            if (alias instanceof Alias) {            
            	Alias aliasForDecisionTable = (Alias)alias;
                retType = aliasForDecisionTable.getMember().getReturntype();
            } else if (alias instanceof TableAlias) {
            	TableAlias tableAlias = (TableAlias)alias;
                retType = tableAlias.getColumntype();
            }
            // A null type is not written, so the expression keeps the type it was created with.
            if (retType != null) {
                exp.setType(retType);
            }
            
            return exp;
        }
        // An alias without a reference yields null rather than an empty expression, so callers
        // must check the result.
        return null;
	}
	
	/**
	 * This method creates a new Argument object. It always sets the type of
	 * the argument. The name is only set if it is not null.
	 * 
	 * @param name
	 *            The name of the argument
	 * @param javaType
	 * 			  the java type of the argument (cannot be null)
	 * @return an argument with set name and java type
	 */ 
	public static Argument createArgument(String name, String javaType) {
		if (javaType == null) {
			throw new IllegalArgumentException("javaType can not be null");
		}
		
		Argument arg = CoreFactory.eINSTANCE.createArgument();
		if (name != null) {
			arg.setName(name);
		}
		
		arg.setType(javaType);
		return arg;
	}
	
	/**
	 * Creates an array of arguments for an alias.
	 * For each method param in the alias' member a new Argument is created.
	 * The name of the argument is intentionally not set. 
	 * @param baseAlias must be an Alias with a member.
	 * @return an array with Argument objects typed like the method params.
	 */
	public static Argument[] createArguments(BaseAlias baseAlias) {
		// Only an Alias has a member with method params, so a TableAlias is rejected here just
		// like null.
		if(baseAlias == null || !(baseAlias instanceof Alias)) {
			throw new IllegalArgumentException("Alias is not valid");
		}
		
		Alias alias = (Alias)baseAlias;
		
		// create the arguments of the data source (if any)
		Member member = alias.getMember();
		EList<MethodParam> paramObjects = member.getMethodParam();
		// An empty parameter list gives a zero-length array, never null, and the array keeps the
		// order of the params.
		final int argCount = paramObjects.size();
		Argument[] args = new Argument[argCount];
		
		for (int i = 0; i < argCount; i++) {
			MethodParam param = paramObjects.get(i);
			String argType = param.getType();
			// A null name leaves the argument's name unset; a param with a null type makes
			// createArgument throw.
			args[i] = createArgument(null, argType);
		}
		
		return args;
	}
	
	/**
	 * Creates a TableAlias for a TableReference and initialize fields for
	 * which we know the values
	 * @param tblRef
	 * @return
	 */
	public static TableAlias createTableAlias(TableReference tblRef) {
		// Unlike the other factory methods, a null table reference returns null instead of
		// throwing.
		if (tblRef == null) {
			return null;
		}
		
		TableAlias alias = AliasFactory.eINSTANCE.createTableAlias();
		alias.setSchemaName(tblRef.getSchemaName());
		alias.setColumnObjectName(tblRef.getColumnObjectName());
		alias.setColumnName(tblRef.getColumnName());
		alias.setColumntype(tblRef.getColumnType());
		alias.setModelType(tblRef.getModelType());
		
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		// The default description takes the alias's default name after the table reference fields
		// have been copied onto it.
		descriptions.setDefaultDescription(alias.getDefaultName());
		alias.setDescriptions(descriptions);
		
		return alias;
	}
}
