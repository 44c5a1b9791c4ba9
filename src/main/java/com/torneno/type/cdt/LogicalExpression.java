/*
 * Pairs a LogicalOperator with a list of mixed Object entries kept under the single key
 * logicalExpression|filter|search. The operator is stored as its enum name string and decoded back
 * with valueOf when read, while the list is stored as given. hashCode and equals compare the
 * decoded operator and the list, so two values that store the same operator name are treated
 * alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LogicalExpressionConstants;
import com.torneno.core.expr.portable.cdt.LogicalOperator;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "logicalExpression", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createLogicalExpression",
  name = "LogicalExpression",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "operator",
    "logicalExpressionOrFilterOrSearch",
  })
@GwtCompatible
public class LogicalExpression
    extends GeneratedCdt
{
  public LogicalExpression(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public LogicalExpression(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // A new value takes its type from the provider, looked up by the LogicalExpression qualified
  // name.
  public LogicalExpression(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(LogicalExpressionConstants.QNAME), edtp);
  }

  protected LogicalExpression(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setOperator(final LogicalOperator operator) {
    // Stores the enum's name() string rather than the enum itself, and a null operator stores null
    // instead of throwing.
    setProperty("operator", operator == null ? null : operator.name());
  }

  @XmlElement(required = true)
  public LogicalOperator getOperator() {
    final String operator = getStringProperty("operator");
    // A null or empty stored string gives null. Any other string goes to valueOf, which throws
    // IllegalArgumentException if it is not a LogicalOperator name. For example, setOperator(x)
    // followed by getOperator() returns x, because x.name() round-trips through valueOf.
    return isNullOrEmpty(operator) ? null : LogicalOperator.valueOf(operator);
  }

  public void setLogicalExpressionOrFilterOrSearch(final List<Object> logicalExpressionOrFilterOrSearch) {
    // The key differs from the Java property name, so the setter and getter must use exactly this
    // string to share one list.
    setProperty("logicalExpression|filter|search", logicalExpressionOrFilterOrSearch);
  }

  @XmlElement(nillable = false)
  public List<Object> getLogicalExpressionOrFilterOrSearch() {
    return getListProperty("logicalExpression|filter|search");
  }

  @Override
  public int hashCode() {
    // Hashes the decoded operator and the list, which are the same two values equals compares.
    return hash(
        getOperator(),
        getLogicalExpressionOrFilterOrSearch()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // instanceof rejects null and accepts subclasses, so equality depends only on the operator and
    // the list.
    if (!(o instanceof LogicalExpression)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final LogicalExpression that = (LogicalExpression) o;

    if (!equal(getOperator(), that.getOperator())) {
      return false;
    }
    if (!equal(getLogicalExpressionOrFilterOrSearch(), that.getLogicalExpressionOrFilterOrSearch())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    return CdtModelFactory.create(content, getDatatypeProvider());
  }
}
