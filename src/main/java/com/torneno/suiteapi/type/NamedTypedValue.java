package com.torneno.suiteapi.type;

/**
 * A typed value with a name: an instance property or a type property of a Datatype.
 */
public class NamedTypedValue extends TypedValue {

  private String name;

  public NamedTypedValue() {
  }

  public NamedTypedValue(String name, Long instanceType, Object value) {
    super(instanceType, value);
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Index of the first entry with the given name, or -1 when the array is null or has none.
   */
  public static int findNtvIndexByName(NamedTypedValue[] ntvs, String name) {
    if (ntvs != null) {
      for (int i = 0; i < ntvs.length; i++) {
        if (ntvs[i] != null && name != null && name.equals(ntvs[i].getName())) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (name == null ? 0 : name.hashCode());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NamedTypedValue) || !super.equals(o)) {
      return false;
    }
    String other = ((NamedTypedValue) o).name;
    return name == null ? other == null : name.equals(other);
  }

  @Override
  public NamedTypedValue clone() {
    return new NamedTypedValue(name, getInstanceType(), getValue());
  }

  @Override
  public String toString() {
    return "NamedTypedValue[n=" + name + ",it=" + getInstanceType() + ",v=" + getValue() + "]";
  }
}
