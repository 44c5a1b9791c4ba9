package com.torneno.type.refs;

/**
 * A reference to a task.
 */
public interface TaskRef {
  Long getId();
}
