/*
 * Names the DiffProcessNodeMultipleInstanceDto type and its six properties as string constants,
 * with a qualified name in the shared namespace.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeMultipleInstanceDtoConstants
{
  public static final String LOCAL_PART = "DiffProcessNodeMultipleInstanceDto";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  COMPLEX_NODE_MERGE_EXPRESSION = "complexNodeMergeExpression";
  public static final String  INSTANCE_TYPE = "instanceType";
  public static final String  INSTANCE_TYPE_EXPRESSION = "instanceTypeExpression";
  public static final String  NEXT_SPAWN_NEW = "nextSpawnNew";
  public static final String  PARALLEL_EXECUTION = "parallelExecution";
  public static final String  PARALLEL_MERGE_TYPE = "parallelMergeType";

  /**
   * Private constructor; together with final, it leaves the class usable only through its static
   * members.
   */
  private DiffProcessNodeMultipleInstanceDtoConstants() {}
}
