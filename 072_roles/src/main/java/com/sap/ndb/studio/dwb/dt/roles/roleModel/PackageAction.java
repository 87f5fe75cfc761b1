package com.sap.ndb.studio.dwb.dt.roles.roleModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Package Action</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum PackageAction implements Enumerator
{
  /**
   * The '<em><b>REPO.READ</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_READ_VALUE
   * @generated
   * @ordered
   */
  REPO_READ(0, "REPO_READ", "REPO.READ"),

  /**
   * The '<em><b>REPO.EDIT_NATIVE_OBJECTS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EDIT_NATIVE_OBJECTS_VALUE
   * @generated
   * @ordered
   */
  REPO_EDIT_NATIVE_OBJECTS(1, "REPO_EDIT_NATIVE_OBJECTS", "REPO.EDIT_NATIVE_OBJECTS"),

  /**
   * The '<em><b>REPO.ACTIVATE_NATIVE_OBJECTS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_ACTIVATE_NATIVE_OBJECTS_VALUE
   * @generated
   * @ordered
   */
  REPO_ACTIVATE_NATIVE_OBJECTS(2, "REPO_ACTIVATE_NATIVE_OBJECTS", "REPO.ACTIVATE_NATIVE_OBJECTS"),

  /**
   * The '<em><b>REPO.MAINTAIN_NATIVE_PACKAGES</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_NATIVE_PACKAGES_VALUE
   * @generated
   * @ordered
   */
  REPO_MAINTAIN_NATIVE_PACKAGES(3, "REPO_MAINTAIN_NATIVE_PACKAGES", "REPO.MAINTAIN_NATIVE_PACKAGES"),

  /**
   * The '<em><b>REPO.EDIT_IMPORTED_OBJECTS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EDIT_IMPORTED_OBJECTS_VALUE
   * @generated
   * @ordered
   */
  REPO_EDIT_IMPORTED_OBJECTS(4, "REPO_EDIT_IMPORTED_OBJECTS", "REPO.EDIT_IMPORTED_OBJECTS"),

  /**
   * The '<em><b>REPO.ACTIVATE_IMPORTED_OBJECTS</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_ACTIVATE_IMPORTED_OBJECTS_VALUE
   * @generated
   * @ordered
   */
  REPO_ACTIVATE_IMPORTED_OBJECTS(5, "REPO_ACTIVATE_IMPORTED_OBJECTS", "REPO.ACTIVATE_IMPORTED_OBJECTS"),

  /**
   * The '<em><b>REPO.MAINTAIN_IMPORTED_PACKAGES</b></em>' literal object.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_IMPORTED_PACKAGES_VALUE
   * @generated
   * @ordered
   */
  REPO_MAINTAIN_IMPORTED_PACKAGES(6, "REPO_MAINTAIN_IMPORTED_PACKAGES", "REPO.MAINTAIN_IMPORTED_PACKAGES");

  /**
   * The '<em><b>REPO.READ</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_READ
   * @model literal="REPO.READ"
   * @generated
   * @ordered
   */
  public static final int REPO_READ_VALUE = 0;

  /**
   * The '<em><b>REPO.EDIT_NATIVE_OBJECTS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EDIT_NATIVE_OBJECTS
   * @model literal="REPO.EDIT_NATIVE_OBJECTS"
   * @generated
   * @ordered
   */
  public static final int REPO_EDIT_NATIVE_OBJECTS_VALUE = 1;

  /**
   * The '<em><b>REPO.ACTIVATE_NATIVE_OBJECTS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_ACTIVATE_NATIVE_OBJECTS
   * @model literal="REPO.ACTIVATE_NATIVE_OBJECTS"
   * @generated
   * @ordered
   */
  public static final int REPO_ACTIVATE_NATIVE_OBJECTS_VALUE = 2;

  /**
   * The '<em><b>REPO.MAINTAIN_NATIVE_PACKAGES</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_NATIVE_PACKAGES
   * @model literal="REPO.MAINTAIN_NATIVE_PACKAGES"
   * @generated
   * @ordered
   */
  public static final int REPO_MAINTAIN_NATIVE_PACKAGES_VALUE = 3;

  /**
   * The '<em><b>REPO.EDIT_IMPORTED_OBJECTS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_EDIT_IMPORTED_OBJECTS
   * @model literal="REPO.EDIT_IMPORTED_OBJECTS"
   * @generated
   * @ordered
   */
  public static final int REPO_EDIT_IMPORTED_OBJECTS_VALUE = 4;

  /**
   * The '<em><b>REPO.ACTIVATE_IMPORTED_OBJECTS</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_ACTIVATE_IMPORTED_OBJECTS
   * @model literal="REPO.ACTIVATE_IMPORTED_OBJECTS"
   * @generated
   * @ordered
   */
  public static final int REPO_ACTIVATE_IMPORTED_OBJECTS_VALUE = 5;

  /**
   * The '<em><b>REPO.MAINTAIN_IMPORTED_PACKAGES</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #REPO_MAINTAIN_IMPORTED_PACKAGES
   * @model literal="REPO.MAINTAIN_IMPORTED_PACKAGES"
   * @generated
   * @ordered
   */
  public static final int REPO_MAINTAIN_IMPORTED_PACKAGES_VALUE = 6;

  /**
   * An array of all the '<em><b>Package Action</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private static final PackageAction[] VALUES_ARRAY =
    new PackageAction[]
    {
      REPO_READ,
      REPO_EDIT_NATIVE_OBJECTS,
      REPO_ACTIVATE_NATIVE_OBJECTS,
      REPO_MAINTAIN_NATIVE_PACKAGES,
      REPO_EDIT_IMPORTED_OBJECTS,
      REPO_ACTIVATE_IMPORTED_OBJECTS,
      REPO_MAINTAIN_IMPORTED_PACKAGES,
    };

  /**
   * A public read-only list of all the '<em><b>Package Action</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final List<PackageAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * The integer value of the enumerator.
   * @generated
   */
  private final int value;

  /**
   * The name of the enumerator.
   * @generated
   */
  private final String name;

  /**
   * The literal of the enumerator.
   * @generated
   */
  private final String literal;

  /**
   * Returns the '<em><b>Package Action</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param literal the literal.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static PackageAction get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PackageAction result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Package Action</b></em>' literal with the specified name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param name the name.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static PackageAction getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PackageAction result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Package Action</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the integer value.
   * @return the matching enumerator or <code>null</code>.
   * @generated
   */
  public static PackageAction get(int value)
  {
    switch (value)
    {
      case REPO_READ_VALUE: return REPO_READ;
      case REPO_EDIT_NATIVE_OBJECTS_VALUE: return REPO_EDIT_NATIVE_OBJECTS;
      case REPO_ACTIVATE_NATIVE_OBJECTS_VALUE: return REPO_ACTIVATE_NATIVE_OBJECTS;
      case REPO_MAINTAIN_NATIVE_PACKAGES_VALUE: return REPO_MAINTAIN_NATIVE_PACKAGES;
      case REPO_EDIT_IMPORTED_OBJECTS_VALUE: return REPO_EDIT_IMPORTED_OBJECTS;
      case REPO_ACTIVATE_IMPORTED_OBJECTS_VALUE: return REPO_ACTIVATE_IMPORTED_OBJECTS;
      case REPO_MAINTAIN_IMPORTED_PACKAGES_VALUE: return REPO_MAINTAIN_IMPORTED_PACKAGES;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private PackageAction(int value, String name, String literal)
  {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * The '<em><b>Package Action</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the integer value.
   * @generated
   * @ordered
   */
  public int getValue()
  {
    return value;
  }

  /**
   * The '<em><b>Package Action</b></em>' literal name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the name.
   * @generated
   */
  public String getName()
  {
    return name;
  }

  /**
   * The '<em><b>Package Action</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the literal value.
   * @generated
   */
  public String getLiteral()
  {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString()
  {
    return literal;
  }
  
} //PackageAction
