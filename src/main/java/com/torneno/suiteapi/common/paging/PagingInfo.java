/*
 * Describes one page of a list as a start index and a batch size, both fixed at construction
 * because there are no setters. equals and hashCode both use the two fields, so equal instances
 * can serve as map keys.
 */
package com.torneno.suiteapi.common.paging;

import java.io.Serializable;

/**
 * Which part of a list is shown: the start index (1-based) and the batch size.
 */
public class PagingInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private int startIndex;
  private int batchSize;

  public PagingInfo() {
    this(1, -1);
  }

  public PagingInfo(int startIndex, int batchSize) {
    this.startIndex = startIndex;
    this.batchSize = batchSize;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public int getBatchSize() {
    return batchSize;
  }

  @Override
  public int hashCode() {
    // For example, startIndex 1 and batchSize -1 hash to 31 * 1 - 1 = 30; (0, 30) gives the same
    // hash, and equals still tells the two apart.
    return 31 * startIndex + batchSize;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PagingInfo && ((PagingInfo) o).startIndex == startIndex && ((PagingInfo) o).batchSize == batchSize;
  }

  @Override
  public String toString() {
    return "PagingInfo[startIndex=" + startIndex + ", batchSize=" + batchSize + "]";
  }
}
