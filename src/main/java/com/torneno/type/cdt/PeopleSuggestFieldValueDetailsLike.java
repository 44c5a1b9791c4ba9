package com.torneno.type.cdt;

/**
 * The details of a picked user or group.
 */
public interface PeopleSuggestFieldValueDetailsLike {
}
